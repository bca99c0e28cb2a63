/*
 * Creates Retrofit instances on top of one shared OkHttpClient that is built on first use.
 * getClient adds a header interceptor to a derived copy only when a non-empty token is passed, so
 * the shared client never carries a token. getClientSingle tries a String-only converter first and
 * falls back to Gson for every other type. Both register the RxJava 2 call adapter.
 */
package com.branorex.zalrira.android.activity.network.Retrofit;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. getClient parses bodies with Gson and, when a token is given, sends
 * it as the Authorization header; getClientSingle hands String bodies over as plain text.
 */
public class RestHttpApiClient {
    /**
     * Built once by okHttpClient and reused by every Retrofit made here. Clients derived through
     * newBuilder share its connection pool and dispatcher.
     */
    private static OkHttpClient sOkHttpClient;

    /**
     * Synchronized so two threads calling at once cannot each build a client.
     */
    private static synchronized OkHttpClient okHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient();
        }
        return sOkHttpClient;
    }

    public static Retrofit getClient(String baseUrl) {
        // Passes no usable token, so the returned client adds no Authorization header.
        return getClient(baseUrl, "");
    }

    public static Retrofit getClient(String baseUrl, final String token) {
        OkHttpClient client = okHttpClient();
        if (token != null && !token.isEmpty()) {
            // newBuilder copies the shared client's settings into a new client and leaves the
            // shared one without this interceptor. header() replaces any Authorization value the
            // request already has.
            client = client.newBuilder().addInterceptor(chain -> {
                Request request = chain.request().newBuilder().header("Authorization", token).build();
                return chain.proceed(request);
            }).build();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit getClientSingle(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient())
                .addConverterFactory(new Converter.Factory() {
                    // Retrofit asks converter factories in the order they were added and uses the
                    // first non-null converter. Returning null here hands every non-String type on
                    // to Gson, while String bodies arrive as raw text with no JSON parsing.
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        if (type != String.class) {
                            return null;
                        }
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                // string() reads the whole body into memory and closes it.
                                return value.string();
                            }
                        };
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
