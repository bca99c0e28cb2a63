/*
 * Callback that receives a parsed list of CarouselDataResponse entries through getResponseResult.
 */
package com.branorex.zalrira.android.activity.interfaces;

import com.branorex.zalrira.android.activity.data.model.CarouselDataResponse;

import java.util.List;

public interface CarouselCallback {
    void getResponseResult(List<CarouselDataResponse> list);
}
