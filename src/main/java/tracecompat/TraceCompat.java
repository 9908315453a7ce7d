/*
 * Below API 29, this reflectively checks that Trace has a TRACE_TAG_APP field and four methods
 * looked up by name, and logs at info level if any lookup fails. traceTagApp ends as 0 on every
 * path, because traceTag is never reassigned.
 */
package tracecompat;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

import noxid.fox.sckit.VMPPBridge;

@Deprecated
public final class TraceCompat {
  public static final int traceTagApp;

  static {
    int traceTag = 0;
    // From API 29 onward, no reflection runs at all.
    if (Build.VERSION.SDK_INT < 29) {
      try {
        // Only probes that the hidden tracing API exists; the value is not kept.
        Trace.class.getField("TRACE_TAG_APP").getLong(null);

        Trace.class.getMethod(VMPPBridge.decryptString(5027), long.class);
        Trace.class.getMethod(VMPPBridge.decryptString(5029), long.class, String.class, int.class);
        Trace.class.getMethod(VMPPBridge.decryptString(5066), long.class, String.class, int.class);
        Trace.class.getMethod(VMPPBridge.decryptString(5079), long.class, String.class, int.class);
      } catch (Exception e) {
        // The first failing lookup stops the remaining ones, and the failure is logged rather than
        // thrown.
        Log.i(VMPPBridge.decryptString(5109), VMPPBridge.decryptString(5121), e);
      }
    }
    traceTagApp = traceTag;
  }
}
