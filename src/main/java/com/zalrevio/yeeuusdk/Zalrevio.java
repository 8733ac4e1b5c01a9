/*
 * Static entry point: init stores a token and hotel id that later getLockList and OpenLock
 * requests reuse, so init should run first. Each request is sent asynchronously through Retrofit,
 * and each outcome reaches one listener method. Failure codes are the HTTP code, the service
 * status, 210 for open-lock refusals, or 240 for transport errors.
 */
package com.zalrevio.yeeuusdk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Zalrevio {
    private static String mtoken = "";
    private static String mhotel_id = "";

    public static void init(String token, String hotel_id) {
        mtoken = token;
        mhotel_id = hotel_id;
    }

    public static void getLockList(final LockLisener lisener) {
        Call<LockBack> call = Retrohttp.getInstance().getLocklist(mtoken, mhotel_id);
        call.enqueue(new Callback<LockBack>() {
            @Override
            public void onResponse(Call<LockBack> call, Response<LockBack> response) {
                // A null body, as on non-2xx HTTP replies, reports the HTTP code and reason;
                // appending "" turns a null message into "null".
                if (response.body() == null) {
                    lisener.onFailed(response.code(), response.message() + "");
                    return;
                }
                // The service's own status field, not the HTTP code, decides success.
                if (response.body().getStatus() == 200) {
                    List<Lock> back = response.body().getMsg();
                    // A null or empty msg becomes a new empty list, so onSuccess never receives
                    // null.
                    if (back == null || back.isEmpty()) {
                        lisener.onSuccess(new ArrayList<Lock>());
                    } else lisener.onSuccess(back);
                } else {
                    lisener.onFailed(response.body().getStatus(), response.body().getInfo() + "");
                }
            }


            @Override
            public void onFailure(Call<LockBack> call, Throwable t) {
                // Code 240 marks transport errors such as no connection; the message may be null.
                lisener.onFailed(240, t.getLocalizedMessage());
            }
        });
    }

    public static void OpenLock(String lock_id, final OpenLisener lisener) {
        // Only the token from init is sent; the hotel id is not used here.
        Retrohttp.getInstance().openLock(mtoken, lock_id).enqueue(new Callback<Openback>() {
            @Override
            public void onResponse(Call<Openback> call, Response<Openback> response) {
                if (response.body() == null) {
                    lisener.onFail(response.code(), response.message() + "");
                    return;
                }
                if (response.body().getStatus() == 200) {
                    // A status-200 body without msg is a failure, with the service's info.
                    if (response.body().getMsg() == null) {
                        lisener.onFail(210, response.body().getInfo() + "");
                    } else if (response.body().getMsg().isSuccess()) {
                        lisener.onSucc();
                    } else
                        lisener.onFail(210, response.body().getMsg().getDesc() + "");
                } else lisener.onFail(response.body().getStatus(), response.body().getInfo() + "");
            }

            @Override
            public void onFailure(Call<Openback> call, Throwable t) {
                lisener.onFail(240, t.getLocalizedMessage());
            }
        });
    }
}
