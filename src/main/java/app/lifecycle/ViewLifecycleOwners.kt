/*
 * Stores an owner on a view under ViewTags.OWNER_TAG_ID; passing null clears it.
 */
package app.lifecycle

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

object ViewLifecycleOwners {
    @JvmStatic
    fun setLifecycleOwner(view: View, owner: SavedStateRegistryOwner?) {
        view.setTag(ViewTags.OWNER_TAG_ID, owner)
    }
}
