/*
 * Wraps D-pad left and right around a LiveChannelController's channel row for keys the grid left
 * unhandled, and returns true only when it moves the selection itself.
 */
package app.tv;

import android.view.KeyEvent;


public final class LiveDpadNavigationListener implements androidx.leanback.widget.BaseGridView.OnUnhandledKeyListener {
	public final LiveChannelController controller;
	public LiveDpadNavigationListener(LiveChannelController controller) {
		this.controller = controller;
	}
	// Wraps the selection around when moving right past the last or left past the first item
	@Override
	public final boolean onUnhandledKey(KeyEvent keyEvent) {
		this.controller.track("4");
		// Key code 22 is KEYCODE_DPAD_RIGHT and action 0 is ACTION_DOWN, so only the press
		// triggers the wrap.
		if (keyEvent.getKeyCode() == 22 && keyEvent.getAction() == 0) {
			try {
				// With 3 channels, position 2 goes to 0; an empty channels list gives -1, which
				// never matches.
				if (this.controller.rowList.getSelectedPosition() == this.controller.channels.size() - 1) {
					this.controller.rowList.setSelectedPosition(0);
					return true;
				}
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		} else if (keyEvent.getKeyCode() != 21 || keyEvent.getAction() != 0) {
			// Code 21 is KEYCODE_DPAD_LEFT; other keys and releases return false so that the grid
			// handles them.
			return false;
		} else {
			try {
				if (this.controller.rowList.getSelectedPosition() == 0) {
					this.controller.rowList.setSelectedPosition(this.controller.channels.size() - 1);
					return true;
				}
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
		}
	}
}
