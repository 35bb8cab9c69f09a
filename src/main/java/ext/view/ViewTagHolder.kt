/*
 * clear walks by index from the last listener to the first and calls onRelease on each; the list
 * itself is not emptied.
 */
package ext.view

import androidx.customview.poolingcontainer.PoolingContainerListener

/** The listeners a view keeps under [ViewTagFormat.holderTag]; clearing releases them, the last added first. */
class ViewTagHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun clear() {
        for (i in listeners.lastIndex downTo 0) listeners[i].onRelease()
    }
}
