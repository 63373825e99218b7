// Stand-in for the Connatix SDK's measurement library (not served here): its debug flag, which
// OmidLogger reads; off, as nothing sets it.
package com.iab.omid.library.connatix;

public final class a_2 {
    public static boolean a;
}
