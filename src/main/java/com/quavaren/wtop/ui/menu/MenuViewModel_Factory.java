package com.quavaren.wtop.ui.menu;

import com.quavaren.hubbard.manager.ConnectivityManager;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.UserRepository;
import com.quavaren.wtop.repository.SettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<String> allFormatProvider;

  private final Provider<String> allNewsFormatProvider;

  private final Provider<Integer> standardVerticalMarginProvider;

  public MenuViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<String> allFormatProvider, Provider<String> allNewsFormatProvider,
      Provider<Integer> standardVerticalMarginProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.allFormatProvider = allFormatProvider;
    this.allNewsFormatProvider = allNewsFormatProvider;
    this.standardVerticalMarginProvider = standardVerticalMarginProvider;
  }

  @Override
  public MenuViewModel get() {
    return newInstance(settingsRepositoryProvider.get(), userRepositoryProvider.get(), playerManagerProvider.get(), connectivityManagerProvider.get(), allFormatProvider.get(), allNewsFormatProvider.get(), standardVerticalMarginProvider.get().intValue());
  }

  public static MenuViewModel_Factory create(
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<ConnectivityManager> connectivityManagerProvider,
      javax.inject.Provider<String> allFormatProvider,
      javax.inject.Provider<String> allNewsFormatProvider,
      javax.inject.Provider<Integer> standardVerticalMarginProvider) {
    return new MenuViewModel_Factory(Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(connectivityManagerProvider), Providers.asDaggerProvider(allFormatProvider), Providers.asDaggerProvider(allNewsFormatProvider), Providers.asDaggerProvider(standardVerticalMarginProvider));
  }

  public static MenuViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<String> allFormatProvider, Provider<String> allNewsFormatProvider,
      Provider<Integer> standardVerticalMarginProvider) {
    return new MenuViewModel_Factory(settingsRepositoryProvider, userRepositoryProvider, playerManagerProvider, connectivityManagerProvider, allFormatProvider, allNewsFormatProvider, standardVerticalMarginProvider);
  }

  public static MenuViewModel newInstance(SettingsRepository settingsRepository,
      UserRepository userRepository, PlayerManager playerManager,
      ConnectivityManager connectivityManager, String allFormat, String allNewsFormat,
      int standardVerticalMargin) {
    return new MenuViewModel(settingsRepository, userRepository, playerManager, connectivityManager, allFormat, allNewsFormat, standardVerticalMargin);
  }
}
