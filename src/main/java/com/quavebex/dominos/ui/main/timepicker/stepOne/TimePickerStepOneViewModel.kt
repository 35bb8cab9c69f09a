package com.quavebex.dominos.ui.main.timepicker.stepOne

import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

/**
 * Presenter of TimePickerStepOneFragment. The sheet reads and writes the chosen time through
 * OrderState itself, so this presenter only holds the view.
 */
class TimePickerStepOneViewModel : BasePresenter<MvpView>()
