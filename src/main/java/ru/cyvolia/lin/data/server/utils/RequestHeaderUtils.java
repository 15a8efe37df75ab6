/*
 * Builds HTTP Basic Authorization values from secrets bound in the Toothpick "server scope". Each
 * value is "Basic " followed by the base64 of "id:secret", encoded without line breaks.
 * getOAuth2Authorization uses the AppId string as the id, and getSocialNetworkAuthorization uses
 * the socialId it is given. The scope must already bind both qualified Strings.
 */
package ru.cyvolia.lin.data.server.utils;

import android.util.Base64;

import ru.cyvolia.lin.di.qualifier.AppId;
import ru.cyvolia.lin.di.qualifier.ClientSecret;

import toothpick.Toothpick;

public class RequestHeaderUtils {

    private RequestHeaderUtils() {
    }

    public static String getOAuth2Authorization() {
        String applicationId = Toothpick.openScope("server scope").getInstance(String.class, AppId.class.getName());
        String clientSecret = Toothpick.openScope("server scope").getInstance(String.class, ClientSecret.class.getName());
        return "Basic " + Base64.encodeToString((applicationId + ":" + clientSecret).getBytes(), Base64.NO_WRAP);
    }

    public static String getSocialNetworkAuthorization(String socialId) {
        String clientSecret = Toothpick.openScope("server scope").getInstance(String.class, ClientSecret.class.getName());
        return "Basic " + Base64.encodeToString((socialId + ":" + clientSecret).getBytes(), Base64.NO_WRAP);
    }
}
