/*
 * Tests DetailActivity's buttons under Robolectric. Each test starts the activity from an Intent
 * carrying a url under "Link", the key the activity reads. The image tests wait through idleUntil
 * for Picasso to decode a sample file, then compare pixels. WallpaperManager, DownloadManager and
 * the chooser are observed through Robolectric shadows, not the real system services.
 */
package com.synodex.mahakalmahadevwallpaper

import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

import com.squareup.picasso.PicassoProvider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailActionsTest {

    @Before
    fun setUp() {
        // Picasso.get() needs PicassoProvider's Context before DetailActivity loads its image.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    private fun startDetail(link: String): DetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("Link", link)
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    private fun wallpaperSet(detail: DetailActivity) =
        shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM)

    @Test
    fun detailShowsTheLinkedImageAndBackClosesIt() {
        val detail = startDetail(sampleImage("saffron"))
        val wallpaper = detail.findViewById<ImageView>(R.id.wallpaper)
        idleUntil { wallpaper.drawable != null }
        // 0xFFFF9933 is the opaque ARGB value expected at the saffron sample's top-left pixel.
        assertEquals(0xFFFF9933.toInt(), (wallpaper.drawable as BitmapDrawable).bitmap.getPixel(0, 0))

        detail.findViewById<View>(R.id.back_btn).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun applySetsTheShownImageAsWallpaper() {
        val detail = startDetail(sampleImage("crimson"))
        val shown = detail.findViewById<ImageView>(R.id.wallpaper)
        idleUntil { shown.drawable != null }

        detail.findViewById<View>(R.id.apply).performClick()
        // The bitmap handed to WallpaperManager is the one on screen, so its corner pixel equals
        // the crimson sample's.
        assertEquals(0xFFB4143C.toInt(), wallpaperSet(detail)!!.getPixel(0, 0))
        assertEquals("Wallpaper applied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun applyBeforeTheImageIsThereAsksToWait() {
        // The url points at a file that does not exist, and the click comes before any idling, so
        // the drawable is still null when apply runs.
        val detail = startDetail("file:///no/such/wallpaper.png")

        detail.findViewById<View>(R.id.apply).performClick()
        // Null shows that setBitmap was never called.
        assertNull(wallpaperSet(detail))
        assertEquals("Please wait, the wallpaper is still loading", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun downloadEnqueuesTheLinkIntoPictures() {
        // Nothing is fetched from this url: the shadow only records the queued request.
        val link = "http://localhost/wallpapers/mahadev.png"
        val detail = startDetail(link)

        detail.findViewById<View>(R.id.download).performClick()
        val downloads = shadowOf(detail.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals(link, request.uri.toString())
        // The check uses endsWith because the external storage root in front of /Pictures depends
        // on the environment.
        assertTrue(request.destination.path!!.endsWith("/Pictures/mahadev.png"))
        assertEquals("Downloading mahadev.png to Pictures", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheLinkThroughAChooser() {
        val link = sampleImage("green")
        val detail = startDetail(link)

        detail.findViewById<View>(R.id.share).performClick()
        // The chooser Intent wraps the ACTION_SEND Intent in its EXTRA_INTENT extra.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
