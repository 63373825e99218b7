/*
 * Entry point a component implements to inject a PodcastCardFragment's members.
 */
package com.quavaren.wtop.ui.podcasts;

public interface PodcastCardFragment_GeneratedInjector {
  void injectPodcastCardFragment(PodcastCardFragment podcastCardFragment);
}
