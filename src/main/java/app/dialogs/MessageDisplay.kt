/*
 * Shows messages to the user from an activity as custom dialog fragments, a platform AlertDialog
 * or short snackbars. Most public methods drop a null message and pass the rest on to a narrower
 * method. These calls end in showDominosDialog, showCallDialog, showAlertDialogCancelable or
 * showSnackBarMessage. The only shared state is the last snackbar, which is dismissed before a new
 * one replaces it.
 */
package app.dialogs

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import com.quavebex.dominos.R
import com.quavebex.dominos.ui.main.dialog.DominosCallDialog
import com.quavebex.dominos.ui.main.dialog.DominosDialog

open class MessageDisplay(private val activity: AppCompatActivity?) {

	/**
	 * The snackbar most recently made, kept so that the next showSnackBarMessage call can dismiss
	 * it. It is null until one is shown, and again after a call with a null rootView.
	 */
	private var snackbar: Snackbar? = null

	// Restyles the snackbar text and removes its margins; optionally pins it to the top.
	private fun customizableSnackBar(snackbar: Snackbar, textAlignment: Int = View.TEXT_ALIGNMENT_CENTER, top: Boolean = false) {
		// Does nothing when there is no activity, so the snackbar keeps its default look.
		activity?.let { activity ->
			val typedValue = TypedValue()
			val attributes = activity.obtainStyledAttributes( typedValue.data, intArrayOf(2130969788) )

			val view: View = snackbar.view

			// If the text view is missing or is not a TextView, only the layout changes below
			// apply.
			view.findViewById<View?>(R.id.snackbar_text)?.let { textView ->
				(textView as? TextView)?.apply {
					this.textAlignment = textAlignment
					setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(2131166196))
				}
			}

			// Margins and gravity change only when the snackbar sits in a CoordinatorLayout; other
			// parents keep their params as they are.
			view.layoutParams
				.let { it as? CoordinatorLayout.LayoutParams }
				?.let {	layoutParams ->
					view.elevation = 156.0F
					layoutParams.setMargins(0, 0, 0, 0)
					if (top) layoutParams.gravity = Gravity.TOP
					// Assigning the params back makes the view apply the new margins and gravity.
					view.layoutParams = layoutParams
				}

			attributes.recycle()
		}
	}

	/**
	 * The message and flag reach the dialog through the companion show before it is attached.
	 * Without a fragment manager, the dialog is built but never shown.
	 */
	private fun showCallDialog(message: String, isWarning: Boolean) {
		DominosCallDialog().apply {
			DominosCallDialog.show(message, isWarning, this)
			this@MessageDisplay.activity?.supportFragmentManager ?. let { show(it, "") }
		}
	}

	fun showDominosDialog(message: String, isWarning: Boolean, listener: DominosDialog.ButtonListener? = null) {
		DominosDialog().apply {
			setShowNegativeButton(isWarning)
			setListener(listener)
			DominosDialog.show(message, this)

			// Skipped once the activity has saved its state, because showing a fragment then would
			// throw. A null activity gives null, which is not equal to false, so nothing is shown.
			if (this@MessageDisplay.activity?.supportFragmentManager?.isStateSaved == false) {
				this@MessageDisplay.activity?.supportFragmentManager ?. let { show(it, "") }
			}
		}
	}

	fun showMessageCallDialog(message: String?, isWarning: Boolean = false) {
		message ?. let { showCallDialog(it, isWarning) }
	}

	fun showMessageDialog(message: String?, listener: DominosDialog.ButtonListener? = null) {
		message ?. let { showDominosDialog(it, false, listener) }
	}

	fun showAlertDialog(
		message: String,
		@StringRes positiveText: Int?,
		positiveListener: DialogInterface.OnClickListener?,
		@StringRes negativeText: Int?,
		negativeListener: DialogInterface.OnClickListener?
	) {
		// Works like the cancelable variant with cancelable off, so a back press or a tap outside
		// does not close the dialog.
		showAlertDialogCancelable(message, positiveText, positiveListener, negativeText, negativeListener, false)
	}

	fun showAlertDialogCancelable(
		message: String,
		@StringRes positiveText: Int?,
		positiveListener: DialogInterface.OnClickListener?,
		@StringRes negativeText: Int?,
		negativeListener: DialogInterface.OnClickListener?,
		isCancelable: Boolean
	) {
		activity?. let {
			AlertDialog.Builder(it, 2132017197).apply {
				setCancelable(isCancelable)
				setMessage(message)
				// A null text id leaves that button out; passing null for both gives a dialog with
				// only the message.
				positiveText?.let { setPositiveButton(it, positiveListener) }
				negativeText?.let { setNegativeButton(it, negativeListener) }
				show()
			}
		}
	}

	/** Shows an error message, with the single button. */
	fun showErrorDialog(error: String?) = showMessageDialog(error)

	/**
	 * Same as showErrorDialog, so a null error is ignored.
	 */
	fun showError(error: String?) = showErrorDialog(error)

	/** A question the user may decline: the dialog has both buttons when isWarning is set. */
	fun showCancelableMessageDialog(message: String?, isWarning: Boolean, listener: DominosDialog.ButtonListener? = null) =
		showMessageDialog(message, isWarning, listener)

	/**
	 * Lets the caller choose isWarning, where the two-argument overload always passes false.
	 */
	fun showMessageDialog(message: String?, isWarning: Boolean, listener: DominosDialog.ButtonListener? = null) {
		message ?. let { showDominosDialog(it, isWarning, listener) }
	}

	fun showSpannableDialog(spannableBuilder: SpannableStringBuilder?) {
		// Built through the constructor with the spanned text, not the companion show. It has no
		// listener and no state-saved check.
		spannableBuilder?. let { DominosDialog(it, false).let { dialog -> activity?.supportFragmentManager ?. let { dialog.show(it, "") } } }
	}

	fun showSnackBar(message: String?) {
		// Looks up the coordinator_layout view in the activity; with the default top flag, the
		// snackbar is pinned to the top.
		showSnackBarById(message, R.id.coordinator_layout)
	}

	fun showSnackBarById(message: String?, @IdRes id: Int) {
		showSnackBarMessage(message, activity?.findViewById<View>(id) as View)
	}

	fun showSnackBarMessage(message: String?, rootView: View?, top: Boolean = true) {
		// Null, empty or whitespace-only messages are ignored and leave any current snackbar in
		// place.
		if (!message.isNullOrBlank()) {
			snackbar?.dismiss()
			// With a null rootView, the old snackbar is still dismissed and the field becomes
			// null.
			snackbar = rootView?.let {
				Snackbar.make(it, message, Snackbar.LENGTH_SHORT).also {
					customizableSnackBar(it, top = top)
					it.show()
				}
			}
		}
	}
}
