/*
 * Chooses the layout from isListMode on each click. When it is false, showFullPlayer runs.
 * Otherwise showListLayout runs, and that method sets isListMode back to false.
 */
package com.ixbeza.iboplayer.LiveTv;

import android.view.View;

/**
 * Toggles between the full player and the list layout.
 */
public final class M3uTvBoxExoNormalTvPlayerActivity$ToggleLayoutListener implements View.OnClickListener {
  public final M3uTvBoxExoNormalTvPlayerActivity activity;

  public M3uTvBoxExoNormalTvPlayerActivity$ToggleLayoutListener(M3uTvBoxExoNormalTvPlayerActivity mPlayerActivity) {
      this.activity = mPlayerActivity;
  }

  @Override
  public void onClick(View preView) {
      if (!activity.isListMode) {
          activity.showFullPlayer();
      } else {
          activity.showListLayout();
      }
  }
}
