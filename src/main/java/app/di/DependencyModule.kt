/*
 * Builds a Koin module bound to one activity.
 */
package app.di

import androidx.appcompat.app.AppCompatActivity
import app.dialogs.MessageDisplay
import app.navigation.FragmentNavigator
import com.quavebex.dominos.controllers.social.SocialLoginManager
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Per-activity definitions, loaded by BaseActivity in onCreate: the navigator works on the
 * activity's fragment manager and the message display shows its dialogs over that activity.
 * Each load replaces the previous activity's definitions.
 */
object DependencyModule {

    /**
     * The module captures the given activity, so every definition resolved from it refers to that
     * activity.
     */
    fun provideModule(activity: AppCompatActivity): Module = module {
        factory { FragmentNavigator(activity.supportFragmentManager) }
        factory { MessageDisplay(activity) }
        // factory makes a new SocialLoginManager per injection, so listeners and sign-in state are
        // never shared between injections.
        factory { SocialLoginManager() }
    }
}
