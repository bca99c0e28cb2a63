/*
 * The stand-in server's answers for the Crackle RTB SDK (tech.jalvalor.cracklertbsdk, AdManager;
 * setting crackle_rtb_url), computed from the data folder:
 *   rtb/bids.json   [{"id", "tagid" (an ad unit, or "*" for any), "format": "banner"|"interstitial"|"rewarded",
 *                     "price", "partner", "adm" (a file in rtb/), "width", "height", "expiry" (seconds)}]
 *   rtb/NAME        the creatives (VAST XML, HTML) and their media; "{server}" in a creative is replaced
 *                   by this server's address (http://127.0.0.1:PORT/).
 * Paths:
 *   bid             POST an OpenRTB request {imp: {tagid, bidfloor, instl, rwdd, banner: {format: [{w, h}]}}, ...}:
 *                   the highest-priced bid of the asked unit and format at or over the floor (a banner also of a
 *                   requested size) as the SDK's BidResponse {adm, price, cur, demandPartner, impressionTracker,
 *                   first..fourthQuarterTracker, viewabilityUrl, clickTracker, creativeWidth, creativeHeight,
 *                   expiryTime, logEnabled}; no bid is a 404 (the SDK reads any non-200 as no bid).
 *                   The trackers point at rtb/track?bid=ID&e=EVENT.
 *   rtb/track       a tracker hit: answers "ok BID EVENT".
 *   log             POST an SDK error log: answers "ok" (404 for an empty body).
 *   rtb/files/NAME  the file rtb/NAME, "{server}" filled in for text files.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RtbHandlers {

    private final StandInServer server;
    private final File folder;

    private RtbHandlers(StandInServer server, File dataFolder) {
        this.server = server;
        this.folder = new File(dataFolder, "rtb");
    }

    static void register(StandInServer server, File dataFolder) {
        RtbHandlers h = new RtbHandlers(server, dataFolder);
        server.handle("bid", h::bid);
        server.handle("rtb/track", r -> "ok " + r.param("bid", "") + " " + r.param("e", ""));
        server.handle("log", r -> r.body.isEmpty() ? null : "ok");
        server.handle("rtb/files/", r -> h.file(r.path.substring("rtb/files/".length())));
    }

    private String address() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    private Object file(String name) throws IOException {
        File f = new File(folder, name);
        if (!f.isFile() || name.contains("..")) return null;
        byte[] bytes = Files.readAllBytes(f.toPath());
        if (name.endsWith(".xml") || name.endsWith(".html")) {
            return new String(bytes, StandardCharsets.UTF_8).replace("{server}", address()).getBytes(StandardCharsets.UTF_8);
        }
        return bytes;
    }

    private Object bid(StandInServer.Request r) throws IOException {
        File list = new File(folder, "bids.json");
        if (!list.isFile()) return null;
        JsonObject imp = JsonParser.parseString(r.body).getAsJsonObject().getAsJsonObject("imp");
        String tagid = imp.get("tagid").getAsString();
        double floor = imp.has("bidfloor") ? imp.get("bidfloor").getAsDouble() : 0;
        String format = imp.has("instl") && imp.get("instl").getAsInt() == 1
                ? (imp.has("rwdd") && imp.get("rwdd").getAsInt() == 1 ? "rewarded" : "interstitial") : "banner";
        JsonArray sizes = imp.has("banner") && imp.get("banner").isJsonObject()
                ? imp.getAsJsonObject("banner").getAsJsonArray("format") : null;
        JsonObject best = null;
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            String unit = b.has("tagid") ? b.get("tagid").getAsString() : "*";
            double price = b.get("price").getAsDouble();
            if (!(unit.equals("*") || unit.equals(tagid)) || !format.equals(b.get("format").getAsString()) || price < floor) continue;
            if (format.equals("banner") && sizes != null && !hasSize(sizes, b)) continue;
            if (best == null || price > best.get("price").getAsDouble()) best = b;
        }
        if (best == null) return null;
        String id = best.get("id").getAsString();
        String track = address() + "rtb/track?bid=" + id + "&e=";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("adm", new String((byte[]) file(best.get("adm").getAsString()), StandardCharsets.UTF_8));
        answer.put("price", best.get("price").getAsDouble());
        answer.put("cur", "USD");
        answer.put("demandPartner", best.has("partner") ? best.get("partner").getAsString() : "");
        answer.put("impressionTracker", track + "impression");
        answer.put("firstQuarterTracker", track + "firstQuartile");
        answer.put("secondQuarterTracker", track + "midpoint");
        answer.put("thirdQuarterTracker", track + "thirdQuartile");
        answer.put("fourthQuarterTracker", track + "complete");
        answer.put("viewabilityUrl", track + "viewable");
        answer.put("clickTracker", track + "click");
        answer.put("creativeWidth", best.has("width") ? best.get("width").getAsInt() : 0);
        answer.put("creativeHeight", best.has("height") ? best.get("height").getAsInt() : 0);
        answer.put("expiryTime", best.has("expiry") ? best.get("expiry").getAsInt() : 10800);
        answer.put("logEnabled", 1);
        return answer;
    }

    private static boolean hasSize(JsonArray sizes, JsonObject b) {
        for (JsonElement s : sizes) {
            JsonObject o = s.getAsJsonObject();
            if (o.get("w").getAsInt() == b.get("width").getAsInt() && o.get("h").getAsInt() == b.get("height").getAsInt()) return true;
        }
        return false;
    }
}
