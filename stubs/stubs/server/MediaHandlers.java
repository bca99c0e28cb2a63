/*
 * The stand-in server's answers for the media hosts: the video feed (cfg.videoNewUrl and the video
 * listing host, setting video_api_url), the Midday detail feeds (cfg.middayBaseUrl), the short-video
 * API (setting shorts_base_url), the web-story feed (cfg.webstory_baseurl) and the podcast API in
 * Omny's shape (cfg.thirdparty_podcast_base_url = "<server>podcast/", cfg.thirdparty_podcast_program_url
 * = any org id followed by "/"). Every answer is
 * computed from the data folder:
 *   videos.json     {"categories": [{"key", "name", "name_en"}],
 *                    "videos": [{"id": 101, "category": key, "title", "body", "url", "embed_code", "date"}]}
 *                    embed_code is the YouTube video id; date yyyy-MM-dd'T'HH:mm:ss'Z'.
 *   shorts.json     [{"id", "title", "body", "url", "embed_code", "date"}]
 *   webstories.json {"categories": [{"key", "name", "name_en"}],
 *                    "stories": [{"category": key, "title", "title_en", "image", "page", "date"}]}
 *                    page is a file in media/ (the story page the app shows in a WebView).
 *   podcasts.json   [{"id", "name", "description", "image",
 *                     "playlists": [{"id", "title", "clips": [{"id", "title", "description", "audio",
 *                                                           "image", "duration", "date"}]}]}]
 *   media/          the files these point at (images, story pages, audio clips), served as they are.
 * Paths:
 *   vapi/app/layout/home                   {"videos": {"appCategorys": [one per video category, one sub]}}, the sub's
 *                                          read_more "1" when the category holds more videos than its row shows (10)
 *   vapi/app/listing?category=SUB_KEY&pageNumber=N&pagePerRecords=M   RootResponse docs of that category
 *   api/videolist/KEY/CP/RPP               VideoDataResponse {"meta": [], "video": {"count", "rows"}}, CP an offset
 *   api/get-videolist/DOMAIN/KEY/CP/RPP    the same (the video home's category tabs)
 *   api/get-latestvideolist/DOMAIN/CP/RPP  the same over all videos, newest first
 *   api/category-get-by-product-url/DOMAIN [{id, category_name, category_slug, meta_*}] one per category
 *   api/get-videodetail-app/DOMAIN/ID      [the video ID] (empty list when unknown)
 *   midday/video?id=I, midday/article?id=I   the Midday screens' detail (the home JSON's midday_baseUrl +
 *                                          midday_bodyUrl_video / _article + I): [video I of videos.json as VideoBean,
 *                                          article I of articles.json as MiddayDocsDetail] (empty list when unknown)
 *   midday/gallery?id=G                    a Midday gallery's pictures (midday_bodyUrl_gallery + G): [MiddaySlide
 *                                          {photo_image_path, gallery_name, photo_description}] of gallery G of
 *                                          galleries.json (empty list when unknown)
 *   middayappfeed/ls/related/article/C/I   a Midday article's related list (baseUrl + that path): [MiddayDocs] of the
 *                                          other articles of article I's category, newest first (empty when unknown)
 *   api/get-shortlist/LANG/OFFSET/COUNT    {"count": all shorts, "rows": COUNT rows from OFFSET; the app's
 *                                          first request sends 1 for the start, so OFFSET counts in whole pages}
 *   api/short-get-by-product-url/DOMAIN&URL   {"current": [the short whose url is URL] (empty when unknown),
 *                                          "previous": [], "next": []} (a shared short's link)
 *   webstoriescat.php?domain=D             {"categories": [{category_name, category_name_en, sub_key}]}
 *   webstoriesrss.php?domain=D[&category=K]&page=N   {"web_stroies": 10 stories, newest first}; pages count
 *                                          from 1 and page 0 is the first page too (the category tabs and
 *                                          the story list ask for 1 first, home's widget for 0)
 *   AppFeeds/feed/apps/ver4.0/jsonCategoryFeedWOTBody.jsp?key=K   the news widget's feed: RootResponse of the
 *                                          newest articles of articles.json, 10 a page (cp, rpp as listing)
 *   podcast/ORG/programs/                  {"Programs": [...]}
 *   podcast/ORG/programs/P/playlists       {"Playlists": [...]}
 *   podcast/ORG/playlists/L/clips          {"Clips": [...]}
 *   podcast/ORG/clips/C                    the clip (ClipResponse), 404 when unknown
 *   media/NAME                             the file media/NAME
 * Media URLs in the answers are absolute: http://127.0.0.1:PORT/media/NAME.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MediaHandlers {

    static class Category {
        String key;
        String name;
        String name_en;
    }

    static class Video {
        Integer id;
        String category;
        String title;
        String body;
        String url;
        String embed_code;
        String date;
    }

    static class Videos {
        List<Category> categories = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
    }

    static class Story {
        String category;
        String title;
        String title_en;
        String image;
        String page;
        String date;
    }

    static class Stories {
        List<Category> categories = new ArrayList<>();
        List<Story> stories = new ArrayList<>();
    }

    static class Clip {
        String id;
        String title;
        String description;
        String audio;
        String image;
        Double duration;
        String date;
    }

    static class Playlist {
        String id;
        String title;
        List<Clip> clips = new ArrayList<>();
    }

    static class Program {
        String id;
        String name;
        String description;
        String image;
        List<Playlist> playlists = new ArrayList<>();
    }

    private final StandInServer server;
    private final File dataFolder;
    private final Gson gson = new Gson();

    private MediaHandlers(StandInServer server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public static void register(StandInServer server, File dataFolder) {
        MediaHandlers m = new MediaHandlers(server, dataFolder);
        server.handle("vapi/app/layout/home", m::videoLayout);
        server.handle("vapi/app/listing", m::videoDocs);
        server.handle("api/videolist/", m::videoList);
        server.handle("api/get-videolist/", r -> m.videoRows(m.videosOf(segments(r.path, "api/get-videolist/")[1]), segments(r.path, "api/get-videolist/"), 2));
        server.handle("api/get-latestvideolist/", r -> m.videoRows(m.videos().videos, segments(r.path, "api/get-latestvideolist/"), 1));
        server.handle("api/category-get-by-product-url/", m::videoCategories);
        server.handle("api/get-videodetail-app/", m::videoDetail);
        server.handle("midday/video", m::middayVideo);
        server.handle("midday/article", m::middayArticle);
        server.handle("midday/gallery", m::middayGallery);
        server.handle("middayappfeed/ls/related/article/", m::middayRelated);
        server.handle("api/get-shortlist/", m::shorts);
        server.handle("api/short-get-by-product-url/", m::shortByUrl);
        server.handle("AppFeeds/feed/apps/ver4.0/jsonCategoryFeedWOTBody.jsp", r -> server.page(server.articles(), r, false));
        server.handle("webstoriescat.php", m::storyCategories);
        server.handle("webstoriesrss.php", m::stories);
        server.handle("podcast/", m::podcast);
        server.handle("media/", m::media);
    }

    private <T> T read(String name, TypeToken<T> type, T dflt) throws IOException {
        File f = new File(dataFolder, name);
        if (!f.isFile()) {
            return dflt;
        }
        T value = gson.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), type.getType());
        return value == null ? dflt : value;
    }

    private String mediaUrl(String name) {
        return name == null || name.isEmpty() ? "" : "http://127.0.0.1:" + server.getPort() + "/media/" + name;
    }

    private static String[] segments(String path, String prefix) {
        return path.substring(prefix.length()).split("/");
    }

    private static <T> List<T> slice(List<T> all, int start, int count) {
        return all.subList(Math.min(all.size(), Math.max(0, start)), Math.min(all.size(), Math.max(0, start) + Math.max(0, count)));
    }

    // ---- videos ----

    private Videos videos() throws IOException {
        Videos v = read("videos.json", new TypeToken<Videos>() { }, new Videos());
        Collections.sort(v.videos, (a, b) -> String.valueOf(b.date).compareTo(String.valueOf(a.date)));
        return v;
    }

    private List<Video> videosOf(String key) throws IOException {
        List<Video> found = new ArrayList<>();
        for (Video v : videos().videos) {
            if (v.category != null && v.category.equals(key)) {
                found.add(v);
            }
        }
        return found;
    }

    private Map<String, Object> row(Video v, Videos all) {
        Map<String, Object> category = new LinkedHashMap<>();
        for (Category c : all.categories) {
            if (c.key.equals(v.category)) {
                category.put("category_name", c.name_en);
                category.put("category_slug", c.key);
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", v.id);
        r.put("title", v.title);
        r.put("body", v.body);
        r.put("url", v.url);
        r.put("embed_code", v.embed_code);
        r.put("publish_time", v.date);
        r.put("createdAt", v.date);
        r.put("category", category);
        return r;
    }

    private Object videoLayout(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> cats = new ArrayList<>();
        int order = 1;
        for (Category c : videos().categories) {
            Map<String, Object> sub = new LinkedHashMap<>();
            sub.put("item_count", "10");
            sub.put("read_more", videosOf(c.key).size() > 10 ? "1" : "0");
            sub.put("order", "1");
            sub.put("sub_key", "api/videolist/" + c.key + "/");
            sub.put("sub_label", c.name);
            sub.put("sub_label_en", c.name_en);
            sub.put("sub_type", "listing");
            Map<String, Object> cat = new LinkedHashMap<>();
            cat.put("icon_url", "");
            cat.put("label", c.name);
            cat.put("label_en", c.name_en);
            cat.put("order", String.valueOf(order++));
            cat.put("status", "1");
            cat.put("sub", Collections.singletonList(sub));
            cat.put("url", "");
            cat.put("url_1", "");
            cats.add(cat);
        }
        return Collections.singletonMap("videos", Collections.singletonMap("appCategorys", cats));
    }

    private Object videoDocs(StandInServer.Request r) throws IOException {
        String[] key = r.param("category", "").split("/");
        List<Video> found = videosOf(key.length > 2 ? key[2] : "");
        int rpp = r.intParam("pagePerRecords", 10);
        int start = (Math.max(1, r.intParam("pageNumber", 1)) - 1) * rpp;
        List<Map<String, Object>> docs = new ArrayList<>();
        for (Video v : slice(found, start, rpp)) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", String.valueOf(v.id));
            d.put("headline", v.title);
            d.put("english_headline_t", v.title);
            d.put("youtube_video_id", v.embed_code);
            d.put("imgThumb1", "");
            d.put("ModifiedDateTime", v.date);
            d.put("category", v.category);
            docs.add(d);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("start", String.valueOf(start));
        response.put("numFound", String.valueOf(found.size()));
        response.put("docs", docs);
        return Collections.singletonMap("response", response);
    }

    private Object videoList(StandInServer.Request r) throws IOException {
        String[] s = segments(r.path, "api/videolist/");
        return videoRows(videosOf(s[0]), s, 1);
    }

    /** The rows of found from the offset at s[at], s[at + 1] of them. */
    private Object videoRows(List<Video> found, String[] s, int at) throws IOException {
        Videos all = videos();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Video v : slice(found, s.length > at ? Integer.parseInt(s[at]) : 0, s.length > at + 1 ? Integer.parseInt(s[at + 1]) : 10)) {
            rows.add(row(v, all));
        }
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("count", found.size());
        video.put("rows", rows);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("meta", new ArrayList<>());
        answer.put("video", video);
        return answer;
    }

    private Object videoCategories(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> list = new ArrayList<>();
        int id = 1;
        for (Category c : videos().categories) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id++);
            m.put("category_name", c.name);
            m.put("category_slug", c.key);
            m.put("meta_title", c.name_en);
            m.put("meta_keyword", c.key);
            m.put("meta_description", c.name_en);
            list.add(m);
        }
        return list;
    }

    private Object videoDetail(StandInServer.Request r) throws IOException {
        String[] s = segments(r.path, "api/get-videodetail-app/");
        Videos all = videos();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Video v : all.videos) {
            if (String.valueOf(v.id).equals(s[s.length - 1])) {
                rows.add(row(v, all));
            }
        }
        return rows;
    }

    // ---- Midday details ----

    private Object middayVideo(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Video v : videos().videos) {
            if (String.valueOf(v.id).equals(r.param("id", ""))) {
                Map<String, Object> d = middayDoc(String.valueOf(v.id), "video", v.title, v.body, v.date, v.category);
                d.put("url", v.url);
                d.put("youtube_video_id", v.embed_code);
                found.add(d);
            }
        }
        return found;
    }

    private Object middayArticle(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> found = new ArrayList<>();
        for (StandInServer.Article a : server.articles()) {
            if (a.id.equals(r.param("id", ""))) {
                Map<String, Object> d = middayDoc(a.id, "article", a.title, a.body, a.date, a.category);
                d.put("url", a.id);
                if (a.image != null && !a.image.isEmpty()) {
                    d.put("bigImage", "http://127.0.0.1:" + server.getPort() + "/images/" + a.image);
                }
                found.add(d);
            }
        }
        return found;
    }

    private Object middayGallery(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> slides = new ArrayList<>();
        for (com.google.gson.JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "galleries.json"))) {
            com.google.gson.JsonObject g = e.getAsJsonObject();
            if (g.get("id").getAsString().equals(r.param("id", ""))) {
                for (com.google.gson.JsonElement p : g.getAsJsonArray("photos")) {
                    Map<String, Object> slide = new LinkedHashMap<>();
                    slide.put("photo_image_path", "http://127.0.0.1:" + server.getPort() + "/images/" + p.getAsJsonObject().get("image").getAsString());
                    slide.put("gallery_name", g.get("title").getAsString());
                    slide.put("photo_description", p.getAsJsonObject().get("caption").getAsString());
                    slides.add(slide);
                }
            }
        }
        return slides;
    }

    private Object middayRelated(StandInServer.Request r) throws IOException {
        String[] s = segments(r.path, "middayappfeed/ls/related/article/");
        String id = s[s.length - 1], category = null;
        for (StandInServer.Article a : server.articles()) {
            category = a.id.equals(id) ? a.category : category;
        }
        List<StandInServer.Article> others = new ArrayList<>();
        for (StandInServer.Article a : server.articles()) {
            if (a.category.equals(category) && !a.id.equals(id)) {
                others.add(a);
            }
        }
        others.sort((a, b) -> b.date.compareTo(a.date));
        List<Map<String, Object>> docs = new ArrayList<>();
        for (StandInServer.Article a : others) {
            Map<String, Object> d = middayDoc(a.id, "article", a.title, a.body, a.date, a.category);
            d.put("url", "http://127.0.0.1:" + server.getPort() + "/news/" + a.category + "/" + a.id);
            if (a.image != null && !a.image.isEmpty()) {
                d.put("bigImage", "http://127.0.0.1:" + server.getPort() + "/images/" + a.image);
                d.put("thumbnail_path", "http://127.0.0.1:" + server.getPort() + "/images/" + a.image);
            }
            docs.add(d);
        }
        return docs;
    }

    /** The keys VideoBean and MiddayDocsDetail share; pub_date as the Midday screens read it, MM/dd/yyyy HH:mm:ss. */
    private static Map<String, Object> middayDoc(String id, String type, String title, String body, String date, String category) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", id);
        d.put("type", type);
        d.put("headline", title);
        d.put("description", body == null ? "" : body);
        d.put("pub_date", date == null || date.length() < 19 ? date
                : date.substring(5, 7) + "/" + date.substring(8, 10) + "/" + date.substring(0, 4) + " " + date.substring(11, 19));
        d.put("category", category);
        return d;
    }

    // ---- short videos ----

    private Object shorts(StandInServer.Request r) throws IOException {
        String[] s = segments(r.path, "api/get-shortlist/");
        List<Video> all = read("shorts.json", new TypeToken<List<Video>>() { }, new ArrayList<Video>());
        int count = s.length > 2 ? Integer.parseInt(s[2]) : 10;
        int offset = s.length > 1 ? Integer.parseInt(s[1]) : 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Video v : slice(all, offset - offset % count, count)) {
            rows.add(shortRow(v));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("count", all.size());
        answer.put("rows", rows);
        return answer;
    }

    private static Map<String, Object> shortRow(Video v) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", v.id);
        row.put("title", v.title);
        row.put("body", v.body);
        row.put("url", v.url);
        row.put("embed_code", v.embed_code);
        row.put("embed_url", "https://www.youtube.com/embed/" + v.embed_code);
        row.put("createdAt", v.date);
        row.put("updatedAt", v.date);
        return row;
    }

    private Object shortByUrl(StandInServer.Request r) throws IOException {
        String url = r.path.substring(r.path.indexOf('&') + 1);
        List<Map<String, Object>> current = new ArrayList<>();
        for (Video v : read("shorts.json", new TypeToken<List<Video>>() { }, new ArrayList<Video>())) {
            if (url.equals(v.url)) {
                current.add(shortRow(v));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("current", current);
        answer.put("previous", new ArrayList<>());
        answer.put("next", new ArrayList<>());
        return answer;
    }

    // ---- web stories ----

    private Object storyCategories(StandInServer.Request r) throws IOException {
        String domain = r.param("domain", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category c : read("webstories.json", new TypeToken<Stories>() { }, new Stories()).categories) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("category_name", c.name);
            item.put("category_name_en", c.name_en);
            item.put("sub_key", "webstoriesrss.php?domain=" + domain + "&category=" + c.key + "&page=");
            list.add(item);
        }
        return Collections.singletonMap("categories", list);
    }

    private Object stories(StandInServer.Request r) throws IOException {
        String category = r.param("category", "");
        List<Story> found = new ArrayList<>();
        for (Story s : read("webstories.json", new TypeToken<Stories>() { }, new Stories()).stories) {
            if (category.isEmpty() || category.equals(s.category)) {
                found.add(s);
            }
        }
        Collections.sort(found, (a, b) -> String.valueOf(b.date).compareTo(String.valueOf(a.date)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Story s : slice(found, Math.max(0, r.intParam("page", 1) - 1) * 10, 10)) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("thumbnail_url", mediaUrl(s.image));
            item.put("title", s.title);
            item.put("title_en", s.title_en == null ? s.title : s.title_en);
            item.put("webstory_url", mediaUrl(s.page));
            item.put("created_date", s.date);
            list.add(item);
        }
        return Collections.singletonMap("web_stroies", list);
    }

    // ---- podcasts ----

    private Object podcast(StandInServer.Request r) throws IOException {
        String[] s = segments(r.path, "podcast/");
        List<Program> programs = read("podcasts.json", new TypeToken<List<Program>>() { }, new ArrayList<Program>());
        if (s.length == 2 && s[1].equals("programs")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Program p : programs) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Id", p.id);
                m.put("Name", p.name);
                m.put("Description", p.description);
                m.put("DescriptionHtml", "<p>" + p.description + "</p>");
                m.put("ArtworkUrl", mediaUrl(p.image));
                m.put("DefaultPlaylistId", p.playlists.isEmpty() ? "" : p.playlists.get(0).id);
                m.put("Slug", p.id);
                m.put("Categories", new ArrayList<>());
                list.add(m);
            }
            return Collections.singletonMap("Programs", list);
        }
        if (s.length == 4 && s[1].equals("programs") && s[3].equals("playlists")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Program p : programs) {
                for (Playlist pl : p.id.equals(s[2]) ? p.playlists : Collections.<Playlist>emptyList()) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("Id", pl.id);
                    m.put("Title", pl.title);
                    m.put("ProgramId", p.id);
                    m.put("NumberOfClips", pl.clips.size());
                    m.put("Description", "");
                    m.put("Categories", new ArrayList<>());
                    list.add(m);
                }
            }
            return Collections.singletonMap("Playlists", list);
        }
        if (s.length == 4 && s[1].equals("playlists") && s[3].equals("clips")) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Program p : programs) {
                for (Playlist pl : p.playlists) {
                    for (Clip c : pl.id.equals(s[2]) ? pl.clips : Collections.<Clip>emptyList()) {
                        list.add(clip(c, p, pl));
                    }
                }
            }
            return Collections.singletonMap("Clips", list);
        }
        if (s.length == 3 && s[1].equals("clips")) {
            for (Program p : programs) {
                for (Playlist pl : p.playlists) {
                    for (Clip c : pl.clips) {
                        if (c.id.equals(s[2])) {
                            return clip(c, p, pl);
                        }
                    }
                }
            }
        }
        return null;
    }

    private Map<String, Object> clip(Clip c, Program p, Playlist pl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", c.id);
        m.put("Title", c.title);
        m.put("Description", c.description);
        m.put("DescriptionHtml", "<p>" + c.description + "</p>");
        m.put("ImageUrl", mediaUrl(c.image));
        m.put("AudioUrl", mediaUrl(c.audio));
        m.put("DurationSeconds", c.duration == null ? 0 : c.duration);
        m.put("PublishedUtc", c.date);
        m.put("ProgramId", p.id);
        m.put("PlaylistIds", Collections.singletonList(pl.id));
        m.put("duration", 0);
        return m;
    }

    // ---- files ----

    private Object media(StandInServer.Request r) throws IOException {
        File dir = new File(dataFolder, "media").getCanonicalFile();
        File f = new File(dir, r.path.substring("media/".length())).getCanonicalFile();
        if (!f.isFile() || !f.getPath().startsWith(dir.getPath() + File.separator)) {
            return null;
        }
        return Files.readAllBytes(f.toPath());
    }
}
