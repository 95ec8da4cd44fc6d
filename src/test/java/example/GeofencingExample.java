/*
 * Runs the geofencing module and the SVG view-manager delegate as an app would, printing each
 * step. The first half fakes the JS side with a printing event emitter, looks up the module by
 * name in the package's list, places the device with a shadow LocationManager, and asks about two
 * regions, idling the main looper after each so their events print in order. The second half wraps
 * a printing drawer manager in a kind 0 delegate and sends it props and commands.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import app.svg.DrawerLayoutInterface;
import app.svg.SvgViewManagerDelegate;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.mileLia.geofencing.RNLocationManager;
import com.mileLia.geofencing.RNLocationPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays React Native's and JS's part, under Robolectric, so that the geofencing module and the
 * view-manager delegate can be watched at work. It prints what happens and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofencingExample {

    @Test
    public void run() {
        Application application = RuntimeEnvironment.getApplication();
        // React Native's native map can't load on the JVM, so JS gets a Java-only one.
        try (MockedStatic<Arguments> arguments = Mockito.mockStatic(Arguments.class)) {
            // Arguments.createMap stays mocked only inside this try block, which is all the module
            // part needs; the block closes the static mock before the drawer part runs.
            arguments.when(Arguments::createMap).thenAnswer(invocation -> new JavaOnlyMap());
            ReactApplicationContext reactContext = new ReactApplicationContext(application) {
                @Override
                public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
                    // Unlike the test's emitter, this one accepts any event name and just prints
                    // it with the map.
                    DeviceEventManagerModule.RCTDeviceEventEmitter emitter = (eventName, data) ->
                            System.out.println("JS got " + eventName + " " + data);
                    return jsInterface.cast(emitter);
                }
            };
            RNLocationManager module = null;
            // Finds the module by its getName instead of by position; module stays null if no
            // entry has that name.
            for (NativeModule nativeModule : new RNLocationPackage().createNativeModules(reactContext)) {
                if (nativeModule.getName().equals("RNLocationManager")) {
                    module = (RNLocationManager) nativeModule;
                }
            }
            System.out.println("React Native got the module " + module.getName());

            // Without this grant the check prints nothing, as the module test expects.
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(48.8584);
            location.setLongitude(2.2945);
            shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
                    .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
            System.out.println("Device at latitude 48.8584, longitude 2.2945");

            System.out.println("checkIfUserIsInRegion(2.2945, 48.8584, 200)");
            // The region is the device's own point, distance 0, inside 200 m, so an entry event is
            // expected.
            module.checkIfUserIsInRegion(2.2945, 48.8584, 200f);
            // Events reach the emitter only once the main looper runs its queued work.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("checkIfUserIsInRegion(-0.1246, 51.5007, 200)");
            // This region lies about 340 km from the device, far beyond 200 m, so an exit event is
            // expected.
            module.checkIfUserIsInRegion(-0.1246, 51.5007, 200f);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Kind 0 routes drawer props and commands to the manager's DrawerLayoutInterface methods,
        // as the delegate test checks.
        SvgViewManagerDelegate delegate = new SvgViewManagerDelegate(new PrintingDrawerManager(), 0);
        View drawer = new View(application);
        delegate.setProperty(drawer, "drawerPosition", "left");
        // The double 240.0 is expected to arrive as the Float 240.0.
        delegate.setProperty(drawer, "drawerWidth", 240.0);
        // 0xFF2196F3 is a negative int; the cast makes it a double, as JS would send it, and the
        // delegate is expected to narrow it back.
        delegate.setProperty(drawer, "drawerBackgroundColor", (double) 0xFF2196F3);
        delegate.receiveCommand(drawer, "openDrawer", null);
        delegate.receiveCommand(drawer, "closeDrawer", null);
    }

    /** A drawer view manager that prints each call it gets. */
    private static class PrintingDrawerManager extends SimpleViewManager<View>
            implements DrawerLayoutInterface<View> {

        /**
         * getName and createViewInstance are abstract in React Native's view manager, so they must
         * be given here even though this example never creates a view through them.
         */
        @Override
        public String getName() {
            return "PrintingDrawer";
        }

        @Override
        protected View createViewInstance(ThemedReactContext reactContext) {
            return new View(reactContext);
        }

        @Override
        public void setDrawerLockMode(View view, String value) {
            System.out.println("drawer lock mode " + value);
        }

        @Override
        public void setDrawerPosition(View view, String value) {
            System.out.println("drawer position " + value);
        }

        @Override
        public void setKeyboardDismissMode(View view, String value) {
            System.out.println("drawer keyboard dismiss mode " + value);
        }

        @Override
        public void setDrawerWidth(View view, Float value) {
            System.out.println("drawer width " + value);
        }

        @Override
        public void setDrawerBackgroundColor(View view, Integer value) {
            // Integer.toHexString treats a negative int as unsigned, so an opaque color prints all
            // eight digits, alpha first; value is unboxed, so a null would throw.
            System.out.println("drawer background colour #" + Integer.toHexString(value));
        }

        @Override
        public void setStatusBarBackgroundColor(View view, Integer value) {
            System.out.println("drawer status bar colour #" + Integer.toHexString(value));
        }

        @Override
        public void openDrawer(View view) {
            System.out.println("drawer opened");
        }

        @Override
        public void closeDrawer(View view) {
            System.out.println("drawer closed");
        }
    }
}
