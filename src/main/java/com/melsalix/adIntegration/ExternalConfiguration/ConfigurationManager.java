/*
 * Callers get promises derived from one shared JSON promise. getAdUnit maps one entry of the
 * adUnits object, and getMelsalixConfig maps the adsSoundSetting field. Both pass a load failure
 * on as a rejection. load runs the download on its own thread and stores the error reporter
 * settings before resolving.
 */
package com.melsalix.adIntegration.ExternalConfiguration;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.melsalix.adIntegration.AdUnit.MelsalixAdUnit;
import com.melsalix.adIntegration.Configuration;
import com.melsalix.adIntegration.R;
import com.melsalix.androidpromise.Promise;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The wrapper's remote configuration (ad units and global settings), fetched once from the host
 * the melsalix_config_url setting names. A failed fetch is tried again on the next request.
 */
public final class ConfigurationManager {
    private static Promise<JSONObject> config;

    private ConfigurationManager() {
    }

    public static Promise<MelsalixAdUnit> getAdUnit(final String adUnitName, Context context) {
        final Promise<MelsalixAdUnit> result = new Promise<>();
        load(context).done(json -> {
            // getJSONObject requires the adUnits object itself to exist. Only a missing entry
            // under it gets the IllegalArgumentException that names the unit.
            JSONObject unit = json.getJSONObject("adUnits").optJSONObject(adUnitName);
            if (unit == null) {
                throw new IllegalArgumentException("No ad unit named " + adUnitName);
            }
            JSONArray sizes = unit.getJSONArray("sizes");
            AdSize[] adSizes = new AdSize[sizes.length()];
            for (int i = 0; i < sizes.length(); i++) {
                // Each size is a "WxH" string, so "300x250" splits into 300 and 250. Order is
                // kept, so the first entry is the size Prebid banners use.
                String[] wh = sizes.getString(i).split("x");
                adSizes[i] = new AdSize(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
            }
            // dfpAdUnitId is required. rtaAuction defaults to false and prebidConfigId to an empty
            // string when they are absent.
            result.resolve(new MelsalixAdUnit(unit.getString("dfpAdUnitId"), adSizes,
                    unit.optBoolean("rtaAuction"), unit.optString("prebidConfigId")));
        }).fail(result::reject);
        return result;
    }

    public static Promise<MelsalixConfig> getMelsalixConfig(Context context) {
        final Promise<MelsalixConfig> result = new Promise<>();
        // A missing adsSoundSetting means RESPECT_USER_SOUND_SETTING. A value that matches no
        // constant makes valueOf throw IllegalArgumentException.
        load(context).done(json -> result.resolve(new MelsalixConfig(AdsSoundSettingStates.valueOf(
                json.optString("adsSoundSetting", AdsSoundSettingStates.RESPECT_USER_SOUND_SETTING.name())))))
                .fail(result::reject);
        return result;
    }

    /**
     * Synchronized, so concurrent first callers share one promise and one download.
     */
    private static synchronized Promise<JSONObject> load(Context context) {
        if (config != null) {
            return config;
        }
        final Promise<JSONObject> promise = new Promise<>();
        // Stored before the thread starts, so calls that arrive during the download get this same
        // pending promise.
        config = promise;
        final String url = context.getString(R.string.melsalix_config_url);
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    JSONObject json = new JSONObject(out.toString("UTF-8"));
                    // The reporter settings are stored before the promise resolves. With a null
                    // fallback, each setting stays null when its key is absent.
                    Configuration.setErrorReporter(json.optString("errorReporterUrl", null),
                            json.optString("errorReporterApiKey", null));
                    promise.resolve(json);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // Cleared under the same lock that load holds, so the next call starts a new fetch
                // instead of returning this rejected promise. Callers already holding the promise
                // still see the rejection.
                synchronized (ConfigurationManager.class) {
                    config = null;
                }
                promise.reject(e);
            }
        }).start();
        return promise;
    }
}
