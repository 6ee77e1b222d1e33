/*
 * Binds one table-shaped quality entry: a table-layout root with a first row, a resolution text, a
 * file-size text and a download button. inflate builds the entry and passes it to bind, which
 * finds the four children in order and throws with the first missing id's name. Otherwise it
 * returns the binding, with the root also exposed as table.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

public final class QualityItemBinding implements ViewBinding {
  @NonNull
  private final TableLayout root;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final TableLayout table;

  private QualityItemBinding(@NonNull TableLayout root, @NonNull Button downloadButton,
      @NonNull TextView fileSize, @NonNull TableRow firstRow, @NonNull TextView resolution,
      @NonNull TableLayout table) {
    this.root = root;
    this.downloadButton = downloadButton;
    this.fileSize = fileSize;
    this.firstRow = firstRow;
    this.resolution = resolution;
    this.table = table;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return root;
  }

  @NonNull
  public static QualityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The entry is inflated unattached so a parent can still supply layout params. addView below
    // attaches it only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_quality_bottomfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The button is checked first. If it is absent, the error names downloadqua and none of the
      // other children are looked up.
      id = R.id.downloadqua;
      Button downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = rootView.findViewById(id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.firstRow;
      TableRow firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.resolution;
      TextView resolution = rootView.findViewById(id);
      if (resolution == null) {
        break missingId;
      }

      // This cast runs after every lookup, so a missing child is reported before a wrong root type
      // would be.
      TableLayout table = (TableLayout) rootView;

      // The same view is passed as root and table.
      return new QualityItemBinding((TableLayout) rootView, downloadButton, fileSize, firstRow,
          resolution, table);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
