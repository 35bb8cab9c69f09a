/*
 * Exposes one view-tag id, borrowed from the savedstate library's resources.
 */
package app.lifecycle

/**
 * View tag keys: the owner is kept under the same id as the savedstate library's
 * ViewTreeSavedStateRegistryOwner keeps it, so both read the one tag.
 */
object ViewTags {
    val OWNER_TAG_ID: Int = androidx.savedstate.R.id.view_tree_saved_state_registry_owner
}
