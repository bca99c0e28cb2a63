package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/*
 * Stands in for the citizen journalist's service (part of StandInServer): the addresses that the bundled menu asset
 * zalrira_apps_tabs.xml names (login, signup, ..., postLike) on the host of the stand_in_server setting. Computed
 * from the data folder; what the app sends (sign-ups, stories, comments, likes, profile and password changes) is
 * kept in memory while the server runs.
 *   cj_users.json  [{"id": "u1", "name": "...", "email": "...", "password": "...", "image": "u1.png", "mobile": "...",
 *                    "gender": "Female", "occupation": "...", "address": "...", "bio": "...", "state": "Rajasthan",
 *                    "country": "India", "birthday": "1990-04-12"}, ...]   image: a file of images/ (optional)
 *   cj_posts.json  [{"id": "p1", "user": "u1", "title": "...", "description": "...", "image": "p1.png",
 *                    "state_id": "8", "city_id": "81", "state": "Rajasthan", "city": "Jaipur", "location": "",
 *                    "date": "2024-06-03 10:00:00", "status": "1", "editor_status": "2", "likes": ["u2"],
 *                    "comments": [{"user": "u2", "text": "...", "date": "2024-06-03 12:00:00"}]}, ...]
 *                  status "0" submitted, "1" accepted (editor_status "1" more info, "2" approved, "3" published),
 *                  "-1" rejected; the public feed lists the accepted posts.
 * Answers {"error": "0", "successMsg": "...", "data": ...} or {"error": "1", "errorMsg": "..."} (JSONParser):
 *   old/login          POST email, password: data {user_id, Name, Email, user_image}
 *   old/signup         POST name, email, password: a new user (an e-mail that has an account: error)
 *   old/forgot         POST email: whether the e-mail has an account
 *   old/resetpassword  POST JSON {userid, oldPassword, password}: the new password, when the old one is right
 *   old/getProfile?userid=U    data {Name, Email, Mobile, Gender, Occupation, Address, Bio, State, Country, Birthday,
 *                      user_image}
 *   old/updateProfile  POST userid, Name, Gender, Mobile[, image (base64)]: data {Name, user_image}
 *   old/cjFeed?page=N&limit=M[&cityid=C&stateid=S][&userid=U]   data [posts]: page N of the accepted posts (of city C
 *                      in state S), newest first; isLike 1 on those U liked
 *   old/myPost?userid=U        data [posts]: U's posts of every status, newest first
 *   old/userComments?postid=P  data [{userName, userImage, userComment, timeComment, likeCount, userLink}], oldest first
 *   old/postComment    POST posterid, postid, postcontent: a comment on the post
 *   old/uploadpostUrl  POST userid, posttitle, postdetails, city and state or location[, image][, video] (base64): a new
 *                      post of status "0"; its image and video then on old/cjMedia?id=P&kind=image|video
 *   old/postLike       POST posterid, postid: {"data": {"error": "0"}}, "1" when already liked
 * A post goes out as {id, title, description, state_id, city_id, state_str, city_str, location, imagepath, videopath,
 * asked_by, user_image, vote_count, ans_count, posted_on, post_status, editor_status, isLike}.
 */
final class CjHandlers {

    private final StandInServer server;
    private final File dataFolder;
    /** The users and posts: read on first use, then changed by what the app sends. */
    private JsonArray users, posts;
    /** Uploaded pictures and videos by "id/kind" (kind: image, video, user). */
    private final Map<String, byte[]> media = new HashMap<>();

    private CjHandlers(StandInServer server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        CjHandlers s = new CjHandlers(server, dataFolder);
        server.handle("old/login", s::login);
        server.handle("old/signup", s::signup);
        server.handle("old/forgot", s::forgot);
        server.handle("old/resetpassword", s::resetPassword);
        server.handle("old/getProfile", s::profile);
        server.handle("old/updateProfile", s::updateProfile);
        server.handle("old/cjFeed", s::feed);
        server.handle("old/myPost", s::myPosts);
        server.handle("old/userComments", s::comments);
        server.handle("old/postComment", s::postComment);
        server.handle("old/uploadpostUrl", s::upload);
        server.handle("old/postLike", s::like);
        server.handle("old/cjMedia", r -> { s.load(); return s.media.get(r.param("id", "") + "/" + r.param("kind", "image")); });
    }

