/*
 * Shows a dialog the user cannot cancel, presenting an UpdateTerms item read from its arguments
 * bundle. button3 emits the item on the yes subject and button2 on the no subject, and each then
 * closes the dialog. button1 closes it without emitting anything. Create it with newInstance so
 * the item is stored under argumentKey, and subscribe through getYesSubject or getNoSubject before
 * the user answers.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.auth.UpdateTerms
import app.binding.ButtonGridBinding
import io.reactivex.subjects.PublishSubject
import app.utils.setThrottledClick

class UpdateTermsDialog : DialogFragment() {
    private val yesSubject = PublishSubject.create<UpdateTerms>()
    private val noSubject = PublishSubject.create<UpdateTerms>()

    private lateinit var binding: ButtonGridBinding

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    fun getYesSubject() = yesSubject

    fun getNoSubject() = noSubject

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        binding = ButtonGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get stored terms update
        val termsUpdate: UpdateTerms = arguments?.getParcelable(argumentKey) ?: return

        binding.label2.text = termsUpdate.title

        // When hasDeleteAction is true deleteText is shown; otherwise the plain text is shown.
        showTermsText(if (termsUpdate.hasDeleteAction)  termsUpdate.deleteText else  termsUpdate.text)

        // Cancel button
        binding.button1.setThrottledClick {
            dismiss()
        }
        binding.button3.setThrottledClick {
            yesSubject.onNext(termsUpdate)
            dismiss()
        }
        binding.button2.setThrottledClick {
            noSubject.onNext(termsUpdate)
            dismiss()
        }
    }

    private fun showTermsText(text: String?) {
        if (text != null && (text.startsWith("https://") || text.startsWith("http://"))) {
            binding.label1.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            binding.label1.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding.label1.text = text
        }
    }

    companion object {
        private var tagName = "UpdateTermsDialog"
        private var argumentKey = "update_terms"

        val dialogTag: String
            get() = tagName

        /**
         * Arguments survive fragment recreation, so onViewCreated reads the item back from them
         * each time the view is built.
         */
        fun newInstance(termsUpdate: UpdateTerms): UpdateTermsDialog {
            val fragment = UpdateTermsDialog()
            val args = Bundle()
            args.putParcelable(argumentKey, termsUpdate)
            fragment.arguments = args
            return fragment
        }
    }
}
