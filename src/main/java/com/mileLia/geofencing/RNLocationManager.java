/*
 * Exposes a React Native module that answers a one-shot check of whether the device is inside a
 * circle, given a centre and a radius, and reports the answer to JavaScript as an event.
 * checkIfUserIsInRegion builds a request and gets a task from fusedLocationClient. Its callback
 * measures the distance to the centre and passes an "entry" or "exit" map through
 * emitVicinityEvent and sendEvent as an "onUserVicinityChange" device event. addGeofence and
 * removeGeofence have empty bodies, and listenerCount is only changed by addListener and
 * removeListeners.
 */
package com.mileLia.geofencing;

import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.android.gms.internal.measurement.t0_2;

import m9.d;

import ma.a_2;

import n9.n_2;

import ra.f_2;
import ra.k_2;
import ra.t;

public class RNLocationManager extends ReactContextBaseJavaModule {

    /**
     * Goes up by one per addListener call and down by the count given to removeListeners; no other
     * shown code reads it.
     */
    private int listenerCount = 0;

    /**
     * Replaced on every checkIfUserIsInRegion call, before the permission check, so it is set even
     * when permission is denied.
     */
    private a_2 fusedLocationClient;

    public RNLocationManager(ReactApplicationContext reactContext) {
        super(reactContext);     
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript looks the module up under this exact string, so renaming it breaks the JS
        // side.
        return "RNLocationManager";
    }
    @ReactMethod
    public void addListener(String eventName) {
        listenerCount += 1;
    }
    @ReactMethod
    public void removeListeners(Integer count) {
    listenerCount -= count;
    }
    private void sendEvent(ReactContext reactContext,
                       String eventName,
                       @Nullable WritableMap params) {
        // params may be null, in which case the event carries no payload.
        reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit(eventName, params);
    }

    /**
     * Registers a geofencing region. Does nothing on Android.
     *
     * @param identifier Geofencing region identifier
     * @param longitude  longitude of the geofencing region
     * @param latitude   latitude of the geofencing region
     * @param radius     radius of the geofencing region
     */
    @ReactMethod
    public void addGeofence(String identifier, double longitude, double latitude, float radius) {
    }

    /**
     * Removes a geofencing region. Does nothing on Android.
     *
     * @param identifier Geofencing region identifier
     */
    @ReactMethod
    public void removeGeofence(String identifier) {

    }

    /**
     * Nothing is returned; the answer arrives later as an event. No event is sent when fine
     * location permission is missing or the location result is null, so JS callers must not wait
     * on one.
     */
    @ReactMethod
    public void checkIfUserIsInRegion(double longitude, double latitude, float radius) {
        fusedLocationClient = new ea.c_2(getReactApplicationContext());
        if (ContextCompat.checkSelfPermission(getReactApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
        // Same object as the field, seen through type d so that c can be called on it.
        d fusedLocationProviderClient = (ea.c_2) fusedLocationClient;
        // Builds the last-known-location request
        n_2.a_2 builder = new n_2.a_2<>();
        builder.a = t0_2.b_4;
        builder.a_8 = 2414;
        // The options set on builder above go into this request; the result is handed to the
        // callback passed on the next line.
        t lastLocationTask = fusedLocationProviderClient.c(0, builder.a());
        lastLocationTask.d(k_2.a, new f_2() {
                    @Override
                    public final void c(Object result) {
                        Location location = (Location) result;
                        // Got last known location. In some rare situations, this can be null.
                        if (location != null) {
                            // The provider string is left empty because this object only serves as
                            // the target of distanceTo.
                            Location regionLocation = new Location("");
                            regionLocation.setLatitude(latitude);
                            regionLocation.setLongitude(longitude);
                            float distanceInMeters = location.distanceTo(regionLocation);
                            // Strict comparison: with radius 100, a distance of 99.5 m gives
                            // "entry", but exactly 100 m gives "exit".
                            if (distanceInMeters < radius) {
                                WritableMap map = Arguments.createMap();
                                map.putString("event", "entry");
                                emitVicinityEvent(
                                        RNLocationManager.this, 
                                        getReactApplicationContext(),
                                        map
                                );
                            } else {
                               WritableMap map = Arguments.createMap();
                               map.putString("event", "exit");
                               emitVicinityEvent(
                                        RNLocationManager.this, 
                                        getReactApplicationContext(),
                                        map
                                );
                            }
                        }
                    }
                });
        }
    }
    
    /**
     * Static wrapper around the private sendEvent, so it needs the module instance passed in
     * explicitly.
     */
    public static void emitVicinityEvent(RNLocationManager locationManager, ReactApplicationContext reactContext, WritableMap map) {
        locationManager.sendEvent(reactContext,"onUserVicinityChange",map);
    }
}
