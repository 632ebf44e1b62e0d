/*
 * A ViewBinding with no fields whose getRoot always returns null.
 */
package com.sylavex.detector.funny.prank.turthtest.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogAdLoadingBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
