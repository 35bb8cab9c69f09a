/*
 * Shows a bottom sheet that lists filter `Data` items taken from the fragment arguments, sorted by
 * their `sorting` value, and reports what the user does through three subjects. Tapping an item
 * flips its `isSelected` flag, remembers it as `selectedItem` and emits it on the selection
 * subject. The primary button sends that item on the apply subject. The secondary button, or a
 * cancel, flips the remembered item's flag back and sends it on the cancel subject. Because these
 * are `PublishSubject`s, callers must subscribe through the getters before the user acts, or the
 * events are lost.
 */
package com.quavebex.dominos.ui.main.dialog


import com.quavebex.dominos.R
import adapters.FiltersBottomAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavebex.dominos.io.models.menu.Data
import app.binding.ListScreenBinding4 as ListScreenBinding
import io.reactivex.subjects.PublishSubject
import app.utils.setThrottledClick

class FiltersBottomDialog : BottomSheetDialogFragment() {

    private lateinit var binding: ListScreenBinding

    private val applySubject = PublishSubject.create<Data>()
    private val cancelSubject = PublishSubject.create<Data>()
    /**
     * Typed nullable because the adapter's click stream may deliver a null item, and that null is
     * passed on as is.
     */
    private val selectionSubject = PublishSubject.create<Data?>()

    private val adapter: FiltersBottomAdapter
            by lazy { createAdapter() }

    /**
     * Holds only the most recently tapped item, so cancelling reverts that one item's flag and no
     * earlier taps.
     */
    private var selectedItem: Data? = null

    private fun createAdapter() = FiltersBottomAdapter()

    private fun bindFilters(filters: ArrayList<Data>) {
        binding.itemList.adapter = adapter
        val adapter = this.adapter
        val data = filters
        // The list from the arguments is sorted in place before the adapter sees it.
        // `compareValues` puts null sortings first, so sortings 3, null, 1 end up as null, 1, 3.
        if (data.size > 1) data.sortWith(SortingComparator())
        adapter.feed(data)
        adapter
            .adapterClick()
            .doOnNext { item ->
                item?.let {
                    // A null flag counts as false, so the first tap on such an item marks it
                    // selected.
                    it.isSelected = !(it.isSelected ?: false)
                }
                // A null item still replaces the previous selection, which leaves the buttons with
                // nothing to emit.
                selectedItem = item
                selectionSubject.onNext(item)
            }
            .subscribe()
    }

    private fun setupButtons() {
        binding.buttonSecondary.setThrottledClick {
            selectedItem?.let {
                // Undoes the flip made by the last tap before the cancel is reported, so listeners
                // see the item's previous state.
                it.isSelected = !(it.isSelected ?: false)
            }
            selectedItem?.let {
                cancelSubject.onNext(it)
            }
            dismiss()
        }
        binding.buttonPrimary.setThrottledClick {
            selectedItem?.let {
                applySubject.onNext(it)
            }
            dismiss()
        }
    }

    private fun readArguments() {
        val args = arguments
        // The title is null only when there is no arguments bundle.
        val title = args?.getString(titleArgKey, "")
        binding.emptyText.text = title
        val filters = args?.getParcelableArrayList<Data>(
            filtersArgKey
        )
        // With no filters list in the arguments, no adapter is attached and no click subscription
        // is made.
        filters?.let { bindFilters(it) }
    }

    class SortingComparator : Comparator<Data?> {
        override fun compare(a: Data?, b: Data?): Int {
            return compareValues(a?.sorting, b?.sorting)
        }
    }

    override fun getTheme(): Int {
        // `setStyle` stores the bottom-sheet theme so that `super.getTheme()` returns it when the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.FiltersBottomSheetTheme)
        return super.getTheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stops back presses and outside touches from dismissing the sheet, so the buttons are the
        // normal way out.
        isCancelable = false
        binding = ListScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        readArguments()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        selectedItem?.let {
            it.isSelected = !(it.isSelected ?: false)
        }
        selectedItem?.let {
            cancelSubject.onNext(it)
        }
        dismiss()
    }

    /**
     * Redraws every row, for use after items' `isSelected` flags were changed outside the adapter.
     */
    fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    fun getSelectionSubject(): PublishSubject<Data?> {
        return selectionSubject
    }

    fun getApplySubject(): PublishSubject<Data> {
        return applySubject
    }

    fun getCancelSubject(): PublishSubject<Data> {
        return cancelSubject
    }

    companion object {
        private val tagName = "FiltersBottomDialog"
        private val titleArgKey = "title"
        private val filtersArgKey = "filters"
        fun newInstance(
            filters: ArrayList<Data>?,
            title: String
        ): FiltersBottomDialog {
            val dialog = FiltersBottomDialog()
            val args = Bundle()
            args.putString(
                titleArgKey,
                title
            )
            args.putParcelableArrayList(
                filtersArgKey,
                filters
            )
            dialog.arguments = args
            return dialog
        }

        fun getTag(): String {
            return tagName
        }
    }
}
