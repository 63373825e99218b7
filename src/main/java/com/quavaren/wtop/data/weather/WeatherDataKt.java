/*
 * Formats a nullable integer icon code as a string: null gives "na", and any other value is
 * zero-padded to at least two digits, so 5 gives "05" and 32 stays "32".
 */
package com.quavaren.wtop.data.weather;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherDataKt {
    public static final String toIconCodeString(Integer $this$toIconCodeString) {
        String result;
        if ($this$toIconCodeString != null) {
            String format = String.format("%02d", Arrays.copyOf(new Object[]{$this$toIconCodeString}, 1));
                        
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            if (format != null) {
                result = format;    
                return result;
            }
        }
        result = "na";
        return result;        
    }
}
