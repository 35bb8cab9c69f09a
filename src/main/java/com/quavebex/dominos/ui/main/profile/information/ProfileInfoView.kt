/*
 * Callbacks the presenter calls: onError and onDownloadResponse must be implemented, while the two
 * pages callbacks default to doing nothing.
 */
package com.quavebex.dominos.ui.main.profile.information

import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.ui.base.MvpView
import okhttp3.ResponseBody
import retrofit2.Response

interface ProfileInfoView : MvpView {
    fun onError(error: String)

    fun onDownloadResponse(response: Response<ResponseBody>)

    fun onPagesLoaded(pages: PagesResponse) = Unit

    fun showPagesError(error: String) = Unit
}
