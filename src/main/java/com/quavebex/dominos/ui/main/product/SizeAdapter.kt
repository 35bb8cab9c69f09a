/*
 * Lists sizes as image-and-label rows and tracks the selected one by position.
 * selectedPositionState starts at 0, so the first row counts as selected until another position is
 * written. The adapter only reads that value while binding, and it only emits the positions of
 * tapped available sizes through selectionSubject. The selected row is drawn disabled to set it
 * apart. Unavailable sizes get a blue tint, a blue label and a visible action button.
 */
package com.quavebex.dominos.ui.main.product

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Size
import app.binding.HeaderRowBinding as ListItemSizeBinding
import io.reactivex.subjects.PublishSubject
import app.adapters.BaseRecyclerAdapter
import app.utils.setThrottledClick

class SizeAdapter : BaseRecyclerAdapter() {

    val selectionSubject = PublishSubject.create<Int>()

    /**
     * The state is created on first access, so both properties share one instance, which holds 0
     * at the start.
     */
    val selectedPositionState: MutableLiveData<Int> by lazy {
        createSelectedPositionState()
    }

    val selectedPositionLiveData: LiveData<Int>
        get() = selectedPositionState

    private fun createSelectedPositionState(): MutableLiveData<Int> {
        return MutableLiveData<Int>(0)
    }

    /**
     * Shows the given sizes; the list is copied, so the caller's list stays its own.
     */
    fun setSizes(sizes: List<Size?>) = setItems(sizes.toMutableList())

    inner class SizeViewHolder(
        itemView: ListItemSizeBinding
    ) : BaseViewHolder(itemView) {

        // A non-null item of any type other than Size makes this cast throw ClassCastException.
        override fun bind(item: Any?, position: Int) {
            bindSize(
                item as Size?,
                position
            )
        }

        fun bindSize(
            item: Size?,
            position: Int
        ) = with(itemView) {
            val adapter = this@SizeAdapter
            with(binding as ListItemSizeBinding) {
                // Only an explicit false shows the action button, so a null item or unknown
                // availability hides it.
                actionButton.visibility =
                    if (item?.isAvailable == false) View.VISIBLE else View.GONE
                iconView.apply {
                    // Without an image URL, the bundled image for the size is shown
                    item?.imageUrl?.let {
                        Glide.with(context)
                            .load(it)
                            .dontAnimate()
                            .dontTransform()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(this)
                    } ?: getSizeImageResource(item)?.let {
                        setImageResource(it)
                    }
                    // The selected row is the one drawn disabled. The position is read only here,
                    // during binding, so a change shows once the rows are bound again.
                    isEnabled = adapter.selectedPositionLiveData.value != position
                    // The off-white filter is set on every bind and replaced just below for
                    // unavailable sizes, so a recycled view never keeps an earlier tint.
                    colorFilter = PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorOffWhite, null),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    if (item?.isAvailable == false) {
                        colorFilter = PorterDuffColorFilter(
                            context.resources.getColor(R.color.dodgeryBlue, null),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                }
                rootLayout.run {
                    isEnabled = adapter.selectedPositionLiveData.value != position
                }
                labelText.run {
                    text = item?.sizeName
                    isEnabled = adapter.selectedPositionLiveData.value != position
                    if (item?.isAvailable == false) {
                        setTextColor(context.resources.getColor(R.color.dodgeryBlue, null))
                    }
                }
                setThrottledClick {
                    onSizeClicked(item, adapter, position)
                }
            }
        }

        private fun getSizeImageResource(item: Size?): Int? {
            // The size string must match exactly. Any other value, or a null item, gives null, and
            // in that case no image is set.
            return when (item?.size) {
                "Jumbo" -> R.drawable.filter_jumbo_large
                "Brooklyn" -> R.drawable.filter_jumbo_large
                "Large" -> R.drawable.filter_large
                "Medium" -> R.drawable.filter_medium
                else -> null
            }
        }

        private fun onSizeClicked(
            item: Size?,
            adapter: SizeAdapter,
            position: Int,
        ) {
            // Taps on unavailable or null sizes emit nothing. The value emitted is the adapter
            // position, not the Size itself.
            if (item?.isAvailable == true) {
                adapter.selectionSubject.onNext(
                    position
                )
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder = SizeViewHolder(
        ListItemSizeBinding.inflateDefault(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
