package com.quavaren.wtop.ui.feedback

import android.app.Application
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.manager.RecordAudioManager
import com.quavaren.hubbard.repository.AccountGraph
import com.quavaren.hubbard.repository.AccountGraph.Companion.waitFor
import com.quavaren.hubbard.services.asMultipartBodyPart
import com.quavaren.wtop.data.Destination
import com.quavaren.wtop.di.AppModule
import com.quavaren.wtop.ui.feedback.FeedbackFormViewModel.Actions
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feedback screen, its form and the polls, through their view models, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {
    private val app = AccountGraph()
    private val navigation = app.navigation

    /** The form for [item], as the feedback screen opens it (the item is its navigation argument). */
    private fun form(item: FeedbackItem) = FeedbackFormViewModel(
        SavedStateHandle(mapOf("item" to item)), app.settingsRepository, app.userRepository,
        app.playerManager, RecordAudioManager(app.context), app.appService, app.highlightColor,
    ).apply {
        navigationViewModel = navigation
        // The fragment fills the recipient list, which picks the first recipient.
        app.scope.launch { toChoices.collect {} }
        waitFor { to.value != null }
    }

    private fun FeedbackFormViewModel.awaitAction(): Actions {
        waitFor { action.value != null }
        return action.value!!.also { actionHandled() }
    }

    /** Sends as the fragment does: it reads an attachment into a form part first. */
    private fun FeedbackFormViewModel.send(): Actions {
        onSendClick()
        val action = awaitAction()
        if (action !is Actions.GenerateMultipartBodyPart) return action
        val info = action.uriFieldInfo
        onMultipartBodyPartGenerated(info.uri.asMultipartBodyPart(app.context.contentResolver, info.fieldName, info.mediaType))
        return awaitAction()
    }

    @Test
    fun feedbackScreenListsItsItemsAndTheUnansweredLivePolls() {
        val feedback = FeedbackViewModel(
            app.settingsRepository, app.userRepository,
            AppModule.provideFeedbackDefaultTitle(app.context), AppModule.provideFeedbackDisabledMessage(app.context),
        ).apply { navigationViewModel = navigation }
        val items = app.watch(feedback.items)
        val livePolls = app.watch(feedback.livePollsCount)
        waitFor { items.value.isNotEmpty() && livePolls.value == 1 }
        assertEquals(
            listOf("Live polls", "Send a photo or video", "Send a message", "Record a message", "Contact the newsroom"),
            items.value.map { it.label },
        )
        feedback.onFeedbackItemClick(items.value[2])
        assertEquals(Destination.FeedbackForm(items.value[2]), navigation.navigateToDestination.value)
        feedback.onFeedbackItemClick(items.value[0])
        assertEquals(Destination.Polls, navigation.navigateToDestination.value)
    }

    @Test
    fun messageIsSentOnlyBySignedInListenersWithAMessage() {
        val form = form(FeedbackItem.Message("Send a message"))
        assertEquals("Send to", form.toLabel.value)
        assertEquals(Actions.ShowNotLoggedIn, form.send())
        app.register(AccountGraph.newEmail())
        waitFor { form.user.value != null }
        assertEquals(Actions.ShowEmptyMessage, form.send())
        form.to.value = "Traffic desk"
        form.message.value = "The bridge is closed."
        assertEquals(Actions.ShowFeedbackSent, form.send())
    }

    @Test
    fun photoAndRecordedAudioAreSentWithTheMessage() {
        app.register(AccountGraph.newEmail())
        val photo = form(FeedbackItem.PhotoVideo("Send a photo or video"))
        assertFalse(photo.showSend.value)
        photo.message.value = "Fallen tree on Elm St."
        val file = File(app.context.cacheDir, "tree.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        photo.onPhotoVideoFilePicked(Uri.fromFile(file), "image/jpeg".toMediaType())
        waitFor { photo.showSend.value }
        assertEquals(Actions.ShowFeedbackSent, photo.send())

        val audio = form(FeedbackItem.Audio("Record a message"))
        audio.message.value = "Listen to this."
        audio.onRecordTextClick()
        assertEquals(Actions.RequestRecordPermission, audio.awaitAction())
        audio.onRecordPermissionGranted()
        waitFor { audio.audioState.value == FeedbackFormViewModel.AudioState.RECORDING }
        // What the microphone recorded (the device's part).
        File(app.context.cacheDir, "feedback_recording.m4a").writeBytes(ByteArray(64))
        audio.onRecordTextClick()
        waitFor { audio.audioState.value == FeedbackFormViewModel.AudioState.RECORDED && audio.showSend.value }
        assertEquals(Actions.ShowFeedbackSent, audio.send())
    }

    @Test
    fun liveVoteIsRecordedAndItsResultsShown() {
        app.register(AccountGraph.newEmail())
        val polls = PollsViewModel(app.settingsRepository, app.userRepository, app.highlightColor).apply { navigationViewModel = navigation }
        val live = app.watch(polls.livePolls)
        waitFor { live.value.isNotEmpty() }
        polls.onPollSelected(live.value.single())
        assertEquals(Destination.LivePoll(12), navigation.navigateToDestination.value)

        val vote = LivePollViewModel(app.settingsRepository, app.userRepository, app.appService, app.highlightColor)
            .apply { navigationViewModel = navigation }
        vote.setPollId(12)
        val poll = app.watch(vote.poll)
        waitFor { poll.value != null }
        vote.onSubmitClick()
        assertEquals(LivePollViewModel.PollError.EMPTY_VOTE, vote.error.value)
        vote.onChoiceCheckedChanged("1", "yes", true)
        vote.onSubmitClick()
        waitFor { navigation.navigateToDestination.value == Destination.PollResult(12, false) }
        assertEquals(setOf(12), app.userRepository.pollIds.value)

        val result = PollResultViewModel(app.settingsRepository, app.userRepository, app.appService, app.highlightColor)
            .apply { navigationViewModel = navigation }
        result.setPollId(12)
        app.watch(result.poll)
        waitFor { result.results.value.isNotEmpty() }
        assertEquals(listOf("Yes" to 100, "No" to 0, "Maybe" to 0), result.results.value.map { it.text to it.percentage })
        assertEquals(true, result.isRecorded.value)
    }
}
