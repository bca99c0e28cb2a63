/*
 * Stands in for the app's content and config hosts: the host of the home/config JSON
 * (ZalriraApplication.baseUrlHindi/baseUrlEnglish + subUrlHindi/subUrlEnglish), the topic list
 * (subUrlCategoryHindi/English), the listing and article-body feeds that the home JSON names
 * (listing_url, bodyUrl, relatedUrl, ...) and the image host (news_image_base_url). A JDK HttpServer
 * on 127.0.0.1 (port 8089 unless told otherwise); every answer is computed from a data folder.
 *
 * Data folder (plain JSON, UTF-8):
 *   categories.json  [{"key": "national", "name": "देश", "name_en": "National", "position": "tab"}, ...]
 *                    position is the app's Category.pos: "tab" (a home tab) or "sidemenu" (the drawer).
 *                    optional "sortable": false keeps a tab out of PersonalizeActivity's order list
 *                    (Category.isTabSortSelected, true unless told).
 *                    optional "design": "breakingnews" makes the category's widget the breaking-news strip
 *                    (its items: the articles marked "breaking"). The category named "inshorts" (name_en)
 *                    is the app's InShorts footer: its articles are the short items (summary = the short text).
 *                    The category named "MyFeed" (name_en) is the home tab of the user's picked topics
 *                    (MainListingAapKeLiye), left out of the topic list.
 *                    Order in the file = order of the tabs and topics.
 *                    "design": "cricket" or "cricket_schedule" makes it the live-score or the schedule widget
 *                    (their feeds on listing? and hindiListingUrl, SectionHandlers); "design": "webstory" the
 *                    web-story widget (the stories of webstories.json, MediaHandlers; config.json's
 *                    is_webstory_active "yes" turns it on).
 *                    optional "url_domain": the widget's url_domain ("webstory": its feed on config.json's
 *                    webstory_baseurl), "zalrira_baseurl" unless told.
 *                    name_en is the key the app finds a tab by ("Election_native", "State_City", "InShorts");
 *                    optional "display_en": the English name shown for it (name_en unless told).
 *                    optional "url": the tab's own feed, "{base}" as in config.json (the tab named
 *                    "Election_native" reads its widgets there: {base}election/home.json, ElectionHandlers).
 *   articles.json    [{"id": "1001", "category": "national", "title": "...", "body": "<p>...</p>",
 *                      "summary": "...", "image": "n1.png", "date": "2024-05-01T10:00:00Z",
 *                      "author": "..."}, ...]
 *                    category is a category key; image a file name in images/ (may be empty);
 *                    date is yyyy-MM-dd'T'HH:mm:ss'Z' (what the app's convertDate reads). summary optional.
 *                    Optional: "author_id" (an id of authors.json); a live blog adds "highlights": ["..."]
 *                    and "entries": [{"title": "...", "text": "...", "date": "..."}] (shown in file order);
 *                    such an article's docs carry "type": "LiveBlog", its entries' dates go out as
 *                    "EEE MMM dd HH:mm:ss IST yyyy" (India's time), the form the live blog reads.
 *   authors.json     [{"id": "a1", "name": "...", "about": "...", "image": "a1.png"}, ...]
 *                    optional: "breaking": true (breaking news), "state"/"city": a state or city value of
 *                    states.json (the state listings).
 *   states.json      optional: [{"id": "1", "value": "rajasthan", "label": "राजस्थान", "cities":
 *                      [{"id": "11", "value": "jaipur", "label": "जयपुर"}]}, ...] the state list; each state
 *                    gets a first sub "all" (the whole state) and one sub per city.
 *   trending.json    optional: [{"trends_en": "Monsoon", "trends_hn": "मानसून"}, ...] the trending topics.
 *   images/          image files, served as they are; images/<category key>.png is a category's icon (side menu).
 *   config.json      optional: {"key": "value", ...} merged into the home JSON's items (flags, extra URLs);
 *                    "{base}" in a value becomes this server's language base, e.g. http://127.0.0.1:8089/hi/.
 *
 * Paths (each may start with hi/ or en/, the language base; without one, hi/):
 *   config/home.json        RootJsonCategory {"items": {appCategorys, baseUrl, listing_url, bodyUrl, ...}}
 *                           (listing_url "listing?", a path under baseUrl as the app joins them);
 *                           each category has one Listing sub-widget with sub_key "key=<category key>"
 *                           (a Listing_Header with read_more "1" when the category holds more than one page of it).
 *   config/categories.json  SelectCategory {"news_category": [{category_id, name, name_en, key, ...}]}
 *   listing?key=K&cp=N&rpp=M   RootResponse: page N (from 1) of M articles of category K, newest first; a category
 *                           of design "cricket" or "cricket_schedule": its cricket feed, as cricket/listing (SectionHandlers)
 *   listing?key=topic&value=V&cp=N&rpp=M   search: the articles whose title, summary or body holds V
 *                           (hyphens read as spaces, any case), paged the same way
 *   config/ams.json         the ad config: the file ams.json {"AMD": {"Direct_320_50": "/1/unit", ...}} (the app's
 *                           Amd fields by key), {"AMD": {}} (no ad units) without it; the home JSON's amsLocationNew;
 *                           news_app/feeds/NAME the same (the fixed AMS feeds of home, the push article and the
 *                           deep-link screens, read before a home JSON is there)
 *   config/states.json      StateListResponse {"items": {"appCategorys": [{id, label, value, sub: [...]}]}}
 *   state?key=K&cp=N&rpp=M  RootResponse: the articles whose state or city is K, paged;
 *                           state?state=S&city=C: the articles of state S (and city C unless C is "all")
 *   trending                the trending topics as XML <trends><trend><trends_en/><trends_hn/></trend>...</trends>
 *   breaking?r=X            RootResponse: the articles marked breaking, newest first (X: the app's random number)
 *   body?id=I               RootResponse with the one article I, body included (summary=yes is ignored);
 *                           also the deep-link/notification feeds (…newsJsonNotificationFeed.jsp?key=I,
 *                           …newsJsonFeed.jsp?id=I, appfeed/newsJsonFeedBody.jsp?key=I, …zalriraJsonNotificationFeed.jsp?key=I)
 *                           and the English push article's appfeed/JsonFeedBody.jsp?key=I
 *   related?id=I&cp=N&rpp=M RNRootResponse {"root": {"doc": [...]}}: the other articles of I's category, paged
 *   images/NAME             the file images/NAME; images/thumb/NAME and images/medium/NAME (an English image path's
 *                           sizes, Helper.getThumbUrlEnglish) the same file; X_s.jpg and X.jpg (the older feeds' names) X.png
 *   liveblog?id=I           LiveBlogResponseNew: article I with its highlights and entries (as comments)
 *   author?id=A             AuthorResponse: author A of authors.json (no docs when unknown)
 *   authorfeed?id=A&cp=N&rpp=M  RootResponse: page N of author A's articles, newest first
 *   bookmark/add, bookmark/check, bookmark/delete, bookmark/list   POST (DocsApi on the home JSON's
 *                           bookmark_baseurl): bookmarks kept in memory per user and site id while the
 *                           server runs. add {ssouid, siteName, artid, type, headline, imgurl, url, ...}
 *                           -> {success}; check/delete {userid, productname, articleid} ->
 *                           {success, data: {bookmarks}} (delete of an unknown id: data null);
 *                           list {userid, productname, type, start, limit} -> {result: [...]}, newest first
 *   sso/category/save       POST {"domain_url", "category_ids": [...]} (SelectCategoryActivity, ActivityLogin):
 *                           SaveCategoryResponse {success, code 200, message} naming the known keys saved
 *   melsalix/PATH, config/sdk   the Melsalix and ad player configs (SdkHandlers)
 *   sellerio/PATH           the data folder's file sellerio/PATH (the SelleRio SDK's config, sellerio/android/<config id>.json)
 * The language base picks the labels: Hindi names under hi/, English names under en/ (the topic
 * list too: subUrlCategoryEnglish is a full URL under en/).
 *
 * Adding a request: one handle("some/path", this::answerMethod) line in the constructor (or
 * server.handle(...) from a test) before start(); a path ending in "/"
 * matches every path under it. An answer that is a byte[] or String goes out as it is (a String that starts with
 * <!DOCTYPE html> as an HTML page), null is a 404,
 * anything else goes out as JSON (Gson).
 *
 * Run (from the checkout root, after mvn -B -o -q compile; port 0 picks a free one):
 *   java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar \
 *       stubs.server.StandInServer stubs/data [port]
 * In a test: new StandInServer(folder, 8089).start() ... stop().
 * The media hosts (videos, short videos, web stories, podcasts): MediaHandlers, its data files and paths.
 * Sign-in (SSO) and subscription plans/payments: SsoHandlers; the PayU screen's plans and payments: PayuHandlers. Referral codes and install reports: ReferralHandlers.
 * E-paper editions, pages and page files: EPaperHandlers. Election widgets (tallies): ElectionHandlers.
 * The classifieds (categories, states, posts, their descriptions and ads posted): ClassifiedHandlers.
 * The citizen journalist's sign-in, profile, posts and comments: CjHandlers.
 * The exam preparation and Sarkari Naukri (government jobs) feeds: ExamJobHandlers.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandInServer {

    /** Answers one request: byte[] or String as they are, null for 404, anything else as JSON. */
    public interface Handler {
        Object answer(Request request) throws IOException;
    }

    public static class Request {
        public final String method;
        public final String lang;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        /** The Authorization header (the SSO auth_token), null when absent. */
        public String auth;

        Request(String method, String lang, String path, Map<String, String> query, String body) {
            this.method = method;
            this.lang = lang;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String param(String name, String dflt) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? dflt : v;
        }

        public int intParam(String name, int dflt) {
            try {
                return Integer.parseInt(param(name, String.valueOf(dflt)).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    static class CategoryData {
        String key;
        String name;
        String name_en;
        String position;
        Boolean sortable;
        String design;
        String url;
        String url_domain;
        String display_en;
    }

    static class StateData {
        String id;
        String value;
        String label;
        List<StateData> cities;
    }

    static class Article {
        String id;
        String category;
        String title;
        String body;
        String summary;
        String image;
        String date;
        String author;
        String author_id;
        List<String> highlights;
        List<Map<String, String>> entries;
        boolean breaking;
        String state;
        String city;
    }

    static class AuthorData {
        String id;
        String name;
        String about;
        String image;
    }

    private static final int ITEM_COUNT = 10;

    private final File dataFolder;
    private final int port;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;
    private EPaperHandlers epaper;
    /** The sign-in and subscription answers (SsoHandlers); a test marks a payment as made through it. */
    public SsoHandlers sso;
    /** The PayU plans, hash and payment status (PayuHandlers); a test marks a PayU payment as made through it. */
    public PayuHandlers payu;
    /** Bookmarks while the server runs: "user|site" -> article id -> item, in the order added. */
    private final Map<String, Map<String, Map<String, Object>>> bookmarks = new LinkedHashMap<>();

    public StandInServer(File dataFolder, int port) {
        this.dataFolder = dataFolder;
        this.port = port;
        handle("config/home.json", this::homeJson);
        handle("config/categories.json", this::categoriesJson);
        handle("listing", this::listing);
        handle("body", this::body);
        handle("related", this::related);
        handle("images/", this::image);
        handle("sso/category/save", this::saveCategories);
        handle("liveblog", this::liveBlog);
        handle("author", this::author);
        handle("authorfeed", this::authorFeed);
        handle("bookmark/", this::bookmark);
        handle("sellerio/", this::sdkFile);
        handle("crackle/", this::sdkFile); // the Crackle SDK config (tech.jalvalor ConfigRequest)
        // DeepLinkingActivity's article feeds (by link host) and Constant.Config.NOTIFICATION_DETAIL
        handle("NewsAppsFeeds/feed/apps/ver4.0/notification/newsJsonNotificationFeed.jsp", this::body);
        handle("regionalAppFeed/feed/news/newsJsonFeed.jsp", this::body);
        handle("appfeed/newsJsonFeedBody.jsp", this::body);
        handle("ZalriraApsFeeds/feed/apps/ver4.0/notification/zalriraJsonNotificationFeed.jsp", this::body);
        handle("appfeed/JsonFeedBody.jsp", this::body); // NewsDetailGCMActivity's English feed before a home JSON is cached
        handle("config/states.json", this::states);
        handle("state", this::stateListing);
        handle("trending", this::trending);
        handle("breaking", this::breaking);
        // the ad config (AMS) the home JSON names in amsLocationNew, and the screens' fixed AMS feeds (before a home JSON):
        // the data folder's ams.json ({"AMD": {"Direct_320_50": "/unit", ...}}), else no ad units
        Handler ams = r -> new File(dataFolder, "ams.json").isFile()
                ? Files.readAllBytes(new File(dataFolder, "ams.json").toPath()) : Collections.singletonMap("AMD", Collections.emptyMap());
        handle("config/ams.json", ams);
        handle("news_app/feeds/", ams);
        MediaHandlers.register(this, dataFolder);
        sso = SsoHandlers.register(this, dataFolder);
        payu = PayuHandlers.register(this, sso);
        SectionHandlers.register(this, dataFolder);
        epaper = EPaperHandlers.register(this, dataFolder);
        ElectionHandlers.register(this, dataFolder);
        ReferralHandlers.register(this, dataFolder);
        RtbHandlers.register(this, dataFolder);
        SdkHandlers.register(this, dataFolder);
        ScreensHandlers.register(this, dataFolder);
        ClassifiedHandlers.register(this);
        CjHandlers.register(this, dataFolder);
        ExamJobHandlers.register(this, dataFolder);
        SideScreensHandlers.register(this, dataFolder);
    }

    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // a thread a request: a connection that never sends its request (a TLS hello to this plain-HTTP server) holds
        // up its own thread only, not the whole server; the answers themselves are still computed one at a time (dispatch)
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::dispatch);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        epaper.stop();
    }

    public int getPort() {
        return server != null ? server.getAddress().getPort() : port;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: StandInServer <data folder> [port]");
            System.exit(2);
        }
        StandInServer s = new StandInServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        s.start();
        System.out.println("stand-in server on http://127.0.0.1:" + s.getPort() + "/ serving " + args[0]);
    }

    private synchronized void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String lang = "hi";
            if (path.startsWith("hi/") || path.startsWith("en/")) {
                lang = path.substring(0, 2);
                path = path.substring(3);
            }
            Handler handler = handlers.get(path);
            for (Map.Entry<String, Handler> e : handlers.entrySet()) {
                if (handler == null && e.getKey().endsWith("/") && path.startsWith(e.getKey())) {
                    handler = e.getValue();
                }
            }
            Request request = new Request(ex.getRequestMethod(), lang, path,
                    parseQuery(ex.getRequestURI().getRawQuery()),
                    new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            request.auth = ex.getRequestHeaders().getFirst("Authorization");
            Object answer = handler == null ? null : handler.answer(request);
            if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof byte[]) {
                send(ex, 200, contentType(path), (byte[]) answer);
            } else if (answer instanceof String) {
                String type = ((String) answer).startsWith("<!DOCTYPE html>") ? "text/html" : "text/plain";
                send(ex, 200, type + "; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // one request a connection: a client keeps no connection to a server that a later run replaces on the same port
        ex.getResponseHeaders().set("Connection", "close");
        boolean head = "HEAD".equals(ex.getRequestMethod()); // the length only (EPaperDownloadNewService)
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        }
        ex.sendResponseHeaders(code, bytes.length == 0 || head ? -1 : bytes.length);
        if (bytes.length > 0 && !head) {
            OutputStream out = ex.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".json")) return "application/json; charset=utf-8";
        if (p.endsWith(".html")) return "text/html; charset=utf-8";
        if (p.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                if (!name.isEmpty() && !query.containsKey(name)) {
                    query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- data folder ----

    <T> T readJson(String name, TypeToken<T> type, T dflt) throws IOException {
        File f = new File(dataFolder, name);
        if (!f.isFile()) {
            return dflt;
        }
        T value = gson.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), type.getType());
        return value == null ? dflt : value;
    }

    List<CategoryData> categories() throws IOException {
        return readJson("categories.json", new TypeToken<List<CategoryData>>() { }, new ArrayList<CategoryData>());
    }

    /** All articles, newest first (dates compare as text in their fixed format). */
    List<Article> articles() throws IOException {
        List<Article> list = new ArrayList<>(readJson("articles.json", new TypeToken<List<Article>>() { }, new ArrayList<Article>()));
        Collections.sort(list, (a, b) -> String.valueOf(b.date).compareTo(String.valueOf(a.date)));
        return list;
    }

    private String base(Request r) {
        return "http://127.0.0.1:" + getPort() + "/" + r.lang + "/";
    }

    private static String label(CategoryData c, String lang) {
        return "en".equals(lang) || c.name == null ? (c.display_en != null ? c.display_en : c.name_en) : c.name;
    }

    // ---- handlers ----

    private Object homeJson(Request r) throws IOException {
        String base = base(r);
        String images = "http://127.0.0.1:" + getPort() + "/images/";
        List<Map<String, Object>> cats = new ArrayList<>();
        List<Article> all = articles();
        for (CategoryData c : categories()) {
            int count = 0;
            for (Article a : all) {
                count += c.key.equals(a.category) ? 1 : 0;
            }
            // past the widget's first page: a header whose Read more opens the whole listing
            boolean more = count > ITEM_COUNT;
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("sub_label", label(c, r.lang));
            sub.put("sub_label_en", c.name_en);
            sub.put("sub_key", "key=" + c.key);
            sub.put("design_type", c.design != null ? c.design : more ? "Listing_Header" : "Listing");
            sub.put("read_more", more ? "1" : "0");
            sub.put("item_count", String.valueOf(ITEM_COUNT));
            sub.put("url_domain", c.url_domain != null ? c.url_domain : "zalrira_baseurl");
            if ("breakingnews".equals(c.design)) {
                sub.put("sub_key", "breaking?r=");
                sub.put("base_url", base);
            }
            if ("webstory".equals(c.design)) {
                sub.put("sub_key", ""); // the app's own story feed on webstory_baseurl (MediaHandlers' webstoriesrss.php)
            }
            sub.put("titleShown", "0");
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("label", label(c, r.lang));
            cat.put("label_en", c.name_en);
            cat.put("sub_url", "key=" + c.key + "&cp=1&rpp=" + ITEM_COUNT);
            cat.put("type", "list");
            if (c.url != null) {
                cat.put("url", c.url.replace("{base}", base));
            }
            cat.put("pos", c.position == null ? "tab" : c.position);
            cat.put("icon_url", images + c.key + ".png");
            cat.put("isTabSortSelected", c.sortable == null || c.sortable);
            cat.put("sub", Collections.singletonList(sub));
            cats.add(cat);
        }
        Map<String, Object> items = new LinkedHashMap<>();
        items.put("appCategorys", cats);
        items.put("baseUrl", base);
        items.put("listing_url", "listing?"); // a path under baseUrl, as every caller joins them
        items.put("videoUrl", base + "listing?");
        items.put("bodyUrl", base + "body?id=");
        items.put("bodyUrlMPCG", base + "body?id=");
        items.put("notificationdetailUrl", base + "body?id=");
        items.put("relatedUrl", base + "related?id=");
        items.put("relatedUrlMPCG", base + "related?id=");
        items.put("hindiBaseUrl", "http://127.0.0.1:" + getPort() + "/hi/");
        items.put("hindi_listing_url", "cricket/listing?"); // the cricket widgets' feeds (SectionHandlers)
        items.put("cricket_imagePath", images); // a team's picture: images/<english name>.jpg
        items.put("liveblog_suburl", "liveblog?id=");
        items.put("author_detail_sub_url", "author?id=");
        items.put("author_feed_sub_url", "authorfeed?id=");
        items.put("bookmark_baseurl", base);
        items.put("stateUrl", base + "state?");
        items.put("stateUrlMPCG", base + "state?");
        items.put("state_list_sub_url", "config/states.json");
        items.put("trendingtopic_suburl", "trending");
        items.put("downloadapps_suburl", "otherapps"); // Settings' other apps (SideScreensHandlers)
        items.put("amsLocationNew", base + "config/ams.json"); // the ad config, as the app's config always names it
        items.put("news_image_base_url", images);
        items.put("inshorts_image_base_url", images);
        // the cricket detail feeds (SectionHandlers); a non-empty value also keeps the app on its cached home JSON
        items.put("cricketDetailBase_url", base + "cricket/");
        items.put("teamDetail_sub_url", "teamprofile?id="); // TeamDetail: a team's profile
        items.put("statewise_candidate_listsuburl", "election/candidates?state="); // the leaders' list's "Candidate List" (ElectionHandlers)
        items.put("statewise_candidate_detailsuburl", "election/candidate?id="); // a profile of that list's candidate (ElectionHandlers)
        items.put("playerDetail_sub_url", "playerprofile?id="); // ActivityPlayerDetail: a player's profile
        items.put("subUrl_Team_list", "cricket/teamlist"); // the cricket players/teams card (SectionHandlers)
        items.put("subUrl_Player_list", "cricket/playerlist");
        items.put("forcefully_update", "no");
        items.put("forcefully_appupdate", "no");
        items.put("show_quiz_icon", "no");
        items.put("is_show_disclaimer_home", "no");
        items.put("is_webstory_active", "no");
        // the referral install report (ReferralHandlers): the subscription host the app falls back to
        items.put("subscription_base_url", "http://127.0.0.1:" + getPort() + "/subscription/");
        items.put("referral_install_url", "api/user/referral");
        items.putAll(ExamJobHandlers.homeItems(dataFolder, base)); // the exam and government-job screens' feeds
        Map<String, String> extra = readJson("config.json", new TypeToken<Map<String, String>>() { }, new LinkedHashMap<String, String>());
        for (Map.Entry<String, String> e : extra.entrySet()) {
            items.put(e.getKey(), e.getValue() == null ? null : e.getValue().replace("{base}", base));
        }
        return Collections.singletonMap("items", items);
    }

    private Object categoriesJson(Request r) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (CategoryData c : categories()) {
            if ("MyFeed".equalsIgnoreCase(c.name_en)) {
                continue; // the home tab of the picked topics, not a topic
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("category_id", c.key);
            item.put("name", label(c, r.lang));
            item.put("name_en", c.name_en);
            item.put("key", "key=" + c.key);
            item.put("design_type", "Listing");
            item.put("item_count", String.valueOf(ITEM_COUNT));
            item.put("titleShown", "1");
            list.add(item);
        }
        return Collections.singletonMap("news_category", list);
    }

    private Object listing(Request r) throws IOException {
        Object cricket = handlers.get("cricket/listing").answer(r); // a cricket widget's key: its feed (SectionHandlers)
        if (cricket != null) {
            return cricket;
        }
        String key = r.param("key", "");
        String value = r.param("value", "").replace('-', ' ').toLowerCase();
        List<Article> found = new ArrayList<>();
        for (Article a : articles()) {
            if ("topic".equals(key) ? holds(a, value) : key.equals(a.category)) {
                found.add(a);
            }
        }
        return page(found, r, false);
    }

    /** Whether the article's title, summary or body holds value (lower case); an empty value matches none. */
    static boolean holds(Article a, String value) {
        return !value.isEmpty() && (a.title + " " + a.summary + " " + a.body).toLowerCase().contains(value);
    }

    private Object body(Request r) throws IOException {
        String id = r.param("id", r.param("key", ""));
        for (Article a : articles()) {
            if (id.equals(a.id)) {
                return page(Collections.singletonList(a), r, true);
            }
        }
        return page(Collections.<Article>emptyList(), r, true);
    }

    private Object related(Request r) throws IOException {
        String id = r.param("id", "");
        List<Article> all = articles();
        String category = null;
        for (Article a : all) {
            if (id.equals(a.id)) {
                category = a.category;
            }
        }
        List<Article> found = new ArrayList<>();
        for (Article a : all) {
            if (category != null && category.equals(a.category) && !id.equals(a.id)) {
                found.add(a);
            }
        }
        // RNRootResponse {"root": {"doc": [...]}}, the shape the related list reads
        Map<?, ?> response = (Map<?, ?>) ((Map<?, ?>) page(found, r, false)).get("response");
        return Collections.singletonMap("root", Collections.singletonMap("doc", response.get("docs")));
    }

    private Object saveCategories(Request r) throws IOException {
        Map<?, ?> params = gson.fromJson(r.body, Map.class);
        List<String> saved = new ArrayList<>();
        for (CategoryData c : categories()) {
            if (params != null && params.get("category_ids") instanceof List && ((List<?>) params.get("category_ids")).contains(c.key)) {
                saved.add(c.name_en);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", !saved.isEmpty());
        answer.put("code", saved.isEmpty() ? 400 : 200);
        answer.put("message", saved.isEmpty() ? "No known category" : "Saved: " + String.join(", ", saved));
        return answer;
    }

    private Object states(Request r) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        for (StateData st : readJson("states.json", new TypeToken<List<StateData>>() { }, new ArrayList<StateData>())) {
            List<Map<String, Object>> subs = new ArrayList<>();
            StateData all = new StateData();
            all.id = st.id;
            all.value = "all";
            all.label = st.label;
            subs.add(stateSub(st, all, st.value));
            for (StateData city : st.cities == null ? Collections.<StateData>emptyList() : st.cities) {
                subs.add(stateSub(st, city, city.value));
            }
            Map<String, Object> state = new LinkedHashMap<>();
            state.put("id", st.id);
            state.put("label", st.label);
            state.put("value", st.value);
            state.put("sub", subs);
            list.add(state);
        }
        return Collections.singletonMap("items", Collections.singletonMap("appCategorys", list));
    }

    private static Map<String, Object> stateSub(StateData st, StateData city, String key) {
        Map<String, Object> citysub = new LinkedHashMap<>();
        citysub.put("sub_label", city.label);
        citysub.put("sub_label_en", city.value);
        citysub.put("sub_key", "key=" + key);
        citysub.put("key_type", "key");
        citysub.put("design_type", "Listing");
        citysub.put("item_count", String.valueOf(ITEM_COUNT));
        citysub.put("read_more", "1");
        citysub.put("titleShown", "1");
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("id", city.id);
        sub.put("label", city.label);
        sub.put("value", city.value);
        sub.put("state_id", st.id);
        sub.put("state_value", st.value);
        sub.put("citysub", Collections.singletonList(citysub));
        return sub;
    }

    private Object stateListing(Request r) throws IOException {
        String key = r.param("key", "");
        String state = r.param("state", "");
        String city = r.param("city", "all");
        List<Article> found = new ArrayList<>();
        for (Article a : articles()) {
            boolean match = key.isEmpty()
                    ? state.equalsIgnoreCase(a.state) && ("all".equalsIgnoreCase(city) || city.equalsIgnoreCase(a.city))
                    : key.equalsIgnoreCase(a.state) || key.equalsIgnoreCase(a.city);
            if (match) {
                found.add(a);
            }
        }
        return page(found, r, false);
    }

    private Object trending(Request r) throws IOException {
        StringBuilder xml = new StringBuilder("<trends>");
        for (Map<String, String> t : readJson("trending.json", new TypeToken<List<Map<String, String>>>() { }, new ArrayList<Map<String, String>>())) {
            xml.append("<trend><trends_en>").append(xmlText(t.get("trends_en"))).append("</trends_en><trends_hn>")
                    .append(xmlText(t.get("trends_hn"))).append("</trends_hn></trend>");
        }
        return xml.append("</trends>").toString();
    }

    static String xmlText(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private Object breaking(Request r) throws IOException {
        List<Article> found = new ArrayList<>();
        for (Article a : articles()) {
            if (a.breaking) {
                found.add(a);
            }
        }
        return page(found, r, false);
    }

    private Article article(String id) throws IOException {
        for (Article a : articles()) {
            if (id.equals(a.id)) {
                return a;
            }
        }
        return null;
    }

    /** LiveBlogResponseNew: the article's doc with highlights [{hightlights}] and entries as comments. */
    private Object liveBlog(Request r) throws IOException {
        Article a = article(r.param("id", ""));
        List<Map<String, Object>> docs = new ArrayList<>();
        if (a != null) {
            Map<String, Object> d = doc(a, null, true);
            List<Map<String, String>> highlights = new ArrayList<>();
            for (String h : a.highlights == null ? Collections.<String>emptyList() : a.highlights) {
                highlights.add(Collections.singletonMap("hightlights", h));
            }
            List<Map<String, String>> comments = new ArrayList<>();
            List<Map<String, String>> entries = a.entries == null ? Collections.<Map<String, String>>emptyList() : a.entries;
            for (int i = 0; i < entries.size(); i++) {
                Map<String, String> c = new LinkedHashMap<>();
                c.put("commentid", a.id + "-" + (i + 1));
                c.put("comment_title", entries.get(i).get("title"));
                c.put("comment", entries.get(i).get("text"));
                c.put("ModifiedDateTime", istDate(entries.get(i).get("date")));
                comments.add(c);
            }
            d.put("imgTumb1", d.get("imgThumb1"));
            d.put("modifiedDateTime", a.date);
            d.put("Websubcategory_f_url", "");
            d.put("comment_count", String.valueOf(comments.size()));
            d.put("highlights", highlights);
            d.put("comments", comments);
            docs.add(d);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("start", "0");
        response.put("numFound", String.valueOf(docs.size()));
        response.put("docs", docs);
        return Collections.singletonMap("response", response);
    }

    /** An entry's time as the live blog reads it (StringUtils): "EEE MMM dd HH:mm:ss IST yyyy", in India's time. */
    private static String istDate(String iso) {
        java.text.SimpleDateFormat in = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.ENGLISH);
        in.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        java.text.SimpleDateFormat out = new java.text.SimpleDateFormat("EEE MMM dd HH:mm:ss 'IST' yyyy", java.util.Locale.ENGLISH);
        out.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            return iso == null ? null : out.format(in.parse(iso));
        } catch (java.text.ParseException e) {
            return iso;
        }
    }

    /** AuthorResponse: the author of authors.json under the AuthorDoc keys. */
    private Object author(Request r) throws IOException {
        String id = r.param("id", "");
        List<Map<String, Object>> docs = new ArrayList<>();
        for (AuthorData a : readJson("authors.json", new TypeToken<List<AuthorData>>() { }, new ArrayList<AuthorData>())) {
            if (id.equals(a.id)) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", a.id);
                d.put("authorID", a.id);
                d.put("authorName", a.name);
                d.put("authorDesc", a.about == null ? "" : a.about);
                d.put("authorImageName", a.image == null ? "" : a.image);
                d.put("authorEmailUrl", "");
                d.put("authorFBUrl", "");
                d.put("authorTwitterUrl", "");
                docs.add(d);
            }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("start", 0);
        response.put("numFound", docs.size());
        response.put("docs", docs);
        return Collections.singletonMap("response", response);
    }

    private Object authorFeed(Request r) throws IOException {
        String id = r.param("id", "");
        List<Article> found = new ArrayList<>();
        for (Article a : articles()) {
            if (id.equals(a.author_id)) {
                found.add(a);
            }
        }
        return page(found, r, false);
    }

    private synchronized Object bookmark(Request r) {
        Map<?, ?> b = gson.fromJson(r.body, Map.class);
        if (b == null) {
            return null;
        }
        String op = r.path.substring("bookmark/".length());
        boolean add = "add".equals(op);
        String key = b.get(add ? "ssouid" : "userid") + "|" + b.get(add ? "siteName" : "productname");
        Map<String, Map<String, Object>> kept = bookmarks.computeIfAbsent(key, k -> new LinkedHashMap<>());
        String id = String.valueOf(b.get(add ? "artid" : "articleid"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("code", 200);
        if (add) {
            Map<String, Object> item = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : b.entrySet()) {
                item.put(String.valueOf(e.getKey()), e.getValue());
            }
            item.put("_id", key + "|" + id);
            kept.remove(id);
            kept.put(id, item);
            answer.put("message", "Bookmark added");
        } else if ("check".equals(op)) {
            answer.put("data", Collections.singletonMap("bookmarks", kept.containsKey(id)));
        } else if ("delete".equals(op)) {
            boolean removed = kept.remove(id) != null;
            answer.put("success", removed);
            answer.put("code", removed ? 200 : 404);
            answer.put("data", removed ? Collections.singletonMap("bookmarks", false) : null);
        } else if ("list".equals(op)) {
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> item : kept.values()) {
                if (b.get("type") == null || b.get("type").equals(item.get("type"))) {
                    result.add(0, item);
                }
            }
            int start = (int) Double.parseDouble(String.valueOf(b.get("start") == null ? 0 : b.get("start")));
            int limit = (int) Double.parseDouble(String.valueOf(b.get("limit") == null ? result.size() : b.get("limit")));
            return Collections.singletonMap("result", result.subList(Math.min(start, result.size()), Math.min(start + limit, result.size())));
        } else {
            return null;
        }
        return answer;
    }

    private Object image(Request r) throws IOException {
        File images = new File(dataFolder, "images").getCanonicalFile();
        File f = new File(images, r.path.substring("images/".length()).replaceFirst("(^|/)(thumb|medium)/(?=[^/]+$)", "$1")).getCanonicalFile();
        if (!f.isFile()) { // the older image host's names (LocalNews): "X_s.jpg" the thumbnail and "X.jpg" the picture of X.png
            f = new File(f.getParent(), f.getName().replaceFirst("(_s)?\\.jpg$", ".png"));
        }
        if (!f.isFile() || !f.getPath().startsWith(images.getPath() + File.separator)) {
            return null;
        }
        return Files.readAllBytes(f.toPath());
    }

    /** A bundled ad SDK's config file (sellerio/android/<config id>.json): the data folder's file at that path. */
    private Object sdkFile(Request r) throws IOException {
        File root = dataFolder.getCanonicalFile();
        File f = new File(root, r.path).getCanonicalFile();
        return f.isFile() && f.getPath().startsWith(root.getPath() + File.separator) ? Files.readAllBytes(f.toPath()) : null;
    }

    /** RootResponse {"response": {"start", "numFound", "docs"}} with page cp (from 1) of rpp docs. */
    Object page(List<Article> found, Request r, boolean withBody) throws IOException {
        int rpp = Math.max(1, r.intParam("rpp", ITEM_COUNT));
        int start = Math.max(0, r.intParam("cp", 1) - 1) * rpp;
        Map<String, String> names = new LinkedHashMap<>();
        for (CategoryData c : categories()) {
            names.put(c.key, c.name_en);
        }
        List<Map<String, Object>> docs = new ArrayList<>();
        for (int i = start; i < found.size() && i < start + rpp; i++) {
            docs.add(doc(found.get(i), names.get(found.get(i).category), withBody));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("start", String.valueOf(start));
        response.put("numFound", String.valueOf(found.size()));
        response.put("docs", docs);
        return Collections.singletonMap("response", response);
    }

    /** One article under the Docs keys; the Hindi and the English key of each value both get it. */
    private static Map<String, Object> doc(Article a, String categoryName, boolean withBody) {
        String image = a.image == null ? "" : a.image;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", a.id);
        d.put("headline", a.title);
        d.put("english_headline_t", a.title);
        d.put("summary", a.summary == null ? "" : a.summary);
        d.put("inshort_description", a.summary == null ? "" : a.summary);
        d.put("imgThumb1", image);
        d.put("image_path_t", image);
        d.put("imgname1", image); // the push and bookmarked article screens' picture
        d.put("ModifiedDateTime", a.date);
        d.put("modified_date_dt", a.date);
        d.put("category", a.category);
        d.put("Webcategory", categoryName == null ? a.category : categoryName);
        d.put("Webcategory_f_url", a.category);
        d.put("web_category_ci", a.category);
        d.put("author_eng", a.author == null ? "" : a.author);
        d.put("author_id", a.author_id == null ? "" : a.author_id);
        if (a.entries != null || a.highlights != null) {
            d.put("type", "LiveBlog"); // the listing row and the article pager open it as a live blog
            d.put("type_t", "LiveBlog");
        }
        if (withBody) {
            d.put("body", a.body);
            d.put("body_t", a.body);
            d.put("english_url_t", a.title);
        }
        return d;
    }
}
