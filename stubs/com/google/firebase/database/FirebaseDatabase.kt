// Stand-in for com.google.firebase.database (not served by any registry here) and for the online
// Realtime Database behind it, with only the members that the fragments call. The whole database
// is one JSON tree, in the shape of the database's JSON export, read from the file that the
// system property firebase.database.file names (stubs/database.json by default).
package com.google.firebase.database

import android.os.Handler
import android.os.Looper

import org.json.JSONObject

import java.io.File

class FirebaseDatabase private constructor() {

    fun getReference(path: String): DatabaseReference = DatabaseReference(path)

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}

class DatabaseReference internal constructor(private val path: String) {

    /**
     * Reads the file at each call and answers once, on the main thread: onDataChange with the node
     * at the '/'-separated path, or onCancelled when the file can't be read or parsed. The file
     * is not watched, so later changes to it are not sent.
     */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        val file = File(System.getProperty("firebase.database.file", "stubs/database.json"))
        val answer = try {
            var node: Any? = JSONObject(file.readText())
            for (key in path.split('/').filter { it.isNotEmpty() }) {
                node = (node as? JSONObject)?.opt(key)
            }
            val snapshot = DataSnapshot(node)
            Runnable { listener.onDataChange(snapshot) }
        } catch (e: Exception) {
            // An IOException or a JSONException: the file can't be read or parsed.
            val error = DatabaseError("Can't read the database $file: $e")
            Runnable { listener.onCancelled(error) }
        }
        Handler(Looper.getMainLooper()).post(answer)
        return listener
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}

class DatabaseError internal constructor(val message: String)

class DataSnapshot internal constructor(private val value: Any?) {

    fun exists(): Boolean = value != null && value != JSONObject.NULL

    /** The child nodes, in the file's order. */
    val children: Iterable<DataSnapshot>
        get() {
            val node = value as? JSONObject ?: return emptyList()
            return node.keys().asSequence().map { DataSnapshot(node.get(it)) }.toList()
        }

    /**
     * Builds valueType through its no-arg constructor and sets the fields named by the node's
     * keys; keys without such a field are skipped.
     */
    fun <T> getValue(valueType: Class<T>): T? {
        if (!exists()) {
            return null
        }
        val node = value as? JSONObject ?: return valueType.cast(value)
        val result = valueType.getDeclaredConstructor().newInstance()
        for (key in node.keys()) {
            val field = try {
                valueType.getDeclaredField(key)
            } catch (e: NoSuchFieldException) {
                continue
            }
            field.isAccessible = true
            field.set(result, node.get(key))
        }
        return result
    }
}
