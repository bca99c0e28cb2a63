/*
 * The stand-in server's answers for the PayU subscription screen (ActivitySubscriptionPayU, on the home
 * JSON's subscription_base_url = "<server>subscription/") and the Play-billing screen's plan list. PayU itself is not on this machine: a
 * transaction stays unpaid unless a test calls markPaid. The plans come from the data folder's plans.json
 * (the file SsoHandlers reads: id, subscription_name, sell_price, mrp_price, subscription_duration,
 * duration_type).
 * Paths:
 *   subscription/api/packages        the Play-billing plans screen's (ActivitySubscriptionNew, on Constant.SUBSCRIPTION_BASE_URL)
 *                                    SubscriptionPackage {Cost_Type, sub: [...]}: one "active" item a plan, package_id
 *                                    and g_package_id (its Play product) = id, package_price = sell_price,
 *                                    package_duration as below, whats_included as SsoHandlers gives it, Description_include
 *                                    its features' texts joined by "|"
 *   subscription/api/packages/payu   SubscriptionPackagePayu {package_list: [{Package_name, packages}]}:
 *                                    one package per subscription_name (file order), its tenures the plans
 *                                    of that name: package_id = id, package_price = mrp_price (else
 *                                    sell_price), package_discount_price = sell_price, package_duration =
 *                                    "<subscription_duration> <duration_type>", package_duration_days
 *   subscription/cron/paynow.php     POST form {hashName, hashString, txnid, user_id, package_id}:
 *                                    {result: {hashName, hashValue}} (SHA-512 of hashString), the
 *                                    transaction kept unpaid; hashValue "Already Subscribed" when the user
 *                                    has a paid one for that package
 *   subscription/api/user/paymentstatus?userid=U   PaymentStatus: "Active" with the package of U's paid
 *                                    transaction, else "Inactive"
 *   AppFeeds/feed/apps/static/menu/android/2.5/Subscription_State&City.json   (under the home JSON's baseUrl) the
 *                                    details dialog's (DialogUserDetail) CountryStateCityMainResponse from regions.json
 *                                    (SsoHandlers' file): country: every country's name; state: India's states' names;
 *                                    city_new: their cities {id, location_name, parent (the state's id), type "city"}
 *   subscription/cron/gst_app.php    POST form {user_id, country, state, city, gst_no, mobile, address, ...}:
 *                                    {status "Details saved", error 0}, or error 1 with a status naming what
 *                                    is missing (user_id, country, state or city)
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PayuHandlers {
    private final SsoHandlers plans;
    /** txnid -> {user_id, package_id, paid} */
    private final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();

    private PayuHandlers(SsoHandlers plans) {
        this.plans = plans;
    }

    static PayuHandlers register(StandInServer server, SsoHandlers sso) {
        PayuHandlers h = new PayuHandlers(sso);
        server.handle("subscription/api/packages", r -> h.playPackages());
        server.handle("subscription/api/packages/payu", h::packages);
        server.handle("subscription/cron/paynow.php", h::hash);
        server.handle("subscription/api/user/paymentstatus", h::status);
        server.handle("AppFeeds/feed/apps/static/menu/android/2.5/Subscription_State&City.json", r -> h.places());
        server.handle("subscription/cron/gst_app.php", h::saveDetails);
        return h;
    }

    /** A test's own call: PayU received the payment of this transaction. */
    public synchronized void markPaid(String txnId) {
        transactions.get(txnId).put("paid", true);
    }

    /** The last transaction a hash was asked for (for a test that pays it). */
    public synchronized String lastTxnId() {
        String last = null;
        for (String t : transactions.keySet()) {
            last = t;
        }
        return last;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    static int days(JsonObject plan) {
        String n = str(plan, "subscription_duration");
        int count = n == null ? 1 : Integer.parseInt(n.replace(".0", ""));
        String type = String.valueOf(str(plan, "duration_type")).toLowerCase();
        return type.startsWith("year") ? 365 * count : type.startsWith("week") ? 7 * count
                : type.startsWith("day") ? count : 30 * count;
    }

    private Object packages(StandInServer.Request r) throws IOException {
        Map<String, Map<String, Object>> byName = new LinkedHashMap<>();
        for (JsonObject plan : plans.planList()) {
            String name = str(plan, "subscription_name");
            Map<String, Object> pack = byName.get(name);
            if (pack == null) {
                pack = new LinkedHashMap<>();
                pack.put("Package_name", name);
                pack.put("status", "1");
                pack.put("packages", new ArrayList<Map<String, Object>>());
                byName.put(name, pack);
            }
            Map<String, Object> tenure = new LinkedHashMap<>();
            tenure.put("package_id", str(plan, "id"));
            tenure.put("package_price", str(plan, str(plan, "mrp_price") != null ? "mrp_price" : "sell_price"));
            tenure.put("package_discount_price", str(plan, "sell_price"));
            tenure.put("package_duration", duration(plan));
            tenure.put("package_duration_days", String.valueOf(days(plan)));
            ((List<Map<String, Object>>) pack.get("packages")).add(tenure);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Cost_Type", "INR");
        out.put("package_list", new ArrayList<>(byName.values()));
        return out;
    }

    private Object playPackages() throws IOException {
        List<Map<String, Object>> sub = new ArrayList<>();
        for (JsonObject plan : plans.planList()) {
            List<String> texts = new ArrayList<>();
            for (com.google.gson.JsonElement f : plan.has("features") ? plan.getAsJsonArray("features") : new com.google.gson.JsonArray()) {
                texts.add(str(f.getAsJsonObject(), "feature_text"));
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("package_id", str(plan, "id"));
            item.put("g_package_id", str(plan, "id"));
            item.put("Package_name", str(plan, "subscription_name"));
            item.put("package_duration", duration(plan));
            item.put("package_price", str(plan, "sell_price"));
            item.put("whats_included", SsoHandlers.included(plan));
            item.put("Description_include", String.join("|", texts));
            item.put("Description_Notinclude", "");
            item.put("package_image_url", "");
            item.put("tax", "0");
            item.put("status", "active");
            item.put("is_subscribed", false);
            sub.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Cost_Type", "INR");
        out.put("sub", sub);
        return out;
    }

    /** "<subscription_duration> <duration_type>", e.g. "1 monthly". */
    private static String duration(JsonObject plan) {
        return (str(plan, "subscription_duration") == null ? "1" : str(plan, "subscription_duration")) + " " + str(plan, "duration_type");
    }

    private Map<String, Object> paidOf(String userId) {
        for (Map<String, Object> t : transactions.values()) {
            if (t.get("user_id").equals(userId) && Boolean.TRUE.equals(t.get("paid"))) {
                return t;
            }
        }
        return null;
    }

    private Object places() throws IOException {
        List<String> countries = new ArrayList<>(), states = new ArrayList<>();
        List<Map<String, Object>> cities = new ArrayList<>();
        for (Map<String, Object> country : plans.places(null, null)) {
            countries.add(String.valueOf(country.get("name")));
            if ("India".equals(country.get("name"))) {
                for (Map<String, Object> state : plans.places(String.valueOf(country.get("id")), null)) {
                    states.add(String.valueOf(state.get("name")));
                    for (Map<String, Object> city : plans.places(String.valueOf(country.get("id")), String.valueOf(state.get("id")))) {
                        Map<String, Object> c = new LinkedHashMap<>();
                        c.put("id", city.get("id"));
                        c.put("location_name", city.get("name"));
                        c.put("parent", state.get("id"));
                        c.put("type", "city");
                        cities.add(c);
                    }
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", "success");
        out.put("country", countries);
        out.put("state", states);
        out.put("city", new ArrayList<String>());
        out.put("city_new", cities);
        return out;
    }

    private Object saveDetails(StandInServer.Request r) throws IOException {
        Map<String, String> form = form(r);
        String missing = null;
        for (String key : new String[] {"user_id", "country", "state", "city"}) {
            missing = missing == null && String.valueOf(form.get(key)).replace("null", "").isEmpty() ? key : missing;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", missing == null ? "Details saved" : "Please enter " + missing);
        out.put("success", missing == null ? "1" : "0");
        out.put("failure", missing == null ? "0" : "1");
        out.put("error", missing == null ? 0 : 1);
        return out;
    }

    private static Map<String, String> form(StandInServer.Request r) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : r.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private synchronized Object hash(StandInServer.Request r) throws IOException {
        Map<String, String> form = form(r);
        String user = String.valueOf(form.get("user_id"));
        Map<String, Object> paid = paidOf(user);
        String value;
        if (paid != null && paid.get("package_id").equals(form.get("package_id"))) {
            value = "Already Subscribed";
        } else {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("user_id", user);
            t.put("package_id", String.valueOf(form.get("package_id")));
            t.put("paid", false);
            transactions.put(String.valueOf(form.get("txnid")), t);
            value = sha512(String.valueOf(form.get("hashString")));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("hashName", form.get("hashName"));
        result.put("hashValue", value);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("result", result);
        return out;
    }

    private static String sha512(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-512").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Object status(StandInServer.Request r) throws IOException {
        Map<String, Object> paid = paidOf(r.param("userid", ""));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", paid == null ? "Inactive" : "Active");
        out.put("error", 0);
        out.put("gateway", "payu");
        out.put("autoRenewing", false);
        long now = System.currentTimeMillis() / 1000;
        out.put("current_time", now);
        if (paid != null) {
            for (JsonObject plan : plans.planList()) {
                if (String.valueOf(str(plan, "id")).equals(paid.get("package_id"))) {
                    out.put("package_id", paid.get("package_id"));
                    out.put("package_name", str(plan, "subscription_name"));
                    out.put("amount", str(plan, "sell_price"));
                    out.put("expires_date_ms", now + 86400L * days(plan));
                }
            }
        }
        return out;
    }
}
