package app.net;

import com.alnenix.health.account.login.LoginResponse;
import com.alnenix.health.account.region.RegionItemResponse;
import com.alnenix.health.net.BaseResponse;

import java.util.List;

import kb.o_2;
import kb.t_2;

/**
 * Region, verification-code, login, registration, password and agreement calls. None of them sends
 * a token.
 */
public interface AccountApi {

    @o_2("/mobile/prefix/findAll")
    z9.f_2<BaseResponse<List<RegionItemResponse>>> getRegionList();

    @o_2("/code/get/phone")
    z9.f_2<BaseResponse<Integer>> getPhoneVerifyCode(@t_2("mobilePhone") String mobilePhone);

    @o_2("/code/get/mail")
    z9.f_2<BaseResponse<Integer>> getEmailVerifyCode(@t_2("email") String email);

    @o_2("/user/login")
    z9.f_2<BaseResponse<LoginResponse>> login(@t_2("username") String username,  @t_2("password") String password);

    /**
     * Shares its path with registerByEmail. The server can tell the two apart only by whether
     * mobilePhone or email is sent.
     */
    @o_2("/user/register")
    z9.f_2<BaseResponse<String>> registerByMobile(@t_2("username") String username, @t_2("password") String password, @t_2("confirmPassword") String confirmPassword,@t_2("mobilePhone") String mobilePhone,@t_2("verifyCode") String verifyCode, @t_2("countryId") int countryId);

    @o_2("/user/register")
    z9.f_2<BaseResponse<String>> registerByEmail(@t_2("username") String username, @t_2("password") String password, @t_2("confirmPassword") String confirmPassword,@t_2("email") String email,
                                                         @t_2("verifyCode") String verifyCode, @t_2("countryId") int countryId);

    /**
     * Shares its path with changePasswordByMobile, differing only in the email versus mobilePhone
     * field.
     */
    @o_2("/user/change/password")
    z9.f_2<BaseResponse<String>> changePasswordByEmail(@t_2("email") String email,  @t_2("verifyCode") String verifyCode, @t_2("password") String password, @t_2("confirmPassword") String confirmPassword);

    @o_2("/user/change/password")
    z9.f_2<BaseResponse<String>> changePasswordByMobile(@t_2("mobilePhone") String mobilePhone,  @t_2("verifyCode") String verifyCode, @t_2("password") String password, @t_2("confirmPassword") String confirmPassword);

    @o_2("/user/get/userAgreement")
    z9.f_2<BaseResponse<String>> getUserAgreement(@t_2("type") int type,  @t_2("language") String language);
}
