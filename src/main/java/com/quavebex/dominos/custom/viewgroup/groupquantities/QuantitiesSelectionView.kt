/*
 * Shows a card with a title and a subtitle, both seeded from layout attributes, and lets the user
 * pick a group quantity from a dropdown popup. showQuantitiesPopup fills a QuantityAdapter, opens
 * a focusable popup over an anchor view and listens on the adapter's quantitySubject. A pick
 * closes the popup, writes the item's title and per-each price into this card, then passes the
 * item to the callback.
 */
package com.quavebex.dominos.custom.viewgroup.groupquantities

import android.content.Context
import android.graphics.Color.TRANSPARENT
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.GroupQuantity
import app.binding.CardItemBinding2 as CardItemBinding
import app.binding.RecyclerCardBinding3
import ext.context.dimenToPixels
import ext.context.hideKeyboard
import app.ui.quantity.QuantityAdapter
import app.utils.PriceFormatter

@Suppress("unused")
class QuantitiesSelectionView : ConstraintLayout {

    /**
     * Set once in the constructor. Every access is null-safe, so the getters fall back to an empty
     * string.
     */
    private var binding: CardItemBinding? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.binding = CardItemBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.QuantitiesSelectionView).apply {
            binding?.titleText?.text = getString(ATTR_LABEL)
            binding?.subtitleText?.text = getString(ATTR_ACTION)
            recycle()
        }
    }

    fun getQuantityTitle(): CharSequence = binding?.titleText?.text ?: ""
    fun setQuantityTitle(string: String) {
        binding?.titleText?.text = string
    }

    /**
     * After a pick this is the formatted price text, not the raw quantity.
     */
    fun getQuantityValue(): String = binding?.subtitleText?.text?.toString() ?: ""
    private fun showQuantityValue(value: String, currency: String?) {
        binding?.subtitleText?.text = PriceFormatter.getPriceDisplayText(context, R.string.item_card_each_price, value, currency)
    }

    fun setPriceValue(value: Double, currency: String?) {
        binding?.subtitleText?.text = PriceFormatter.getPriceDisplayText(context, R.string.item_card_price, value.toString(), currency)
    }

    fun setValueVisible(visible: Boolean) {
        binding?.subtitleText?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Extension on the anchor: width, height and context are the anchor's, while setQuantityTitle
     * and showQuantityValue act on this card. A null list becomes empty, so no popup shows.
     */
    fun View.showQuantitiesPopup(list: MutableList<GroupQuantity>?, currency: String?, function: (item: Any) -> Unit) {
        val contentBinding = RecyclerCardBinding3.inflateSimple(LayoutInflater.from(context))

        hideKeyboard(context)

        val adapter = QuantityAdapter().apply { setItems(list ?: mutableListOf()) }

        contentBinding.itemList.adapter = adapter

        val popup = PopupWindow(
                /* contentView = */ contentBinding.root,
                /* width = */ width,
                /* height = */ WRAP_CONTENT,
                /* focusable = */ true
        )

        popup.setBackgroundDrawable(ColorDrawable(TRANSPARENT))
        popup.elevation = context.dimenToPixels(R.dimen.el2)

        // A null quantity is formatted as an empty string.
        adapter.quantitySubject
                .doOnNext { item ->
                    popup.dismiss()
                    setQuantityTitle(item.title.orEmpty())
                    showQuantityValue(item.quantity ?: "", currency)
                    function(item)
                }.subscribe()

        if (adapter.items.size > 0) {
            // yOff lifts the popup by the anchor height plus the gap. For example, 120 px and 16
            // px give -136, so the popup opens over the anchor.
            popup.showAsDropDown(
                    /* anchor = */ this,
                    /* xOff = */ 0,
                    /* yOff = */ -(height + context.dimenToPixels(R.dimen.gap)).toInt(),
                    /* gravity = */ Gravity.TOP
            )
        }
    }

    companion object {
        // Indices into the view's styleable attributes
        private const val ATTR_LABEL = 1
        private const val ATTR_ACTION = 0
    }
}
