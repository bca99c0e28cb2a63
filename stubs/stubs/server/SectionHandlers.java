package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/*
 * Stands in for the sections' feed hosts (part of StandInServer), computed from the data folder:
 *   cricket/matches.json  [{"matchid": "1", "match_datetime": "...", "team1_name_hindi": "...",
 *                           "team2_name_hindi": "...", "team1_name_en": "...", "team2_name_en": "...",
 *                           "team1_image": "...", "team2_image": "...", "time_hindi": "...",
 *                           "match_venue": "..."}, ...]
 * Paths:
 *   jagrannoida/zalrira/feeds/landing_page/cricket/cricket-schedule.xml
 *       (Constant.Config.CRICKET_SCHEDULE_URL, pointed here by ZalriraApplication) the stored matches in
 *       file order as <stories><story><matchid/>...</story>...</stories> (CricketScheduleXMLHandler).
 */
final class SectionHandlers {

    private static final String[] MATCH_FIELDS = {"matchid", "match_datetime", "team1_name_hindi",
            "team2_name_hindi", "team1_name_en", "team2_name_en", "team1_image", "team2_image", "time_hindi",
            "match_venue"};

    private final File dataFolder;

    private SectionHandlers(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        SectionHandlers s = new SectionHandlers(dataFolder);
        server.handle("jagrannoida/zalrira/feeds/landing_page/cricket/cricket-schedule.xml", s::cricketSchedule);
    }

    private Object cricketSchedule(StandInServer.Request r) throws IOException {
        File f = new File(dataFolder, "cricket/matches.json");
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><stories>");
        if (f.isFile()) {
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
                    StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                xml.append("<story>");
                for (String k : MATCH_FIELDS) {
                    String v = m.has(k) ? m.get(k).getAsString() : "";
                    xml.append('<').append(k).append('>').append(escape(v)).append("</").append(k).append('>');
                }
                xml.append("</story>");
            }
        }
        return xml.append("</stories>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
