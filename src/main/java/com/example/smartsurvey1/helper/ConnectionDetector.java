/*
 * Reports whether the device has an active, connected network through the system
 * ConnectivityManager; it does not check that any server is reachable.
 */
package com.example.smartsurvey1.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

    private final Context myContext;

    public ConnectionDetector(Context context) {
        myContext = context;
    }

    /** True when the device has a connected network. */
    public boolean isConnectedToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The service lookup can give null, which is treated as offline.
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
