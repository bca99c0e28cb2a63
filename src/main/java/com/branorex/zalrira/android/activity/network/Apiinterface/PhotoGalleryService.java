/*
 * Retrofit GET calls on caller-built URLs. getPhotoGallery and getSinglePhotoGallery share the
 * PhotoGalleryResponse model, so the list answer and the single-gallery answer must fit one JSON
 * shape. getSideMenuPhotoGallery reads GalleryCatResponse.
 */
package com.branorex.zalrira.android.activity.network.Apiinterface;

import com.branorex.zalrira.android.activity.data.model.PhotoGalleryResponse;
import com.branorex.zalrira.android.activity.data.model.photogallery.sidemenu.GalleryCatResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service for the photo gallery feeds.
 */
public interface PhotoGalleryService {
    @GET
    Call<PhotoGalleryResponse> getPhotoGallery(@Url String url);

    @GET
    Call<PhotoGalleryResponse> getSinglePhotoGallery(@Url String url);

    @GET
    Call<GalleryCatResponse> getSideMenuPhotoGallery(@Url String url);
}
