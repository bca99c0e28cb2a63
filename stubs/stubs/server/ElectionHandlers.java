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
 *                  optional per state: "candidates": [{"candidate_id": "c1", "candidate_name_en": "...",
 *                    "candidate_name_hn": "...", "candidate_party_name_en": "...", "candidate_party_name_hn": "...",
 *                    "vidhansabha_name_en": "...", "candidate_image_url": "c1.png", "top": true, "News_Key": "...",
 *                    "candidate_extra_details": {"Age": "...", ...}}, ...] (top: one of the state's top candidates;
 *                    candidate_image_url a file of images/), "seats": [{"id": "s1", "vidhansabha_name_en": "...",
 *                    "vidhansabha_name_hn": "...", "constituency_code": "12", "total_voter": "...", "candidate_name_en": "...",
 *                    ...}, ...] (ConstituencyResponse's DocsItem names), "seats_shown": "8" (the home card's tiles, the
 *                    app shows them when fewer than the seats), and per party optional "party_establish_date",
 *                    "party_img" (a file of images/), "profile": {"Founder": "...", ...}
 * Paths:
 *   election/home.json         ElectionNativeJsonResponse {"state_list": [...]}: the states in file order, each with
 *                              one enabled "live_tally" widget on election/tally?state=ID (the election tab's url, which
 *                              MainActivity splits into ELECTION_BASE_URL + ELECTION_SUB_URL), then a "top_candidate"
 *                              widget on election/candidates?top=1&state=ID when it has top candidates, "top_parties" on
 *                              election/parties?state=ID when it has parties and "constituency" on election/seats?state=
 *                              (the app adds the state id) when it has seats; a state with candidates names its top ones'
 *                              feed in top_candidate_base_url + top_candidate_subkey
 *   election/candidates?state=ID[&top=1]  TopLeadersCandidateDataModel {"response": {"docs": [...], "numFound", "start"}}:
 *                              the state's candidates (top=1: its top ones) as stored, pictures as full URLs (the home
 *                              JSON's statewise_candidate_listsuburl names it, the leaders' list's "Candidate List")
 *   election/candidate?id=C    CandidateInfoDataModel {"response": {"docs": [...]}}: the candidate C of any state as one
 *                              flat doc, its names, parties, seat names and News_Key as stored, then the entries of its
 *                              candidate_extra_details (the home JSON's statewise_candidate_detailsuburl names it, a
 *                              profile opened from the "Candidate List")
 *   election/parties?state=ID  PartyDetailsDataModel {"response": [{party_id (its place from 1), party_name and
 *                              party_name_en (the English name), part_hi_party, party_img, party_establish_date,
 *                              party_profile, top_leader: {enable "true", top_leader_details: [{Name, candidate_img, id}]
 *                              (the state's candidates of that party)}}]}
 *   election/seats?state=ID    ConstituencyResponse {"response": {"docs": [...]}}: the state's seats with its state_id
 *                              and state names; ZalriraApsFeeds/feed/apps/ver4.0/elections/zalriraJsonElectionConstituency.jsp
 *                              ?key=detail&id=I (ConstituencyDtailActivity on stand_in_server) the seat I the same way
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
        server.handle("election/candidates", e::candidates);
        server.handle("election/candidate", r -> e.candidate(r.param("id", "")));
        server.handle("election/parties", e::parties);
        server.handle("election/seats", r -> e.seats(r.param("state", ""), null));
        server.handle("ZalriraApsFeeds/feed/apps/ver4.0/elections/zalriraJsonElectionConstituency.jsp", r -> e.seats(null, r.param("id", "")));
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
            String[][] widgets = {{"candidates", "top_candidate", "election/candidates?top=1&state=" + text(stored, "state_id"), "Top candidates"},
                    {"parties", "top_parties", "election/parties?state=" + text(stored, "state_id"), "Parties"},
                    {"seats", "constituency", "election/seats?state=", "Seats"}};
            for (String[] w : widgets) {
                if (stored.has(w[0]) && (!"candidates".equals(w[0]) || top(stored).size() > 0)) {
                    JsonObject widget = tally.deepCopy();
                    widget.addProperty("design_type", w[1]);
                    widget.addProperty("sub_key", w[2]);
                    widget.addProperty("sub_label", w[3]);
                    widget.addProperty("sub_label_en", w[3]);
                    widget.addProperty("read_more", "1");
                    widget.addProperty("item_count", stored.has("seats_shown") && "seats".equals(w[0]) ? text(stored, "seats_shown") : "8");
                    sub.add(widget);
                }
            }
            JsonObject state = new JsonObject();
            for (String k : new String[]{"state_id", "state_name", "state_name_en"}) {
                state.addProperty(k, text(stored, k));
            }
            if (stored.has("candidates")) { // the leaders' list asks them when no top candidates are kept
                state.addProperty("top_candidate_base_url", "http://127.0.0.1:" + server.getPort() + "/");
                state.addProperty("top_candidate_subkey", "election/candidates?top=1&state=" + text(stored, "state_id"));
            }
            state.add("sub", sub);
            list.add(state);
        }
        JsonObject home = new JsonObject();
        home.add("state_list", list);
        return home.toString();
    }

    private JsonObject state(String id) throws IOException {
        for (JsonElement e : states()) {
            if (text(e.getAsJsonObject(), "state_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray top(JsonObject state) {
        JsonArray top = new JsonArray();
        for (JsonElement c : state.getAsJsonArray("candidates")) {
            if (c.getAsJsonObject().has("top") && c.getAsJsonObject().get("top").getAsBoolean()) {
                top.add(c);
            }
        }
        return top;
    }

    private String image(String file) {
        return file.isEmpty() ? "" : "http://127.0.0.1:" + server.getPort() + "/images/" + file;
    }

    private Object candidates(StandInServer.Request r) throws IOException {
        JsonObject state = state(r.param("state", ""));
        if (state == null) {
            return null;
        }
        JsonArray docs = new JsonArray();
        for (JsonElement e : "1".equals(r.param("top", "")) ? top(state) : state.getAsJsonArray("candidates")) {
            JsonObject doc = e.getAsJsonObject().deepCopy();
            doc.remove("top");
            doc.addProperty("candidate_image_url", image(text(doc, "candidate_image_url")));
            docs.add(doc);
        }
        return docs(docs);
    }

    private Object candidate(String id) throws IOException {
        JsonArray docs = new JsonArray();
        for (JsonElement e : states()) {
            JsonObject stored = e.getAsJsonObject();
            for (JsonElement c : stored.has("candidates") ? stored.getAsJsonArray("candidates") : new JsonArray()) {
                JsonObject candidate = c.getAsJsonObject();
                if (id.equals(text(candidate, "candidate_id"))) {
                    JsonObject doc = new JsonObject();
                    for (String k : new String[]{"candidate_id", "candidate_name_en", "candidate_name_hn", "candidate_party_name_en",
                            "candidate_party_name_hn", "vidhansabha_name_en", "vidhansabha_name_hn", "News_Key"}) {
                        if (candidate.has(k)) {
                            doc.add(k, candidate.get(k));
                        }
                    }
                    JsonObject extra = candidate.has("candidate_extra_details") ? candidate.getAsJsonObject("candidate_extra_details") : new JsonObject();
                    for (String k : extra.keySet()) {
                        doc.add(k, extra.get(k));
                    }
                    docs.add(doc);
                }
            }
        }
        return docs(docs);
    }

    private static String docs(JsonArray docs) {
        JsonObject response = new JsonObject();
        response.add("docs", docs);
        response.addProperty("numFound", docs.size());
        response.addProperty("start", 0);
        JsonObject answer = new JsonObject();
        answer.add("response", response);
        return answer.toString();
    }

    private Object parties(StandInServer.Request r) throws IOException {
        JsonObject state = state(r.param("state", ""));
        if (state == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        int id = 1;
        for (JsonElement p : state.getAsJsonArray("parties")) {
            JsonObject party = p.getAsJsonObject(), out = new JsonObject();
            out.addProperty("party_id", id++);
            out.addProperty("party_name", text(party, "party_name_en"));
            out.addProperty("party_name_en", text(party, "party_name_en"));
            out.addProperty("part_hi_party", text(party, "party_name"));
            out.addProperty("party_img", image(text(party, "party_img")));
            out.addProperty("party_establish_date", text(party, "party_establish_date"));
            out.add("party_profile", party.has("profile") ? party.get("profile") : new JsonObject());
            JsonArray leaders = new JsonArray();
            for (JsonElement c : state.has("candidates") ? state.getAsJsonArray("candidates") : new JsonArray()) {
                JsonObject candidate = c.getAsJsonObject();
                if (text(candidate, "candidate_party_name_en").equals(text(party, "party_name_en"))) {
                    JsonObject leader = new JsonObject();
                    leader.addProperty("Name", text(candidate, "candidate_name_en"));
                    leader.addProperty("candidate_img", image(text(candidate, "candidate_image_url")));
                    leader.addProperty("id", text(candidate, "candidate_id"));
                    leaders.add(leader);
                }
            }
            JsonObject top = new JsonObject();
            top.addProperty("enable", "true");
            top.addProperty("colorcode", "");
            top.add("top_leader_details", leaders);
            out.add("top_leader", top);
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("response", list);
        return answer.toString();
    }

    /** The seats of state stateId, or the one seat seatId of any state, each with its state's id and names. */
    private Object seats(String stateId, String seatId) throws IOException {
        JsonArray docs = new JsonArray();
        for (JsonElement e : states()) {
            JsonObject stored = e.getAsJsonObject();
            for (JsonElement s : stored.has("seats") && (stateId == null || stateId.equals(text(stored, "state_id")))
                    ? stored.getAsJsonArray("seats") : new JsonArray()) {
                JsonObject seat = s.getAsJsonObject().deepCopy();
                if (seatId == null || seatId.equals(text(seat, "id"))) {
                    seat.addProperty("state_id", text(stored, "state_id"));
                    seat.addProperty("state_name_en", text(stored, "state_name_en"));
                    seat.addProperty("state_name_hn", text(stored, "state_name"));
                    docs.add(seat);
                }
            }
        }
        return docs(docs);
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
