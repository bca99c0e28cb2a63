package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stands in for the referral hosts (part of StandInServer): MainActivity.fetchReferralCodes and
 * callforInstallReferralCode, after RewardDeeplinkActivity hands it a referral code. From the data folder:
 *   referral_codes.json  optional: [{"SURVEYOR_CODE": "AB12", "SURVEYOR_NAME": "...", "DIVISON": "...",
 *                        "LOCATION": "..."}, ...] the valid codes.
 * Paths:
 *   App_Referral_Code.json   ReferralCodeJson {"List": [...]}: the codes of referral_codes.json
 *   subscription/api/user/referral   POST form (device_id, source, emplyee_code, status, install_status)
 *                            (the home JSON's subscription_base_url + referral_install_url; before a home JSON,
 *                            the stand_in_server setting + subscription/api/user/referral): ReferralCodeResponse
 *                            {"error": 0} for a known code on a device not reported before, else {"error": 1};
 *                            the devices reported are kept while the server runs.
 */
final class ReferralHandlers {

    private final File dataFolder;
    /** device id -> the code its install was reported under. */
    private final Map<String, String> installs = new LinkedHashMap<>();

    private ReferralHandlers(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    static void register(StandInServer server, File dataFolder) {
        ReferralHandlers h = new ReferralHandlers(dataFolder);
        server.handle("App_Referral_Code.json", h::codes);
        server.handle("subscription/api/user/referral", h::install);
    }

    private JsonArray codeList() throws IOException {
        File file = new File(dataFolder, "referral_codes.json");
        if (!file.isFile()) {
            return new JsonArray();
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    private Object codes(StandInServer.Request r) throws IOException {
        return Collections.singletonMap("List", codeList());
    }

    private synchronized Object install(StandInServer.Request r) throws IOException {
        Map<String, String> form = form(r.body);
        String device = form.get("device_id");
        String code = form.get("emplyee_code");
        JsonArray codes = codeList();
        boolean known = false;
        for (int i = 0; code != null && i < codes.size(); i++) {
            known |= code.equalsIgnoreCase(codes.get(i).getAsJsonObject().get("SURVEYOR_CODE").getAsString());
        }
        int error = 1;
        if (known && device != null && !installs.containsKey(device)) {
            installs.put(device, code);
            error = 0;
        }
        return Collections.singletonMap("error", error);
    }

    private static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }
}
