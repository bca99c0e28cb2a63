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
}
