package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

/*
 * Stands in for the election widget hosts (part of StandInServer), computed from the data folder:
 *   election.json  [{"state_id": "1", "state_name": "...", "state_name_en": "Bihar", "total_seats": 243,
 *                    "majority_seat_no": "122", "parties": [{"party_id": "p1", "party_name": "...",
 *                    "party_name_en": "...", "party_color": "ff9933", "won": 80, "leading": 12}, ...]}, ...]
 * Paths:
 *   election/home.json         ElectionNativeJsonResponse {"state_list": [...]}: the states in file order, each with
 *                              one enabled "live_tally" widget on election/tally?state=ID (the election tab's url, which
 *                              MainActivity splits into ELECTION_BASE_URL + ELECTION_SUB_URL)
 *   election/tally?state=ID    TallyDataResponse {"state": {id, state_name, total_seats, total_declared_seat (the
 *                              won seats), total_undeclared_seat, majority_seat_no, party_list: [{party_id, party_name,
 *                              party_name_en, party_color, party_won_seat, party_leading_seat, party_total_seat
 *                              (won + leading)}]}}; 404 for an unknown state
 *   election/result            ElectionResultModel {"status", "live_blog", "state_result_list": [per state its "state"
 *                              and its eleven components at positions 1..11: the moments (when the state has some) on
 *                              election/moments?state=ID, the others off]} (ElectionResultActivity's stored result)
 *   election/moments?state=ID  MomentListResponse {"moment": the state's "moments" [{title, sub_title, image (a file
 *                              under images/), type, destination}]}
 *   election/states            [ElectionStateresponse]: an all-states entry (id "0") first, then each state with its
 *                              "description" and its three biggest parties (seats won + leading, their share of
 *                              total_seats in whole %) (PreElectionDetails' party chart)
 *   election/upcoming          [Upcomingresponse]: an all-states entry ("state id" "0") first, then each state with its
 *                              "phases" [{"date", "seats", "seat_count"}] as "phase N date/seat name/seat number"
 * election.json may also hold per state: "election_status", "description", "moments_title", "moments", "phases".
 */
final class ElectionHandlers {

    private final File dataFolder;
    private final StandInServer server;

    private ElectionHandlers(StandInServer server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        ElectionHandlers e = new ElectionHandlers(server, dataFolder);
        server.handle("election/home.json", e::home);
        server.handle("election/tally", e::tally);
        server.handle("election/result", r -> e.result());
        server.handle("election/moments", e::moments);
        server.handle("election/states", r -> e.stateList());
        server.handle("election/upcoming", r -> e.upcoming());
    }

