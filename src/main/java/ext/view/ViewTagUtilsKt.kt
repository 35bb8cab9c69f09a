/*
 * Each view lazily gets a ViewTagHolder stored under a keyed tag. The reset functions clear that
 * holder on every view in a tree, creating holders where none exist.
 */
package ext.view

import android.view.View
import android.view.ViewGroup

import androidx.core.view.descendants
import androidx.core.view.allViews

private val TAG_KEY_HOLDER = ViewTagFormat.holderTag
private val TAG_KEY_FLAG = ViewTagFormat.flagTag


fun View.resetViewTree() {
    // allViews includes this view itself, whereas descendants in resetGroupTree leaves the group
    // out.
    allViews.forEach { child -> getTagHolder(child).clear() }
}

fun ViewGroup.resetGroupTree() {
    descendants.forEach { child -> getTagHolder(child).clear() }
}

private fun getTagHolder(view: View): ViewTagHolder {
    return view.getTag(TAG_KEY_HOLDER) as ViewTagHolder?
        ?: ViewTagHolder().also { holder -> view.setTag(TAG_KEY_HOLDER, holder) }
}

fun View.setTagFlag(flag: Boolean) {
    this.setTag(TAG_KEY_FLAG, flag)
}
