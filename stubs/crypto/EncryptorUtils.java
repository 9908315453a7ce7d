/*
 * Stand-in for the payload cipher that the app shares with its maker's activation and domain
 * servers. Neither the algorithm nor the key is in this project, so no payload can be made or
 * read here: both calls refuse, which keeps the activation and domain bootstrap closed.
 */
package crypto;

import org.json.JSONObject;

public final class EncryptorUtils {

    private EncryptorUtils() {
    }

    public static String encrypt(String payload) {
        throw new UnsupportedOperationException("The activation payload cipher is not available");
    }

    public static JSONObject decrypt(String payload) {
        throw new UnsupportedOperationException("The activation payload cipher is not available");
    }
}
