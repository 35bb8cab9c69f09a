/*
 * The args type is covariant, so a Resource of a specific args type can be passed where a
 * Resource<Any> is expected. Only failed sets error; loading and success leave it null.
 */
package resource

/**
 * What a repository posts on its state LiveData for one request: the status, the request's args
 * (callers read them as args, data, action or request) and, when it failed, the error.
 */
class Resource<out A>(
    val status: ResourceStatus,
    val args: A?,
    @get:JvmName("error") val error: Throwable? = null
) {

    val data: A? get() = args
    val action: A? get() = args
    val request: A? get() = args
    val throwable: Throwable? get() = error

    fun request(): A? = args
    fun getError(): Throwable? = error

    companion object {
        fun <A> loading(args: A?): Resource<A> = Resource(ResourceStatus.LOADING, args)
        fun <A> success(args: A?): Resource<A> = Resource(ResourceStatus.SUCCESS, args)
        fun <A> failed(args: A?, error: Throwable): Resource<A> = Resource(ResourceStatus.FAILED, args, error)
    }
}
