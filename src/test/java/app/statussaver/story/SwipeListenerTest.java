/*
 * Feeds SwipeListener synthetic touch gestures and records each callback as a letter, to check how
 * direction is chosen and that small or slow moves fire nothing.
 */
package app.statussaver.story;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeListenerTest {

    /**
     * One letter per callback, appended in call order.
     */
    private final StringBuilder swipes = new StringBuilder();
    private final SwipeListener listener = new SwipeListener() {
        @Override public void onSwipeLeft() { swipes.append("L"); }
        @Override public void onSwipeRight() { swipes.append("R"); }
        @Override public void onSwipeUp() { swipes.append("U"); }
        @Override public void onSwipeDown() { swipes.append("D"); }
    };

    /**
     * Sends a down at (200,200), four evenly spaced moves and an up at the end point. For example,
     * fling(300, 50, 100) advances 75 px right and 12.5 px down every 25 ms.
     */
    private void fling(float dx, float dy, long millis) {
        View view = new View(RuntimeEnvironment.getApplication());
        long t = SystemClock.uptimeMillis();
        listener.onTouch(view, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 200, 0));
        for (int i = 1; i <= 4; i++) {
            listener.onTouch(view, MotionEvent.obtain(t, t + millis * i / 4, MotionEvent.ACTION_MOVE,
                    200 + dx * i / 4, 200 + dy * i / 4, 0));
        }
        listener.onTouch(view, MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 200 + dx, 200 + dy, 0));
    }

    @Test
    public void theLongerAxisDecidesTheDirection() {
        // In each case the axis with the larger move wins. Screen y grows downward, so a positive
        // dy gives D and a negative one gives U, which yields "RLDU".
        fling(300, 50, 100);
        fling(-300, 50, 100);
        fling(50, 300, 100);
        fling(50, -300, 100);
        assertEquals("RLDU", swipes.toString());
    }

    @Test
    public void shortOrSlowMovesAreNoSwipe() {
        // 80 px in 50 ms is too short a move, and 300 px over 10 seconds is too slow, so neither
        // counts.
        fling(80, 0, 50);
        fling(300, 0, 10000);
        assertEquals("", swipes.toString());
    }
}
