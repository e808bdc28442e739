/*
 * Robolectric tests that check the generated resource class against what the app loads at runtime.
 * The tests confirm that each constant resolves to a resource of matching type and name, that the
 * manifest label and theme give a full-screen window, and that an AdsAttrs index reads its own
 * attribute. All tests share one application.
 */
package com.rr.colorballz;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses())
            if (type != R.styleable.class)
                for (Field f : type.getFields()) {
                    int id = f.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Generated field names carry dots in entry names as underscores, so a style
                    // named Theme.Foo matches the field Theme_Foo.
                    assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
    }

    @Test
    public void startsLabelledProgramInAFullScreenTheme() {
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        // The manifest theme must be applied first; with the false default, a missing attribute
        // fails the test.
        app.setTheme(app.getApplicationInfo().theme);
        TypedArray a = app.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen});
        assertTrue(a.getBoolean(0, false));
    }

    @Test
    public void adsAttrsReadsAnAttributeAtItsIndex() {
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
            .addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
