/*
 * Retrofit GET calls on caller-supplied URLs, each parsing one podcast answer into its own model:
 * programs, a single podcast, a playlist or a clip. None of the paths is fixed, so the caller
 * decides host, path and query for every request.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.podcast.model.PodcastResponseNew;
import com.branorex.zalrira.android.activity.podcast.model.clip.ClipResponse;
import com.branorex.zalrira.android.activity.podcast.model.playlists.PlaylistResponse;
import com.branorex.zalrira.android.activity.podcast.model.programs.PodcastMainResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service for the podcast programme, playlist and clip feeds.
 */
public interface PodcastService {
    @GET
    Call<PodcastMainResponse> getPodcastPrograms(@Url String url);

    @GET
    Call<PodcastResponseNew> getSinglePodcastResponseNew(@Url String url);

    @GET
    Call<PlaylistResponse> getPlaylistDetail(@Url String url);

    @GET
    Call<ClipResponse> getClipDetail(@Url String url);
}
