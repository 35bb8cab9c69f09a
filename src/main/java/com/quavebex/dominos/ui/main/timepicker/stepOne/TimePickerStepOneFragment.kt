/*
 * Shows a bottom sheet that offers three exits, all of which dismiss it with
 * dismissAllowingStateLoss. Close only dismisses. The primary button asks navigatorHolder to open
 * step two before dismissing. The secondary button writes a time choice into the injected
 * OrderState and then posts a fragment result under key "49".
 */
package com.quavebex.dominos.ui.main.timepicker.stepOne

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import basket.OrderState
import app.binding.OnboardingBinding
import com.quavebex.dominos.ui.base.MvpView
import com.quavebex.dominos.ui.base.dialog.BaseBottomSheetDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.setOnClick
import app.utils.setThrottledClick

class TimePickerStepOneFragment : BaseBottomSheetDialogFragment<OnboardingBinding, MvpView, TimePickerStepOneViewModel>(),
	MvpView {

	private val timePickerViewModel: TimePickerStepOneViewModel by viewModel()
	private val storeTimeService: OrderState by inject()
	override fun isFullHeight(): Boolean = false

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OnboardingBinding {
		return OnboardingBinding.inflate(inflater, container, false)
	}

	override fun createPresenter(): TimePickerStepOneViewModel {
		return timePickerViewModel
	}

	override fun onSheetReady() {
		super.onSheetReady()
		initialize()
		bindClickListeners()
		onNavigateBack()
		notifyBaseActivity()
	}

	private fun initialize() {
	}

	private fun bindClickListeners() {
		// The close button uses a plain click, while the other two buttons use throttled clicks.
		binding?.closeButton?.setOnClick {
			onBackClick()
		}

		// The primary button is enabled unconditionally here, so step two can always be reached.
		binding?.primaryButton?.run {
			isEnabled = true
			setThrottledClick {
				onCloseClick()
			}
		}

		binding?.secondaryButton?.run {
			setThrottledClick {
				onNowConfirmClick()
			}
		}
	}

	private fun onBackClick() {
		dismissAllowingStateLoss()
	}

	private fun onCloseClick() {
		dismissAndNotify()
	}

	private fun onNowConfirmClick() {
		// find returns the first entry whose time equals "NOW". A missing store, a missing list or
		// no match gives null, which leads to resetTime.
		val nowTime = storeTimeService.getStore()?.storesTimes?.find {
			it?.time == "NOW"
		}
		if (nowTime != null) {
			storeTimeService.setStoreTime(nowTime)
		} else {
			storeTimeService.resetTime()
		}

		// The result is set before dismissing, so it is posted while this fragment is still
		// attached.
		setFragmentResult("49", bundleOf("reorder" to 0))
		dismissAllowingStateLoss()
	}

	private fun dismissAndNotify() {
		// If navigatorHolder is null, step two is not opened, but the sheet is still dismissed.
		navigatorHolder?.openTimePickerStepTwo()
		dismissAllowingStateLoss()
	}
}
