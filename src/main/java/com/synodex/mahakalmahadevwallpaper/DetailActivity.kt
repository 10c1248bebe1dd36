/*
 * Takes a wallpaper url from the launching Intent, loads it with Picasso into the image view, and
 * wires four buttons: back finishes the activity, apply passes the loaded bitmap to
 * WallpaperManager, download queues the url with DownloadManager into the public Pictures folder,
 * and share offers the url as text through a chooser. Only apply depends on Picasso having
 * finished. The other actions use just the url, so they work before the image has loaded.
 */
package com.synodex.mahakalmahadevwallpaper

import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.squareup.picasso.Picasso
import com.synodex.mahakalmahadevwallpaper.databinding.ActivityDetailBinding

/** Shows the wallpaper whose url comes under the "Link" extra, and applies, downloads or shares it. */
class DetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val link = intent.getStringExtra("Link")
        Picasso.get().load(link).into(binding.wallpaper)

        binding.backBtn.setOnClickListener { finish() }

        binding.apply.setOnClickListener {
            // Picasso's drawable is a BitmapDrawable; until it is there, nothing can be set.
            val image = binding.wallpaper.drawable as? BitmapDrawable
            if (image == null) {
                Toast.makeText(this, "Please wait, the wallpaper is still loading", Toast.LENGTH_SHORT).show()
            } else {
                WallpaperManager.getInstance(this).setBitmap(image.bitmap)
                Toast.makeText(this, "Wallpaper applied", Toast.LENGTH_SHORT).show()
            }
        }

        binding.download.setOnClickListener {
            val uri = Uri.parse(link)
            val name = uri.lastPathSegment
            val request = DownloadManager.Request(uri)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            // The toast shows when the request is queued, not when the download finishes; the
            // system notification reports completion.
            Toast.makeText(this, "Downloading $name to Pictures", Toast.LENGTH_SHORT).show()
        }

        binding.share.setOnClickListener {
            val send = Intent(Intent.ACTION_SEND)
            send.type = "text/plain"
            // Only the url text is sent, not the image file, so the receiving app must fetch the
            // image itself.
            send.putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(send, "Share wallpaper"))
        }
    }
}
