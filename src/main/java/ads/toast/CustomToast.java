/*
 * Builds Android toasts whose view is a custom layout with a message, an icon, a cancel image and
 * a container whose background marks one of six numbered styles. Both factories inflate the same
 * layout, set the text and duration, show or hide the cancel image from a flag, and then pick a
 * background by style number before attaching the view to a new plain Toast. makeStyledToast also
 * takes its icon from the style, while makeIconToast takes a caller-given drawable id and uses the
 * style only for the background. Neither factory shows the toast; the caller must call show() on
 * the result.
 */
package ads.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The subclass adds only a constructor; both factories return plain Toast instances, not
 * CustomToast.
 */
public class CustomToast extends Toast {

    /**
     * The switches below test the literals 1 to 6, not these fields, so changing a field here does
     * not change which branch a value picks.
     */
    public static int STYLE_1 = 1;
    public static int STYLE_2 = 2;
    public static int STYLE_3 = 3;
    public static int STYLE_4 = 4;
    public static int STYLE_5 = 5;
    public static int STYLE_6 = 6;


    public CustomToast(Context context) {
        super(context);

    }

    /**
     * duration goes straight to setDuration, so it takes Toast.LENGTH_SHORT or LENGTH_LONG. A
     * style outside 1 to 6 matches no case here, which leaves the background and icon exactly as
     * the layout was inflated.
     */
    public static Toast makeStyledToast(Context context, String msg, int duration, int style,boolean showCancle) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        // Inflated with no parent and attachToRoot false, because the toast, not a view tree,
        // takes ownership of the returned view.
        View layout = LayoutInflater.from(context).inflate(ToastResources.ToastLayoutRes.custom_toast, null, false);
        TextView tv = layout.findViewById(ToastResources.ToastIdRes.toast_text);
        LinearLayout mainlayout = layout.findViewById(ToastResources.ToastIdRes.toast_container);
        ImageView icon = layout.findViewById(ToastResources.ToastIdRes.toast_icon);
        ImageView cancle = layout.findViewById(ToastResources.ToastIdRes.toast_cancel);
        tv.setText(msg);



        // The flag alone decides whether the cancel image shows; this code gives it no click
        // handler.
        if (showCancle)
            cancle.setVisibility(View.VISIBLE);
        else if (!showCancle)
            cancle.setVisibility(View.GONE);

        switch (style) {
            case 1: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_1_background);
                icon.setImageResource(ToastResources.ToastDrawableRes.style_1_icon);
                break;
            }
            case 2: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_2_background);
                icon.setImageResource(ToastResources.ToastDrawableRes.style_2_icon);
                break;
            }
            case 3: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_3_background);
                icon.setImageResource(ToastResources.ToastDrawableRes.style_3_icon);
                break;
            }
            case 4: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_4_background);
                icon.setImageResource(ToastResources.ToastDrawableRes.style_4_icon);
                break;
            }
            case 5: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_5_background);
                // Style 5 has no icon: the icon view is removed from the layout instead of being
                // given an image, so only the message shows on the style 5 background.
                icon.setVisibility(View.GONE);
                break;
            }
            case 6:{
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_6_background);
                icon.setImageResource(ToastResources.ToastDrawableRes.style_6_icon);
                break;
            }

        }


        toast.setView(layout);
        return toast;
    }

    /*
    making toast with icon
     */

    public static Toast makeIconToast(Context context, String msg, int duration, int style, int icon_id,boolean showCancle) {

        // icon_id must be a drawable resource id. It is applied before the switch, so styles 1 to
        // 4 and 6 keep it, while style 5 and the default hide it.
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        View layout = LayoutInflater.from(context).inflate(ToastResources.ToastLayoutRes.custom_toast, null, false);
        TextView tv = layout.findViewById(ToastResources.ToastIdRes.toast_text);
        LinearLayout mainlayout = layout.findViewById(ToastResources.ToastIdRes.toast_container);
        ImageView icon = layout.findViewById(ToastResources.ToastIdRes.toast_icon);
        ImageView cancle = layout.findViewById(ToastResources.ToastIdRes.toast_cancel);

        tv.setText(msg);
        icon.setImageResource(icon_id);

        if (showCancle)
            cancle.setVisibility(View.VISIBLE);
        else if (!showCancle)
            cancle.setVisibility(View.GONE);

        switch (style) {
            case 1: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_1_background);
            }break;
            case 2: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_2_background);
            }break;
            case 3: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_3_background);
            }break;
            case 4: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_4_background);

                break;
            }
            case 5: {
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_5_background);
                icon.setVisibility(View.GONE);
                break;
            }

            case 6:{
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_6_background);

                break;
            }
            // Any other style, such as 0 or 7, falls back to the style 5 look: the style 5
            // background with the icon hidden, so icon_id is not seen.
            default:{
                mainlayout.setBackgroundResource(ToastResources.ToastDrawableRes.style_5_background);
                icon.setVisibility(View.GONE);
            }

        }


        toast.setView(layout);
        return toast;
    }

}
