/*
 * Binds VPN_SplashActivity.parent to the view with id parent. The one-argument constructor
 * searches the window's decor view. unbind clears the field and nulls the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daldelin.vpndownloader.R;

public class VPN_SplashActivity_ViewBinding implements Unbinder {
  private VPN_SplashActivity target;

  @UiThread
  public VPN_SplashActivity_ViewBinding(VPN_SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VPN_SplashActivity_ViewBinding(VPN_SplashActivity target, View source) {
    this.target = target;

    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VPN_SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
  }
}
