/*
 * Lists the class files in the package of ActivityMainBinding. For each top-level binding except
 * two named ones, it calls the static inflate into a new FrameLayout with attach set to true, then
 * calls bind on the resulting root. Every public field of the second binding must be non-null and
 * the very object the first holds, so bind finds the views inflate created. LoginActivity supplies
 * the context and inflater. The final check requires exactly two skipped files, so any class file
 * with $ in its name would fail it.
 */
package com.talnevio.logosqai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.talnevio.logosqai.databinding.ActivityMainBinding;
import com.talnevio.logosqai.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class ViewBindingTest extends AppTestBase {

    /** Each binding whose views can exist inflates into a parent, binds its root again to the same views (not the two holding TabItems). */
    @Test
    public void inflateAndBind() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> tabItems = Arrays.asList("ActivityLogoDownloadBinding", "FragmentMyLogosBinding");
        String pkg = ActivityMainBinding.class.getPackage().getName();
        // Reads the package as a directory through the system class loader, which needs the
        // classes on disk rather than in a jar.
        String[] files = new File(ClassLoader.getSystemResource(pkg.replace('.', '/')).toURI()).list();
        int bound = 0;
        for (String file : files) {
            String name = file.replace(".class", "");
            // A $ in the name marks a nested class, which has no inflate or bind of its own.
            if (name.contains("$") || tabItems.contains(name)) {
                continue;
            }
            Class<?> type = Class.forName(pkg + "." + name);
            FrameLayout parent = new FrameLayout(activity);
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, true);
            // With attach set to true, inflate adds the root to the given parent.
            assertSame(name, parent, binding.getRoot().getParent());
            ViewBinding again = (ViewBinding) type.getMethod("bind", View.class).invoke(null, binding.getRoot());
            // getFields returns public fields only, including those inherited, which covers the
            // root and every bound view.
            for (Field field : type.getFields()) {
                assertNotNull(name + "." + field.getName(), field.get(again));
                assertSame(field.get(binding), field.get(again));
            }
            bound++;
        }
        assertEquals(files.length - 2, bound);
    }
}
