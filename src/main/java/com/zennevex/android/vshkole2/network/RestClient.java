package com.zennevex.android.vshkole2.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one ApiInterface of the app. The server's address is the system property
 * "vshkole2.api" (http://localhost:8080/, the stub API server, when unset).
 */
public class RestClient {

    private static final String API_PROPERTY = "vshkole2.api";
    private static final String DEFAULT_API = "http://localhost:8080/";

    private static ApiInterface api;
    private static String baseUrl;

    public static ApiInterface getApi() {
        String url = System.getProperty(API_PROPERTY, DEFAULT_API);
        if (api == null || !url.equals(baseUrl)) {
            // Callbacks are posted to the main thread, where the screens touch their views.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            api = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiInterface.class);
            baseUrl = url;
        }
        return api;
    }
}
