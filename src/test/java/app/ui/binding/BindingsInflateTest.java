/*
 * Loads every top-level compiled class in app.ui.binding from the build output folder and calls
 * each one's static inflate(LayoutInflater). It asserts that the root and every public instance
 * field are non-null, and that exactly 82 such classes were found.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.viewbinding.ViewBinding;

import com.daldelin.vpndownloader.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    /** bind() throws on the first missing view and a cast on the first wrong type. */
    @Test
    public void everyBindingInflatesItsLayoutWithEachBoundView() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The path is relative to the working directory. If the folder is absent, list() returns
        // null and the loop fails.
        String[] names = new File("target/classes/app/ui/binding").list();
        int bindings = 0;
        for (String name : names) {
            // Skips nested classes, whose names contain $, and any file that is not a class file.
            if (!name.endsWith(".class") || name.contains("$")) {
                continue;
            }
            Class<?> type = Class.forName("app.ui.binding." + name.replace(".class", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            // getFields covers only public fields, including inherited ones, and static fields are
            // skipped below.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + " " + field.getName(), field.get(binding));
                }
            }
            bindings++;
        }
        // A fixed count makes a binding class missing from the scan fail the test, instead of
        // being skipped.
        assertEquals(82, bindings);
    }
}
