/*
 * Parses each VAST document with DOM. Direct-child lookups are used for the root and Ad levels,
 * and descendant searches inside the chosen ad. The URL lists, tracking map and verifications live
 * on the instance and grow across the recursive read calls, which is how a wrapper's URLs end up
 * in the inline ad built last. fetch runs on the IO dispatcher and catches nothing, so parse,
 * network, number and depth errors reach its caller.
 */
package tech.jalvalor.cracklertbsdk.vast

import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.xml.XMLConstants
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.w3c.dom.Element

/**
 * Reads VAST markup into a [VastAd]. A Wrapper's VASTAdTagURI is fetched and read in turn, at most
 * [maxDepth] levels deep; the wrappers' error, impression, tracking and click-tracking URLs are
 * added to the inline ad's. A VAST without an ad gives a [VastAd] without a creative.
 */
class VastFetcher(private val maxDepth: Int, private val vastMarkup: String) {

    /**
     * These collections are handed to the returned VastAd as they are, so the VastAd holds the
     * same list objects this instance filled.
     */
    private val errorUrls = ArrayList<String>()
    private val impressionUrls = ArrayList<String>()
    private val clickTrackers = ArrayList<String>()
    /**
     * Insertion order keeps the first-seen order of event names. Each name maps to every URL for
     * it, from the wrappers and the inline ad alike.
     */
    private val trackingEvents = LinkedHashMap<String, MutableList<String>>()
    private val verifications = ArrayList<VastVerification>()

    suspend fun fetch(): VastAd? = withContext(Dispatchers.IO) { read(vastMarkup, 0) }

    /**
     * The top-level markup is read at depth 0, and each followed wrapper adds one level.
     */
    private fun read(markup: String, depth: Int): VastAd {
        val factory = DocumentBuilderFactory.newInstance()
        // Turns on secure processing and turns off external entities and external DTD loading.
        // Each call is wrapped in runCatching, so a parser that rejects a feature still parses.
        runCatching { factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-general-entities", false) }
        runCatching { factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
        runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
        // Trimming drops leading whitespace, which before an XML declaration would make the parse
        // fail.
        val root = factory.newDocumentBuilder().parse(ByteArrayInputStream(markup.trim().toByteArray())).documentElement
        // Only Error elements directly under the root are taken here, which covers a VAST with no
        // Ad.
        errorUrls += children(root, "Error").map { it.textContent.trim() }
        val ad = children(root, "Ad").firstOrNull()
        val wrapper = ad?.let { children(it, "Wrapper").firstOrNull() }
        // InLine wins when an Ad has both elements. With only a Wrapper, the wrapper is read as if
        // it were inline, so its URLs are collected before it is followed. With neither, the
        // result has no creative but keeps every URL gathered so far.
        val inline = ad?.let { children(it, "InLine").firstOrNull() } ?: wrapper
            ?: return VastAd(null, errorUrls, impressionUrls, null, clickTrackers, emptyList(), emptyList(), verifications)
        // Searches all descendants and drops blank texts.
        errorUrls += texts(inline, "Error")
        impressionUrls += texts(inline, "Impression")
        all(inline, "Verification").forEach { v ->
            verifications += VastVerification(v.getAttribute("vendor"), texts(v, "JavaScriptResource").firstOrNull(), texts(v, "VerificationParameters").firstOrNull())
        }
        // Takes the first Linear element at any depth under the ad.
        val linear = all(inline, "Linear").firstOrNull()
        linear?.let { l ->
            all(l, "Tracking").forEach { trackingEvents.getOrPut(it.getAttribute("event")) { ArrayList() } += it.textContent.trim() }
            all(l, "ClickTracking").forEach { clickTrackers += it.textContent.trim() }
        }
        // The identity check holds only when the Ad has a Wrapper and no InLine.
        if (wrapper != null && inline === wrapper) {
            // For example, with maxDepth 3, documents at depths 0, 1 and 2 are read, and a wrapper
            // found at depth 2 throws because 2 + 1 >= 3.
            if (depth + 1 >= maxDepth) throw IllegalStateException("VAST wrapper depth over $maxDepth")
            // Fetches the first non-blank VASTAdTagURI; if there is none, first() throws
            // NoSuchElementException. The wrapped document's result becomes this level's result.
            return read(get(texts(wrapper, "VASTAdTagURI").first()), depth + 1)
        }
        // Null when the Linear has no direct MediaFiles child; an empty list when MediaFiles holds
        // no MediaFile. Each file's position becomes its sortKey.
        val files = linear?.let { l -> children(l, "MediaFiles").firstOrNull() }?.let { mf ->
            children(mf, "MediaFile").mapIndexed { i, m -> VastCompanion(m.getAttribute("id"), m.getAttribute("type").trim(), m.textContent.trim(), i) }
        }
        // The creative is null without a Linear element. Its tracking map is the merged one, not
        // only this document's.
        val creative = linear?.let { VastCreative(files, trackingEvents, duration(texts(it, "Duration").firstOrNull())) }
        val icons = linear?.let { l -> all(l, "Icon") }.orEmpty().map { icon ->
            val res = all(icon, "StaticResource").firstOrNull()
            PrivacyIcon(res?.getAttribute("creativeType")?.trim(), res?.textContent?.trim(), icon.getAttribute("xPosition"),
                icon.getAttribute("yPosition"), icon.getAttribute("width"), icon.getAttribute("height"),
                texts(icon, "IconClickThrough").firstOrNull(), texts(icon, "IconClickTracking"))
        }
        // Companions are searched across the whole inline ad. Their tracking events stay per
        // companion and are not merged with a wrapper's.
        val cards = all(inline, "Companion").map { c ->
            val res = all(c, "StaticResource").firstOrNull()
            val events = LinkedHashMap<String, List<String>>()
            all(c, "Tracking").groupBy { it.getAttribute("event") }.forEach { (k, v) -> events[k] = v.map { it.textContent.trim() } }
            EndCard(res?.getAttribute("creativeType")?.trim(), res?.textContent?.trim(), texts(c, "CompanionClickThrough").firstOrNull(),
                texts(c, "CompanionClickTracking"), events)
        }
        // Only the inline Linear's ClickThrough is used, since a wrapper level returns before
        // reaching this line.
        val clickUrl = linear?.let { texts(it, "ClickThrough").firstOrNull() }
        return VastAd(creative, errorUrls, impressionUrls, clickUrl, clickTrackers, cards, icons, verifications)
    }

    /**
     * A plain GET; a status of 400 or above makes inputStream throw, which ends the whole fetch.
     */
    private fun get(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in seconds. */
    private fun duration(text: String?): Double? {
        // For example, "00:01:30.500" gives 0·3600 + 1·60 + 30.5 = 90.5. Text without exactly
        // three parts gives null; a part that isn't a number throws.
        val parts = text?.split(":")?.takeIf { it.size == 3 } ?: return null
        return parts[0].toDouble() * 3600 + parts[1].toDouble() * 60 + parts[2].toDouble()
    }

    /**
     * Only direct element children with exactly this tag name.
     */
    private fun children(e: Element, name: String): List<Element> =
        (0 until e.childNodes.length).map { e.childNodes.item(it) }.filterIsInstance<Element>().filter { it.tagName == name }

    /**
     * Every descendant with this tag name, in document order.
     */
    private fun all(e: Element, name: String): List<Element> =
        e.getElementsByTagName(name).let { list -> (0 until list.length).map { list.item(it) as Element } }

    private fun texts(e: Element, name: String): List<String> =
        all(e, name).map { it.textContent.trim() }.filter { it.isNotEmpty() }
}
