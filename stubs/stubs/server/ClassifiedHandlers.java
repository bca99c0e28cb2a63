package stubs.server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Stands in for the classifieds' host (part of StandInServer): the app's setting classified_server names this
 * server's classified/ (ClassifiedStateViewModel, ClassifiedCategoryViewModel, ClassifiedPostlistViewModel,
 * ClassifiedDescriptionActivity, ClassifiedAdPostActivity's post and edit, SellingFragment, BuyingFragment). From the data folder:
 *   classifieds.json {"categories": [{"id": "3", "label": "Automobile", "label_hi": "वाहन", "icon": "sports.png",
 *                      "ads_type": "free"}, ...],
 *                     "states": [{"id": "1", "label": "Delhi"}, ...],
 *                     "posts": [{"adpost_id": "1", "platform_type": "app", "adpost_categoryid": "3",
 *                                "adpost_state": "1", "adpost_title": "...", "adpost_price": "...",
 *                                "adpost_image": "national.png", "adpost_created_date": "2024-06-01 10:00:00",
 *                                "adpost_description": "...", "adpost_display_name": "...", "adpost_userid": "u1", ...}, ...]}
 *                   A post holds the keys of the app's description (Description: adpost_*, and its category's
 *                   automads_*, jobads_*, propads_*, mobattr_*, servads_* or eleads_* keys); platform_type "app"
 *                   (posted in the app) or "web" (posted on the website); icon and adpost_image are files of images/
 *                   (a post without an image shows its category's icon). State labels are English: the list and
 *                   the filter select the one named as the device's place, else "Delhi", and fail when none matches.
 * Paths (under classified/; L the app's language: 2 gives label_hi where a label has one, else label):
 *   api/StateList/L             ClassifiedStateResponse {"items": {"appCategorys": [{id, label}]}}
 *   apicategory/CategoryList/L  ClassifiedCategoryResponse {"category": [{id, label, icon480}]}
 *   apiadview/GetAdPostList_pagination/N   POST form categoryid (empty: every category), state (a state id, "0":
 *                               every state), per_page: ClassifiedPostListResponse {"postList": [{id, title, price,
 *                               image, type, userId, categoryId}], "currentItem": the last page}: page N of the app's
 *                               posts that match, newest first
 *   apiadview/web_ads_solr_data/N   the same of the website's posts
 *   apiadview/AdDescription     POST form postId, platformType: {"description": the post, with userName its
 *                               display name} (404 for an unknown post)
 *   api/AdsResponseByUser       POST form adPostId, userId, name, emailId, price, message: {"response": {"status":
 *                               "success"}} for a known post (the request kept while the server runs), else "fail"
 *   apiadpost/post_cat_ads/C/   POST multipart (the ad's fields): an app post of category C, kept while the server
 *                               runs and listed and described as the others: {"category_ads_post": {"ads_type":
 *                               C's ads_type}}
 *   apiadview/sellingPostList/  POST form userid: {"sellingPostList": [{id, category, title, price, image, status}]}: the
 *                               posts whose adpost_userid it is (status: adpost_status, else "1", listed)
 *   apiadpost/post_edit_cat_ads/C/   POST multipart (the ad's fields and adpostId): the post's fields replaced by those
 *                               sent while the server runs, answered as post_cat_ads (404 for an unknown post)
 *   apiadpost/AdUpdateForPrice/ POST form adpostId, price: {"status": "success", "price"}: the post's price changed while
 *                               the server runs ("fail" for an unknown post)
 *   apiadpost/deleteAdPost      POST form adpostId: {"status": "success", "msg"}: the post no longer listed while the
 *                               server runs ("fail" for an unknown post)
 *   apiadview/buyingPostList/   POST form userid: {"buyingPostList": [{title, price, image}]}: the posts that user sent a
 *                               request for (api/AdsResponseByUser's userId)
 *   apiadpost/ad_post_user_ad_single   POST form userId, adpostId: {"userAdDetails": the post} of that user (404 else)
 */
final class ClassifiedHandlers {

    /** The posted fields that the description reads as adpost_*; the others carry their category's prefix. */
    private static final List<String> COMMON = Arrays.asList("title", "price", "description", "state", "is_profile_visible",
            "display_name", "emailid", "year_of_purchase", "city", "location", "addressLine1", "pin", "userid");
    private static final Map<String, String> PREFIX = new HashMap<>();

    static {
        PREFIX.put("3", "automads_");
        PREFIX.put("7", "jobads_");
        PREFIX.put("8", "propads_");
        PREFIX.put("20", "mobattr_");
        PREFIX.put("11", "servads_");
        PREFIX.put("1118", "eleads_");
    }

    static class Data {
        List<Map<String, String>> categories = new ArrayList<>();
        List<Map<String, String>> states = new ArrayList<>();
        List<Map<String, String>> posts = new ArrayList<>();
    }

    private final StandInServer server;
    private final List<Map<String, String>> posted = new ArrayList<>();
    private final List<Map<String, String>> requests = new ArrayList<>();
    /** post id -> the fields changed by an edit or a price update */
    private final Map<String, Map<String, String>> edits = new HashMap<>();
    private final List<String> deleted = new ArrayList<>();

    private ClassifiedHandlers(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        ClassifiedHandlers c = new ClassifiedHandlers(server);
        server.handle("classified/api/StateList/", r -> Collections.singletonMap("items",
                Collections.singletonMap("appCategorys", c.labels(c.data().states, r, false))));
        server.handle("classified/apicategory/CategoryList/", r -> Collections.singletonMap("category", c.labels(c.data().categories, r, true)));
        server.handle("classified/apiadview/GetAdPostList_pagination/", r -> c.postList(r, "app"));
        server.handle("classified/apiadview/web_ads_solr_data/", r -> c.postList(r, "web"));
        server.handle("classified/apiadview/AdDescription", c::description);
        server.handle("classified/api/AdsResponseByUser", c::request);
        server.handle("classified/apiadpost/post_cat_ads/", c::post);
        server.handle("classified/apiadpost/post_edit_cat_ads/", c::edit);
        server.handle("classified/apiadview/sellingPostList/", c::selling);
        server.handle("classified/apiadpost/AdUpdateForPrice/", c::updatePrice);
        server.handle("classified/apiadpost/deleteAdPost", c::delete);
        server.handle("classified/apiadview/buyingPostList/", c::buying);
        server.handle("classified/apiadpost/ad_post_user_ad_single", c::userAd);
    }

    private Data data() throws IOException {
        return server.readJson("classifieds.json", new TypeToken<Data>() { }, new Data());
    }

    private String image(String name) {
        return name == null || name.isEmpty() ? null : "http://127.0.0.1:" + server.getPort() + "/images/" + name;
    }

    private List<Map<String, String>> labels(List<Map<String, String>> items, StandInServer.Request r, boolean icons) throws IOException {
        boolean hindi = r.path.endsWith("/2");
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> item : items) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("id", item.get("id"));
            m.put("label", hindi && item.get("label_hi") != null ? item.get("label_hi") : item.get("label"));
            if (icons) {
                m.put("icon480", image(item.get("icon")));
            }
            out.add(m);
        }
        return out;
    }

    /** The stored posts and the ones posted, newest first, with their edits and without the ones deleted. */
    private List<Map<String, String>> posts(Data data) {
        List<Map<String, String>> stored = new ArrayList<>(data.posts), all = new ArrayList<>();
        stored.addAll(posted);
        for (Map<String, String> p : stored) {
            if (!deleted.contains(p.get("adpost_id"))) {
                Map<String, String> post = new LinkedHashMap<>(p);
                post.putAll(edits.getOrDefault(p.get("adpost_id"), Collections.emptyMap()));
                all.add(post);
            }
        }
        all.sort((a, b) -> String.valueOf(b.get("adpost_created_date")).compareTo(String.valueOf(a.get("adpost_created_date"))));
        return all;
    }

    /** The image of a post: its own, else its category's icon. */
    private String postImage(Map<String, String> post, Data data) {
        String image = image(post.get("adpost_image"));
        for (Map<String, String> c : data.categories) {
            image = image == null && c.get("id").equals(post.get("adpost_categoryid")) ? image(c.get("icon")) : image;
        }
        return image == null ? "" : image;
    }

    private Object postList(StandInServer.Request r, String platform) throws IOException {
        Map<String, String> form = StandInServer.parseQuery(r.body);
        String category = form.getOrDefault("categoryid", ""), state = form.getOrDefault("state", "0");
        int page = Integer.parseInt(r.path.substring(r.path.lastIndexOf('/') + 1));
        int perPage = Integer.parseInt(form.getOrDefault("per_page", "10"));
        Data data = data();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : posts(data)) {
            if (platform.equals(p.get("platform_type")) && (category.isEmpty() || category.equals(p.get("adpost_categoryid")))
                    && (state.isEmpty() || state.equals("0") || state.equals(p.get("adpost_state")))) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", p.get("adpost_id"));
                row.put("title", p.get("adpost_title"));
                row.put("price", p.get("adpost_price"));
                row.put("image", postImage(p, data));
                row.put("type", platform);
                row.put("userId", p.get("adpost_userid"));
                row.put("categoryId", p.get("adpost_categoryid"));
                rows.add(row);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("postList", rows.subList(Math.min(rows.size(), Math.max(0, page - 1) * perPage), Math.min(rows.size(), Math.max(1, page) * perPage)));
        answer.put("currentItem", Math.max(1, (rows.size() + perPage - 1) / perPage));
        return answer;
    }

    private Object description(StandInServer.Request r) throws IOException {
        Map<String, String> form = StandInServer.parseQuery(r.body);
        Data data = data();
        for (Map<String, String> p : posts(data)) {
            if (p.get("adpost_id").equals(form.get("postId")) && p.get("platform_type").equals(form.get("platformType"))) {
                Map<String, String> description = new LinkedHashMap<>(p);
                description.put("adpost_image", postImage(p, data));
                description.put("userName", p.get("adpost_display_name"));
                return Collections.singletonMap("description", description);
            }
        }
        return null;
    }

    private Object request(StandInServer.Request r) throws IOException {
        Map<String, String> form = StandInServer.parseQuery(r.body);
        boolean known = find(form.get("adPostId")) != null;
        if (known) {
            requests.add(form);
        }
        return Collections.singletonMap("response", Collections.singletonMap("status", known ? "success" : "fail"));
    }

    private Object post(StandInServer.Request r) throws IOException {
        String category = r.path.substring("classified/apiadpost/post_cat_ads/".length()).replace("/", "");
        Map<String, String> ad = fields(category, parts(r.body));
        ad.put("adpost_id", "posted" + (posted.size() + 1));
        ad.put("platform_type", "app");
        ad.put("adpost_categoryid", category);
        ad.put("adpost_created_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        posted.add(ad);
        return adsType(category);
    }

    private Object edit(StandInServer.Request r) throws IOException {
        String category = r.path.substring("classified/apiadpost/post_edit_cat_ads/".length()).replace("/", "");
        Map<String, String> sent = parts(r.body);
        String id = sent.remove("adpostId");
        if (find(id) == null) {
            return null;
        }
        edits.computeIfAbsent(id, k -> new LinkedHashMap<>()).putAll(fields(category, sent));
        return adsType(category);
    }

    /** The sent fields under the description's names: adpost_* for the common ones, else the category's prefix. */
    private static Map<String, String> fields(String category, Map<String, String> sent) {
        Map<String, String> ad = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : sent.entrySet()) {
            String key = e.getKey().equals("email_id") ? "emailid" : e.getKey();
            ad.put((COMMON.contains(key) ? "adpost_" : PREFIX.getOrDefault(category, "adpost_")) + key, e.getValue());
        }
        return ad;
    }

    /** The answer to a post or an edit: {"category_ads_post": {"ads_type": the category's}}. */
    private Object adsType(String category) throws IOException {
        String adsType = null;
        for (Map<String, String> c : data().categories) {
            adsType = c.get("id").equals(category) ? c.get("ads_type") : adsType;
        }
        return Collections.singletonMap("category_ads_post", Collections.singletonMap("ads_type", adsType));
    }

    /** The known post of that id, else null. */
    private Map<String, String> find(String id) throws IOException {
        for (Map<String, String> p : posts(data())) {
            if (p.get("adpost_id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    private Object selling(StandInServer.Request r) throws IOException {
        String user = StandInServer.parseQuery(r.body).get("userid");
        Data data = data();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : posts(data)) {
            if (p.get("adpost_userid") != null && p.get("adpost_userid").equals(user)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("id", p.get("adpost_id"));
                row.put("category", p.get("adpost_categoryid"));
                row.put("title", p.get("adpost_title"));
                row.put("price", p.get("adpost_price"));
                row.put("image", postImage(p, data));
                row.put("status", p.getOrDefault("adpost_status", "1"));
                rows.add(row);
            }
        }
        return Collections.singletonMap("sellingPostList", rows);
    }

    private Object updatePrice(StandInServer.Request r) throws IOException {
        Map<String, String> form = StandInServer.parseQuery(r.body);
        boolean known = find(form.get("adpostId")) != null;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", known ? "success" : "fail");
        if (known) {
            edits.computeIfAbsent(form.get("adpostId"), k -> new LinkedHashMap<>()).put("adpost_price", form.get("price"));
            answer.put("price", form.get("price"));
        }
        return answer;
    }

    private Object delete(StandInServer.Request r) throws IOException {
        String id = StandInServer.parseQuery(r.body).get("adpostId");
        Map<String, String> post = find(id);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", post != null ? "success" : "fail");
        answer.put("msg", post != null ? post.get("adpost_title") + " deleted" : "No such ad");
        if (post != null) {
            deleted.add(id);
        }
        return answer;
    }

    private Object buying(StandInServer.Request r) throws IOException {
        String user = StandInServer.parseQuery(r.body).get("userid");
        Data data = data();
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> request : requests) {
            Map<String, String> p = request.get("userId") != null && request.get("userId").equals(user) ? find(request.get("adPostId")) : null;
            if (p != null) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("title", p.get("adpost_title"));
                row.put("price", p.get("adpost_price"));
                row.put("image", postImage(p, data));
                rows.add(row);
            }
        }
        return Collections.singletonMap("buyingPostList", rows);
    }

    private Object userAd(StandInServer.Request r) throws IOException {
        Map<String, String> form = StandInServer.parseQuery(r.body);
        Map<String, String> p = find(form.get("adpostId"));
        if (p == null || !String.valueOf(p.get("adpost_userid")).equals(form.get("userId"))) {
            return null;
        }
        Map<String, String> ad = new LinkedHashMap<>(p);
        ad.put("adpost_image", postImage(p, data()));
        return Collections.singletonMap("userAdDetails", ad);
    }

    /** The text parts of a multipart body by name (the image's bytes are not kept). */
    private static Map<String, String> parts(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        int line = body.indexOf("\r\n");
        for (String part : line > 0 ? body.split(Pattern.quote(body.substring(0, line))) : new String[0]) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (head > 0 && name.find() && name.start() < head && !name.group(1).equals("image")) {
                out.put(name.group(1), part.substring(head + 4).replaceFirst("\r\n$", ""));
            }
        }
        return out;
    }
}
