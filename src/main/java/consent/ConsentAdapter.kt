/*
 * Shows consent items as switch rows and reports each toggle through a subject. Binding fills a
 * row from a Consent's description, error text and ticked state. Tapping the switch changes the
 * Consent object itself and then emits it, so listeners receive the updated values.
 */
package consent

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.adapters.BaseRecyclerAdapter
import app.adapters.BaseRecyclerAdapter.BaseViewHolder
import app.binding.SwitchRowBinding as ListItemSignUpConsentBinding
import com.quavebex.dominos.io.models.auth.Consent
import io.reactivex.subjects.PublishSubject
import app.utils.FeatureFlags
import app.utils.setOnClick

class ConsentAdapter : BaseRecyclerAdapter() {

    /**
     * A PublishSubject has no replay, so subscribers only see toggles made after they subscribe.
     */
    private val clicks = PublishSubject.create<Consent>()

    fun getClicks() = clicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ListItemSignUpConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConsentViewHolder(binding)
    }

    inner class ConsentViewHolder(itemView: ListItemSignUpConsentBinding) :
            BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            // A non-null item that is not a Consent throws here; null items leave the row
            // untouched.
            bindConsent(item as Consent?, position)
        }

        fun bindConsent(consent: Consent?, position: Int) {
            consent ?: return
            val binding = binding as ListItemSignUpConsentBinding
            binding.titleText.text = consent.description
            // The error line appears only for a required, unticked consent whose showError flag is
            // set.
            binding.subtitleText.isVisible = consent.required && !consent.ticked && consent.showError
            binding.subtitleText.text = consent.error
            binding.toggleSwitch.isVisible = consent.description?.isNotEmpty() == true
            // Set again on every bind so a recycled row toggles the consent it now shows.
            binding.toggleSwitch.setOnClick { toggleConsent(consent) }
            binding.toggleSwitch.isChecked = consent.ticked
            // Only descriptions starting with an http or https scheme are parsed as HTML with
            // clickable links, replacing the plain text set above.
            if (FeatureFlags.isHtmlLinksEnabled()) {
                if (consent.description?.startsWith("https://") == true || consent.description?.startsWith("http://") == true) {
                    binding.titleText.text =
                        Html.fromHtml(consent.description, Html.FROM_HTML_MODE_COMPACT)
                    binding.titleText.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        private fun toggleConsent(consent: Consent) {
            // Flipping a required consent that is currently ticked clears its error flag before
            // the flip.
            if (consent.required && consent.ticked) {
                consent.showError = false
            }
            consent.ticked = !consent.ticked
            // Emitted after the flip, so subscribers read the new ticked value.
            getClicks().onNext(consent)
        }
    }
}
