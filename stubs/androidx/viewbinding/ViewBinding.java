// Stand-in for androidx.viewbinding.ViewBinding (not served on Maven Central here):
// the one-method interface that the generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
