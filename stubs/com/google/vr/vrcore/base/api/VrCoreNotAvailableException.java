/*
 * Stand-in for the VR SDK's VrCoreNotAvailableException (not served): the VR core service is not
 * available; the number tells why.
 */
package com.google.vr.vrcore.base.api;

public class VrCoreNotAvailableException extends Exception {

    public VrCoreNotAvailableException(int errorCode) {
        super(String.valueOf(errorCode));
    }
}
