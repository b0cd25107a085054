/*
 * Declares two Retrofit calls: a form-encoded POST of user id and password to login.php, read into
 * LoginResponse, and a GET of any full URL returned as a raw body.
 */
package com.example.smartsurvey1.retrofit;

import com.example.smartsurvey1.model.LoginResponse;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The survey server's calls made through Retrofit.
 */
public interface Api {

    @FormUrlEncoded
    @POST("login.php")
    Call<LoginResponse> getLoginResponse(@Field("user_id") String userId, @Field("password") String password);

    @Streaming
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
}
