/*
 * Both are resource ids, usable as keys with View.setTag(int, Object) and getTag(int).
 */
package ext.view

import androidx.customview.poolingcontainer.R

/** The view tag keys of the pooling-container helpers: the library's own ids. */
object ViewTagFormat {
    val holderTag = R.id.pooling_container_listener_holder_tag
    val flagTag = R.id.is_pooling_container_tag
}
