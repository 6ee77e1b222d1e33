/*
 * Re-exports the R ids that CustomToast needs, grouped into three nested holders: the toast
 * layout, the views inside it, and the background and icon drawable of each numbered style. Each
 * field copies the R value of the same name, so renaming a resource means changing it in both
 * places.
 */
package ads.toast;

import com.daldelin.vpndownloader.R;

/**
 * Resource ids of the toast layout and its style drawables, read by CustomToast.
 */
public final class ToastResources {

    /**
     * Holds the one layout that is inflated for a custom toast.
     */
    public static final class ToastLayoutRes {
        public static final int custom_toast = R.layout.custom_toast;
    }

    /**
     * Holds the container, icon, text and cancel views looked up inside custom_toast.
     */
    public static final class ToastIdRes {
        public static final int toast_container = R.id.toast_container;
        public static final int toast_icon = R.id.toast_icon;
        public static final int toast_text = R.id.toast_text;
        public static final int toast_cancel = R.id.toast_cancel;
    }

    /**
     * Holds the backgrounds and icons, paired by style number in their names.
     */
    public static final class ToastDrawableRes {
        public static final int style_1_background = R.drawable.style_1_background;
        public static final int style_2_background = R.drawable.style_2_background;
        public static final int style_3_background = R.drawable.style_3_background;
        public static final int style_4_background = R.drawable.style_4_background;
        public static final int style_5_background = R.drawable.style_5_background;
        public static final int style_6_background = R.drawable.style_6_background;
        public static final int style_1_icon = R.drawable.style_1_icon;
        public static final int style_2_icon = R.drawable.style_2_icon;
        public static final int style_3_icon = R.drawable.style_3_icon;
        public static final int style_4_icon = R.drawable.style_4_icon;
        public static final int style_6_icon = R.drawable.style_6_icon;
    }
}
