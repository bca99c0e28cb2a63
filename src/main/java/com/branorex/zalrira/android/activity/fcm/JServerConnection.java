/*
 * Makes blocking HTTP GET and form-encoded POST requests with HttpURLConnection and reads response
 * bodies as text. Every method works on one static connection field. A request method replaces it,
 * readSingleLineRespone reads from whichever connection was stored last, and disconnect closes it,
 * so calls must run in request, read, disconnect order. strResponse runs that sequence for a GET
 * and returns the body lines joined together.
 */
package com.branorex.zalrira.android.activity.fcm;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

public class JServerConnection {
	/**
	 * Holds the most recent connection; null before any request and after a failed GET.
	 */
	private static HttpURLConnection httpConn = null;

	public static HttpURLConnection sendGetRequest(String requestURL)
			throws IOException {
		try{
		URL url = new URL(requestURL);

		httpConn = (HttpURLConnection) url.openConnection();
		httpConn.setConnectTimeout(10000);
		httpConn.setReadTimeout(20000);
		// getResponseCode actually connects and sends the request, so network errors surface here,
		// inside the try.
		Log.d("Response code",""+httpConn.getResponseCode());

	}catch(SocketTimeoutException e1){
		// On any failure the connection is closed and cleared, so the method returns null instead
		// of throwing; a later read then throws "Connection is not established."
		disconnect();
		httpConn=null;
	}catch(Exception e1){
		disconnect();
		httpConn=null;
	}
		return httpConn;
	}

	public static HttpURLConnection sendPostRequest(String requestURL,
			Map<String, String> postDataParams) throws IOException {
		// Unlike the GET path, errors here propagate to the caller.
		URL url = new URL(requestURL);

		httpConn = (HttpURLConnection) url.openConnection();
		httpConn.setUseCaches(false);
		httpConn.setConnectTimeout(20000);
		httpConn.setDoInput(true);

		StringBuffer postParameters = new StringBuffer();
		// With null or empty params no body is written and output is never enabled.
		if (postDataParams != null && postDataParams.size() > 0) {

			httpConn.setDoOutput(true);

			Iterator<String> iterator = postDataParams.keySet().iterator();
			String key = null;
			String value = null;
			// Each pair becomes key=value& after URL encoding, so {a: "x y"} yields "a=x+y&",
			// keeping the trailing ampersand.
			while (iterator.hasNext()) {
				key = iterator.next();
				value = postDataParams.get(key);
				postParameters.append(URLEncoder.encode(key, "UTF-8"));
				postParameters.append("=").append(
						URLEncoder.encode(value, "UTF-8"));
				postParameters.append("&");
			}

			// URL encoding leaves only ASCII characters, so the writer's default charset does not
			// change the bytes sent.
			OutputStreamWriter writer = new OutputStreamWriter(
					httpConn.getOutputStream());
			writer.write(postParameters.toString());
			writer.flush();
			writer.close();
		}

		return httpConn;
	}

	/**
	 * The caller owns the returned stream and must read it before disconnect closes the
	 * connection.
	 */
	public static InputStream readSingleLineRespone() throws IOException {
		InputStream inputStream = null;
		if (httpConn != null) {
			inputStream = httpConn.getInputStream();
		} else {
			throw new IOException("Connection is not established.");
		}

		return inputStream;
	}

	public static void disconnect() {
		if (httpConn != null) {
			httpConn.disconnect();
		}

	}
	/**
	 * Lines are appended with no separators, so a body of "a\nb" returns "ab". On IOException the
	 * error is logged and any text read so far is returned, without calling disconnect.
	 */
	public static String strResponse(String url){
		StringBuilder result = new StringBuilder();
		try {
			sendGetRequest(url);
			InputStream inputStream = readSingleLineRespone();
			if (inputStream!= null){
				BufferedReader reader = new BufferedReader(new InputStreamReader(
						inputStream, "UTF-8"));
				String line;
				while ((line = reader.readLine()) != null) {
					result.append(line);
				}
			}
			disconnect();
		} catch (IOException e) {

			Log.d("Exception--", "" + e.getMessage());

		}
		return result.toString();
	}
}
