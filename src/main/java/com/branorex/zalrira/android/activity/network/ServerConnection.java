/*
 * Static helpers for plain HTTP calls over HttpURLConnection, plus two readers that flatten a
 * response stream into one string. sendGetRequest and sendPostRequest keep their connection in one
 * static field shared by the whole class. readSingleLineRespone and disconnect act on whatever
 * that field last received, so calls go send, read, disconnect. The openHttpConnection overloads
 * use a local connection and leave the field alone. Each request helper treats only status 200 as
 * success and returns null or an empty string otherwise.
 */
package com.branorex.zalrira.android.activity.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;

public class ServerConnection
{
	/**
	 * Set by each send call and shared by every caller of the class; the catch paths of
	 * sendGetRequest reset it to null.
	 */
	private static HttpURLConnection httpConn;

	/**
	 * This function helps connecting to the URL( which is REST service end point).
	 * <br>
	 * <strong> Note: User must call disconnect method once he gets the data or in Finally block.</strong>
	 * 
	 * @param requestURL <br> String with trimmed URL and parameters.
	 * @return
	 * @throws IOException
	 */
	public static HttpURLConnection sendGetRequest(String requestURL) throws IOException
	{

		URL url;
		// Every exception, including a timeout or a bad URL, is caught below and yields null, so
		// no IOException leaves this method. A non-200 status also yields null but leaves the
		// connection in the field.
		try
		{
			url = new URL(requestURL);

			// Make connection
			httpConn = (HttpURLConnection) url.openConnection(); 
			httpConn.getContentLength();
			// set response code
			int resCode = httpConn.getResponseCode();
			//return only if response code is 200(success)
			if(resCode == HttpURLConnection.HTTP_OK)
				return httpConn;
			else
				return null;
		}
		catch (SocketTimeoutException e) {
			e.printStackTrace();
			httpConn = null;
			return null;
		}
		catch (MalformedURLException e) {
			httpConn = null;
			return null;
		}
		catch (IOException e) {
			e.printStackTrace();
			httpConn = null;
			return null;
		}
		catch (Exception e) {
			e.printStackTrace();
			httpConn = null;
			return null;
		}
	}
	/**
	 * Unlike sendGetRequest, this catches nothing, so opening, writing or reading the status can
	 * throw to the caller.
	 */
	public static HttpURLConnection sendPostRequest(String urlPC, Map<String, String> args) throws IOException {

		URL urlComp;
		urlComp = new URL(urlPC);
		httpConn = (HttpURLConnection) urlComp.openConnection();

		httpConn.setUseCaches(false);
		httpConn.setConnectTimeout(20000);
		httpConn.setDoInput(true);
		StringBuffer sb= new StringBuffer();
		// With a null or empty map no body is written and the request keeps the default GET
		// method; setting doOutput and writing the body makes it a POST.
		if(args!=null && args.size()>0){
			httpConn.setDoOutput(true);
			// Pairs are UTF-8 URL-encoded in map iteration order, each followed by '&', so a=1 and
			// b=x y give a=1&b=x+y&.
			for(String key: args.keySet()) {
				String value = args.get(key);
				sb.append(URLEncoder.encode(key,"UTF-8"));
				sb.append("=").append(URLEncoder.encode(value,"UTF-8"));
				sb.append("&"); 

			} 
			OutputStreamWriter wr = new OutputStreamWriter(httpConn.getOutputStream()); 
			wr.write(sb.toString());
			wr.flush();
		}
		// set response code
		int resCode = httpConn.getResponseCode();

		//return only if response code is 200(success)
		if(resCode == HttpURLConnection.HTTP_OK)
			return httpConn;
		else
			return null;
	}

	public static InputStream readSingleLineRespone() throws IOException
	{
		if(httpConn == null)
			throw new IOException("Connection is not established.");

		return httpConn.getInputStream();

	}

