/*
 * Prepares the OMID inputs that `AdWebViewClient` later turns into sessions. It registers the
 * partner, reads the OM SDK script from assets and wraps each VAST verification as a script
 * resource. It then stores a native video session configuration and a native context on the video.
 * Any exception, such as a missing asset or a bad URL, stops the remaining steps silently and
 * leaves the later fields unassigned.
 */
package tech.jalvalor.cracklertbsdk.ads

import com.iab.omid.library.crackletech.adsession.AdSessionConfiguration
import com.iab.omid.library.crackletech.adsession.AdSessionContext
import com.iab.omid.library.crackletech.adsession.CreativeType
import com.iab.omid.library.crackletech.adsession.ImpressionType
import com.iab.omid.library.crackletech.adsession.Owner
import com.iab.omid.library.crackletech.adsession.Partner
import com.iab.omid.library.crackletech.adsession.VerificationScriptResource
import java.net.URL

class OmidSessionInitializer(private val video: CrackleRtbMrecVideo){
    fun initialize() {
        try {
            video.partner =
                Partner.createPartner("crackletech", "1.5.2")
            val omSdkJs =
                video.resources.assets
                    .open("omsdk-v1_5_2.js")
                    .bufferedReader()
                    .use { it.readText() }

            val verificationScriptResourceList =
                ArrayList<VerificationScriptResource>()
            var i = 0
            // With no VAST ad or no verifications, the count is 0 and the resource list stays
            // empty.
            val count = video.vastAd?.verifications?.size ?: 0
            while (i < count) {
                val verification =
                    video.vastAd?.verifications?.get(i)
                verificationScriptResourceList.add(
                    VerificationScriptResource
                        .createVerificationScriptResourceWithParameters(
                            verification?.vendor.toString(),
                            URL(
                                verification?.url.toString()
                            ),
                            verification?.params
                        )
                )
                i++
            }

            // Impression and media events are both owned by native code, and verification scripts
            // are not isolated.
            video.adSessionConfiguration =
                AdSessionConfiguration
                    .createAdSessionConfiguration(
                        CreativeType.VIDEO,
                        ImpressionType.ONE_PIXEL,
                        Owner.NATIVE,
                        Owner.NATIVE,
                        false
                    )

            // The media URL is passed as the content URL, with no custom reference data.
            video.adSessionContext =
                AdSessionContext
                    .createNativeAdSessionContext(
                        video.partner,
                        omSdkJs,
                        verificationScriptResourceList,
                        video.mediaUrl,
                        null
                    )
        } catch (_: Throwable) {
        }
    }
}
