/*
 * Shows a drawer of traffic incidents. The container binding gets HomeViewModel once, and each
 * bind matches a list of per-incident child bindings to the incidents in the layout, reusing rows
 * it has already inflated instead of rebuilding them. contentBindings and the children of
 * listVerticalItems must stay in the same order and count, because the shrink path removes views
 * by index. An item that is not a traffic layout binds an empty label and leaves the existing rows
 * as they are.
 */
package com.quavaren.wtop.ui.home.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.quavaren.hubbard.data.api.Drawer
import com.quavaren.hubbard.data.api.LayoutTrafficIncident
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.wtop.databinding.ItemDrawerTrafficContainerBinding
import com.quavaren.wtop.databinding.ItemDrawerTrafficIncidentBinding
import com.quavaren.wtop.ui.home.HomeViewModel

class TrafficHolder(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    homeViewModel: HomeViewModel,
    private val containerBinding: ItemDrawerTrafficContainerBinding
) : BaseViewHolder(containerBinding) {
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * One entry per incident row currently in listVerticalItems, in child order.
     */
    private val contentBindings = mutableListOf<ItemDrawerTrafficIncidentBinding>()

    init {
        containerBinding.viewModel = homeViewModel
    }

    override fun bind(item: Any) {
        if (item is Drawer.Layout.TrafficIncidentsLayout) {
            updateContentViews(item)
            // A null label is bound as an empty string.
            super.bind(item.label ?: "")
        } else {
            super.bind("")
        }
    }

    private fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemDrawerTrafficIncidentBinding {
        return ItemDrawerTrafficIncidentBinding.inflate(layoutInflater, parent, false)
    }

    private fun updateContentViews(drawer: Drawer.Layout.TrafficIncidentsLayout) {
        val newSize = drawer.incidents.size
        val oldSize = contentBindings.size
        // Example: with 5 rows and 3 incidents, rows 0 to 2 are rebound, 2 views are removed
        // starting at index 3, and entries 3 and 4 are dropped. With 3 rows and 5 incidents, 2
        // rows are inflated and appended.
        if (oldSize <= newSize) {
            // Update existing bindings and add any new ones if necessary
            for (index in 0 until oldSize) {
                updateContentBinding(contentBindings[index], drawer.incidents[index])
            }
            for (index in oldSize until newSize) {
                val binding = inflateBinding(layoutInflater, containerBinding.listVerticalItems).also {
                    // Each new row gets the holder's lifecycle owner so that its layout
                    // expressions can observe lifecycle-aware data.
                    it.lifecycleOwner = lifecycleOwner
                }
                contentBindings += binding
                containerBinding.listVerticalItems.addView(binding.root)
                updateContentBinding(binding, drawer.incidents[index])
            }
        } else {
            // The new set has shrunk. Update what we can and remove the rest.
            for (index in 0 until newSize) {
                updateContentBinding(contentBindings[index], drawer.incidents[index])
            }
            containerBinding.listVerticalItems.removeViews(newSize, oldSize - newSize)
            contentBindings.subList(newSize, oldSize).clear()
        }
    }

    private fun updateContentBinding(binding: ItemDrawerTrafficIncidentBinding, incident: LayoutTrafficIncident) {
        binding.item = incident
        // Evaluates the binding now rather than on the next frame, so the reused row shows the new
        // incident at once.
        binding.executePendingBindings()
    }
}
