/*
 * Entry point a component implements to inject a PodcastsFragment's members.
 */
package com.quavaren.wtop.ui.podcasts;

public interface PodcastsFragment_GeneratedInjector {
  void injectPodcastsFragment(PodcastsFragment podcastsFragment);
}
