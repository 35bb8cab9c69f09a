/*
 * Initializes the Zendesk Chat SDK with an account key and app id when the application is created,
 * after the base setup runs, then sets an empty visitor profile when the chat providers are
 * available.
 */
package com.quavebex.dominos.ui.application

import app.BaseApplication
import zendesk.chat.Chat
import zendesk.chat.VisitorInfo

class DominosGrApp : BaseApplication() {

    private fun initChat() {
        val accountKey = "YOUR_ZENDESK_ACCOUNT_KEY"
        val app = "YOUR_ZENDESK_APP_ID"
        Chat.INSTANCE.init(this@DominosGrApp, accountKey , app)

        val profileProvider = Chat.INSTANCE.providers()?.profileProvider()

        val profile = VisitorInfo.builder()
            .build()

        profileProvider?.setVisitorInfo(profile, null)
    }

    override fun onCreate() {
        super.onCreate()
        initChat()
    }
}
