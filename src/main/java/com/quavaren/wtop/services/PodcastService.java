/*
 * Retrofit endpoints that list podcast shows, fetch one show or episode by numeric id, list a
 * show's episodes, and send HEAD requests.
 */
package com.quavaren.wtop.services;

import com.quavaren.wtop.data.Episode2;
import com.quavaren.wtop.data.Podcast2;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PodcastService {
  @GET("shows")
  Call<List<Podcast2>> getAllPodcasts();

  @GET("shows/{id}")
  Call<Podcast2> getPodcast(@Path("id") int id);

  @GET("podcast/{id}")
  Call<Episode2> getEpisode(@Path("id") int id);

  @GET("podcast")
  Call<List<Episode2>> getEpisodesForPodcast(@Query("shows") int podcastId);

  @HEAD
  Call<Void> getHeaders(@Url String url);
}
