/*
 * Only the camera choice gets a Uri to write into; the media and document choices take no
 * arguments.
 */
package photopicker

import android.net.Uri

/**
 * What PhotoSourceDialog calls when one of its three sources is chosen.
 */
interface PhotoSourceAction {
    /** Take a photo into [inputPhotoTaken], the Uri the dialog was given. */
    fun onTakePhotoClicked(inputPhotoTaken: Uri)

    fun onSelectMediaClicked()

    fun onSelectDocumentClicked()
}
