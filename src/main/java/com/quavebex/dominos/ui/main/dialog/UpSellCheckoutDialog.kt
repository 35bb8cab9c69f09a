/*
 * Shows a dialog offering upsell products at checkout, built from an UpSellCheckOut passed through
 * the fragment arguments. newInstance stores that object in a Bundle, onCreateView inflates the
 * binding, and onViewCreated reads the object back to fill the texts, the paged product list and,
 * optionally, a quantity picker. Scrolling writes the product snapped into view into one shared
 * SelectedUpSellProduct. The accept button then adds the code and quantity to it and emits it on
 * acceptSubject. Callers subscribe to acceptSubject or cancelSubject to learn the outcome.
 */
package com.quavebex.dominos.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.CartSheetBinding
import basket.checkout.UpSellAdapter as UpSellCheckoutAdapter
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.basket.SelectedUpSellProduct
import com.quavebex.dominos.io.models.basket.UpSellCheckOut
import com.quavebex.dominos.io.models.basket.UpSellCheckOutProduct
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import app.utils.FeatureFlags
import app.utils.setThrottledClick

class UpSellCheckoutDialog : DialogFragment(), View.OnScrollChangeListener {

    companion object Factory {
        private var tag: String = "UpSellDialogCheckout"

        private var argumentKey: String = "upSell_products"

        fun getTag(): String{
            return tag
        }

        fun getArgumentKey(): String{
            return argumentKey
        }


        /**
         * The upsell object may be null. It is still stored under the argument key, and
         * bindArguments then binds nothing.
         */
        fun newInstance(upSell: UpSellCheckOut?): UpSellCheckoutDialog {
            val dialog = UpSellCheckoutDialog()
            val bundle = Bundle()
            bundle.putParcelable(getArgumentKey(), upSell)
            dialog.arguments = bundle
            return dialog
        }
    }
    /**
     * Emits the single selectedProduct instance, so every accept sends the same object with its
     * fields overwritten.
     */
    val acceptSubject: PublishSubject<SelectedUpSellProduct> = PublishSubject.create()
    val cancelSubject: PublishSubject<String> = PublishSubject.create()

    private lateinit var binding: CartSheetBinding
    private val adapter: UpSellCheckoutAdapter by lazy { UpSellCheckoutAdapter() }
    private val selectedProduct  = SelectedUpSellProduct()
    private var products: List<UpSellCheckOutProduct> = ArrayList()
    /**
     * Pages the list one item at a time, and onScrollChange asks it which item is snapped.
     */
    private val snapHelper: SnapHelper= PagerSnapHelper()
    override fun getTheme() = R.style.BottomSheetDialogTheme

    /**
     * Needs binding set and products assigned first, which is why bindArguments calls it only
     * after a non-null product list.
     */
    private fun setupRecyclerView() {
        snapHelper.attachToRecyclerView(binding.recyclerview)
        binding.recyclerview.setOnScrollChangeListener(this)
        binding.recyclerview.apply {
            adapter = this@UpSellCheckoutDialog.adapter.apply {
                setItems(products.toMutableList())
            }
        }
    }

    private fun bindQuantityControls(arguments: UpSellCheckOut?) {
        // The quantity starts from the argument's string, so "3" gives 3, and an empty or missing
        // value gives 0.
        var quantity= arguments?.quantity?.takeIf { it.isNotEmpty() }?.toInt()?: 0
        with(binding.viewQuantity!!){
            firstButton.setThrottledClick(300){
                // The decrement stops at 1: from 2 it drops to 1, and at 1 or 0 a tap changes
                // nothing. Each change is written back into the argument object, which is the same
                // instance the accept click reads.
                if(quantity>1){
                    quantity--
                    arguments?.quantity = quantity.toString()
                    updateQuantityText(arguments)
                }
            }
            // The increment has no upper bound, so from 0 the first tap gives 1.
            secondButton.setThrottledClick(300){
                quantity++
                arguments?.quantity = quantity.toString()
                updateQuantityText(arguments)
            }
            titleText.text = arguments?.quantity
        }
    }

    private fun bindArguments(arguments: Bundle?) {
        arguments?.let {
            // Reads back the object stored by newInstance. A missing bundle or value leaves every
            // view, including both buttons, unbound.
            val ar = it.getParcelable(getArgumentKey()) as UpSellCheckOut?
            ar?.let { arguments ->
                binding.text5.text = arguments.title
                binding.text4.text = arguments.description
                binding.button6.text = arguments.buttonAcceptTitle
                binding.button5.text = arguments.buttonDeclineTitle
                arguments.products?.let {
                    products = it
                    setupRecyclerView()
                }
                // The quantity picker is switched off by configuration
                if(FeatureFlags.RemoteConfigHolder.isQuantityHidden()){
                    binding.viewQuantity!!.rootLayout.visibility= View.GONE
                }
                // Wiring the picker depends only on isEvery(), independent of the visibility flag
                // above.
                if(arguments.isEvery()){
                    bindQuantityControls(arguments)
                }
                binding.button6.setThrottledClick{
                    // ar is the object bindQuantityControls updated, so this reads the latest
                    // picked quantity. selectedProduct.selectedProduct keeps whatever the last
                    // scroll stored.
                    selectedProduct.quantity= ar.quantity
                    selectedProduct.code= ar.code
                    acceptSubject.onNext(selectedProduct)
                    dismissAllowingStateLoss()
                }
                // Decline dismisses first and then emits an empty string, while accept emits
                // before dismissing.
                binding.button5.setThrottledClick{
                    dismissAllowingStateLoss()
                    cancelSubject.onNext("")
                }
            }
        }
    }

    private fun updateQuantityText(arguments: UpSellCheckOut?) {
        binding.viewQuantity!!.titleText.text = arguments?.quantity
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Back presses and outside taps do not close the dialog, leaving the two buttons as the
        // way out.
        isCancelable = false
        binding = CartSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Remember the product currently snapped into view
        val selectedPosition: Int? = snapHelper.findSnapView(binding.recyclerview.layoutManager)?.let {
            binding.recyclerview.layoutManager?.getPosition(it)
        }
              // With no snapped view the position falls back to 0, the first product. After paging
              // to the third card the position is 2, and products[2] is stored.
              selectedProduct.selectedProduct = products[selectedPosition ?: 0]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set here because onCreateView runs before this.
        bindArguments(arguments)

    }

}
