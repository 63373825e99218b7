/*
 * Supplies the ArticleHistoryDatabase by passing the Context from contextProvider to
 * AppModule.INSTANCE.provideArticleHistoryDatabase whenever get() runs. create takes either
 * Dagger's Provider or javax.inject's, adapting the latter with Providers.asDaggerProvider, and a
 * null result from the module is turned into an exception.
 */
package com.quavaren.wtop.di;

import android.content.Context;

import com.quavaren.wtop.repository.ArticleHistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Calls AppModule.provideArticleHistoryDatabase with its providers' values; the component scopes
 * it.
 */
public final class AppModule_ProvideArticleHistoryDatabaseFactory implements Factory<ArticleHistoryDatabase> {
  /**
   * Context source, read again on each get().
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideArticleHistoryDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ArticleHistoryDatabase get() {
    // No instance is kept here; each call goes back to the module.
    return provideArticleHistoryDatabase(contextProvider.get());
  }

  public static AppModule_ProvideArticleHistoryDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideArticleHistoryDatabaseFactory(contextProvider);
  }

  public static AppModule_ProvideArticleHistoryDatabaseFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideArticleHistoryDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ArticleHistoryDatabase provideArticleHistoryDatabase(Context context) {
    // Throws when the module yields null rather than passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideArticleHistoryDatabase(context));
  }
}
