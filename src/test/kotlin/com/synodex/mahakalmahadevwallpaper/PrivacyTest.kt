/*
 * Checks the path from MainActivity's options menu to the bundled privacy page. The nav_head menu
 * is inflated into a PopupMenu's Menu, and its privacy item is passed to onOptionsItemSelected.
 * The Intent this starts builds a WebActivity, whose loaded url and asset text are checked.
 */
package com.synodex.mahakalmahadevwallpaper

import android.webkit.WebView
import android.widget.PopupMenu

import com.squareup.picasso.PicassoProvider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    @Test
    fun privacyItemOpensTheBundledPolicy() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // "{}" has no Wallpapers node, so the home tab finds nothing to load.
        useDatabase("{}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(main.supportActionBar)
        val menu = PopupMenu(main, main.findViewById(R.id.fl_wrapper)).menu
        main.onCreateOptionsMenu(menu)
        val privacy = menu.findItem(R.id.privacy)
        assertEquals("Privacy Policy", privacy.title.toString())

        main.onOptionsItemSelected(privacy)
        val web = Robolectric.buildActivity(WebActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val url = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("file:///android_asset/privacy.html", url)
        // Removing the prefix leaves the asset path privacy.html, which is read straight from the
        // APK's assets.
        val page = web.assets.open(url.removePrefix("file:///android_asset/")).bufferedReader().readText()
        assertTrue(page.contains("collects nothing"))
    }
}
