/*
 * Shows a static Hindi about page in a title-less window. A close button finishes the activity,
 * and the page text is built from inline HTML so its anchors become tappable links. Nothing is
 * saved or returned to the caller.
 */
package com.branorex.zalrira.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

public class AboutUs extends Activity {

	ImageButton close;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, because Android rejects
		// feature requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		close=(ImageButton)findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Finishing simply pops this screen, so the user returns to whichever activity
				// started it.
				AboutUs.this.finish();
			}
		});
		// Html.fromHtml treats "\n" as plain whitespace, so paragraphs are separated with <br/>
		// tags.
		TextView t= (TextView) findViewById(R.id.aboutText);
		// The anchors in this markup become URLSpans, and the line below is what makes them
		// respond to taps.
		t.setText(Html.fromHtml("उदयन मीडिया कॉर्प (यूएमसी) विभिन्न समाचार पत्रों " +
				"(उदयन टाइम्स, मिड डे, आई-नेक्स्ट, सिटी-प्लस, इंकलाब) आउटडोर (उदयन आउटडोर), " +
				"इंटरनेट (<a href='http://www.udayan.example'>www.udayan.example</a>),  पत्रिकाओं (सखी), मार्केटिंग (उदयन मार्केटिंग), " +
				"मोबाइल मूल्य वर्धित सेवा (उदयन मोबाइल) के साथ मीडिया और संचार के क्षेत्र में भारत का " +
				"एक प्रभावशाली और महत्वपूर्ण समूह है।<br/><br/>" +

				"उदयन टाइम्स इस कंपनी का एक प्रमुख ब्रांड है। आज के " +
				"गतिशील मीडिया जगत में जहां उपभोक्ताओं के पास कई बेमिसाल " +
				"विकल्प हैं, वहां उदयन टाइम्स करोड़ों भारतीयों की पहली पसंद बन चुका है। " +
				"इंडियन रीडरशिप सर्वे के आधार पर 5.7 करोड़ पाठक संख्या के साथ " +
				"उदयन टाइम्स लगातार पिछले अठ्ठारह वर्षों से सबसे ज्यादा " +
				"पढ़ा जाने वाला समाचार पत्र बना हुआ है। <a href='http://www.udayan.example'>www.udayan.example</a>, " +
				"जो अपनी श्रेणी में हिंदी का सबसे बड़ा वेब पोर्टल है, " +
				"के द्वारा उदयन समूह ने अब इंटरनेट जगत में भी गहरी " +
				"पहुंच बना ली है। हर महीने इंटरनेट पर छः करोड़ पृष्ठ " +
				"देखे जाने के साथ ही प्रत्येक व्यक्ति द्वारा 37 पृष्ठों को " +
				"देखने और 16 लाख उपयोगकर्ताओं के साथ उदयन हिंदी पोर्टल " +
				"<a href='http://www.udayan.example'>www.udayan.example</a> ने अपने यूजर फ्रेंडली यानि " +
				"आसानी से इस्तेमाल किए जा सकने वाले मोबाइल " +
				"संस्करण <a href='http://m.udayan.example'>m.udayan.example</a> को पेश किया है ताकि आप " +
				"हर वक्त हर जगह अपनी पसंदीदा खबरों को प्राप्त कर " +
				"सकें।<br/><br/>" +
				"अब आप अपने एंड्रायड फोन पर भी उदयन टाइम्स " +
				"पढ़ सकते हैं और कहीं भी कभी भी हिंदी में ही नवीनतम " +
				"समाचारों से रूबरू हो सकते हैं। यहां तक कि आप अपने " +
				"शहर की भी सभी खबरें हिंदी में प्राप्त कर सकते है" +
				"\n\n"));
			// Without LinkMovementMethod the links would still be drawn but taps on them would do
			// nothing.
			t.setMovementMethod(LinkMovementMethod.getInstance());
			
	}
}
