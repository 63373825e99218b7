/*
 * Builds WeatherRepository instances from five providers: an Android Context, a WeatherDatabase, a
 * WtopService, a WeatherService and a CoroutineScope. The constructor only stores the providers.
 * Each get() call reads all five and hands the values to newInstance, so every call constructs a
 * new repository. The javax.inject overload of create adapts each provider with
 * Providers.asDaggerProvider, while the other create overload passes its providers through
 * unchanged.
 */
package com.quavaren.wtop.repository;

import android.content.Context;

import com.quavaren.wtop.services.WeatherService;
import com.quavaren.wtop.services.WtopService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class WeatherRepository_Factory implements Factory<WeatherRepository> {
  /**
   * Each provider field is read once per get() call and nothing is cached in this class. Whether
   * the repositories share one context or database instance depends on the providers passed in.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WeatherDatabase> weatherDatabaseProvider;

  private final Provider<WtopService> wtopServiceProvider;

  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public WeatherRepository_Factory(Provider<Context> contextProvider,
      Provider<WeatherDatabase> weatherDatabaseProvider,
      Provider<WtopService> wtopServiceProvider, Provider<WeatherService> weatherServiceProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.weatherDatabaseProvider = weatherDatabaseProvider;
    this.wtopServiceProvider = wtopServiceProvider;
    this.weatherServiceProvider = weatherServiceProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public WeatherRepository get() {
    // Arguments are evaluated left to right, so the context provider is asked first and the scope
    // provider last.
    return newInstance(contextProvider.get(), weatherDatabaseProvider.get(), wtopServiceProvider.get(), weatherServiceProvider.get(), applicationScopeProvider.get());
  }

  public static WeatherRepository_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<WeatherDatabase> weatherDatabaseProvider,
      javax.inject.Provider<WtopService> wtopServiceProvider,
      javax.inject.Provider<WeatherService> weatherServiceProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider) {
    // The wrapped providers go to the constructor in the same order as the parameters.
    return new WeatherRepository_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(weatherDatabaseProvider), Providers.asDaggerProvider(wtopServiceProvider), Providers.asDaggerProvider(weatherServiceProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  public static WeatherRepository_Factory create(Provider<Context> contextProvider,
      Provider<WeatherDatabase> weatherDatabaseProvider,
      Provider<WtopService> wtopServiceProvider,
      Provider<WeatherService> weatherServiceProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new WeatherRepository_Factory(contextProvider, weatherDatabaseProvider, wtopServiceProvider, weatherServiceProvider, applicationScopeProvider);
  }

  /**
   * Static, so a repository can be built from ready values without a factory. The argument order
   * follows the WeatherRepository constructor.
   */
  public static WeatherRepository newInstance(Context context, WeatherDatabase weatherDatabase,
      WtopService wtopService, WeatherService weatherService, CoroutineScope applicationScope) {
    return new WeatherRepository(context, weatherDatabase, wtopService, weatherService, applicationScope);
  }
}
