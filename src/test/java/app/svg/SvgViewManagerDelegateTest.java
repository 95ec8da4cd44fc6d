/*
 * Checks that SvgViewManagerDelegate sends each prop and command to the right setter of the view
 * manager it wraps, chosen by the int kind given to its constructor: 0 drawer, 1 stack header, 2
 * shape, 3 SVG root, and any other kind, here 4, image. Each test mocks a SimpleViewManager that
 * also implements the interface under test, so one object records calls of both kinds. Values are
 * fed in as JS sends them (doubles, strings, null), and the tests check their conversion and
 * defaults.
 */
package app.svg;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoMoreInteractions;
import static org.mockito.Mockito.withSettings;

import android.view.View;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SvgViewManagerDelegateTest {

    // Red as React Native sends it on Android: a signed ARGB int, as a double.
    private static final double RED = (double) 0xFFFF0000;

    private final View view = new View(RuntimeEnvironment.getApplication());

    /** A view manager of React Native's own kind that also implements the given interface. */
    private static SimpleViewManager<View> viewManager(Class<?> viewManagerInterface) {
        // extraInterfaces makes the mock implement viewManagerInterface too, so it can be cast to
        // it; its methods do nothing but record each call.
        return mock(SimpleViewManager.class, withSettings().extraInterfaces(viewManagerInterface));
    }

    @Test
    public void drawerPropsReachTheDrawerSettersAndOtherNamesTheBase() {
        SimpleViewManager<View> manager = viewManager(DrawerLayoutInterface.class);
        DrawerLayoutInterface<View> drawer = (DrawerLayoutInterface<View>) manager;
        SvgViewManagerDelegate delegate = new SvgViewManagerDelegate(manager, 0);

        delegate.setProperty(view, "drawerWidth", 240.0);
        // RED is the int 0xFFFF0000, which is -65536, widened to -65536.0; the conversion back
        // must keep the sign and give -65536.
        delegate.setProperty(view, "drawerBackgroundColor", RED);
        delegate.setProperty(view, "drawerPosition", "right");
        // opacity is not a drawer prop, so it is expected to fall through to the base manager's
        // setOpacity as 0.5f.
        delegate.setProperty(view, "opacity", 0.5);

        verify(drawer).setDrawerWidth(view, 240f);
        verify(drawer).setDrawerBackgroundColor(view, 0xFFFF0000);
        verify(drawer).setDrawerPosition(view, "right");
        verify(manager).setOpacity(view, 0.5f);
    }

    @Test
    public void drawerCommandsArriveAndUnknownOnesAreIgnored() {
        SimpleViewManager<View> manager = viewManager(DrawerLayoutInterface.class);
        DrawerLayoutInterface<View> drawer = (DrawerLayoutInterface<View>) manager;
        SvgViewManagerDelegate delegate = new SvgViewManagerDelegate(manager, 0);

        delegate.receiveCommand(view, "openDrawer", null);
        delegate.receiveCommand(view, "closeDrawer", null);
        // toggleDrawer has no drawer method; the verifyNoMoreInteractions below fails if it leads
        // to any call.
        delegate.receiveCommand(view, "toggleDrawer", null);

        verify(drawer).openDrawer(view);
        verify(drawer).closeDrawer(view);
        // drawer and manager are the same mock, so this also proves that nothing besides the two
        // verified commands was called.
        verifyNoMoreInteractions(manager);
    }

    @Test
    public void stackHeaderPropsReachTheHeaderSettersAndCommandsTheBase() {
        SimpleViewManager<View> manager = viewManager(StackHeaderInterface.class);
        StackHeaderInterface<View> header = (StackHeaderInterface<View>) manager;
        SvgViewManagerDelegate delegate = new SvgViewManagerDelegate(manager, 1);

        // The double 17.0 must be narrowed to the int 17 that setTitleFontSize takes.
        delegate.setProperty(view, "titleFontSize", 17.0);
        delegate.setProperty(view, "titleColor", RED);
        // A null value resets a prop, and the expected defaults differ: true for backTitleVisible,
        // false for hidden.
        delegate.setProperty(view, "backTitleVisible", null);
        delegate.setProperty(view, "hidden", null);
        // A drawer command sent to a kind 1 delegate must reach no method at all, which the check
        // below confirms.
        delegate.receiveCommand(view, "openDrawer", null);

        verify(header).setTitleFontSize(view, 17);
        verify(header).setTitleColor(view, 0xFFFF0000);
        verify(header).setBackTitleVisible(view, true);
        verify(header).setHidden(view, false);
        verifyNoMoreInteractions(manager);
    }

    @Test
    public void shapePropsPickTheirOverloadOrDefault() {
        SimpleViewManager<View> manager = viewManager(ShapeViewInterface.class);
        ShapeViewInterface<View> shape = (ShapeViewInterface<View>) manager;
        SvgViewManagerDelegate delegate = new SvgViewManagerDelegate(manager, 2);

        delegate.setProperty(view, "strokeWidth", "2");
        delegate.setProperty(view, "strokeWidth", 3.0);
        // Null carries no type to pick an overload, so the String one is expected, with the
        // default "1".
        delegate.setProperty(view, "strokeWidth", null);
        delegate.setProperty(view, "x", 4.0);
        delegate.setProperty(view, "strokeDasharray", null);
        delegate.setProperty(view, "opacity", 0.25);

        verify(shape).setStrokeWidth(view, "2");
        // The cast selects the Double overload in the verification, keeping it apart from the
        // String call checked above.
        verify(shape).setStrokeWidth(view, (Double) 3.0);
        verify(shape).setStrokeWidth(view, "1");
        verify(shape).setX(view, (Double) 4.0);
        // Together these two lines check that a null strokeDasharray reaches neither overload.
        verify(shape, never()).setStrokeDasharray(any(), anyString());
        verify(shape, never()).setStrokeDasharray(any(), any(ReadableArray.class));
        verify(manager).setOpacity(view, 0.25f);
    }

    @Test
    public void svgRootPropsReachTheRootSetters() {
        SimpleViewManager<View> manager = viewManager(SvgRootViewInterface.class);
        SvgRootViewInterface<View> root = (SvgRootViewInterface<View>) manager;
        SvgViewManagerDelegate delegate = new SvgViewManagerDelegate(manager, 3);
        JavaOnlyArray dashes = JavaOnlyArray.of(4.0, 2.0);

        delegate.setProperty(view, "vbWidth", 100.0);
        delegate.setProperty(view, "align", "xMidYMid");
        delegate.setProperty(view, "strokeDasharray", dashes);
        delegate.setProperty(view, "patternUnits", null);
        delegate.setProperty(view, "opacity", 0.75);

        verify(root).setVbWidth(view, 100f);
        verify(root).setAlign(view, "xMidYMid");
        verify(root).setStrokeDasharray(view, dashes);
        verify(root).setPatternUnits(view, 0);
        verify(manager).setOpacity(view, 0.75f);
    }

    @Test
    public void otherViewTypesUseTheImageSettersAndTheBaseForTheRest() {
        SimpleViewManager<View> manager = viewManager(ImageViewInterface.class);
        ImageViewInterface<View> image = (ImageViewInterface<View>) manager;
        SvgViewManagerDelegate delegate = new SvgViewManagerDelegate(manager, 4);

        delegate.setProperty(view, "href", "icon.png");
        delegate.setProperty(view, "height", "50%");
        delegate.setProperty(view, "fillRule", null);
        // backgroundColor is not in ImageViewInterface, so it should reach the base setter with
        // RED narrowed back to 0xFFFF0000.
        delegate.setProperty(view, "backgroundColor", RED);

        verify(image).setHref(view, "icon.png");
        verify(image).setHeight(view, "50%");
        verify(image).setFillRule(view, 1);
        verify(manager).setBackgroundColor(view, 0xFFFF0000);
    }
}
