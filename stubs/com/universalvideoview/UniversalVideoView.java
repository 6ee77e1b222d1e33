// Stand-in for com.universalvideoview.UniversalVideoView (UniversalVideoView library, not served
// here): a plain VideoView that layouts can inflate.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {
    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
