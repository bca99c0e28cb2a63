package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/*
 * Stands in for the older screens' feed host, the video home's config host and the quiz contest host (part
 * of StandInServer). The older screens' feeds are on the host of the stand_in_server setting (Constants); the others are named in
 * the home JSON through the data folder's config.json (videoFilePath; baseUrl_contest + contest_registration;
 * contest_questions_base_url + contest_questions; quizUrl, the practice quiz). Computed from the data folder:
 *   articles.json (StandInServer's file) the articles.
 *   old_feeds.json {"cricket_news": "sports", ...}: the category key (of articles.json) each older feed lists.
 *   videos.json  (MediaHandlers' file) the video categories and their videos; a video's optional "image" (a file of
 *                images/) is its picture on the older video list.
 *   jobs.json    [{"id": "j1", "title": "...", "organization": ["..."], "qualification": ["..."], "location": ["..."],
 *                  "date": "2024-06-01T10:00:00Z", "last_date": "2024-06-30T18:30:00Z", "summary": "..."}, ...]
 *                  the jobs list's posts; the three lists hold one name at least, dates as articles.json's.
 *   quiz.json    [{"quizid": "q1", "start": "2024-06-01T10:00:00Z", "close": "2024-06-01T11:00:00Z",
 *                  "questions": [{"id": "1", "question": "...", "options": ["...", "...", "...", "..."],
 *                                 "answer": 2}]}, ...]   answer: the right option, counted from 1.
 *                optional "leaders": [{"name": "...", "score": 3}, ...] the quiz's players and their right answers.
 *   practice_quiz.json  [{"set": "hn.gk", "questions": [...]}, ...] the practice quiz's sets (QuizActivity: the
 *                  language, hn or en, and the subject, gk or ca), their questions as quiz.json's (optional "explanation").
 * Paths:
 *   old/feeds/NAME.xml&cp=N&rpp=M   the older section screens' tabs (Cricket, Entertainment, Lifestyle, Adhyatam's
 *                    news; JsonParser.parseCommonNewsDb) {"response": {"docs": [{id, headline, body, ModifiedDateTime,
 *                    WebTitle_url, imgThumb1, imgname1}]}}: page N of M articles of NAME's category, newest first
 *                    (no docs for a feed old_feeds.json does not name).
 *   old/trending?value=V&cp=N&rpp=M   TrendingList's topic V (TrendPopUp's English title), the same shape: the
 *                    articles whose title, summary or body holds V (any case), paged the same way.
 *   old/baseUrl?key=K&cp=N&rpp=M (and old/offUrl?key=...)   the Tech and Auto tabs (the asset's baseUrl + a feed key
 *                    such as news.technology.tech-news), the same shape: page N of M articles of K's category.
 *   old/feeds/home.xml   ZalriraHome's first page "बड़ी खबरें" (XMLParser.parseXMLCombinedCategory) <categories>
 *                    <category name="topnews"> the newest 7 articles, then one <category name="NAME"> a category of
 *                    categories.json with its newest 7: <news><id/><headline/><webTitleUrl/><summary/><imgThumb1/>
 *                    <position/><modifiedDateTime/></news>.
 *   old/feeds/budget_blogs.json   BudgetBlog (BudgetParser.announcementParser) {"response": {"docs": [{heading,
 *                    time}]}}: the articles of budget_blogs' category, each its title and time of day (India time).
 *   old/video        Video's list (XMLParser.parseVideo) <items><item><TITLE/><IMAGE_NAME/><URL/></item>...</items>: the
 *                    videos of videos.json, newest first; IMAGE_NAME a file of images/ (the video's "image", else
 *                    <category>.png), URL the YouTube player of its embed_code (VideoOpen shows it as a page).
 *   old/localNews?&state=S&city=C&cp=N&rpp=M   LocalNews' list (JsonParser.parseStateNews), the shape of old/feeds: page N
 *                    of M articles whose state is S and city C (the whole state when C is "doc", LocalNews' "all"); a
 *                    picture under the older image host's names, imgThumb1 "X_s.jpg" for images/X.png (the parser makes the
 *                    full size "X.jpg" of it; the image path serves both from X.png).
 *   old/govtJobs?&start=N&rows=M   JobList's list (JsonParser.parseJSONData) {"response": {"docs": [{ID, TITLE, PUBLISH_DATE,
 *                    SUBMISSION_DATE, ORGANIZATION: [...], QUALIFICATION: [...], LOCATION: [...], SUMMARY}]}}: M jobs
 *                    (10 unless told) of jobs.json from the Nth, newest first.
 *   old/feeds/rashifal_daily.xml, old/feeds/rashifal_yearly.xml   Adhyatam's rashifal (XMLParser.parseRashiphal)
 *                    <rashifal><body><prediction><data>sign: text</data></prediction>...</body></rashifal>: one a sign of
 *                    horoscope.json (SectionHandlers' file) with "daily_today" or "yearly", its titleHn and that text; the
 *                    daily feed first gives the day's date (the daily list leaves the first prediction out).
 *   video/config     VideoActivity's config file (stored as videoconfig.txt): one section a video category of
 *                    videos.json that has videos, [{"key_type": "url", "sub_key": its listing URL on this server
 *                    (vapi/app/listing, MediaHandlers), "key_source", "sub_label", "item_count": its videos up
 *                    to 10, "read_more": "1"}]; its "View all" opens WebSeriesActivity on the same sub_key.
 *   galleries.json [{"id": "g1", "category": "national", "title": "...", "date": "2024-06-03T08:30:00Z",
 *                  "photos": [{"image": "national.png", "caption": "..."}, ...]}, ...]   image: a file of images/
 *   gallery?key=K&cp=N&rpp=M   (the home JSON's galleryUrl, config.json) PhotoGalleryResponse {"response": {"numFound",
 *                    "docs": [{id, title, date, category_f_url, imgCount, imgfile1, summary1, ... up to 25}]}}: page N of
 *                    M galleries of category K (every category when K is empty), newest first.
 *   photogallery?key=photogallery.K&cp=N&rpp=M   PhotoGalleryActivity's feed (Constant.Config.BASE_URL_PHOTO), the same
 *                    for category K (its spinner's keys; "latest": every category).
 *   ZalriraApsFeeds/feed/apps/ver4.0/photogallery/zalriraJsonPhotogalleryDetailFeed.jsp?key=G   (galleryDetail, and the
 *                    news gallery's fixed path under baseUrl) the same shape with gallery G alone.
 *   old/photo        GalleryActivity's feed (the asset's photo): <photogallery><slides title thumbnail><slide><id/>
 *                    <description/></slide>...</slides>...</photogallery>, every gallery, newest first.
 *   search/WORD      Search's page: the articles whose title, summary or body holds WORD, newest first, each a link
 *                    to old/story?id=I, the article's page (title, date, author, picture, body).
 *   feed/aggregator/index.jsp   Aggregator's page: every article, newest first, linked the same way.
 *   quiz/status      TimerActivity's [QuizStatus]: the quiz that runs now, else the next to start, else the last
 *                    to close; start_time, close_time and current_time in seconds; [] without quizzes.
 *   quiz/status POSTed with wsfunction=local_leaderboard_profile&user_id=U   QuizProfileActivity's [{"quiz_history":
 *                    [{quiz_id, quiz_date (the start in ms), rank, points, time_taken, claim_status}]}]: each quiz whose
 *                    leaders hold one with "user_id": U, ranked by score; claim_status "1" (a prize to claim) when that
 *                    leader has "prize": true, "2" once claimed, else "0".
 *   quiz/status POSTed with wsfunction=local_leaderboard_claim&user_id=U&quiz_id=Q   QuizPriceClaimActivity's
 *                    [{"success": "true"}]: the claim is kept while the server runs.
 *   quiz/questions?testid=Q&rows=N   QuizContestRoot {"responseHeader", "response": {"numFound", "start",
 *                    "docs": [{id, questionText, option1..4, ans1..4 ("true" for the right one)}]}}: the first
 *                    N questions of quiz Q (no docs for an unknown quiz).
 *   quiz/practice?set=S   QuizActivity's questions (the home JSON's quizUrl + S): [{question, explaination,
 *                    mChoices: [{option, answer ("true" for the right one)}]}] of set S of practice_quiz.json.
 *   quiz/practice    (no set: Constant.PRACTICE_QUIZ_URL, TimerActivity's Practice quiz in WebViewGCM) a page of every
 *                    set of practice_quiz.json, each question with its options and its answer (and explanation) to open.
 *   quiz/leaderboard (Constant.LEADERBOARD_URL, TimerActivity's Leaderboard in WebViewGCM) a page of each quiz of
 *                    quiz.json with its leaders ranked by score, out of its questions.
 */
