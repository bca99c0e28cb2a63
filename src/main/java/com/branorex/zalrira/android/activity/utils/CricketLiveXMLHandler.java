/*
 * Parses a live cricket XML feed through SAX callbacks that share the handler's fields.
 * startElement clears the text buffer and creates fresh model objects. characters collects text
 * while inside an element. endElement copies that text into the field named by the closing tag and
 * moves finished over groups and scorecards into the result lists. Only leaf elements yield
 * values, because any end tag stops collection and any start tag clears the buffer.
 */
package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.CricketCurrentOver;
import com.branorex.zalrira.android.activity.data.model.CricketMatchScore;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that builds one CricketMatchScore per scorecard element and groups ball entries into
 * last_over and prev_over lists. Finished score objects and over lists go into itemsList in the
 * order their closing tags appear; the score objects also go into matchScores.
 */
public class CricketLiveXMLHandler extends DefaultHandler {
    /**
     * True from a start tag until the next end tag; characters only keeps text while this is set.
     */
    Boolean currentElement = false;
    /**
     * Text gathered since the last start tag. The parser may deliver one text node in several
     * characters calls, so the pieces are joined here.
     */
    String currentValue = "";
    /**
     * Scorecard being filled. Score fields must close inside a scorecard element, since this stays
     * null until the first scorecard start.
     */
    CricketMatchScore cricketMatchScore;
    /**
     * Ball being filled. It is replaced at every ball start, so ball fields always land on the
     * latest ball.
     */
    CricketCurrentOver cricketCurrentOver;
    /**
     * Working buffer of balls. It is cleared when current_over, last_over or prev_over opens and
     * after last_over or prev_over closes.
     */
    public ArrayList<CricketCurrentOver> currentOvers=new ArrayList<>();

    /**
     * Reused list that holds the balls of the most recently closed prev_over element.
     */
    public ArrayList<CricketCurrentOver> previousOvers=new ArrayList<>();
    /**
     * Reused list that holds the balls of the most recently closed last_over element.
     */
    public ArrayList<CricketCurrentOver> lastOvers=new ArrayList<>();
    /**
     * Every finished scorecard, in closing order.
     */
    public ArrayList<CricketMatchScore> matchScores= new ArrayList<>();
    public CricketLiveXMLHandler() {
        super();
    }


    /** Called when tag starts ( ex:- <name>value</name>
     * -- <name> )*/
    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {

        currentElement = true;
        currentValue = "";
        // Start tags are compared with exact case here, while endElement compares ignoring case.
        if (localName.equals("scorecard")) {
            cricketMatchScore=new CricketMatchScore();
        }
        if (localName.equals("current_over")) {

            cricketCurrentOver=new CricketCurrentOver();

            // Clearing keeps balls from an earlier over group out of this one.
            currentOvers.clear();
        }
        if (localName.equals("last_over")) {
         currentOvers.clear();
        }
        if (localName.equals("prev_over")) {
            currentOvers.clear();
        }

        if (localName.equals("ball")) {
            cricketCurrentOver=new CricketCurrentOver();
        }
    }

    /** Called when tag closing ( ex:- <name>value</name>
     * -- </name> )*/
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        // Text that follows a nested child's end tag, up to the parent's end tag, is not
        // collected.
        currentElement = false;

        /** set value */
        if (localName.equalsIgnoreCase("league_name")){
            cricketMatchScore.league=currentValue;

        }else
        if (localName.equalsIgnoreCase("match_id")){
            cricketMatchScore.matchid=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("series")){
            cricketMatchScore.series=currentValue;

        }else
        if (localName.equalsIgnoreCase("team1_name_en")){
            cricketMatchScore.team1_name_en=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("team2_name_en")){
            cricketMatchScore.team2_name_en=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("team1_name_hn")){
            cricketMatchScore.team1_name_hn=currentValue;

        }else
        if (localName.equalsIgnoreCase("team2_name_hn")){
            cricketMatchScore.team2_name_hn=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("team1_icon")){
            cricketMatchScore.team1_icon=currentValue;

        }else
        if (localName.equalsIgnoreCase("team2_icon")){
            cricketMatchScore.team2_icon=currentValue;

        }

