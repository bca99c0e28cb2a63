/*
 * Finds every generated ViewBinding class by listing the compiled files of its package, then calls
 * each class's static inflate with a themed inflater. After inflating, it checks every public
 * instance field of the binding for null. Each problem is collected rather than failing at once,
 * so one run reports every broken layout together. It also fails if the directory holds no binding
 * classes.
 */
package com.branorex.zalrira.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout a ViewBinding class names inflates under the app theme and bind finds each view. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LayoutsInflateTest {
    /**
     * The package where the generated binding classes are looked for.
     */
    private static final String PKG = "com.branorex.zalrira.android.activity.databinding";

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // Inflating through a context wrapped in AppTheme lets theme attributes in the layouts
        // resolve as they would in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The package is looked up as a class-path directory and then listed as a File, which
        // works only when the compiled classes sit in a directory rather than a jar.
        URL dir = getClass().getClassLoader().getResource(PKG.replace('.', '/'));
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String f : new File(dir.toURI()).list()) {
            // Only names ending in "Binding.class" are taken, which skips other class files in the
            // same directory.
            if (!f.endsWith("Binding.class")) {
                continue;
            }
            // Strips the 6 characters of ".class": "ActivityMainBinding.class" becomes
            // "ActivityMainBinding".
            Class<?> c = Class.forName(PKG + "." + f.substring(0, f.length() - 6));
            count++;
            try {
                // Calls the static inflate(LayoutInflater, ViewGroup, boolean) with no parent and
                // without attaching.
                Object b = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, null, false);
                for (Field field : c.getFields()) {
                    // Binding views are public instance fields, so a null one means bind found no
                    // view for it.
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(b) == null) {
                        failures.add(c.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            } catch (Exception e) {
                // Reflection wraps an inflate error in an exception, so its cause is reported when
                // there is one.
                Throwable t = e.getCause() != null ? e.getCause() : e;
                failures.add(c.getSimpleName() + ": " + t);
            }
        }
        // Keeps the test from passing when the directory held no bindings at all.
        assertTrue("no binding classes found", count > 0);
        // The message lists every failure on its own line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
