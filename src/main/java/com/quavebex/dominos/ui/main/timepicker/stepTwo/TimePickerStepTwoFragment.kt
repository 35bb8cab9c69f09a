/*
 * Shows a bottom sheet for choosing a time from the current store's list, keeping the choice in
 * the shared OrderState. On ready, bindData sets the title and hint and preselects the first
 * listed time. Choosing from the popup stores both the time text and the id of the matching entry.
 * Confirm and "now" post fragment result "49" with reorder 0, and close resets the time.
 */
package com.quavebex.dominos.ui.main.timepicker.stepTwo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import basket.OrderState
import app.binding.TimePickerBinding
import com.quavebex.dominos.R
import com.quavebex.dominos.custom.viewgroup.timepicker.TimePickerSelectionView
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.setThrottledClick

class TimePickerStepTwoFragment : BaseBottomSheetDialogFragment<TimePickerBinding, MvpView, TimePickerStepTwoViewModel>(),
	MvpView {

	private val timePickerViewModel: TimePickerStepTwoViewModel by viewModel()
	private val storeTimeService: OrderState by inject()
	override fun isFullHeight() = false

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TimePickerBinding {
		return TimePickerBinding.inflate(inflater, container, false)
	}

	override fun createPresenter(): TimePickerStepTwoViewModel = timePickerViewModel

	override fun onSheetReady() {
		super.onSheetReady()
		initialize()
		bindData()
		bindClickListeners()
		onNavigateBack()
		notifyBaseActivity()

		// bindData runs a second time here, after the listeners are bound. It preselects the first
		// listed entry again and overwrites the time and id stored by the first call.
		binding?.confirmButton?.isEnabled = true
		bindData()
	}

	private fun bindData() {
		binding?.title?.text = storeTimeService.getStore()?.attentionMessage
		binding?.timePicker?.setPickerHint(
			getString(if (storeTimeService.isDelivery()) R.string.delivery_time else R.string.pick_up_time))

		// Example: times ["12:30", "13:00"] store the first entry's id and the text "12:30". An
		// entry with a null time still stores its id but shows "00:00".
		var timeStr = "00:00"
		// A missing or empty list, or a null first entry, skips the block, so no id is set and the
		// picker shows "00:00".
		storeTimeService.getStore()?.storesTimes?.takeIf { it.isNotEmpty() }?.get(0)?.let { firstStore ->
			storeTimeService.setStoreTimeId(firstStore.id)
			timeStr = firstStore.time ?: "00:00"
		}
		updateTimePickerSelection(timeStr)
		// This reads isAsapTime after setTime has run, so the button state follows the time that
		// was just stored.
		binding?.button?.isEnabled = storeTimeService.isAsapTime()
	}

	private fun initialize() {
	}

	private fun bindClickListeners() {
		binding?.closeButton?.setThrottledClick {
			onBackClick()
		}
		binding?.timePicker?.let { picker ->
			picker.setThrottledClick {
				onPickerClick(picker)
			}
		}
		binding?.confirmButton?.setThrottledClick {
			onReorderClick()
		}
		binding?.button?.setThrottledClick {
			onNowSelected()
		}
	}

	private fun onNowSelected() {

		val nowTime = storeTimeService.getStore()?.storesTimes?.find {
			it?.time == "NOW"
		}
		if (nowTime != null) {
			storeTimeService.setStoreTime(nowTime)
		} else {
			storeTimeService.resetTime()
		}

		setFragmentResult("49", bundleOf("reorder" to 0))
		dismissAllowingStateLoss()
	}

	private fun onBackClick() {
		// Unlike step one's close, this clears the stored time before dismissing.
		storeTimeService.resetTime()
		dismissAllowingStateLoss()
	}

	private fun onPickerClick(view: TimePickerSelectionView) {
		with(view) {
			view.showTimePopup(
				storeTimeService.getStore()?.storesTimes?.takeIf {
					it.isNotEmpty()
				} ?: ArrayList(),
				{ onTimeSelected(view) }
			)
		}
	}

	private fun onTimeSelected(view: TimePickerSelectionView) {
		storeTimeService.setTime(view.getPickerText().toString())
		storeTimeService.setStoreTimeId(
			storeTimeService.getStore()?.storesTimes?.firstOrNull { item ->
				item?.time == view.getPickerText().toString()
			}?.id
		)
	}

	private fun onReorderClick() {
		// This stores nothing itself. It relies on the values already written by bindData or
		// onTimeSelected.
		setFragmentResult("49", bundleOf("reorder" to 0))
		dismissAllowingStateLoss()
	}

	private fun updateTimePickerSelection(selectedTimeStr: String) {
		storeTimeService.setTime(selectedTimeStr)
		binding?.run {
			this.timePicker?.setPickerText(selectedTimeStr)
		}
	}
}
