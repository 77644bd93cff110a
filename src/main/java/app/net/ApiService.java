/*
 * Declares the Retrofit calls that identify the user by a token query parameter: profile, activity
 * targets, feedback, device binding, file version checks, uploads and account deletion. Every call
 * except the two downloads carries the token, and the downloads take a full URL instead. Calls
 * return Observables that send nothing until subscribed, except getUserInfo and downloadFileCall,
 * which return Calls.
 */
package app.net;

import com.alnenix.health.account.login.UserInfoResponse;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.ota.net.CheckFileResponse;
import com.alnenix.health.setting.activitytarget.ActivityTargetResponse;
import com.alnenix.health.setting.help.HelpAndFeedbackResponse;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ApiService {

    /**
     * Unlike the other calls, this returns a Call, so callers consume it differently.
     */
    @POST("/user/get/userinfo")
    Call<BaseResponse<UserInfoResponse>> getUserInfo(@Query("token") String token);

    @POST("/user/logout")
    Observable<BaseResponse<String>> logout(@Query("token") String token);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateUsername(@Query("token") String token, @Query("username") String username);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateGender(@Query("token") String token, @Query("gender") String gender);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateBirth(@Query("token") String token, @Query("birth") String birth);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateHeight(@Query("token") String token, @Query("height") String height);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateWeight(@Query("token") String token, @Query("weight") String weight);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateAvatar(@Query("token") String token, @Query("avatar") String avatar);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateHandCustom(@Query("token") String token, @Query("handCustom") String handCustom);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateLifeStatus(@Query("token") String token, @Query("lifeStatus") String lifeStatus);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateSleepStatus(@Query("token") String token, @Query("sleepStatus") String sleepStatus);

    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateSleepTarget(@Query("token") String token, @Query("sleepTarget") String sleepTarget);

    /**
     * Sends every profile field in one request; any argument passed as null is left out of the
     * query, so callers can update a subset.
     */
    @POST("/user/update/userinfo")
    Observable<BaseResponse<String>> updateUserInfo(@Query("token") String token, @Query("birth") String birth, @Query("gender") String gender, @Query("height") String height, @Query("weight") String weight, @Query("lifeStatus") String lifeStatus, @Query("sleepStatus") String sleepStatus, @Query("sleepTarget") String sleepTarget, @Query("handCustom") String handCustom);

    /**
     * The four target savers share one path and differ only in which query field they set.
     */
    @POST("/moving/target/save")
    Observable<BaseResponse<ActivityTargetResponse>> saveStepTarget(@Query("token") String token, @Query("stepNumber") String stepNumber);

    @POST("/moving/target/save")
    Observable<BaseResponse<ActivityTargetResponse>> saveCostActivityTarget(@Query("token") String token, @Query("costActivity") String costActivity);

    @POST("/moving/target/save")
    Observable<BaseResponse<ActivityTargetResponse>> saveSportTimeTarget(@Query("token") String token, @Query("sportTime") String sportTime);

    @POST("/moving/target/save")
    Observable<BaseResponse<ActivityTargetResponse>> saveStandTarget(@Query("token") String token, @Query("standNumber") String standNumber);

    @POST("/user/feedback/save")
    Observable<BaseResponse<String>> saveFeedback(@Query("token") String token, @Query("content") String content, @Query("contactWay") String contactWay);

    /**
     * Content and contact details still go in the query string, and the parameter named contact is
     * sent as content; only the files are multipart, each RequestBody in the array becoming its
     * own part named files.
     */
    @Multipart
    @POST("/user/feedback/save")
    Observable<BaseResponse<String>> saveFeedbackWithFiles(@Query("token") String token, @Query("content") String contact, @Query("contactWay") String contactWay, @Part("files") RequestBody[] files);

    /**
     * address is sent as macId and deviceName as model; size and color go as integers.
     */
    @POST("/user/binding/save")
    Observable<BaseResponse<Integer>> saveBinding(@Query("token") String token, @Query("macId") String address, @Query("size") int size, @Query("color") int color, @Query("model") String deviceName);

    @POST("/user/unbind")
    Observable<BaseResponse<String>> unbindDevice(@Query("token") String token, @Query("macId") String address);

    /**
     * pageIndex is sent as current and pageSize as size.
     */
    @POST("/user/get/helpAndFeedback")
    Observable<BaseResponse<HelpAndFeedbackResponse>> getHelpAndFeedback(@Query("token") String token, @Query("model") String model, @Query("current") int pageIndex, @Query("size") int pageSize);

    @FormUrlEncoded
    @POST("/user/change/oldPassword")
    Observable<BaseResponse<String>> changeOldPassword(@Query("token") String token, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword, @Field("confirmPassword") String confirmPassword);

    @POST("/user/binding/check")
    Observable<BaseResponse<String>> checkBinding(@Query("token") String token, @Query("macId") String address);

    @POST("/file/checkVersion")
    Observable<BaseResponse<CheckFileResponse>> checkFileVersion(@Query("token") String token, @Query("extension") String extension, @Query("versionNum") String currentVersion);

    /**
     * Builds exactly the same request as checkFileVersion; only the method name differs.
     */
    @POST("/file/checkVersion")
    Observable<BaseResponse<CheckFileResponse>> checkFileVersionLatest(@Query("token") String token, @Query("extension") String extension, @Query("versionNum") String currentVersion);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * Same request as downloadFile, returned as a Call for callers that execute or enqueue it
     * directly.
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFileCall(@Url String url);

    /**
     * The body is sent as given, so its content type comes from the RequestBody the caller builds.
     */
    @POST("/file/upload")
    Observable<BaseResponse<String>> uploadFile(@Query("token") String token, @Body RequestBody formFile);

    @DELETE("/user")
    Observable<BaseResponse<String>> deleteUser(@Query("token") String token);
}
