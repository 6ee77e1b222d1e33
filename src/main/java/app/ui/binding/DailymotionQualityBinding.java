/*
 * Holds the views of the dialog_quality_dailymotion layout: a download button, a RadioGroup and
 * five RadioButtons. inflate builds the tree and passes its root to bind. bind looks up each child
 * in a fixed order and stores it in a public final field, so no further searching happens
 * afterwards. Reading the checked button and reacting to the download button are left to callers,
 * which use these fields directly. If a lookup fails, bind throws a NullPointerException naming
 * the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class DailymotionQualityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDownloadDailymotion;

    @NonNull
    public final RadioGroup radiogroupDailymotion;

    @NonNull
    public final RadioButton rbtn144;

    @NonNull
    public final RadioButton rbtn240;

    @NonNull
    public final RadioButton rbtn380;

    @NonNull
    public final RadioButton rbtn480;

    @NonNull
    public final RadioButton rbtn720;

    private DailymotionQualityBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDownloadDailymotion, @NonNull RadioGroup radiogroupDailymotion,
            @NonNull RadioButton rbtn144, @NonNull RadioButton rbtn240, @NonNull RadioButton rbtn380,
            @NonNull RadioButton rbtn480, @NonNull RadioButton rbtn720) {
        this.rootView = rootView;
        this.btnDownloadDailymotion = btnDownloadDailymotion;
        this.radiogroupDailymotion = radiogroupDailymotion;
        this.rbtn144 = rbtn144;
        this.rbtn240 = rbtn240;
        this.rbtn380 = rbtn380;
        this.rbtn480 = rbtn480;
        this.rbtn720 = rbtn720;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailymotionQualityBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree with no parent and leaves it detached; the caller adds the root wherever
        // it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailymotionQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns this layout's root and not the parent. The
        // parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_quality_dailymotion, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailymotionQualityBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, which skips the return and falls through to
        // the throw. id always holds the last id tried.
        missingId: {
            id = R.id.btn_downloadDailymotion;
            Button btnDownloadDailymotion = rootView.findViewById(id);
            if (btnDownloadDailymotion == null) {
                break missingId;
            }

            id = R.id.radiogroup_dailymotion;
            RadioGroup radiogroupDailymotion = rootView.findViewById(id);
            if (radiogroupDailymotion == null) {
                break missingId;
            }

            id = R.id.rbtn_144;
            // The search covers the whole tree under the root. bind therefore checks only that
            // each button exists, not that it sits inside radiogroupDailymotion.
            RadioButton rbtn144 = rootView.findViewById(id);
            if (rbtn144 == null) {
                break missingId;
            }

            id = R.id.rbtn_240;
            RadioButton rbtn240 = rootView.findViewById(id);
            if (rbtn240 == null) {
                break missingId;
            }

            id = R.id.rbtn_380;
            RadioButton rbtn380 = rootView.findViewById(id);
            if (rbtn380 == null) {
                break missingId;
            }

            id = R.id.rbtn_480;
            RadioButton rbtn480 = rootView.findViewById(id);
            if (rbtn480 == null) {
                break missingId;
            }

            id = R.id.rbtn_720;
            RadioButton rbtn720 = rootView.findViewById(id);
            if (rbtn720 == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout root is a LinearLayout. The
            // arguments are positional, so their order must match the constructor's parameters.
            return new DailymotionQualityBinding((LinearLayout) rootView, btnDownloadDailymotion,
                    radiogroupDailymotion, rbtn144, rbtn240, rbtn380, rbtn480, rbtn720);
        }
        // For example, if rbtn_480 is absent, the first four lookups succeed, the fifth breaks,
        // and the message ends with the resource name of rbtn_480.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