final class ScreensHandlers {

    /** ZalriraHome's first page puts a section header before every seventh row: each section holds up to seven. */
    private static final int HOME_SECTION = 7;

    private final StandInServer server;
    private final File dataFolder;

    private ScreensHandlers(StandInServer server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        ScreensHandlers s = new ScreensHandlers(server, dataFolder);
        server.handle("old/feeds/", s::oldFeed);
        server.handle("old/trending", s::oldTrending);
        // ZalriraHome's first page, the Tech and Auto tabs (the asset's baseUrl/offUrl + a feed key) and BudgetBlog
        server.handle("old/feeds/home.xml", r -> s.oldHome());
        server.handle("old/baseUrl", s::oldKeyFeed);
        server.handle("old/offUrl", s::oldKeyFeed);
        server.handle("old/feeds/budget_blogs.json", r -> s.budgetBlogs());
        // the older video list, LocalNews, the jobs list and Adhyatam's rashifal (the asset's video, localNews, govtJobs; Constants)
        server.handle("old/video", r -> s.oldVideos());
        server.handle("old/localNews", s::oldLocalNews);
        server.handle("old/govtJobs", s::oldJobs);
        server.handle("old/feeds/rashifal_daily.xml", r -> s.oldRashifal("daily_today"));
        server.handle("old/feeds/rashifal_yearly.xml", r -> s.oldRashifal("yearly"));
        server.handle("video/config", s::videoConfig);
        server.handle("quiz/status", s::quizContest);
        server.handle("quiz/questions", s::quizQuestions);
        server.handle("mobileapp/feed/apps/testchamp/quiz.jsp", s::quizQuestions); // DemoActivity's quiz test: the same questions
        server.handle("quiz/practice", r -> r.query.containsKey("set") ? s.practiceQuiz(r) : s.practicePage());
        server.handle("quiz/leaderboard", r -> s.leaderboard());
        // the galleries, the old search and the aggregator page
        server.handle("gallery", r -> s.galleries(r, r.param("key", ""), false));
        server.handle("photogallery", r -> s.galleries(r, r.param("key", "").replaceFirst("^photogallery\\.(latest$)?", ""), false));
        server.handle("ZalriraApsFeeds/feed/apps/ver4.0/photogallery/zalriraJsonPhotogalleryDetailFeed.jsp", r -> s.galleries(r, r.param("key", ""), true));
        server.handle("old/photo", r -> s.oldPhoto());
        server.handle("search/", s::searchPage);
        server.handle("old/story", s::storyPage);
        server.handle("feed/aggregator/index.jsp", r -> page("News", rows(server.articles())));
    }

