/*
 * Static checks for the registration form: two format tests return booleans, and two validators
 * return a localized error message for the first rule broken, or null when the input passes.
 */
package register;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

import app.util.HealthUtils2;

import com.alnenix.health.R;

import java.util.regex.Pattern;

public class RegisterValidator {
    public static boolean isPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        return PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber);
    }

    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String validateNickName(String nickName) {
        // Null and empty both give the empty message; lengths of 2 to 22 inclusive pass, so "A" is
        // too short and a 23-character name is too long.
        if (TextUtils.isEmpty(nickName)) {
            return HealthUtils2.appContext.getString(R.string.error_empty_nick_name);
        }
        int length = nickName.length();
        if (length < 2) {
            return HealthUtils2.appContext.getString(R.string.error_nick_name_is_short);
        }
        if (length > 22) {
            return HealthUtils2.appContext.getString(R.string.error_nick_name_is_too_long);
        }
        return null;
    }

    public static String validatePassword(String password, String confirmPassword) {
        if (TextUtils.isEmpty(password)) {
            return HealthUtils2.appContext.getString(R.string.error_password_is_empty);
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            return HealthUtils2.appContext.getString(R.string.error_confirm_password_is_empty);
        }
        int length = password.length();
        if (length < 6) {
            return HealthUtils2.appContext.getString(R.string.error_password_length_is_short);
        }
        if (length <= 22) {
            // Requires 6 to 22 ASCII letters and digits with at least one of each: "abc123"
            // passes, while "123456", "abcdef" and "abc_123" fail.
            if (!Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,22}$", password)) {
                return HealthUtils2.appContext.getString(R.string.error_password_is_not_strong);
            }
            // Equality is checked last, so a weak or wrongly sized password is reported before a
            // mismatch with the confirmation.
            if (TextUtils.equals(password, confirmPassword)) {
                return null;
            }
            return HealthUtils2.appContext.getString(R.string.error_password_and_confirm_password_is_not_the_same);
        }
        // Reached only for lengths above 22.
        return HealthUtils2.appContext.getString(R.string.error_password_length_is_two_long);
    }
}
