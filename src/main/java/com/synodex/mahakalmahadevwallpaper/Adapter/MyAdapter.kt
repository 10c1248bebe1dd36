/*
 * Shows wallpapers as image cells that Picasso loads from each item's link, and reports taps by
 * position. Each view holder sends taps to one top-level listener, so all adapter instances share
 * it and the latest setOnClickListner call decides who receives them.
 */
package com.synodex.mahakalmahadevwallpaper.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.synodex.mahakalmahadevwallpaper.R
import com.synodex.mahakalmahadevwallpaper.data.Wallpapers

internal var wallpaperListner: MyAdapter.onClickListnerWallpaper?=null

class MyAdapter(private val wallpapers: ArrayList<Wallpapers>) : RecyclerView.Adapter<MyAdapter.myViewHolder>(){

    class myViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val titleImg: ImageView = itemView.findViewById(R.id.image_hd)


        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v:View?) {
            // adapterPosition is the holder's current index in the adapter; a tap before any
            // listener is set is dropped by the safe call.
            wallpaperListner?.onWallpaperClick(adapterPosition)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAdapter.myViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.demo, parent, false)
        return myViewHolder(view)
    }

    override fun onBindViewHolder(holder: myViewHolder, position: Int) {
        // Picasso loads the image off the main thread into the recycled ImageView, replacing any
        // earlier request for that view.
        Picasso.get().load(wallpapers[position].link).into(holder.titleImg)
    }

    override fun getItemCount(): Int {
        return wallpapers.size
    }

    fun setOnClickListner(listnerWallpaper: onClickListnerWallpaper){
        wallpaperListner = listnerWallpaper
    }

    interface onClickListnerWallpaper{
        fun onWallpaperClick(position: Int)
    }

}
