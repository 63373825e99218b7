package com.quavaren.wtop;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource step links the app's res with the first commit's ids, and Robolectric reads the linked apk. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceStepTest {
    @Test
    public void idsKeepTheirValuesAndResolve() {
        assertEquals(2131099677, R.color.another_grey);
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals("another_grey", app.getResources().getResourceEntryName(2131099677));
    }
}
