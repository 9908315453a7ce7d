package app.listeners;

import com.ixbeza.iboplayer.ExoMobileChannelsActivity;

import noxid.fox.sckit.VMPPBridge;

public final class PlayerEventListener implements i2.d0_2.a_2 {
    public final ExoMobileChannelsActivity activity;

    public PlayerEventListener(ExoMobileChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void k(int repeatMode) {
    }

    @Override
    public void n(int shuffleModeEnabled) {
    }

    @Override
    public void j(boolean isLoading) {
    }

    @Override
    public void r(i2.h error) {
        VMPPBridge.invoke(1597, new Object[]{this, error});
    }

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        if (playbackState == 3) { // STATE_READY
            if ((activity.player != null) && (activity.titleView != null)) {
                try {
                    activity.currentTitle  = "" + activity.player.o.p
                            + " x " + activity.player.o.q;
                    activity.titleView.setText(activity.currentTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void d() {
    }

    @Override
    public void C(boolean isLoading) {
    }

    @Override
    public void z(g3.u trackGroups, w3.i_2 trackSelections) {
    }

    @Override
    public void q(i2.b0_2 error) {
    }

    @Override
    public void E(i2.j0_2 timeline, int reason) {
    }
}
