package com.quavaren.wtop.ui.settings

import android.app.Application
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.wtop.data.Destination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notification settings screen's rows, as SettingsFragment and its dialogs drive them, saved on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val app = AccountGraph()

    @Test
    fun categoriesTrafficChildrenAndNewsletterAreSavedWithTheUser() {
        app.register(AccountGraph.newEmail())
        val categoryList = CategoryListViewModel()
        val settings = SettingsViewModel(app.settingsRepository, app.userRepository).apply {
            navigationViewModel = app.navigation
            categoryListViewModel = categoryList
        }
        waitFor { settings.optInBoxes.value.isNotEmpty() && settings.trafficCategories.value.isNotEmpty() }
        val breaking = settings.notificationCategories.value.single()
        assertEquals("breaking", breaking.notificationCategory.key)
        val traffic = settings.trafficCategories.value.first().notificationCategory
        assertEquals(listOf("traffic", "traffic-md"), settings.trafficCategories.value.map { it.notificationCategory.key })
        assertTrue(settings.isTrafficShown.value)
        val newsletter = settings.optInBoxes.value.single()
        assertTrue(newsletter.isSelected.value)

        // A category row, the traffic area dialog (its children), the newsletter box.
        settings.onCategoryClicked(breaking.notificationCategory, false)
        settings.onExpandCategoryClicked(traffic)
        assertEquals(Destination.AlertPreferencesDialog(traffic), app.navigation.navigateToDestination.value)
        val dialog = AlertPreferencesViewModel(app.settingsRepository).apply { setCategoryAndViewModel(traffic, categoryList) }
        dialog.onCategoryClicked(dialog.notificationCategories.value[1].notificationCategory, true)
        dialog.onSaveClicked()
        newsletter.onOptInClicked(false)

        settings.onSaveClicked()
        waitFor { settings.action.value != null }
        assertEquals(SettingsViewModel.Actions.SHOW_SAVED, settings.action.value)
        val user = app.userRepository.userState.value.data!!
        assertEquals(mapOf("breaking" to false, "traffic" to false, "traffic-md" to true), user.notificationCategorySelections)
        assertFalse(user.optInSelections.getValue("newsletter"))
    }
}
