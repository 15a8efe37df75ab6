/*
 * Declares the Retrofit calls the app makes to its backend. It covers typed article calls, generic
 * table calls under db/{table_name} that return raw Gson JSON wrapped in BaseResponse, a script
 * call, a file call, and the auth login, register, refresh and logout calls. Retrofit builds the
 * implementation, and each method only maps its arguments onto path segments, query strings,
 * headers, form fields or a serialized body. Most methods return RxJava types that send the
 * request when subscribed. getItemsSync and refreshToken return a Call, which the caller runs
 * itself.
 */
package ru.cyvolia.lin.data.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import ru.cyvolia.lin.data.model.auth.AuthRequest;
import ru.cyvolia.lin.data.model.auth.AuthResponse;
import ru.cyvolia.lin.data.model.auth.RefreshTokenRequest;
import ru.cyvolia.lin.data.model.auth.RegisterResponse;
import ru.cyvolia.lin.data.model.auth.SMSRegisterRequest;
import ru.cyvolia.lin.data.model.auth.SMSRegisterResponse;
import ru.cyvolia.lin.data.model.common.BaseResponse;
import ru.cyvolia.lin.data.model.file.FileResponse;
import ru.cyvolia.lin.domain.model.Article;

public interface Api {

    /**
     * Content type string for multipart bodies. uploadImage takes a ready MultipartBody.Part, so
     * the caller sets the part's media type when building it.
     */
    String MEDIA_TYPE = "multipart/form-data";
    /**
     * A value for the grant_type form field that loginViaOauth2 sends. The method takes that value
     * as a parameter and does not read this constant.
     */
    String GRANT_TYPE = "password";

    @POST("db/Article")
    Single<Article> createArticle(@Body Article article);

    /**
     * The list arrives wrapped in BaseResponse, while createArticle returns a bare Article.
     */
    @GET("db/Article")
    Single<BaseResponse<List<Article>>> getArticles();

    /**
     * Returns the raw body, because the reply to a delete is not parsed into a model.
     */
    @DELETE("db/Article/{id}")
    Single<ResponseBody> deleteArticle(@Path("id") String id);

    /**
     * Fetches a table with no filter. The overloads below add a query map, an updatedAt[$gt]
     * parameter, or both.
     */
    @GET("db/{table_name}")
    Flowable<BaseResponse<JsonArray>> getItems(@Path("table_name") String tableName);

    @GET("db/{table_name}")
    Flowable<BaseResponse<JsonArray>> getItems(@Path("table_name") String tableName,
                                               @QueryMap Map<String, String> fields);

    /**
     * Sends the timestamp as the query parameter named updatedAt[$gt] next to the table path.
     */
    @GET("db/{table_name}")
    Flowable<BaseResponse<JsonArray>> getItems(@Path("table_name") String tableName,
                                               @Query("updatedAt[$gt]") String timestamp);

    /**
     * Combines both filters. Retrofit leaves out a null timestamp, but it throws on a null value
     * inside the map.
     */
    @GET("db/{table_name}")
    Flowable<BaseResponse<JsonArray>> getItems(@Path("table_name") String tableName,
                                               @Query("updatedAt[$gt]") String timestamp,
                                               @QueryMap Map<String, String> fields);

    /**
     * Uses the path {table_name}/{id} with extra query parameters, and parses the reply as a JSON
     * array.
     */
    @GET("{table_name}/{id}")
    Flowable<BaseResponse<JsonArray>> getItemsById(@Path("table_name") String tableName,
                                                   @Path("id") String id,
                                                   @QueryMap Map<String, String> fields);

    /**
     * Builds the same request as getItems(tableName) but returns a Call, so the caller runs it
     * with execute() on its own thread or with enqueue().
     */
    @GET("db/{table_name}")
    Call<BaseResponse<JsonArray>> getItemsSync(@Path("table_name") String tableName);

    /**
     * Posts any object, serialized by the configured converter, to script/{path}. The reply stays
     * raw for the caller to parse.
     */
    @POST("script/{path}")
    Flowable<ResponseBody> executeRequest(@Path("path") String path,
                                          @Body Object requestBody);

    @GET("db/{table_name}/{id}")
    Flowable<BaseResponse<JsonObject>> getItem(@Path("table_name") String tableName,
                                               @Path("id") String id);

    @POST("db/{table_name}")
    Flowable<BaseResponse<JsonObject>> addItem(@Path("table_name") String tableName,
                                               @Body Object objectData);

    /**
     * Sends the whole object as the PUT body for the row with the given id, and reads back a
     * single JSON object.
     */
    @PUT("db/{table_name}/{id}")
    Flowable<BaseResponse<JsonObject>> updateItem(@Path("table_name") String tableName,
                                                  @Path("id") String id,
                                                  @Body Object objectData);

    @DELETE("db/{table_name}/{id}")
    Flowable<ResponseBody> deleteItem(@Path("table_name") String tableName,
                                  @Path("id") String id);

    /**
     * Multipart POST to the table path. Its single part carries the image under the name and media
     * type the caller set on it.
     */
    @Multipart
    @POST("db/{table_name}")
    Flowable<BaseResponse<JsonObject>> uploadImage(@Path("table_name") String tableName,
                                                   @Part MultipartBody.Part image);

    @POST("db/{table_name}/{id}")
    Flowable<FileResponse> getFile(@Path("table_name") String tableName,
                                     @Path("id") String id);

    /**
     * The three fields go as a form-encoded body. The caller supplies the Authorization value;
     * RequestHeaderUtils.getOAuth2Authorization produces a Basic value of that form.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Single<AuthResponse> loginViaOauth2(@Field("grant_type") String grantType,
                                        @Field("username") String username,
                                        @Field("password") String password,
                                        @Header("Authorization") String authorization);

    @POST("auth/register")
    Single<RegisterResponse> register(@Body AuthRequest authRequest);

    /**
     * Returns a Call, so it can be executed on the caller's thread instead of being subscribed.
     */
    @POST("auth/refresh")
    Call<AuthResponse> refreshToken(@Header("Authorization") String accessToken,
                                    @Body RefreshTokenRequest refreshTokenRequest);

    /**
     * The reply has no body, so the call only completes or fails.
     */
    @POST("auth/logout")
    Completable logout(@Header("Authorization") String accessToken);

    /**
     * Same auth/login path as loginViaOauth2, but it sends a JSON body.
     * RequestHeaderUtils.getSocialNetworkAuthorization builds a Basic value of
     * socialId:clientSecret that fits this header.
     */
    @POST("auth/login")
    Single<AuthResponse> loginViaSocialNetwork(@Header("Authorization") String authorization,
                                               @Body AuthRequest authRequest);

    /**
     * The RxJava adapter's Flowable emits the single reply and then completes.
     */
    @POST("auth/register/sms")
    Flowable<SMSRegisterResponse> registerViaSMS(@Body SMSRegisterRequest smsRegisterRequest);
}
