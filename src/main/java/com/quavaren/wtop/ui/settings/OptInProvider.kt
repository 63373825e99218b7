/*
 * Wraps one opt-in box as a list item: its selection flow and switch color are read from the
 * shared SettingsViewModel, and clicks are sent back to it, so the opt-in state stays in the view
 * model.
 */
package com.quavaren.wtop.ui.settings

import androidx.recyclerview.widget.DiffUtil

import com.quavaren.hubbard.data.hll.AppConfig

import kotlinx.coroutines.flow.StateFlow

class OptInProvider(
    val optInBox: AppConfig.OptInBox,
    private val viewModel: SettingsViewModel
) {
    val toggleSwitchColor: StateFlow<Int> = viewModel.toggleSwitchColor

    val isSelected: StateFlow<Boolean> = viewModel.isOptInSelected(optInBox)

    fun onOptInClicked(isSelected: Boolean) {
        viewModel.onOptInClicked(optInBox, isSelected)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OptInProvider>() {
            override fun areItemsTheSame(oldItem: OptInProvider, newItem: OptInProvider): Boolean {
                // Items match by box key alone, so a box whose other fields change is redrawn in
                // place rather than removed and re-added.
                return oldItem.optInBox.key == newItem.optInBox.key
            }

            override fun areContentsTheSame(oldItem: OptInProvider, newItem: OptInProvider): Boolean {
                return oldItem.optInBox == newItem.optInBox
            }
        }
    }
}
