package app.listeners;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class ErrorLogListener implements e1.p.a_2 {
    @Override
    public void a(e1.r_2 volleyError) {
        AppLogger.logError(volleyError, AppLogger.logPrefix("Volley error : "), VMPPBridge.decryptString(4340));
    }
}
