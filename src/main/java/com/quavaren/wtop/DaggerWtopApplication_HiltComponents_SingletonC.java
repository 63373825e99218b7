/*
 * Builds the app's object graph with the Hilt dependency-injection library. A root singleton
 * component owns the shared HTTP clients, Retrofit services, databases, state flows and
 * repositories. Child components for retained activities, activities, fragments, views, ViewModels
 * and services keep references to their parents, read those shared providers and hand objects to
 * the classes they inject. Each binding is made by a small SwitchingProvider that picks a
 * constructor or module factory by integer id. Most singleton bindings are wrapped in DoubleCheck,
 * so the first value built is reused for the life of the root component. The root must be built
 * with an ApplicationContextModule, and ViewModels are reached through a key map and a provider
 * map that Hilt's ViewModel factory combines.
 */
package com.quavaren.wtop;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.data.hll.ListeningStats;
import com.quavaren.hubbard.data.hll.PingResponse;
import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerAdManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.manager.RecordAudioManager;
import com.quavaren.hubbard.media.HubbardMediaCompanionService;
import com.quavaren.hubbard.media.HubbardMediaCompanionService_MembersInjector;
import com.quavaren.hubbard.messaging.HubbardMessagingService;
import com.quavaren.hubbard.messaging.HubbardMessagingService_MembersInjector;
import com.quavaren.hubbard.repository.AlarmDatabase;
import com.quavaren.hubbard.repository.AlarmRebootReceiver;
import com.quavaren.hubbard.repository.AlarmRebootReceiver_MembersInjector;
import com.quavaren.hubbard.repository.AlarmReceiver;
import com.quavaren.hubbard.repository.AlarmReceiver_MembersInjector;
import com.quavaren.hubbard.repository.AlarmRepository;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.hubbard.repository.ListeningStateRepository;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.repository.NotificationRepository;
import com.quavaren.hubbard.repository.NowPlayingRepository;
import com.quavaren.hubbard.repository.PodcastListenRepository;
import com.quavaren.hubbard.repository.RewardRepository;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.hubbard.services.ApiService;
import com.quavaren.hubbard.services.BasicAuthInterceptor;
import com.quavaren.hubbard.services.CustomHeaderInterceptor;
import com.quavaren.hubbard.services.HllService;
import com.quavaren.hubbard.services.OfflineCacheInterceptor;
import com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment;
import com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment_MembersInjector;
import com.quavaren.wtop.di.AppModule;
import com.quavaren.wtop.di.AppModule_ProvideAlarmDatabaseFactory;
import com.quavaren.wtop.di.AppModule_ProvideAlertDatabaseFactory;
import com.quavaren.wtop.di.AppModule_ProvideApiServiceFactory;
import com.quavaren.wtop.di.AppModule_ProvideApplicationCoroutineScopeFactory;
import com.quavaren.wtop.di.AppModule_ProvideArticleHistoryDatabaseFactory;
import com.quavaren.wtop.di.AppModule_ProvideBaseOkHttpClientFactory;
import com.quavaren.wtop.di.AppModule_ProvideCategoryAllFormatFactory;
import com.quavaren.wtop.di.AppModule_ProvideCategoryAllNewsFormatFactory;
import com.quavaren.wtop.di.AppModule_ProvideDefaultAuthorFactory;
import com.quavaren.wtop.di.AppModule_ProvideDeleteAccountMatchFactory;
import com.quavaren.wtop.di.AppModule_ProvideDownloadsPodcastFactory;
import com.quavaren.wtop.di.AppModule_ProvideFeedbackDefaultTitleFactory;
import com.quavaren.wtop.di.AppModule_ProvideFeedbackDisabledMessageFactory;
import com.quavaren.wtop.di.AppModule_ProvideFullAppVersionStringFactory;
import com.quavaren.wtop.di.AppModule_ProvideHelpEmailFormatFactory;
import com.quavaren.wtop.di.AppModule_ProvideHllServiceFactory;
import com.quavaren.wtop.di.AppModule_ProvideImageOkHttpClientFactory;
import com.quavaren.wtop.di.AppModule_ProvideListeningStatsUpdateFactory;
import com.quavaren.wtop.di.AppModule_ProvideMainActivityRunningFactory;
import com.quavaren.wtop.di.AppModule_ProvideMetroServiceFactory;
import com.quavaren.wtop.di.AppModule_ProvideMoshiConverterFactoryFactory;
import com.quavaren.wtop.di.AppModule_ProvideMoshiFactory;
import com.quavaren.wtop.di.AppModule_ProvideOkHttpCacheFactory;
import com.quavaren.wtop.di.AppModule_ProvidePingResponseFactory;
import com.quavaren.wtop.di.AppModule_ProvidePlayerCardTitleFactory;
import com.quavaren.wtop.di.AppModule_ProvidePodcastDatabaseFactory;
import com.quavaren.wtop.di.AppModule_ProvideRewardsExclusiveBadgeFactory;
import com.quavaren.wtop.di.AppModule_ProvideRewardsExclusiveDescriptionFactory;
import com.quavaren.wtop.di.AppModule_ProvideRewardsExclusiveLabelFactory;
import com.quavaren.wtop.di.AppModule_ProvideRewardsSubtitleFactory;
import com.quavaren.wtop.di.AppModule_ProvideRewardsTitleFactory;
import com.quavaren.wtop.di.AppModule_ProvideSamsungDismissRunnableFactory;
import com.quavaren.wtop.di.AppModule_ProvideServiceOkHttpClientFactory;
import com.quavaren.wtop.di.AppModule_ProvideUserAgentFactory;
import com.quavaren.wtop.di.AppModule_ProvideWeatherDatabaseFactory;
import com.quavaren.wtop.di.AppModule_ProvideWeatherServiceFactory;
import com.quavaren.wtop.di.AppModule_ProvideWtopAppServiceFactory;
import com.quavaren.wtop.di.AppModule_ProvideWtopServiceFactory;
import com.quavaren.wtop.manager.SharingManager;
import com.quavaren.wtop.media.WtopMediaBrowserService;
import com.quavaren.wtop.media.WtopMediaBrowserService_MembersInjector;
import com.quavaren.wtop.repository.AlertDatabase;
import com.quavaren.wtop.repository.AlertRepository;
import com.quavaren.wtop.repository.ArticleHistoryDatabase;
import com.quavaren.wtop.repository.ArticleHistoryRepository;
import com.quavaren.wtop.repository.NewsRepository;
import com.quavaren.wtop.repository.PodcastDatabase;
import com.quavaren.wtop.repository.PodcastRepository;
import com.quavaren.wtop.repository.SettingsRepository;
import com.quavaren.wtop.repository.TrafficRepository;
import com.quavaren.wtop.repository.WeatherDatabase;
import com.quavaren.wtop.repository.WeatherRepository;
import com.quavaren.wtop.services.MetroService;
import com.quavaren.wtop.services.WeatherService;
import com.quavaren.wtop.services.WtopAppService;
import com.quavaren.wtop.services.WtopService;
import com.quavaren.wtop.ui.alarm.AlarmDialogFragment;
import com.quavaren.wtop.ui.alarm.AlarmDialogFragment_MembersInjector;
import com.quavaren.wtop.ui.alarm.AlarmFragment;
import com.quavaren.wtop.ui.alarm.AlarmViewModel;
import com.quavaren.wtop.ui.alarm.AlarmViewModel_HiltModules;
import com.quavaren.wtop.ui.alarm.AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.alarm.AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.feedback.FeedbackFormFragment;
import com.quavaren.wtop.ui.feedback.FeedbackFormViewModel;
import com.quavaren.wtop.ui.feedback.FeedbackFormViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.FeedbackFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.feedback.FeedbackFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.feedback.FeedbackFragment;
import com.quavaren.wtop.ui.feedback.FeedbackViewModel;
import com.quavaren.wtop.ui.feedback.FeedbackViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.feedback.FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.feedback.LivePollFragment;
import com.quavaren.wtop.ui.feedback.LivePollViewModel;
import com.quavaren.wtop.ui.feedback.LivePollViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.LivePollViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.feedback.LivePollViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.feedback.PollResultFragment;
import com.quavaren.wtop.ui.feedback.PollResultViewModel;
import com.quavaren.wtop.ui.feedback.PollResultViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.PollResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.feedback.PollResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.feedback.PollsFragment;
import com.quavaren.wtop.ui.feedback.PollsViewModel;
import com.quavaren.wtop.ui.feedback.PollsViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.PollsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.feedback.PollsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.gallery.GalleryActivity;
import com.quavaren.wtop.ui.gallery.GalleryViewModel;
import com.quavaren.wtop.ui.gallery.GalleryViewModel_HiltModules;
import com.quavaren.wtop.ui.gallery.GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.gallery.GalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.help.HelpFragment;
import com.quavaren.wtop.ui.help.HelpViewModel;
import com.quavaren.wtop.ui.help.HelpViewModel_HiltModules;
import com.quavaren.wtop.ui.help.HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.help.HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.home.HomeFragment;
import com.quavaren.wtop.ui.home.HomeViewModel;
import com.quavaren.wtop.ui.home.HomeViewModel_HiltModules;
import com.quavaren.wtop.ui.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.menu.MenuFragment;
import com.quavaren.wtop.ui.menu.MenuViewModel;
import com.quavaren.wtop.ui.menu.MenuViewModel_HiltModules;
import com.quavaren.wtop.ui.menu.MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.menu.MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.news.CategoryFragment;
import com.quavaren.wtop.ui.news.CategoryViewModel;
import com.quavaren.wtop.ui.news.CategoryViewModel_HiltModules;
import com.quavaren.wtop.ui.news.CategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.news.CategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.news.PostFragment;
import com.quavaren.wtop.ui.news.PostViewModel;
import com.quavaren.wtop.ui.news.PostViewModel_HiltModules;
import com.quavaren.wtop.ui.news.PostViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.news.PostViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.news.SavedPostsFragment;
import com.quavaren.wtop.ui.news.SavedPostsViewModel;
import com.quavaren.wtop.ui.news.SavedPostsViewModel_HiltModules;
import com.quavaren.wtop.ui.news.SavedPostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.news.SavedPostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.notifications.NotificationsFragment;
import com.quavaren.wtop.ui.notifications.NotificationsViewModel;
import com.quavaren.wtop.ui.notifications.NotificationsViewModel_HiltModules;
import com.quavaren.wtop.ui.notifications.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.notifications.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.player.ConnatixFullscreenActivity;
import com.quavaren.wtop.ui.player.LivePlayerFragment;
import com.quavaren.wtop.ui.player.LivePlayerViewModel;
import com.quavaren.wtop.ui.player.LivePlayerViewModel_HiltModules;
import com.quavaren.wtop.ui.player.LivePlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.player.LivePlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.player.SmallPlayerFragment;
import com.quavaren.wtop.ui.player.SmallPlayerViewModel;
import com.quavaren.wtop.ui.player.SmallPlayerViewModel_HiltModules;
import com.quavaren.wtop.ui.player.SmallPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.player.SmallPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.podcasts.EpisodesFragment;
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel;
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel_HiltModules;
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.podcasts.PodcastCardFragment;
import com.quavaren.wtop.ui.podcasts.PodcastCardViewModel;
import com.quavaren.wtop.ui.podcasts.PodcastCardViewModel_HiltModules;
import com.quavaren.wtop.ui.podcasts.PodcastCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.podcasts.PodcastCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.podcasts.PodcastsFragment;
import com.quavaren.wtop.ui.podcasts.PodcastsViewModel;
import com.quavaren.wtop.ui.podcasts.PodcastsViewModel_HiltModules;
import com.quavaren.wtop.ui.podcasts.PodcastsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.podcasts.PodcastsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.rewards.AptivadaFragment;
import com.quavaren.wtop.ui.rewards.AptivadaViewModel;
import com.quavaren.wtop.ui.rewards.AptivadaViewModel_HiltModules;
import com.quavaren.wtop.ui.rewards.AptivadaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.rewards.AptivadaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.rewards.GeolocationListActivity;
import com.quavaren.wtop.ui.rewards.GeolocationListViewModel;
import com.quavaren.wtop.ui.rewards.GeolocationListViewModel_HiltModules;
import com.quavaren.wtop.ui.rewards.GeolocationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.rewards.GeolocationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.rewards.RewardFragment;
import com.quavaren.wtop.ui.rewards.RewardViewModel;
import com.quavaren.wtop.ui.rewards.RewardViewModel_HiltModules;
import com.quavaren.wtop.ui.rewards.RewardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.rewards.RewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.rewards.RewardsFragment;
import com.quavaren.wtop.ui.rewards.RewardsViewModel;
import com.quavaren.wtop.ui.rewards.RewardsViewModel_HiltModules;
import com.quavaren.wtop.ui.rewards.RewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.rewards.RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.search.SearchFragment;
import com.quavaren.wtop.ui.search.SearchViewModel;
import com.quavaren.wtop.ui.search.SearchViewModel_HiltModules;
import com.quavaren.wtop.ui.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.settings.AlertPreferencesDialog;
import com.quavaren.wtop.ui.settings.AlertPreferencesViewModel;
import com.quavaren.wtop.ui.settings.AlertPreferencesViewModel_HiltModules;
import com.quavaren.wtop.ui.settings.AlertPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.settings.AlertPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.settings.CategoryListViewModel;
import com.quavaren.wtop.ui.settings.CategoryListViewModel_HiltModules;
import com.quavaren.wtop.ui.settings.CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.settings.CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.settings.SettingsFragment;
import com.quavaren.wtop.ui.settings.SettingsViewModel;
import com.quavaren.wtop.ui.settings.SettingsViewModel_HiltModules;
import com.quavaren.wtop.ui.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.traffic.TrafficActivity;
import com.quavaren.wtop.ui.traffic.TrafficActivityViewModel;
import com.quavaren.wtop.ui.traffic.TrafficActivityViewModel_HiltModules;
import com.quavaren.wtop.ui.traffic.TrafficActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.traffic.TrafficActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.traffic.TrafficFragment;
import com.quavaren.wtop.ui.traffic.TrafficIncidentsDialog;
import com.quavaren.wtop.ui.traffic.TrafficIncidentsDialog_MembersInjector;
import com.quavaren.wtop.ui.traffic.TrafficMetroDialog;
import com.quavaren.wtop.ui.traffic.TrafficMetroDialog_MembersInjector;
import com.quavaren.wtop.ui.traffic.TrafficViewModel;
import com.quavaren.wtop.ui.traffic.TrafficViewModel_HiltModules;
import com.quavaren.wtop.ui.traffic.TrafficViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.traffic.TrafficViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.user.EditProfileFragment;
import com.quavaren.wtop.ui.user.EditProfileViewModel;
import com.quavaren.wtop.ui.user.EditProfileViewModel_HiltModules;
import com.quavaren.wtop.ui.user.EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.user.EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.user.LogInFragment;
import com.quavaren.wtop.ui.user.LogInViewModel;
import com.quavaren.wtop.ui.user.LogInViewModel_HiltModules;
import com.quavaren.wtop.ui.user.LogInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.user.LogInViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.user.ProfileFragment;
import com.quavaren.wtop.ui.user.ProfileViewModel;
import com.quavaren.wtop.ui.user.ProfileViewModel_HiltModules;
import com.quavaren.wtop.ui.user.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.user.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.user.RecoverPasswordFragment;
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel;
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel_HiltModules;
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.user.RegisterFragment;
import com.quavaren.wtop.ui.user.RegisterViewModel;
import com.quavaren.wtop.ui.user.RegisterViewModel_HiltModules;
import com.quavaren.wtop.ui.user.RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.user.RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.user.ResetPasswordFragment;
import com.quavaren.wtop.ui.user.ResetPasswordViewModel;
import com.quavaren.wtop.ui.user.ResetPasswordViewModel_HiltModules;
import com.quavaren.wtop.ui.user.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.user.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.weather.RadarActivity;
import com.quavaren.wtop.ui.weather.RadarViewModel;
import com.quavaren.wtop.ui.weather.RadarViewModel_HiltModules;
import com.quavaren.wtop.ui.weather.RadarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.weather.RadarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.weather.WeatherFragment;
import com.quavaren.wtop.ui.weather.WeatherLocationsFragment;
import com.quavaren.wtop.ui.weather.WeatherLocationsViewModel;
import com.quavaren.wtop.ui.weather.WeatherLocationsViewModel_HiltModules;
import com.quavaren.wtop.ui.weather.WeatherLocationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.weather.WeatherLocationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.quavaren.wtop.ui.weather.WeatherViewModel;
import com.quavaren.wtop.ui.weather.WeatherViewModel_HiltModules;
import com.quavaren.wtop.ui.weather.WeatherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.quavaren.wtop.ui.weather.WeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWtopApplication_HiltComponents_SingletonC {
  // Private so the class is never instantiated; builder() is the only way in.
  private DaggerWtopApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder. Nothing is shared between builders, so each one leads to
  // its own independent graph once build() is called.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single module the root component needs. Every Context in the graph comes from
  // that module, through ApplicationContextModule_ProvideContextFactory.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks it before creating
     * the component.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument fails here with a NullPointerException, at the caller, instead of later
     * inside some provider. The method returns the builder so calls can be chained.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException when no module was set. Otherwise it returns a brand-new
     * SingletonCImpl, so calling build() twice gives two graphs, each with its own databases,
     * clients and repositories.
     */
    public WtopApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Root component: holds one provider field per shared binding and exposes the entry points that
  // the application class, its broadcast receivers and the child component builders call into.
  // SwitchingProvider.get() reads these fields when it runs, not when it is created, so a binding
  // can refer to another binding's field whatever order the fields were assigned in.
  private static final class SingletonCImpl extends WtopApplication_HiltComponents.SingletonC {
    /**
     * The only constructor input. The context bindings, the named strings and integers, and every
     * database and repository that needs a Context resolve through it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to every SwitchingProvider and child builder, so they can reach this
     * component's provider fields and helper methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Like every provider field below, null until initialize or initialize2 assigns it. Both run
     * inside the constructor, so no caller outside can see a null field.
     */
    private Provider<AlarmDatabase> provideAlarmDatabaseProvider;

    /**
     * One CoroutineScope shared by the repositories, ConnectivityManager, PlayerManager, the alarm
     * receivers and dialog, the messaging service and several ViewModels. It is
     * DoubleCheck-wrapped, so all of them get the same instance.
     */
    private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    private Provider<Cache> provideOkHttpCacheProvider;

    /**
     * The base client owns the HTTP cache from id 8. The service client (id 6) and the image
     * client (id 24) are both derived from it, and the application class is injected with this
     * base client directly.
     */
    private Provider<OkHttpClient> provideBaseOkHttpClientProvider;

    /**
     * Shared ConnectivityManager, read by offlineCacheInterceptor(), AppConfigRepository,
     * UserRepository, NowPlayingRepository, SettingsRepository, several ViewModels and the media
     * companion service.
     */
    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

    /**
     * Client behind every Retrofit service built here (ids 5, 14, 17, 26, 32, 43).
     * PodcastRepository (id 16) also receives it directly.
     */
    private Provider<OkHttpClient> provideServiceOkHttpClientProvider;

    /**
     * A single Moshi instance serves the converter factory (id 11), HllService.HllErrorParser (id
     * 15) and NowPlayingRepository (id 22). Error bodies and normal responses are therefore parsed
     * with the same adapters.
     */
    private Provider<Moshi> provideMoshiProvider;

    private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

    private Provider<BasicAuthInterceptor> basicAuthInterceptorProvider;

    private Provider<ApiService> provideApiServiceProvider;

    private Provider<HllService.HllErrorParser> hllErrorParserProvider;

    private Provider<HllService> provideHllServiceProvider;

    private Provider<AppConfigRepository> appConfigRepositoryProvider;

    private Provider<WtopAppService> provideWtopAppServiceProvider;

    private Provider<PodcastDatabase> providePodcastDatabaseProvider;

    /**
     * One MutableStateFlow of ListeningStats shared by UserRepository, NotificationRepository and
     * PodcastListenRepository. A value emitted through one of them is seen by the others, because
     * DoubleCheck hands out the same flow instance.
     */
    private Provider<MutableStateFlow<ListeningStats>> provideListeningStatsUpdateProvider;

    private Provider<UserRepository> userRepositoryProvider;

    /**
     * One PodcastItem shared by PodcastRepository, EpisodesViewModel and the media browser
     * service.
     */
    private Provider<PodcastItem> provideDownloadsPodcastProvider;

    private Provider<PodcastRepository> podcastRepositoryProvider;

    private Provider<NowPlayingRepository> nowPlayingRepositoryProvider;

    private Provider<ListeningStateRepository> listeningStateRepositoryProvider;

    /**
     * Unlike the other fields, this one is not wrapped in DoubleCheck. Every get() builds a new
     * PlayerManager, although all of them share the same cached repositories and scope.
     */
    private Provider<PlayerManager> playerManagerProvider;

    private Provider<AlarmRepository> alarmRepositoryProvider;

    private Provider<OkHttpClient> provideImageOkHttpClientProvider;

    private Provider<WtopService> provideWtopServiceProvider;

    private Provider<AlertRepository> alertRepositoryProvider;

    private Provider<AlertDatabase> provideAlertDatabaseProvider;

    /**
     * One PingResponse flow, shared between RewardRepository (id 28) and NotificationRepository
     * (id 38).
     */
    private Provider<MutableStateFlow<PingResponse>> providePingResponseProvider;

    private Provider<RewardRepository> rewardRepositoryProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<MetroService> provideMetroServiceProvider;

    private Provider<TrafficRepository> trafficRepositoryProvider;

    private Provider<SharingManager> sharingManagerProvider;

    /**
     * Boolean flow shared by MainActivity and the media companion service, which both receive the
     * same instance.
     */
    private Provider<MutableStateFlow<Boolean>> provideMainActivityRunningProvider;

    /**
     * Runnable flow shared by LivePlayerViewModel, MainViewModel and the popup dialog fragment. A
     * Runnable stored by one of them can be read by the others.
     */
    private Provider<MutableStateFlow<Runnable>> provideSamsungDismissRunnableProvider;

    private Provider<NewsRepository> newsRepositoryProvider;

    private Provider<MediaRepository> mediaRepositoryProvider;

    private Provider<NotificationRepository> notificationRepositoryProvider;

    private Provider<ArticleHistoryDatabase> provideArticleHistoryDatabaseProvider;

    private Provider<ArticleHistoryRepository> articleHistoryRepositoryProvider;

    private Provider<WeatherDatabase> provideWeatherDatabaseProvider;

    private Provider<WeatherService> provideWeatherServiceProvider;

    private Provider<WeatherRepository> weatherRepositoryProvider;

    private Provider<PodcastListenRepository> podcastListenRepositoryProvider;

    /**
     * Stores the module and then assigns every provider field. Each DoubleCheck defers its work
     * until its first get(), so this constructor opens no database, creates no HTTP client and
     * builds no repository.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Not cached: each call creates a new OfflineCacheInterceptor around the shared
     * ConnectivityManager. Cases 6 and 24 each call it once when their client is first built, so
     * the service and image clients end up with separate interceptor objects that watch the same
     * connectivity state.
     */
    private OfflineCacheInterceptor offlineCacheInterceptor() {
      return new OfflineCacheInterceptor(connectivityManagerProvider.get());
    }

    /**
     * The user-agent string is recomputed from the Context on every call. It is used by case 6,
     * case 16, case 31 and injectWtopApplication2, so four lookups happen if all four run.
     */
    private String namedString() {
      return AppModule_ProvideUserAgentFactory.provideUserAgent(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Read fresh on each call. Only RewardRepository (case 28) uses this string and the next two,
     * and that repository is built once, so in practice each string is read once.
     */
    private String namedString2() {
      return AppModule_ProvideRewardsExclusiveLabelFactory.provideRewardsExclusiveLabel(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString3() {
      return AppModule_ProvideRewardsExclusiveBadgeFactory.provideRewardsExclusiveBadge(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString4() {
      return AppModule_ProvideRewardsExclusiveDescriptionFactory.provideRewardsExclusiveDescription(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Goes through the AppModule.INSTANCE object instead of a static factory method. Only
     * SettingsRepository (case 30) consumes this integer.
     */
    private int namedInteger() {
      return AppModule.INSTANCE.provideToggleSwitchGreen(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This string and namedString6() are read again for every AptivadaViewModel, RewardViewModel
     * and RewardsViewModel that is created, because neither value is cached.
     */
    private String namedString5() {
      return AppModule_ProvideRewardsTitleFactory.provideRewardsTitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString6() {
      return AppModule_ProvideRewardsSubtitleFactory.provideRewardsSubtitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The integer most ViewModels receive; it is read from the Context again for every ViewModel
     * built. For example, opening three screens whose ViewModels take it performs three separate
     * lookups.
     */
    private int namedInteger2() {
      return AppModule.INSTANCE.provideDefaultHighlightColor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This string and namedString8() go only to CategoryViewModel (case 4) and MenuViewModel (case
     * 17).
     */
    private String namedString7() {
      return AppModule_ProvideCategoryAllFormatFactory.provideCategoryAllFormat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString8() {
      return AppModule_ProvideCategoryAllNewsFormatFactory.provideCategoryAllNewsFormat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Used only by HomeViewModel. The small-width value from namedInteger4() goes to HomeViewModel
     * and ProfileViewModel.
     */
    private int namedInteger3() {
      return AppModule.INSTANCE.provideDrawerItemLargeWidth(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private int namedInteger4() {
      return AppModule.INSTANCE.provideDrawerItemSmallWidth(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Consumed only by EditProfileViewModel (case 5).
     */
    private String namedString9() {
      return AppModule_ProvideDeleteAccountMatchFactory.provideDeleteAccountMatch(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This string and namedString11() are passed only to FeedbackViewModel (case 8).
     */
    private String namedString10() {
      return AppModule_ProvideFeedbackDefaultTitleFactory.provideFeedbackDefaultTitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString11() {
      return AppModule_ProvideFeedbackDisabledMessageFactory.provideFeedbackDisabledMessage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * This string and namedString13() are passed only to HelpViewModel (case 11).
     */
    private String namedString12() {
      return AppModule_ProvideFullAppVersionStringFactory.provideFullAppVersionString(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private String namedString13() {
      return AppModule_ProvideHelpEmailFormatFactory.provideHelpEmailFormat(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Consumed only by LivePlayerViewModel (case 13).
     */
    private String namedString14() {
      return AppModule_ProvidePlayerCardTitleFactory.providePlayerCardTitle(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Passed to LivePlayerViewModel, MenuViewModel and PodcastCardViewModel.
     */
    private int namedInteger5() {
      return AppModule.INSTANCE.provideStandardVerticalMargin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Consumed only by PostViewModel (case 24).
     */
    private String namedString15() {
      return AppModule_ProvideDefaultAuthorFactory.provideDefaultAuthor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Assigns the first half of the root providers. The ids do not follow field order (id 0 is
     * assigned near the end), which is harmless because nothing calls get() until the constructor
     * has returned. Example trace for a first call to appConfigRepositoryProvider.get(): case 4
     * asks for id 5 (ApiService), case 5 asks for id 6 (service client), case 6 asks for id 7
     * (base client), and case 7 asks for id 8 (cache). Every one of those is cached from then on.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideAlarmDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AlarmDatabase>(singletonCImpl, 1));
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 2));
      this.provideOkHttpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 8));
      this.provideBaseOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 7));
      this.connectivityManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 9));
      this.customHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CustomHeaderInterceptor>(singletonCImpl, 10));
      this.provideServiceOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 12));
      this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<MoshiConverterFactory>(singletonCImpl, 11));
      this.basicAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<BasicAuthInterceptor>(singletonCImpl, 13));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 5));
      this.hllErrorParserProvider = DoubleCheck.provider(new SwitchingProvider<HllService.HllErrorParser>(singletonCImpl, 15));
      this.provideHllServiceProvider = DoubleCheck.provider(new SwitchingProvider<HllService>(singletonCImpl, 14));
      this.appConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(singletonCImpl, 4));
      this.provideWtopAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<WtopAppService>(singletonCImpl, 17));
      this.providePodcastDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PodcastDatabase>(singletonCImpl, 18));
      this.provideListeningStatsUpdateProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<ListeningStats>>(singletonCImpl, 20));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 19));
      this.provideDownloadsPodcastProvider = DoubleCheck.provider(new SwitchingProvider<PodcastItem>(singletonCImpl, 21));
      this.podcastRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastRepository>(singletonCImpl, 16));
      this.nowPlayingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NowPlayingRepository>(singletonCImpl, 22));
      this.listeningStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ListeningStateRepository>(singletonCImpl, 23));
      // Wrapped in no DoubleCheck, so this provider builds a new PlayerManager on every call.
      // AlarmRepository (id 0) receives this provider object itself rather than a PlayerManager,
      // so constructing AlarmRepository does not also construct the PlayerManager chain of
      // repositories.
      this.playerManagerProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.alarmRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlarmRepository>(singletonCImpl, 0));
      // The image client (id 24) is also returned by the okHttpClient() entry point.
      this.provideImageOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 24));
    }

    /**
     * Second half of the same setup. The same rule applies: fields may refer to one another in any
     * order, because they are only read when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideWtopServiceProvider = DoubleCheck.provider(new SwitchingProvider<WtopService>(singletonCImpl, 26));
      this.provideAlertDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AlertDatabase>(singletonCImpl, 27));
      // AlertRepository (id 25) needs ids 26 and 27, which are assigned just above. The order is
      // not required, but all three must be set before the constructor returns.
      this.alertRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AlertRepository>(singletonCImpl, 25));
      this.providePingResponseProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<PingResponse>>(singletonCImpl, 29));
      this.rewardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RewardRepository>(singletonCImpl, 28));
      this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 30));
      this.provideMetroServiceProvider = DoubleCheck.provider(new SwitchingProvider<MetroService>(singletonCImpl, 32));
      this.trafficRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TrafficRepository>(singletonCImpl, 31));
      this.sharingManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharingManager>(singletonCImpl, 33));
      this.provideMainActivityRunningProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<Boolean>>(singletonCImpl, 34));
      this.provideSamsungDismissRunnableProvider = DoubleCheck.provider(new SwitchingProvider<MutableStateFlow<Runnable>>(singletonCImpl, 35));
      this.newsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NewsRepository>(singletonCImpl, 36));
      this.mediaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MediaRepository>(singletonCImpl, 37));
      this.notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<NotificationRepository>(singletonCImpl, 38));
      this.provideArticleHistoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ArticleHistoryDatabase>(singletonCImpl, 40));
      this.articleHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleHistoryRepository>(singletonCImpl, 39));
      this.provideWeatherDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<WeatherDatabase>(singletonCImpl, 42));
      this.provideWeatherServiceProvider = DoubleCheck.provider(new SwitchingProvider<WeatherService>(singletonCImpl, 43));
      this.weatherRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WeatherRepository>(singletonCImpl, 41));
      this.podcastListenRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PodcastListenRepository>(singletonCImpl, 44));
    }

    /**
     * Called to inject the application object; the work is in injectWtopApplication2.
     */
    @Override
    public void injectWtopApplication(WtopApplication wtopApplication) {
      injectWtopApplication2(wtopApplication);
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
      injectAlarmReceiver2(alarmReceiver);
    }

    @Override
    public void injectAlarmRebootReceiver(AlarmRebootReceiver alarmRebootReceiver) {
      injectAlarmRebootReceiver2(alarmRebootReceiver);
    }

    /**
     * Returns an empty ImmutableSet, so no Boolean value is contributed to the flag Hilt reads
     * through this method.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call creates a new builder bound to this root. Every retained component built from it
     * reads the same singleton providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * As above: every service component created through this builder shares the root's cached
     * bindings.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the cached image client (id 24). If this is the first request for it, the base
     * client and the cache (ids 7 and 8) are built on the way.
     */
    @Override
    public OkHttpClient okHttpClient() {
      return provideImageOkHttpClientProvider.get();
    }

    /**
     * Sets two members: a freshly read user-agent string and the base client (id 7). The
     * application therefore receives the base client, without the interceptors that the service
     * and image clients add.
     */
    private WtopApplication injectWtopApplication2(WtopApplication instance) {
      WtopApplication_MembersInjector.injectUserAgent(instance, namedString());
      WtopApplication_MembersInjector.injectOkHttpClient(instance, provideBaseOkHttpClientProvider.get());
      return instance;
    }

    /**
     * The receiver gets the cached AlarmRepository. The first such injection also builds the
     * AlarmDatabase and the coroutine scope, which case 0 asks for.
     */
    private AlarmReceiver injectAlarmReceiver2(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectAlarmRepository(instance, alarmRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets the same AlarmRepository and application scope as everything else, so work launched by
     * the receiver runs in the scope the repositories share.
     */
    private AlarmRebootReceiver injectAlarmRebootReceiver2(AlarmRebootReceiver instance) {
      AlarmRebootReceiver_MembersInjector.injectAlarmRepository(instance, alarmRepositoryProvider.get());
      AlarmRebootReceiver_MembersInjector.injectApplicationScope(instance, provideApplicationCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * One provider class covers every root binding; the id chosen in initialize or initialize2
     * decides which case get() runs. It holds only the component and the id, which keeps each
     * provider object small.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Builds a new value on every call. Caching comes only from the DoubleCheck wrapper around
       * the provider. The unchecked cast to T relies on each field's declared type matching the
       * case its id selects, so changing an id in initialize without changing the case would cause
       * a ClassCastException at the call site.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quavaren.hubbard.repository.AlarmRepository 
          // The fourth argument is the PlayerManager provider itself. A new PlayerManager is
          // created each time AlarmRepository calls get() on it, not when the repository is
          // constructed.
          return (T) new AlarmRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideAlarmDatabaseProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.playerManagerProvider);

          case 1: // com.quavaren.hubbard.repository.AlarmDatabase 
          return (T) AppModule_ProvideAlarmDatabaseFactory.provideAlarmDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // kotlinx.coroutines.CoroutineScope 
          // Takes no inputs. The DoubleCheck on id 2 is what makes this one scope shared by every
          // consumer.
          return (T) AppModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope();

          case 3: // com.quavaren.hubbard.manager.PlayerManager 
          // A new object each time the unscoped id 3 is requested. Its five dependencies are
          // cached singletons, so all PlayerManagers share the same AppConfig, Podcast, NowPlaying
          // and ListeningState repositories.
          return (T) new PlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.nowPlayingRepositoryProvider.get(), singletonCImpl.listeningStateRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 4: // com.quavaren.hubbard.repository.AppConfigRepository 
          // Needs both ApiService and HllService, so the first request for it builds both Retrofit
          // chains, along with the shared client, Moshi and ConnectivityManager.
          return (T) new AppConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 5: // com.quavaren.hubbard.services.ApiService 
          // Built from the service client, the converter factory and the basic-auth interceptor.
          // The app service at id 17 takes the same three inputs.
          return (T) AppModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get(), singletonCImpl.basicAuthInterceptorProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // Layers the offline cache interceptor, the custom header interceptor and the user-agent
          // string on top of the base client. It is cached by DoubleCheck, so this layering
          // happens once.
          return (T) AppModule_ProvideServiceOkHttpClientFactory.provideServiceOkHttpClient(singletonCImpl.provideBaseOkHttpClientProvider.get(), singletonCImpl.offlineCacheInterceptor(), singletonCImpl.customHeaderInterceptorProvider.get(), singletonCImpl.namedString());

          case 7: // okhttp3.OkHttpClient 
          // The base client gets only the cache. Every other client setting comes from the module
          // factory.
          return (T) AppModule_ProvideBaseOkHttpClientFactory.provideBaseOkHttpClient(singletonCImpl.provideOkHttpCacheProvider.get());

          case 8: // okhttp3.Cache 
          return (T) AppModule_ProvideOkHttpCacheFactory.provideOkHttpCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.quavaren.hubbard.manager.ConnectivityManager 
          // Uses the shared application scope, so its coroutines are tied to that scope rather
          // than to any one screen.
          return (T) new ConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 10: // com.quavaren.hubbard.services.CustomHeaderInterceptor 
          // Takes no arguments. It is still DoubleCheck-wrapped, so the service client keeps
          // receiving the same interceptor.
          return (T) new CustomHeaderInterceptor();

          case 11: // retrofit2.converter.moshi.MoshiConverterFactory 
          return (T) AppModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(singletonCImpl.provideMoshiProvider.get());

          case 12: // com.squareup.moshi.Moshi 
          return (T) AppModule_ProvideMoshiFactory.provideMoshi();

          case 13: // com.quavaren.hubbard.services.BasicAuthInterceptor 
          return (T) new BasicAuthInterceptor();

          case 14: // com.quavaren.hubbard.services.HllService 
          // Pairs the service client with HllService.HllErrorParser (id 15). Because the parser
          // uses the same Moshi as the converter (id 12), error and success bodies share adapters.
          return (T) AppModule_ProvideHllServiceFactory.provideHllService(singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get(), singletonCImpl.hllErrorParserProvider.get());

          case 15: // com.quavaren.hubbard.services.HllService.HllErrorParser 
          return (T) new HllService.HllErrorParser(singletonCImpl.provideMoshiProvider.get());

          case 16: // com.quavaren.wtop.repository.PodcastRepository 
          // The widest constructor in the root. A first request can pull in the app service, the
          // podcast database, UserRepository (which in turn needs HllService, AppConfigRepository
          // and the ListeningStats flow), the service client, a fresh user-agent string and the
          // downloads PodcastItem.
          return (T) new PodcastRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWtopAppServiceProvider.get(), singletonCImpl.providePodcastDatabaseProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.namedString(), singletonCImpl.provideDownloadsPodcastProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 17: // com.quavaren.wtop.services.WtopAppService 
          return (T) AppModule_ProvideWtopAppServiceFactory.provideWtopAppService(singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get(), singletonCImpl.basicAuthInterceptorProvider.get());

          case 18: // com.quavaren.wtop.repository.PodcastDatabase 
          return (T) AppModule_ProvidePodcastDatabaseFactory.providePodcastDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.quavaren.hubbard.repository.UserRepository 
          // Shares the ListeningStats flow (id 20) with cases 38 and 44.
          return (T) new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.provideListeningStatsUpdateProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 20: // kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.ListeningStats> 
          // Creates the flow with no inputs. Because id 20 is cached, there is only one such flow
          // per root component.
          return (T) AppModule_ProvideListeningStatsUpdateFactory.provideListeningStatsUpdate();

          case 21: // com.quavaren.hubbard.data.api.PodcastItem 
          return (T) AppModule_ProvideDownloadsPodcastFactory.provideDownloadsPodcast(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // com.quavaren.hubbard.repository.NowPlayingRepository 
          // Receives Moshi directly as well as HllService, so it can parse data outside the
          // Retrofit converters.
          return (T) new NowPlayingRepository(singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.provideMoshiProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 23: // com.quavaren.hubbard.repository.ListeningStateRepository 
          return (T) new ListeningStateRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // okhttp3.OkHttpClient 
          // Base client plus its own offline interceptor. Unlike case 6, it receives neither the
          // custom header interceptor nor the user-agent string.
          return (T) AppModule_ProvideImageOkHttpClientFactory.provideImageOkHttpClient(singletonCImpl.provideBaseOkHttpClientProvider.get(), singletonCImpl.offlineCacheInterceptor());

          case 25: // com.quavaren.wtop.repository.AlertRepository 
          // First use builds the service at id 26 and the alert database at id 27, and reuses the
          // cached UserRepository.
          return (T) new AlertRepository(singletonCImpl.provideWtopServiceProvider.get(), singletonCImpl.provideAlertDatabaseProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 26: // com.quavaren.wtop.services.WtopService 
          // Unlike ApiService and the app service at id 17, this one receives no basic-auth
          // interceptor. The same is true of cases 32 and 43.
          return (T) AppModule_ProvideWtopServiceFactory.provideWtopService(singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get());

          case 27: // com.quavaren.wtop.repository.AlertDatabase 
          return (T) AppModule_ProvideAlertDatabaseFactory.provideAlertDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 28: // com.quavaren.hubbard.repository.RewardRepository 
          // Receives the shared PingResponse flow plus three strings read fresh from resources.
          // Because id 28 is cached, those strings are read once per root component.
          return (T) new RewardRepository(singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.providePingResponseProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.namedString2(), singletonCImpl.namedString3(), singletonCImpl.namedString4());

          case 29: // kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.PingResponse> 
          return (T) AppModule_ProvidePingResponseFactory.providePingResponse();

          case 30: // com.quavaren.wtop.repository.SettingsRepository 
          // Takes the integer from namedInteger() as well as the Context, two Retrofit services
          // and ConnectivityManager.
          return (T) new SettingsRepository(singletonCImpl.provideWtopServiceProvider.get(), singletonCImpl.provideWtopAppServiceProvider.get(), singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.namedInteger(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.quavaren.wtop.repository.TrafficRepository 
          // Combines the service at id 26 with MetroService and gets a freshly read user-agent
          // string.
          return (T) new TrafficRepository(singletonCImpl.provideWtopServiceProvider.get(), singletonCImpl.provideMetroServiceProvider.get(), singletonCImpl.namedString(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 32: // com.quavaren.wtop.services.MetroService 
          return (T) AppModule_ProvideMetroServiceFactory.provideMetroService(singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get());

          case 33: // com.quavaren.wtop.manager.SharingManager 
          // Depends only on SettingsRepository, so the first SharingManager request also builds
          // SettingsRepository if it does not exist yet.
          return (T) new SharingManager(singletonCImpl.settingsRepositoryProvider.get());

          case 34: // kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> 
          // Flow with no inputs, shared by MainActivity and the media companion service.
          return (T) AppModule_ProvideMainActivityRunningFactory.provideMainActivityRunning();

          case 35: // kotlinx.coroutines.flow.MutableStateFlow<java.lang.Runnable> 
          return (T) AppModule_ProvideSamsungDismissRunnableFactory.provideSamsungDismissRunnable();

          case 36: // com.quavaren.wtop.repository.NewsRepository 
          return (T) new NewsRepository(singletonCImpl.provideWtopServiceProvider.get(), singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 37: // com.quavaren.hubbard.repository.MediaRepository 
          // No dependencies. It is still cached, so every consumer shares one MediaRepository.
          return (T) new MediaRepository();

          case 38: // com.quavaren.hubbard.repository.NotificationRepository 
          // Receives both shared flows: PingResponse (also used by RewardRepository) and
          // ListeningStats (also used by UserRepository and PodcastListenRepository).
          return (T) new NotificationRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.providePingResponseProvider.get(), singletonCImpl.provideListeningStatsUpdateProvider.get());

          case 39: // com.quavaren.wtop.repository.ArticleHistoryRepository 
          // The article history database (id 40) is built only when this repository is first
          // requested.
          return (T) new ArticleHistoryRepository(singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.provideArticleHistoryDatabaseProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 40: // com.quavaren.wtop.repository.ArticleHistoryDatabase 
          return (T) AppModule_ProvideArticleHistoryDatabaseFactory.provideArticleHistoryDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // com.quavaren.wtop.repository.WeatherRepository 
          // Needs the weather database together with two Retrofit services: the one at id 26 and
          // WeatherService.
          return (T) new WeatherRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideWeatherDatabaseProvider.get(), singletonCImpl.provideWtopServiceProvider.get(), singletonCImpl.provideWeatherServiceProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 42: // com.quavaren.wtop.repository.WeatherDatabase 
          return (T) AppModule_ProvideWeatherDatabaseFactory.provideWeatherDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 43: // com.quavaren.wtop.services.WeatherService 
          return (T) AppModule_ProvideWeatherServiceFactory.provideWeatherService(singletonCImpl.provideServiceOkHttpClientProvider.get(), singletonCImpl.provideMoshiConverterFactoryProvider.get());

          case 44: // com.quavaren.hubbard.repository.PodcastListenRepository 
          // Shares the podcast database with PodcastRepository and the ListeningStats flow with
          // UserRepository and NotificationRepository.
          return (T) new PodcastListenRepository(singletonCImpl.providePodcastDatabaseProvider.get(), singletonCImpl.provideHllServiceProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.provideListeningStatsUpdateProvider.get());

          // Reached only if a SwitchingProvider was created with an id outside 0 to 44. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the SavedStateHandleHolder that Hilt supplies for each retained activity component.
  private static final class ActivityRetainedCBuilder implements WtopApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * A null holder fails here with a NullPointerException; the builder is returned for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Throws IllegalStateException if the holder was never set. Otherwise it creates a retained
     * component that shares the root's providers.
     */
    @Override
    public WtopApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // One per retained-activity scope. Its only own binding is the ActivityRetainedLifecycle.
  // Activity and ViewModel builders are created from it, and they pass the root reference along.
  private static final class ActivityRetainedCImpl extends WtopApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The holder is handed to initialize, and nothing else in this component reads it.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single object for this retained component, so repeated
      // getActivityRetainedLifecycle() calls return the same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new ActivityCBuilder tied to this retained component and to the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle, creating it on the first call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same pattern as the root provider, with a single case. It also stores the retained
     * component, although case 0 needs neither reference.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is ever assigned; any other id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the two inputs each ViewModel component needs. It is created by ActivityCImpl, both
  // directly and inside the internal factory object.
  private static final class ViewModelCBuilder implements WtopApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null handle with a NullPointerException; returns the builder for chaining.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Rejects a null lifecycle the same way.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both checks run before construction, so a ViewModel component always has a SavedStateHandle
     * and a ViewModelLifecycle. A missing one throws IllegalStateException.
     */
    @Override
    public WtopApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Holds the bindings for one SavedStateHandle, plus a provider for each ViewModel. None of these
  // providers is DoubleCheck-wrapped, so each get() creates a new ViewModel; keeping one instance
  // alive across configuration changes is handled by Android's ViewModelStore, not here.
  private static final class ViewModelCImpl extends WtopApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read only by case 7, where FeedbackFormViewModel receives this component's handle. No other
     * ViewModel here takes a SavedStateHandle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * This field and the following ViewModel providers are assigned in initialize and initialize2,
     * in the same alphabetical order as their ids.
     */
    private Provider<AlarmViewModel> alarmViewModelProvider;

    private Provider<AlertPreferencesViewModel> alertPreferencesViewModelProvider;

    private Provider<AptivadaViewModel> aptivadaViewModelProvider;

    private Provider<CategoryListViewModel> categoryListViewModelProvider;

    private Provider<CategoryViewModel> categoryViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<EpisodesViewModel> episodesViewModelProvider;

    private Provider<FeedbackFormViewModel> feedbackFormViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<GeolocationListViewModel> geolocationListViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LivePlayerViewModel> livePlayerViewModelProvider;

    private Provider<LivePollViewModel> livePollViewModelProvider;

    private Provider<LogInViewModel> logInViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<NavigationViewModel> navigationViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PodcastCardViewModel> podcastCardViewModelProvider;

    private Provider<PodcastsViewModel> podcastsViewModelProvider;

    private Provider<PollResultViewModel> pollResultViewModelProvider;

    private Provider<PollsViewModel> pollsViewModelProvider;

    private Provider<PostViewModel> postViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RadarViewModel> radarViewModelProvider;

    private Provider<RecoverPasswordViewModel> recoverPasswordViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<RewardViewModel> rewardViewModelProvider;

    private Provider<RewardsViewModel> rewardsViewModelProvider;

    private Provider<SavedPostsViewModel> savedPostsViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SmallPlayerViewModel> smallPlayerViewModelProvider;

    private Provider<TrafficActivityViewModel> trafficActivityViewModelProvider;

    private Provider<TrafficViewModel> trafficViewModelProvider;

    private Provider<WeatherLocationsViewModel> weatherLocationsViewModelProvider;

    private Provider<WeatherViewModel> weatherViewModelProvider;

    /**
     * The ViewModelLifecycle parameter is passed into initialize and initialize2, but neither of
     * them uses it.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a new RecordAudioManager on each call. Only FeedbackFormViewModel (case 7) asks for
     * one.
     */
    private RecordAudioManager recordAudioManager() {
      return new RecordAudioManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Ids 0 to 24 follow the alphabetical order of the ViewModel classes. Adding a ViewModel means
     * picking an id here, adding a matching case in get(), a map entry in getHiltViewModelMap and
     * a key in ActivityCImpl.getViewModelKeys.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.alarmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.alertPreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.aptivadaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.categoryListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.categoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.episodesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.feedbackFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.geolocationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.livePlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.livePollViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.logInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.navigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.podcastCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.podcastsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.pollResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.pollsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Ids 25 to 39, continuing the same alphabetical order.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.radarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.recoverPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.rewardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.rewardsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.savedPostsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.smallPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.trafficActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.trafficViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.weatherLocationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.weatherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
    }

    /**
     * Builds a 40-entry map from class-name strings (the *_LazyMapKey constants) to ViewModel
     * providers. LazyClassKeyMap lets callers look entries up by Class. The raw (Provider) casts
     * are needed because each field is typed to its own ViewModel class while the map's values are
     * Provider<ViewModel>.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(40).put(AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) alarmViewModelProvider).put(AlertPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) alertPreferencesViewModelProvider).put(AptivadaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) aptivadaViewModelProvider).put(CategoryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) categoryListViewModelProvider).put(CategoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) categoryViewModelProvider).put(EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) editProfileViewModelProvider).put(EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) episodesViewModelProvider).put(FeedbackFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) feedbackFormViewModelProvider).put(FeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) feedbackViewModelProvider).put(GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) galleryViewModelProvider).put(GeolocationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) geolocationListViewModelProvider).put(HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) helpViewModelProvider).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) homeViewModelProvider).put(LivePlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) livePlayerViewModelProvider).put(LivePollViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) livePollViewModelProvider).put(LogInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) logInViewModelProvider).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) mainViewModelProvider).put(MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) menuViewModelProvider).put(NavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) navigationViewModelProvider).put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) notificationsViewModelProvider).put(PodcastCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) podcastCardViewModelProvider).put(PodcastsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) podcastsViewModelProvider).put(PollResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) pollResultViewModelProvider).put(PollsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) pollsViewModelProvider).put(PostViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) postViewModelProvider).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) profileViewModelProvider).put(RadarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) radarViewModelProvider).put(RecoverPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) recoverPasswordViewModelProvider).put(RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) registerViewModelProvider).put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) resetPasswordViewModelProvider).put(RewardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) rewardViewModelProvider).put(RewardsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) rewardsViewModelProvider).put(SavedPostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) savedPostsViewModelProvider).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) searchViewModelProvider).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) settingsViewModelProvider).put(SmallPlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) smallPlayerViewModelProvider).put(TrafficActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) trafficActivityViewModelProvider).put(TrafficViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) trafficViewModelProvider).put(WeatherLocationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) weatherLocationsViewModelProvider).put(WeatherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, (Provider) weatherViewModelProvider).build());
    }

    /**
     * Empty, because none of these ViewModels is registered for assisted creation.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Provider shared by all ViewModel bindings. Apart from the root's cached providers, it
     * reaches into the ViewModel component only for the SavedStateHandle and recordAudioManager(),
     * both used in case 7.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs a new ViewModel. The repositories it receives are the root's cached
       * singletons, but named strings and integers are read fresh and any PlayerManager argument
       * is new.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.quavaren.wtop.ui.alarm.AlarmViewModel 
          // Receives the same AlarmRepository that the alarm receivers and the alarm dialog get.
          return (T) new AlarmViewModel(singletonCImpl.alarmRepositoryProvider.get(), singletonCImpl.settingsRepositoryProvider.get());

          case 1: // com.quavaren.wtop.ui.settings.AlertPreferencesViewModel 
          return (T) new AlertPreferencesViewModel(singletonCImpl.settingsRepositoryProvider.get());

          case 2: // com.quavaren.wtop.ui.rewards.AptivadaViewModel 
          // Receives the two rewards strings, read from resources at this moment.
          return (T) new AptivadaViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.namedString5(), singletonCImpl.namedString6());

          case 3: // com.quavaren.wtop.ui.settings.CategoryListViewModel 
          // The only ViewModel here built with no arguments.
          return (T) new CategoryListViewModel();

          case 4: // com.quavaren.wtop.ui.news.CategoryViewModel 
          // Receives the two category format strings also used by MenuViewModel.
          return (T) new CategoryViewModel(singletonCImpl.newsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.sharingManagerProvider.get(), singletonCImpl.namedString7(), singletonCImpl.namedString8());

          case 5: // com.quavaren.wtop.ui.user.EditProfileViewModel 
          return (T) new EditProfileViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.namedInteger2(), singletonCImpl.namedString9());

          case 6: // com.quavaren.wtop.ui.podcasts.EpisodesViewModel 
          // Receives the shared downloads PodcastItem, the same object PodcastRepository holds.
          return (T) new EpisodesViewModel(singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.namedInteger2(), singletonCImpl.provideDownloadsPodcastProvider.get());

          case 7: // com.quavaren.wtop.ui.feedback.FeedbackFormViewModel 
          // The only case that reads the ViewModel component's own state: its SavedStateHandle and
          // a new RecordAudioManager. It also gets a new PlayerManager from the unscoped id 3.
          return (T) new FeedbackFormViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.playerManagerProvider.get(), viewModelCImpl.recordAudioManager(), singletonCImpl.provideWtopAppServiceProvider.get(), singletonCImpl.namedInteger2());

          case 8: // com.quavaren.wtop.ui.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.namedString10(), singletonCImpl.namedString11());

          case 9: // com.quavaren.wtop.ui.gallery.GalleryViewModel 
          return (T) new GalleryViewModel(singletonCImpl.newsRepositoryProvider.get());

          case 10: // com.quavaren.wtop.ui.rewards.GeolocationListViewModel 
          return (T) new GeolocationListViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get());

          case 11: // com.quavaren.wtop.ui.help.HelpViewModel 
          // Receives the version and help-email strings, each read freshly for this instance.
          return (T) new HelpViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.sharingManagerProvider.get(), singletonCImpl.namedInteger2(), singletonCImpl.namedString12(), singletonCImpl.namedString13());

          case 12: // com.quavaren.wtop.ui.home.HomeViewModel 
          // Receives three integers: the shared highlight value and both drawer widths. It also
          // gets the cached MediaRepository, RewardRepository and AlertRepository.
          return (T) new HomeViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.alertRepositoryProvider.get(), singletonCImpl.sharingManagerProvider.get(), singletonCImpl.namedInteger2(), singletonCImpl.namedInteger3(), singletonCImpl.namedInteger4());

          case 13: // com.quavaren.wtop.ui.player.LivePlayerViewModel 
          // The largest constructor here. It takes a new PlayerManager, the shared
          // dismiss-Runnable flow that MainViewModel and the popup fragment also hold, and the
          // player-card title string.
          return (T) new LivePlayerViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.nowPlayingRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get(), singletonCImpl.playerManagerProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.namedString14(), singletonCImpl.provideSamsungDismissRunnableProvider.get(), singletonCImpl.namedInteger2(), singletonCImpl.namedInteger5());

          case 14: // com.quavaren.wtop.ui.feedback.LivePollViewModel 
          return (T) new LivePollViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideWtopAppServiceProvider.get(), singletonCImpl.namedInteger2());

          case 15: // com.quavaren.wtop.ui.user.LogInViewModel 
          return (T) new LogInViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 16: // com.quavaren.wtop.MainViewModel 
          // Receives the application scope and the shared dismiss-Runnable flow, plus a new
          // PlayerManager.
          return (T) new MainViewModel(singletonCImpl.listeningStateRepositoryProvider.get(), singletonCImpl.notificationRepositoryProvider.get(), singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.playerManagerProvider.get(), singletonCImpl.namedInteger2(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.provideSamsungDismissRunnableProvider.get());

          case 17: // com.quavaren.wtop.ui.menu.MenuViewModel 
          // Receives the category format strings, the vertical margin integer and a new
          // PlayerManager.
          return (T) new MenuViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.playerManagerProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.namedString7(), singletonCImpl.namedString8(), singletonCImpl.namedInteger5());

          case 18: // com.quavaren.wtop.NavigationViewModel 
          // Needs only UserRepository.
          return (T) new NavigationViewModel(singletonCImpl.userRepositoryProvider.get());

          case 19: // com.quavaren.wtop.ui.notifications.NotificationsViewModel 
          // Receives the application scope along with a new PlayerManager.
          return (T) new NotificationsViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.notificationRepositoryProvider.get(), singletonCImpl.playerManagerProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.namedInteger2());

          case 20: // com.quavaren.wtop.ui.podcasts.PodcastCardViewModel 
          // Receives a new PlayerManager and both integers, the highlight value and the vertical
          // margin.
          return (T) new PodcastCardViewModel(singletonCImpl.mediaRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.connectivityManagerProvider.get(), singletonCImpl.playerManagerProvider.get(), singletonCImpl.sharingManagerProvider.get(), singletonCImpl.namedInteger2(), singletonCImpl.namedInteger5());

          case 21: // com.quavaren.wtop.ui.podcasts.PodcastsViewModel 
          return (T) new PodcastsViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.mediaRepositoryProvider.get(), singletonCImpl.namedInteger2());

          case 22: // com.quavaren.wtop.ui.feedback.PollResultViewModel 
          return (T) new PollResultViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideWtopAppServiceProvider.get(), singletonCImpl.namedInteger2());

          case 23: // com.quavaren.wtop.ui.feedback.PollsViewModel 
          return (T) new PollsViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.namedInteger2());

          case 24: // com.quavaren.wtop.ui.news.PostViewModel 
          // Receives the default author string, read for this instance, plus the cached
          // ArticleHistoryRepository.
          return (T) new PostViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.newsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.articleHistoryRepositoryProvider.get(), singletonCImpl.sharingManagerProvider.get(), singletonCImpl.namedString15());

          case 25: // com.quavaren.wtop.ui.user.ProfileViewModel 
          // Shares ArticleHistoryRepository with PostViewModel and receives the small drawer
          // width.
          return (T) new ProfileViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.articleHistoryRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.sharingManagerProvider.get(), singletonCImpl.namedInteger2(), singletonCImpl.namedInteger4());

          case 26: // com.quavaren.wtop.ui.weather.RadarViewModel 
          // RadarViewModel and WeatherLocationsViewModel (case 38) each need only
          // WeatherRepository.
          return (T) new RadarViewModel(singletonCImpl.weatherRepositoryProvider.get());

          case 27: // com.quavaren.wtop.ui.user.RecoverPasswordViewModel 
          return (T) new RecoverPasswordViewModel(singletonCImpl.userRepositoryProvider.get());

          case 28: // com.quavaren.wtop.ui.user.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.namedInteger2());

          case 29: // com.quavaren.wtop.ui.user.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.namedInteger2());

          case 30: // com.quavaren.wtop.ui.rewards.RewardViewModel 
          return (T) new RewardViewModel(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.namedString5(), singletonCImpl.namedString6());

          case 31: // com.quavaren.wtop.ui.rewards.RewardsViewModel 
          return (T) new RewardsViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.rewardRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.namedString5(), singletonCImpl.namedString6(), singletonCImpl.namedInteger2());

          case 32: // com.quavaren.wtop.ui.news.SavedPostsViewModel 
          return (T) new SavedPostsViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.sharingManagerProvider.get());

          case 33: // com.quavaren.wtop.ui.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.newsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.sharingManagerProvider.get());

          case 34: // com.quavaren.wtop.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 35: // com.quavaren.wtop.ui.player.SmallPlayerViewModel 
          // Receives a new PlayerManager, like every case that asks for id 3.
          return (T) new SmallPlayerViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.podcastRepositoryProvider.get(), singletonCImpl.playerManagerProvider.get());

          case 36: // com.quavaren.wtop.ui.traffic.TrafficActivityViewModel 
          // Needs only the cached TrafficRepository, the same one the traffic dialogs use.
          return (T) new TrafficActivityViewModel(singletonCImpl.trafficRepositoryProvider.get());

          case 37: // com.quavaren.wtop.ui.traffic.TrafficViewModel 
          return (T) new TrafficViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.trafficRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.playerManagerProvider.get(), singletonCImpl.namedInteger2());

          case 38: // com.quavaren.wtop.ui.weather.WeatherLocationsViewModel 
          return (T) new WeatherLocationsViewModel(singletonCImpl.weatherRepositoryProvider.get());

          case 39: // com.quavaren.wtop.ui.weather.WeatherViewModel 
          return (T) new WeatherViewModel(singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.weatherRepositoryProvider.get(), singletonCImpl.namedInteger2());

          // Reached only for an id outside 0 to 39.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the Activity for a new activity component.
  private static final class ActivityCBuilder implements WtopApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * A null activity is rejected with a NullPointerException; the builder is returned for
     * chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if no activity was set.
     */
    @Override
    public WtopApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Per-activity component. It keeps the root and retained references but not the Activity passed
  // in, so nothing built here can reach that Activity.
  private static final class ActivityCImpl extends WtopApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Creates a new PlayerAdManager on each call; only injectMainActivity2 uses it.
     */
    private PlayerAdManager playerAdManager() {
      return new PlayerAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Called to inject MainActivity; the work is in injectMainActivity2.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * This activity and the next four have no fields to inject here, so these bodies are empty.
     * They must still exist because the component type declares them.
     */
    @Override
    public void injectTrafficActivity(TrafficActivity trafficActivity) {
    }

    @Override
    public void injectGalleryActivity(GalleryActivity galleryActivity) {
    }

    @Override
    public void injectRadarActivity(RadarActivity radarActivity) {
    }

    @Override
    public void injectGeolocationListActivity(GeolocationListActivity geolocationListActivity) {
    }

    @Override
    public void injectConnatixFullscreenActivity(ConnatixFullscreenActivity connatixFullscreenActivity) {
    }

    /**
     * Pairs the ViewModel key map with a new ViewModelCBuilder tied to this activity's retained
     * component. Hilt's default factory uses the keys to recognise its ViewModels and the builder
     * to create a ViewModel component for each one.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Forty entries, one per ViewModel, keyed by the same class-name strings as
     * getHiltViewModelMap. Each value comes from that ViewModel's KeyModule.provide().
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(40).put(AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlarmViewModel_HiltModules.KeyModule.provide()).put(AlertPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AlertPreferencesViewModel_HiltModules.KeyModule.provide()).put(AptivadaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AptivadaViewModel_HiltModules.KeyModule.provide()).put(CategoryListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CategoryListViewModel_HiltModules.KeyModule.provide()).put(CategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CategoryViewModel_HiltModules.KeyModule.provide()).put(EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditProfileViewModel_HiltModules.KeyModule.provide()).put(EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EpisodesViewModel_HiltModules.KeyModule.provide()).put(FeedbackFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackFormViewModel_HiltModules.KeyModule.provide()).put(FeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FeedbackViewModel_HiltModules.KeyModule.provide()).put(GalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GalleryViewModel_HiltModules.KeyModule.provide()).put(GeolocationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GeolocationListViewModel_HiltModules.KeyModule.provide()).put(HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LivePlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LivePlayerViewModel_HiltModules.KeyModule.provide()).put(LivePollViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LivePollViewModel_HiltModules.KeyModule.provide()).put(LogInViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LogInViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuViewModel_HiltModules.KeyModule.provide()).put(NavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NavigationViewModel_HiltModules.KeyModule.provide()).put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsViewModel_HiltModules.KeyModule.provide()).put(PodcastCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PodcastCardViewModel_HiltModules.KeyModule.provide()).put(PodcastsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PodcastsViewModel_HiltModules.KeyModule.provide()).put(PollResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PollResultViewModel_HiltModules.KeyModule.provide()).put(PollsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PollsViewModel_HiltModules.KeyModule.provide()).put(PostViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(RadarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RadarViewModel_HiltModules.KeyModule.provide()).put(RecoverPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecoverPasswordViewModel_HiltModules.KeyModule.provide()).put(RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterViewModel_HiltModules.KeyModule.provide()).put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetPasswordViewModel_HiltModules.KeyModule.provide()).put(RewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardViewModel_HiltModules.KeyModule.provide()).put(RewardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RewardsViewModel_HiltModules.KeyModule.provide()).put(SavedPostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SavedPostsViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SmallPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmallPlayerViewModel_HiltModules.KeyModule.provide()).put(TrafficActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrafficActivityViewModel_HiltModules.KeyModule.provide()).put(TrafficViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrafficViewModel_HiltModules.KeyModule.provide()).put(WeatherLocationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WeatherLocationsViewModel_HiltModules.KeyModule.provide()).put(WeatherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WeatherViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A new builder on every call, sharing this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment builders carry this activity component, so fragment ViewModel lookups can route
     * back through it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View components under this activity get the three parent references and no bindings of their
     * own.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Injects eight members. Seven come from cached root singletons, while the PlayerAdManager is
     * created new for each injection. Note that the Boolean flow passed here is the same one the
     * media companion service receives.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAlertRepository(instance, singletonCImpl.alertRepositoryProvider.get());
      MainActivity_MembersInjector.injectNowPlayingRepository(instance, singletonCImpl.nowPlayingRepositoryProvider.get());
      MainActivity_MembersInjector.injectRewardRepository(instance, singletonCImpl.rewardRepositoryProvider.get());
      MainActivity_MembersInjector.injectSettingsRepository(instance, singletonCImpl.settingsRepositoryProvider.get());
      MainActivity_MembersInjector.injectTrafficRepository(instance, singletonCImpl.trafficRepositoryProvider.get());
      MainActivity_MembersInjector.injectPlayerAdManager(instance, playerAdManager());
      MainActivity_MembersInjector.injectSharingManager(instance, singletonCImpl.sharingManagerProvider.get());
      MainActivity_MembersInjector.injectMainActivityRunning(instance, singletonCImpl.provideMainActivityRunningProvider.get());
      return instance;
    }
  }

  // Collects the Fragment for a new fragment component.
  private static final class FragmentCBuilder implements WtopApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected with a NullPointerException; the builder is returned for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if no fragment was set.
     */
    @Override
    public WtopApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Per-fragment component. It keeps its parents but not the Fragment instance. It only performs
  // member injection for the popup dialog fragment, the alarm dialog and the two traffic dialogs.
  private static final class FragmentCImpl extends WtopApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * This fragment, like the other fragments whose method bodies are empty, has no injected
     * fields here.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectTrafficFragment(TrafficFragment trafficFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectWeatherFragment(WeatherFragment weatherFragment) {
    }

    @Override
    public void injectWeatherLocationsFragment(WeatherLocationsFragment weatherLocationsFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectRewardsFragment(RewardsFragment rewardsFragment) {
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
    }

    @Override
    public void injectPodcastsFragment(PodcastsFragment podcastsFragment) {
    }

    @Override
    public void injectSavedPostsFragment(SavedPostsFragment savedPostsFragment) {
    }

    @Override
    public void injectPostFragment(PostFragment postFragment) {
    }

    @Override
    public void injectAlertPreferencesDialog(AlertPreferencesDialog alertPreferencesDialog) {
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
    }

    @Override
    public void injectAptivadaFragment(AptivadaFragment aptivadaFragment) {
    }

    @Override
    public void injectPollsFragment(PollsFragment pollsFragment) {
    }

    @Override
    public void injectPollResultFragment(PollResultFragment pollResultFragment) {
    }

    @Override
    public void injectPodcastCardFragment(PodcastCardFragment podcastCardFragment) {
    }

    /**
     * One of the four fragment types with injected members; the work is in the matching method at
     * the end of this class.
     */
    @Override
    public void injectSamsungPopupDialogFragment(SamsungPopupDialogFragment samsungPopupDialogFragment) {
      injectSamsungPopupDialogFragment2(samsungPopupDialogFragment);
    }

    @Override
    public void injectAlarmDialogFragment(AlarmDialogFragment alarmDialogFragment) {
      injectAlarmDialogFragment2(alarmDialogFragment);
    }

    @Override
    public void injectTrafficIncidentsDialog(TrafficIncidentsDialog trafficIncidentsDialog) {
      injectTrafficIncidentsDialog2(trafficIncidentsDialog);
    }

    @Override
    public void injectTrafficMetroDialog(TrafficMetroDialog trafficMetroDialog) {
      injectTrafficMetroDialog2(trafficMetroDialog);
    }

    @Override
    public void injectSmallPlayerFragment(SmallPlayerFragment smallPlayerFragment) {
    }

    @Override
    public void injectLivePlayerFragment(LivePlayerFragment livePlayerFragment) {
    }

    @Override
    public void injectLivePollFragment(LivePollFragment livePollFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFeedbackFormFragment(FeedbackFormFragment feedbackFormFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectAlarmFragment(AlarmFragment alarmFragment) {
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectLogInFragment(LogInFragment logInFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
    }

    @Override
    public void injectRecoverPasswordFragment(RecoverPasswordFragment recoverPasswordFragment) {
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectEpisodesFragment(EpisodesFragment episodesFragment) {
    }

    @Override
    public void injectRewardFragment(RewardFragment rewardFragment) {
    }

    @Override
    public void injectHelpFragment(HelpFragment helpFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment sees the same ViewModel keys and gets a
     * new ViewModelCBuilder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Builder for views attached to this fragment; it carries all four parent references.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Receives AppConfigRepository and the shared dismiss-Runnable flow. A Runnable the fragment
     * stores there is visible to LivePlayerViewModel and MainViewModel.
     */
    private SamsungPopupDialogFragment injectSamsungPopupDialogFragment2(
        SamsungPopupDialogFragment instance) {
      SamsungPopupDialogFragment_MembersInjector.injectAppConfigRepository(instance, singletonCImpl.appConfigRepositoryProvider.get());
      SamsungPopupDialogFragment_MembersInjector.injectSamsungDismissRunnable(instance, singletonCImpl.provideSamsungDismissRunnableProvider.get());
      return instance;
    }

    /**
     * Receives the shared AlarmRepository and the application scope, the same pair
     * AlarmRebootReceiver gets.
     */
    private AlarmDialogFragment injectAlarmDialogFragment2(AlarmDialogFragment instance) {
      AlarmDialogFragment_MembersInjector.injectAlarmRepository(instance, singletonCImpl.alarmRepositoryProvider.get());
      AlarmDialogFragment_MembersInjector.injectApplicationScope(instance, singletonCImpl.provideApplicationCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * This dialog and TrafficMetroDialog both receive the same cached TrafficRepository.
     */
    private TrafficIncidentsDialog injectTrafficIncidentsDialog2(TrafficIncidentsDialog instance) {
      TrafficIncidentsDialog_MembersInjector.injectTrafficRepository(instance, singletonCImpl.trafficRepositoryProvider.get());
      return instance;
    }

    private TrafficMetroDialog injectTrafficMetroDialog2(TrafficMetroDialog instance) {
      TrafficMetroDialog_MembersInjector.injectTrafficRepository(instance, singletonCImpl.trafficRepositoryProvider.get());
      return instance;
    }
  }

  // Collects the View for a view-in-fragment component.
  private static final class ViewWithFragmentCBuilder implements WtopApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Null is rejected with a NullPointerException; the builder is returned for chaining.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if no view was set.
     */
    @Override
    public WtopApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Holds its parents only. It has no bindings and does not keep the View it was built with.
  private static final class ViewWithFragmentCImpl extends WtopApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Collects the View for a view component attached directly to an activity.
  private static final class ViewCBuilder implements WtopApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected with a NullPointerException; the builder is returned for chaining.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException if no view was set.
     */
    @Override
    public WtopApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Like the view-in-fragment component: parent references only, no bindings, and the View is not
  // kept.
  private static final class ViewCImpl extends WtopApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Collects the Service for a new service component, which is parented directly by the root.
  private static final class ServiceCBuilder implements WtopApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected with a NullPointerException; the builder is returned for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if no service was set.
     */
    @Override
    public WtopApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Per-service component with no bindings of its own. Every member it injects comes from the
  // root's providers.
  private static final class ServiceCImpl extends WtopApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Called for the media companion service; the work is in the matching method below.
     */
    @Override
    public void injectHubbardMediaCompanionService(
        HubbardMediaCompanionService hubbardMediaCompanionService) {
      injectHubbardMediaCompanionService2(hubbardMediaCompanionService);
    }

    @Override
    public void injectHubbardMessagingService(HubbardMessagingService hubbardMessagingService) {
      injectHubbardMessagingService2(hubbardMessagingService);
    }

    @Override
    public void injectWtopMediaBrowserService(WtopMediaBrowserService wtopMediaBrowserService) {
      injectWtopMediaBrowserService2(wtopMediaBrowserService);
    }

    /**
     * Injects eight members. The PlayerManager is new for this service because id 3 is unscoped,
     * so it is a different object from the one the media browser service receives. The remaining
     * members are cached root singletons, including the Boolean flow shared with MainActivity.
     */
    private HubbardMediaCompanionService injectHubbardMediaCompanionService2(
        HubbardMediaCompanionService instance) {
      HubbardMediaCompanionService_MembersInjector.injectPlayerManager(instance, singletonCImpl.playerManagerProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectConnectivityManager(instance, singletonCImpl.connectivityManagerProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectNotificationRepository(instance, singletonCImpl.notificationRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectNowPlayingRepository(instance, singletonCImpl.nowPlayingRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectListeningStateRepository(instance, singletonCImpl.listeningStateRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectPodcastListenRepository(instance, singletonCImpl.podcastListenRepositoryProvider.get());
      HubbardMediaCompanionService_MembersInjector.injectMainActivityRunning(instance, singletonCImpl.provideMainActivityRunningProvider.get());
      return instance;
    }

    /**
     * Receives UserRepository and the application scope, so work it launches outlives the
     * service's own lifecycle callbacks.
     */
    private HubbardMessagingService injectHubbardMessagingService2(
        HubbardMessagingService instance) {
      HubbardMessagingService_MembersInjector.injectUserRepository(instance, singletonCImpl.userRepositoryProvider.get());
      HubbardMessagingService_MembersInjector.injectApplicationScope(instance, singletonCImpl.provideApplicationCoroutineScopeProvider.get());
      return instance;
    }

    /**
     * Receives a new PlayerManager, the cached AppConfig, Podcast and Traffic repositories, and
     * the same downloads PodcastItem that PodcastRepository and EpisodesViewModel hold.
     */
    private WtopMediaBrowserService injectWtopMediaBrowserService2(
        WtopMediaBrowserService instance) {
      WtopMediaBrowserService_MembersInjector.injectAppConfigRepository(instance, singletonCImpl.appConfigRepositoryProvider.get());
      WtopMediaBrowserService_MembersInjector.injectPodcastRepository(instance, singletonCImpl.podcastRepositoryProvider.get());
      WtopMediaBrowserService_MembersInjector.injectTrafficRepository(instance, singletonCImpl.trafficRepositoryProvider.get());
      WtopMediaBrowserService_MembersInjector.injectPlayerManager(instance, singletonCImpl.playerManagerProvider.get());
      WtopMediaBrowserService_MembersInjector.injectDownloadsPodcast(instance, singletonCImpl.provideDownloadsPodcastProvider.get());
      return instance;
    }
  }
}
