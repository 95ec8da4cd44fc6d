// Stand-in for Google Play services' feature lists.
package com.google.android.gms.internal.measurement;

public class t0_2 {

    /** The features of a last-location read. */
    public static final String[] b_4 = {"get_last_location"};
}
