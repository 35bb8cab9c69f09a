/*
 * Binds three sizes, the middle one unavailable, into real row views, taps the second and third
 * rows, and records what selectionSubject emits. Only the tap on the available third row emits,
 * giving its position 2.
 */
package com.quavebex.dominos.ui.main.product

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import app.binding.HeaderRowBinding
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

    @Test
    fun onlyTheSelectedSizeReadsAsChosenAndOnlyAvailableSizesReportTheirPosition() {
        // The theme wrapper lets theme attributes used by the row layout resolve when
        // onCreateViewHolder inflates it into this parent.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val adapter = SizeAdapter()
        adapter.setItems(mutableListOf(
            Size(size = "Large", sizeName = "Large"),
            Size(size = "Medium", sizeName = "Medium", isAvailable = false),
            Size(size = "Jumbo", sizeName = "Jumbo")))
        val taps = adapter.selectionSubject.test()

        val rows = (0..2).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.binding as HeaderRowBinding
        }

        assertFalse(rows[0].labelText.isEnabled)
        assertTrue(rows[2].labelText.isEnabled)
        rows[1].root.performClick()
        rows[2].root.performClick()
        taps.assertValues(2)
    }
}
