package com.quavaren.wtop

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.quavaren.wtop.ui.home.HomeFragment
import com.quavaren.wtop.ui.home.HomeViewModel
import com.quavaren.wtop.widget.resources.getLargeItemWidth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hand-written Hilt bases join the kept Dagger component to the app's entry points. */
@RunWith(RobolectricTestRunner::class)
class HiltTest {
    @Test
    fun theAppAndItsScreensAreInjectedThroughTheirHiltBases() {
        MainScreen.launch().use { controller ->
            val activity = controller.get()
            val app = activity.application as WtopApplication
            // The base client: the shared cache and none of the service client's interceptors.
            assertNotNull(app.okHttpClient.cache)
            assertTrue(app.okHttpClient.interceptors.isEmpty())
            assertTrue(app.userAgent.startsWith(app.getString(R.string.app_name) + "/Android "))

            // The home screen's ViewModel comes from the component's factory, with its named values
            // and the singleton repository that a service gets through its own Hilt base.
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
            val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
            val viewModel = ViewModelProvider(home)[HomeViewModel::class.java]
            assertEquals(getLargeItemWidth(app.resources), viewModel.largeWidth)
            val service = Robolectric.buildService(HubbardMessagingService::class.java).create().get()
            assertSame(service.userRepository, viewModel.userRepository)
        }
    }
}
