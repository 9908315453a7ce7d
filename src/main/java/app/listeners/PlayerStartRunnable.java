/*
 * A runnable for the series player. When the player is not ready, it resets the hide timer,
 * releases the player and plays a URL decoded by HomeActivity.decodeBytes. Any exception is
 * printed and swallowed.
 */
package app.listeners;

import com.ixbeza.iboplayer.ExoTvSeriesPlayerActivity2;
import com.ixbeza.iboplayer.HomeActivity;

import noxid.fox.sckit.VMPPBridge;

public final class PlayerStartRunnable implements Runnable {
    public final ExoTvSeriesPlayerActivity2 player;

    public PlayerStartRunnable(ExoTvSeriesPlayerActivity2 player) {
        this.player = player;
    }

    @Override
    public final void run() {
        try {
            // A ready player is left untouched. Only a player that is not ready is released and
            // restarted.
            if (!player.isReady) {
                player.resetHideTimer();
                player.releasePlayer();
                player.playUrl(HomeActivity.decodeBytes(VMPPBridge.decryptString(6442).getBytes()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