	/**
	 * The field is not cleared, so it still refers to the closed connection afterwards.
	 */
	public static void disconnect()
	{
		if(httpConn != null)
		{
			httpConn.disconnect();
		}
	}

	/**
	 * Sends a GET with redirects followed and returns the open body stream on status 200, which
	 * the caller then closes; any other status or I/O failure returns null.
	 */
	public static InputStream openHttpConnection(String urlStr) {
		InputStream in = null;
		int resCode = -1;
	
		try {
			URL url = new URL(urlStr);
			URLConnection urlConn = url.openConnection();
	
			// HttpsURLConnection extends HttpURLConnection, so https passes; other schemes throw
			// here and end as null through the catch below.
			if (!(urlConn instanceof HttpURLConnection)) {
				throw new IOException("URL is not an Http URL");
			}
	
			HttpURLConnection httpConn = (HttpURLConnection) urlConn;
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			resCode =  httpConn.getResponseCode();
			if (resCode != HttpURLConnection.HTTP_OK)
				httpConn.disconnect();

			if (resCode == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();                                
			}
		} 
		catch (MalformedURLException e) {
			e.printStackTrace();
		} 
		catch (IOException e) {
			e.printStackTrace();
		}
		return in;
	}
		
	/**
	 * Concatenates the lines with line breaks dropped, decodes them in the platform default
	 * charset and leaves the stream open, so "a\nb" becomes "ab".
	 */
	public static String fromStream(InputStream in) throws IOException{
 	    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
 	    StringBuilder out = new StringBuilder();
 	    String line;
 	    while ((line = reader.readLine()) != null) {
 	        out.append(line);
 	    }
 	    return out.toString();
 	}


	/**
	 * Returns the body as UTF-8 text only for status 200; every other status and every caught
	 * failure, such as an unknown method name, leaves the empty string.
	 */
	public static String openHttpConnection(String urlStr,String methodtype) {
		InputStream in = null;
		int resCode = -1;
		String data="";
		try {
			Log.d("openHttpConnection", "URL:"+urlStr);
			URL url = new URL(urlStr);
			URLConnection urlConn = url.openConnection();

			if (!(urlConn instanceof HttpURLConnection)) {
				throw new IOException("URL is not an Http URL");
			}
			Log.d("openHttpConnection", "httpConn:"+1);
			HttpURLConnection httpConn = (HttpURLConnection) urlConn;
			
			httpConn.setConnectTimeout(30000);
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod(methodtype);
			httpConn.setRequestProperty("User-Agent", "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.8.1.6) Gecko/20061201 Firefox/2.0.0.6 (Ubuntu-feisty)");  
			httpConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			Log.d("openHttpConnection", "setting requests and properties");
			httpConn.connect();
			Log.d("openHttpConnection", "Connected successfully");
			resCode =  httpConn.getResponseCode();
			Log.d("openHttpConnection", "resCode"+resCode);
			System.out.println("rescode : "+resCode);
			if (resCode == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();
				data=convertInputStreamToString(in);
				Log.d("openHttpConnection", "Fetching data done");
			} 
			// For 4xx and 5xx the error stream is taken only so it can be closed below; its
			// content is not read.
			if(resCode >= 400)
			{
				in = httpConn.getErrorStream();
			}
			httpConn.disconnect();
			in.close();
		} 
		catch (MalformedURLException e) {
			e.printStackTrace();
			Log.d("openHttpConnection", "1"+e);
		} 
		catch (IOException e) {
			e.printStackTrace();
			Log.d("openHttpConnection", ""+e);
		}
		catch (Exception e) {
			
		}
		return data;
	} 
	public static String convertInputStreamToString(InputStream inputStream) throws IOException{
	    BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream, "UTF-8"));
	    String line = "";
	    String result = "";
	    while((line = bufferedReader.readLine()) != null)
	        result += line;
	    inputStream.close();
	    return result;
	} 
}
