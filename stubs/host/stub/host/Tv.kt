// Host stand-in: plays Android's part on a TV for the app under Robolectric. It starts the backend
// stand-in and the device keystore, lets Robolectric create AppApplication from the manifest, starts
// Firebase's init provider as Android would, launches MainActivity from its launcher intent, runs the
// main looper in step with real time, sends the remote's keys and text, and tells what the screen shows.
package stub.host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.net.URI
import java.time.Duration
import jp.co.norvivel.meechatv.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stub.backend.BackendServer
import stub.keystore.AndroidKeyStore

class Tv private constructor(val controller: ActivityController<MainActivity>) {
    val activity: MainActivity get() = controller.get()

    companion object {
        private val keys = mapOf(
            "UP" to KeyEvent.KEYCODE_DPAD_UP, "DOWN" to KeyEvent.KEYCODE_DPAD_DOWN,
            "LEFT" to KeyEvent.KEYCODE_DPAD_LEFT, "RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "CENTER" to KeyEvent.KEYCODE_DPAD_CENTER, "BACK" to KeyEvent.KEYCODE_BACK,
            "ENTER" to KeyEvent.KEYCODE_ENTER
        )

        /** Starts the stand-ins, the app and MainActivity as the launcher would. */
        fun launch(): Tv {
            AndroidKeyStore.install()
            BackendServer.start(URI(System.getProperty("backend.url") ?: "http://127.0.0.1:${BackendServer.DEFAULT_PORT}/").port)
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "jp.co.norvivel.meechatv.firebaseinitprovider")
            val intent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClassName("jp.co.norvivel.meechatv", MainActivity::class.java.name)
            val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // A TV has no touch screen, and the launched window has the input focus.
            controller.get().window.decorView.viewRootImpl.apply { touchModeChanged(false); windowFocusChanged(true) }
            return Tv(controller)
        }
    }

    /** Runs the main looper in step with real time for [millis], while other threads work. */
    fun run(millis: Long) {
        val end = SystemClock.elapsedRealtime() + millis
        var last = System.nanoTime()
        while (SystemClock.elapsedRealtime() < end) {
            Thread.sleep(16)
            val now = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last))
            last = now
        }
    }

    /**
     * One line of remote-control input: a key name, `text <words>`, `wait <seconds>`, `HOME` (the
     * launcher comes up: the app is paused and stopped) or `LAUNCH` (the app is picked again: restarted and resumed).
     */
    fun input(line: String) {
        val command = line.trim()
        when {
            command.startsWith("wait ") -> return run((command.substring(5).toDouble() * 1000).toLong())
            command == "HOME" -> controller.pause().stop()
            command == "LAUNCH" -> controller.restart().resume()
            command.startsWith("text ") -> (focus() as? EditText)?.apply {
                text.replace(maxOf(selectionStart, 0), maxOf(selectionEnd, 0), command.substring(5))
            }
            keys.containsKey(command) -> press(keys.getValue(command))
            command.isNotEmpty() -> println("unknown input: $command")
        }
        run(500)
    }

    /** A key press, down and up, through the window as the remote's would come. */
    fun press(code: Int) {
        val window = window()
        // The window manager gives the input focus to the top window, such as a popup just opened.
        if (!window.hasWindowFocus()) window.viewRootImpl.apply { touchModeChanged(false); windowFocusChanged(true) }
        val root = window.viewRootImpl
        val time = SystemClock.uptimeMillis()
        root.dispatchKeyFromIme(KeyEvent(time, time, KeyEvent.ACTION_DOWN, code, 0))
        root.dispatchKeyFromIme(KeyEvent(time, time, KeyEvent.ACTION_UP, code, 0))
    }

    /** The activity intents that the app started since the last call, as Android would hand them to other apps. */
    fun opened(): List<Intent> = generateSequence { shadowOf(activity.application).nextStartedActivity }.toList()

    /** The focused view. */
    fun focus(): View? = window().findFocus()

    /** The top window: a popup such as a spinner's list while it shows, else the activity's. */
    private fun window(): View = WindowManagerGlobal.getInstance().windowViews.lastOrNull { it.isShown } ?: activity.window.decorView

    /** The fragments shown now, the top one last. */
    fun fragments(): List<Fragment> {
        fun shown(manager: FragmentManager): List<Fragment> = manager.fragments
            .filter { it.isVisible }
            .flatMap { listOf(it) + shown(it.childFragmentManager) }
        return shown(activity.supportFragmentManager)
    }

    /** The visible texts and web views' URLs in screen order, top to bottom, then left to right. */
    fun texts(): List<String> {
        val found = mutableListOf<Pair<IntArray, String>>()
        fun walk(view: View) {
            if (!view.isShown) return
            val label = when {
                view is TextView && view.text.isNotBlank() -> view.text.toString().replace('\n', ' ')
                view is WebView && view.url != null -> "web: ${view.url}"
                else -> null
            }
            if (label != null) found += IntArray(2).also { view.getLocationOnScreen(it) } to label
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(window())
        return found.sortedWith(compareBy({ it.first[1] }, { it.first[0] })).map { it.second }
    }

    /** The screen as a user sees it: fragments, texts and the focused view. */
    fun screen(): String {
        val focus = focus()
        val focusName = focus?.let {
            // Views with generated ids (no package byte) are named by their class.
            var id = if (it.id > 0xFFFFFF) activity.resources.getResourceEntryName(it.id) else it.javaClass.simpleName
            // A field inside a composite view is named by that view too.
            generateSequence(it.parent as? View) { p -> p.parent as? View }.firstOrNull { p -> p.id > 0xFFFFFF }
                ?.takeIf { _ -> it is EditText }?.let { p -> id = activity.resources.getResourceEntryName(p.id) + "/" + id }
            if (it is TextView && it.text.isNotBlank()) "$id \"${it.text}\""
            else if (it is AdapterView<*> && it.selectedItem != null) "$id \"${it.selectedItem}\"" else id
        }
        return "screen: " + fragments().joinToString(" > ") { it.javaClass.simpleName } + "\n" +
            texts().joinToString("\n") { "  $it" } + "\nfocus: $focusName"
    }

    /** Draws the window into a PNG file. */
    fun screenshot(file: File): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
