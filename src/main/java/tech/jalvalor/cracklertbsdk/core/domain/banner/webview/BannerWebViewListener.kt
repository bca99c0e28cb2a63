package tech.jalvalor.cracklertbsdk.core.domain.banner.webview

/** Marks the object a banner's WebView reports to (its view and bid response). */
interface BannerWebViewListener
