/*
 * Stand-in for the VR SDK's VrCoreUtils, which asks the separately installed VR core service for
 * its client API version. Neither the SDK nor that service is part of this project, so this
 * stand-in always reports the service as not installed (code 1).
 */
package o5;

import android.content.Context;

public final class d {

    private d() {
    }

    public static int b(Context context) throws c_2 {
        throw new c_2(1);
    }
}
