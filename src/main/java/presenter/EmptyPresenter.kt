package presenter

import com.quavebex.dominos.ui.base.BasePresenter
import com.quavebex.dominos.ui.base.MvpView

/**
 * Presenter of the screens that have no presenter logic of their own (BaseEmptyFragment,
 * BaseEmptyBottomSheetDialogFragment): it only holds the view that BasePresenter binds.
 */
class EmptyPresenter : BasePresenter<MvpView>()
