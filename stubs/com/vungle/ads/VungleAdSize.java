// Stands in for the Vungle (Liftoff) Ads SDK (com.vungle.ads), not served: only the members the code calls. The network is not reachable here: init succeeds, every load answers no fill.
package com.vungle.ads;

public class VungleAdSize {
    public static final VungleAdSize BANNER = new VungleAdSize(320, 50);
    public static final VungleAdSize MREC = new VungleAdSize(300, 250);
    public static final VungleAdSize BANNER_LEADERBOARD = new VungleAdSize(728, 90);

    private final int width;
    private final int height;

    private VungleAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static VungleAdSize getAdSizeWithWidthAndHeight(int width, int height) {
        return new VungleAdSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
