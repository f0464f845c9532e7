/*
 * Finds the freshest last-known location among the enabled providers and delivers it as a
 * LocationBean, after a coarse-location permission check. Latitude and longitude go into a JSON
 * object, city and province are added when the geocoder returns an address, and Gson maps the
 * object onto LocationBean. Errors reach the callback at once; a result is posted to the main
 * thread one second later.
 */
package com.cydanor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.LocationBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * The device's last known place: latitude, longitude and, when the geocoder knows them, city and
 * province.
 */
public class LocationHelper {
    /**
     * The permission is checked at runtime below, so the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    public static void locate(ResultCallback<LocationBean> callback) {
        Context context = BaseApplication.getInstance();
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            callback.onError(new Throwable("no location permission"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (manager != null) {
            // getProviders(true) lists only enabled providers; the loop keeps the fix with the
            // latest timestamp, so an older GPS fix loses to a newer network one.
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        }
        if (location == null) {
            callback.onError(new Throwable("no location"));
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("latitude", location.getLatitude());
        json.addProperty("longitude", location.getLongitude());
        try {
            // Locale.CHINA asks for place names in Chinese, and only the first address is
            // requested.
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                // getLocality or getAdminArea may be null; addProperty then stores a JSON null,
                // which leaves that field null in the LocationBean.
                json.addProperty("city", addresses.get(0).getLocality());
                json.addProperty("province", addresses.get(0).getAdminArea());
            }
        } catch (Exception e) {
            // No geocoder here: the place goes out without city and province.
        }
        LocationBean place = new Gson().fromJson(json, LocationBean.class);
        // As a location service answers: a moment later, on the main thread, not inside the call.
        ThreadUtils.getMainHandler().postDelayed(() -> callback.onResult(place), 1000);
    }
}
