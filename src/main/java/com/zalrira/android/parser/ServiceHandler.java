/*
 * Performs one HTTP request with HttpURLConnection and returns the whole response body as one
 * string, or a status word if the request fails. A timeout returns "slow network" and any other
 * exception returns "failed", which the JSON parsers check for. POST requests send their params
 * form-encoded in UTF-8.
 */
package com.zalrira.android.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class ServiceHandler {

   static String response = null;
   public final static int GET = 1;
   public final static int POST = 2;

   public ServiceHandler() {

   }

   /**
    * Making service call
    * @url - url to make request
    * @method - http request method
    * */
   public String makeServiceCall(String url, int method) {
	  
       // Delegates with no params, so a POST made this way sends an empty body.
       return this.makeServiceCall(url,method,null);
       
   }
   public String makeServiceCall(String pUrl, int method,List<NameValuePair> params) {
       InputStream in  = null;
       HttpURLConnection con = null;
       try {
           
           URL url = new URL(pUrl);
           con = (HttpURLConnection) url.openConnection();
           // Both the connect and read steps give up after 20 seconds, which ends in the "slow
           // network" result.
           con.setConnectTimeout(20000);  
           con.setReadTimeout(20000);    
           // For GET no method is set, and HttpURLConnection then uses its default of GET.
           if (method == POST) {
               con.setRequestMethod("POST");
               con.setDoOutput(true);
               con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
               if (params != null) {
                   OutputStream out = con.getOutputStream();
                   out.write(URLEncodedUtils.format(params, "UTF-8").getBytes("UTF-8"));
                   out.close();
               }
           }
           in = con.getInputStream();
           
           String encoding = "UTF-8";
          
           StringBuilder everything = new StringBuilder();
           
           BufferedReader reader = new BufferedReader(new InputStreamReader(in, encoding));
           
           String line = "";
           
           // readLine strips line terminators, so the lines are joined with no separator.
           while((line = reader.readLine()) != null) 
               everything.append(line);
           
           String result = everything.toString();
           reader.close();
           con.disconnect();
           return result;
           
       }
       catch (SocketTimeoutException e) {
           e.printStackTrace();
           try{
          	  if (in != null)
          		  in.close();
          	  
          	  if (con != null)
          		  con.disconnect();
            }catch(IOException ex){
            	ex.printStackTrace();
            }
           // This text is returned as if it were a body, so a caller cannot tell it apart from a
           // server that actually sends "slow network".
           return "slow network";
           
       }catch (Exception e) {
           e.printStackTrace();
           
           try{
          	  if (in != null)
          		  in.close();
          	  
          	  if (con != null)
          		  con.disconnect();
            }catch(IOException ex){
            	ex.printStackTrace();
            }catch(Exception ex){
            	e.printStackTrace();
            }
           
           return "failed";
       }
       
   }
}
