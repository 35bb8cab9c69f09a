/*
 * Shows the steps of a deal as a list of rows, one product row for each step, plus an optional
 * trailing button row that lets the user add one more selection. Clicks are not handled here: each
 * row pushes its adapter position, or a position and a category label, onto one of three public
 * subjects that the owning screen subscribes to. Category, pan and size lookups go through the
 * menu held by menuController. When the add row is tapped, a copy of a step is appended to the
 * items, and it is then bound as a removable extra step.
 */
package com.quavebex.dominos.ui.main.deals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ButtonOnlyBinding
import app.binding.ProductItemBinding2
import app.utils.FeatureFlags
import app.utils.setThrottledClick
import app.adapters.BaseRecyclerAdapter
import app.adapters.BaseRecyclerAdapter.BaseViewHolder
import basket.OrderState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.BasketProduct
import com.quavebex.dominos.io.models.menu.Step
import com.quavebex.dominos.io.models.menu.findAllCategoryNames
import com.quavebex.dominos.io.models.menu.findCategory
import com.quavebex.dominos.io.models.menu.findDefaultPan
import com.quavebex.dominos.io.models.menu.findProducts
import com.quavebex.dominos.io.models.menu.findSelectedCombined
import com.quavebex.dominos.io.models.menu.findSize
import com.quavebex.dominos.io.models.menu.hasMoreThanOneCategory
import io.reactivex.subjects.PublishSubject

/**
 * hasExtraStep is fixed at construction and decides whether itemCount counts the trailing
 * add-selection row.
 */
