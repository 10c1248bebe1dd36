// Stand-in for com.google.firebase.database (not served by any registry here) and for the online
// Realtime Database behind it, with only the members that the fragments call, and setValue, with
// which the tests change the data. The whole database is one JSON tree, in the shape of the
// database's JSON export, read from the file that the system property firebase.database.file
// names (stubs/database.json by default).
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

class DatabaseReference internal constructor(path: String) {

    private val file = File(System.getProperty("firebase.database.file", "stubs/database.json"))

    private val keys = path.split('/').filter { it.isNotEmpty() }

    /**
     * Answers at once with the node at the '/'-separated path, and again after each setValue at,
     * above or below it in the same file, until removeEventListener.
     */
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        listeners.add(this to listener)
        send(listener)
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        listeners.removeAll { it.second === listener }
    }

    /** Writes value (a JSONObject, String, Number, Boolean or null) at the path, then tells the listeners. */
    fun setValue(value: Any?) {
        val root = JSONObject(file.readText())
        var node = root
        for (key in keys.dropLast(1)) {
            node = node.optJSONObject(key) ?: JSONObject().also { node.put(key, it) }
        }
        node.put(keys.last(), value ?: JSONObject.NULL)
        file.writeText(root.toString())
        for ((reference, listener) in listeners.toList()) {
            val n = minOf(keys.size, reference.keys.size)
            if (reference.file == file && reference.keys.take(n) == keys.take(n)) {
                reference.send(listener)
            }
        }
    }

    /**
     * Reads the file and answers once, on the main thread, unless the listener is removed first:
     * onDataChange with the node at the path, or onCancelled when the file can't be read or parsed.
     */
    private fun send(listener: ValueEventListener) {
        val answer = try {
            var node: Any? = JSONObject(file.readText())
            for (key in keys) {
                node = (node as? JSONObject)?.opt(key)
            }
            val snapshot = DataSnapshot(node)
            Runnable { listener.onDataChange(snapshot) }
        } catch (e: Exception) {
            // An IOException or a JSONException: the file can't be read or parsed.
            val error = DatabaseError("Can't read the database $file: $e")
            Runnable { listener.onCancelled(error) }
        }
        Handler(Looper.getMainLooper()).post {
            if (listeners.any { it.second === listener }) {
                answer.run()
            }
        }
    }

    private companion object {
        /** The listeners that are added and not removed, with the reference that each was added to. */
        val listeners = mutableListOf<Pair<DatabaseReference, ValueEventListener>>()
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
            // Firebase orders children by key by default; this stub keeps the order of the keys in
            // the file's JSON object.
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
                // Firebase logs a warning for a key with no matching field or setter; this stub
                // skips the key silently.
                continue
            }
            field.isAccessible = true
            field.set(result, node.get(key))
        }
        return result
    }
}
