/*
 * Callbacks that the laws presenter uses to show law content or error text.
 */
package ui.laws

import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.ui.base.MvpView

interface LawsView : MvpView {
    override fun showError(error: String) {}

    fun showLaws(response: WebLawsResponse?) {}
}
