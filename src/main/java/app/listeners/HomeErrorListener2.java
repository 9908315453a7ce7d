package app.listeners;

import com.ixbeza.iboplayer.HomeActivity;

import util.AppLogger;
import noxid.fox.sckit.VMPPBridge;

public final class HomeErrorListener2 implements e1.p.a_2 {
    public final HomeActivity activity;

    public HomeErrorListener2(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(e1.r_2 error) {
        AppLogger.logError(error, AppLogger.logPrefix("Volley error : "), VMPPBridge.decryptString(3872));
        activity.hideLoading();
    }
}
