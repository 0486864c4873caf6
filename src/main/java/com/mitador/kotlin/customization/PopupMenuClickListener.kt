/*
 * Turns popup menu clicks into onItemClicked calls that get only the item id.
 */
package com.mitador.kotlin.customization

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

abstract class PopupMenuClickListener : PopupMenu.OnMenuItemClickListener {
    var mLastClickTime: Long = 0

    public override fun onMenuItemClick(item: MenuItem): Boolean {
        onItemClicked(item.itemId)
        // Returning false reports the click as not consumed.
        return false
    }

    abstract fun onItemClicked(itemId: Int?)
}
