/*
 * Runnable that makes the activity's favoriteButton and sortButton focusable again, reaching the
 * activity through the PlayerKeyListener it was built with. It touches views, so it has to run on
 * the UI thread.
 */
package com.ixbeza.iboplayer.LiveTv;

public final class M3uTvBoxExoNormalTvPlayerActivity$PlayerKeyListener$FocusRestoreTask implements Runnable {

  public final M3uTvBoxExoNormalTvPlayerActivity$PlayerKeyListener listener;
  public M3uTvBoxExoNormalTvPlayerActivity$PlayerKeyListener$FocusRestoreTask(M3uTvBoxExoNormalTvPlayerActivity$PlayerKeyListener mPlayerKeyListener) {
      this.listener = mPlayerKeyListener;
  }
  @Override
  public void run() {
      final M3uTvBoxExoNormalTvPlayerActivity activity = listener.activity;
      activity.favoriteButton.setFocusable(true);
      activity.sortButton.setFocusable(true);
  }
}