    private void load() throws IOException {
        if (users == null) {
            users = SectionHandlers.jsonArray(new File(dataFolder, "cj_users.json"));
            posts = SectionHandlers.jsonArray(new File(dataFolder, "cj_posts.json"));
        }
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equalsIgnoreCase(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String newId(JsonArray list, String prefix) {
        int n = list.size() + 1;
        while (find(list, "id", prefix + n) != null) {
            n++;
        }
        return prefix + n;
    }

    private static Map<String, Object> answer(boolean ok, String message, Object data) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("error", ok ? "0" : "1");
        a.put(ok ? "successMsg" : "errorMsg", message);
        if (data != null) {
            a.put("data", data);
        }
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    private String host() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** A user's picture: the uploaded one, else the file of images/ that cj_users.json names. */
    private String userImage(JsonObject user) {
        String id = str(user, "id");
        String image = str(user, "image");
        return media.containsKey(id + "/user") ? host() + "old/cjMedia?id=" + id + "&kind=user"
                : image.isEmpty() ? "" : host() + "images/" + image;
    }

    private Map<String, String> form(StandInServer.Request r) throws IOException {
        load();
        return StandInServer.parseQuery(r.body);
    }

    private Object login(StandInServer.Request r) throws IOException {
        Map<String, String> f = form(r);
        JsonObject user = find(users, "email", String.valueOf(f.get("email")).trim());
        if (user == null || !str(user, "password").equals(f.get("password"))) {
            return answer(false, "Wrong e-mail or password", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", str(user, "id"));
        data.put("Name", str(user, "name"));
        data.put("Email", str(user, "email"));
        data.put("user_image", userImage(user));
        return answer(true, "Welcome " + str(user, "name"), data);
    }

    private Object signup(StandInServer.Request r) throws IOException {
        Map<String, String> f = form(r);
        String email = String.valueOf(f.get("email")).trim();
        if (find(users, "email", email) != null) {
            return answer(false, email + " already has an account", null);
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", newId(users, "u"));
        user.addProperty("name", f.get("name"));
        user.addProperty("email", email);
        user.addProperty("password", f.get("password"));
        users.add(user);
        return answer(true, "Account made for " + email, null);
    }

    private Object forgot(StandInServer.Request r) throws IOException {
        String email = String.valueOf(form(r).get("email")).trim();
        return find(users, "email", email) != null ? answer(true, "A new password has been sent to " + email, null)
                : answer(false, "No account for " + email, null);
    }

    private Object resetPassword(StandInServer.Request r) throws IOException {
        load();
        JsonObject sent = JsonParser.parseString(r.body).getAsJsonObject();
        JsonObject user = find(users, "id", str(sent, "userid"));
        if (user == null || !str(user, "password").equals(str(sent, "oldPassword"))) {
            return answer(false, "The old password is wrong", null);
        }
        user.addProperty("password", str(sent, "password"));
        return answer(true, "Password changed", null);
    }

    private Object profile(StandInServer.Request r) throws IOException {
        load();
        JsonObject user = find(users, "id", r.param("userid", ""));
        if (user == null) {
            return answer(false, "No such user", null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"Name", "Email", "Mobile", "Gender", "Occupation", "Address", "Bio", "State", "Country", "Birthday"}) {
            data.put(key, str(user, key.toLowerCase(Locale.ROOT)));
        }
        data.put("user_image", userImage(user));
        return answer(true, "", data);
    }

    private Object updateProfile(StandInServer.Request r) throws IOException {
        Map<String, String> f = form(r);
        JsonObject user = find(users, "id", String.valueOf(f.get("userid")));
        if (user == null) {
            return answer(false, "No such user", null);
        }
        for (String key : new String[]{"Name", "Gender", "Mobile"}) {
            if (f.containsKey(key)) {
                user.addProperty(key.toLowerCase(Locale.ROOT), f.get(key));
            }
        }
        if (f.containsKey("image")) {
            media.put(str(user, "id") + "/user", Base64.getMimeDecoder().decode(f.get("image")));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Name", str(user, "name"));
        data.put("user_image", userImage(user));
        return answer(true, "Profile saved", data);
    }

    /** A post as getCitizenJournalistsPosts reads it; isLike for the viewer. */
    private Map<String, Object> post(JsonObject p, String viewer) {
        String id = str(p, "id");
        JsonObject user = find(users, "id", str(p, "user"));
        JsonArray likes = p.has("likes") ? p.getAsJsonArray("likes") : new JsonArray();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("title", str(p, "title"));
        o.put("description", str(p, "description"));
        o.put("state_id", str(p, "state_id"));
        o.put("city_id", str(p, "city_id"));
        o.put("state_str", str(p, "state"));
        o.put("city_str", str(p, "city"));
        o.put("location", str(p, "location"));
        o.put("imagepath", media.containsKey(id + "/image") ? host() + "old/cjMedia?id=" + id + "&kind=image"
                : str(p, "image").isEmpty() ? "" : host() + "images/" + str(p, "image"));
        o.put("videopath", media.containsKey(id + "/video") ? host() + "old/cjMedia?id=" + id + "&kind=video" : "");
        o.put("asked_by", str(user, "name"));
        o.put("user_image", user == null ? "" : userImage(user));
        o.put("vote_count", String.valueOf(likes.size()));
        o.put("ans_count", String.valueOf(p.has("comments") ? p.getAsJsonArray("comments").size() : 0));
        o.put("posted_on", str(p, "date"));
        o.put("post_status", str(p, "status").isEmpty() ? "0" : str(p, "status"));
        o.put("editor_status", str(p, "editor_status"));
        o.put("isLike", viewer != null && likes.contains(new JsonPrimitive(viewer)) ? 1 : 0);
        return o;
    }

    /** The posts that pass the test, newest first (dates compare as text in their fixed format). */
    private List<JsonObject> newest(Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : posts) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        Collections.sort(found, (a, b) -> str(b, "date").compareTo(str(a, "date")));
        return found;
    }

    private Object feed(StandInServer.Request r) throws IOException {
        load();
        String city = r.param("cityid", ""), state = r.param("stateid", "");
        List<JsonObject> found = newest(p -> "1".equals(str(p, "status"))
                && (city.isEmpty() || state.isEmpty() || city.equals(str(p, "city_id")) && state.equals(str(p, "state_id"))));
        int limit = Math.max(1, r.intParam("limit", 10)), start = Math.max(0, r.intParam("page", 1) - 1) * limit;
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject p : found.subList(Math.min(start, found.size()), Math.min(start + limit, found.size()))) {
            data.add(post(p, r.param("userid", null)));
        }
        return answer(true, "", data);
    }

    private Object myPosts(StandInServer.Request r) throws IOException {
        load();
        String user = r.param("userid", "");
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonObject p : newest(p -> user.equals(str(p, "user")))) {
            data.add(post(p, user));
        }
        return answer(true, "", data);
    }

    private Object comments(StandInServer.Request r) throws IOException {
        load();
        JsonObject p = find(posts, "id", r.param("postid", ""));
        List<Map<String, Object>> data = new ArrayList<>();
        for (JsonElement e : p != null && p.has("comments") ? p.getAsJsonArray("comments") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject user = find(users, "id", str(c, "user"));
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("userName", str(user, "name"));
            o.put("userImage", user == null ? "" : userImage(user));
            o.put("userComment", str(c, "text"));
            o.put("timeComment", str(c, "date"));
            o.put("likeCount", "0");
            o.put("userLink", "");
            data.add(o);
        }
        return answer(true, "", data);
    }

    private Object postComment(StandInServer.Request r) throws IOException {
        Map<String, String> f = form(r);
        JsonObject p = find(posts, "id", String.valueOf(f.get("postid")));
        if (p == null || find(users, "id", String.valueOf(f.get("posterid"))) == null) {
            return answer(false, "No such post or user", null);
        }
        JsonObject c = new JsonObject();
        c.addProperty("user", f.get("posterid"));
        c.addProperty("text", f.get("postcontent"));
        c.addProperty("date", now());
        if (!p.has("comments")) {
            p.add("comments", new JsonArray());
        }
        p.getAsJsonArray("comments").add(c);
        return answer(true, "Comment added", null);
    }

    private Object upload(StandInServer.Request r) throws IOException {
        Map<String, String> f = form(r);
        if (find(users, "id", String.valueOf(f.get("userid"))) == null) {
            return answer(false, "Sign in first", null);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", newId(posts, "p"));
        p.addProperty("user", f.get("userid"));
        p.addProperty("title", f.get("posttitle"));
        p.addProperty("description", f.get("postdetails"));
        p.addProperty("state_id", f.getOrDefault("state", ""));
        p.addProperty("city_id", f.getOrDefault("city", ""));
        p.addProperty("location", f.getOrDefault("location", ""));
        p.addProperty("date", now());
        p.addProperty("status", "0");
        for (String kind : new String[]{"image", "video"}) {
            if (f.containsKey(kind)) {
                media.put(str(p, "id") + "/" + kind, Base64.getMimeDecoder().decode(f.get(kind)));
            }
        }
        posts.add(p);
        return answer(true, "Your story has been submitted", post(p, null));
    }

    private Object like(StandInServer.Request r) throws IOException {
        Map<String, String> f = form(r);
        JsonObject p = find(posts, "id", String.valueOf(f.get("postid")));
        JsonPrimitive user = new JsonPrimitive(String.valueOf(f.get("posterid")));
        boolean liked = p == null || p.has("likes") && p.getAsJsonArray("likes").contains(user);
        if (!liked) {
            if (!p.has("likes")) {
                p.add("likes", new JsonArray());
            }
            p.getAsJsonArray("likes").add(user);
        }
        return Collections.singletonMap("data", answer(!liked, liked ? "Already liked" : "Liked", null));
    }
}
