/*
 * Lazily builds one shared HlmsApi proxy using Gson, with the base URL from the zalrevio.baseurl
 * system property or a default.
 */
package com.zalrevio.yeeuusdk;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrohttp {
    static volatile HlmsApi hlmsApi;
    public static HlmsApi getInstance() {
        if (hlmsApi==null){
            synchronized (Retrohttp.class){
                // The recheck under the lock, with volatile, stops concurrent first callers from
                // building two proxies.
                if (hlmsApi==null){
                    Retrofit retrofit =new Retrofit.Builder()
                            .baseUrl(System.getProperty("zalrevio.baseurl", "https://app.lockservice.example"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    hlmsApi=retrofit.create(HlmsApi.class);
                }
            }
        }
        return hlmsApi;
    }
}
