/*
 * Lists a product's pans as check-box rows and reports taps as selection events. The initial
 * selected pan is worked out once from the product's default spec, with the menu's first combined
 * pan size as the fallback. selectedSpec is then recomputed from whatever selectedPan holds. A row
 * is checked when its pan equals selectedPan, and a tap on an available pan is pushed to
 * panSelectionSubject. The adapter never changes selectedPan itself, so a subscriber must assign
 * it and have the rows bound again.
 */
package com.quavebex.dominos.ui.main.product

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.quavebex.dominos.io.models.menu.Pan
import com.quavebex.dominos.io.models.menu.Product
import com.quavebex.dominos.io.models.menu.Spec
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findDefaultSpec
import com.quavebex.dominos.io.models.menu.findPan
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSelectedSpec
import basket.OrderState
import app.binding.CheckBoxRowBinding as ListItemDoughBinding
import io.reactivex.subjects.PublishSubject
import app.adapters.BaseRecyclerAdapter
import app.utils.setThrottledClick

class PanAdapter(
    val product: Product?,
    val menuController: OrderState,
) : BaseRecyclerAdapter() {

    /**
     * A PublishSubject does not replay, so only subscribers present at the moment of a tap receive
     * the pan.
     */
    val panSelectionSubject = PublishSubject.create<Pan?>()

    /**
     * The elvis covers the whole chain. A null product, a spec with no default, or a missing
     * default pan all fall back to the first combined entry, and selectedPan stays null if that is
     * absent too.
     */
    var selectedPan = product
        ?.let { it.findDefaultSpec() }
        ?.let { it.findDefaultPan(menuController.menu) }
        ?: menuController.menu.pansizes?.combined?.firstOrNull()
            ?.let { it.findPan(menuController.menu) }

    /**
     * This is read fresh on each access, so it follows later assignments to selectedPan, and it is
     * null whenever product is null.
     */
    val selectedSpec: Spec?
        get() = product?.let {
            it.findSelectedSpec(selectedPan?.let {
                    it.findSelectedCombined(menuController.menu)
                })
        }

    /**
     * Shows the given pans; the list is copied, so the caller's list stays its own.
     */
    fun setPans(pans: List<Pan?>) = setItems(pans.toMutableList())

    inner class PanViewHolder(
        itemView: ListItemDoughBinding
    ) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {

            bindPan(
                item as Pan?,
                position
            )
        }

        fun bindPan(
            item: Pan?,
            position: Int
        ) = with(itemView) {
            // The adapter is captured here because inside the with blocks `this` refers to the
            // view and then the binding.
            val adapter = this@PanAdapter
            with(binding as ListItemDoughBinding) {
                Glide.with(context)
                    .load(item?.imageUrl)
                    .placeholder(null as Drawable?)
                    .into(icon)
                // Only an explicit false shows the divider, so a null item or unknown availability
                // leaves it hidden.
                divider.visibility = if (item?.isAvailable == false) View.VISIBLE else View.GONE
                subtitleText.text = item?.panName
                titleText.text = item?.panDescription
                checkBox.run {
                    isChecked = adapter.selectedPan == item
                    setThrottledClick {
                        onPanClicked(item, adapter)
                    }
                }
                setThrottledClick {
                    onDisabledPanClicked(item, adapter)
                }
            }
        }

        private fun onPanClicked(
            pan: Pan?,
            adapter: PanAdapter,
        ) {
            if (pan?.isAvailable == true) {
                adapter.panSelectionSubject.onNext(
                    pan
                )
            }
        }

        private fun onDisabledPanClicked(
            pan: Pan?,
            adapter: PanAdapter,
        ) {
            if (pan?.isAvailable == true) {
                adapter.panSelectionSubject.onNext(
                    pan
                )
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder = PanViewHolder(
        ListItemDoughBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
