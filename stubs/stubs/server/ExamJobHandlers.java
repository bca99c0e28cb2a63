package stubs.server;

import com.google.gson.JsonArray;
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
 * Stands in for the exam preparation feeds and the Sarkari Naukri (government jobs) feeds (part of StandInServer),
 * named in the home JSON's items (examItems). From the data folder:
 *   exams.json  {"categories": [{"label", "label_en", "icon_url", "subcategory": [{"id", "label", "label_en",
 *                 "sub": [{"sub_label", "sub_label_en", "sub_key"}]}]}, ...],   the home JSON's Examitems as they are
 *                "articles": [{"id", "key": a sub_key, "title", "summary", "body", "date", optional "image": a file of
 *                images/}, ...]}
 *   sarkari_naukri.json  {"categories": [{"id", "name"}], "locations": [{"id", "name"}],
 *                "jobs": [{"id", "category", "location", "title", "organization", "qualification", "date",
 *                          "last_date", "body"}, ...]}   dates as articles.json's
 * Paths (under the language base):
 *   exam/search?param=W&start=N   (baseUrlSearch) {"response": {"start", "numFound", "docs": [{ID, TITLE, SUMMARY,
 *                PUBLISH_DATE, PATH}]}}: the articles whose title, summary or body holds W (any case), 10 from the Nth,
 *                newest first, without their bodies
 *   exam/list?key=K&start=N   (baseUrlCA and baseUrlGK + a sub_key) the same for the articles of sub_key K
 *   exam/article?id=I   (ca_detail_url, gk_detail_url, jobs_url) the same shape with article I and its BODY
 *   sn/categories   (sn_base_url + sn_category_url) {"cat": [{name, url: "cat=ID"}], "LOCATION": [{name, url: "loc=ID"}]}
 *   sn/list?cat=C&loc=L&param=W&start=N   (sn_list_url; the main list's sn_category "cat=" is every category)
 *                {"response": {"docs": [{articalID, title, orgnization, qualification, location, publishDate,
 *                submittionDate, urlTitle, profileType}]}}: the jobs of category C and location L (each when given)
 *                whose title, organization or qualification holds W, 10 from the Nth, newest first
 *   sn/detail?id=I   (sn_detail_url) {"response": {"docs": [{"BODY"}]}}: job I's body
 */
final class ExamJobHandlers {

    private final StandInServer server;
    private final File dataFolder;

    private ExamJobHandlers(StandInServer server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        ExamJobHandlers h = new ExamJobHandlers(server, dataFolder);
        server.handle("exam/search", h::examSearch);
        server.handle("exam/list", h::examList);
        server.handle("exam/article", h::examArticle);
        server.handle("sn/categories", h::snCategories);
        server.handle("sn/list", h::snList);
        server.handle("sn/detail", h::snDetail);
    }

    /** The home JSON's items for these screens: the exam categories and both feeds' URLs under base. */
    static Map<String, Object> homeItems(File dataFolder, String base) throws IOException {
        Map<String, Object> items = new LinkedHashMap<>();
        items.put("Examitems", read(dataFolder, "exams.json").get("categories"));
        items.put("baseUrlSearch", base + "exam/search?");
        items.put("baseUrlCA", base + "exam/list?key=");
        items.put("baseUrlGK", base + "exam/list?key=");
        items.put("ca_detail_url", base + "exam/article?id=");
        items.put("gk_detail_url", base + "exam/article?id=");
        items.put("jobs_url", base + "exam/article?id=");
        items.put("sn_base_url", base);
        items.put("sn_list_url", "sn/list?");
        items.put("sn_category", "cat=");
        items.put("sn_category_url", "sn/categories");
        items.put("sn_detail_url", "sn/detail?");
        return items;
    }

    private static JsonObject read(File dataFolder, String name) throws IOException {
        File f = new File(dataFolder, name);
        return f.isFile() ? JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8))
                .getAsJsonObject() : new JsonObject();
    }

    /** The entries of the file's array, newest first by their "date". */
    private List<JsonObject> entries(String file, String array) throws IOException {
        List<JsonObject> found = new ArrayList<>();
        JsonObject data = read(dataFolder, file);
        for (JsonElement e : data.has(array) ? data.getAsJsonArray(array) : new JsonArray()) {
            found.add(e.getAsJsonObject());
        }
        Collections.sort(found, (a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return found;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    private static boolean holds(JsonObject o, String word, String... names) {
        StringBuilder all = new StringBuilder();
        for (String name : names) {
            all.append(text(o, name)).append(' ');
        }
        return !word.isEmpty() && all.toString().toLowerCase().contains(word.toLowerCase());
    }

    /** 10 entries from the request's start, in the shape {"response": {"start", "numFound", "docs"}}. */
    private static Map<String, Object> page(List<Map<String, Object>> docs, StandInServer.Request r) {
        int start = Math.min(Math.max(0, r.intParam("start", 0)), docs.size());
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("start", String.valueOf(start));
        response.put("numFound", String.valueOf(docs.size()));
        response.put("docs", docs.subList(start, Math.min(start + 10, docs.size())));
        return Collections.singletonMap("response", response);
    }

    private Map<String, Object> examDoc(JsonObject a, boolean body, StandInServer.Request r) {
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("ID", text(a, "id"));
        doc.put("TITLE", text(a, "title"));
        doc.put("SUMMARY", text(a, "summary"));
        doc.put("PUBLISH_DATE", text(a, "date"));
        if (a.has("image")) {
            doc.put("PATH", "http://127.0.0.1:" + server.getPort() + "/images/" + text(a, "image"));
        }
        if (body) {
            doc.put("BODY", text(a, "body"));
        }
        return doc;
    }

    private Object examSearch(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> docs = new ArrayList<>();
        for (JsonObject a : entries("exams.json", "articles")) {
            if (holds(a, r.param("param", "").trim(), "title", "summary", "body")) {
                docs.add(examDoc(a, false, r));
            }
        }
        return page(docs, r);
    }

    private Object examList(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> docs = new ArrayList<>();
        for (JsonObject a : entries("exams.json", "articles")) {
            if (text(a, "key").equals(r.param("key", ""))) {
                docs.add(examDoc(a, false, r));
            }
        }
        return page(docs, r);
    }

    private Object examArticle(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> docs = new ArrayList<>();
        for (JsonObject a : entries("exams.json", "articles")) {
            if (text(a, "id").equals(r.param("id", ""))) {
                docs.add(examDoc(a, true, r));
            }
        }
        return page(docs, r);
    }

    private Object snCategories(StandInServer.Request r) throws IOException {
        JsonObject data = read(dataFolder, "sarkari_naukri.json");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("cat", choices(data, "categories", "cat="));
        answer.put("LOCATION", choices(data, "locations", "loc="));
        return answer;
    }

    private static List<Map<String, String>> choices(JsonObject data, String array, String param) {
        List<Map<String, String>> list = new ArrayList<>();
        for (JsonElement e : data.has(array) ? data.getAsJsonArray(array) : new JsonArray()) {
            Map<String, String> choice = new LinkedHashMap<>();
            choice.put("name", text(e.getAsJsonObject(), "name"));
            choice.put("url", param + text(e.getAsJsonObject(), "id"));
            list.add(choice);
        }
        return list;
    }

    private Object snList(StandInServer.Request r) throws IOException {
        JsonObject data = read(dataFolder, "sarkari_naukri.json");
        String category = r.param("cat", ""), location = r.param("loc", ""), word = r.param("param", "").trim();
        List<Map<String, Object>> docs = new ArrayList<>();
        for (JsonObject j : entries("sarkari_naukri.json", "jobs")) {
            if ((category.isEmpty() || category.equals(text(j, "category"))) && (location.isEmpty() || location.equals(text(j, "location")))
                    && (word.isEmpty() || holds(j, word, "title", "organization", "qualification"))) {
                Map<String, Object> doc = new LinkedHashMap<>();
                doc.put("articalID", text(j, "id"));
                doc.put("title", text(j, "title"));
                doc.put("orgnization", text(j, "organization"));
                doc.put("qualification", text(j, "qualification"));
                doc.put("location", name(data, "locations", text(j, "location")));
                doc.put("publishDate", text(j, "date"));
                doc.put("submittionDate", text(j, "last_date"));
                doc.put("urlTitle", "");
                doc.put("profileType", "");
                docs.add(doc);
            }
        }
        return page(docs, r);
    }

    /** The name of the entry of the file's array with that id. */
    private static String name(JsonObject data, String array, String id) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (id.equals(text(e.getAsJsonObject(), "id"))) {
                return text(e.getAsJsonObject(), "name");
            }
        }
        return id;
    }

    private Object snDetail(StandInServer.Request r) throws IOException {
        List<Map<String, Object>> docs = new ArrayList<>();
        for (JsonObject j : entries("sarkari_naukri.json", "jobs")) {
            if (text(j, "id").equals(r.param("id", ""))) {
                docs.add(Collections.singletonMap("BODY", text(j, "body")));
            }
        }
        return page(docs, r);
    }
}