    private JsonArray states() throws IOException {
        return SectionHandlers.jsonArray(new File(dataFolder, "election.json"));
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private Object home(StandInServer.Request r) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : states()) {
            JsonObject stored = e.getAsJsonObject();
            JsonObject tally = new JsonObject();
            tally.addProperty("design_type", "live_tally");
            tally.addProperty("sub_label", text(stored, "state_name"));
            tally.addProperty("sub_label_en", text(stored, "state_name_en"));
            tally.addProperty("base_url", "http://127.0.0.1:" + server.getPort() + "/");
            tally.addProperty("sub_key", "election/tally?state=" + text(stored, "state_id"));
            tally.addProperty("item_count", "1");
            tally.addProperty("tab_position", "1");
            tally.addProperty("enable", "yes");
            JsonArray sub = new JsonArray();
            sub.add(tally);
            JsonObject state = new JsonObject();
            for (String k : new String[]{"state_id", "state_name", "state_name_en"}) {
                state.addProperty(k, text(stored, k));
            }
            state.add("sub", sub);
            list.add(state);
        }
        JsonObject home = new JsonObject();
        home.add("state_list", list);
        return home.toString();
    }

    private Object tally(StandInServer.Request r) throws IOException {
        for (JsonElement e : states()) {
            JsonObject stored = e.getAsJsonObject();
            if (!text(stored, "state_id").equals(r.query.get("state"))) {
                continue;
            }
            JsonArray parties = new JsonArray();
            int declared = 0;
            for (JsonElement p : stored.has("parties") ? stored.getAsJsonArray("parties") : new JsonArray()) {
                JsonObject party = p.getAsJsonObject();
                int won = party.has("won") ? party.get("won").getAsInt() : 0;
                int leading = party.has("leading") ? party.get("leading").getAsInt() : 0;
                declared += won;
                JsonObject out = new JsonObject();
                for (String k : new String[]{"party_id", "party_name", "party_name_en", "party_color"}) {
                    out.addProperty(k, text(party, k));
                }
                out.addProperty("party_won_seat", won);
                out.addProperty("party_leading_seat", leading);
                out.addProperty("party_total_seat", won + leading);
                parties.add(out);
            }
            int total = stored.has("total_seats") ? stored.get("total_seats").getAsInt() : declared;
            JsonObject state = new JsonObject();
            state.addProperty("id", text(stored, "state_id"));
            state.addProperty("state_name", text(stored, "state_name"));
            state.addProperty("total_seats", String.valueOf(total));
            state.addProperty("total_declared_seat", String.valueOf(declared));
            state.addProperty("total_undeclared_seat", String.valueOf(total - declared));
            state.addProperty("majority_seat_no", text(stored, "majority_seat_no"));
            state.add("party_list", parties);
            JsonObject answer = new JsonObject();
            answer.add("state", state);
            return answer.toString();
        }
        return null;
    }

    private static JsonObject component(String position, String enable) {
        JsonObject c = new JsonObject();
        c.addProperty("position", position);
        c.addProperty("enable", enable);
        c.addProperty("native", "no");
        return c;
    }

    private Object result() throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : states()) {
            JsonObject stored = e.getAsJsonObject();
            JsonObject state = new JsonObject();
            state.addProperty("state_id", text(stored, "state_id"));
            state.addProperty("state_name", text(stored, "state_name"));
            state.addProperty("election_status", text(stored, "election_status"));
            JsonObject result = new JsonObject();
            result.add("state", state);
            result.add("live_tally", component("1", "no"));
            JsonObject moment = component("2", stored.has("moments") ? "yes" : "no");
            moment.addProperty("title", text(stored, "moments_title"));
            moment.addProperty("base_url", "http://127.0.0.1:" + server.getPort() + "/");
            moment.addProperty("sub_url", "election/moments?state=" + text(stored, "state_id"));
            result.add("moment", moment);
            String[] off = {"top_candidate", "blog", "previous_year_data", "constituency", "news", "videos",
                    "webview_component1", "webview_component2", "webview_component3"};
            for (int i = 0; i < off.length; i++) {
                result.add(off[i], component(String.valueOf(i + 3), "no"));
            }
            result.getAsJsonObject("news").add("sub", new JsonArray());
            list.add(result);
        }
        JsonObject status = new JsonObject();
        status.addProperty("webview_url", "");
        JsonObject answer = new JsonObject();
        answer.add("status", status);
        answer.add("live_blog", component("0", "no"));
        answer.add("state_result_list", list);
        return answer.toString();
    }

    private Object moments(StandInServer.Request r) throws IOException {
        for (JsonElement e : states()) {
            JsonObject stored = e.getAsJsonObject();
            if (text(stored, "state_id").equals(r.query.get("state"))) {
                JsonObject answer = new JsonObject();
                answer.add("moment", stored.has("moments") ? stored.getAsJsonArray("moments") : new JsonArray());
                return answer.toString();
            }
        }
        return null;
    }

    private Object stateList() throws IOException {
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", "0");
        list.add(all);
        for (JsonElement e : states()) {
            JsonObject stored = e.getAsJsonObject();
            JsonObject state = new JsonObject();
            state.addProperty("id", text(stored, "state_id"));
            state.addProperty("state_name_hn", text(stored, "state_name"));
            state.addProperty("state_name_en", text(stored, "state_name_en"));
            state.addProperty("state_description", text(stored, "description"));
            java.util.List<JsonObject> parties = new java.util.ArrayList<>();
            for (JsonElement p : stored.has("parties") ? stored.getAsJsonArray("parties") : new JsonArray()) {
                parties.add(p.getAsJsonObject());
            }
            parties.sort((a, b) -> seats(b) - seats(a));
            int total = stored.has("total_seats") ? stored.get("total_seats").getAsInt() : 0;
            for (int i = 0; i < Math.min(3, parties.size()); i++) {
                state.addProperty("party_name" + (i + 1), text(parties.get(i), "party_name"));
                state.addProperty("party_seat" + (i + 1), String.valueOf(seats(parties.get(i))));
                state.addProperty("party_seat_percentage" + (i + 1), total == 0 ? "" : String.valueOf(Math.round(100f * seats(parties.get(i)) / total)));
            }
            list.add(state);
        }
        return list.toString();
    }

    private static int seats(JsonObject party) {
        return (party.has("won") ? party.get("won").getAsInt() : 0) + (party.has("leading") ? party.get("leading").getAsInt() : 0);
    }

    private Object upcoming() throws IOException {
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("state id", "0");
        list.add(all);
        for (JsonElement e : states()) {
            JsonObject stored = e.getAsJsonObject();
            JsonObject state = new JsonObject();
            state.addProperty("state id", text(stored, "state_id"));
            state.addProperty("state hindi", text(stored, "state_name"));
            state.addProperty("state", text(stored, "state_name_en"));
            state.addProperty("state total seat", stored.has("total_seats") ? stored.get("total_seats").getAsString() : "");
            int n = 1;
            for (JsonElement p : stored.has("phases") ? stored.getAsJsonArray("phases") : new JsonArray()) {
                JsonObject phase = p.getAsJsonObject();
                // the sixth phase has keys of its own in the feed
                state.addProperty(n == 6 ? "phase 6 seat date" : "phase " + n + " date", text(phase, "date"));
                state.addProperty("phase " + n + " seat name", text(phase, "seats"));
                state.addProperty(n == 6 ? "phase 6 seat" : "phase " + n + " seat number", text(phase, "seat_count"));
                n++;
            }
            list.add(state);
        }
        return list.toString();
    }
}
