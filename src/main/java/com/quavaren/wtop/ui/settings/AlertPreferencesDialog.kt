/*
 * A dialog fragment that shows a list of notification categories for alert preferences, with a
 * close button and a save button. In onCreate it passes the navigation argument category and the
 * activity-scoped category list view model to its own view model. The view is then inflated and
 * its list wired up, and the list is filled from the view model's notificationCategories flow
 * while the dialog is started. Save asks the view model to save, then dismisses.
 */
package com.quavaren.wtop.ui.settings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.widget.binding.BaseListAdapter
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.DialogAlertPreferencesBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlertPreferencesDialog : Hilt_AlertPreferencesDialog() {

    @VisibleForTesting
    val viewModel: AlertPreferencesViewModel by viewModels()
    /**
     * Scoped to the host activity, so this dialog gets the same instance the activity and its
     * other fragments get.
     */
    private val categoryListViewModel: CategoryListViewModel by activityViewModels()

    private var _binding: DialogAlertPreferencesBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val args: AlertPreferencesDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate, before onViewCreated starts collecting the category list.
        viewModel.setCategoryAndViewModel(args.category, categoryListViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            // Clears the default window background so only the inflated layout draws.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // For the minimum height below, a 1920 px screen and a 32 px margin give 1920 - 64 = 1856
        // px.
        _binding = DialogAlertPreferencesBinding.inflate(inflater, container, false)

        // Fill the screen height, less the vertical margin at top and bottom
        binding.root.minHeight = (resources.displayMetrics.heightPixels
         - resources.getDimensionPixelSize(R.dimen.activity_vertical_margin) * 2)

        binding.apply {
            buttonAlertPreferencesClose.setOnClickListener { dismiss() }
            buttonAlertPreferences.setOnClickListener { onSaveClicked() }

            val dialogList = listAlertPreferencesDialog
            dialogList.setHasFixedSize(true)
            dialogList.layoutManager = LinearLayoutManager(requireContext())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = NotificationCategoryAdapter()
        binding.listAlertPreferencesDialog.adapter = adapter

        lifecycleScope.launch {
            // Collection stops when the lifecycle falls below STARTED and restarts on return, so
            // the adapter gets lists only while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notificationCategories
                    .collect(adapter::submitList)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding once the view is gone, so the destroyed view is not kept.
        _binding = null
    }

    private fun onSaveClicked() {
        // Save runs before dismiss.
        viewModel.onSaveClicked()
        dismiss()
    }

    private inner class NotificationCategoryAdapter :
        BaseListAdapter<NotificationCategoryProvider>(NotificationCategoryProvider.DIFF_CALLBACK) {

        override fun getLayoutIdForPosition(position: Int): Int =
            R.layout.item_setting_notification_category

        /**
         * Gives the dialog itself as the lifecycle owner the base adapter requests.
         */
        override fun getLifecycleOwner(): AlertPreferencesDialog = this@AlertPreferencesDialog
    }
}
