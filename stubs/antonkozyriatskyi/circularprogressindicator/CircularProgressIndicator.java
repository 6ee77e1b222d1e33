// Stand-in for the CircularProgressIndicator library (not served): a plain ProgressBar whose
// setProgress(current, max) sets the progress and its maximum, as the library's method does.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(double current, double max) {
        // Values are cut to whole numbers here, so 2.7 of 10 shows as 2. The library keeps them as
        // doubles.
        setMax((int) max);
        setProgress((int) current);
    }
}
