/*
 * Renders CountryCode items as two-text rows and turns row taps into events. onCreateViewHolder
 * inflates a TwoTextBinding per holder, bind fills it from the item and sets the root's click
 * handler, and that handler pushes the row's CountryCode into one shared PublishSubject.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.adapters.BaseRecyclerAdapter.BaseViewHolder
import app.binding.TwoTextBinding
import app.utils.setOnClick
import com.quavebex.dominos.io.models.countryCode.CountryCode
import io.reactivex.subjects.PublishSubject

/**
 * The country-code list of CountryCodesFragment, written from its caller: each row shows the
 * country's flag and name and its dialling code; a tapped row is handed on through getClicks.
 */
class CountryCodeAdapter : BaseRecyclerAdapter() {

    /**
     * A PublishSubject emits only to observers subscribed when the tap happens and replays nothing
     * to later subscribers.
     */
    private val clicks = PublishSubject.create<CountryCode>()

    fun getClicks() = clicks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        CountryCodeViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class CountryCodeViewHolder(itemView: TwoTextBinding) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            // A null item returns before any view is touched, and a non-null item of another type
            // makes the cast throw.
            val countryCode = item as CountryCode? ?: return
            val binding = binding as TwoTextBinding
            binding.firstText.text = "${countryCode.emoji} ${countryCode.name}"
            binding.secondText.text = countryCode.code
            binding.root.setOnClick { clicks.onNext(countryCode) }
        }
    }
}
