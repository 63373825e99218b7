/*
 * Hosts the feedback form: it binds the layout to FeedbackFormViewModel and carries out the
 * one-shot actions the view model emits, such as dialogs, the audio permission request, the
 * gallery picker and camera capture. Results from the activity-result launchers go back to the
 * view model through onRecordPermissionGranted, onPhotoVideoFilePicked and
 * onMultipartBodyPartGenerated. The camera flow works through cameraFile: startCameraCapture
 * creates the file, the capture callback consumes it or deletes it, and it is kept across
 * recreation through the saved instance state. Two layout listeners keep the "use camera" and
 * "saved library" labels at one shared text size.
 */
package com.quavaren.wtop.ui.feedback

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.services.asMultipartBodyPart
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.wtop.NavigationViewModel
import com.quavaren.wtop.R
import com.quavaren.wtop.databinding.FragmentFeedbackFormBinding
import com.quavaren.wtop.widget.showMessage
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType

@AndroidEntryPoint
class FeedbackFormFragment : Hilt_FeedbackFormFragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView. Reading `binding` outside
     * that window throws.
     */
    private var _binding: FragmentFeedbackFormBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView, before it is attached to the progress image.
     */
    private lateinit var recordingProgressDrawable: PieProgressDrawable

    /**
     * Temp file the camera app writes into. startCameraCapture sets it, onCreate restores it from
     * saved state, and it is deleted when capture fails or is cancelled.
     */
    private var cameraFile: File? = null
    /**
     * App-specific external pictures directory. It is null when external storage is unavailable,
     * and createTempFile then falls back to the system temp directory.
     */
    private var filePath: File? = null

    /**
     * Text size in px last applied to both labels. Zero means none has been applied yet.
     * onDestroyView resets it so a new view is sized again.
     */
    private var lastSmallestSize = 0

    internal val viewModel by viewModels<FeedbackFormViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    private val args by navArgs<FeedbackFormFragmentArgs>()

    /**
     * Registered as a property so registration happens before the fragment is created. A denial
     * does nothing further.
     */
    internal val requestRecordPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        LogInstrumentation.d(TAG, "record permission request granted: $isGranted")
        if (isGranted) {
            viewModel.onRecordPermissionGranted()
        }
    }

    /**
     * A null uri means the user cancelled and is ignored. The MIME type comes from the content
     * resolver, and only image/ or video/ types are passed on; anything else shows a message.
     */
    internal val pickMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            val type = requireContext().contentResolver.getType(uri)
            LogInstrumentation.d(TAG, "pickMedia: $type - $uri")
            if (type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
                viewModel.onPhotoVideoFilePicked(uri, type.toMediaType())
            } else {
                MaterialAlertDialogBuilder(requireContext()).showMessage(R.string.feedback_not_chosen)
            }
        }
    }

    /**
     * A true result means the camera wrote cameraFile. The view model gets a file: URI of that
     * file, not the FileProvider content URI the camera was given. On false, the empty or partial
     * temp file is removed.
     */
    private val captureImage = registerForActivityResult(TakePictureWithPermissionContract()) { result ->
        LogInstrumentation.d(TAG, "captureImage: $result - $cameraFile")
        if (result) {
            cameraFile?.let {
                viewModel.onPhotoVideoFilePicked(it.toUri(), "image/jpg".toMediaType())
            }
        } else {
            cameraFile?.delete()
            cameraFile = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity can be recreated while the camera app is in front. Without restoring
        // cameraFile, the result callback would find null and drop the photo.
        if (savedInstanceState != null) {
            // The typed getSerializable overload exists only from API 33. Older versions use the
            // untyped call with a safe cast.
            cameraFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable(STATE_CAMERA_FILE, File::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getSerializable(STATE_CAMERA_FILE) as? File
            }
        }
        // Runs on every creation, so a recreated view model also gets the shared navigation view
        // model and the item from the navigation arguments.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setFeedbackItem(args.item)
        // mkdirs makes sure the directory exists before createTempFile writes into it.
        filePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.apply {
            mkdirs()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackFormBinding.inflate(inflater, container, false)
        recordingProgressDrawable = PieProgressDrawable().apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            setColor(ContextCompat.getColor(requireContext(), R.color.overlay_white))
            setPercent(40f)
        }
        binding.imageFeedbackFormProgress.setImageDrawable(recordingProgressDrawable)

        // On each layout pass it takes the smaller of the two labels' current text sizes. If that
        // value changed, it sets it as the single autosize preset on both labels, which pins them
        // to the same size. For example, 42px and 36px give both labels 36. The next pass sees 36
        // == lastSmallestSize and stops, so the listener cannot loop.
        val useCameraLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            _binding?.let { binding ->
                val smallestSize =
                    min(binding.textFeedbackFormUseCamera.textSize.toInt(), binding.textFeedbackFormSavedLibrary.textSize.toInt())
                if (smallestSize != lastSmallestSize) {
                    lastSmallestSize = smallestSize
                    val autoSizeTextSizeArray = intArrayOf(smallestSize)
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                        binding.textFeedbackFormUseCamera, autoSizeTextSizeArray, 0
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                        binding.textFeedbackFormSavedLibrary, autoSizeTextSizeArray, 0
                    )
                }
            }
        }
        binding.textFeedbackFormUseCamera.viewTreeObserver.addOnGlobalLayoutListener(useCameraLayoutListener)

        // Same logic as the other listener, registered through the second label's observer. Both
        // share lastSmallestSize, so whichever runs first does the work.
        val savedLibraryLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            _binding?.let { binding ->
                val smallestSize =
                    min(binding.textFeedbackFormUseCamera.textSize.toInt(), binding.textFeedbackFormSavedLibrary.textSize.toInt())
                if (smallestSize != lastSmallestSize) {
                    lastSmallestSize = smallestSize
                    val autoSizeTextSizeArray = intArrayOf(smallestSize)
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                        binding.textFeedbackFormUseCamera, autoSizeTextSizeArray, 0
                    )
                    TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                        binding.textFeedbackFormSavedLibrary, autoSizeTextSizeArray, 0
                    )
                }
            }
        }
        binding.textFeedbackFormSavedLibrary.viewTreeObserver.addOnGlobalLayoutListener(savedLibraryLayoutListener)

        // While detaching, viewTreeObserver still returns the window's observer, which holds both
        // listeners.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Removing both listeners on detach stops them from running after the view is gone.
            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(useCameraLayoutListener)
                v.viewTreeObserver.removeOnGlobalLayoutListener(savedLibraryLayoutListener)
            }
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets observable values in the layout bindings update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled when the view stops and restarted when it starts again, so
            // no UI work runs while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission replaces the drop-down adapter with the text of every choice.
                    viewModel.toChoices.collect { toChoices ->
                        binding.inputFeedbackFormTo.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                R.layout.item_drop_down,
                                toChoices.map { it.text })
                        )
                    }
                }

                launch {
                    // Every branch, including null for "no pending action", falls through to
                    // actionHandled, so the view model is always told once per collected value.
                    viewModel.action.collect { action ->
                        when (action) {
                            is FeedbackFormViewModel.Actions.GenerateMultipartBodyPart -> {
                                // The URI becomes a multipart part here because the conversion
                                // needs the context's content resolver.
                                val info = action.uriFieldInfo
                                viewModel.onMultipartBodyPartGenerated(
                                    info.uri.asMultipartBodyPart(
                                        requireContext().contentResolver,
                                        info.fieldName,
                                        info.mediaType
                                    )
                                )
                            }

                            FeedbackFormViewModel.Actions.RequestRecordPermission -> {
                                // If the permission is already granted, the system dialog is
                                // skipped and the same callback the launcher would use is called
                                // directly.
                                if (ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        Manifest.permission.RECORD_AUDIO
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    requestRecordPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                                } else {
                                    viewModel.onRecordPermissionGranted()
                                }
                            }

                            FeedbackFormViewModel.Actions.ShowCameraCapture -> {
                                startCameraCapture()
                            }

                            FeedbackFormViewModel.Actions.ShowEmptyMessage -> {
                                MaterialAlertDialogBuilder(requireContext()).showMessage(R.string.feedback_empty_message)
                            }

                            FeedbackFormViewModel.Actions.ShowFeedbackSent -> {
                                // The listener fires on any dismissal, so closing the dialog by
                                // any route confirms the sent message.
                                MaterialAlertDialogBuilder(requireContext())
                                    .setOnDismissListener {
                                        viewModel.onMessageSentConfirmed()
                                    }
                                    .showMessage(R.string.feedback_message_sent)
                            }

                            FeedbackFormViewModel.Actions.ShowGalleryPicker -> {
                                pickMedia.launch(
                                    PickVisualMediaRequest(
                                        ActivityResultContracts.PickVisualMedia.ImageAndVideo
                                    )
                                )
                            }

                            FeedbackFormViewModel.Actions.ShowPlaybackError -> {
                                MaterialAlertDialogBuilder(requireContext()).showMessage(R.string.feedback_playback_error)
                            }

                            FeedbackFormViewModel.Actions.ShowRecordError -> {
                                MaterialAlertDialogBuilder(requireContext()).showMessage(R.string.feedback_record_error)
                            }

                            FeedbackFormViewModel.Actions.ShowSendError -> {
                                MaterialAlertDialogBuilder(requireContext()).showMessage(R.string.feedback_send_error)
                            }

                            FeedbackFormViewModel.Actions.ShowNotLoggedIn -> {
                                // Only OK continues to the login step; Cancel just closes the
                                // dialog.
                                MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.feedback_not_logged_in_message)
                                    .setPositiveButton(android.R.string.ok) { _, _ ->
                                        viewModel.onMustLogInConfirmed()
                                    }
                                    .setNegativeButton(android.R.string.cancel) { _, _ -> }
                                    .show()
                            }

                            null -> {}
                        }
                        viewModel.actionHandled()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume and pause so the view model can react to the screen's visibility.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate; a null cameraFile is stored as null.
        outState.putSerializable(STATE_CAMERA_FILE, cameraFile)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. The size reset lets a new view
        // recompute label sizes from scratch.
        _binding = null
        lastSmallestSize = 0
    }

    /**
     * The file name is a timestamp prefix; createTempFile adds random digits and ".jpg", so names
     * do not collide. cameraFile is set before the camera is launched, so both the result callback
     * and the saved state can see it. If any step throws, a file that was already created is
     * deleted and cameraFile is cleared.
     */
    private fun startCameraCapture() {
        try {
            // Create a file to save the image
            val photoFile = File.createTempFile(
                SimpleDateFormat(FILE_DATE_FORMAT, Locale.US).format(Date()),
                ".jpg",
                filePath
            ).also { cameraFile = it }

            // The authority must match the FileProvider declared for this package. getUriForFile
            // throws if the file is outside that provider's configured paths, which lands in the
            // catch block.
            captureImage.launch(FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileprovider",
                photoFile
            ))
        } catch (ex: Exception) {
            LogInstrumentation.d(TAG, "Error creating temp file for camera photo", ex)
            cameraFile?.delete()
            cameraFile = null
        }
    }

    /**
     * Adds read and write URI grant flags to the standard capture intent, so the camera app can
     * write to the content URI.
     */
    private class TakePictureWithPermissionContract : ActivityResultContracts.TakePicture() {
        override fun createIntent(context: Context, input: Uri): Intent {
            return super.createIntent(context, input).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
    }

    companion object {
        private const val TAG = "FeedbackFormFragment"
        /**
         * A timestamp pattern, so file names sort by capture time.
         */
        private const val FILE_DATE_FORMAT = "yyyyMMdd_HHmmss"
        private const val STATE_CAMERA_FILE = "camera_file"
    }
}
