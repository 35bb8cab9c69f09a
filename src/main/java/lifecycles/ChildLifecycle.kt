/*
 * Wraps one CompositeDisposable: addDisposable collects the subscriptions and clear disposes of
 * them all.
 */
package lifecycles

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * The subscriptions a screen holds while its view lives; BaseFragment clears them when the view
 * is destroyed.
 */
class ChildLifecycle {

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun isEmpty(): Boolean = disposables.size() == 0

    fun clear() {
        // Unlike dispose, clear leaves the container usable, so subscriptions added afterwards,
        // for example when the view is created again, are still collected.
        disposables.clear()
    }
}
