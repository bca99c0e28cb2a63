package stubs.server;

import com.google.gson.JsonArray;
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
 *   cricket/scores.json   [{"matchid": "1", "series": "...", "team1_name_hn": "...", "team2_name_hn": "...",
 *                           "team1_name_en": "...", "team2_name_en": "...", "match_status": "Live",
 *                           "current_score": "120/3", "team1_inningStatus": "bat", "enable": "yes"}, ...] the live
 *                           scores, first shown first; enable "no" keeps a story off (default "yes"); the Live
 *                           tab's card reads "score", "overs", "run_rate", "batsman1", "bowler1", "bowler1_figure",
 *                           "toss_status", "match_result", ... (CricketMatchScore's names) of the same entry
 *   cricket/teams.json    [{"id": "7", "name": "India", "profile": "<p>...</p>", "ttwenty_ranking": "1",
 *                           "odi_ranking": "2", "test_ranking": "-", "first_odi_match": "...", "first_test_match": "...",
 *                           "first_ttwenty_match": "...", "in_one_day_internationals": {"matches_played": "...",
 *                           "matches_won": "...", "matches_lost": "...", "no_result": "...", "top_batsman": "...",
 *                           "top_bowler": "...", "highest_individual_score": "..."}, "in_tests": {...},
 *                           "in_ttwenty": {...}}, ...] the team profiles; an IPL side has "in_ipl": {...} instead
 *                           of the three formats ("-" or "" for a ranking it has none of)
 *   cricket/players.json  [{"id": "18", "name": "Virat Kohli", "team_id": "7", "position": "Batsman", "special_tag": "Captain",
 *                           "image": "p18.png", "dob": "...", "place_birth": "...", "player_skill": "...", "batting_style": "...",
 *                           "bowling_style": "...", "profile": "<p>...</p>", "ttwenty_debut": {"content": "..."}, "in_ttwenty":
 *                           {"batting_record": {"matches": "...", "runs": "...", ...}, "bowling_record": {...}}, "rankings":
 *                           {"ttwenty": {"bat": "..."}, "odi": {"bat": "..."}, "test": {"testbat": "..."}}, ...}, ...] the players
 *                           (team_id an id of teams.json; image a file of images/), every profile key ActivityPlayerDetail reads
 *   horoscope.json        [{"title": "aries", "titleHn": "...", "date": "...", "color": "#FBEEF9", "imageUrl": "",
 *                           "display_name": "Aries", "dates": "...", "daily_today": "...", "weekly": "...",
 *                           "monthly": "...", "lucky_day": "...", "lucky_color": "...", ...}, ...] one per sign;
 *                           any other RashifalDetailData key (lucky_number, ruling_planet, ...) goes out as stored.
 * Paths:
 *   jagrannoida/zalrira/feeds/landing_page/cricket/cricket-schedule.xml
 *       (Constant.Config.CRICKET_SCHEDULE_URL, pointed here by ZalriraApplication) the stored matches in
 *       file order as <stories><story><matchid/>...</story>...</stories> (CricketScheduleXMLHandler).
 *   cricket/listing?key=K (the home JSON's hindiListingUrl "cricket/listing?" after hindiBaseUrl, with a cricket
 *       widget's sub_key "key=K": an English user's; a Hindi user's, listing_url after baseUrl, is listing?key=K, which
 *       StandInServer hands here) the cricket feed of category K of categories.json by its design: "cricket" (the live
 *       score widget) the stored scores as <stories><story enable="yes"><matchid/>...</story>...</stories>
 *       (XMLParser.parseCricketXML), every stored key an element; "cricket_schedule" the schedule above; else 404.
 *   cricket/live.xml      the Live tab's feed: each enabled stored score as <scorecard><series/>...</scorecard>,
 *                         every stored key but enable an element (CricketLiveXMLHandler), inside <scorecards>.
 *   cricket/teamprofile?id=I  (the home JSON's cricketDetailBase_url + teamDetail_sub_url + the team id, TeamDetail)
 *       the stored team I as <team_profile><name/>...<in_tests><matches_played/>...</in_tests>...</team_profile>,
 *       every stored key but id an element (an object's keys its children); an empty <team_profile/> when none is stored.
 *   cricket/teamlist      (the home JSON's subUrl_Team_list) {"appCategorys": [{"label_en": "Top_Teams", "Group_Name": "Teams",
 *                         "sub": [{team_id, team_name, team_image}]}]}: the teams of cricket/teams.json in file order, a team's
 *                         picture images/<its "image", or id.png>.
 *   cricket/playerlist    (subUrl_Player_list) {"appCategorys": [{"label_en": "Top_Players", "team_Name": "Top players", "sub":
 *                         [every player]}, then per team {"label_en", "team_Name": its name, "team_icon", "sub": [its players]}]},
 *                         each player {player_id, player_name, player_image, player_positions, special_tag}.
 *   cricket/playerprofile?id=I  (cricketDetailBase_url + playerDetail_sub_url + the player id) player I as <profile><fullname/>
 *                         <team/> (its team's name) then every stored key but id an element (an object's keys its children).
 *   pages/NAME            the data folder's file pages/NAME as it is (the services' and games' web pages that
 *                         WebViewGCM, WebViewGame and WebViewActivityForExam open).
 *   cricket/landing.json  CricketResponse {"Cricket": {"Cricket_category": [...]}}: CricketActivity's tabs (the home
 *                         JSON's baseUrl + cricketNativeUrlNew); an active "Live" tab on cricket/live.xml when
 *                         cricket/scores.json exists, then a "schedule match" tab on the schedule feed above when
 *                         cricket/matches.json exists, then a "Teams" tab (type "team") on cricket/teamlist when
 *                         cricket/teams.json exists and a "Players" tab (type "player") on cricket/playerlist when
 *                         cricket/players.json exists.
 *   horoscope/list        RashifalHomeData {"items": [{id, title, titleHn, date, color, imageUrl}]}, the signs of
 *                         horoscope.json in file order, id their position from 1 (the home JSON's
 *                         zalriraBucketBaseUrl + astroHomeSuburl, or ActivityRashifalDetails' extras).
 *   api/horoscope/SITE/T  [RashifalDetailData]: the stored sign whose title is T with all its keys; [] when
 *                         none (ActivityRashifalDetails on the home JSON's videoNewUrl).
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
        server.handle("cricket/listing", s::cricketListing);
        server.handle("cricket/live.xml", s::cricketLive);
        server.handle("cricket/teamprofile", s::teamProfile);
        server.handle("cricket/teamlist", r -> s.teamList(server));
        server.handle("cricket/playerlist", r -> s.playerList(server));
        server.handle("cricket/playerprofile", s::playerProfile);
        server.handle("horoscope/list", s::horoscopeList);
        server.handle("cricket/landing.json", r -> s.cricketLanding(server));
        server.handle("pages/", s::page);
        server.handle("api/horoscope/", s::horoscopeDetail);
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

    private Object cricketListing(StandInServer.Request r) throws IOException {
        for (JsonElement e : jsonArray(new File(dataFolder, "categories.json"))) {
            JsonObject c = e.getAsJsonObject();
            String design = c.has("design") ? c.get("design").getAsString() : "";
            if (!c.get("key").getAsString().equals(r.param("key", ""))) {
                continue;
            }
            if ("cricket_schedule".equals(design)) {
                return cricketSchedule(r);
            }
            if (!"cricket".equals(design)) {
                return null;
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><stories>");
            for (JsonElement s : jsonArray(new File(dataFolder, "cricket/scores.json"))) {
                JsonObject score = s.getAsJsonObject();
                xml.append("<story enable=\"").append(score.has("enable") ? escape(score.get("enable").getAsString()) : "yes").append("\">");
                for (String k : score.keySet()) {
                    if (!"enable".equals(k)) {
                        xml.append('<').append(k).append('>').append(escape(score.get(k).getAsString())).append("</").append(k).append('>');
                    }
                }
                xml.append("</story>");
            }
            return xml.append("</stories>").toString();
        }
        return null;
    }

    private Object cricketLive(StandInServer.Request r) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><scorecards>");
        for (JsonElement s : jsonArray(new File(dataFolder, "cricket/scores.json"))) {
            JsonObject score = s.getAsJsonObject();
            JsonElement enable = score.remove("enable");
            if (enable == null || !"no".equals(enable.getAsString())) {
                elements(score, xml.append("<scorecard>"));
                xml.append("</scorecard>");
            }
        }
        return xml.append("</scorecards>").toString();
    }

    private Object teamProfile(StandInServer.Request r) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><team_profile>");
        for (JsonElement e : jsonArray(new File(dataFolder, "cricket/teams.json"))) {
            JsonObject team = e.getAsJsonObject();
            if (team.get("id").getAsString().equals(r.param("id", ""))) {
                team.remove("id");
                elements(team, xml);
            }
        }
        return xml.append("</team_profile>").toString();
    }

    private Object teamList(StandInServer server) throws IOException {
        JsonArray sub = new JsonArray();
        for (JsonElement e : jsonArray(new File(dataFolder, "cricket/teams.json"))) {
            JsonObject team = e.getAsJsonObject(), item = new JsonObject();
            item.addProperty("team_id", team.get("id").getAsString());
            item.addProperty("team_name", team.get("name").getAsString());
            item.addProperty("team_image", picture(server, team));
            sub.add(item);
        }
        JsonObject top = new JsonObject();
        top.addProperty("label_en", "Top_Teams");
        top.addProperty("Group_Name", "Teams");
        top.add("sub", sub);
        JsonArray cats = new JsonArray();
        cats.add(top);
        JsonObject root = new JsonObject();
        root.add("appCategorys", cats);
        return root.toString();
    }

    private Object playerList(StandInServer server) throws IOException {
        JsonArray cats = new JsonArray(), players = jsonArray(new File(dataFolder, "cricket/players.json"));
        cats.add(playerGroup("Top_Players", "Top players", "", players, null, server));
        for (JsonElement e : jsonArray(new File(dataFolder, "cricket/teams.json"))) {
            JsonObject team = e.getAsJsonObject();
            String name = team.get("name").getAsString();
            cats.add(playerGroup(name, name, picture(server, team), players, team.get("id").getAsString(), server));
        }
        JsonObject root = new JsonObject();
        root.add("appCategorys", cats);
        return root.toString();
    }

    /** One category of the player list: the players of team teamId (all of them when null). */
    private static JsonObject playerGroup(String label, String name, String icon, JsonArray players, String teamId, StandInServer server) {
        JsonArray sub = new JsonArray();
        for (JsonElement e : players) {
            JsonObject player = e.getAsJsonObject(), item = new JsonObject();
            if (teamId == null || teamId.equals(text(player, "team_id"))) {
                item.addProperty("player_id", text(player, "id"));
                item.addProperty("player_name", text(player, "name"));
                item.addProperty("player_image", picture(server, player));
                item.addProperty("player_positions", text(player, "position"));
                item.addProperty("special_tag", text(player, "special_tag"));
                sub.add(item);
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("label_en", label);
        group.addProperty("team_Name", name);
        group.addProperty("team_icon", icon);
        group.add("sub", sub);
        return group;
    }

    private Object playerProfile(StandInServer.Request r) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><profile>");
        for (JsonElement e : jsonArray(new File(dataFolder, "cricket/players.json"))) {
            JsonObject player = e.getAsJsonObject();
            if (text(player, "id").equals(r.param("id", ""))) {
                String team = "";
                for (JsonElement t : jsonArray(new File(dataFolder, "cricket/teams.json"))) {
                    team = t.getAsJsonObject().get("id").getAsString().equals(text(player, "team_id")) ? t.getAsJsonObject().get("name").getAsString() : team;
                }
                xml.append("<fullname>").append(escape(text(player, "name"))).append("</fullname><team>").append(escape(team)).append("</team>");
                player.remove("id");
                elements(player, xml);
            }
        }
        return xml.append("</profile>").toString();
    }

    /** A team's or player's picture on this server: images/ its stored "image", else its id + ".png". */
    private static String picture(StandInServer server, JsonObject o) {
        return "http://127.0.0.1:" + server.getPort() + "/images/" + (o.has("image") ? text(o, "image") : text(o, "id") + ".png");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /** Each key of o as an element holding its text, or its own keys' elements for an object. */
    private static void elements(JsonObject o, StringBuilder xml) {
        for (String k : o.keySet()) {
            xml.append('<').append(k).append('>');
            if (o.get(k).isJsonObject()) {
                elements(o.getAsJsonObject(k), xml);
            } else {
                xml.append(escape(o.get(k).getAsString()));
            }
            xml.append("</").append(k).append('>');
        }
    }

    private Object cricketLanding(StandInServer server) {
        JsonArray tabs = new JsonArray();
        String[][] kinds = {{"cricket/scores.json", "Live", "Live", "cricket/live.xml"}, {"cricket/matches.json",
                "Schedule", "schedule match", "jagrannoida/zalrira/feeds/landing_page/cricket/cricket-schedule.xml"}, {"cricket/teams.json", "Teams", "team",
                "cricket/teamlist"}, {"cricket/players.json", "Players", "player", "cricket/playerlist"}};
        for (String[] kind : kinds) {
            if (new File(dataFolder, kind[0]).isFile()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("label", kind[1]);
                tab.addProperty("label_en", kind[1]);
                tab.addProperty("type", kind[2]);
                tab.addProperty("isActive", "yes");
                tab.addProperty("tab_position", String.valueOf(tabs.size()));
                tab.addProperty("url", "http://127.0.0.1:" + server.getPort() + "/" + kind[3]);
                tabs.add(tab);
            }
        }
        JsonObject cricket = new JsonObject();
        cricket.add("Cricket_category", tabs);
        JsonObject root = new JsonObject();
        root.add("Cricket", cricket);
        return root.toString();
    }

    private Object page(StandInServer.Request r) throws IOException {
        File f = new File(dataFolder, r.path);
        return f.isFile() && f.getCanonicalPath().startsWith(new File(dataFolder, "pages").getCanonicalPath())
                ? Files.readAllBytes(f.toPath()) : null;
    }

    private JsonArray signs() throws IOException {
        return jsonArray(new File(dataFolder, "horoscope.json"));
    }

    /** A stored JSON array of the data folder; empty when the file isn't there. */
    static JsonArray jsonArray(File f) throws IOException {
        return f.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()),
                StandardCharsets.UTF_8)).getAsJsonArray() : new JsonArray();
    }

    private Object horoscopeList(StandInServer.Request r) throws IOException {
        JsonArray items = new JsonArray();
        int id = 1;
        for (JsonElement e : signs()) {
            JsonObject sign = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(id++));
            for (String k : new String[]{"title", "titleHn", "date", "color", "imageUrl"}) {
                if (sign.has(k)) {
                    item.add(k, sign.get(k));
                }
            }
            items.add(item);
        }
        JsonObject home = new JsonObject();
        home.add("items", items);
        return home.toString();
    }

    private Object horoscopeDetail(StandInServer.Request r) throws IOException {
        String title = r.path.substring(r.path.lastIndexOf('/') + 1);
        JsonArray found = new JsonArray();
        for (JsonElement e : signs()) {
            JsonObject sign = e.getAsJsonObject();
            if (sign.has("title") && title.equalsIgnoreCase(sign.get("title").getAsString())) {
                found.add(sign);
            }
        }
        return found.toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
