package app.listeners;

import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class HomeResponseListener2 implements e1.p.b_2 {
    public final HomeActivity activity;

    public HomeResponseListener2(HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(Object object) {
        VMPPBridge.invoke(4848, new Object[]{this, object});
    }
}
