package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Stands in for the feed hosts of the side screens (part of StandInServer): the
 * jokes/shayari tabs' feeds and the side-menu gallery list (the feed host's static menu files), the home remedies page,
 * the default game page and DemoActivity's latest-news feed. Computed from the data folder:
 *   jokes.json   {"shayari": ["national.png", ...], "jokes": [...], "suvichar": [...]}: each tab's cards, files of images/.
 *   home_remedies.json  [{"title": "...", "text": "..."}, ...]: the home remedies, in file order.
 *   galleries.json (ScreensHandlers' file) and categories.json (StandInServer's): the side-menu galleries.
 *   other_apps.json  [{"name", "name_hn", "summary", "summary_hn", "image": a file of images/, "package": the store id}, ...]:
 *                    Settings' other apps, in file order.
 * Paths:
 *   ZalriraApsFeeds/feed/apps/static/menu/android/2.5/zalrira_NAME.json   (NAME shayari, jokes or suvichar;
 *                    Frag_Jokes_Shayari, JSONParser.parseJSONData) [{"image": its URL on this server}, ...]
 *   ZalriraApsFeeds/feed/apps/static/menu/android/2.5/gallery_listing.json   ActivitySideGallery's GalleryCatResponse
 *                    {"gallery": [{sub_label, sub_label_en, sub_key, item_count, key_type, read_more}]}: one entry a
 *                    category of categories.json that has galleries, its key, names and gallery count (the galleries
 *                    themselves on gallery?key=K, ScreensHandlers).
 *   play/NAME        PlaygameLandscapeActivity's default game (Constant.AppPrefences.GAMEURL): the data folder's
 *                    pages/games.html, the page the home JSON's game_url names (config.json).
 *   home-remedies    (Constant.AppPrefences.homeRemedies; the home JSON's homeRemedies, config.json) an HTML page: each
 *                    remedy's title and text.
 *   otherapps        (the home JSON's downloadapps_suburl under baseUrl; OtherAppListActivity) OtherAppDataModel
 *                    {"applist": [{app_name, app_namehn, summary, summaryhn, image_url_android, app_url_android}]}.
 *   ApsFeeds/feed/apps/ver4.0/JsonCategoryFeedWOTBody.jsp?key=news.latest&cp=N&rpp=M   RootResponse: page N of M of
 *                    every article, newest first (another key: that category's).
 */
final class SideScreensHandlers {
    private static final String MENU = "ZalriraApsFeeds/feed/apps/static/menu/android/2.5/";
    private final StandInServer server;
    private final File dataFolder;

    private SideScreensHandlers(StandInServer server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        SideScreensHandlers h = new SideScreensHandlers(server, dataFolder);
        for (String name : new String[] {"shayari", "jokes", "suvichar"}) {
            server.handle(MENU + "zalrira_" + name + ".json", r -> h.cards(name));
        }
        server.handle(MENU + "gallery_listing.json", r -> h.galleryListing(r));
        server.handle("home-remedies", r -> h.homeRemedies());
        server.handle("play/", r -> h.file("pages/games.html")); // PlaygameLandscapeActivity's default game (GAMEURL, play/hindi)
        server.handle("ApsFeeds/feed/apps/ver4.0/JsonCategoryFeedWOTBody.jsp", r -> h.latest(r));
        server.handle("otherapps", r -> h.otherApps());
    }

    private Object cards(String name) throws IOException {
        File f = new File(dataFolder, "jokes.json");
        List<Map<String, String>> cards = new ArrayList<>();
        JsonElement tab = f.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject().get(name) : null;
        if (tab != null) {
            for (JsonElement image : tab.getAsJsonArray()) {
                cards.add(Collections.singletonMap("image", "http://127.0.0.1:" + server.getPort() + "/images/" + image.getAsString()));
            }
        }
        return cards;
    }

    private Object galleryListing(StandInServer.Request r) throws IOException {
        List<Map<String, String>> entries = new ArrayList<>();
        for (StandInServer.CategoryData c : server.categories()) {
            int count = 0;
            for (JsonElement g : SectionHandlers.jsonArray(new File(dataFolder, "galleries.json"))) {
                count += c.key.equals(g.getAsJsonObject().get("category").getAsString()) ? 1 : 0;
            }
            if (count > 0) {
                Map<String, String> entry = new LinkedHashMap<>();
                entry.put("sub_label", "en".equals(r.lang) ? c.name_en : c.name);
                entry.put("sub_label_en", c.name_en);
                entry.put("sub_key", c.key);
                entry.put("item_count", String.valueOf(count));
                entry.put("key_type", "feed");
                entry.put("read_more", "1");
                entries.add(entry);
            }
        }
        return Collections.singletonMap("gallery", entries);
    }

    private Object file(String name) throws IOException {
        File f = new File(dataFolder, name);
        return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null; // an HTML page
    }

    private Object homeRemedies() throws IOException {
        StringBuilder body = new StringBuilder();
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "home_remedies.json"))) {
            JsonObject remedy = e.getAsJsonObject();
            body.append("<h2>").append(StandInServer.xmlText(remedy.get("title").getAsString())).append("</h2><p>")
                    .append(StandInServer.xmlText(remedy.get("text").getAsString())).append("</p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Home remedies</title></head><body>" + body + "</body></html>";
    }

    private Object latest(StandInServer.Request r) throws IOException {
        String key = r.param("key", "");
        List<StandInServer.Article> found = new ArrayList<>();
        for (StandInServer.Article a : server.articles()) {
            if ("news.latest".equals(key) || key.equals(a.category)) {
                found.add(a);
            }
        }
        return server.page(found, r, false);
    }

    private Object otherApps() throws IOException {
        List<Map<String, String>> apps = new ArrayList<>();
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "other_apps.json"))) {
            JsonObject app = e.getAsJsonObject();
            Map<String, String> row = new LinkedHashMap<>();
            row.put("app_name", app.get("name").getAsString());
            row.put("app_namehn", app.get("name_hn").getAsString());
            row.put("summary", app.get("summary").getAsString());
            row.put("summaryhn", app.get("summary_hn").getAsString());
            row.put("image_url_android", "http://127.0.0.1:" + server.getPort() + "/images/" + app.get("image").getAsString());
            row.put("app_url_android", app.get("package").getAsString());
            apps.add(row);
        }
        return Collections.singletonMap("applist", apps);
    }
}
