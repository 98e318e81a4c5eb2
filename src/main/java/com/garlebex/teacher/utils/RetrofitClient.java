package com.garlebex.teacher.utils;

import com.garlebex.teacher.app.AppConstants;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import unnamed.HeaderInterceptor;
import unnamed.LocalDataSource;

/**
 * The one Retrofit client: the base URL from the settings, the stored login token sent as the
 * "token" header on every call, plain-text and Gson bodies, RxJava2 Observables.
 */
public class RetrofitClient {
    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    private RetrofitClient() {
        // Read at each request, so the token saved by a later login goes out from then on.
        Map<String, String> headers = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                return "token".equals(key) ? LocalDataSource.getInstance().getToken() : super.get(key);
            }
        };
        headers.put("token", "");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor(headers))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.baseUrl())
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
