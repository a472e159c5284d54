// Stand-in for the ad service SDK, which the registries here do not serve: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Empty here, whereas the SDK's own call starts its initialization.
     */
    public static void initialize(Context context) {
    }
}
