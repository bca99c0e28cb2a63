/*
 * Parses short inline cricket XML feeds in two ways and checks the fields copied into the model
 * objects. The schedule feed goes through a SAX reader with CricketScheduleXMLHandler as its
 * content handler, which gathers one CricketSchedule per story. The live-score feed goes through
 * XMLParser.parseCricketXML, which returns CricketScoreLive items.
 */
package com.branorex.zalrira.android.activity.utils;

import static org.junit.Assert.assertEquals;

import com.branorex.zalrira.android.activity.data.model.CricketSchedule;
import com.branorex.zalrira.android.activity.data.model.CricketScoreLive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CricketFeedsTest {

    @Test
    public void scheduleFeedGivesOneItemPerStoryThroughSax() throws Exception {
        // The second story holds only a matchid, so the test shows that missing elements do not
        // drop a story: it still counts as one of the 2 items.
        String xml = "<stories><story><matchid>7</matchid><team1_name_hindi>भारत</team1_name_hindi>"
                + "<match_venue>Pune</match_venue></story><story><matchid>8</matchid></story></stories>";
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        CricketScheduleXMLHandler handler = new CricketScheduleXMLHandler();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));
        // getItemsList returns a list of Object, so each item is cast to CricketSchedule.
        ArrayList<Object> items = handler.getItemsList();
        assertEquals(2, items.size());
        CricketSchedule first = (CricketSchedule) items.get(0);
        assertEquals("7", first.mmatchid);
        assertEquals("भारत", first.mteam1_name_hindi);
        assertEquals("Pune", first.mmatch_venue);
        assertEquals("8", ((CricketSchedule) items.get(1)).mmatchid);
    }

    @Test
    public void liveScoreKeepsOnlyEnabledStories() {
        // Of the two stories, the one with enable="no" is dropped and the one with enable="yes" is
        // kept, giving one score.
        String xml = "<stories><story enable=\"no\"><Series>Old</Series></story>"
                + "<story enable=\"yes\"><Team1_name_en>New Zealand</Team1_name_en>"
                + "<Current_score>120/3</Current_score><team1_inningStatus>bat</team1_inningStatus></story></stories>";
        ArrayList<CricketScoreLive> scores = new XMLParser().parseCricketXML(xml);
        assertEquals(1, scores.size());
        assertEquals("New Zealand", scores.get(0).getTeam1_name_en());
        assertEquals("120/3", scores.get(0).getCurrent_score());
        assertEquals("bat", scores.get(0).getTeam1_inningStatus());
    }
}
