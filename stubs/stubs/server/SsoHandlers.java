/*
 * The stand-in server's answers for the sign-in (SSO) host and the subscription/payment API, both on
 * ZalriraApplication.ssobaseUrl = "<server>sso/" (paths as ApiInterface's comment names them). Users,
 * OTPs, sessions and transactions live in memory while the server runs; the plans come from the data
 * folder:
 *   plans.json   [{"id": 1, "subscription_name": "...", "sell_price": 99, "mrp_price": 149,
 *                  "subscription_duration": 1, "duration_type": "monthly", "currency": "INR",
 *                  "features": [{"feature_identifier": "native_ads_free"}, ...]}, ...]
 *   faq.json     optional: [{"question": "...", "question_en": "...", "answer": "...", "answer_en": "..."}, ...] the
 *                plans screen's questions and answers (Hindi, English), in file order
 * Paths (JSON bodies; the session is the Authorization header, the auth_token the OTP check gave):
 *   sso/login {mobile_no}                  a login token; the OTP for that login is computed from the
 *                                          mobile (or email) and the token (otpFor gives it to a test)
 *   sso/otp/verify {login_token, otp}      the user (created on first login) and an auth token, or
 *                                          success false for any other OTP
 *   sso/otp/resend {login_token}           the same OTP again
 *   sso/login/truecaller, sso/login/social never signs in (no Truecaller or Google on this machine)
 *   sso/profile, sso/profile/update        the session's profile (update sets the fields sent)
 *   sso/logout                             ends the session
 *   ip                                     {"ip": "127.0.0.1"}, the caller's address (LoginViewModel's
 *                                          public-IP host, the setting public_ip_url; the server listens on loopback)
 *   sso/ip-location {client_ip}            the country of the address (LoginViewModel): country_data
 *                                          {country_code} from ip-locations.json of the data folder,
 *                                          [{"prefix": "127.", "country_code": "IN"}, ...] (the longest
 *                                          prefix of client_ip wins); success false for an address it lacks
 *   sso/countries, sso/states?country_id, sso/cities?country_id&state_id   the payment form's places
 *                                          (country_data, state_data, city_data) from regions.json of the data folder:
 *                                          [{"id": 101, "name": "India", "iso2": "IN", "states": [{"id": 7, "name": "...",
 *                                          "iso2": "RJ", "cities": [{"id": 70, "name": "..."}]}]}]
 *   sso/subscription/plans                 plans.json as subscriptionPlanData
 *   News_app/feeds/faq_new_June_2025.json  the plans screen's FAQ (ActivitySubscriptionListing's path on the
 *                                          stand_in_server setting): FaqResponse {faq_questions: [{question,
 *                                          question_en, faq_answer: [{answer}], faq_answer_en: [{answer}]}]} of faq.json
 *   sso/payment/initiate, webview-initiate {id}  a transaction for plan id, unpaid
 *   sso/payment/complete, complete-zero {transaction_id}  success only when a test called markPaid
 *   payments?txn=T&url=CB                  the payment page PaymentDialogActivity opens (on the stand_in_server setting):
 *                                          takes no payment; it sends the user back to CB?success=true when T is paid
 *                                          (markPaid), else CB?success=false (a page that refreshes to it)
 *   subscription/cron/getuserappdata.php?email=E   PaymentStatus (MainActivity's status check): "Active" with the
 *                                          plan of the last paid transaction of the user signed in with
 *                                          email E (whats_included from its features: native_ads_free
 *                                          "adfree", epaper_access "epaper"), else "Invalid"
 * A user has a subscription (profile's subscription_data) only after a paid transaction.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SsoHandlers {
    private final File dataFolder;
    private final Gson gson = new Gson();
    /** login token -> mobile or email it was issued for */
    private final Map<String, String> logins = new HashMap<>();
    /** mobile or email -> profile fields */
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** auth token -> mobile or email */
    private final Map<String, String> sessions = new HashMap<>();
    /** transaction id -> {user, plan, paid} */
    private final Map<String, Map<String, Object>> transactions = new LinkedHashMap<>();

    private SsoHandlers(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    static SsoHandlers register(StandInServer server, File dataFolder) {
        SsoHandlers h = new SsoHandlers(dataFolder);
        server.handle("sso/login", h::login);
        server.handle("sso/otp/verify", h::verifyOtp);
        server.handle("sso/otp/resend", h::resendOtp);
        server.handle("sso/login/truecaller", r -> fail(401, "Truecaller login is not available"));
        server.handle("sso/login/social", r -> fail(401, "Google sign-in is not available"));
        server.handle("sso/profile", h::profile);
        server.handle("sso/profile/update", h::updateProfile);
        server.handle("sso/logout", h::logout);
        server.handle("ip", r -> java.util.Collections.singletonMap("ip", "127.0.0.1"));
        server.handle("sso/ip-location", h::ipLocation);
        server.handle("sso/countries", r -> ok("Countries", "country_data", h.places(null, null)));
        server.handle("sso/states", r -> ok("States", "state_data", h.places(r.param("country_id", ""), null)));
        server.handle("sso/cities", r -> ok("Cities", "city_data", h.places(r.param("country_id", ""), r.param("state_id", ""))));
        server.handle("sso/subscription/plans", h::plans);
        server.handle("News_app/feeds/faq_new_June_2025.json", r -> h.faq());
        server.handle("sso/payment/initiate", h::initiate);
        server.handle("sso/payment/webview-initiate", h::initiate);
        server.handle("sso/payment/complete", h::complete);
        server.handle("sso/payment/complete-zero", h::complete);
        server.handle("payments", h::paymentPage);
        server.handle("subscription/cron/getuserappdata.php", h::paymentStatus);
        return h;
    }

    /** The OTP of a login: six digits computed from the mobile (or email) and the login token. */
    public String otpFor(String loginToken) {
        String who = logins.get(loginToken);
        return who == null ? null : String.format("%06d", Math.floorMod((who + "|" + loginToken).hashCode(), 1000000));
    }

    /** The last login token issued (for a test that reads the OTP the server sent). */
    public String lastLoginToken() {
        String last = null;
        for (String t : logins.keySet()) {
            last = t;
        }
        return last;
    }

    /** A test's own call: the payment of this transaction was made. */
    public void markPaid(String transactionId) {
        transactions.get(transactionId).put("paid", true);
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> ok(String message, String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("code", 200);
        m.put("message", message);
        Map<String, Object> data = new LinkedHashMap<>();
        if (key != null) {
            data.put(key, value);
        }
        m.put("data", data);
        return m;
    }

    private Map<String, Object> body(StandInServer.Request r) {
        Map<String, Object> m = r.body == null || r.body.isEmpty() ? null
                : gson.fromJson(r.body, new TypeToken<Map<String, Object>>() { }.getType());
        return m == null ? new HashMap<>() : m;
    }

    private synchronized Object login(StandInServer.Request r) {
        Object who = body(r).get("mobile_no");
        if (who == null || who.toString().isEmpty()) {
            return fail(400, "mobile_no is required");
        }
        String token = "lt" + (logins.size() + 1) + "x" + Math.floorMod(who.hashCode(), 10000);
        logins.put(token, who.toString());
        return ok("OTP sent to " + who, "login_data", java.util.Collections.singletonMap("login_token", token));
    }

    private synchronized Object resendOtp(StandInServer.Request r) {
        Object token = body(r).get("login_token");
        return logins.containsKey(String.valueOf(token)) ? ok("OTP sent again", null, null) : fail(400, "Unknown login");
    }

    private synchronized Object verifyOtp(StandInServer.Request r) {
        Map<String, Object> b = body(r);
        String token = String.valueOf(b.get("login_token"));
        String otp = otpFor(token);
        if (otp == null || !otp.equals(String.valueOf(b.get("otp")))) {
            return fail(400, "Invalid OTP");
        }
        String who = logins.remove(token);
        boolean isNew = !users.containsKey(who);
        if (isNew) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("user_id", users.size() + 1);
            p.put(who.contains("@") ? "email" : "mobile_no", who);
            p.put(who.contains("@") ? "is_email_verified" : "is_mobile_verified", true);
            users.put(who, p);
        }
        Map<String, Object> p = users.get(who);
        String auth = "at" + p.get("user_id") + "x" + Math.floorMod((token + otp).hashCode(), 100000);
        sessions.put(auth, who);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("user_id", p.get("user_id"));
        u.put("auth_token", auth);
        u.put("first_name", p.get("first_name"));
        u.put("last_name", p.get("last_name"));
        u.put("registration_date", "2024-01-01");
        u.put("is_new_user", isNew);
        u.put("registration_with", who.contains("@") ? "email" : "mobile");
        return ok("Logged in", "user_data", u);
    }

    private Map<String, Object> user(StandInServer.Request r) {
        String who = r.auth == null ? null : sessions.get(r.auth);
        return who == null ? null : users.get(who);
    }

    private Map<String, Object> profileData(Map<String, Object> p) {
        Map<String, Object> out = new LinkedHashMap<>(p);
        for (Map<String, Object> t : transactions.values()) {
            if (t.get("user") == p && Boolean.TRUE.equals(t.get("paid"))) {
                JsonObject plan = ((JsonObject) t.get("plan")).deepCopy();
                plan.addProperty("transaction_id", (String) t.get("transaction_id"));
                out.put("subscription_data", plan);
            }
        }
        return out;
    }

    private synchronized Object profile(StandInServer.Request r) {
        Map<String, Object> p = user(r);
        return p == null ? fail(401, "Not logged in") : ok("Profile", "profile_data", profileData(p));
    }

    private synchronized Object updateProfile(StandInServer.Request r) {
        Map<String, Object> p = user(r);
        if (p == null) {
            return fail(401, "Not logged in");
        }
        for (Map.Entry<String, Object> e : body(r).entrySet()) {
            if (!e.getKey().equals("domain_url") && !e.getKey().equals("user_id")) {
                p.put(e.getKey(), e.getValue());
            }
        }
        return ok("Profile updated", "profile_data", profileData(p));
    }

    private synchronized Object logout(StandInServer.Request r) {
        return r.auth != null && sessions.remove(r.auth) != null ? ok("Logged out", null, null) : fail(401, "Not logged in");
    }

    private Object ipLocation(StandInServer.Request r) throws IOException {
        String ip = String.valueOf(body(r).get("client_ip"));
        String country = null;
        int longest = -1;
        List<Map<String, String>> ranges = gson.fromJson(SectionHandlers.jsonArray(new File(dataFolder, "ip-locations.json")),
                new TypeToken<List<Map<String, String>>>() { }.getType());
        for (Map<String, String> range : ranges) {
            String prefix = range.get("prefix");
            if (prefix != null && ip.startsWith(prefix) && prefix.length() > longest) {
                longest = prefix.length();
                country = range.get("country_code");
            }
        }
        return country == null ? fail(404, "No location for " + ip) : ok("Location", "country_data", java.util.Collections.singletonMap("country_code", country));
    }

    /** regions.json's countries, or the states of a country, or the cities of its state: id, name (and iso2) each. */
    List<Map<String, Object>> places(String countryId, String stateId) throws IOException {
        List<Map<String, Object>> level = gson.fromJson(SectionHandlers.jsonArray(new File(dataFolder, "regions.json")),
                new TypeToken<List<Map<String, Object>>>() { }.getType());
        for (String[] step : new String[][] {{countryId, "states"}, {stateId, "cities"}}) {
            if (step[0] == null) {
                break;
            }
            List<Map<String, Object>> next = new ArrayList<>();
            for (Map<String, Object> place : level) {
                if (String.valueOf(place.get("id")).replace(".0", "").equals(step[0]) && place.get(step[1]) instanceof List) {
                    next = (List<Map<String, Object>>) place.get(step[1]);
                }
            }
            level = next;
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> place : level) {
            Map<String, Object> p = new LinkedHashMap<>(place);
            p.remove("states");
            p.remove("cities");
            p.put("id", ((Number) place.get("id")).intValue());
            out.add(p);
        }
        return out;
    }

    /** The plans as the file has them (JSON elements, so numbers keep their form). */
    List<JsonObject> planList() throws IOException {
        File f = new File(dataFolder, "plans.json");
        if (!f.exists()) {
            return new ArrayList<>();
        }
        return gson.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8),
                new TypeToken<List<JsonObject>>() { }.getType());
    }

    private Object plans(StandInServer.Request r) throws IOException {
        return ok("Plans", "subscriptionPlanData", planList());
    }

    private Object faq() throws IOException {
        List<Map<String, Object>> questions = new ArrayList<>();
        for (com.google.gson.JsonElement e : SectionHandlers.jsonArray(new File(dataFolder, "faq.json"))) {
            JsonObject q = e.getAsJsonObject();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("question", q.get("question").getAsString());
            item.put("question_en", q.get(q.has("question_en") ? "question_en" : "question").getAsString());
            item.put("faq_answer", java.util.Collections.singletonList(java.util.Collections.singletonMap("answer", q.get("answer").getAsString())));
            item.put("faq_answer_en", java.util.Collections.singletonList(java.util.Collections.singletonMap("answer",
                    q.get(q.has("answer_en") ? "answer_en" : "answer").getAsString())));
            questions.add(item);
        }
        return java.util.Collections.singletonMap("faq_questions", questions);
    }

    private synchronized Object initiate(StandInServer.Request r) throws IOException {
        Map<String, Object> p = user(r);
        if (p == null) {
            return fail(401, "Not logged in");
        }
        Object id = body(r).get("id");
        for (JsonObject plan : planList()) {
            if (plan.get("id").getAsString().equals(String.valueOf(id).replace(".0", ""))) {
                String txn = "txn" + (transactions.size() + 1) + "u" + p.get("user_id");
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("transaction_id", txn);
                t.put("user", p);
                t.put("plan", plan);
                t.put("paid", false);
                transactions.put(txn, t);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("transaction_id", txn);
                data.put("subscription_id", plan.get("id"));
                data.put("payable_amount", plan.get("sell_price"));
                data.put("payment_status", "pending");
                return ok("Payment initiated", "transationData", data);
            }
        }
        return fail(404, "Unknown plan");
    }

    private synchronized Object paymentPage(StandInServer.Request r) {
        Map<String, Object> t = transactions.get(r.param("txn", ""));
        String back = r.param("url", "") + "?success=" + (t != null && Boolean.TRUE.equals(t.get("paid")));
        return "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0; url=" + back + "\"></head>"
                + "<body><a href=\"" + back + "\">Back to the app</a></body></html>";
    }

    private synchronized Object paymentStatus(StandInServer.Request r) {
        String email = r.param("email", "");
        JsonObject plan = null;
        for (Map<String, Object> t : transactions.values()) {
            if (Boolean.TRUE.equals(t.get("paid")) && email.equalsIgnoreCase(String.valueOf(((Map<?, ?>) t.get("user")).get("email")))) {
                plan = (JsonObject) t.get("plan");
            }
        }
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", plan == null ? "Invalid" : "Active");
        out.put("error", 0);
        out.put("current_time", now);
        out.put("autoRenewing", false);
        if (plan != null) {
            out.put("package_id", plan.get("id").getAsString());
            out.put("package_name", plan.get("subscription_name").getAsString());
            out.put("whats_included", included(plan));
            out.put("amount", plan.get("sell_price").getAsString());
            out.put("expires_date_ms", now + 86400L * PayuHandlers.days(plan));
        }
        return out;
    }

    /** What the plan includes as the app's status reads it: native_ads_free "adfree", epaper_access "epaper", comma-separated. */
    static String included(JsonObject plan) {
        List<String> included = new ArrayList<>();
        for (com.google.gson.JsonElement f : plan.has("features") ? plan.getAsJsonArray("features") : new com.google.gson.JsonArray()) {
            String id = f.getAsJsonObject().get("feature_identifier").getAsString();
            if (id.equals("native_ads_free") || id.equals("epaper_access")) {
                included.add(id.equals("native_ads_free") ? "adfree" : "epaper");
            }
        }
        return String.join(",", included);
    }

    private synchronized Object complete(StandInServer.Request r) {
        Map<String, Object> t = transactions.get(String.valueOf(body(r).get("transaction_id")));
        if (t == null || !Boolean.TRUE.equals(t.get("paid"))) {
            return fail(402, "Payment not received");
        }
        return ok("Payment complete", "transaction_id", t.get("transaction_id"));
    }
}
