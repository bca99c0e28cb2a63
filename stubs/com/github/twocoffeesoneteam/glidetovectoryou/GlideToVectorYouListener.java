// Stand-in for GlideToVectorYou (com.github.2coffees1team:GlideToVectorYou, JitPack only, not on Maven Central):
// told whether the image loaded.
package com.github.twocoffeesoneteam.glidetovectoryou;

public interface GlideToVectorYouListener {

    void onLoadFailed();

    void onResourceReady();
}