    private JsonElement read(String name) throws IOException {
        File f = new File(dataFolder, name);
        return f.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)) : null;
    }

    private Object oldFeed(StandInServer.Request r) throws IOException {
        // the feed URL carries its paging in the path: old/feeds/cricket_news.xml&cp=1&rpp=10
        String[] parts = r.path.substring("old/feeds/".length()).split("&");
        String name = parts[0].replaceFirst("\\.[a-z]+$", "");
        int cp = 1, rpp = 10;
        for (String part : parts) {
            cp = part.startsWith("cp=") ? Integer.parseInt(part.substring(3)) : cp;
            rpp = part.startsWith("rpp=") ? Integer.parseInt(part.substring(4)) : rpp;
        }
        return feed(feedArticles(name), cp, rpp);
    }

    /** The articles of the category that old_feeds.json names for the feed, newest first (none for a feed it does not name). */
    private List<StandInServer.Article> feedArticles(String name) throws IOException {
        JsonElement feeds = read("old_feeds.json");
        String category = feeds != null && feeds.getAsJsonObject().has(name) ? feeds.getAsJsonObject().get(name).getAsString() : null;
        List<StandInServer.Article> found = new ArrayList<>();
        for (StandInServer.Article a : server.articles()) {
            if (a.category.equals(category)) {
                found.add(a);
            }
        }
        return found;
    }

    private Object oldKeyFeed(StandInServer.Request r) throws IOException {
        return feed(feedArticles(r.param("key", "")), r.intParam("cp", 1), r.intParam("rpp", 10));
    }

    /** ZalriraHome's "बड़ी खबरें" page (XMLParser.parseXMLCombinedCategory), a section header every HOME_SECTION rows. */
    private Object oldHome() throws IOException {
        List<StandInServer.Article> all = server.articles();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><categories>");
        homeSection(xml, "topnews", all.subList(0, Math.min(HOME_SECTION, all.size())));
        for (StandInServer.CategoryData c : server.categories()) {
            List<StandInServer.Article> found = new ArrayList<>();
            for (StandInServer.Article a : all) {
                if (a.category.equals(c.key) && found.size() < HOME_SECTION) {
                    found.add(a);
                }
            }
            homeSection(xml, c.name != null ? c.name : c.name_en, found);
        }
        return xml.append("</categories>").toString();
    }

    private static void homeSection(StringBuilder xml, String name, List<StandInServer.Article> found) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss '(IST)'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        xml.append("<category name=\"").append(StandInServer.xmlText(name)).append("\">");
        for (int i = 0; i < found.size(); i++) {
            StandInServer.Article a = found.get(i);
            xml.append("<news><id>").append(a.id).append("</id><headline>").append(StandInServer.xmlText(a.title))
                    .append("</headline><webTitleUrl>").append(a.id).append("</webTitleUrl><summary>")
                    .append(StandInServer.xmlText(a.summary)).append("</summary><imgThumb1>").append(StandInServer.xmlText(a.image))
                    .append("</imgThumb1><position>").append(i + 1).append("</position><modifiedDateTime>")
                    .append(format.format(new Date(seconds(a.date) * 1000))).append("</modifiedDateTime></news>");
        }
        xml.append("</category>");
    }

    /** BudgetBlog's list (BudgetParser.announcementParser): the feed budget_blogs' articles, each its headline and time of day. */
    private Object budgetBlogs() throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        List<Map<String, Object>> docs = new ArrayList<>();
        for (StandInServer.Article a : feedArticles("budget_blogs")) {
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("heading", a.title);
            doc.put("time", format.format(new Date(seconds(a.date) * 1000)));
            docs.add(doc);
        }
        return Collections.singletonMap("response", Collections.singletonMap("docs", docs));
    }

    /** Video's list (XMLParser.parseVideo): each video of videos.json, newest first, its title, picture and player. */
    private Object oldVideos() throws IOException {
        JsonElement data = read("videos.json");
        List<JsonObject> videos = newestFirst(data == null ? new JsonArray() : data.getAsJsonObject().getAsJsonArray("videos"));
        StringBuilder xml = new StringBuilder("<items>");
        for (JsonObject v : videos) {
            String image = v.has("image") ? v.get("image").getAsString() : v.get("category").getAsString() + ".png";
            String player = "<iframe width=\"100%\" height=\"240\" src=\"https://www.youtube.com/embed/"
                    + v.get("embed_code").getAsString() + "\" frameborder=\"0\" allowfullscreen></iframe>";
            xml.append("<item><TITLE>").append(StandInServer.xmlText(v.get("title").getAsString())).append("</TITLE><IMAGE_NAME>")
                    .append(StandInServer.xmlText(image)).append("</IMAGE_NAME><URL>").append(StandInServer.xmlText(player))
                    .append("</URL></item>");
        }
        return xml.append("</items>").toString();
    }

    /** LocalNews' list (JsonParser.parseStateNews): the articles of the state and city (the whole state for "doc"), paged. */
    private Object oldLocalNews(StandInServer.Request r) throws IOException {
        String state = r.param("state", ""), city = r.param("city", "doc");
        List<StandInServer.Article> found = new ArrayList<>();
        for (StandInServer.Article a : server.articles()) {
            if (state.equalsIgnoreCase(a.state) && ("doc".equalsIgnoreCase(city) || city.equalsIgnoreCase(a.city))) {
                found.add(a);
            }
        }
        Object feed = feed(found, r.intParam("cp", 1), r.intParam("rpp", 10));
        for (Map<String, Object> doc : (List<Map<String, Object>>) ((Map<?, ?>) ((Map<?, ?>) feed).get("response")).get("docs")) {
            doc.put("imgThumb1", String.valueOf(doc.get("imgThumb1")).replaceFirst("\\.[a-z]+$", "_s.jpg"));
        }
        return feed;
    }

    /** JobList's list (JsonParser.parseJSONData): rows jobs of jobs.json from start, newest first. */
    private Object oldJobs(StandInServer.Request r) throws IOException {
        List<JsonObject> jobs = newestFirst(SectionHandlers.jsonArray(new File(dataFolder, "jobs.json")));
        int start = Math.max(0, r.intParam("start", 0));
        List<Map<String, Object>> docs = new ArrayList<>();
        for (JsonObject j : jobs.subList(Math.min(start, jobs.size()), Math.min(start + r.intParam("rows", 10), jobs.size()))) {
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("ID", j.get("id").getAsString());
            doc.put("TITLE", j.get("title").getAsString());
            doc.put("PUBLISH_DATE", j.get("date").getAsString());
            doc.put("SUBMISSION_DATE", j.get("last_date").getAsString());
            doc.put("ORGANIZATION", j.get("organization"));
            doc.put("QUALIFICATION", j.get("qualification"));
            doc.put("LOCATION", j.get("location"));
            doc.put("SUMMARY", j.has("summary") ? j.get("summary").getAsString() : "");
            docs.add(doc);
        }
        return Collections.singletonMap("response", Collections.singletonMap("docs", docs));
    }

    /** Adhyatam's rashifal (XMLParser.parseRashiphal): a prediction a sign of horoscope.json, its Hindi name and the key's text. */
    private Object oldRashifal(String key) throws IOException {
        StringBuilder xml = new StringBuilder("<rashifal><body>");
        if (key.startsWith("daily")) { // the daily feed opens with the day, which the daily list leaves out
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            xml.append("<prediction><data>").append(format.format(new Date())).append("</data></prediction>");
        }
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "horoscope.json"))) {
            JsonObject sign = e.getAsJsonObject();
            if (sign.has(key)) {
                xml.append("<prediction><data>").append(StandInServer.xmlText(sign.get("titleHn").getAsString() + ": "
                        + sign.get(key).getAsString())).append("</data></prediction>");
            }
        }
        return xml.append("</body></rashifal>").toString();
    }

    private Object oldTrending(StandInServer.Request r) throws IOException {
        return feed(holding(r.param("value", "")), r.intParam("cp", 1), r.intParam("rpp", 10));
    }

    /** The articles whose title, summary or body holds the value (any case), newest first. */
    private List<StandInServer.Article> holding(String value) throws IOException {
        List<StandInServer.Article> found = new ArrayList<>();
        for (StandInServer.Article a : server.articles()) {
            if (StandInServer.holds(a, value.toLowerCase(Locale.ROOT))) {
                found.add(a);
            }
        }
        return found;
    }

    /** Page cp of rpp of the articles (newest first, as StandInServer lists them), as JsonParser.parseCommonNewsDb reads them. */
    private static Object feed(List<StandInServer.Article> found, int cp, int rpp) {
        List<Map<String, Object>> docs = new ArrayList<>();
        for (StandInServer.Article a : found.subList(Math.min(found.size(), (cp - 1) * rpp), Math.min(found.size(), cp * rpp))) {
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("id", a.id);
            doc.put("headline", a.title);
            doc.put("body", a.body != null ? a.body : "");
            doc.put("ModifiedDateTime", a.date);
            doc.put("WebTitle_url", a.id);
            String image = a.image != null ? a.image : "";
            doc.put("imgThumb1", image);
            doc.put("imgname1", image);
            docs.add(doc);
        }
        return Collections.singletonMap("response", Collections.singletonMap("docs", docs));
    }

    private Object videoConfig(StandInServer.Request r) throws IOException {
        JsonElement data = read("videos.json");
        List<Map<String, Object>> sections = new ArrayList<>();
        if (data == null) {
            return sections;
        }
        JsonArray videos = data.getAsJsonObject().getAsJsonArray("videos");
        for (JsonElement e : data.getAsJsonObject().getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            String key = c.get("key").getAsString();
            int count = 0;
            for (JsonElement v : videos) {
                count += key.equals(v.getAsJsonObject().get("category").getAsString()) ? 1 : 0;
            }
            if (count == 0) {
                continue;
            }
            Map<String, Object> section = new LinkedHashMap<>();
            section.put("key_type", "url");
            section.put("sub_key", "http://127.0.0.1:" + server.getPort() + "/" + r.lang
                    + "/vapi/app/listing?category=api/videolist/" + key + "/&pageNumber=1&pagePerRecords=10");
            section.put("key_source", "zalrira");
            section.put("sub_label", c.get("en".equals(r.lang) ? "name_en" : "name").getAsString());
            section.put("item_count", String.valueOf(Math.min(count, 10)));
            section.put("read_more", "1");
            sections.add(section);
        }
        return sections;
    }

    private static long seconds(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Prize claims made while the server runs: user id + " " + quiz id. */
    private final java.util.Set<String> claims = new java.util.HashSet<>();

    private Object quizContest(StandInServer.Request r) throws IOException {
        Map<String, String> form = StandInServer.parseQuery(r.body);
        String user = form.getOrDefault("user_id", "");
        if ("local_leaderboard_claim".equals(form.get("wsfunction"))) {
            claims.add(user + " " + form.get("quiz_id"));
            Map<String, Object> ok = new LinkedHashMap<>();
            ok.put("success", "true");
            return Collections.singletonList(ok);
        }
        if (!"local_leaderboard_profile".equals(form.get("wsfunction"))) {
            return quizStatus();
        }
        List<Map<String, Object>> history = new ArrayList<>();
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "quiz.json"))) {
            JsonObject q = e.getAsJsonObject();
            JsonObject mine = null;
            for (JsonElement l : q.has("leaders") ? q.getAsJsonArray("leaders") : new JsonArray()) {
                mine = l.getAsJsonObject().has("user_id") && l.getAsJsonObject().get("user_id").getAsString().equals(user) ? l.getAsJsonObject() : mine;
            }
            if (mine == null) {
                continue;
            }
            int rank = 1;
            for (JsonElement l : q.getAsJsonArray("leaders")) {
                rank += l.getAsJsonObject().get("score").getAsInt() > mine.get("score").getAsInt() ? 1 : 0;
            }
            String quizId = q.get("quizid").getAsString();
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("quiz_id", quizId);
            row.put("quiz_date", String.valueOf(seconds(q.get("start").getAsString()) * 1000));
            row.put("rank", String.valueOf(rank));
            row.put("points", mine.get("score").getAsString());
            row.put("time_taken", "");
            row.put("claim_status", claims.contains(user + " " + quizId) ? "2"
                    : mine.has("prize") && mine.get("prize").getAsBoolean() ? "1" : "0");
            history.add(row);
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("quiz_history", history);
        return Collections.singletonList(profile);
    }

    private Object quizStatus() throws IOException {
        long now = System.currentTimeMillis() / 1000;
        JsonObject pick = null;
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "quiz.json"))) {
            JsonObject q = e.getAsJsonObject();
            long start = seconds(q.get("start").getAsString()), close = seconds(q.get("close").getAsString());
            if (pick == null) {
                pick = q;
                continue;
            }
            long pickStart = seconds(pick.get("start").getAsString()), pickClose = seconds(pick.get("close").getAsString());
            int rank = start <= now && now < close ? 0 : start > now ? 1 : 2;
            int pickRank = pickStart <= now && now < pickClose ? 0 : pickStart > now ? 1 : 2;
            if (rank < pickRank || rank == pickRank && (rank == 1 ? start < pickStart : rank == 2 && close > pickClose)) {
                pick = q;
            }
        }
        if (pick == null) {
            return Collections.emptyList();
        }
        long start = seconds(pick.get("start").getAsString()), close = seconds(pick.get("close").getAsString());
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("success", "true");
        status.put("quiz_status", start <= now && now < close ? "running" : start > now ? "upcoming" : "closed");
        status.put("quizid", pick.get("quizid").getAsString());
        status.put("start_time", start);
        status.put("close_time", close);
        status.put("current_time", now);
        return Collections.singletonList(status);
    }

    private Object quizQuestions(StandInServer.Request r) throws IOException {
        String id = r.param("testid", "");
        int rows = r.intParam("rows", 10);
        List<Map<String, Object>> docs = new ArrayList<>();
        int found = 0;
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "quiz.json"))) {
            JsonObject q = e.getAsJsonObject();
            if (!id.equals(q.get("quizid").getAsString())) {
                continue;
            }
            found = q.getAsJsonArray("questions").size();
            for (JsonElement qe : q.getAsJsonArray("questions")) {
                if (docs.size() == rows) {
                    break;
                }
                JsonObject question = qe.getAsJsonObject();
                JsonArray options = question.getAsJsonArray("options");
                Map<String, Object> doc = new LinkedHashMap<>();
                doc.put("id", question.get("id").getAsString());
                doc.put("questionText", question.get("question").getAsString());
                for (int i = 1; i <= 4; i++) {
                    doc.put("option" + i, i <= options.size() ? options.get(i - 1).getAsString() : "");
                }
                for (int i = 1; i <= 4; i++) {
                    doc.put("ans" + i, String.valueOf(question.get("answer").getAsInt() == i));
                }
                docs.add(doc);
            }
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("q", "testid:" + id);
        params.put("rows", String.valueOf(rows));
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("status", 0);
        header.put("params", params);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("numFound", found);
        response.put("start", 0);
        response.put("docs", docs);
        Map<String, Object> root = new LinkedHashMap<>();
        root.put("responseHeader", header);
        root.put("response", response);
        return root;
    }

    private Object practiceQuiz(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "practice_quiz.json"))) {
            if (!r.param("set", "").equals(e.getAsJsonObject().get("set").getAsString())) {
                continue;
            }
            for (JsonElement qe : e.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = qe.getAsJsonObject();
                JsonArray options = question.getAsJsonArray("options");
                List<Map<String, String>> choices = new ArrayList<>();
                for (int i = 1; i <= options.size(); i++) {
                    Map<String, String> choice = new LinkedHashMap<>();
                    choice.put("option", options.get(i - 1).getAsString());
                    choice.put("answer", String.valueOf(question.get("answer").getAsInt() == i));
                    choices.add(choice);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("question", question.get("question").getAsString());
                item.put("explaination", question.has("explanation") ? question.get("explanation").getAsString() : "");
                item.put("mChoices", choices);
                items.add(item);
            }
        }
        return items;
    }

    /** TimerActivity's practice quiz page: each set's questions, their options, and the answer under a tap. */
    private Object practicePage() throws IOException {
        StringBuilder html = new StringBuilder("<h1>Practice quiz</h1>");
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "practice_quiz.json"))) {
            html.append("<h2>").append(StandInServer.xmlText(e.getAsJsonObject().get("set").getAsString())).append("</h2><ol>");
            for (JsonElement qe : e.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = qe.getAsJsonObject();
                JsonArray options = question.getAsJsonArray("options");
                html.append("<li><p>").append(StandInServer.xmlText(question.get("question").getAsString())).append("</p><ol type=\"a\">");
                for (JsonElement option : options) {
                    html.append("<li>").append(StandInServer.xmlText(option.getAsString())).append("</li>");
                }
                html.append("</ol><details><summary>Answer</summary><p><b>")
                        .append(StandInServer.xmlText(options.get(question.get("answer").getAsInt() - 1).getAsString())).append("</b>")
                        .append(question.has("explanation") ? " " + StandInServer.xmlText(question.get("explanation").getAsString()) : "")
                        .append("</p></details></li>");
            }
            html.append("</ol>");
        }
        return page("Practice quiz", html.toString());
    }

    /** TimerActivity's leaderboard page: each quiz's leaders, highest score first. */
    private Object leaderboard() throws IOException {
        StringBuilder html = new StringBuilder("<h1>Leaderboard</h1>");
        for (JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "quiz.json"))) {
            JsonObject quiz = e.getAsJsonObject();
            List<JsonObject> leaders = new ArrayList<>();
            for (JsonElement l : quiz.has("leaders") ? quiz.getAsJsonArray("leaders") : new JsonArray()) {
                leaders.add(l.getAsJsonObject());
            }
            leaders.sort((a, b) -> b.get("score").getAsInt() - a.get("score").getAsInt());
            html.append("<h2>Quiz ").append(StandInServer.xmlText(quiz.get("quizid").getAsString())).append(", ")
                    .append(quiz.get("start").getAsString(), 0, 10).append("</h2>").append(leaders.isEmpty() ? "<p>No scores yet.</p>" : "<ol>");
            for (JsonObject l : leaders) {
                html.append("<li>").append(StandInServer.xmlText(l.get("name").getAsString())).append(": ").append(l.get("score").getAsInt())
                        .append("/").append(quiz.getAsJsonArray("questions").size()).append("</li>");
            }
            html.append(leaders.isEmpty() ? "" : "</ol>");
        }
        return page("Leaderboard", html.toString());
    }

    /** The galleries of galleries.json, newest first. */
    private List<JsonObject> galleries() throws IOException {
        return newestFirst(SectionHandlers.jsonArray(new File(dataFolder, "galleries.json")));
    }

    /** The entries (videos, jobs, galleries), newest first by their "date". */
    private static List<JsonObject> newestFirst(JsonArray entries) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : entries) {
            found.add(e.getAsJsonObject());
        }
        Collections.sort(found, (a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return found;
    }

    /** PhotoGalleryResponse: page cp of rpp galleries of category key (all when empty), or gallery key alone (byId). */
    private Object galleries(StandInServer.Request r, String key, boolean byId) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : galleries()) {
            if (byId ? key.equals(g.get("id").getAsString()) : key.isEmpty() || key.equals(g.get("category").getAsString())) {
                found.add(g);
            }
        }
        int rpp = Math.max(1, r.intParam("rpp", 10)), start = Math.max(0, r.intParam("cp", 1) - 1) * rpp;
        List<Map<String, Object>> docs = new ArrayList<>();
        for (JsonObject g : found.subList(Math.min(start, found.size()), Math.min(start + rpp, found.size()))) {
            JsonArray photos = g.getAsJsonArray("photos");
            Map<String, Object> doc = new LinkedHashMap<>();
            doc.put("id", g.get("id").getAsString());
            doc.put("title", g.get("title").getAsString());
            doc.put("date", g.get("date").getAsString());
            doc.put("category_f_url", g.get("category").getAsString());
            doc.put("imgCount", String.valueOf(Math.min(25, photos.size())));
            for (int i = 1; i <= Math.min(25, photos.size()); i++) {
                JsonObject photo = photos.get(i - 1).getAsJsonObject();
                doc.put("imgfile" + i, photo.get("image").getAsString());
                doc.put("summary" + i, photo.has("caption") ? photo.get("caption").getAsString() : "");
            }
            docs.add(doc);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("numFound", found.size());
        response.put("docs", docs);
        return Collections.singletonMap("response", response);
    }

    /** GalleryActivity's XML: a slides element a gallery (title, first picture), a slide a picture and its caption. */
    private Object oldPhoto() throws IOException {
        StringBuilder xml = new StringBuilder("<photogallery>");
        for (JsonObject g : galleries()) {
            JsonArray photos = g.getAsJsonArray("photos");
            String thumb = photos.size() > 0 ? photos.get(0).getAsJsonObject().get("image").getAsString() : "";
            xml.append("<slides title=\"").append(StandInServer.xmlText(g.get("title").getAsString()).replace("\"", "&quot;"))
                    .append("\" thumbnail=\"").append(StandInServer.xmlText(thumb).replace("\"", "&quot;")).append("\">");
            for (JsonElement p : photos) {
                JsonObject photo = p.getAsJsonObject();
                xml.append("<slide><id>").append(StandInServer.xmlText(photo.get("image").getAsString())).append("</id><description>")
                        .append(StandInServer.xmlText(photo.has("caption") ? photo.get("caption").getAsString() : "")).append("</description></slide>");
            }
            xml.append("</slides>");
        }
        return xml.append("</photogallery>").toString();
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + StandInServer.xmlText(title) + "</title></head><body>" + body + "</body></html>";
    }

    /** The articles as a list of links to their pages, each with its summary. */
    private static String rows(List<StandInServer.Article> found) {
        StringBuilder html = new StringBuilder("<ul>");
        for (StandInServer.Article a : found) {
            html.append("<li><a href=\"/old/story?id=").append(StandInServer.xmlText(a.id)).append("\">")
                    .append(StandInServer.xmlText(a.title)).append("</a><p>")
                    .append(StandInServer.xmlText(a.summary == null ? "" : a.summary)).append("</p></li>");
        }
        return html.append("</ul>").toString();
    }

    private Object searchPage(StandInServer.Request r) throws IOException {
        String word = r.path.substring("search/".length()).trim();
        List<StandInServer.Article> found = holding(word);
        return page(word, "<h2>" + StandInServer.xmlText(word) + "</h2>"
                + (found.isEmpty() ? "<p>No story holds " + StandInServer.xmlText(word) + ".</p>" : rows(found)));
    }

    private Object storyPage(StandInServer.Request r) throws IOException {
        for (StandInServer.Article a : server.articles()) {
            if (a.id.equals(r.param("id", ""))) {
                return page(a.title, "<h1>" + StandInServer.xmlText(a.title) + "</h1><p>" + StandInServer.xmlText(a.date)
                        + (a.author == null ? "" : " " + StandInServer.xmlText(a.author)) + "</p>"
                        + (a.image == null || a.image.isEmpty() ? "" : "<img src=\"/images/" + a.image + "\" width=\"100%\">")
                        + (a.body == null ? "" : a.body));
            }
        }
        return null;
    }
}
