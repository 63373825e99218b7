/*
 * Entry point a component implements to inject an EpisodesFragment's members.
 */
package com.quavaren.wtop.ui.podcasts;

public interface EpisodesFragment_GeneratedInjector {
  void injectEpisodesFragment(EpisodesFragment episodesFragment);
}
