/*
 * Robolectric tests of the main flow against the file-backed database. setUp writes three sample
 * images under Wallpapers/all and two under Wallpapers/popular, each as a -N<i> key holding a link
 * field. The helpers tap grid cells, fire the SwipeRefreshLayout listener, rewrite a node while
 * counting "Data" log lines, and fake connectivity. The tests check the splash, tab switching,
 * both grids, refresh when offline, listener cleanup, and unreadable or missing data.
 */
package com.synodex.mahakalmahadevwallpaper

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.database.FirebaseDatabase
import com.squareup.picasso.PicassoProvider
import com.synodex.mahakalmahadevwallpaper.fragments.AboutFragment
import com.synodex.mahakalmahadevwallpaper.fragments.HomeFragment
import com.synodex.mahakalmahadevwallpaper.fragments.PopularFragment

import org.json.JSONObject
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * List order matters: entry i is stored under key -N<i>, and the tests expect it at grid
     * position i, so all[1] must open from position 1.
     */
    private val all = listOf(sampleImage("saffron"), sampleImage("blue"), sampleImage("crimson"))
    private val popular = listOf(sampleImage("ash"), sampleImage("green"))

    @Before
    fun setUp() {
        // Picasso.get() takes its Context from PicassoProvider, so the provider has to exist
        // before any activity loads an image.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        useDatabase("{\"Wallpapers\": {\"all\": {${node(all)}}, \"popular\": {${node(popular)}}}}")
    }

    /**
     * For example, node(listOf("a", "b")) gives "-N0": {"link": "a"}, "-N1": {"link": "b"}, joined
     * by the default ", " separator.
     */
    private fun node(links: List<String>) = links.mapIndexed { i, link -> "\"-N$i\": {\"link\": \"$link\"}" }.joinToString()

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Taps the wallpaper at position in the grid, and gives the Intent that it starts. */
    private fun tapWallpaper(main: MainActivity, grid: Int, position: Int) =
        main.findViewById<RecyclerView>(grid).findViewHolderForAdapterPosition(position)!!.itemView.let {
            it.performClick()
            // Gives the Intent that the click started, or null if the click started nothing.
            shadowOf(main).nextStartedActivity
        }

    /** Pulls the home grid down to refresh it. */
    private fun refresh(main: MainActivity) {
        val refreshLayout = main.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Calling the private mListener directly runs the same code a pull-down gesture would,
        // without simulating touch events.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        listener.isAccessible = true
        (listener.get(refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh listener may post its work, and the database answers through the main
        // looper, so both run here.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Writes links under Wallpapers/[name], and gives how many wallpapers the listeners log for it. */
    private fun changeAndCountLogged(name: String, links: List<String>): Int {
        // Clearing the log first means only the lines caused by this write are counted.
        ShadowLog.reset()
        FirebaseDatabase.getInstance().getReference("Wallpapers/$name").setValue(JSONObject("{${node(links)}}"))
        shadowOf(Looper.getMainLooper()).idle()
        // Each active listener logs once per wallpaper under the "Data" tag, so three wallpapers
        // give 3 with one listener and 6 with two.
        return ShadowLog.getLogsForTag("Data").size
    }

    private fun setNetwork(vararg transports: Int) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A capabilities object with no transports added counts as neither wifi nor cellular;
        // setNetwork() with no arguments uses this for "offline".
        val capabilities = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        // The fake capabilities replace those of the active network, which is the network the
        // app's connectivity check is expected to read.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    @Test
    fun splashShowsVersionThenOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("Version 1.0", splash.findViewById<TextView>(R.id.version).text.toString())

        // Three seconds passes the splash's 2000 ms postDelayed, so its task has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun bottomBarSwitchesTabs() {
        val main = startMain()
        // The lambda looks the fragment up again each time, so it sees every replacement.
        val shown = { main.supportFragmentManager.findFragmentById(R.id.fl_wrapper) }
        assertTrue(shown() is HomeFragment)
        for ((tab, fragment) in listOf(R.id.popular to PopularFragment::class.java,
                R.id.about to AboutFragment::class.java, R.id.home to HomeFragment::class.java)) {
            main.findViewById<View>(tab).performClick()
            // The fragment transaction commits asynchronously, so idling is needed before checking
            // which fragment is shown.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fragment.isInstance(shown()))
        }
    }

    @Test
    fun homeShowsEveryWallpaperAndOpensTheTappedOne() {
        val main = startMain()
        val grid = main.findViewById<RecyclerView>(R.id.home_recycler)
        // Two columns; with three wallpapers the grid has two rows.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(3, grid.adapter!!.itemCount)
        val image = grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<ImageView>(R.id.image_hd)
        idleUntil { image.drawable != null }
        assertEquals(90, (image.drawable as BitmapDrawable).bitmap.width)

        val detail = tapWallpaper(main, R.id.home_recycler, 1)
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(all[1], detail.getStringExtra("Link"))
    }

    @Test
    fun homeWithoutWifiOrCellularShowsInternetSettingUntilRefreshFindsOne() {
        // No transport at start-up, so the home tab should take its offline branch.
        setNetwork()
        val main = startMain()
        val grid = main.findViewById<View>(R.id.home_recycler)
        val internetSetting = main.findViewById<View>(R.id.internet_setting)
        assertEquals(View.VISIBLE, internetSetting.visibility)
        // The grid is hidden with INVISIBLE, not GONE, so it keeps its layout space.
        assertEquals(View.INVISIBLE, grid.visibility)

        setNetwork(NetworkCapabilities.TRANSPORT_WIFI)
        refresh(main)
        // Refreshing after wifi appears should toast and then load, swapping the two views'
        // visibility back.
        assertEquals("Please Wait", ShadowToast.getTextOfLatestToast())
        assertEquals(View.INVISIBLE, internetSetting.visibility)
        assertEquals(View.VISIBLE, grid.visibility)
        assertEquals(3, (grid as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun refreshesAndLeftTabsLeaveOneListener() {
        val main = startMain()
        // A refresh followed by a round trip through Popular and back to Home must still leave
        // exactly one listener on Wallpapers/all.
        refresh(main)
        // 3 logged lines for 3 wallpapers means one listener, not a second one added by the
        // refresh.
        assertEquals(3, changeAndCountLogged("all", all))
        for (tab in listOf(R.id.popular, R.id.home)) {
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(3, changeAndCountLogged("all", all))
        // 0 means the Popular fragment that was left removed its listener on Wallpapers/popular.
        assertEquals(0, changeAndCountLogged("popular", popular))
        // The grid rebuilt from the rewritten node still opens the right link.
        assertEquals(all[2], tapWallpaper(main, R.id.home_recycler, 2).getStringExtra("Link"))
    }

    @Test
    fun popularShowsItsWallpapersAndOpensTheTappedOne() {
        val main = startMain()
        main.findViewById<View>(R.id.popular).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The Popular grid's adapter is set only after the database answer is posted, so the test
        // waits for it.
        idleUntil { main.findViewById<RecyclerView>(R.id.popular_recycler)?.adapter != null }
        assertEquals(2, main.findViewById<RecyclerView>(R.id.popular_recycler).adapter!!.itemCount)

        val detail = tapWallpaper(main, R.id.popular_recycler, 1)
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(popular[1], detail.getStringExtra("Link"))
    }

    @Test
    fun unreadableDatabaseAsksToCheckTheConnection() {
        // Text that is not JSON makes the database call onCancelled, which the app is expected to
        // report with a connection toast.
        useDatabase("not json")
        startMain()
        assertEquals("Kindly check your internet Connection!!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun missingNodeLeavesTheGridEmpty() {
        // Wallpapers has no all child, so the snapshot does not exist: no adapter is set and no
        // toast is shown.
        useDatabase("{\"Wallpapers\": {}}")
        val main = startMain()
        assertNull(main.findViewById<RecyclerView>(R.id.home_recycler).adapter)
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
