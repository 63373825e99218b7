/*
 * Holds the signed-in account and the state tied to it: liked tracks and artists, answered polls,
 * listening stats, next reward and saved stories. Each is published as a read-only StateFlow over
 * a private MutableStateFlow. Email, Facebook, Twitter, registration and profile-update calls all
 * pass the server reply to handleUserResponse. That method stores credentials in encrypted
 * preferences, rebuilds the liked sets and poll ids, and publishes the user. Failures go through
 * clearUser, which empties the same state. Social logins only work after a screen calls
 * setSocialAuthenticationManagers with its callback manager, auth client and activity.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.net.Uri
import android.provider.Settings
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.messaging.FirebaseMessaging
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SavableStory
import com.quavaren.hubbard.data.hll.SavedStory
import com.quavaren.hubbard.data.hll.SavedStory.Companion.toSavedStory
import com.quavaren.hubbard.data.hll.SocialRegistration
import com.quavaren.hubbard.data.hll.SocialUserRegistration
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserResponse
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.wrapPhotoUpload
import com.quavaren.hubbard.widget.task.await
import com.quavaren.wtop.R
import com.newrelic.agent.android.instrumentation.LogInstrumentation.d
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt keeps one instance, so every screen reads the same flows. The class itself is the
 * FacebookCallback handed to LoginManager. listeningStatsUpdate is not stored; it is only
 * collected in init, for as long as applicationScope lives.
 */
