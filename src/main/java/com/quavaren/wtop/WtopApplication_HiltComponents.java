/*
 * Defines the Dagger component tree that Hilt uses for this app: a singleton root with nested
 * subcomponents for activity-retained state, ViewModels, activities, fragments, views, views
 * inside fragments, and services. Each small module below makes one subcomponent a child of
 * whichever component installs it, and binds that child's Builder to Hilt's generic builder type.
 * The parent-child links therefore come only from which builder modules each component lists. Each
 * component also implements the injector interfaces of the Android classes it injects, plus the
 * entry points through which Hilt reaches the next builder down. Bindings in a parent are visible
 * to all of its descendants, never the reverse.
 */
package com.quavaren.wtop;

import com.quavaren.hubbard.media.HubbardMediaCompanionService_GeneratedInjector;
import com.quavaren.hubbard.messaging.HubbardMessagingService_GeneratedInjector;
import com.quavaren.hubbard.repository.AlarmRebootReceiver_GeneratedInjector;
import com.quavaren.hubbard.repository.AlarmReceiver_GeneratedInjector;
import com.quavaren.hubbard.ui.popup.SamsungPopupDialogFragment_GeneratedInjector;
import com.quavaren.wtop.di.AppModule;
import com.quavaren.wtop.di.WtopAppGlideModule;
import com.quavaren.wtop.media.WtopMediaBrowserService_GeneratedInjector;
import com.quavaren.wtop.ui.alarm.AlarmDialogFragment_GeneratedInjector;
import com.quavaren.wtop.ui.alarm.AlarmFragment_GeneratedInjector;
import com.quavaren.wtop.ui.alarm.AlarmViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.FeedbackFormFragment_GeneratedInjector;
import com.quavaren.wtop.ui.feedback.FeedbackFormViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.FeedbackFragment_GeneratedInjector;
import com.quavaren.wtop.ui.feedback.FeedbackViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.LivePollFragment_GeneratedInjector;
import com.quavaren.wtop.ui.feedback.LivePollViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.PollResultFragment_GeneratedInjector;
import com.quavaren.wtop.ui.feedback.PollResultViewModel_HiltModules;
import com.quavaren.wtop.ui.feedback.PollsFragment_GeneratedInjector;
import com.quavaren.wtop.ui.feedback.PollsViewModel_HiltModules;
import com.quavaren.wtop.ui.gallery.GalleryActivity_GeneratedInjector;
import com.quavaren.wtop.ui.gallery.GalleryViewModel_HiltModules;
import com.quavaren.wtop.ui.help.HelpFragment_GeneratedInjector;
import com.quavaren.wtop.ui.help.HelpViewModel_HiltModules;
import com.quavaren.wtop.ui.home.HomeFragment_GeneratedInjector;
import com.quavaren.wtop.ui.home.HomeViewModel_HiltModules;
import com.quavaren.wtop.ui.menu.MenuFragment_GeneratedInjector;
import com.quavaren.wtop.ui.menu.MenuViewModel_HiltModules;
import com.quavaren.wtop.ui.news.CategoryFragment_GeneratedInjector;
import com.quavaren.wtop.ui.news.CategoryViewModel_HiltModules;
import com.quavaren.wtop.ui.news.PostFragment_GeneratedInjector;
import com.quavaren.wtop.ui.news.PostViewModel_HiltModules;
import com.quavaren.wtop.ui.news.SavedPostsFragment_GeneratedInjector;
import com.quavaren.wtop.ui.news.SavedPostsViewModel_HiltModules;
import com.quavaren.wtop.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.quavaren.wtop.ui.notifications.NotificationsViewModel_HiltModules;
import com.quavaren.wtop.ui.player.ConnatixFullscreenActivity_GeneratedInjector;
import com.quavaren.wtop.ui.player.LivePlayerFragment_GeneratedInjector;
import com.quavaren.wtop.ui.player.LivePlayerViewModel_HiltModules;
import com.quavaren.wtop.ui.player.SmallPlayerFragment_GeneratedInjector;
import com.quavaren.wtop.ui.player.SmallPlayerViewModel_HiltModules;
import com.quavaren.wtop.ui.podcasts.EpisodesFragment_GeneratedInjector;
import com.quavaren.wtop.ui.podcasts.EpisodesViewModel_HiltModules;
import com.quavaren.wtop.ui.podcasts.PodcastCardFragment_GeneratedInjector;
import com.quavaren.wtop.ui.podcasts.PodcastCardViewModel_HiltModules;
import com.quavaren.wtop.ui.podcasts.PodcastsFragment_GeneratedInjector;
import com.quavaren.wtop.ui.podcasts.PodcastsViewModel_HiltModules;
import com.quavaren.wtop.ui.rewards.AptivadaFragment_GeneratedInjector;
import com.quavaren.wtop.ui.rewards.AptivadaViewModel_HiltModules;
import com.quavaren.wtop.ui.rewards.GeolocationListActivity_GeneratedInjector;
import com.quavaren.wtop.ui.rewards.GeolocationListViewModel_HiltModules;
import com.quavaren.wtop.ui.rewards.RewardFragment_GeneratedInjector;
import com.quavaren.wtop.ui.rewards.RewardViewModel_HiltModules;
import com.quavaren.wtop.ui.rewards.RewardsFragment_GeneratedInjector;
import com.quavaren.wtop.ui.rewards.RewardsViewModel_HiltModules;
import com.quavaren.wtop.ui.search.SearchFragment_GeneratedInjector;
import com.quavaren.wtop.ui.search.SearchViewModel_HiltModules;
import com.quavaren.wtop.ui.settings.AlertPreferencesDialog_GeneratedInjector;
import com.quavaren.wtop.ui.settings.AlertPreferencesViewModel_HiltModules;
import com.quavaren.wtop.ui.settings.CategoryListViewModel_HiltModules;
import com.quavaren.wtop.ui.settings.SettingsFragment_GeneratedInjector;
import com.quavaren.wtop.ui.settings.SettingsViewModel_HiltModules;
import com.quavaren.wtop.ui.traffic.TrafficActivityViewModel_HiltModules;
import com.quavaren.wtop.ui.traffic.TrafficActivity_GeneratedInjector;
import com.quavaren.wtop.ui.traffic.TrafficFragment_GeneratedInjector;
import com.quavaren.wtop.ui.traffic.TrafficIncidentsDialog_GeneratedInjector;
import com.quavaren.wtop.ui.traffic.TrafficMetroDialog_GeneratedInjector;
import com.quavaren.wtop.ui.traffic.TrafficViewModel_HiltModules;
import com.quavaren.wtop.ui.user.EditProfileFragment_GeneratedInjector;
import com.quavaren.wtop.ui.user.EditProfileViewModel_HiltModules;
import com.quavaren.wtop.ui.user.LogInFragment_GeneratedInjector;
import com.quavaren.wtop.ui.user.LogInViewModel_HiltModules;
import com.quavaren.wtop.ui.user.ProfileFragment_GeneratedInjector;
import com.quavaren.wtop.ui.user.ProfileViewModel_HiltModules;
import com.quavaren.wtop.ui.user.RecoverPasswordFragment_GeneratedInjector;
import com.quavaren.wtop.ui.user.RecoverPasswordViewModel_HiltModules;
import com.quavaren.wtop.ui.user.RegisterFragment_GeneratedInjector;
import com.quavaren.wtop.ui.user.RegisterViewModel_HiltModules;
import com.quavaren.wtop.ui.user.ResetPasswordFragment_GeneratedInjector;
import com.quavaren.wtop.ui.user.ResetPasswordViewModel_HiltModules;
import com.quavaren.wtop.ui.weather.RadarActivity_GeneratedInjector;
import com.quavaren.wtop.ui.weather.RadarViewModel_HiltModules;
import com.quavaren.wtop.ui.weather.WeatherFragment_GeneratedInjector;
import com.quavaren.wtop.ui.weather.WeatherLocationsFragment_GeneratedInjector;
import com.quavaren.wtop.ui.weather.WeatherLocationsViewModel_HiltModules;
import com.quavaren.wtop.ui.weather.WeatherViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class WtopApplication_HiltComponents {
  /**
   * The constructor is private and empty, so the outer class cannot be instantiated from outside;
   * it only namespaces the nested modules and components.
   */
  private WtopApplication_HiltComponents() {
  }

  /**
   * Naming FragmentC in subcomponents makes it a child of whatever installs this module, which is
   * ActivityC, so fragments can use activity bindings. The binding lets Hilt code ask for the
   * generic FragmentComponentBuilder without referring to FragmentC.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so ViewC is a sibling of FragmentC under the activity. A view
   * component built here sees activity bindings but none from any fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC. ViewModelC therefore shares a parent
   * with ActivityC but cannot see activity or fragment bindings, and a ViewModel dependency that
   * needs one fails Dagger's graph check at compile time.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so each ActivityC is a child of the retained
   * component. Activities can then reach the ViewModel builder that is bound in that same parent.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Only FragmentC installs this module, so a ViewWithFragmentC sits under a fragment. It can use
   * fragment, activity, retained and singleton bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * SingletonC installs this module, so ActivityRetainedC hangs directly off the root. Every
   * ViewModel, activity, fragment and view component below it inherits the singleton bindings.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC also installs this module, giving services their own branch next to
   * ActivityRetainedC. Services see singleton bindings but nothing bound for activities or
   * ViewModels.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements WtopApplication_GeneratedInjector,
      WtopAppGlideModule.AppGlideModuleEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      AlarmReceiver_GeneratedInjector,
      AlarmRebootReceiver_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of ActivityRetainedC. The activity wrapper modules supply activity-level bindings and
   * the default ViewModel factory module. Installing the fragment and view builder modules makes
   * FragmentC and ViewC its children. Each activity named in the implements clause is injected
   * through this component, so an activity that needs injection must have its injector interface
   * listed here. MainActivity_GeneratedInjector has no import, so it resolves from this package.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      ConnatixFullscreenActivity_GeneratedInjector,
      GeolocationListActivity_GeneratedInjector,
      TrafficActivity_GeneratedInjector,
      RadarActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Declares nothing of its own, so all its methods come from ActivityComponentBuilder. This is
    // the type ActivityCBuilderModule binds.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC and parent of both ActivityC and ViewModelC. Each ViewModel contributes
   * its KeyModule here and its BindsModule to ViewModelC. The two lists name the same ViewModels,
   * so add or remove a ViewModel in both lists together. The lifecycle and SavedStateHandle
   * wrapper modules live here too, so ViewModels below can use them. MainViewModel and
   * NavigationViewModel have no import and resolve from this package.
   */
  @Subcomponent(
      modules = {
          AlarmViewModel_HiltModules.KeyModule.class,
          AlertPreferencesViewModel_HiltModules.KeyModule.class,
          AptivadaViewModel_HiltModules.KeyModule.class,
          CategoryListViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          EpisodesViewModel_HiltModules.KeyModule.class,
          FeedbackFormViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          GeolocationListViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LivePlayerViewModel_HiltModules.KeyModule.class,
          LivePollViewModel_HiltModules.KeyModule.class,
          LogInViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MenuViewModel_HiltModules.KeyModule.class,
          NavigationViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PodcastCardViewModel_HiltModules.KeyModule.class,
          PodcastsViewModel_HiltModules.KeyModule.class,
          PollResultViewModel_HiltModules.KeyModule.class,
          PollsViewModel_HiltModules.KeyModule.class,
          PostViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RadarViewModel_HiltModules.KeyModule.class,
          RecoverPasswordViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RewardViewModel_HiltModules.KeyModule.class,
          RewardsViewModel_HiltModules.KeyModule.class,
          SavedPostsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SmallPlayerViewModel_HiltModules.KeyModule.class,
          TrafficActivityViewModel_HiltModules.KeyModule.class,
          TrafficViewModel_HiltModules.KeyModule.class,
          WeatherLocationsViewModel_HiltModules.KeyModule.class,
          WeatherViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // This builder is reached through ActivityRetainedCBuilderModule, and SingletonC exposes it
    // through its retained-builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule of every ViewModel whose KeyModule sits in ActivityRetainedC, plus the
   * HiltViewModelFactory wrapper module. ViewModelFactoriesEntryPoint is the interface through
   * which that factory reads these bindings. As a child of ActivityRetainedC, it lets ViewModels
   * depend on retained and singleton bindings, but not on activity ones.
   */
  @Subcomponent(
      modules = {
          AlarmViewModel_HiltModules.BindsModule.class,
          AlertPreferencesViewModel_HiltModules.BindsModule.class,
          AptivadaViewModel_HiltModules.BindsModule.class,
          CategoryListViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          EpisodesViewModel_HiltModules.BindsModule.class,
          FeedbackFormViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          GeolocationListViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LivePlayerViewModel_HiltModules.BindsModule.class,
          LivePollViewModel_HiltModules.BindsModule.class,
          LogInViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MenuViewModel_HiltModules.BindsModule.class,
          NavigationViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PodcastCardViewModel_HiltModules.BindsModule.class,
          PodcastsViewModel_HiltModules.BindsModule.class,
          PollResultViewModel_HiltModules.BindsModule.class,
          PollsViewModel_HiltModules.BindsModule.class,
          PostViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RadarViewModel_HiltModules.BindsModule.class,
          RecoverPasswordViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RewardViewModel_HiltModules.BindsModule.class,
          RewardsViewModel_HiltModules.BindsModule.class,
          SavedPostsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SmallPlayerViewModel_HiltModules.BindsModule.class,
          TrafficActivityViewModel_HiltModules.BindsModule.class,
          TrafficViewModel_HiltModules.BindsModule.class,
          WeatherLocationsViewModel_HiltModules.BindsModule.class,
          WeatherViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder, and it is requested as the generic
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through FragmentCBuilderModule, and parent of ViewWithFragmentC. Every
   * fragment and dialog named in the implements clause, including the one imported from the other
   * package, is injected through this component. DefaultViewModelFactories.FragmentEntryPoint
   * gives fragments the factory lookup that ActivityC's matching entry point gives activities.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements SamsungPopupDialogFragment_GeneratedInjector,
      AlarmDialogFragment_GeneratedInjector,
      AlarmFragment_GeneratedInjector,
      FeedbackFormFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      LivePollFragment_GeneratedInjector,
      PollResultFragment_GeneratedInjector,
      PollsFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      PostFragment_GeneratedInjector,
      SavedPostsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      LivePlayerFragment_GeneratedInjector,
      SmallPlayerFragment_GeneratedInjector,
      EpisodesFragment_GeneratedInjector,
      PodcastCardFragment_GeneratedInjector,
      PodcastsFragment_GeneratedInjector,
      AptivadaFragment_GeneratedInjector,
      RewardFragment_GeneratedInjector,
      RewardsFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      AlertPreferencesDialog_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TrafficFragment_GeneratedInjector,
      TrafficIncidentsDialog_GeneratedInjector,
      TrafficMetroDialog_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      LogInFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RecoverPasswordFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      WeatherFragment_GeneratedInjector,
      WeatherLocationsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this builder, and ActivityC exposes it through
    // FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules and implements no injector interfaces, so as declared it offers only the
   * bindings it inherits from ActivityC and above. It exists for ViewCBuilderModule to bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager obtains this builder through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC it adds no modules or injectors, but because its parent is FragmentC it inherits
   * fragment bindings as well.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * FragmentC hands out this builder through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC with no modules of its own, so the three services injected here get
   * only singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements HubbardMediaCompanionService_GeneratedInjector,
      HubbardMessagingService_GeneratedInjector,
      WtopMediaBrowserService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder, and SingletonC exposes it through
     * ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
