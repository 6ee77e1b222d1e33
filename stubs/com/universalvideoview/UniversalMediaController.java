// Stand-in for com.universalvideoview.UniversalMediaController (UniversalVideoView library, not
// served here): a plain FrameLayout that layouts can inflate.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UniversalMediaController extends FrameLayout {
    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
