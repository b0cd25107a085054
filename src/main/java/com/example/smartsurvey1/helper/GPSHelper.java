/*
 * Returns the device's last known position as a two-element latitude/longitude string array, or
 * the same placeholder text in both slots when it can't get one. It checks internet access first,
 * then chooses a provider, then checks permissions. Each failed check returns early with the
 * placeholder that is current at that point.
 */
package com.example.smartsurvey1.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

public class GPSHelper {

    Context myContext;

    public GPSHelper(Context context){
        myContext = context;
    }

    public String[] getGPSLocatoin(){
        String[] gpsLocation = new String[]{"Internet Connection Failed", "Internet Connection Failed"};

        //Check whether Internet Connection available or not
        ConnectionDetector myConnectionDetector = new ConnectionDetector(myContext);
        if(myConnectionDetector.isConnectedToInternet()) {
            // Once the device is online, the placeholder becomes the not-found text. That text is
            // what comes back when no provider is enabled, permission is denied or the last known
            // location is null.
            gpsLocation = new String[]{"GPS Location Not Found", "GPS Location Not Found"};

            LocationListener listener = new LocationListener() {
                public void onLocationChanged(Location location) {
                }

                public void onProviderDisabled(String provider) {

                }
                public void onProviderEnabled(String provider) {

                }
                public void onStatusChanged(String provider, int status,Bundle extras) {

                }
            };


            //Accessing the location of device
            LocationManager lmngr = (LocationManager) myContext.getSystemService(Context.LOCATION_SERVICE);
            // Network is preferred over GPS; if neither is enabled the provider stays empty and
            // the "not found" pair is returned.
            String provider = "";
            if(lmngr.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                provider = LocationManager.NETWORK_PROVIDER;
            else if(lmngr.isProviderEnabled(LocationManager.GPS_PROVIDER))
                provider = LocationManager.GPS_PROVIDER;
            if (provider.isEmpty()) {
                return gpsLocation;
            }

            // Either fine or coarse permission is enough; the method returns early only when both
            // are denied.
            if (ActivityCompat.checkSelfPermission(myContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(myContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return gpsLocation;
            }

            // Updates are registered with a minimum interval of 0 ms and a minimum distance of 10
            // m. The result still comes only from getLastKnownLocation below, which may return
            // null.
            lmngr.requestLocationUpdates(provider, 0, 10, listener);
            Location currentLocation = lmngr.getLastKnownLocation(provider);
            if (currentLocation != null) {
                // The coordinates are converted by string concatenation, so a latitude of 12.5
                // becomes "12.5".
                gpsLocation[0] = currentLocation.getLatitude() + "";
                gpsLocation[1] = currentLocation.getLongitude() + "";
            }
        }
        return gpsLocation;
    }
}
