/*
 * Binds an email signup row to a Provider that copies the view model's userEmail flow into the
 * email and isEmailEnabled state the layout reads. The collection runs in the view model's scope.
 * It is cancelled when the holder's lifecycle owner is destroyed. A sign-up click sends the
 * current email value back to the view model.
 */
package com.quavaren.wtop.ui.home.holders

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import com.quavaren.wtop.databinding.ItemEmailSignupBinding
import com.quavaren.wtop.ui.home.HomeViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EmailSignupHolder(
    lifecycleOwner: LifecycleOwner,
    homeViewModel: HomeViewModel,
    binding: ItemEmailSignupBinding,
) : BaseViewHolder(binding, lifecycleOwner) {

    init {
       val provider = Provider(homeViewModel)
       binding.provider = provider
       lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
           override fun onDestroy(owner: LifecycleOwner) {
               provider.collectJob.cancel()
           }
       })
    }

    class Provider(private val homeViewModel: HomeViewModel) {
        private val _isEmailEnabled = MutableStateFlow(true)
        val isEmailEnabled: StateFlow<Boolean> = _isEmailEnabled.asStateFlow()
        /**
         * Each userEmail emission replaces this value, so anything written here lasts only until
         * the next emission.
         */
        val email: MutableStateFlow<String?> = MutableStateFlow(null)
        internal val collectJob: Job

        init {
            // Collection runs in the view model's scope and ends when the holder's lifecycle
            // owner is destroyed or the view model is cleared.
            collectJob = homeViewModel.viewModelScope.launch {
                homeViewModel.userEmail.collect { newEmail ->
                    email.update { newEmail }
                    // The input stays enabled only while no email is known. A non-null email, for
                    // example one already saved, disables it.
                    _isEmailEnabled.update { newEmail == null }
                }
            }
        }

        fun onSignUpClick() {
            LogInstrumentation.d("EMAIL", "onSignUpClick ${email.value}")
            // Sends whatever email holds at that moment, which is null if nothing has been emitted
            // or set.
            homeViewModel.onEmailSignupClick(email.value)
        }
    }
}
