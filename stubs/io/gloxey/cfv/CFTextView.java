// Stand-in for io.gloxey.cfv.CFTextView (Gloxey custom-font TextView, not served here): a plain
// TextView in the default font that layouts can inflate.
package io.gloxey.cfv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CFTextView extends TextView {
    public CFTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
