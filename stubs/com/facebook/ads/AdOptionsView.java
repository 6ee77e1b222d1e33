// Stand-in for Facebook Audience Network (not served): the ad-choices mark of a native ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
