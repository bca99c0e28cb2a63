package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;

/*
 * Stands in for the e-paper hosts (part of StandInServer): the editions list, the page-list feed
 * (Constant.Config.EPAPER_URL / the home JSON's Epaper_URL) and the page image files, computed from
 * the data folder:
 *   epaper/editions.json  [{"key": "12", "name": "Delhi", "date": "16 Dec 2026"}, ...] in picker order
 *   epaper/KEY/           edition KEY's page images, pages in file-name order
 * Paths:
 *   epaper/editions       Edition[] [{key, name}] (EditionSelection on the home JSON's
 *                         zalrira_bucket_baseUrl + epaper_edition)
 *   epaper/feed?ecode=K   [{"edition": [{editionName, latest_edition, todaysDate, otherDates, totalPages}],
 *                         "Pages": [{pageno, PageImage}]}] for edition K (EPaperActivity on Epaper_URL
 *                         "<server>/epaper/feed?"); edate is read as the stored date, one issue per edition
 *                         (todaysDate and otherDates, the dates on offer, are the stored date);
 *                         404 for an unknown edition. PageImage is the page file's https link (EpaperFragmentSideMenu
 *                         loads pages over https only) on the TLS front below; http without the key store setting.
 *   epaper/pages/K/FILE   the page file as it is (GET, and HEAD with its length for the downloads)
 * TLS: with the setting stand.in.keystore (a PKCS12 key store, password stand.in.storepass; the build makes one
 * with a self-signed certificate for 127.0.0.1 and the tests' JVM trusts it, pom.xml) the first feed starts TlsFront
 * in a JVM of its own (a TLS server inside a test's Robolectric sandbox fails its handshakes): it answers TLS on a
 * free port of 127.0.0.1 and relays each connection to this server; it ends with the server (stop).
 * The ad wall after page 3 and the subscriber-only downloads are the app's own (EPaperActivity).
 */
final class EPaperHandlers {

    private final File dataFolder;
    private final StandInServer server;
    private Process front;
    private int frontPort;

    private EPaperHandlers(StandInServer server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    static EPaperHandlers register(StandInServer server, File dataFolder) {
        EPaperHandlers e = new EPaperHandlers(server, dataFolder);
        server.handle("epaper/editions", e::editions);
        server.handle("epaper/feed", e::feed);
        server.handle("epaper/pages/", e::page);
        return e;
    }

    /** The TLS front's port, started on first use; 0 without the key store setting. */
    private synchronized int tlsPort() throws IOException {
        String keys = System.getProperty("stand.in.keystore");
        if (front == null && keys != null && new File(keys).isFile()) {
            front = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Xmx64m", "-cp",
                    System.getProperty("java.class.path"), TlsFront.class.getName(), keys,
                    System.getProperty("stand.in.storepass", ""), String.valueOf(server.getPort()))
                    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            frontPort = Integer.parseInt(new BufferedReader(new InputStreamReader(front.getInputStream())).readLine().trim());
        }
        return frontPort;
    }

    synchronized void stop() {
        if (front != null) {
            front.destroy();
            front = null;
            frontPort = 0;
        }
    }

    private JsonArray stored() throws IOException {
        return SectionHandlers.jsonArray(new File(dataFolder, "epaper/editions.json"));
    }

    private Object editions(StandInServer.Request r) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : stored()) {
            JsonObject edition = new JsonObject();
            edition.add("key", e.getAsJsonObject().get("key"));
            edition.add("name", e.getAsJsonObject().get("name"));
            out.add(edition);
        }
        return out.toString();
    }

    private Object feed(StandInServer.Request r) throws IOException {
        String key = r.query.getOrDefault("ecode", "");
        for (JsonElement e : stored()) {
            JsonObject stored = e.getAsJsonObject();
            File folder = new File(dataFolder, "epaper/" + key);
            if (!key.equals(stored.get("key").getAsString()) || !folder.isDirectory()) {
                continue;
            }
            String[] files = folder.list();
            Arrays.sort(files);
            JsonArray pages = new JsonArray();
            for (int i = 0; i < files.length; i++) {
                JsonObject page = new JsonObject();
                page.addProperty("pageno", i + 1);
                page.addProperty("PageImage", (tlsPort() > 0 ? "https://127.0.0.1:" + tlsPort()
                        : "http://127.0.0.1:" + server.getPort()) + "/epaper/pages/" + key + "/" + files[i]);
                pages.add(page);
            }
            JsonObject info = new JsonObject();
            info.add("editionName", stored.get("name"));
            info.addProperty("latest_edition", key);
            info.addProperty("todaysDate", stored.has("date") ? stored.get("date").getAsString() : "");
            info.addProperty("otherDates", stored.has("date") ? stored.get("date").getAsString() : "");
            info.addProperty("totalPages", files.length);
            JsonArray edition = new JsonArray();
            edition.add(info);
            JsonObject issue = new JsonObject();
            issue.add("edition", edition);
            issue.add("Pages", pages);
            JsonArray out = new JsonArray();
            out.add(issue);
            return out.toString();
        }
        return null;
    }

    private Object page(StandInServer.Request r) throws IOException {
        File f = new File(dataFolder, "epaper/" + r.path.substring("epaper/pages/".length()));
        return f.isFile() && f.getCanonicalPath().startsWith(new File(dataFolder, "epaper").getCanonicalPath())
                ? Files.readAllBytes(f.toPath()) : null;
    }
}
