/*
 * Turns XML strings into model lists, with one forward pass of an Android pull parser each. Both
 * parsers keep the trimmed text of the latest text event and assign it when an element closes.
 * They clear that text on every start and end tag, so a closing parent never takes a child's text.
 */
package com.branorex.zalrira.android.activity.utils;

import android.util.Xml;

import com.branorex.zalrira.android.activity.data.model.CricketScoreLive;
import com.branorex.zalrira.android.activity.data.model.Trend;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;

/**
 * Pull parsers of two XML feeds: the live cricket score (stories of story elements; only those
 * with enable="yes" count) and the trending topics (records of trends_en / trends_hn elements).
 * A feed that does not parse gives the items read up to the error.
 */
public class XMLParser {

    public ArrayList<CricketScoreLive> parseCricketXML(String xml) {
        ArrayList<CricketScoreLive> list = new ArrayList<>();
        try {
            XmlPullParser parser = newParser(xml);
            CricketScoreLive score = null;
            String text = "";
            // Walks events until END_DOCUMENT. score is non-null only inside an enabled story, so
            // the fields of disabled stories and of elements outside stories are skipped.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    text = "";
                    if (parser.getName().equalsIgnoreCase("story")) {
                        // Example: <story enable="yes"><matchid>12</matchid></story> yields one
                        // item with matchId "12". With enable="no" or no attribute, the value is
                        // not "yes", so that story's fields are dropped.
                        score = "yes".equalsIgnoreCase(parser.getAttributeValue(null, "enable"))
                                ? new CricketScoreLive() : null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    text = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG && score != null) {
                    // Lower-casing lets MatchId or MATCHID match the setter switch.
                    String name = parser.getName().toLowerCase();
                    if (name.equals("story")) {
                        list.add(score);
                        score = null;
                    } else {
                        setScoreField(score, name, text);
                    }
                    text = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Element names not listed fall to default and are ignored.
     */
    private static void setScoreField(CricketScoreLive score, String name, String value) {
        switch (name) {
            case "matchid": score.setMatchId(value); break;
            case "position": score.setPosition(value); break;
            case "series": score.setSeries(value); break;
            case "team1_name_hn": score.setTeam1_name_hn(value); break;
            case "team2_name_hn": score.setTeam2_name_hn(value); break;
            case "team1_name_en": score.setTeam1_name_en(value); break;
            case "team2_name_en": score.setTeam2_name_en(value); break;
            case "match": score.setMatch(value); break;
            case "last_updated": score.setLast_updated(value); break;
            case "match_status": score.setMatch_status(value); break;
            case "match_result": score.setMatch_result(value); break;
            case "current_score": score.setCurrent_score(value); break;
            case "team1_inningstatus": score.setTeam1_inningStatus(value); break;
            case "team2_inningstatus": score.setTeam2_inningStatus(value); break;
            default: break;
        }
    }

    public ArrayList<Trend> parseTrendTopic(String xml) {
        ArrayList<Trend> list = new ArrayList<>();
        try {
            XmlPullParser parser = newParser(xml);
            Trend trend = new Trend();
            // filled marks that the current Trend holds at least one value. A Trend with neither
            // tag is never added, and one still open at document end is dropped.
            boolean filled = false;
            String text = "";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    text = "";
                } else if (event == XmlPullParser.TEXT) {
                    text = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    // Example:
                    // <records><record><trends_en>A</trends_en><trends_hn>B</trends_hn></record></records>.
                    // The two inner closes fill one Trend and </record> adds it. Then </records>
                    // finds filled false and adds nothing.
                    if (name.equalsIgnoreCase("trends_en")) {
                        trend.setTrends_en(text);
                        filled = true;
                    } else if (name.equalsIgnoreCase("trends_hn")) {
                        trend.setTrends_hn(text);
                        filled = true;
                    } else if (filled) {
                        // the element that held the pair closes: one topic
                        list.add(trend);
                        trend = new Trend();
                        filled = false;
                    }
                    text = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private static XmlPullParser newParser(String xml) throws Exception {
        // Reads from an in-memory StringReader, so no stream needs closing.
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(xml));
        return parser;
    }
}
