/*
 * Helpers shared by the Robolectric tests: a polling wait for asynchronous image and database
 * work, a way to point the database at fresh JSON in a new temp file, and file urls of sample
 * images.
 */
package com.synodex.mahakalmahadevwallpaper

import android.os.Looper

import org.robolectric.Shadows.shadowOf

import java.io.File
import java.time.Duration

/** Runs the main thread's tasks, while Picasso works on its own, until condition holds (5 s at most). */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // idleFor runs up to 20 ms of queued main-looper work, and the sleep gives Picasso's own
        // threads real time. After 5 s it returns without failing, leaving the caller's assertions
        // to fail.
        Thread.sleep(20)
    }
}

/** Points the database stand-in at a new file holding json. */
fun useDatabase(json: String) {
    val file = File.createTempFile("database", ".json")
    file.deleteOnExit()
    file.writeText(json)
    System.setProperty("firebase.database.file", file.path)
}

/** The file URL of one of the sample images in stubs/images. */
fun sampleImage(name: String): String = File("stubs/images/$name.png").toURI().toString()
