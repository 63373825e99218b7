package com.quavaren.wtop.ui.gallery

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.repository.NewsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo gallery of a post, as GalleryActivity drives its view model, against the stand-in news site. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GalleryViewModelTest {
    private val app = AccountGraph()

    @Test
    fun imagesOfAPostAndSwipingBetweenThem() {
        val viewModel = GalleryViewModel(NewsRepository(app.wtopService, app.settingsRepository, app.scope))
        val caption = MutableStateFlow<CharSequence?>(null)
        viewModel.caption.onEach { caption.value = it }.launchIn(app.scope)
        val secondSelected = app.watch(viewModel.isSelectedIndex(1))
        viewModel.setPostId(1001)
        waitFor { caption.value == "Board members vote on the summer schedule." }
        assertTrue(!secondSelected.value)

        // A swipe selects the next page: its caption shows, its thumbnail is marked.
        viewModel.setSelectedIndex(1)
        waitFor { caption.value == "A late train at the platform." && secondSelected.value }
    }
}
