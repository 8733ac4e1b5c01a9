/*
 * Retrofit GET endpoints for listing a hotel's locks and opening one lock, each keyed by a token
 * path segment.
 */
package com.zalrevio.yeeuusdk;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HlmsApi {
    @GET("/v2/locks/{token}/")
    Call<LockBack> getLocklist(@Path("token") String token, @Query("hotel_id") String hotel_id);

    @GET("/v2/locks/{token}/{lockid}")
    Call<Openback> openLock(@Path("token") String token, @Path("lockid") String lockid);
}
