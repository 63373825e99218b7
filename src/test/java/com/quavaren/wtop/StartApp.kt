package com.quavaren.wtop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): Robolectric is the app's host here, and it boots only inside its
 * JUnit runner, so [main] runs [start] through JUnitCore. It builds the real WtopApplication,
 * launches MainActivity against the stand-in server with the sample data, lets it load, writes
 * the main screen to a PNG (system property start.screenshot) and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        MainScreen.launchHome().use { controller ->
            val decor = controller.get().window.decorView
            decor.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY))
            decor.layout(0, 0, WIDTH, HEIGHT)
            val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val png = File(System.getProperty("start.screenshot", "main-screen.png")).absoluteFile
            png.parentFile?.mkdirs()
            png.outputStream().use { check(bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) }
            println("Screenshot: $png")
            println("Texts on the main screen:")
            MainScreen.visibleTexts(decor).forEach { println("  $it") }
        }
    }

    companion object {
        private const val WIDTH = 720
        private const val HEIGHT = 1280

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(Request.method(StartApp::class.java, "start"))
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
