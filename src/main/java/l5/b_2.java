package l5;

import android.os.Binder;

/** The AIDL service stub base: a Binder. */
public class b_2 extends Binder {
}
