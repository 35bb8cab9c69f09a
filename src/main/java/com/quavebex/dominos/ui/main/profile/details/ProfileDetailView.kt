/*
 * Presenter-to-screen callbacks for profile data, update and delete messages, consent and errors;
 * each has an empty default body, so implementers override only what they use.
 */
package com.quavebex.dominos.ui.main.profile.details

import com.quavebex.dominos.io.models.auth.ConsentResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.ui.base.MvpView

interface ProfileDetailView : MvpView {
    fun showProfileDetail(profileDetail: ProfileDetail) {}
    fun showUpdateMessage(message: String?) {}
    fun showDeleteMessage(message: String?) {}
    override fun showError(error: String) {}
    fun showConsent(consent: ConsentResponse) {}
    fun showConsentError(error: String) {}
}
