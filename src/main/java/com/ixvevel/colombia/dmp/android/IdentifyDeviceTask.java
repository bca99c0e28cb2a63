/*
 * Runs a three-step device identification against remote endpoints. It creates a session for the
 * device id and package name, identifies the device by session id, then sends a line identity
 * request with a consent block. Each step needs a status code from 200 to 209 and a success status
 * in the JSON body before moving on. A blocked reply is stored in preferences with a block-until
 * time at the next midnight. The singleton keeps the session id between steps, and process runs
 * the work on a new thread through PcrTaskRunnable.
 */
package com.ixvevel.colombia.dmp.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixvevel.colombia.dmp.android.PcrConstants.ResponseStatus;

import java.net.HttpURLConnection;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * DMP Create Session API request and identification of the user's device.
 */

public class IdentifyDeviceTask {
    /**
     * Shared instance; cleanResources sets it to null, so the next getInstance builds a fresh one
     * with an empty session id.
     */
    private static IdentifyDeviceTask instance;
    /**
     * Set from the create-session response in generatePCR and reused by the later steps; starts
     * empty and is nulled by cleanResources.
     */
    private String sessionId;

    private IdentifyDeviceTask() {
        sessionId = "";
    }

    public static synchronized IdentifyDeviceTask getInstance() {
        if (instance == null) {
            synchronized (IdentifyDeviceTask.class) {
                if (instance == null)
                    instance = new IdentifyDeviceTask();
            }
        }

        return instance;
    }

    /**
     * Returns at once; each call starts its own new thread running PcrTaskRunnable with this
     * instance and the context.
     */
    public synchronized void process(Context context) {
        new Thread(new PcrTaskRunnable(this,context)).start();
    }

    /**
     * Returns true on USER_EXIST, or when identifyDevice and getLineIdentity both succeed. It
     * returns false on a code outside 200 to 209, an empty body, BLOCKED, any other status, an
     * empty session id, or any exception. A missing responseStatus object throws a JSONException,
     * which the catch below handles.
     */
    final boolean generatePCR(final String deviceId, final Context context) {
        HttpURLConnection connection = Utils.getConnection(Utils.getPcrCreateSessionUrl(deviceId, Utils.getApplicationInfo(context).packageName));
        if (connection != null) {
            try {
                int status = connection.getResponseCode();
                // Integer division keeps only 200 to 209: 204/10 is 20 and is accepted, while
                // 210/10 is 21 and 302/10 is 30 and are rejected.
                if (status / 10 == 20) {
                    String responseStr = Utils.getStringFromInputStream(connection.getInputStream());
                    if (!TextUtils.isEmpty(responseStr)) {
                        JSONObject json = new JSONObject(responseStr);

                        if (json.getJSONObject("responseStatus").optString("status")
                            .equals(ResponseStatus.SUCCESS.getResponseVal())) {
                            sessionId = json.optString("sessionId");
                            if (!TextUtils.isEmpty(sessionId)) {
                                return identifyDevice(sessionId, deviceId);
                            }
                        } else if (json.getJSONObject("responseStatus").optString("status")
                            .equals(ResponseStatus.USER_EXIST.getResponseVal())) {
                            return true;
                        } else if (json.getJSONObject("responseStatus").optString("status")
                            .equals(ResponseStatus.BLOCKED.getResponseVal())) {
                            String responseStatus = json.getJSONObject("responseStatus").optString("status");
                            // Saves the blocked status string under dmpPcrFlag, beside the
                            // block-until time saved below.
                            Utils.setPreferences(context, "ColombiaDMPPref", "dmpPcrFlag", responseStatus);

                            // blocked until the start of the next day
                            Calendar calendar = Calendar.getInstance();
                            // Moves to the next day and zeroes the time fields. A call at 15:30
                            // stores the millis of 00:00:00.000 the following day, in the device's
                            // default time zone.
                            calendar.add(Calendar.DATE, 1);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);
                            Utils.setPreferences(context, "ColombiaDMPPref", "dmpPcrBT", calendar.getTimeInMillis());
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including the early returns inside the try block.
                if (connection != null)
                    connection.disconnect();
            }
        }
        return false;
    }

    /**
     * Second step. Unlike the first step, it reads a top-level status field, not a responseStatus
     * object, and on SUCCESS it chains to getLineIdentity.
     */
    private boolean identifyDevice(final String sessionId, final String deviceId) {
        HttpURLConnection connection = Utils.getConnection(Utils.getIdentifyDeviceUrl(sessionId));
        if (connection != null) {
            try {
                int status = connection.getResponseCode();
                if (status / 10 == 20) {
                    String responseStr = Utils.getStringFromInputStream(connection.getInputStream());
                    if (!TextUtils.isEmpty(responseStr)) {
                        JSONObject json = new JSONObject(responseStr);
                        if (json.optString("status").equals(ResponseStatus.SUCCESS.getResponseVal())) {
                            return getLineIdentity(sessionId, deviceId);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return false;
    }

    /**
     * Final step: sends a JSON body with the session id as deviceSessionId, the device id as uuid,
     * a fixed consent object and an option list holding pcr. It returns true only for a code from
     * 200 to 209 with a SUCCESS status.
     */
    private boolean getLineIdentity(String sessionId, String deviceId) {
        HttpURLConnection connection = null;
        try {
            JSONObject consent = new JSONObject();
            consent.put("optinId", "1234567890");
            consent.put("optinVersionId", "Consent V1.0.1234");
            consent.put("optinType", "whitelist");
            consent.put("optinMethod", "TCO");
            consent.put("optinDuration", "ONE");
            consent.put("optinTimestamp", "2016-03-18T00:13:37.667Z");

            JSONArray optionList = new JSONArray();
            optionList.put("pcr");

            JSONObject requestBody = new JSONObject();
            requestBody.put("deviceSessionId", sessionId);
            requestBody.put("uuid", deviceId);
            requestBody.put("consent", consent);
            requestBody.put("optionList", optionList);

            connection = Utils.getConnection(Utils.getLineIdentityUrl(), requestBody);
            if (connection != null) {
                int status = connection.getResponseCode();
                if (status / 10 == 20) {
                    String responseStr = Utils.getStringFromInputStream(connection.getInputStream());
                    if (!TextUtils.isEmpty(responseStr)) {
                        JSONObject json = new JSONObject(responseStr);
                        String jsonStatus = json.optString("status");
                        if (jsonStatus.equals(ResponseStatus.SUCCESS.getResponseVal())) {
                            Log.i("DmpPcr", "getLineIdentity results (final call)" + jsonStatus);
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any JSON or network failure ends the chain with false; the finally block still
            // disconnects.
            e.printStackTrace();
            return false;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        return false;
    }

    /**
     * Drops the session id and the shared instance; a later getInstance then returns a new object.
     */
    public synchronized void cleanResources() {
        sessionId = null;
        instance = null;
    }
}
