/*
 * ButterKnife binding for VPN_UIActivity. The constructor finds the five bound views by id, stores
 * them in the activity's public fields and routes taps on img_connect and country_flag to
 * onConnectBtnClick and onServerChooserClick. unbind clears those fields and listeners and may be
 * called only once.
 */
package com.daldelin.vpndownloader.VPN_Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.daldelin.vpndownloader.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VPN_UIActivity_ViewBinding implements Unbinder {
    private VPN_UIActivity target;

    private View imgConnectView;

    private View countryFlagView;

    @UiThread
    public VPN_UIActivity_ViewBinding(VPN_UIActivity target) {
        // The root is the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VPN_UIActivity_ViewBinding(final VPN_UIActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'");
        target.img_connect = Utils.castView(view, R.id.img_connect, "field 'img_connect'", ImageView.class);
        imgConnectView = view;
        // The debouncing listener drops repeat taps that arrive before the previous click is
        // handled, so one tap triggers one connection check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onConnectBtnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.country_flag, "field 'country_flag' and method 'onServerChooserClick'");
        target.country_flag = Utils.castView(view, R.id.country_flag, "field 'country_flag'", ImageView.class);
        countryFlagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onServerChooserClick(clicked);
            }
        });
        // These three views have no click bindings, so their views are not kept for unbind.
        target.uploading_speed_textview = Utils.findRequiredViewAsType(source, R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
        target.downloading_speed_textview = Utils.findRequiredViewAsType(source, R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
        target.startdownload = Utils.findRequiredViewAsType(source, R.id.startdownload, "field 'startdownload'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VPN_UIActivity target = this.target;
        // Clearing target makes a second unbind fail here instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_connect = null;
        target.country_flag = null;
        target.uploading_speed_textview = null;
        target.downloading_speed_textview = null;
        target.startdownload = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer reach it.
        imgConnectView.setOnClickListener(null);
        imgConnectView = null;
        countryFlagView.setOnClickListener(null);
        countryFlagView = null;
    }
}
