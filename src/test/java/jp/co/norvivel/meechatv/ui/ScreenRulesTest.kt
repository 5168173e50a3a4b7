/*
 * Checks the view models and singletons behind the screens directly, without driving any screen:
 * AppTimer's countdown against the stored minutes, LoginViewModel's phone-number rule,
 * VideoPlayerViewModel's watching history, and ReleaseAlertMessageViewModel's quiz. Time moves
 * through the main looper's idleFor, so posted delays run at once. Only the history test starts
 * the backend and logs in through the APIs.
 */
package jp.co.norvivel.meechatv.ui

import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import java.net.URI
import java.time.Duration
import java.util.UUID
import jp.co.norvivel.meechatv.api.bc.login.BcLoginApi
import jp.co.norvivel.meechatv.api.bc.login.if01.LocalAppAuthResponse
import jp.co.norvivel.meechatv.api.meecha.MeechaApi
import jp.co.norvivel.meechatv.api.meecha.if01.RegisterUserResponse
import jp.co.norvivel.meechatv.app.AppApplication
import jp.co.norvivel.meechatv.app.AppDate
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppTimer
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.ui.ut0100_login.LoginViewModel
import jp.co.norvivel.meechatv.ui.ut0710_video_player.VideoPlayerViewModel
import jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.BackendServer
import stub.keystore.AndroidKeyStore

