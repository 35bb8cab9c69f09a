/*
 * Bottom sheet that offers three photo sources and forwards the chosen one to a PhotoSourceAction.
 * The constructor inflates the layout, finds the three TextViews, applies any given titles and
 * attaches the click listeners. Each listener calls its action method and then dismisses the
 * dialog. The take-photo listener also passes along the Uri given at construction.
 */
package photopicker

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavebex.dominos.R

class PhotoSourceDialog(
    context: Context,
    inputPhotoTaken: Uri,
    titles: List<String>,
    action: PhotoSourceAction
) : BottomSheetDialog(context) {

    /**
     * Nullable because findViewById returns null when the layout lacks that id; every use goes
     * through a safe call.
     */
    private val takePhotoView: TextView?
    private val selectMediaView: TextView?
    private val selectDocumentView: TextView?

    init {
        setContentView(R.layout.dialog_photo_source)
        takePhotoView = findViewById<TextView>(R.id.take_photo)
        selectMediaView = findViewById<TextView>(R.id.select_media)
        selectDocumentView = findViewById<TextView>(R.id.select_document)
        setTitles(titles)
        bindClicks(inputPhotoTaken, action)
        setCancelable(true)
    }

    private fun bindClicks(uri: Uri, action: PhotoSourceAction) {
        takePhotoView?.setOnClickListener(handleTakePhoto(action, uri, this))
        selectMediaView?.setOnClickListener(handleSelectMedia(action, this))
        selectDocumentView?.setOnClickListener(handleSelectDocument(action, this))
    }

    private fun setTitles(titles: List<String>) {
        // Titles map by position: index 0 is take photo, 1 is media and 2 is document. A shorter
        // list leaves the remaining layout texts unchanged, so two titles keep the document text.
        titles.getOrNull(0)?.let { takePhotoView?.text = it }
        titles.getOrNull(1)?.let { selectMediaView?.text = it }
        titles.getOrNull(2)?.let { selectDocumentView?.text = it }
    }

    fun showSafely() {
        // Calls show only when the dialog is not already showing.
        if (!isShowing) {
            show()
        }
    }

    companion object {

        private fun handleTakePhoto(
            action: PhotoSourceAction,
            inputPhotoTaken: Uri,
            dialog: PhotoSourceDialog
        ) = View.OnClickListener {
            // The action runs before dismiss, so it receives the Uri while the dialog is still
            // open.
            action.onTakePhotoClicked(inputPhotoTaken)
            dialog.dismiss()
        }

        private fun handleSelectMedia(
            action: PhotoSourceAction,
            dialog: PhotoSourceDialog
        ) = View.OnClickListener {
            action.onSelectMediaClicked()
            dialog.dismiss()
        }

        private fun handleSelectDocument(
            action: PhotoSourceAction,
            dialog: PhotoSourceDialog
        ) = View.OnClickListener {
            action.onSelectDocumentClicked()
            dialog.dismiss()
        }
    }
}
