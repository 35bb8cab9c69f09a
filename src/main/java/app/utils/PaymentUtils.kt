/*
 * Helpers for saved payment cards and the support chat. cardBrandOf maps a brand string to
 * CardBrand, getCardIconRes maps that brand to a drawable, and maskCardNumber puts the last digits
 * after three masked groups. startChat fills in the chat SDK's visitor details when a profile is
 * given, then opens the messaging screen.
 */
package app.utils

import android.content.Context
import com.quavebex.dominos.R
import com.quavebex.dominos.io.models.profile.ProfileDetail
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.VisitorInfo
import zendesk.classic.messaging.MessagingActivity

object PaymentUtils {
    fun cardBrandOf(brand: String?): CardBrand {
        // Matching is exact and case-sensitive, so "VISA" or null falls to UNDEFINED.
        return when (brand) {
            "visa" -> CardBrand.VISA
            "mc" -> CardBrand.MASTERCARD
            "amex" -> CardBrand.AMERICAN_EXPRESS
            "maestro" -> CardBrand.MAESTRO
            else -> CardBrand.UNDEFINED
        }
    }

    fun maskCardNumber(lastDigits: String): String {
        return "•••• •••• •••• $lastDigits"
    }

    fun getCardIconRes(brand: CardBrand?): Int {
        // Any other value, including null, gives 0 instead of a drawable id.
        return when (brand) {
            CardBrand.VISA -> R.drawable.ic_visa_new
            CardBrand.MASTERCARD -> R.drawable.ic_mastercard_new
            CardBrand.MAESTRO -> R.drawable.ic_maestro_new
            CardBrand.AMERICAN_EXPRESS -> R.drawable.ic_amex
            CardBrand.UNDEFINED -> R.drawable.ic_card_new
            else -> 0
        }
    }

    val currencyCode = "EUR"

    fun startChat(context: Context?, data: ProfileDetail?) {
        // A null context does nothing; a null profile still opens the chat, just without visitor
        // details.
        context?.let { ctx ->
            // Configurar datos del visitante (nombre, email, número)
            data?.let {
                val profileProvider = Chat.INSTANCE.providers()?.profileProvider()
                val visitorInfo = VisitorInfo.builder()
                    .withName("${it.firstName} ${it.lastName}")
                    .withEmail(it.email)
                    .withPhoneNumber(it.contactPhone)
                    .build()
                // No completion callback is passed, so the chat opens without waiting for the
                // visitor info to be set.
                profileProvider?.setVisitorInfo(visitorInfo, null)
            }

            // Configuración del chat
            val chatConfiguration = ChatConfiguration.builder()
                .withPreChatFormEnabled(false)       // No mostrar formulario previo
                .withOfflineFormEnabled(false)       // No activar formulario si está offline
                .withAgentAvailabilityEnabled(true)  // Verificar disponibilidad de agentes
                .build()

            // Abrir pantalla de mensajería
            MessagingActivity.builder()
                .withEngines(ChatEngine.engine())
                .show(ctx, chatConfiguration)
        }
    }

}
