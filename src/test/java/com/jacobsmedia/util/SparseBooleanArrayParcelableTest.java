package com.jacobsmedia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SparseBooleanArrayParcelableTest {
    @Test
    public void typedArrayOfSelectionsRoundTripsThroughAParcel() {
        SparseBooleanArrayParcelable first = new SparseBooleanArrayParcelable();
        first.put(7, true);
        first.put(2, false);
        first.put(40, true);
        SparseBooleanArrayParcelable[] written = {first, new SparseBooleanArrayParcelable()};

        Parcel parcel = Parcel.obtain();
        parcel.writeTypedArray(written, 0);
        parcel.setDataPosition(0);
        SparseBooleanArrayParcelable[] read = parcel.createTypedArray(SparseBooleanArrayParcelable.PARCEL_CREATOR);
        parcel.recycle();

        assertEquals(2, read.length);
        assertEquals(3, read[0].size());
        assertTrue(read[0].get(7));
        assertFalse(read[0].get(2, true));
        assertTrue(read[0].get(40));
        assertEquals(0, read[1].size());
    }
}
