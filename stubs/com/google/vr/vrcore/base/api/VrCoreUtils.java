/*
 * Stand-in for the VR SDK's VrCoreUtils, which asks the separately installed VR core service for
 * its client API version. Neither the SDK nor that service is part of this project, so this
 * stand-in always reports the service as not installed (code 1).
 */
package com.google.vr.vrcore.base.api;

import android.content.Context;

public final class VrCoreUtils {

    private VrCoreUtils() {
    }

    public static int getVrCoreClientApiVersion(Context context) throws VrCoreNotAvailableException {
        throw new VrCoreNotAvailableException(1);
    }
}
