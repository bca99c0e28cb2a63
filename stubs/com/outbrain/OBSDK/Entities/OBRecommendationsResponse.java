// Stand-in for the Outbrain SDK (com.outbrain.mobile:obsdk, not served on Maven Central):
// the recommendations answered for a request.
package com.outbrain.OBSDK.Entities;

import java.util.ArrayList;

public class OBRecommendationsResponse {

    private final ArrayList<OBRecommendation> all = new ArrayList<>();

    public ArrayList<OBRecommendation> getAll() {
        return all;
    }
}
