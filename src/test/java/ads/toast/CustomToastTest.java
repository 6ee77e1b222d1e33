/*
 * Checks CustomToast under Robolectric by showing toasts, reading the last one back through
 * ShadowToast, and looking up its text, icon and cancel views by their ToastResources ids.
 */
package ads.toast;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomToastTest {

    @Test
    public void styledToastShowsTheMessageWithItsStyle() {
        Context context = RuntimeEnvironment.getApplication();
        // STYLE_5 with true: the text is set, the icon is hidden and the cancel view is shown.
        CustomToast.makeStyledToast(context, "Saved", Toast.LENGTH_SHORT, CustomToast.STYLE_5, true).show();
        View view = ShadowToast.getLatestToast().getView();
        assertEquals("Saved", ((TextView) view.findViewById(ToastResources.ToastIdRes.toast_text)).getText().toString());
        assertEquals(View.GONE, view.findViewById(ToastResources.ToastIdRes.toast_icon).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(ToastResources.ToastIdRes.toast_cancel).getVisibility());

        // STYLE_2 with false gives the opposite visibilities, so the test covers both states of
        // the icon and the cancel view.
        CustomToast.makeStyledToast(context, "Done", Toast.LENGTH_SHORT, CustomToast.STYLE_2, false).show();
        view = ShadowToast.getLatestToast().getView();
        assertEquals(View.VISIBLE, view.findViewById(ToastResources.ToastIdRes.toast_icon).getVisibility());
        assertEquals(View.GONE, view.findViewById(ToastResources.ToastIdRes.toast_cancel).getVisibility());

        // Only the duration is checked for makeIconToast, to confirm LENGTH_LONG is passed
        // through.
        CustomToast.makeIconToast(context, "Long", Toast.LENGTH_LONG, CustomToast.STYLE_1, android.R.drawable.ic_menu_save, false).show();
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
