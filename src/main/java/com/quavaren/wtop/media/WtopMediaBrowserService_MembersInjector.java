/*
 * Fills the injected fields of a WtopMediaBrowserService that has already been constructed. Five
 * providers are stored when the injector is built. injectMembers pulls one value from each
 * provider and hands it to a matching static setter, which assigns the service's field directly.
 * The static setters can also be called on their own, so code can set a single field without
 * holding the providers.
 */
package com.quavaren.wtop.media;

import com.quavaren.hubbard.data.api.PodcastItem;
import com.quavaren.hubbard.manager.PlayerManager;
import com.quavaren.hubbard.repository.AppConfigRepository;
import com.quavaren.wtop.repository.PodcastRepository;
import com.quavaren.wtop.repository.TrafficRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

public final class WtopMediaBrowserService_MembersInjector implements MembersInjector<WtopMediaBrowserService> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PodcastRepository> podcastRepositoryProvider;

  private final Provider<TrafficRepository> trafficRepositoryProvider;

  private final Provider<PlayerManager> playerManagerProvider;

  /**
   * Supplies the PodcastItem bound under the DownloadsPodcast name, not any unqualified
   * PodcastItem binding.
   */
  private final Provider<PodcastItem> downloadsPodcastProvider;

  public WtopMediaBrowserService_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<TrafficRepository> trafficRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.trafficRepositoryProvider = trafficRepositoryProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.downloadsPodcastProvider = downloadsPodcastProvider;
  }

  public static MembersInjector<WtopMediaBrowserService> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PodcastRepository> podcastRepositoryProvider,
      Provider<TrafficRepository> trafficRepositoryProvider,
      Provider<PlayerManager> playerManagerProvider,
      Provider<PodcastItem> downloadsPodcastProvider) {
    return new WtopMediaBrowserService_MembersInjector(appConfigRepositoryProvider, podcastRepositoryProvider, trafficRepositoryProvider, playerManagerProvider, downloadsPodcastProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider. The other
   * overload takes Dagger providers unchanged, and both build the same kind of injector.
   */
  public static MembersInjector<WtopMediaBrowserService> create(
      javax.inject.Provider<AppConfigRepository> appConfigRepositoryProvider,
      javax.inject.Provider<PodcastRepository> podcastRepositoryProvider,
      javax.inject.Provider<TrafficRepository> trafficRepositoryProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider,
      javax.inject.Provider<PodcastItem> downloadsPodcastProvider) {
    return new WtopMediaBrowserService_MembersInjector(Providers.asDaggerProvider(appConfigRepositoryProvider), Providers.asDaggerProvider(podcastRepositoryProvider), Providers.asDaggerProvider(trafficRepositoryProvider), Providers.asDaggerProvider(playerManagerProvider), Providers.asDaggerProvider(downloadsPodcastProvider));
  }

  /**
   * Each call asks every provider again, so injecting twice can assign different objects if a
   * provider returns a new object per call.
   */
  @Override
  public void injectMembers(WtopMediaBrowserService instance) {
    // Fields are set in this fixed order, with one provider call each. If a provider throws, the
    // fields already assigned stay set and the later ones are left untouched.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    injectPodcastRepository(instance, podcastRepositoryProvider.get());
    injectTrafficRepository(instance, trafficRepositoryProvider.get());
    injectPlayerManager(instance, playerManagerProvider.get());
    injectDownloadsPodcast(instance, downloadsPodcastProvider.get());
  }

  public static void injectAppConfigRepository(WtopMediaBrowserService instance,
      AppConfigRepository appConfigRepository) {
    // Writes the field directly, so the service's field must be visible to this class from the
    // same package. Making that field private would break this setter.
    instance.appConfigRepository = appConfigRepository;
  }

  public static void injectPodcastRepository(WtopMediaBrowserService instance,
      PodcastRepository podcastRepository) {
    instance.podcastRepository = podcastRepository;
  }

  public static void injectTrafficRepository(WtopMediaBrowserService instance,
      TrafficRepository trafficRepository) {
    instance.trafficRepository = trafficRepository;
  }

  public static void injectPlayerManager(WtopMediaBrowserService instance,
      PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }

  /**
   * The qualifier marks that this setter fills the DownloadsPodcast binding, matching the field it
   * writes.
   */
  @Named("DownloadsPodcast")
  public static void injectDownloadsPodcast(WtopMediaBrowserService instance,
      PodcastItem downloadsPodcast) {
    instance.downloadsPodcast = downloadsPodcast;
  }
}
