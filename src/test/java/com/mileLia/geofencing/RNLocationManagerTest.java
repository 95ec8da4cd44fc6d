/*
 * Tests RNLocationManager, taken from its package, under Robolectric. A shadow LocationManager
 * gives the device's position, and a fake JS event emitter records what the module sends. Each
 * test sets permission and a last known location, calls checkIfUserIsInRegion, runs the main
 * looper, then reads the recorded events, which build up in one list across the test.
 */
package com.mileLia.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RNLocationManagerTest {

    private static final double LATITUDE = 52.52;
    private static final double LONGITUDE = 13.405;

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * The "event" string of each emitted event, in order. JUnit makes a new instance for each
     * test, so the list starts empty every time.
     */
    private final List<Object> events = new ArrayList<>();
    private MockedStatic<Arguments> arguments;
    private RNLocationManager module;

    @Before
    public void setUp() {
        // React Native's native map can't load on the JVM.
        arguments = Mockito.mockStatic(Arguments.class);
        arguments.when(Arguments::createMap).thenAnswer(invocation -> new JavaOnlyMap());
        ReactApplicationContext reactContext = new ReactApplicationContext(application) {
            @Override
            public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                // Each getJSModule call hands out an emitter that fails the test on any event name
                // other than onUserVicinityChange and records the map's "event" value.
                DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (eventName, data) -> {
                    assertEquals("onUserVicinityChange", eventName);
                    events.add(((JavaOnlyMap) data).getString("event"));
                };
                return jsInterface.cast(emitter);
            }
        };
        module = (RNLocationManager) new RNLocationPackage().createNativeModules(reactContext).get(0);
    }

    @After
    public void tearDown() {
        // Static mocks are bound to the thread, and leaving this one open would make the next
        // test's mockStatic on Arguments fail.
        arguments.close();
    }

    private void setLastKnownLocation() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        LocationManager locationManager =
                (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private List<Object> check(double longitude, double latitude, float radius) {
        module.checkIfUserIsInRegion(longitude, latitude, radius);
        // Runs work queued on the main looper, so that events sent from there are in events before
        // the list is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void thePackageGivesTheModuleByItsName() {
        assertEquals("RNLocationManager", module.getName());
    }

    @Test
    public void aLocationInsideTheRadiusEmitsEntry() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setLastKnownLocation();

        // The region's centre is the device's own position: distance 0, within a 100 m radius.
        assertEquals(List.of("entry"), check(LONGITUDE, LATITUDE, 100f));
    }

    @Test
    public void aLocationFartherAwayOrOnTheBoundaryEmitsExit() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setLastKnownLocation();
        Location device = new Location("");
        device.setLatitude(LATITUDE);
        device.setLongitude(LONGITUDE);
        Location region = new Location("");
        region.setLatitude(LATITUDE + 0.01);
        region.setLongitude(LONGITUDE);

        // 0.01 degree of latitude is about 1.1 km, far outside 100 m, so this first call records
        // one exit.
        check(LONGITUDE, LATITUDE + 0.01, 100f);
        // The radius is now exactly the distance from the device to the centre, so the boundary
        // must count as outside; the shared list then holds both exits.
        assertEquals(List.of("exit", "exit"), check(LONGITUDE, LATITUDE + 0.01, device.distanceTo(region)));
    }

    @Test
    public void withoutPermissionOrLastKnownLocationNothingIsEmitted() {
        setLastKnownLocation();
        // No ACCESS_FINE_LOCATION is granted yet, so nothing is expected even with a last known
        // location.
        assertTrue(check(LONGITUDE, LATITUDE, 100f).isEmpty());

        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // With permission but no last known location, the check is again expected to emit nothing.
        assertTrue(check(LONGITUDE, LATITUDE, 100f).isEmpty());
    }

    @Test
    public void listenersAndGeofencesEmitNothing() {
        module.addListener("onUserVicinityChange");
        module.removeListeners(1);
        module.addGeofence("home", LONGITUDE, LATITUDE, 100f);
        module.removeGeofence("home");

        // None of these four calls is expected to emit an event; no permission is granted here.
        assertTrue(events.isEmpty());
    }
}
