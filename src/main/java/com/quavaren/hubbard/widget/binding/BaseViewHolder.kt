/*
 * Wraps a data-binding layout as a RecyclerView row. The constructor attaches an optional
 * lifecycle owner, click handler and size once, and bind pushes each item into the layout.
 */
package com.quavaren.hubbard.widget.binding

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(
    val binding: ViewDataBinding,
    lifecycleOwner: LifecycleOwner? = null,
    clickListener: BaseItemClickListener? = null,
    itemWidth: Int? = null,
    itemHeight: Int? = null,
    sizeUpdate: ((ViewDataBinding, Int?, Int?) -> Unit)? = null,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        if (lifecycleOwner != null)
            binding.lifecycleOwner = lifecycleOwner

        if (clickListener != null) {
            binding.root.setOnClickListener {
                // Reads the position when the click happens, so a row that has since moved reports
                // its current index.
                clickListener.onItemClick(bindingAdapterPosition)
            }
        }

        if (sizeUpdate != null) {
            sizeUpdate(binding, itemWidth, itemHeight)
        } else {
            // A null width or height keeps the inflated value, and the params are assigned back so
            // the view lays out again with the new size.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                if (itemWidth != null) {
                    width = itemWidth
                }

                if (itemHeight != null) {
                    height = itemHeight
                }
            }
        }
    }

    open fun bind(item: Any) {
        // 3 is the generated binding variable id used for the item
        binding.setVariable(3, item)
        // Applies the binding now rather than on the next frame, so the row measures with the new
        // item.
        binding.executePendingBindings()
    }
}
