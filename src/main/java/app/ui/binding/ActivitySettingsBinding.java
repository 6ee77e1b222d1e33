/*
 * Wraps the activity_settings layout, holding references to six about* LinearLayouts, the unitAds
 * LinearLayout and the TextViews appName and versionName. Both inflate overloads inflate the
 * layout and hand the root to bind, which fetches the nine children by id one after another and
 * builds the binding only if each was found. A missing child stops the search and raises a
 * NullPointerException carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class ActivitySettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as LinearLayout instead of the View the
     * interface declares.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each view field is final and set once by the private constructor, which only bind calls
     * after all lookups succeed.
     */
    @NonNull
    public final LinearLayout aboutConsent;

    @NonNull
    public final LinearLayout aboutContact;

    @NonNull
    public final LinearLayout aboutHelp;

    @NonNull
    public final LinearLayout aboutPrivacy;

    @NonNull
    public final LinearLayout aboutRate;

    @NonNull
    public final LinearLayout aboutShare;

    @NonNull
    public final TextView appName;

    @NonNull
    public final LinearLayout unitAds;

    @NonNull
    public final TextView versionName;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout aboutConsent, @NonNull LinearLayout aboutContact,
            @NonNull LinearLayout aboutHelp, @NonNull LinearLayout aboutPrivacy,
            @NonNull LinearLayout aboutRate, @NonNull LinearLayout aboutShare,
            @NonNull TextView appName, @NonNull LinearLayout unitAds,
            @NonNull TextView versionName) {
        this.rootView = rootView;
        this.aboutConsent = aboutConsent;
        this.aboutContact = aboutContact;
        this.aboutHelp = aboutHelp;
        this.aboutPrivacy = aboutPrivacy;
        this.aboutRate = aboutRate;
        this.aboutShare = aboutShare;
        this.appName = appName;
        this.unitAds = unitAds;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so no parent is available to build layout parameters for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; a null parent with attachToParent true fails here
            // with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order the fields are listed; the first null breaks out with id still
        // set, so only the first absent view is reported even if several are missing.
        missingId: {
            id = R.id.about_consent;
            LinearLayout aboutConsent = rootView.findViewById(id);
            if (aboutConsent == null) {
                break missingId;
            }

            id = R.id.about_contact;
            LinearLayout aboutContact = rootView.findViewById(id);
            if (aboutContact == null) {
                break missingId;
            }

            id = R.id.about_help;
            LinearLayout aboutHelp = rootView.findViewById(id);
            if (aboutHelp == null) {
                break missingId;
            }

            id = R.id.about_privacy;
            LinearLayout aboutPrivacy = rootView.findViewById(id);
            if (aboutPrivacy == null) {
                break missingId;
            }

            id = R.id.about_rate;
            LinearLayout aboutRate = rootView.findViewById(id);
            if (aboutRate == null) {
                break missingId;
            }

            id = R.id.about_share;
            LinearLayout aboutShare = rootView.findViewById(id);
            if (aboutShare == null) {
                break missingId;
            }

            id = R.id.app_name;
            // Assigning to a TextView casts the found view, so a view of another type under
            // app_name throws ClassCastException rather than the missing-id error.
            TextView appName = rootView.findViewById(id);
            if (appName == null) {
                break missingId;
            }

            // The id is unitads while the field is unitAds; the two differ only in case.
            id = R.id.unitads;
            LinearLayout unitAds = rootView.findViewById(id);
            if (unitAds == null) {
                break missingId;
            }

            id = R.id.version_name;
            TextView versionName = rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or the cast throws ClassCastException.
            return new ActivitySettingsBinding((LinearLayout) rootView, aboutConsent, aboutContact,
                    aboutHelp, aboutPrivacy, aboutRate, aboutShare, appName, unitAds, versionName);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
