// Stand-in for the CircularProgressIndicator library (not served): a plain ProgressBar whose
// q(current, max) sets the progress.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void q(double current, double max) {
        setMax((int) max);
        setProgress((int) current);
    }
}
