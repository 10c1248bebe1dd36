/*
 * Drives the app end to end under Robolectric. The main looper is advanced to run the splash's
 * delayed post, and the Intent the splash started is fed into a real MainActivity. Each grid tab
 * is then clicked and waited on until its adapter and every image are in place. For each image it
 * prints the size and the top-left colour.
 */
package com.synodex.mahakalmahadevwallpaper

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.PicassoProvider

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/**
 * The README's start command, not a test (surefire's default names leave it out): runs the app
 * from its launcher, SplashActivity, with the database that firebase.database.file names, and
 * prints what the Home and Popular tabs show. It does only the host's part: it installs Picasso's
 * provider and starts each activity that the app asks for.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("Splash: " + splash.findViewById<TextView>(R.id.version).text)
        // Three seconds of looper time passes the splash's 2000 ms delay, so the MainActivity
        // Intent has been started by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity)
            .setup().get()
        for ((tab, grid) in listOf(R.id.home to R.id.home_recycler, R.id.popular to R.id.popular_recycler)) {
            main.findViewById<TextView>(tab).performClick()
            // The adapter is set only after the database answer is posted to the main looper, so
            // the loop waits for it instead of reading at once.
            idleUntil { main.findViewById<RecyclerView>(grid)?.adapter != null }
            val recycler = main.findViewById<RecyclerView>(grid)
            val images = (0 until recycler.adapter!!.itemCount).map {
                // findViewHolderForAdapterPosition gives null for items that are not laid out, so
                // the !! assumes the whole grid fits on Robolectric's screen.
                recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<ImageView>(R.id.image_hd)
            }
            idleUntil { images.all { it.drawable != null } }
            println(main.findViewById<TextView>(tab).text.toString() + ": " + images.size + " wallpapers")
            for (image in images) {
                val bitmap = (image.drawable as? BitmapDrawable)?.bitmap
                // Masking with 0xFFFFFF drops the alpha byte, so a pixel of 0xFFFF9933 prints as
                // #FF9933.
                println(if (bitmap == null) "  not loaded" else
                    "  %dx%d, colour #%06X".format(bitmap.width, bitmap.height, bitmap.getPixel(0, 0) and 0xFFFFFF))
            }
        }
    }
}