        else
        if (localName.equalsIgnoreCase("web_url")){
            cricketMatchScore.web_view_url=currentValue;

        }
else
        if (localName.equalsIgnoreCase("match")){
            cricketMatchScore.match=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("toss_status")){
            cricketMatchScore.toss_status=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("mom")){
            cricketMatchScore.mom=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("inning1_score")){
            cricketMatchScore.inning1_score=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("inning2_score")){
            cricketMatchScore.inning2_score=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("match_status")){
            cricketMatchScore.match_status=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("native")){
            cricketMatchScore.mnative=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("match_result")){
            cricketMatchScore.match_result=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("target")){
            cricketMatchScore.target=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("batting_team")){
            cricketMatchScore.batting_team=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("score")){
            cricketMatchScore.score=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("overs")){
            cricketMatchScore.overs=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("run_rate")){
            cricketMatchScore.run_rate=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("batsman1")){
            cricketMatchScore.batsman1=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("batsman2")){
            cricketMatchScore.batsman2=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("bowler1")){
            cricketMatchScore.bowler1=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("bowler1_figure")){
            cricketMatchScore.bowler1_figure=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("bowler2")){
            cricketMatchScore.bowler2=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("bowler2_figure")){
            cricketMatchScore.bowler2_figure=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("batsman")){
            // The match is exact apart from case, so "batsman1" is handled above and only the
            // plain "batsman" tag reaches here.
            cricketCurrentOver.batsman=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("bowler")){
            cricketCurrentOver.bowler=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("over_no")){
            cricketCurrentOver.over_no=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("ball_no")){
            cricketCurrentOver.ball_no=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("run_scored")){
            cricketCurrentOver.run_scored=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("wicket")){
            cricketCurrentOver.wicket=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("extra")){
            cricketCurrentOver.extra=currentValue;

        }
        else
        if (localName.equalsIgnoreCase("comment")){
            cricketCurrentOver.c_data=currentValue;

        }



        // Structural tags are checked separately from the field chain. For example, last_over
        // holding two balls: the start clears the buffer, each ball end appends one ball, and the
        // last_over end copies both balls into lastOvers and itemsList.
        if (localName.equalsIgnoreCase("ball")) {

            currentOvers.add(cricketCurrentOver);
        }
        else if (localName.equalsIgnoreCase("last_over")){
            // lastOvers is one reused list. itemsList holds a copy of it, so a later last_over
            // element does not change the contents seen through the earlier entry.
            lastOvers.clear();
            lastOvers.addAll(currentOvers);
            itemsList.add(new ArrayList<>(lastOvers));
            // Emptying the buffer stops these balls from leaking into the next group.
            currentOvers.clear();
        }
        else if (localName.equalsIgnoreCase("prev_over")){
            previousOvers.clear();
            previousOvers.addAll(currentOvers);
            // The copy keeps this entry unchanged when a later prev_over element clears and
            // refills previousOvers.
            itemsList.add(new ArrayList<>(previousOvers));
            currentOvers.clear();
        }
        else if (localName.equalsIgnoreCase("scorecard")){
            // Entries are added in closing order, so over lists nested inside a scorecard come
            // before its score object in itemsList.
            itemsList.add(cricketMatchScore);
            matchScores.add(cricketMatchScore);
        }
    }

    /** Called to get tag characters ( ex:- <name>value</name>
     * -- to get the value characters ) */
    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {

        if (currentElement) {
            // Joins this chunk onto the text already read for the current element.
            currentValue = currentValue + new String(ch, start, length);

        }

    }

    /**
     * Returns the trimmed attribute value, or null when the attribute is absent or blank. For
     * example, "  6 " gives "6" and "   " gives null.
     */
    private static String getString(Attributes attributes, String name) {
        String ret = attributes.getValue(name);
        if (ret == null) {
            return null;
        } else {
            ret = ret.trim();
            if (ret.length() == 0) {
                return null;
            } else {
                return ret;
            }
        }
    }

    /**
     * Mixed list of CricketMatchScore objects and ArrayList<CricketCurrentOver> copies, so readers
     * must check each entry's type.
     */
    private ArrayList<Object> itemsList = new ArrayList<>();
    public ArrayList<CricketCurrentOver> getCurrentOvers() {
        // Returns the live buffer, not a copy.
        return currentOvers;
    }

    public ArrayList<Object> getItemsList() {
        return itemsList;
    }

    public ArrayList<CricketCurrentOver> getLastOvers() {
        return lastOvers;
    }

    public ArrayList<CricketCurrentOver> getPreviousOvers() {
        return previousOvers;
    }

    public void setLastOvers(ArrayList<CricketCurrentOver> lastOvers) {
        // Later parsing clears and refills the list given here.
        this.lastOvers = lastOvers;
    }

    public void setPreviousOvers(ArrayList<CricketCurrentOver> previousOvers) {
        this.previousOvers = previousOvers;
    }
}
