// Host stand-in: the start command. It runs the app under Robolectric as a TV would, reads the remote's
// input from standard input (UP, DOWN, LEFT, RIGHT, CENTER, BACK, ENTER, `text <words>`, `wait <seconds>`, HOME,
// LAUNCH), prints the intents that the app opened and the screen after each line, and at the end of input writes a screenshot.
package stub.host

import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

fun main() {
    val result = JUnitCore().run(TvSession::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvSession {
    @Test
    fun run() {
        val tv = Tv.launch()
        tv.run(2000)
        println(tv.screen())
        generateSequence(::readLine).forEach { line ->
            println("> $line")
            tv.input(line)
            tv.opened().forEach { println("opened: ${it.action} ${it.dataString}") }
            println(tv.screen())
        }
        println("screenshot: " + tv.screenshot(File("target/screen.png")).absolutePath)
    }
}
