/*
 * Shows each GroupQuantity as a text row and emits the tapped item on quantitySubject. A
 * PublishSubject reaches only subscribers already attached, so earlier taps are lost.
 */
package app.ui.quantity

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapters.BaseRecyclerAdapter
import app.binding.AbstractGuidelineTextBinding as ListItemSpinnerOptionsBinding
import app.utils.setOnClick
import com.quavebex.dominos.io.models.menu.GroupQuantity
import io.reactivex.subjects.PublishSubject

class QuantityAdapter : BaseRecyclerAdapter() {

    val quantitySubject = PublishSubject.create<GroupQuantity>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListItemSpinnerOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuantityViewHolder(binding)
    }

    inner class QuantityViewHolder(itemView: ListItemSpinnerOptionsBinding):BaseViewHolder(itemView){

        override fun bind(item: Any?, position: Int) {
            bindQuantity(item as GroupQuantity?, position)
        }

        fun bindQuantity(quantity: GroupQuantity?, position: Int){
            (binding as ListItemSpinnerOptionsBinding).titleText.apply {
                text = quantity?.title
                // A null item sets no title and emits nothing when tapped.
                setOnClick {quantity?.let { quantitySubject.onNext(it) } }
            }
        }

    }

}
