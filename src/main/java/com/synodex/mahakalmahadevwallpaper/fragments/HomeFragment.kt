/*
 * Shows every wallpaper under the database path Wallpapers/all in a two-column grid and opens
 * DetailActivity with the tapped image's link. When the view is created, and on each
 * swipe-to-refresh, checkInternet chooses between two paths: attaching a live listener through
 * setAdapterData and showing the grid, or showing the no-connection layout. The listener is kept
 * in a field so that a refresh can swap it and onDestroyView can detach it. Each database update
 * refills Warry and installs a fresh MyAdapter over it.
 */
package com.synodex.mahakalmahadevwallpaper.fragments

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.synodex.mahakalmahadevwallpaper.Adapter.MyAdapter
import com.synodex.mahakalmahadevwallpaper.DetailActivity
import com.synodex.mahakalmahadevwallpaper.R
import com.synodex.mahakalmahadevwallpaper.data.Wallpapers

class HomeFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MyAdapter
    private lateinit var dbReference: DatabaseReference
    /**
     * Backing list for the adapter; the same instance is cleared and refilled on each update and
     * is recreated with each new view.
     */
    lateinit var Warry: ArrayList<Wallpapers>
    private lateinit var internetlayout: RelativeLayout
    /**
     * Null until the first listener is attached; while it is null, dbReference has never been set
     * and must not be read.
     */
    private var listener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val viewhome = inflater.inflate(R.layout.fragment_home, container, false)

        internetlayout = viewhome.findViewById(R.id.internet_setting)

        val refreshLayout = viewhome.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)

        // The spinner is stopped at once rather than when data arrives; the reload itself runs
        // through checkInternet.
        refreshLayout.setOnRefreshListener {
            checkInternet()
            refreshLayout.isRefreshing = false
            Toast.makeText(context, "Please Wait", Toast.LENGTH_SHORT).show()
        }

        recyclerView = viewhome.findViewById(R.id.home_recycler)
        val gridlayout = GridLayoutManager(context, 2)
        recyclerView.layoutManager = gridlayout
        recyclerView.setHasFixedSize(true)

        Warry = arrayListOf()

        checkInternet()

        return viewhome
    }

    // The view's listener goes with it; a new view adds its own in onCreateView.
    override fun onDestroyView() {
        // Runs only when a listener was attached, which is also the only case in which dbReference
        // has been initialized.
        listener?.let { dbReference.removeEventListener(it) }
        super.onDestroyView()
    }

    private fun checkInternet() {

        // requireContext throws if the fragment is detached.
        val net = checkForInternet(requireContext())

        // Without a connection no listener is added, and any earlier one stays attached.
        if (net) {
            internetlayout.visibility = View.INVISIBLE
            recyclerView.visibility = View.VISIBLE
            setAdapterData()
        } else {
            internetlayout.visibility = View.VISIBLE
            recyclerView.visibility = View.INVISIBLE
        }

    }

    private fun setAdapterData() {
        // A refresh replaces the last listener, so that one stays.
        listener?.let { dbReference.removeEventListener(it) }
        // The reference is fetched before attaching, so the field always names the node the
        // current listener is on.
        dbReference = FirebaseDatabase.getInstance().getReference("Wallpapers/all")

        // addValueEventListener returns the listener passed in, stored here for later removal; it
        // fires once with the current data and again on every change.
        listener = dbReference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing or empty node leaves the previous list and adapter untouched.
                if (snapshot.exists()) {
                    Warry.clear()
                    for (wallpaperSnapshot in snapshot.children) {
                        // getValue maps each child's fields by name onto Wallpapers, so a child
                        // holding a link field becomes Wallpapers(link).
                        val wallpaper = wallpaperSnapshot.getValue(Wallpapers::class.java)
                        Warry.add(wallpaper!!)

                    }

                    for (i in 0 until Warry.size) {
                        Log.d("Data", Warry[i].toString())
                    }

                    // A new adapter is built on every update instead of notifying the old one, so
                    // every cell is bound again.
                    adapter = MyAdapter(Warry)
                    recyclerView.adapter = adapter

                    // This also replaces the shared top-level click listener, so taps from any
                    // MyAdapter now read from this fragment's list.
                    adapter.setOnClickListner(object : MyAdapter.onClickListnerWallpaper {

                        override fun onWallpaperClick(position: Int) {
                            // Both branches do the same thing: the tapped item's link goes to
                            // DetailActivity under the extra key Link.
                            if (position == 0) {
                                val intent =
                                    Intent(context, DetailActivity::class.java)
                                intent.putExtra("Link", Warry[position].link)
                                startActivity(intent)
                            } else {
                                val intent =
                                    Intent(context, DetailActivity::class.java)
                                intent.putExtra("Link", Warry[position].link)
                                startActivity(intent)
                            }
                        }
                    })
                }
            }

            // A cancelled read, such as one denied by database rules, only shows a toast; the grid
            // keeps whatever it last showed.
            override fun onCancelled(error: DatabaseError) {
                Toast.makeText(
                    context,
                    "Kindly check your internet Connection!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })

    }

    /**
     * On API 23 and up, only Wi-Fi or cellular transports count as online; a network using only
     * another transport, such as Ethernet, returns false.
     */
    private fun checkForInternet(context: Context): Boolean {

        // register activity with the connectivity manager service
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns a Network object corresponding to
        // the currently active default data network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active default network, or no capabilities for it, means offline.
            val network =
                connectivityManager.activeNetwork ?: return false

            // Representation of the capabilities of an active network.
            val activeNetwork =
                connectivityManager.getNetworkCapabilities(network) ?: return false

            return when {
                // Indicates this network uses a Wi-Fi transport,
                // or WiFi has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

                // Indicates this network uses a Cellular transport. or
                // Cellular has network connectivity
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

                // else return false
                else -> false
            }
        } else {
            // if the android version is below M

            @Suppress("DEPRECATION") val networkInfo =
                connectivityManager.activeNetworkInfo ?: return false
            // Below API 23 the deprecated NetworkInfo is used, and its connected flag decides.
            @Suppress("DEPRECATION")
            return networkInfo.isConnected
        }

    }
}
