// Stand-in for the ChipNavigationBar of com.ismaeldivita.chipnavigation (not served by any
// registry here), with only the members that MainActivity calls: a row of chips, one for each
// item of a menu resource showing its title; a tap selects a chip, drawn light on dark.
package com.ismaeldivita.chipnavigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView

class ChipNavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(id: Int)
    }

    private var listener: OnItemSelectedListener? = null

    /** One chip for each item, with the item's id, so that the chip is found by it. */
    fun setMenuResource(menuRes: Int) {
        removeAllViews()
        val popup = PopupMenu(context, this)
        popup.menuInflater.inflate(menuRes, popup.menu)
        for (i in 0 until popup.menu.size()) {
            val item = popup.menu.getItem(i)
            // The library's chips also show the item's icon; these TextViews show only the item's
            // title.
            val chip = TextView(context)
            chip.id = item.itemId
            chip.text = item.title
            chip.gravity = Gravity.CENTER
            chip.setPadding(0, 40, 0, 40)
            chip.setOnClickListener { setItemSelected(item.itemId) }
            addView(chip, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // No item has the id 0: this draws every chip unselected.
        setItemSelected(0, dispatchAction = false)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun setItemSelected(id: Int, dispatchAction: Boolean = true) {
        for (i in 0 until childCount) {
            val chip = getChildAt(i) as TextView
            chip.isSelected = chip.id == id
            chip.setBackgroundColor(if (chip.isSelected) Color.DKGRAY else Color.WHITE)
            chip.setTextColor(if (chip.isSelected) Color.WHITE else Color.DKGRAY)
        }
        if (dispatchAction) {
            listener?.onItemSelected(id)
        }
    }
}
