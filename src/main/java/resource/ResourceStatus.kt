/*
 * The declared order fixes the ordinals: LOADING is 0, SUCCESS 1 and FAILED 2.
 */
package resource

/**
 * The state of one repository request: running, done, or ended with an error.
 */
enum class ResourceStatus {
    LOADING,
    SUCCESS,
    FAILED
}
