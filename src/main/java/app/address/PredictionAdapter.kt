/*
 * Shows Google Places autocomplete predictions as text rows and publishes a row's place ID and
 * full text when it is clicked. Each view holder binds one prediction, and its click handler
 * pushes into the adapter's shared subject, which callers reach through getSelections.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.binding.TextHeaderBinding as ListItemGoogleAddressPredictionBinding
import app.utils.setThrottledClick
import com.google.android.libraries.places.api.model.AutocompletePrediction
import io.reactivex.subjects.PublishSubject

class PredictionAdapter : BaseRecyclerAdapter() {
    // Emits (placeId, full prediction text) when a prediction row is clicked
    private val selections = PublishSubject.create<Pair<String, String>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = PredictionViewHolder(ListItemGoogleAddressPredictionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

 
    inner class PredictionViewHolder(itemView: ListItemGoogleAddressPredictionBinding) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) = bindTo(item as AutocompletePrediction?, position)

        fun bindTo(item: AutocompletePrediction?, position: Int) {
            val binder = binding as ListItemGoogleAddressPredictionBinding
 
            // A null style gets the plain full text, with no matched-substring spans.
            val text = item?.getFullText(null).toString()
            binder.labelText.text = text

            // The emitted text is the same string shown on the label, and rows with a null item
            // ignore clicks.
            itemView.setThrottledClick {
              item?.let {
                  selections.onNext(it.placeId to text)
              }
            }
        }
    }

    companion object {

    }

    /**
     * A PublishSubject does not replay, so subscribers see only clicks made after they subscribe.
     */
    fun getSelections(): PublishSubject<Pair<String, String>> = selections
}
