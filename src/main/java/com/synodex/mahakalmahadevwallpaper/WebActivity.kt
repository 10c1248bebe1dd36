/*
 * Inflates the generated view binding for this activity's layout and loads the bundled
 * privacy.html asset into its web view when the activity is created.
 */
package com.synodex.mahakalmahadevwallpaper

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.synodex.mahakalmahadevwallpaper.databinding.ActivityWebBinding

/** Shows the privacy policy bundled in the app's assets. */
class WebActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws, since lateinit has no default.
     */
    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.loadUrl("file:///android_asset/privacy.html")
    }
}
