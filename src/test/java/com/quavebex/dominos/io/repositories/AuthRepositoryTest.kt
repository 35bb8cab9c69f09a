/*
 * Runs the auth, profile and coupon repositories against the backend from BackendTest. One
 * ProfileManager is shared so that what each call fetches can be read back from its cache. Each
 * call takes an action or request object and returns a result whose response is cast to the model
 * the test expects. The first test signs in, loads the profile, expires the sessions, sees the
 * coupon call ask for auto-login without caching coupons, then renews the session through
 * AuthCallback and repeats the call. The second test checks that a wrong password comes back as a
 * response that carries an error, not as a failed call.
 */
package com.quavebex.dominos.io.repositories

import com.quavebex.dominos.io.BackendTest
import com.quavebex.dominos.io.models._base.BaseResponse
import com.quavebex.dominos.io.models.auth.AutoSignInResponse
import com.quavebex.dominos.io.models.auth.SignInRequest
import com.quavebex.dominos.io.models.profile.ProfileCouponResponse
import com.quavebex.dominos.io.models.profile.ProfileDetail
import com.quavebex.dominos.io.repositories.main.AuthCallback
import com.quavebex.dominos.io.repositories.main.AuthRepository
import com.quavebex.dominos.io.repositories.main.SignInAction
import com.quavebex.dominos.io.repositories.profile.coupon.CouponRepository
import com.quavebex.dominos.io.repositories.profile.coupon.ProfileCouponRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailEditRepository
import com.quavebex.dominos.io.repositories.profile.detail.ProfileDetailRepository2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.ProfileManager

class AuthRepositoryTest : BackendTest() {
    private val auth = AuthRepository(api)
    private val profileManager = ProfileManager()
    private val profile = ProfileDetailRepository2(api, profileManager)
    private val coupons = CouponRepository(api, profileManager)

    private fun signIn(password: String) =
        auth.call(SignInAction(SignInRequest("maria@example.com", password))).response as BaseResponse

    @Test
    fun signedInProfileIsCachedAndAnExpiredSessionIsRenewedByAutoLoginThenRetried() {
        assertTrue(signIn("Pizza2024!").isSuccess())
        assertEquals("Maria", (profile.call(ProfileDetailEditRepository()).response as ProfileDetail).firstName)
        assertEquals("6900000001", profileManager.getProfileDetail()?.contactPhone)

        backend.expireSessions()
        assertTrue((coupons.call(ProfileCouponRepository()).response as BaseResponse).needsAutoLogin)
        assertNull(profileManager.coupons)

        var retried = false
        // The callback only sets a flag. The test expects it to run when function() is called on
        // the renewed response, which the next lines do and then check.
        val renewed = auth.call(AuthCallback { retried = true }).response as AutoSignInResponse
        assertTrue(renewed.isSuccess())
        renewed.function()
        assertTrue(retried)
        // Under the renewed session the same coupon request now succeeds and fills the shared
        // cache with exactly the coupons it returned.
        val fetched = coupons.call(ProfileCouponRepository()).response as ProfileCouponResponse
        assertEquals(fetched.coupons, profileManager.coupons)
        assertTrue(profileManager.hasCoupons)
    }

    @Test
    fun aRefusedSignInComesBackAsAnAnswerWithItsMessage() {
        val refused = signIn("wrong")
        assertTrue(refused.containsError)
        assertEquals("Wrong e-mail or password.", refused.error?.visible)
    }
}
