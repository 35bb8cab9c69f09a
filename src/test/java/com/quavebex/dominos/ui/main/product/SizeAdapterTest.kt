package com.quavebex.dominos.ui.main.product

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.HeaderRowBinding
import app.binding.ImageTextButtonBindingImpl
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.menu.Size
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SizeAdapterTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    // The row is built from its layout directly (the binding mapper is not in the build yet).
    private fun bound(adapter: SizeAdapter, size: Size, position: Int): HeaderRowBinding {
        val root = LayoutInflater.from(context).inflate(R.layout.list_item_size, FrameLayout(context), false)
        val binding = ImageTextButtonBindingImpl(null, root)
        adapter.SizeViewHolder(binding).bind(size, position)
        return binding
    }

    @Test
    fun onlyTheSelectedSizeReadsAsChosenAndOnlyAvailableSizesReportTheirPosition() {
        val adapter = SizeAdapter()
        val taps = adapter.selectionSubject.test()

        val selected = bound(adapter, Size(size = "Large", sizeName = "Large"), 0)
        val unavailable = bound(adapter, Size(size = "Medium", sizeName = "Medium", isAvailable = false), 1)
        val other = bound(adapter, Size(size = "Jumbo", sizeName = "Jumbo"), 2)

        assertFalse(selected.labelText.isEnabled)
        assertTrue(other.labelText.isEnabled)
        unavailable.root.performClick()
        other.root.performClick()
        taps.assertValues(2)
    }
}
