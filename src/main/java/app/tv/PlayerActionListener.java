/*
 * Routes an item action from ItemListAdapter to one of four player activities. The constructor
 * index chooses whether target is treated as a LiveChannelController or an ExoChannelController,
 * and key is compared with twelve decrypted strings to pick the activity method. The chosen method
 * receives the action position and the controller's dialog. Keys that match the other eight
 * strings, or none of them, do nothing apart from the track call.
 */
package app.tv;

import android.content.Context;
import android.view.View;

import app.lists.ItemListAdapter;

import com.ixbeza.iboplayer.LiveTv.TvBoxExoNormalTvPlayerActivity;
import com.ixbeza.iboplayer.LiveTv.TvBoxExoTvPlayerActivity;
import com.ixbeza.iboplayer.OldLiveTv.OExoTvPlayerActivity;
import com.ixbeza.iboplayer.OldLiveTv.ONExoTvPlayerActivity;

import java.util.Objects;

import noxid.fox.sckit.VMPPBridge;

public final class PlayerActionListener implements ItemListAdapter.OnItemActionListener {
	public final int index;
	public final Object target;
	public final String key;
	public final Context context;
	public PlayerActionListener(Object obj, String key, Context context, int i) {
		this.index = i;
		this.target = obj;
		this.key = key;
		this.context = context;
	}
	@Override
	public final void onPlayerAction(int i, View view) {
		// Branches on the index fixed at construction, not on the position i that is passed in
		// with the action.
		int index = this.index;
		// All twelve strings are decrypted on every action, before any branch is chosen.
		String code0 = VMPPBridge.decryptString(3890);
		String code1 = VMPPBridge.decryptString(3907);
		String code2 = VMPPBridge.decryptString(3852);
		String code3 = VMPPBridge.decryptString(3922);
		String code4 = VMPPBridge.decryptString(3854);
		String code5 = VMPPBridge.decryptString(3921);
		String code6 = VMPPBridge.decryptString(3988);
		String code7 = VMPPBridge.decryptString(3923);
		String code8 = VMPPBridge.decryptString(3959);
		String code9 = VMPPBridge.decryptString(3930);
		String code10 = VMPPBridge.decryptString(3954);
		String code11 = VMPPBridge.decryptString(3925);
		// index 0 targets a LiveChannelController, any other value an ExoChannelController
		switch (index) {
			case 0:
				// This cast and the requireNonNull below sit outside the try, so a null target or
				// one of another type throws to the caller.
				LiveChannelController obj = (LiveChannelController) this.target;
				String key = this.key;
				Context context = this.context;
				Objects.requireNonNull(obj);
				try {
					// track("3") runs for every key, including those that lead to no action.
					obj.track("3");
					// A null key throws NullPointerException here, and the catch below prints it.
					if (key.equals(code11)) {
						// The cast throws ClassCastException when context is a different activity,
						// and the catch handles it; the null check only skips a null context.
						if (((TvBoxExoNormalTvPlayerActivity) context) != null) {
							((TvBoxExoNormalTvPlayerActivity) context).onDialogAction(i, obj.dialog);
						}
					} else if (key.equals(code10)) {
						if (((TvBoxExoTvPlayerActivity) context) != null) {
							((TvBoxExoTvPlayerActivity) context).showOptionsDialog(i, obj.dialog);
						}
					} else if (key.equals(code9) || key.equals(code8) || key.equals(code7) || key.equals(code6)) {
					} else {
						// The last four keys, like the four above, do nothing when matched.
						if (key.equals(code5)) {
							if (((ONExoTvPlayerActivity) context) != null) {
								((ONExoTvPlayerActivity) context).selectTrack(i, obj.dialog);
							}
						} else if (key.equals(code4)) {
							if (((OExoTvPlayerActivity) context) != null) {
								((OExoTvPlayerActivity) context).showSettingsDialog(i, obj.dialog);
							}
						} else if (key.equals(code3) || key.equals(code2) || key.equals(code1) || key.equals(code0)) {
						}
					}
					// Every path through the try ends here, so the switch never falls through into
					// default.
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			default:
				// Any index other than 0 lands here, including negative values, and the cast fails
				// outside the try if target is not an ExoChannelController.
				ExoChannelController obj2 = (ExoChannelController) this.target;
				String key2 = this.key;
				Context context2 = this.context;
				Objects.requireNonNull(obj2);
				try {
					// Tracked before matching, as in the index 0 branch.
					obj2.track("3");
					if (key2.equals(code11)) {
						// A context of another activity type throws ClassCastException, which the
						// catch below prints.
						if (((TvBoxExoNormalTvPlayerActivity) context2) != null) {
							((TvBoxExoNormalTvPlayerActivity) context2).onDialogAction(i, obj2.dialog);
						}
					} else if (key2.equals(code10)) {
						if (((TvBoxExoTvPlayerActivity) context2) != null) {
							((TvBoxExoTvPlayerActivity) context2).showOptionsDialog(i, obj2.dialog);
						}
					} else if (key2.equals(code9) || key2.equals(code8) || key2.equals(code7) || key2.equals(code6)) {
					} else {
						// Key matching mirrors the index 0 branch, so a change in one branch
						// usually has to be made in both.
						if (key2.equals(code5)) {
							if (((ONExoTvPlayerActivity) context2) != null) {
								((ONExoTvPlayerActivity) context2).selectTrack(i, obj2.dialog);
							}
						} else if (key2.equals(code4)) {
							if (((OExoTvPlayerActivity) context2) != null) {
								((OExoTvPlayerActivity) context2).showSettingsDialog(i, obj2.dialog);
							}
						} else if (key2.equals(code3) || key2.equals(code2) || key2.equals(code1) || key2.equals(code0)) {
						}
					}
					return;
				} catch (Exception e2) {
					e2.printStackTrace();
					return;
				}
		}
	}

}
