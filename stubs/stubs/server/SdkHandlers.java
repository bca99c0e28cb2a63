/*
 * The stand-in server's answers for the bundled ad SDKs' config hosts, each read from the data folder:
 *   melsalix/PATH   the file melsalix/PATH (the Melsalix wrapper's config, melsalix/config.json;
 *                   setting melsalix_config_url)
 *   config/sdk      the file adplayer/sdk.json (the ad player's SDK config; setting adplayer_config_host)
 *   api/adserver/sdk/spt?AV_PUBLISHERID=P&AV_TAGID=T&sdkver=V   the ad player's tag (PlayerDataProviderImpl, same
 *                   setting): {"html": the tag's page, URL-encoded (a player element of P and T and the bridge
 *                   script of version V), "config": the tag's player config, the value of T in adplayer/tags.json
 *                   ({"T": {"scriptId": "...", "adLabel": {"text": "Ad"}, ...}})}; 404 for a tag not there
 * A file that is not there answers 404, as the SDKs' hosts do for an unknown config.
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class SdkHandlers {

    private final File dataFolder;

    SdkHandlers(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        SdkHandlers s = new SdkHandlers(dataFolder);
        server.handle("melsalix/", r -> s.file(r.path));
        server.handle("config/sdk", r -> s.file("adplayer/sdk.json"));
        server.handle("api/adserver/sdk/spt", s::playerTag);
    }

    private Object playerTag(StandInServer.Request r) throws IOException {
        byte[] file = (byte[]) file("adplayer/tags.json");
        String tag = r.param("AV_TAGID", ""), version = r.param("sdkver", "");
        JsonObject tags = file == null ? new JsonObject() : JsonParser.parseString(new String(file, StandardCharsets.UTF_8)).getAsJsonObject();
        if (!tags.has(tag)) {
            return null;
        }
        String html = "<div id=\"player\" data-publisher=\"" + r.param("AV_PUBLISHERID", "") + "\" data-tag=\"" + tag + "\"></div>"
                + "<script src=\"https://player.example/script/inappsdk/" + version + "/bridge_outstream_" + version + ".js\"></script>";
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("html", URLEncoder.encode(html, "UTF-8").replace("+", "%20"));
        answer.put("config", tags.get(tag));
        return answer;
    }

    private Object file(String path) throws IOException {
        File root = dataFolder.getCanonicalFile();
        File f = new File(root, path).getCanonicalFile();
        return f.isFile() && f.getPath().startsWith(root.getPath() + File.separator) ? Files.readAllBytes(f.toPath()) : null;
    }
}
