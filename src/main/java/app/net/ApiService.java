package app.net;

import com.alnenix.health.account.login.UserInfoResponse;
import com.alnenix.health.net.BaseResponse;
import com.alnenix.health.ota.net.CheckFileResponse;
import com.alnenix.health.setting.activitytarget.ActivityTargetResponse;
import com.alnenix.health.setting.help.HelpAndFeedbackResponse;

import kb.o_2;
import kb.t_2;
import kb.w_2;
import kb.y_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Calls that send the session token as the "token" field. Several share a path and differ only in
 * which field they send.
 */
public interface ApiService {

    /**
     * Unlike the other calls, this returns hb.b_2, so callers consume it differently.
     */
    @o_2("/user/get/userinfo")
    hb.b_2<BaseResponse<UserInfoResponse>> getUserInfo(@t_2("token") String token);

    @o_2("/user/logout")
    z9.f_2<BaseResponse<String>> logout(@t_2("token") String token);

    /**
     * Each update method from here through updateSleepTarget sends the token plus exactly one
     * field to the same path.
     */
    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateUsername(@t_2("token") String token, @t_2("username") String username);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateGender(@t_2("token") String token, @t_2("gender") String gender);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateBirth(@t_2("token") String token, @t_2("birth") String birth);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateHeight(@t_2("token") String token, @t_2("height") String height);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateWeight(@t_2("token") String token, @t_2("weight") String weight);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateAvatar(@t_2("token") String token, @t_2("avatar") String avatar);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateHandCustom(@t_2("token") String token, @t_2("handCustom") String handCustom);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateLifeStatus(@t_2("token") String token, @t_2("lifeStatus") String lifeStatus);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateSleepStatus(@t_2("token") String token, @t_2("sleepStatus") String sleepStatus);

    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateSleepTarget(@t_2("token") String token, @t_2("sleepTarget") String sleepTarget);

    /**
     * Sends all profile fields in one request, to the same path as the single-field updates.
     */
    @o_2("/user/update/userinfo")
    z9.f_2<BaseResponse<String>> updateUserInfo(@t_2("token") String token, @t_2("birth") String birth, @t_2("gender") String gender, @t_2("height") String height, @t_2("weight") String weight, @t_2("lifeStatus") String lifeStatus, @t_2("sleepStatus") String sleepStatus, @t_2("sleepTarget") String sleepTarget, @t_2("handCustom") String handCustom);

    /**
     * The four target saves share one path, each sending a single target field.
     */
    @o_2("/moving/target/save")
    z9.f_2<BaseResponse<ActivityTargetResponse>> saveStepTarget(@t_2("token") String token, @t_2("stepNumber") String stepNumber);

    @o_2("/moving/target/save")
    z9.f_2<BaseResponse<ActivityTargetResponse>> saveCostActivityTarget(@t_2("token") String token, @t_2("costActivity") String costActivity);

    @o_2("/moving/target/save")
    z9.f_2<BaseResponse<ActivityTargetResponse>> saveSportTimeTarget(@t_2("token") String token, @t_2("sportTime") String sportTime);

    @o_2("/moving/target/save")
    z9.f_2<BaseResponse<ActivityTargetResponse>> saveStandTarget(@t_2("token") String token, @t_2("standNumber") String standNumber);

    @o_2("/user/feedback/save")
    z9.f_2<BaseResponse<String>> saveFeedback(@t_2("token") String token, @t_2("content") String content, @t_2("contactWay") String contactWay);

    /**
     * The second argument is sent as the content field, despite the parameter name.
     */
    @o_2("/user/feedback/save")
    z9.f_2<BaseResponse<String>> saveFeedbackWithFiles(@t_2("token") String token, @t_2("content") String contact, @t_2("contactWay") String contactWay, @kb.a_2 RequestBody[] files);

    /**
     * The address argument is sent as macId and deviceName as model.
     */
    @o_2("/user/binding/save")
    z9.f_2<BaseResponse<Integer>> saveBinding(@t_2("token") String token, @t_2("macId") String address, @t_2("size") int size, @t_2("color") int color, @t_2("model") String deviceName);

    @o_2("/user/unbind")
    z9.f_2<BaseResponse<String>> unbindDevice(@t_2("token") String token, @t_2("macId") String address);

    @o_2("/user/get/helpAndFeedback")
    z9.f_2<BaseResponse<HelpAndFeedbackResponse>> getHelpAndFeedback(@t_2("token") String token, @t_2("model") String model, @t_2("current") int pageIndex, @t_2("size") int pageSize);

    @o_2("/user/change/oldPassword")
    z9.f_2<BaseResponse<String>> changeOldPassword(@t_2("token") String token, @t_2("oldPassword") String oldPassword, @t_2("newPassword") String newPassword, @t_2("confirmPassword") String confirmPassword);

    @o_2("/user/binding/check")
    z9.f_2<BaseResponse<String>> checkBinding(@t_2("token") String token, @t_2("macId") String address);

    @o_2("/file/checkVersion")
    z9.f_2<BaseResponse<CheckFileResponse>> checkFileVersion(@t_2("token") String token, @t_2("extension") String extension, @t_2("versionNum") String currentVersion);

    /**
     * Sends the same path and fields as checkFileVersion.
     */
    @o_2("/file/checkVersion")
    z9.f_2<BaseResponse<CheckFileResponse>> checkFileVersionLatest(@t_2("token") String token, @t_2("extension") String extension, @t_2("versionNum") String currentVersion);

    /**
     * Takes a full URL per call instead of a path under the base URL.
     */
    @kb.f_2
    @w_2
    z9.f_2<ResponseBody> downloadFile(@y_2 String url);

    @kb.f_2
    @w_2
    hb.b_2<ResponseBody> downloadFileCall(@y_2 String url);

    /**
     * The file goes as a single RequestBody next to the token.
     */
    @o_2("/file/upload")
    z9.f_2<BaseResponse<String>> uploadFile(@t_2("token") String token, @kb.a_2 RequestBody formFile);

    @kb.b_2("/user")
    z9.f_2<BaseResponse<String>> deleteUser(@t_2("token") String token);
}
