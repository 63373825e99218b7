/*
 * Describes one entry in a gallery picker list: its position, an optional image string and a
 * selection state flow. DiffUtil uses the callback below to compare old and new lists.
 */
package com.quavaren.wtop.ui.gallery

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.StateFlow

data class GalleryPickerProvider(
  val index: Int,
  val image: String?,
  val isSelected: StateFlow<Boolean>
) {
  companion object {
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GalleryPickerProvider>() {
      override fun areItemsTheSame(
        oldItem: GalleryPickerProvider,
        newItem: GalleryPickerProvider
      ): Boolean =
          oldItem.image == newItem.image && oldItem.index == newItem.index

      // This uses the same fields as areItemsTheSame and leaves out isSelected. A change in
      // selection alone never marks an item as changed.
      override fun areContentsTheSame(
        oldItem: GalleryPickerProvider,
        newItem: GalleryPickerProvider
      ): Boolean =
          oldItem.image == newItem.image && oldItem.index == newItem.index
    }
  }
}
