/*
 * Shows the wallpapers under the database path Wallpapers/popular in a two-column grid and opens
 * DetailActivity with the tapped image's link. Unlike the home screen, it has no connectivity
 * check or refresh. onCreateView attaches one live listener at once, which is kept in a field and
 * detached in onDestroyView. Every update refills Rarry and installs a fresh MyAdapter, whose
 * click handler reads from that same list.
 */
package com.synodex.mahakalmahadevwallpaper.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.synodex.mahakalmahadevwallpaper.Adapter.MyAdapter
import com.synodex.mahakalmahadevwallpaper.DetailActivity
import com.synodex.mahakalmahadevwallpaper.R
import com.synodex.mahakalmahadevwallpaper.data.Wallpapers

class PopularFragment : Fragment() {
    private lateinit var adapter: MyAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var dbReference: DatabaseReference
    /**
     * Cleared and refilled in place on each update; the adapter holds this same list.
     */
    lateinit var Rarry: ArrayList<Wallpapers>
    private var listener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val viewpopular = inflater.inflate(R.layout.fragment_popular, container, false)

        recyclerView = viewpopular.findViewById(R.id.popular_recycler)
        val gridlayout = GridLayoutManager(context, 2)
        recyclerView.layoutManager = gridlayout
        recyclerView.setHasFixedSize(true)

        Rarry = arrayListOf()

        setAdapterData()


        return viewpopular

    }

    // The view's listener goes with it; a new view adds its own in onCreateView.
    override fun onDestroyView() {
        listener?.let { dbReference.removeEventListener(it) }
        super.onDestroyView()
    }
    private fun setAdapterData(){
        // The reference is set before the listener is added, so onDestroyView can always reach it
        // once listener is non-null.
        dbReference = FirebaseDatabase.getInstance().getReference("Wallpapers/popular")

        // Fires with the current data, then on every change until removed.
        listener = dbReference.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // If the node is absent, the last list and adapter stay as they were.
                if (snapshot.exists()){
                    Rarry.clear()
                    for (wallpaperSnapshot in snapshot.children) {
                        val wallpaper = wallpaperSnapshot.getValue(Wallpapers::class.java)
                        Rarry.add(wallpaper!!)

                    }
                    for (i in 0 until Rarry.size) {
                        Log.d("Data",Rarry[i].toString())
                    }

                    // A fresh adapter per update means every cell is bound again.
                    adapter = MyAdapter(Rarry)
                    recyclerView.adapter = adapter

                    // This makes this fragment's handler the one shared top-level click listener
                    // for every MyAdapter.
                    adapter.setOnClickListner(object : MyAdapter.onClickListnerWallpaper {

                        override fun onWallpaperClick(position: Int) {
                            // Either branch sends the tapped item's link to DetailActivity under
                            // the extra key Link.
                            if(position == 0){
                                val intent = Intent(context, DetailActivity::class.java)
                                intent.putExtra("Link",Rarry[position].link)
                                startActivity(intent)
                            }else{
                                val intent = Intent(context, DetailActivity::class.java)
                                intent.putExtra("Link",Rarry[position].link)
                                startActivity(intent)
                            }
                        }
                    })
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // A cancelled read only shows a toast; no retry is made, and the grid keeps its
                // last content.
                Toast.makeText(context,"Kindly check your internet Connection!!", Toast.LENGTH_SHORT).show()
            }
        })

    }

}