@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val hllService: HllService,
    private val connectivityManager: ConnectivityManager,
    private val appConfigRepository: AppConfigRepository,
    @Named("listeningStatsUpdate") listeningStatsUpdate: MutableStateFlow<ListeningStats?>,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) : FacebookCallback<LoginResult> {

    /**
     * Stores the email, the password, the non-logged-in uuid and the per-user poll id sets. Keys
     * are encrypted with AES256-SIV and values with AES256-GCM, under a master key built with the
     * AES256-GCM scheme.
     */
    internal val prefs = run {
        try {
            EncryptedSharedPreferences.create(
                context,
                PREFS_FILE,
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (e: GeneralSecurityException) {
            // When the encrypted file cannot be opened, it is deleted and created again empty, so
            // the stored login, uuid and poll sets are lost and startup finds no email. A second
            // GeneralSecurityException is not caught and escapes construction.
            context.deleteSharedPreferences(PREFS_FILE)
            EncryptedSharedPreferences.create(
                context,
                PREFS_FILE,
                MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }
    }

    /**
     * Sent together with both the push token and the advertising id in updateDeviceRegistration.
     */
    private val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Starts as Loading and stays so until init, a sign-in or setSocialAuthenticationManagers
     * decides. Success with null data means signed out. Internal visibility lets other code in
     * this module write it.
     */
    internal val _userState = MutableStateFlow<Resource<User?>>(Resource.Loading())
    val userState = _userState.asStateFlow()

    /**
     * Filled from the reward of each successful user response and reset to null by clearUser.
     */
    private val _nextReward = MutableStateFlow<Reward?>(null)
    val nextReward = _nextReward.asStateFlow()

    /**
     * All zeros while nobody is signed in. Replaced by the user's stats in handleUserResponse, and
     * fed by the ListeningStatsCollector that init starts.
     */
    internal val _listeningStats = MutableStateFlow(ListeningStats(0, 0, 0, 0))
    val listeningStats = _listeningStats.asStateFlow()

    /**
     * Mutable backing set, changed only while synchronized on itself. After each change a copy
     * made by toSet is pushed to the flow, so collectors hold a snapshot that later edits cannot
     * alter.
     */
    private val userTrackIds = mutableSetOf<String>()
    private val _likedTracks = MutableStateFlow<Set<String>>(userTrackIds.toSet())
    val likedTracks = _likedTracks.asStateFlow()

    /**
     * Same pattern as the track ids, guarded by synchronizing on this set.
     */
    private val userArtistIds = mutableSetOf<String>()
    private val _likedArtists = MutableStateFlow<Set<String>>(userArtistIds.toSet())
    val likedArtists = _likedArtists.asStateFlow()

    /**
     * Poll ids answered by the current user, also saved in prefs under a key per user id. Unlike
     * the liked sets, changes to this set are not synchronized.
     */
    private val userPollIds = mutableSetOf<Int>()
    private val _pollIds = MutableStateFlow<Set<Int>>(userPollIds.toSet())
    val pollIds = _pollIds.asStateFlow()

    /**
     * The running saved-story load. loadSavedStories starts a new one only when this is null or no
     * longer active, so at most one load runs at a time.
     */
    private var savedStoryJob: Job? = null
    /**
     * Time of the last successful load in milliseconds. 0 means never loaded, which makes the
     * first read of savedStories after sign-in start a load.
     */
    private var savedStoryTimestamp = 0L
    private val _savedStories = MutableStateFlow<Resource<List<SavedStory>>>(Resource.Success(emptyList()))
    /**
     * Reading this property can start a reload. With a signed-in user and a last success at time
     * t, a read at t + 3,599,999 ms does nothing, while one at t + 3,600,001 ms calls
     * loadSavedStories. Failed loads leave the timestamp unchanged, so later reads keep retrying,
     * but only while no load is active.
     */
    val savedStories: StateFlow<Resource<List<SavedStory>>>
        get() {
            if (_userState.value.data != null && savedStoryTimestamp + SAVED_STORY_TIME < System.currentTimeMillis()) {
                loadSavedStories()
            }
            return _savedStories.asStateFlow()
        }

    /**
     * True whenever an email or a social placeholder is stored. This holds even while the sign-in
     * it leads to is still running, or after a failure that did not clear it.
     */
    val isUserSaved: Boolean
        get() = prefs.getString(PREFS_EMAIL, null) != null

    /**
     * Set only by setSocialAuthenticationManagers, and null when Twitter is disabled; the Twitter
     * sign-in and registration calls then do nothing.
     */
    private var twitterAuthClient: TwitterAuthClient? = null
    /**
     * Also null when Facebook is disabled or no screen supplied a manager; signInWithFacebook and
     * registerWithFacebook return early in that case.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Identifies the caller that last supplied managers, so a different caller passing none cannot
     * unregister them.
     */
    private var socialCallbackTag: Any? = null
    /**
     * True while an email sign-in started by init or signInWithEmail runs, so
     * setSocialAuthenticationManagers does not publish signed out over it.
     */
    private var userStateInFlight = false

    /**
     * True when the pending social flow was started by registerWithFacebook or
     * registerWithTwitter, false when started by the sign-in calls.
     */
    internal var isRegistering = false
    /**
     * Set by updateUser and updateNotifications so that a failed reply in handleUserResponse
     * restores the current user instead of signing out. handleUserResponse resets it on each path
     * that reads it.
     */
    private var updatingUser = false

    // A social login is disabled when its app id resource is set to "none"
    val isFacebookEnabled =
        "none" != context.getString(R.string.facebook_app_id)
    val isTwitterEnabled =
        "none" != context.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY)

    init {
        // Only plain email logins are resumed at startup. Social placeholders wait for
        // setSocialAuthenticationManagers, so for those users the state stays Loading until a
        // screen supplies an activity; with that provider disabled nothing can resume it, so the
        // user is signed out.
        val email = prefs.getString(PREFS_EMAIL, null)
        if (email != null) {
            if (email != FACEBOOK_EMAIL_PLACEHOLDER && email != TWITTER_EMAIL_PLACEHOLDER) {
                // The flag is set before launching, so a setSocialAuthenticationManagers call
                // arriving before the coroutine runs already sees a sign-in in progress.
                userStateInFlight = true
                applicationScope.launch {
                    signInWithEmail(email, prefs.getString(PREFS_PASSWORD, "") ?: "")
                }
            } else if (!(if (email == FACEBOOK_EMAIL_PLACEHOLDER) isFacebookEnabled else isTwitterEnabled)) {
                _userState.update { Resource.Success(null) }
            }
        } else {
            // With no stored email the user is signed out at once, without any network call.
            _userState.update { Resource.Success(null) }
        }

        // Collects for the lifetime of applicationScope, with a collector built from this
        // repository.
        applicationScope.launch {
            listeningStatsUpdate.collect(ListeningStatsCollector(this@UserRepository))
        }

        // Retries a stored email login each time connectivity returns while no user is loaded.
        // drop(1) skips the first emitted value, so the retry reacts to later changes rather than
        // to subscribing. Social placeholders are skipped here because resuming them needs an
        // activity.
        connectivityManager.isOffline
            .drop(1)
            .onEach { isOffline ->
                if (!isOffline && _userState.value.data == null) {
                    val email = prefs.getString(PREFS_EMAIL, null)
                    if (email != null && email != FACEBOOK_EMAIL_PLACEHOLDER && email != TWITTER_EMAIL_PLACEHOLDER) {
                        signInWithEmail(email, prefs.getString(PREFS_PASSWORD, "") ?: "")
                    }
                }
            }.launchIn(applicationScope)
    }

    /**
     * Screens call this with their own Facebook manager, Twitter client, activity and a tag.
     * Besides registering the managers, it resumes a saved social login. That can suspend while
     * the Facebook or Twitter token is sent to the server.
     */
    suspend fun setSocialAuthenticationManagers(
        facebookCallbackManager: CallbackManager?,
        twitterAuthClient: TwitterAuthClient?,
        activity: FragmentActivity,
        tag: Any,
    ) {
        // Example: screen A registers with tag A. Screen B then calls with both managers null and
        // tag B, and returns here, leaving A's managers in place. A null call with tag A goes on
        // and clears them. A first caller, with no tag stored, always proceeds.
        if (facebookCallbackManager == null && twitterAuthClient == null && socialCallbackTag != null && socialCallbackTag != tag) {
            return
        }

        socialCallbackTag = tag
        // The previous Facebook manager is unregistered before the new one is registered, so
        // LoginManager results reach this repository through the latest manager only.
        LoginManager.getInstance().run {
            this@UserRepository.facebookCallbackManager?.let {
                unregisterCallback(it)
            }
            facebookCallbackManager?.let {
                registerCallback(it, this@UserRepository)
            }
        }
        // The passed manager was already registered above. The stored field still becomes null
        // when Facebook is disabled, which blocks the sign-in and registration calls.
        this.facebookCallbackManager = if (isFacebookEnabled) facebookCallbackManager else null
        this.twitterAuthClient = if (isTwitterEnabled) twitterAuthClient else null

        // Resumes a saved social login once an activity is available, but only when no email
        // sign-in is running and no user is loaded. Each resume branch returns early; any other
        // case publishes signed out.
        if (!userStateInFlight && _userState.value.data == null) {
            val email = prefs.getString(PREFS_EMAIL, null)
            if (email != null) {
                when (email) {
                    FACEBOOK_EMAIL_PLACEHOLDER -> {
                        returnSignInFacebook(activity)
                        return
                    }
                    TWITTER_EMAIL_PLACEHOLDER -> {
                        returnSignInTwitter(activity)
                        return
                    }
                }
            }
            _userState.update { Resource.Success(null) }
        }
    }

    /**
     * Facebook calls this outside a coroutine, so the work is launched in applicationScope. State
     * goes to Loading first, and the server exchange runs on the IO dispatcher.
     */
    override fun onSuccess(result: LoginResult) {
        d(
            TAG,
            "facebook onSuccess: $result",
        )
        applicationScope.launch {
            _userState.update { Resource.Loading() }
            withContext(Dispatchers.IO) {
                signInOrRegisterWithFacebook(result)
            }
        }
    }

    /**
     * A stored Facebook placeholder is removed through clearUser, so the next startup does not try
     * to resume a login the user cancelled. Other stored logins are left alone.
     */
    override fun onCancel() {
        d(
            TAG,
            "facebook onCancel",
        )
        if (prefs.getString(PREFS_EMAIL, null) == FACEBOOK_EMAIL_PLACEHOLDER) {
            clearUser()
        }
        _userState.update { Resource.Success(null) }
    }

    /**
     * Same clearing rule as onCancel, but the state becomes Error carrying the Facebook exception
     * message.
     */
    override fun onError(error: FacebookException) {
        d(
            TAG,
            "facebook onError: $error",
        )
        if (prefs.getString(PREFS_EMAIL, null) == FACEBOOK_EMAIL_PLACEHOLDER) {
            clearUser()
        }
        _userState.update { Resource.Error(message = error.message) }
    }

    /**
     * The result arrives later through onSuccess, onCancel or onError, via the registered callback
     * manager.
     */
    fun signInWithFacebook(activity: FragmentActivity) {
        if (facebookCallbackManager == null) return
        isRegistering = false
        LoginManager.getInstance().logInWithReadPermissions(
            activity,
            setOf("email", "public_profile", "user_friends"),
        )
    }

    /**
     * Shared by sign-in and registration. A session with a token becomes the active Twitter
     * session, which returnSignInTwitter reuses on a later start. A null result, session or token
     * changes nothing.
     */
    private val twitterSessionCallback = object : Callback<TwitterSession>() {
        override fun success(result: Result<TwitterSession>?) {
            result?.data?.let { session ->
                if (session.authToken != null) {
                    TwitterCore.getInstance().sessionManager.activeSession = session
                    applicationScope.launch {
                        handleTwitterSession(session)
                    }
                }
            }
        }

        // Unlike the Facebook handlers, this clears the stored login whichever provider saved it,
        // then publishes signed out.
        override fun failure(exception: TwitterException?) {
            d(
                TAG,
                "twitter auth failure",
                exception,
            )
            clearUser()
            _userState.update { Resource.Success(null) }
        }
    }

    /**
     * Does nothing when no Twitter client was supplied or Twitter is disabled.
     */
    fun signInWithTwitter(activity: FragmentActivity) {
        isRegistering = false
        twitterAuthClient?.authorize(activity, twitterSessionCallback)
    }

    // Reuses a still valid Facebook access token, otherwise starts a new login flow
    private suspend fun returnSignInFacebook(activity: FragmentActivity) {
        // A missing or expired token falls back to the interactive login, whose outcome arrives
        // through the Facebook callbacks rather than here.
        val facebookToken = AccessToken.getCurrentAccessToken()
        if (facebookToken == null || facebookToken.isExpired) {
            signInWithFacebook(activity)
        } else {
            _userState.update { Resource.Loading() }
            withContext(Dispatchers.IO) {
                // The placeholder goes in as both email and password. A successful reply stores
                // it, so the next startup knows to resume through Facebook.
                handleUserResponse(
                    hllService.signInWithFacebook(
                        HllService.SignInFacebookParameters(facebookToken.token),
                        prefs.getString(PREFS_NON_LOGGED_IN_UUID, null),
                    ),
                    FACEBOOK_EMAIL_PLACEHOLDER,
                    FACEBOOK_EMAIL_PLACEHOLDER,
                    "returnSignInFacebook",
                )
            }
        }
    }

    // Reuses an active Twitter session, otherwise starts a new login flow
    private suspend fun returnSignInTwitter(activity: FragmentActivity) {
        // Without an active session holding a token, the interactive Twitter login starts, and its
        // result reaches twitterSessionCallback.
        val session = TwitterCore.getInstance().sessionManager.activeSession
        if (session?.authToken == null) {
            signInWithTwitter(activity)
        } else {
            _userState.update { Resource.Loading() }
            withContext(Dispatchers.IO) {
                // The token and secret of the saved session are sent. Storing the Twitter
                // placeholder marks the login for resumption next time.
                handleUserResponse(
                    hllService.signInWithTwitter(
                        HllService.SignInTwitterParameters(session.authToken.token, session.authToken.secret),
                        prefs.getString(PREFS_NON_LOGGED_IN_UUID, null),
                    ),
                    TWITTER_EMAIL_PLACEHOLDER,
                    TWITTER_EMAIL_PLACEHOLDER,
                    "returnSignInTwitter",
                )
            }
        }
    }

    /**
     * This uuid is sent with most sign-in, registration and recovery requests. It survives
     * clearUser, which removes only the email and password keys.
     */
    fun setNonLoggedInUuid(uuid: String) {
        prefs.edit {
            putString(PREFS_NON_LOGGED_IN_UUID, uuid)
        }
    }

    /**
     * Returns the same Resource it publishes to userState. The in-flight flag is cleared only
     * after handleUserResponse has stored the result.
     */
    suspend fun signInWithEmail(email: String, password: String): Resource<User?> {
        userStateInFlight = true
        _userState.update { Resource.Loading() }
        return withContext(Dispatchers.IO) {
            val response = hllService.signInWithEmail(
                HllService.SignInEmailParameters(
                    email,
                    password,
                ),
                prefs.getString(PREFS_NON_LOGGED_IN_UUID, null),
            )
            val resource = handleUserResponse(response, email, password, "signInWithEmail")
            userStateInFlight = false
            resource
        }
    }

    /**
     * The server reply only decides the transient userState, which may end as Error. clearUser
     * runs in every case and Success is always returned, so the local sign-out happens even when
     * the server call fails.
     */
    suspend fun signOut(): Status {
        _userState.update { Resource.Loading() }
        withContext(Dispatchers.IO) {
            when (val response = hllService.signOut()) {
                is NetworkResponse.Success -> {
                    d(
                        TAG,
                        "signOut success: ${response.data}",
                    )
                    _userState.update { Resource.Success(null) }
                }
                is NetworkResponse.ApiError -> {
                    d(
                        TAG,
                        "signOut ApiError $response",
                    )
                    // The server message is passed on only when the response marks it as meant for
                    // the user.
                    _userState.update { Resource.Error(message = response.message.takeIf { response.isUserMessage }) }
                }
                is NetworkResponse.NetworkError -> {
                    d(
                        TAG,
                        "signOut NetworkError $response",
                        response.error,
                    )
                    _userState.update { Resource.Error() }
                }
                is NetworkResponse.UnknownError -> {
                    d(
                        TAG,
                        "signOut UnknownError $response",
                        response.error,
                    )
                    _userState.update { Resource.Error() }
                }
            }
        }
        clearUser()
        return Status.Success
    }

    /**
     * Loading keeps the current user as data. Only a successful delete clears it; any failure
     * restores Success with the same user, so the account stays on screen. The call runs without
     * switching to the IO dispatcher.
     */
    suspend fun deleteAccount(): Status {
        _userState.update { Resource.Loading(it.data) }
        return when (val response = hllService.deleteAccount()) {
            is NetworkResponse.Success -> {
                d(
                    TAG,
                    "deleteAccount success: ${response.data}",
                )
                // State goes to signed out before clearUser, because clearUser never touches
                // userState.
                _userState.update { Resource.Success(null) }
                clearUser()
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "deleteAccount ApiError $response",
                )
                _userState.update { Resource.Success(it.data) }
                Status.Error(response.message.takeIf { response.isUserMessage })
            }
            else -> {
                d(
                    TAG,
                    "deleteAccount Error $response",
                )
                _userState.update { Resource.Success(it.data) }
                return Status.Error()
            }
        }
    }

    /**
     * Maps the reply to a Resource. ApiError messages reach the caller only when the response
     * marks them as meant for the user. Network and unknown errors carry no message.
     */
    suspend fun getEmailForUuid(uuid: String): Resource<String> =
        when (val response = hllService.getUserByUuid(
            HllService.UserByUuidParameters(uuid),
            prefs.getString(PREFS_NON_LOGGED_IN_UUID, null),
        )) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "recoverPassword ApiError $response",
                )
                Resource.Error(message = response.message.takeIf { response.isUserMessage })
            }
            is NetworkResponse.NetworkError -> {
                d(
                    TAG,
                    "recoverPassword NetworkError $response",
                    response.error,
                )
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                d(
                    TAG,
                    "recoverPassword UnknownError $response",
                    response.error,
                )
                Resource.Error()
            }
        }

    /**
     * Sends the email, code and both password fields as given; the error mapping matches
     * getEmailForUuid.
     */
    suspend fun recoverAccount(email: String, code: String, password: String, confirmPassword: String): Resource<String> =
        when (val response = hllService.accountRecover(
            HllService.AccountRecoverParameters(email, code, password, confirmPassword),
            prefs.getString(PREFS_NON_LOGGED_IN_UUID, null),
        )) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "recoverPassword ApiError $response",
                )
                Resource.Error(message = response.message.takeIf { response.isUserMessage })
            }
            is NetworkResponse.NetworkError -> {
                d(
                    TAG,
                    "recoverPassword NetworkError $response",
                    response.error,
                )
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                d(
                    TAG,
                    "recoverPassword UnknownError $response",
                    response.error,
                )
                Resource.Error()
            }
        }

    /**
     * The endpoint comes from the cached API settings. accountForgot is used only when the
     * settings loaded successfully and enable the forgot-password flow. Settings that are still
     * loading or failed fall back to recoverPassword.
     */
    suspend fun recoverPassword(email: String): Resource<String> = withContext(Dispatchers.IO) {
        val adminSettings = (appConfigRepository.apiSettingsFlow.value as? NetworkResponse.Success)?.data?.appAdminSettings
        when (val response =
            if (adminSettings?.isForgotPasswordEnabled == true)
                hllService.accountForgot(
                    HllService.AccountForgotParameters(email),
                    prefs.getString(PREFS_NON_LOGGED_IN_UUID, null),
                )
            else
                hllService.recoverPassword(
                    HllService.RecoverPasswordParameters(email),
                    prefs.getString(PREFS_NON_LOGGED_IN_UUID, null),
                )) {
            is NetworkResponse.Success -> Resource.Success(response.data)
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "recoverPassword ApiError $response",
                )
                Resource.Error(message = response.message.takeIf { response.isUserMessage })
            }
            is NetworkResponse.NetworkError -> {
                d(
                    TAG,
                    "recoverPassword NetworkError $response",
                    response.error,
                )
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                d(
                    TAG,
                    "recoverPassword UnknownError $response",
                    response.error,
                )
                Resource.Error()
            }
        }
    }

    /**
     * On success, a sign-in with the current email and the new password is launched without
     * waiting for it, so Success returns before that sign-in finishes. With no loaded user, no
     * sign-in is started.
     */
    suspend fun resetPassword(password: String): Status = withContext(Dispatchers.IO) {
        when (val response = hllService.resetPassword(
            HllService.ResetPasswordParameters(password),
        )) {
            is NetworkResponse.Success -> {
                userState.value.data?.email?.let { email ->
                    applicationScope.launch {
                        resetPasswordSignIn(email, password)
                    }
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "resetPassword ApiError $response",
                )
                Status.Error(response.message.takeIf { response.isUserMessage })
            }
            is NetworkResponse.NetworkError,
            is NetworkResponse.UnknownError -> {
                d(
                    TAG,
                    "resetPassword error $response",
                )
                Status.Error()
            }
        }
    }

    /**
     * A successful reply stores the registration email and password like an email sign-in, so the
     * account resumes at the next startup.
     */
    suspend fun registerWithEmail(userRegistration: UserRegistration): Resource<User?> {
        _userState.update { Resource.Loading() }
        return withContext(Dispatchers.IO) {
            handleUserResponse(
                hllService.registerWithEmail(userRegistration, prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)),
                userRegistration.email,
                userRegistration.password,
                "registerWithEmail",
            )
        }
    }

    /**
     * Same Facebook flow as signInWithFacebook, marked as registration through isRegistering.
     */
    fun registerWithFacebook(activity: FragmentActivity) {
        if (facebookCallbackManager == null) return
        isRegistering = true
        LoginManager.getInstance().logInWithReadPermissions(
            activity,
            setOf("email", "public_profile", "user_friends"),
        )
    }

    /**
     * Same Twitter flow as signInWithTwitter, marked as registration.
     */
    fun registerWithTwitter(activity: FragmentActivity) {
        isRegistering = true
        twitterAuthClient?.authorize(activity, twitterSessionCallback)
    }

    /**
     * Data from a social login that still needs registration. completeSocialRegistration reads its
     * raw, photo and source fields. It stays set until clearSocialRegistration.
     */
    private val _socialRegistration = MutableStateFlow<SocialRegistration?>(null)
    val socialRegistration = _socialRegistration.asStateFlow()

    /**
     * On success the social data is kept and userState becomes signed out, not Error, so a screen
     * can continue with registration. Failures publish Error and leave any earlier data in place.
     */
    internal fun handleSocialRegistration(response: NetworkResponse<SocialRegistration>, tag: String) {
        when (response) {
            is NetworkResponse.Success -> {
                _socialRegistration.update { response.data }
                _userState.update { Resource.Success(null) }
            }
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "$tag ApiError $response",
                )
                _userState.update { Resource.Error(message = response.message.takeIf { response.isUserMessage }) }
            }
            else -> {
                d(
                    TAG,
                    "$tag social registration failed: $response",
                )
                _userState.update { Resource.Error() }
            }
        }
    }

    /**
     * Without stored social data this returns Error at once and leaves userState unchanged. The
     * placeholder chosen by isFacebook is stored as email and password, so later startups resume
     * through that provider.
     */
    suspend fun completeSocialRegistration(userRegistration: UserRegistration, isFacebook: Boolean): Resource<User?> {
        val socialRegistration = _socialRegistration.value
        if (socialRegistration == null) {
            return Resource.Error()
        }
        _userState.update { Resource.Loading() }
        return withContext(Dispatchers.IO) {
            handleUserResponse(
                hllService.registerWithSocial(
                    SocialUserRegistration(
                        userRegistration,
                        socialRegistration.raw,
                        socialRegistration.photo,
                        socialRegistration.source,
                    ),
                    prefs.getString(PREFS_NON_LOGGED_IN_UUID, null),
                ),
                if (isFacebook) FACEBOOK_EMAIL_PLACEHOLDER else TWITTER_EMAIL_PLACEHOLDER,
                if (isFacebook) FACEBOOK_EMAIL_PLACEHOLDER else TWITTER_EMAIL_PLACEHOLDER,
                "completeSocialRegistration",
            )
        }
    }

    fun clearSocialRegistration() {
        _socialRegistration.update { null }
    }

    /**
     * Loading keeps the current user, and updatingUser makes failures restore it. The stored
     * password is reused, so a successful reply saves the new email with the old password.
     */
    suspend fun updateUser(userUpdate: UserUpdate): Resource<User?> {
        _userState.update { Resource.Loading(it.data) }
        updatingUser = true
        return withContext(Dispatchers.IO) {
            handleUserResponse(
                hllService.updateUser(userUpdate),
                userUpdate.email, prefs.getString(PREFS_PASSWORD, "") ?: "",
                "updateUser",
            )
        }
    }

    /**
     * Same flow as updateUser, for the notification settings.
     */
    suspend fun updateNotifications(notificationUpdate: NotificationUpdate): Resource<User?> {
        _userState.update { Resource.Loading(it.data) }
        updatingUser = true
        return withContext(Dispatchers.IO) {
            handleUserResponse(
                hllService.updateNotifications(notificationUpdate),
                notificationUpdate.email, prefs.getString(PREFS_PASSWORD, "") ?: "",
                "updateNotifications",
            )
        }
    }

    /**
     * The local user is updated only when one is loaded. The current time is added as a query
     * parameter: a photo path p.jpg uploaded at 1234 ms becomes p.jpg?ja=1234. The URL therefore
     * differs on every upload, even when the server returns the same path.
     */
    suspend fun uploadPhoto(file: File): Status {
        return withContext(Dispatchers.IO) {
            when (val response = hllService.uploadPhoto(file.wrapPhotoUpload("image/jpeg"))) {
                is NetworkResponse.Success -> {
                    userState.value.data?.let { user ->
                        _userState.update {
                            Resource.Success(
                                user.withPhoto(
                                    Uri.parse(response.data.photo).buildUpon()
                                        .appendQueryParameter(
                                            "ja",
                                            System.currentTimeMillis().toString(),
                                        )
                                        .build()
                                        .toString(),
                                ),
                            )
                        }
                    }
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    d(
                        TAG,
                        "uploadPhoto ApiError $response",
                    )
                    Status.Error(response.message.takeIf { response.isUserMessage })
                }
                else -> {
                    d(
                        TAG,
                        "uploadPhoto error $response",
                    )
                    Status.Error()
                }
            }
        }
    }

    /**
     * The user is republished only when it had a photo, so removing an absent photo emits nothing
     * new.
     */
    suspend fun removePhoto(): Status {
        return withContext(Dispatchers.IO) {
            when (val response = hllService.removePhoto()) {
                is NetworkResponse.Success -> {
                    userState.value.data?.let { user ->
                        if (!user.photo.isNullOrEmpty()) {
                            _userState.update {
                                Resource.Success(
                                    user.withPhoto(null),
                                )
                            }
                        }
                    }
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    d(
                        TAG,
                        "removePhoto ApiError $response",
                    )
                    Status.Error(response.message.takeIf { response.isUserMessage })
                }
                else -> {
                    d(
                        TAG,
                        "removePhoto error $response",
                    )
                    Status.Error()
                }
            }
        }
    }

    /**
     * Resets every per-user value except userState, which each caller sets itself. Only email and
     * password are removed from prefs. The uuid and the per-user poll sets stay, and the poll sets
     * come back if the same user signs in again.
     */
    private fun clearUser() {
        _listeningStats.update { ListeningStats(0, 0, 0, 0) }
        _nextReward.update { null }
        synchronized(userTrackIds) {
            userTrackIds.clear()
            _likedTracks.update { userTrackIds.toSet() }
        }
        synchronized(userArtistIds) {
            userArtistIds.clear()
            _likedArtists.update { userArtistIds.toSet() }
        }
        userPollIds.clear()
        _pollIds.update { userPollIds.toSet() }
        prefs.edit {
            remove(PREFS_EMAIL)
            remove(PREFS_PASSWORD)
        }
        // Stops the load started for the previous user before the list is reset to an empty
        // success.
        savedStoryJob?.cancel()
        _savedStories.update { Resource.Success(emptyList()) }
        // Device registration is sent again in the background after the user is cleared.
        applicationScope.launch {
            updateDeviceRegistration()
        }
    }

    /**
     * Every sign-in, registration and update path ends here. Success with a user saves credentials
     * and rebuilds all user state. A Success without a user, an ApiError or an UnknownError keeps
     * the user during an update and otherwise signs out through clearUser. NetworkError never
     * clears anything. The update branches publish Success but return Error with the user as data.
     */
    internal fun handleUserResponse(
        response: NetworkResponse<UserResponse>,
        email: String?,
        password: String,
        tag: String,
    ): Resource<User?> {
        return when (response) {
            is NetworkResponse.Success -> {
                if (response.data.user != null) {
                    d(
                        TAG,
                        "$tag got response ${response.data}",
                    )
                    updatingUser = false
                    // For social logins both values are the placeholder, so the stored email
                    // records which provider to resume.
                    prefs.edit {
                        putString(PREFS_EMAIL, email)
                        putString(PREFS_PASSWORD, password)
                    }
                    // The liked sets are replaced, not merged, with the ids from this response; a
                    // missing list leaves the set empty.
                    synchronized(userTrackIds) {
                        userTrackIds.clear()
                        response.data.likedTracks?.let { userTrackIds.addAll(it.map { track -> track.track }) }
                        _likedTracks.update { userTrackIds.toSet() }
                    }
                    synchronized(userArtistIds) {
                        userArtistIds.clear()
                        response.data.likedArtists?.let { userArtistIds.addAll(it.map { artist -> artist.artist }) }
                        _likedArtists.update { userArtistIds.toSet() }
                    }
                    // Reads the poll ids saved for this user id, so polls answered earlier on this
                    // device show as answered.
                    updateUserPollIds(response.data.user.id)
                    applicationScope.launch {
                        updateDeviceRegistration()
                    }
                    val userResource = Resource.Success(response.data.user)
                    _userState.update { userResource }
                    _nextReward.update { response.data.reward }
                    d(
                        TAG,
                        "updating stats from user ${response.data.user.listeningStats}",
                    )
                    _listeningStats.update { response.data.user.listeningStats }
                    // Cancelling is needed because loadSavedStories does nothing while a job is
                    // active. This way the list is reloaded for the user just published, instead
                    // of an earlier load finishing.
                    savedStoryJob?.cancel()
                    loadSavedStories()
                    userResource
                } else {
                    d(
                        TAG,
                        "$tag null user $response",
                    )
                    // During an update, a missing user restores the previous one. State becomes
                    // Success with the old user, and the caller gets Error carrying it.
                    if (updatingUser) {
                        updatingUser = false
                        _userState.update { Resource.Success(it.data) }
                        Resource.Error(_userState.value.data)
                    } else {
                        // Outside an update, the stored login is wiped and Error without data is
                        // published.
                        clearUser()
                        val resource = Resource.Error<User?>()
                        _userState.update { resource }
                        resource
                    }
                }
            }
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "$tag ApiError $response",
                )
                // Same split as the null-user case, with the server message kept only when marked
                // for the user.
                if (updatingUser) {
                    updatingUser = false
                    _userState.update { Resource.Success(it.data) }
                    Resource.Error(_userState.value.data, response.message.takeIf { response.isUserMessage })
                } else {
                    clearUser()
                    val resource = Resource.Error<User?>(message = response.message.takeIf { response.isUserMessage })
                    _userState.update { resource }
                    resource
                }
            }
            is NetworkResponse.NetworkError -> {
                // Network failures keep the stored credentials and the current user. A signed-in
                // user stays signed in while offline, and the connectivity watcher in init can
                // retry a stored email login.
                updatingUser = false
                d(
                    TAG,
                    "$tag NetworkError isNetworkConnected = ${connectivityManager.isNetworkConnected()} $response",
                    response.error,
                )
                // The Error carries whatever user was loaded; for a fresh sign-in that is null.
                val resource = Resource.Error<User?>(_userState.value.data)
                _userState.update { resource }
                resource
            }
            is NetworkResponse.UnknownError -> {
                d(
                    TAG,
                    "$tag UnknownError $response",
                    response.error,
                )
                // Same split as the null-user and ApiError cases.
                if (updatingUser) {
                    updatingUser = false
                    _userState.update { Resource.Success(it.data) }
                    Resource.Error(_userState.value.data)
                } else {
                    clearUser()
                    val resource = Resource.Error<User?>()
                    _userState.update { resource }
                    resource
                }
            }
        }
    }

    /**
     * Example: user 42 reads key polls_42. Entries "7" and "x" give {7}, the malformed one being
     * skipped; no stored set gives an empty one.
     */
    private fun updateUserPollIds(userId: Int) {
        val ids = prefs.getStringSet(PREFS_POLL_PREFIX + userId, null)
        userPollIds.clear()
        ids?.forEach {
            try {
                userPollIds.add(it.toInt())
            } catch (error: NumberFormatException) {
                // malformed ids are skipped
            }
        }
        _pollIds.update { userPollIds.toSet() }
    }

    /**
     * Only a user in Success state counts; while Loading, even with data, nothing is recorded. A
     * poll already in the set is not written again. Otherwise the whole set is saved as strings
     * under the user's key.
     */
    fun addPollAnswered(pollId: Int) {
        (_userState.value as? Resource.Success)?.data?.let { user ->
            val userId = user.id
            if (userPollIds.add(pollId)) {
                prefs.edit {
                    putStringSet(PREFS_POLL_PREFIX + userId, userPollIds.map(Int::toString).toSet())
                }
                _pollIds.update { userPollIds.toSet() }
            }
        }
    }

    /**
     * Emits again each time the liked set changes, so a screen watching one track sees likes made
     * elsewhere.
     */
    private fun isLikedTrack(trackId: String) = likedTracks.map { it.contains(trackId) }

    /**
     * The local set changes before the request and is not rolled back when the server call fails,
     * so the liked state shows at once.
     */
    private suspend fun likeTrack(trackId: String): Status {
        synchronized(userTrackIds) {
            if (userTrackIds.add(trackId)) {
                _likedTracks.update { userTrackIds.toSet() }
            }
        }
        return withContext(Dispatchers.IO) {
            when (val response = hllService.likeTrack(HllService.LikeTrackParameters(trackId))) {
                is NetworkResponse.Success -> {
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    d(
                        TAG,
                        "likeTrack $trackId ApiError $response",
                    )
                    Status.Error(response.message.takeIf { response.isUserMessage })
                }
                is NetworkResponse.NetworkError -> {
                    d(
                        TAG,
                        "likeTrack $trackId NetworkError $response",
                        response.error,
                    )
                    Status.Error()
                }
                is NetworkResponse.UnknownError -> {
                    d(
                        TAG,
                        "likeTrack $trackId UnknownError $response",
                        response.error,
                    )
                    Status.Error()
                }
            }
        }
    }

    /**
     * Same order as likeTrack: the id is removed locally first and stays removed whatever the
     * server replies.
     */
    private suspend fun unlikeTrack(trackId: String): Status {
        synchronized(userTrackIds) {
            if (userTrackIds.remove(trackId)) {
                _likedTracks.update { userTrackIds.toSet() }
            }
        }
        return withContext(Dispatchers.IO) {
            when (val response = hllService.unlikeTrack(HllService.LikeTrackParameters(trackId))) {
                is NetworkResponse.Success -> {
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    d(
                        TAG,
                        "unlikeTrack $trackId ApiError $response",
                    )
                    Status.Error(response.message.takeIf { response.isUserMessage })
                }
                is NetworkResponse.NetworkError -> {
                    d(
                        TAG,
                        "unlikeTrack $trackId NetworkError $response",
                        response.error,
                    )
                    Status.Error()
                }
                is NetworkResponse.UnknownError -> {
                    d(
                        TAG,
                        "unlikeTrack $trackId UnknownError $response",
                        response.error,
                    )
                    Status.Error()
                }
            }
        }
    }

    /**
     * The Track overloads key on track.id and the timeline ones on timelineSong.trackId. All of
     * them go through the private id-based versions.
     */
    fun isLikedTrack(track: Track) = isLikedTrack(track.id)

    suspend fun likeTrack(track: Track) = likeTrack(track.id)

    suspend fun unlikeTrack(track: Track) = unlikeTrack(track.id)

    suspend fun likeTrack(timelineSong: TimelineSong) = likeTrack(timelineSong.trackId)

    fun isLikedTrack(timelineSong: TimelineSong) = isLikedTrack(timelineSong.trackId)

    suspend fun unlikeTrack(timelineSong: TimelineSong) = unlikeTrack(timelineSong.trackId)

    fun isLikedArtist(artistId: String) = likedArtists.map { it.contains(artistId) }

    /**
     * Unlike tracks, artists change locally only after the server accepts, so a failed call leaves
     * the liked set as it was.
     */
    suspend fun likeArtist(artistId: String): Status {
        return when (
            val response =
                withContext(Dispatchers.IO) {
                    hllService.likeArtist(HllService.LikeArtistParameters(artistId))
                }
        ) {
            is NetworkResponse.Success -> {
                synchronized(userArtistIds) {
                    if (userArtistIds.add(artistId))
                        _likedArtists.update { userArtistIds.toSet() }
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "likeArtist $artistId ApiError $response",
                )
                Status.Error(response.message.takeIf { response.isUserMessage })
            }
            is NetworkResponse.NetworkError -> {
                d(
                    TAG,
                    "likeArtist $artistId NetworkError $response",
                    response.error,
                )
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                d(
                    TAG,
                    "likeArtist $artistId UnknownError $response",
                    response.error,
                )
                Status.Error()
            }
        }
    }

    /**
     * Removes the id locally only after a successful reply, mirroring likeArtist.
     */
    suspend fun unlikeArtist(artistId: String): Status {
        return when (
            val response =
                withContext(Dispatchers.IO) {
                    hllService.unlikeArtist(HllService.LikeArtistParameters(artistId))
                }
        ) {
            is NetworkResponse.Success -> {
                synchronized(userArtistIds) {
                    if (userArtistIds.remove(artistId)) {
                        _likedArtists.update { userArtistIds.toSet() }
                    }
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                d(
                    TAG,
                    "unlikeArtist $artistId ApiError $response",
                )
                Status.Error(response.message.takeIf { response.isUserMessage })
            }
            is NetworkResponse.NetworkError -> {
                d(
                    TAG,
                    "unlikeArtist $artistId NetworkError $response",
                    response.error,
                )
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                d(
                    TAG,
                    "unlikeArtist $artistId UnknownError $response",
                    response.error,
                )
                Status.Error()
            }
        }
    }

    /**
     * Any failure to get the Firebase token gives null, which updateDeviceRegistration reports as
     * Error.
     */
    private suspend fun fetchPushToken(): String? {
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            d(
                TAG,
                "Error getting push token",
                e,
            )
            null
        }
    }

    /**
     * Both steps always run. First the push token, given or fetched, is registered with the device
     * id; then the advertising id. A failed token step wins: with a successful ad id it still
     * returns the token Error. A successful token step returns the ad id result. With limited ad
     * tracking the id is not sent, and that step counts as Success.
     */
    suspend fun updateDeviceRegistration(
        token: String? = null,
    ): Status {
        // When no token can be had, the let block is skipped and this step is Error without any
        // request.
        val registrationStatus = (token ?: fetchPushToken())?.let { fetchedToken ->
            when (
                val response =
                    withContext(Dispatchers.IO) {
                        hllService.registerDevice(
                            HllService.RegisterDeviceRequest(fetchedToken, deviceId),
                        )
                    }
            ) {
                is NetworkResponse.Success -> {
                    d(
                        TAG,
                        "updateDeviceRegistration success: $token",
                    )
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    d(
                        TAG,
                        "updateDeviceRegistration ApiError: $response",
                    )
                    Status.Error(response.message.takeIf { response.isUserMessage })
                }
                else -> {
                    d(
                        TAG,
                        "updateDeviceRegistration failed: $response",
                    )
                    Status.Error()
                }
            }
        } ?: Status.Error()
        // Play services missing or needing repair, or an IOException, yield null and so Error.
        // Other exceptions from this call are not caught here.
        val advertisingIdStatus = try {
            withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            d(
                TAG,
                "Error getting advertising ID",
                e,
            )
            null
        } catch (e: GooglePlayServicesRepairableException) {
            d(
                TAG,
                "Error getting advertising ID",
                e,
            )
            null
        } catch (e: IOException) {
            d(
                TAG,
                "Error getting advertising ID",
                e,
            )
            null
        }?.let { info ->
            if (info.isLimitAdTrackingEnabled) {
                Status.Success
            } else {
                when (
                    val response =
                        withContext(Dispatchers.IO) {
                            hllService.registerAdvertisingId(
                                HllService.RegisterAdIdRequest(info.id.orEmpty(), deviceId),
                            )
                        }
                ) {
                    is NetworkResponse.Success -> {
                        d(
                            TAG,
                            "updateDeviceRegistration Ad ID success: $token",
                        )
                        Status.Success
                    }
                    is NetworkResponse.ApiError -> {
                        d(
                            TAG,
                            "updateDeviceRegistration Ad ID ApiError: $response",
                        )
                        Status.Error(response.message.takeIf { response.isUserMessage })
                    }
                    else -> {
                        d(
                            TAG,
                            "updateDeviceRegistration Ad ID failed: $response",
                        )
                        Status.Error()
                    }
                }
            }
        } ?: Status.Error()

        return if (registrationStatus is Status.Success) {
            advertisingIdStatus
        } else {
            registrationStatus
        }
    }

    /**
     * A story that cannot be converted returns false without a request. On success it is put first
     * in the current list, without reloading or resorting; a null list counts as empty.
     */
    suspend fun saveStory(story: SavableStory): Boolean {
        val savedStory = story.toSavedStory() ?: return false
        return when (
            val response =
                hllService.saveStory(
                    HllService.SavedStoryParameter(savedStory.id),
                )
        ) {
            is NetworkResponse.Success -> {
                d(
                    TAG,
                    "saveStory: success ${story.id} ${story.cleanTitle}",
                )
                _savedStories.update { Resource.Success(listOf(savedStory) + it.data.orEmpty()) }
                true
            }
            else -> {
                d(
                    TAG,
                    "saveStory: error ${story.id} ${story.cleanTitle} - $response",
                )
                false
            }
        }
    }

    /**
     * On success every entry with this id is dropped from the local list; on failure the list is
     * unchanged.
     */
    suspend fun unsaveStory(id: Int): Boolean {
        d(
            TAG,
            "unsaveStory: $id",
        )
        return when (
            val response =
                hllService.unsaveStory(
                    HllService.SavedStoryParameter(id),
                )
        ) {
            is NetworkResponse.Success -> {
                d(
                    TAG,
                    "unsaveStory: success $id",
                )
                _savedStories.update { Resource.Success(it.data?.filter { story -> story.id != id } ?: emptyList()) }
                true
            }
            else -> {
                d(
                    TAG,
                    "unsaveStory: error $id - $response",
                )
                false
            }
        }
    }

    /**
     * Unsaves each story of the list as read at the start, one after another, and a failure does
     * not stop the rest. Example: three stories with the second failing gives Error, and the other
     * two are removed. No list at all gives Success.
     */
    suspend fun clearAllSavedStories(): Status =
        _savedStories.value.data?.fold(Status.Success as Status) { acc, story ->
            if (unsaveStory(story.id)) acc else Status.Error()
        } ?: Status.Success

    /**
     * Takes the flow from the savedStories getter, so calling this can also start a reload when
     * the list is stale.
     */
    fun isSavedStory(id: Int): Flow<Boolean> = IsSavedStoryFlow(savedStories, id)

    /**
     * Loading keeps the old list as data. Success replaces it with the sorted reply and records
     * the time. Errors keep the old list and leave the timestamp as it was, so the staleness check
     * in savedStories retries.
     */
    private fun loadSavedStories() {
        if (savedStoryJob?.isActive != true) {
            savedStoryJob = applicationScope.launch {
                _savedStories.update { Resource.Loading(it.data) }
                when (val response = hllService.getSavedStories()) {
                    is NetworkResponse.Success -> {
                        d(
                            TAG,
                            "loadSavedStories: success",
                        )
                        savedStoryTimestamp = System.currentTimeMillis()
                        _savedStories.update { Resource.Success(response.data.sorted()) }
                    }
                    is NetworkResponse.ApiError -> {
                        d(
                            TAG,
                            "loadSavedStories: ApiError $response",
                        )
                        _savedStories.update { Resource.Error(it.data, response.message.takeIf { response.isUserMessage }) }
                    }
                    else -> {
                        d(
                            TAG,
                            "loadSavedStories: Error $response",
                        )
                        _savedStories.update { Resource.Error(it.data) }
                    }
                }
            }
        }
    }

    /**
     * Keys for the encrypted prefs file, and the placeholders that mark social logins.
     */
    companion object {
        private const val TAG = "UserRepository"
        private const val PREFS_FILE = "user_prefs"
        private const val PREFS_EMAIL = "email"
        private const val PREFS_PASSWORD = "pass"
        internal const val PREFS_NON_LOGGED_IN_UUID = "uuid"
        private const val PREFS_POLL_PREFIX = "polls_"
        /**
         * Stored in the email slot instead of an address, then compared against the stored email
         * to tell Facebook and Twitter logins from email ones.
         */
        internal const val FACEBOOK_EMAIL_PLACEHOLDER = "facebook"
        internal const val TWITTER_EMAIL_PLACEHOLDER = "twitter"
        /**
         * Compared with savedStoryTimestamp in the savedStories getter to decide when a reload is
         * due.
         */
        private const val SAVED_STORY_TIME = 3_600_000L // 1 hour
    }
}
