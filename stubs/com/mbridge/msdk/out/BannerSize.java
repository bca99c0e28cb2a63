// Stands in for the Mintegral (MBridge) SDK (com.mbridge.msdk), not served: only the members the code calls. The network is not reachable here: bids and loads answer no fill.
package com.mbridge.msdk.out;

public class BannerSize {
    public static final int DEV_SET_TYPE = 5;

    private final int width;
    private final int height;

    public BannerSize(int type, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
