/*
 * Pairs a banner view with the bid response it belongs to inside a banner web view listener; as
 * shown, it only stores both in public final fields and declares no methods of its own.
 */
package tech.jalvalor.cracklertbsdk.ads;

import tech.jalvalor.cracklertbsdk.core.data.network.model.response.BidResponse;
import tech.jalvalor.cracklertbsdk.core.domain.banner.webview.BannerWebViewListener;

public final class BannerWebViewBridge implements BannerWebViewListener {
    public final CrackleRtbBannerView view;
    public final BidResponse response;

    public BannerWebViewBridge(CrackleRtbBannerView crackleRtbBannerView, BidResponse bidResponse) {
        this.view = crackleRtbBannerView;
        this.response = bidResponse;
    }
}
