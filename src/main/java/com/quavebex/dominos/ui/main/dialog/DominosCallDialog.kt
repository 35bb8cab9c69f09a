/*
 * Shows a full-screen, non-cancelable message dialog whose text may contain tel: anchors, with a
 * button that either dials the extracted number or simply closes. The companion's show only stores
 * the message and a VAT flag in the arguments, and onViewCreated reads them back to choose the
 * rendering. For VAT messages linkifyPhoneNumbers turns ten-digit numbers into tappable dial
 * links; otherwise extractAnchorText strips the anchor markup. The same flag picks the negative
 * button's label and decides whether onCallClick dials or only dismisses.
 */
package com.quavebex.dominos.ui.main.dialog

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.R
import app.binding.DialogActionsBinding
import app.utils.CallHelper

class DominosCallDialog : DialogFragment() {

    private lateinit var binding: DialogActionsBinding

    companion object {
        /**
         * show writes this key and onViewCreated reads it; the "message" key is likewise a literal
         * repeated in both places.
         */
        private var IS_VAT_MESSAGE_KEY = "is_vat_message"

        /**
         * Fills only the given dialog's arguments bundle; the caller still has to show the
         * fragment separately.
         */
        fun show(message: String, isVatMessage:Boolean, dialog: DominosCallDialog) {
            val args = Bundle()
            args.putString("message", message)
            args.putBoolean(IS_VAT_MESSAGE_KEY, isVatMessage)
            dialog.arguments = args
        }
    }

    override fun getTheme(): Int {
        return R.style.App_Theme_AppCompat_Dialog_FullScreen
    }

    // Turns tel: anchors into plain numbers and makes every 10-digit number a blue dial link.
    fun linkifyPhoneNumbers(input: String): SpannableString {
        // Keeps the href digits ($1) and drops the link text, so `Call <a
        // href="tel:1234567890">1234567890</a>` becomes "Call 1234567890".
        val html = input.replace(Regex("""<a href="tel:(\d+)">(\d+)</a>"""), "$1")
        val spannable = SpannableString(html)

        // The word boundaries limit matches to runs of exactly ten digits, so an eleven-digit run
        // gets no link.
        val phoneNumberRegex = Regex("""\b\d{10}\b""")
        phoneNumberRegex.findAll(html).forEach { match ->
            val phoneNumber = match.value
            val start = match.range.first
            // range.last is inclusive while setSpan takes an exclusive end; in "Call 1234567890"
            // the match covers 5..14, so the span ends at 15.
            val end = match.range.last + 1

            spannable.setSpan(
                ForegroundColorSpan(Color.BLUE),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Taps reach this span only because onViewCreated gives the text view a
            // LinkMovementMethod.
            spannable.setSpan(
                PhoneLinkSpan(phoneNumber, this),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    class PhoneLinkSpan(private val phoneNumber: String, private val dialog: DominosCallDialog) : ClickableSpan() {
        override fun onClick(widget: View) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            try {
                dialog.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(widget.context, "No app found to handle this action.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Returns the anchor's inner part, or the whole text with the anchor replaced by its link text.
    fun extractAnchorText(htmlTagAnchor: String, shouldReplaceHTMLString: Boolean): String {
        // Stays empty unless both the opening marker and a later "</a" are found.
        var response = ""
        val startTag = "a href=\""
        val endTag = "</a"

        val startIndex = htmlTagAnchor.indexOf(startTag)
        if (startIndex != -1) {
            val textStart = startIndex + startTag.length
            val remainingText = htmlTagAnchor.substring(textStart)
            val endIndex = remainingText.indexOf(endTag)
            if (endIndex != -1) {
                // For `Call us <a href="tel:123">123</a>` this takes everything between the quote
                // after href= and "</a", giving `tel:123">123`.
                response = remainingText.substring(0, endIndex)
            }
        }

        // Continuing the example, removing the inner part leaves `Call us <a href="</a>`, the
        // collapsed marker pair is replaced by the link text "123", and stripping angle brackets
        // yields "Call us 123".
        return if (shouldReplaceHTMLString) {
            htmlTagAnchor.replace(response, "")
                .replace(startTag + endTag, extractLinkText(response))
                .replace("<", "")
                .replace(">", "")
        } else {
            response
        }
    }

    private fun extractPhoneNumber(htmlTagAnchor: String): String {
        // From `tel:123">123` the part before the first ">" is `tel:123"`, and removing "tel:" and
        // quotes leaves "123".
        val aTag = htmlTagAnchor.split(">")[0]
        return aTag.replace("tel:", "").replace("\"", "")
    }

    private fun extractLinkText(htmlTagAnchor: String?): String {
        // Takes the segment after the first ">", so `tel:123">123` gives "123".
        return if (htmlTagAnchor.isNullOrEmpty()) "" else htmlTagAnchor.split(">")[1]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        binding = DialogActionsBinding.inflateDefault(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = arguments?.getString("message")
        // Missing arguments leave the message null, which shows no text, and the flag false.
        val isVatMessage = arguments?.getBoolean(IS_VAT_MESSAGE_KEY) ?: false
        try {
            binding.messageText.apply {
                movementMethod = LinkMovementMethod()

                // The VAT branch keeps the spans so the numbers stay tappable; the other branch
                // shows plain text with the anchor reduced to its link text.
                text = if (message != null) if (isVatMessage) {
                    linkifyPhoneNumbers(message)
                } else {
                    extractAnchorText(message, true)
                } else null
            }

            binding.negativeButton.text = if (isVatMessage) {
                view.context.getString(R.string.action_reach_us)
            } else {
                view.context.getString(R.string.action_call)
            }

            binding.negativeButton.setOnClickListener { onCallClick(isVatMessage, this, message, it) }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.positiveButton.setOnClickListener { onCloseClick(this, it) }
    }

    private fun onCallClick(isVatMessage: Boolean, dialog: DominosCallDialog, message:String?, it: View) {
        // VAT messages dial through the links inside the text, so this button only closes the
        // dialog.
        if (isVatMessage) {
            dialog.dismiss()
        } else {
            // Pulls the anchor's inner part and then its number; with no message, null is passed
            // on to CallHelper.
            val number = if (message != null) {
                dialog.extractAnchorText(message, false)
            } else null
            val phoneNumber = if (number != null) {
                dialog.extractPhoneNumber(number)
            } else null
            CallHelper.show(dialog.requireContext(), phoneNumber)
            dialog.dismiss()
        }
    }

    private fun onCloseClick(dialog: DominosCallDialog, it: View?) {
        dialog.dismiss()
    }
}
