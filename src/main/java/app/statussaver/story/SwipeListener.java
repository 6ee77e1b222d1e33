/*
 * Turns touch events on a view into four swipe callbacks. onTouch feeds each event to a
 * GestureDetector whose listener sorts flings by dominant axis, distance and speed, then calls
 * onSwipeLeft, onSwipeRight, onSwipeUp or onSwipeDown. Those four methods do nothing here, so
 * subclasses override the ones they need.
 */
package app.statussaver.story;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SwipeListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector = new GestureDetector(new GestureListener());

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Least fling distance, in pixels, and speed, in pixels per second, that count as a swipe.
         */
        private static final int SWIPE_DISTANCE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        private GestureListener() {
        }

        /**
         * Returning true claims the down event, so the view keeps receiving the rest of the
         * gesture and onFling can fire.
         */
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                float y = e2.getY() - e1.getY();
                float x = e2.getX() - e1.getX();
                // Example: a fling from (100, 200) to (350, 230) at 800 px/s sideways gives x =
                // 250 and y = 30, so x dominates, both limits are passed and onSwipeRight runs; a
                // value of exactly 100 does not pass.
                if (Math.abs(x) > Math.abs(y)) {
                    if (Math.abs(x) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (x > 0.0f) {
                            SwipeListener.this.onSwipeRight();
                        } else {
                            SwipeListener.this.onSwipeLeft();
                        }
                    }
                } else if (Math.abs(y) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (y > 0.0f) {
                        SwipeListener.this.onSwipeDown();
                    } else {
                        SwipeListener.this.onSwipeUp();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Always false, so the fling is reported as not consumed even after a swipe callback
            // ran.
            return false;
        }
    }

    public void onSwipeDown() {
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    public void onSwipeUp() {
    }

    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
