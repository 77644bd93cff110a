package password.change;

import com.alnenix.health.net.BaseResponse;

public final class ChangePasswordResponseHelper {
    /**
     * Appends the code, the first separator, the message and the second separator, in that order,
     * and returns the data for the caller to log.
     */
    public static Object appendResponse(BaseResponse baseResponse, StringBuilder sb, String str, String str2) {
        sb.append(baseResponse.getCode());
        sb.append(str);
        sb.append(baseResponse.getMessage());
        sb.append(str2);
        return baseResponse.getData();
    }
}