/** The rules behind the screens: the viewing timer, the login phone number, the watching history and the release quiz. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ScreenRulesTest {
    @Before
    fun setUp() {
        // The Firebase init provider is set up only while the application has no FirebaseApp, so a
        // later setUp does not initialize it a second time.
        AndroidKeyStore.install()
        if (FirebaseApp.getApps(AppApplication.instance).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "jp.co.norvivel.meechatv.firebaseinitprovider")
        }
    }

    /**
     * With no argument, only the tasks already due are run.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun timerCountsDownTheStoredMinutesPausesAndWaitsForAReset() {
        var timeUps = 0
        // With a 1-minute timer, 30 s run and the 60 s paused do not fire. After restarting, 29 s
        // more makes 59 s with no time-up, and 1 s more reaches 60 s and fires once. A further
        // start without reset never fires in 120 s. After reset, a full 60 s fires again.
        AppSharedPreference.putTimer(1)
        AppTimer.reset()
        AppTimer.startCountDown { timeUps++ }
        idle(30)
        AppTimer.stopCountDown()
        idle(60)
        AppTimer.startCountDown { timeUps++ }
        idle(29)
        assertEquals(0, timeUps)
        idle(1)
        assertEquals(1, timeUps)
        AppTimer.startCountDown { timeUps++ }
        idle(120)
        assertEquals(1, timeUps)
        AppTimer.reset()
        AppTimer.startCountDown { timeUps++ }
        idle(60)
        assertEquals(2, timeUps)
    }

    @Test
    fun loginTakesOnly11DigitMobileNumbers() {
        // Every view model is kept so the loop at the end can wait for each login it started.
        val tried = mutableListOf<LoginViewModel>()
        fun event(number: String) = LoginViewModel().run {
            tried += this
            phoneNumber.value = number
            password.value = "pass1234"
            loginButtonOnClick()
            idle()
            event.value
        }
        listOf("09012345678", "08012345678", "07012345678").forEach {
            // The first argument is the message, so a failure names the number. Only 11-digit
            // numbers starting 090, 080 or 070 pass.
            assertNotEquals(it, LoginViewModel.Event.InvalidPhoneNumberError, event(it))
        }
        // Rejected: other prefixes (060, 091), 10 or 12 digits, hyphens, and a country code.
        listOf("06012345678", "09112345678", "0901234567", "090123456789", "090-1234-5678", "+819012345678").forEach {
            assertEquals(it, LoginViewModel.Event.InvalidPhoneNumberError, event(it))
        }
        // The logins the valid numbers started end here, not in another test.
        for (i in 1..500) if (tried.any { it.loading.value == true }) { Thread.sleep(20); idle() }
    }

    /**
     * A minimal SvodVideo where only the id varies, with no playlists.
     */
    private fun video(id: String) = SvodVideo(
        id, "n", null, null, "", 0, null, null, null, null, null, null, null, null, null, null, null, null, null,
        playlists = null, created_at = "", updated_at = ""
    )

    /**
     * Each history entry as "id:progress", in stored order.
     */
    private fun history() = AppSharedPreference.getWatchingHistories().map { it.id + ":" + it.progress }

    @Test
    fun watchingHistoryPutsTheLatestFirstOnceKeepsTenAndDropsTheFirstPlaylist() {
        val viewModel = VideoPlayerViewModel()
        (1..12).forEach { viewModel.updateWatchingHistories(video("v$it")) }
        viewModel.video.value = video("v5")
        // After twelve adds, the ten kept are v12 down to v3, so v1 and v2 are gone. Progress on
        // v5 moves it to the front with 30, and it appears only once.
        viewModel.updateProgress(30)
        assertEquals(listOf("v5:30") + listOf(12, 11, 10, 9, 8, 7, 6, 4, 3).map { "v$it:0" }, history())

        // Played from a playlist, the video stands for its whole list: the list's other videos leave the history.
        BackendServer.start(URI(System.getProperty("backend.url") ?: "http://127.0.0.1:18080/").port)
        // Registers a user, logs in through the APIs and stores the uuid, token and session, so
        // loadVideo runs as a logged-in user.
        runBlocking {
            val uuid = UUID.randomUUID().toString()
            val user = (MeechaApi.registerUser(uuid) as RegisterUserResponse.Result.Success).data
            AppSharedPreference.putUuid(uuid)
            AppSharedPreference.putToken(user.token)
            val session = BcLoginApi.localAppAuth("09012345678", "pass1234") as LocalAppAuthResponse.Result.Success
            AppSharedPreference.putSessionKey(session.sessionId)
            AppSharedPreference.putSessionLastUpdateDate(AppDate.now())
        }
        AppSharedPreference.putWatchingHistories(listOf(video("1000000003"), video("v1"), video("1000000001")))
        viewModel.loadVideo("1000000002", "home", isFreeVideo = true)
        // Waits up to 500 rounds of 20 ms, about 10 s, running the looper until the loaded video
        // is set.
        for (i in 1..500) if (viewModel.video.value?.id != "1000000002") { Thread.sleep(20); idle() }
        viewModel.updateWatchingHistories(viewModel.video.value as SvodVideo)
        // Only 1000000002 and v1 remain, so 1000000001 and 1000000003 were removed as other videos
        // of its playlist.
        assertEquals(listOf("1000000002:0", "v1:0"), history())
    }

    @Test
    fun quizWantsTheProductAndAsksForEachAnswerFrom1To10() {
        val viewModel = ReleaseAlertMessageViewModel()
        viewModel.numberPadOnClick(1)
        idle()
        assertNull(viewModel.event.value)
        val question = viewModel.currentQuestion.value!!
        viewModel.numberPadOnClick(question.left * question.right)
        idle()
        assertEquals(ReleaseAlertMessageViewModel.Event.OnCorrect, viewModel.event.value)
        // The same wrong answer as in the screen test: a product of 10 gives 1.
        viewModel.numberPadOnClick(question.left * question.right % 10 + 1)
        idle()
        assertEquals(ReleaseAlertMessageViewModel.Event.OnIncorrect, viewModel.event.value)

        // The set of answers from 500 fresh questions must equal 1 to 10 exactly. Every pad number
        // is asked, and no product falls outside the pad.
        val answers = (1..500).map { viewModel.resetQuestion(); idle(); viewModel.currentQuestion.value!!.run { left * right } }
        assertEquals((1..10).toSet(), answers.toSet())
    }
}
