/*
 * Runs the mini player view, bound to SmallPlayerViewModel through data binding, and hands it the
 * activity-scoped NavigationViewModel in onCreate. A GestureDetector on the root view turns mostly
 * horizontal flings into onSwiped calls. While the view is at least STARTED, two collectors run:
 * one loads each artwork URL, blurred, into the background image, and the other shows the unmute
 * prompt and then acknowledges it.
 */
package com.quavaren.wtop.ui.player

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.quavaren.hubbard.manager.showUnmuteToPlay
import com.quavaren.hubbard.widget.glide.BlurTransformation
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.databinding.FragmentSmallPlayerBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * The mini player above the bottom navigation: what plays, play/pause, tap to open its card, swipe
 * sideways to stop and hide it.
 */
@AndroidEntryPoint
class SmallPlayerFragment : Hilt_SmallPlayerFragment() {

    private val viewModel: SmallPlayerViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private var _binding: FragmentSmallPlayerBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that span throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before any view exists, so it is already in place when onCreateView and
        // onViewCreated run.
        viewModel.navigationViewModel = navigationViewModel
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSmallPlayerBinding.inflate(inflater, container, false)
        val swipeDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Flings that are mostly vertical, or equal in both directions, are not swipes.
                // For example, velocityX 1500 with velocityY 400 calls onSwiped, while 400 with
                // 1500, or 800 with 800, returns false.
                if (abs(velocityX) <= abs(velocityY)) return false
                viewModel.onSwiped()
                return true
            }
        })
        // Sideways flings are swipes; everything else goes on to the click handlers.
        binding.root.setOnTouchListener { _, event -> swipeDetector.onTouchEvent(event) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and relaunched each
            // time it returns, so no updates are handled while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Glide.with(this) ties each load to the fragment's lifecycle, and each new
                    // URL starts a new request into the same ImageView.
                    viewModel.artworkUrl.collect { artworkUrl ->
                        Glide.with(this@SmallPlayerFragment)
                            .load(artworkUrl)
                            .transform(BlurTransformation(requireContext(), 25, BLUR_REPEAT))
                            .into(binding.imageSmallPlayerBackground)
                    }
                }
                launch {
                    viewModel.showUnmuteToPlay.collect { show ->
                        if (show) {
                            showUnmuteToPlay()
                            // Only true values act, and each one is acknowledged right after the
                            // prompt is shown.
                            viewModel.unmuteToPlayHandled()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held by the fragment, which can
        // outlive its view.
        _binding = null
    }

    companion object {
        private const val BLUR_REPEAT = 7
    }
}
