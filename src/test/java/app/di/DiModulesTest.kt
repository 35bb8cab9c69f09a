/*
 * The test runs under Robolectric with a plain Application, so it starts Koin itself, the way the
 * app would. It then asks Koin for every definition in the modules, so that any constructor
 * failure shows up. stopKoin after each test leaves the global context free for the next
 * startKoin.
 */
package app.di

import android.app.Application
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiModulesTest {

    /**
     * startKoin throws when Koin is already started, so Koin is stopped even after a failed test.
     */
    @After
    fun stop() = stopKoin()

    // Koin is started as the app starts it; every definition of the four modules is then created,
    // so a definition whose get() calls no longer meet its constructor fails here.
    @OptIn(KoinInternalApi::class)
    @Test
    fun koinCreatesEveryViewModelAndRepository() {
        val app = RuntimeEnvironment.getApplication()
        // What the manifest's FirebaseInitProvider does on a device (Robolectric installs no providers).
        FirebaseApp.initializeApp(app)
        // These are the same four modules the test asks about below; a module left out of this
        // list is not checked.
        val modules = listOf(coreModule, apiModule, viewModelModule, repositoriesModule)
        val koin = startKoin {
            androidContext(app)
            modules(modules)
        }.koin
        // A definition bound to several types shows up under several mapping keys, so distinct()
        // creates each definition once.
        val definitions = modules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
        // Each definition is resolved by its primary type and qualifier. Any exception in its
        // creation fails the test.
        definitions.forEach { koin.get<Any>(it.primaryType, it.qualifier) }
        // Each of the 53 viewModel definitions keeps its own type (none hides another).
        assertEquals(53, viewModelModule.mappings.size)
    }
}
