package app.lifecycle

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner

object ViewLifecycleOwners {
    @JvmStatic
    fun setLifecycleOwner(view: View, owner: SavedStateOwner?) {
        // Passing null removes any owner stored on the view under this tag.
        view.setTag(ViewTags.OWNER_TAG_ID, owner)
    }
}
