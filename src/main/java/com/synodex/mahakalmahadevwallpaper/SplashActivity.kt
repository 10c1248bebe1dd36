/*
 * Launch screen: shows the installed versionName, then posts a 2000 ms delayed task on the main
 * looper that starts MainActivity and finishes the splash, so Back cannot return to it. The tests
 * idle the looper for 3 s to get past the delay.
 */
package com.synodex.mahakalmahadevwallpaper

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.synodex.mahakalmahadevwallpaper.databinding.ActivitySplashBinding

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.version.text = "Version " + packageManager.getPackageInfo(packageName, 0).versionName

        // The splash stays for a short while, then the main screen replaces it.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 2000)
    }
}
