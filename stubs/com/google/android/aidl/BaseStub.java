/*
 * Stand-in for the Google AIDL runtime's service stub base (com.google.android.aidl, bundled in the
 * VR SDK, not served): a Binder.
 */
package com.google.android.aidl;

import android.os.Binder;

public class BaseStub extends Binder {
}
