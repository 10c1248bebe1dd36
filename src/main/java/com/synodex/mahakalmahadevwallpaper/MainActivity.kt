/*
 * Hosts the app's tabs and its options menu. The bottom bar, built from bottom_menu, swaps a Home,
 * Popular or About fragment into fl_wrapper, and the nav_head menu's privacy item opens
 * WebActivity. setMenuResource must run before setItemSelected, because the chips are made from
 * the menu. The listener must also be set before setItemSelected, because selecting Home through
 * that listener is what puts the first fragment on screen.
 */
package com.synodex.mahakalmahadevwallpaper

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.synodex.mahakalmahadevwallpaper.databinding.ActivityMainBinding
import com.synodex.mahakalmahadevwallpaper.fragments.AboutFragment
import com.synodex.mahakalmahadevwallpaper.fragments.HomeFragment
import com.synodex.mahakalmahadevwallpaper.fragments.PopularFragment

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each tab of the bottom bar puts its fragment in fl_wrapper; Home is shown first.
        binding.menu.setMenuResource(R.menu.bottom_menu)
        // Every selection builds a new fragment, even for the tab already shown, so a tab's
        // earlier view and state are not reused.
        binding.menu.setOnItemSelectedListener { id ->
            when (id) {
                R.id.home -> replaceFragment(HomeFragment())
                R.id.popular -> replaceFragment(PopularFragment())
                R.id.about -> replaceFragment(AboutFragment())
            }
        }
        binding.menu.setItemSelected(R.id.home)
    }

    private fun replaceFragment(fragment: Fragment) {
        // Nothing is added to the back stack, so Back leaves the activity instead of stepping
        // through tabs. commit runs later on the main looper, which is why the tests idle it after
        // each click.
        supportFragmentManager.beginTransaction().replace(R.id.fl_wrapper, fragment).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.nav_head, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.privacy) {
            startActivity(Intent(this, WebActivity::class.java))
            return true
        }
        // Items other than privacy fall through to AppCompatActivity's handling.
        return super.onOptionsItemSelected(item)
    }
}