class DealsStepAdapter(
    val menuController: OrderState,
    private val hasExtraStep: Boolean
) : BaseRecyclerAdapter() {
    /**
     * Emits the position of the row whose customise button was tapped.
     */
    val removeSubject = PublishSubject.create<Int>()
    /**
     * Emits the row position together with the label from findCategoryName, for example (2,
     * "Pizzas").
     */
    val selectSubject = PublishSubject.create<Pair<Int, String>>()
    /**
     * Emits the position of the row whose close button was tapped.
     */
    val customizeSubject = PublishSubject.create<Int>()

    /**
     * Uses only the first combo product of the step, and returns an empty string when the step,
     * its first combo product, the matching category or its name is missing.
     */
    private fun findCategoryName(step: Step?): String {
        val productId = step?.comboProducts?.get(0) ?: return ""
        val products = productId.findCategory(menuController.menu) ?: return ""
        return products.name ?: ""
    }

    /**
     * Any view type other than the add-selection type gets a product row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            STEP_TYPE_ADD_SELECTION -> AddSelectionHolder(
                ButtonOnlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> ProductStepHolder(
                ProductItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * For example, three steps with hasExtraStep give four rows.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + (if (hasExtraStep) 1 else 0)
    }

    // The extra trailing row holds the add-selection button.
    override fun getItemViewType(position: Int): Int {
        // Position getItems().size exists only when hasExtraStep is set, because otherwise
        // itemCount equals the item count.
        return when (position) {
            getItems().size -> {
                if (hasExtraStep) STEP_TYPE_ADD_SELECTION else STEP_TYPE_PRODUCT
            }

            else -> STEP_TYPE_PRODUCT
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The trailing row has no item of its own, so it is bound with the first step as its
        // template, and at least one step must be present.
        if (hasExtraStep && position == itemCount - 1) {
            holder.bind(getItems()[0], position)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * Binds one Step into a product row and routes its buttons to the adapter's subjects.
     */
    inner class ProductStepHolder(
        itemView: ProductItemBinding2
    ) : BaseViewHolder(itemView) {

        override fun bind(item: Any?, position: Int) {
            val step = item as Step?

            bindStep(step, position)
        }

        /**
         * Follows the chain first product's specs, then the first spec whose id is listed in ids,
         * then its default pan, the selected combined entry and its size, and returns null as soon
         * as any link is missing.
         */
        private fun buildHalfAndHalfName(halfAndHalfBasketProduct: BasketProduct?): String? {
            if (halfAndHalfBasketProduct == null) return null

            val menu = menuController.menu
            val specs =
                halfAndHalfBasketProduct.products?.takeIf { it.isNotEmpty() }?.firstOrNull()?.specs
            if (specs.isNullOrEmpty()) return null

            val spec = specs.firstOrNull {
                it?.id != null && halfAndHalfBasketProduct.ids?.contains(it.id) == true
            }
            if (spec == null) return null

            val pan = spec.findDefaultPan(menu)
            if (pan == null) return null
            val combined = pan.findSelectedCombined(menu)
            if (combined == null) return null
            val size = combined.findSize(menu) ?: return null
            val sizeName = size.sizeName ?: return null

            // For example, a size named "Large" and a pan named "Thin" give "Large Thin".
            return "$sizeName ${pan.panName}"
        }

        private fun emitRemove(adapter: DealsStepAdapter, position: Int) {
            adapter.removeSubject.onNext(position)
        }

        private fun emitSelect(adapter: DealsStepAdapter, position: Int, step: Step?) {
            adapter.selectSubject.onNext(Pair(position, adapter.findCategoryName(step)))
        }

        private fun emitCustomize(adapter: DealsStepAdapter, position: Int) {
            adapter.customizeSubject.onNext(position)
        }

        /**
         * A step with neither a selected product nor a half-and-half product collapses its divider
         * and product content.
         */
        private fun bindVisibility(binding: ProductItemBinding2, step: Step?) {
            val isInvisible =
                step?.selectedProduct == null && step?.halfAndHalfBasketProduct == null
            binding.divider.setVisibility(if (isInvisible) View.GONE else View.VISIBLE)
            binding.productContent.constraintlayout5.setVisibility(if (isInvisible) View.GONE else View.VISIBLE)
        }

        /**
         * The label text is chosen first, then the buttons, then the product details, and the
         * detail part is skipped when the row view is not visible.
         */
        fun bindStep(step: Step?, i: Int) {
            val view1 = itemView
            val adapter = this@DealsStepAdapter
            val binding = this.binding as ProductItemBinding2
            val context1 = adapter
            val context = binding.label

            val categoryToShow: String
            // With combo products from more than one category, the label joins all of their
            // category names.
            if (step != null && step.comboProducts?.hasMoreThanOneCategory(context1.menuController.menu) == true) {
                categoryToShow = step.comboProducts!!.findAllCategoryNames(
                    context.context, context1.menuController.menu
                )
            } else if (FeatureFlags.RemoteConfigHolder.isPrimaryFlagEnabled() || FeatureFlags.RemoteConfigHolder.isSecondaryFlagEnabled()) {
                // With either remote flag on, the label is the select prompt followed by the first
                // combo product's category.
                categoryToShow =
                    context.context.getString(R.string.dps_select_something) + " " + findCategoryName(
                        step
                    )
            } else {
                // Otherwise the label uses the first menu category containing the first combo
                // product's id, falling back to a generic label when none matches.
                val categoryModelToShow =
                    context1.menuController.menu.menuCategories.orEmpty().firstOrNull { category ->
                        category?.products?.any { product ->
                            product?.id == step?.comboProducts?.get(0)?.id
                        } == true
                    }
                val categoryName = categoryModelToShow?.name
                if (categoryName != null) {
                    categoryToShow = context.context.getString(R.string.dps_item_from, categoryName)
                } else {
                    categoryToShow = context.context.getString(R.string.dps_item)
                }
            }

            context.text = categoryToShow

            val button1 = binding.button
            // The button reads "select" until the step has a selected product.
            button1.setText(button1.context.getString(if (step?.selectedProduct != null) R.string.button_text else R.string.dps_select_something))

            // Each bind replaces the click listener, so a recycled row reports its current
            // position and step.
            button1.setThrottledClick { emitSelect(context1, i, step) }

            bindVisibility(binding, step)

            val div = binding.divider
            val isInvisible =
                step?.selectedProduct == null && step?.halfAndHalfBasketProduct == null
            div.setVisibility(if (isInvisible) View.GONE else View.VISIBLE)

            val button = binding.closeButton
            // Only steps added through the add row show the close button.
            button.setVisibility(if (step?.isExtraStep == true) View.VISIBLE else View.GONE)
            button.setThrottledClick { emitCustomize(context1, i) }

            if (view1.visibility != View.VISIBLE) return

            val view = binding.productContent
            // A half-and-half step always shows the combined drawable, and otherwise the selected
            // product's image is loaded, with the placeholder shown when the URL is null.
            Glide.with(view1.context)
                .load(if (step?.halfAndHalfBasketProduct != null) R.drawable.ic_half_and_half_combined else step?.selectedProduct?.imageUrl)
                .placeholder(R.drawable.icon_no_image_available)
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view.image5)

            // The half-and-half product name takes precedence over the selected product name.
            view.text10.setText(if (step?.halfAndHalfBasketProduct != null) step.halfAndHalfBasketProduct?.productName else step?.selectedProduct?.name)

            // The size-and-pan line appears only for half-and-half steps.
            view.text9.apply {
                setVisibility(if (step?.halfAndHalfBasketProduct != null) View.VISIBLE else View.GONE)
                setText(buildHalfAndHalfName(step?.halfAndHalfBasketProduct))
            }

            view.text8.setText(if (step?.halfAndHalfBasketProduct != null) {
                step.halfAndHalfBasketProduct?.extraInformation(
                    view.text8.context, context1.menuController.menu
                )
            } else {
                // The selected product's topping summary is used, and an empty summary falls back
                // to its description.
                step?.selectedProduct?.let {
                    BasketProduct(it, step.selectedProduct?.productToppings).extraInformation(
                        view.text8.context, context1.menuController.menu, true
                    )
                }?.takeIf { it.isNotEmpty() } ?: step?.selectedProduct?.descriptionInfo(
                    view.text8.context, context1.menuController.menu
                )
            })

            val button2 = view.button3
            val btnCustomize = button2.context
            button2.setText(btnCustomize.getString(R.string.customise_something))
            // Customising is offered only for a customizable product that is not half-and-half.
            button2.setVisibility(if (step?.selectedProduct?.isCustomizable() == true && step.halfAndHalfBasketProduct == null) View.VISIBLE else View.GONE)
            button2.setThrottledClick { emitRemove(context1, i) }

            // Without a tag every badge is hidden.
            val infoTag = step?.selectedProduct?.tag

            // Each badge is switched on or off here, so a recycled row never keeps a badge from
            // an earlier step.
            view.image7.apply {
                setVisibility(if (infoTag?.isNewProduct == true) View.VISIBLE else View.GONE)
            }

            view.image9.apply {
                setVisibility(if (infoTag?.isVegetarian == true) View.VISIBLE else View.GONE)
            }

            view.image8.apply {
                setVisibility(if (infoTag?.isSpicy == true) View.VISIBLE else View.GONE)
            }

            view.image3.apply {
                setVisibility(if (infoTag?.isFasting == true) View.VISIBLE else View.GONE)
            }
        }
    }

    /**
     * Trailing row that appends another selection to the deal.
     */
    inner class AddSelectionHolder(itemView: ButtonOnlyBinding) : BaseViewHolder(itemView) {
        override fun bind(item: Any?, position: Int) {
            bindAddButton(item as Step?, position)
        }

        fun bindAddButton(item: Step?, i: Int) {
            val buttonData = binding as ButtonOnlyBinding
            val adapter = this@DealsStepAdapter
            val button = buttonData.button
            // Steps already added as extras are left out, so only the deal's own steps gate the
            // button.
            val stepList = adapter.getItems().filter { (it as Step?)?.isExtraStep != true }
            // all returns true on an empty list, so with no base steps the button is enabled.
            val isNext =
                stepList.all { (it as Step?)?.selectedProduct != null }
            button.setEnabled(isNext)
            val ctx = when {
                // With either remote flag on, the text is the choose-else prompt plus the template
                // step's category.
                FeatureFlags.RemoteConfigHolder.isPrimaryFlagEnabled() || FeatureFlags.RemoteConfigHolder.isSecondaryFlagEnabled() -> "${button.context.getString(R.string.dps_choose_something_else)} ${adapter.findCategoryName(item)}"
                else -> {
                    // Otherwise the category of the first product found for the step picks the
                    // text, and a missing category gives the plain add-to-order text.
                    val productsMenu =
                        adapter.menuController.menu.findProducts(item).takeIf { it.isNotEmpty() }
                    val categoryName = productsMenu?.get(0)
                        ?.findCategory(adapter.menuController.menu)?.name
                    when (categoryName) {
                        null -> button.context.getString(R.string.dps_add_to_order)
                        else -> button.context.getString(
                            R.string.dps_add_to_order_for,
                            categoryName
                        )
                    }
                }
            }
            button.setText(ctx)
            button.setThrottledClick { addExtraStep(adapter, item) }
        }

        private fun addExtraStep(adapter: DealsStepAdapter, item: Step?) {
            // The copy keeps the template's combo products but clears the selection and marks it
            // extra, so its row shows the close button and a select label.
            val step = item?.copy()?.apply {
                selectedProduct = null
                isExtraStep = true
            }
            // The new step goes into the adapter's item list, so it is bound as a product row
            // above the trailing button.
            adapter.addItems(listOf(step))
        }
    }


    /**
     * View type ids, where 1 is used only for the trailing add row.
     */
    companion object {
        private const val STEP_TYPE_PRODUCT = 0
        private const val STEP_TYPE_ADD_SELECTION = 1
    }
}
