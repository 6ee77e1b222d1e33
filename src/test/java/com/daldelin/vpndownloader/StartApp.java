/*
 * Walks the app's opening chain under Robolectric. It builds the splash screen, then drives the
 * main looper until that screen asks to start another activity. It prints the current screen and
 * builds the requested screen from the very intent it was given. Only activities in the app's own
 * package are followed, and at most six screens are visited, so screens that open each other
 * cannot loop forever. print gathers visible texts through collect, a depth-first walk of the view
 * tree, and adds the texts of a dialog that is still showing.
 */
package com.daldelin.vpndownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldelin.vpndownloader.VPN_Activities.VPN_SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): launches the app from its launcher under Robolectric, follows
 * each screen it opens and prints the screen's class and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(VPN_SplashActivity.class).setup().get();
        for (int i = 0; screen != null && i < 6; i++) {
            Intent next = null;
            // Up to 5 s for the config fetch and the posted callbacks.
            for (int wait = 0; wait < 100 && next == null; wait++) {
                // Each pass moves the looper clock 100 ms and also sleeps 50 ms of real time, so
                // work on another thread can finish; 100 passes advance the clock by 10 s.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
                next = shadowOf(screen).getNextStartedActivity();
            }
            print(screen);
            // Cleared first, so a screen that opens nothing, or opens another app, ends the walk.
            screen = null;
            if (next != null) {
                System.out.println("  opens " + next);
                // Intents aimed at another package, or with no component, are printed but not
                // followed.
                if (next.getComponent() != null && next.getComponent().getPackageName().equals("com.daldelin.vpndownloader")) {
                    Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    screen = Robolectric.buildActivity(type, next).setup().get();
                }
            }
        }
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        // The latest dialog is tracked across the whole run, so one already dismissed is skipped
        // by the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append(" | dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("SCREEN " + screen.getClass().getSimpleName() + ":" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false when this view or any ancestor is hidden, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
