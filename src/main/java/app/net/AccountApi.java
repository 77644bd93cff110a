/*
 * Declares Retrofit calls for account setup, each returning an RxJava Observable of BaseResponse
 * that sends nothing until it is subscribed. Retrofit turns each annotated method into one HTTP
 * request against the base URL of the Retrofit instance that creates it.
 */
package app.net;

import com.alnenix.health.account.login.LoginResponse;
import com.alnenix.health.account.region.RegionItemResponse;
import com.alnenix.health.net.BaseResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Region, verification-code, login, registration, password and agreement calls. None of them sends
 * a token. Passwords go in the form body, not in the URL.
 */
public interface AccountApi {

    @POST("/mobile/prefix/findAll")
    Observable<BaseResponse<List<RegionItemResponse>>> getRegionList();

    @POST("/code/get/phone")
    Observable<BaseResponse<Integer>> getPhoneVerifyCode(@Query("mobilePhone") String mobilePhone);

    @POST("/code/get/mail")
    Observable<BaseResponse<Integer>> getEmailVerifyCode(@Query("email") String email);

    @FormUrlEncoded
    @POST("/user/login")
    Observable<BaseResponse<LoginResponse>> login(@Query("username") String username,  @Field("password") String password);

    /**
     * Both register methods post to the same path; the mobile one sends mobilePhone and the email
     * one sends email, and the rest of the request is the same.
     */
    @FormUrlEncoded
    @POST("/user/register")
    Observable<BaseResponse<String>> registerByMobile(@Query("username") String username, @Field("password") String password, @Field("confirmPassword") String confirmPassword,@Query("mobilePhone") String mobilePhone,@Query("verifyCode") String verifyCode, @Query("countryId") int countryId);

    @FormUrlEncoded
    @POST("/user/register")
    Observable<BaseResponse<String>> registerByEmail(@Query("username") String username, @Field("password") String password, @Field("confirmPassword") String confirmPassword,@Query("email") String email,
                                                         @Query("verifyCode") String verifyCode, @Query("countryId") int countryId);

    /**
     * Same split as registration: identity and verification code in the query, the two passwords
     * in the form body.
     */
    @FormUrlEncoded
    @POST("/user/change/password")
    Observable<BaseResponse<String>> changePasswordByEmail(@Query("email") String email,  @Query("verifyCode") String verifyCode, @Field("password") String password, @Field("confirmPassword") String confirmPassword);

    @FormUrlEncoded
    @POST("/user/change/password")
    Observable<BaseResponse<String>> changePasswordByMobile(@Query("mobilePhone") String mobilePhone,  @Query("verifyCode") String verifyCode, @Field("password") String password, @Field("confirmPassword") String confirmPassword);

    @POST("/user/get/userAgreement")
    Observable<BaseResponse<String>> getUserAgreement(@Query("type") int type,  @Query("language") String language);
}
