package ext.view

import android.view.View
import android.view.ViewGroup

import androidx.core.view.f0_2
import androidx.core.view.g0_2

private val TAG_KEY_HOLDER = ViewTagFormat.holderTag
private val TAG_KEY_FLAG = ViewTagFormat.flagTag


/**
 * Clears each child's holder, creating and attaching an empty one first where a child has none.
 */
fun View.resetViewTree() {
    g0_2.a(this).forEach { child -> getTagHolder(child).clear() }
}

fun ViewGroup.resetGroupTree() {
    f0_2.a(this).forEach { child -> getTagHolder(child).clear() }
}

/**
 * Lazily attaches a holder under TAG_KEY_HOLDER, so later calls on the same view return the same
 * instance.
 */
private fun getTagHolder(view: View): ViewTagHolder {
    return view.getTag(TAG_KEY_HOLDER) as ViewTagHolder?
        ?: ViewTagHolder().also { holder -> view.setTag(TAG_KEY_HOLDER, holder) }
}

fun View.setTagFlag(flag: Boolean) {
    this.setTag(TAG_KEY_FLAG, flag)
}
