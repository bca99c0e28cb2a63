/*
 * Builds a list of CricketSchedule items from a SAX parse of the schedule feed. startElement
 * clears the text buffer and opens a new item on each story element, and characters gathers the
 * element's text. endElement then copies that trimmed text into the field matching the closing
 * element's lowercased name, or, when story closes, appends the item and clears current. Elements
 * outside a story are ignored because current is null there. Callers run the parse first and then
 * read getItemsList.
 */
package com.branorex.zalrira.android.activity.utils;

import com.branorex.zalrira.android.activity.data.model.CricketSchedule;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;

/**
 * SAX handler of the cricket schedule feed: one CricketSchedule per story element, its fields
 * read from the child elements named as the fields without their leading "m" (matchid,
 * match_datetime, team1_name_hindi, ..., time_hindi, match_venue). Items come out in feed order.
 */
public class CricketScheduleXMLHandler extends DefaultHandler {

    /**
     * Holds finished items only; a story still open is added when its closing tag arrives, so a
     * feed cut off mid-story leaves that story out.
     */
    private final ArrayList<Object> itemsList = new ArrayList<>();
    /**
     * The story being filled; it is null between stories, which makes endElement skip every
     * element outside one.
     */
    private CricketSchedule current;
    /**
     * The text of the current element; characters may deliver it in several chunks, so chunks are
     * appended and the buffer is cleared at each tag.
     */
    private final StringBuilder currentValue = new StringBuilder();

    public ArrayList<Object> getItemsList() {
        return itemsList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Clearing at every start tag drops the whitespace between tags, so a field's value holds
        // only its own text.
        currentValue.setLength(0);
        if ("story".equalsIgnoreCase(name(localName, qName))) {
            current = new CricketSchedule();
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        currentValue.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // Lowercasing makes the switch case-insensitive, like the equalsIgnoreCase test in
        // startElement: a MatchID element sets mmatchid.
        String name = name(localName, qName).toLowerCase();
        if (current == null) {
            return;
        }
        // Trimmed, so a value written as " T20 " is stored as "T20"; an element with no text
        // stores "".
        String value = currentValue.toString().trim();
        switch (name) {
            case "story":
                itemsList.add(current);
                current = null;
                break;
            case "matchid":
                current.mmatchid = value;
                break;
            case "match_datetime":
                current.mmatch_datetime = value;
                break;
            case "team1_name_hindi":
                current.mteam1_name_hindi = value;
                break;
            case "team2_name_hindi":
                current.mteam2_name_hindi = value;
                break;
            case "team1_name_en":
                current.mteam1_name_en = value;
                break;
            case "team2_name_en":
                current.mteam2_name_en = value;
                break;
            case "team1_image":
                current.mteam1_image = value;
                break;
            case "team2_image":
                current.mteam2_image = value;
                break;
            case "time_hindi":
                current.mtime_hindi = value;
                break;
            case "match_venue":
                current.mmatch_venue = value;
                break;
            default:
                break;
        }
        // Clearing after each end tag keeps a parent's text from also holding its children's text.
        currentValue.setLength(0);
    }

    /** A parser that is not namespace aware reports the name in qName only. */
    private static String name(String localName, String qName) {
        return localName == null || localName.isEmpty() ? qName : localName;
    }
}
