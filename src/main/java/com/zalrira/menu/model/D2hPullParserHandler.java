/*
 * Each method walks a stream's pull-parser events once and swallows any read or parse error,
 * returning what it found up to that point: matchParse returns the first matchAd text or "", and
 * parseTopic returns the items completed so far. Tag names are compared without regard to case.
 */
package com.zalrira.menu.model;

import android.util.Xml;

import com.zalrira.android.model.QuickLink;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Pull parser of two small XML feeds: the scoreboard feed, whose matchAd element says ("yes"/"no")
 * whether the match strip shows, and the trending-topics feed, a list of item elements each with an
 * engTitle and an hnTitle.
 */
public class D2hPullParserHandler {

    public String matchParse(InputStream in) {
        String flag = "";
        try {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect the charset from the document.
            parser.setInput(in, null);
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && parser.getName().equalsIgnoreCase("matchAd")) {
                    // Returns the first matchAd, trimmed, and ignores any later ones; nextText
                    // throws if the element holds child tags, which ends in the empty result.
                    return parser.nextText().trim();
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public List<QuickLink> parseTopic(InputStream in) {
        ArrayList<QuickLink> topics = new ArrayList<QuickLink>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            QuickLink topic = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equalsIgnoreCase("item")) {
                        // A new item start drops any unfinished topic; an engTitle or hnTitle
                        // outside an item is skipped because topic is then null.
                        topic = new QuickLink();
                    } else if (topic != null && name.equalsIgnoreCase("engTitle")) {
                        topic.setEngTitle(parser.nextText().trim());
                    } else if (topic != null && name.equalsIgnoreCase("hnTitle")) {
                        topic.setHnTitle(parser.nextText().trim());
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equalsIgnoreCase("item") && topic != null) {
                    // A topic is added only at its closing item tag, so
                    // <item><engTitle>Budget</engTitle></item> gives one topic with only its
                    // English title set.
                    topics.add(topic);
                    topic = null;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return topics;
    }
}
