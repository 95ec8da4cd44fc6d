/*
 * Turns React Native prop updates and view commands into typed setter calls on a view manager. The
 * fixed viewType picks one of five property tables: drawer layout, stack header, shape element,
 * SVG root, or image element. Each table maps the prop name to a small index, then converts the
 * raw bridge value (Double, Boolean, String, ReadableMap or ReadableArray) to the setter's
 * parameter type, often substituting a default for null. The SVG-root table sits in a private
 * helper. Names a table does not know go to the base delegate, and only the drawer type handles
 * commands itself.
 */
package app.svg;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManagerInterface;

/**
 * One instance serves one kind of view manager for its whole life, because viewType is final and
 * every call switches on it again. The manager itself is the inherited mViewManager field, which
 * each table casts to the interface that table expects.
 */
public final class SvgViewManagerDelegate extends
        BaseViewManagerDelegate {
    // Kind of view manager this delegate serves; selects the property table used below.
    public final int viewType;

    /**
     * viewType never changes. It must agree with the interface mViewManager
     * implements: each table casts mViewManager to one interface, and a mismatch throws
     * ClassCastException on the first matching prop, not here in the constructor.
     */
    public SvgViewManagerDelegate(BaseViewManagerInterface viewManager, int viewType) {
        // The base delegate keeps viewManager as mViewManager. Every cast in the property and
        // command tables reads it from there, so the object passed in here decides which setter
        // calls can succeed.
        super(viewManager);
        // viewType is stored without any range check. Values 0 to 3 pick the drawer, stack header,
        // shape and SVG-root tables. Any other value, such as 4, 99 or -1, falls to the image
        // table in setProperty and to super in receiveCommand.
        this.viewType = viewType;
    }

    /**
     * Each view type resolves a prop in two steps. The first switch maps the name to a small
     * index, and the second dispatches on that index. The two switches must be edited together,
     * because index values are local to each table: markerStart is 13 in the shape table but 12 in
     * the image table. An index with no dispatch case falls to super without any error.
     * propName must not be null, because switching on a null String throws NullPointerException.
     */
    @Override
    public final void setProperty(View view, String propName, Object obj) {
        // The outer switch runs on every property update. Because viewType cannot change, a given
        // delegate always reaches the same table, and the cost per update is two switches.
        switch (viewType) {
            case 0:
                // 65535 is the largest char value and no table assigns it, so it works as a "not
                // found" marker. For example, an unlisted name such as "elevation" leaves c at
                // 65535, which then reaches the default branch and goes to super.
                char c = 65535;
                // Names match exactly and case-sensitively: "DrawerWidth" or "drawerwidth" finds
                // no case and goes to super instead of the drawer setter.
                switch (propName) {
                    case "drawerLockMode":
                        c = 0;
                        break;
                    case "drawerPosition":
                        c = 1;
                        break;
                    case "keyboardDismissMode":
                        c = 2;
                        break;
                    case "drawerWidth":
                        c = 3;
                        break;
                    case "drawerBackgroundColor":
                        c = 4;
                        break;
                    case "statusBarBackgroundColor":
                        c = 5;
                        break;
                }
                // Every branch of this dispatch ends in return, including default, so control
                // never leaves the inner switch and falls into the stack-header table under case
                // 1. A branch ending in break would run that next table with the same propName.
                switch (c) {
                    case 0:
                        ((DrawerLayoutInterface) mViewManager).setDrawerLockMode(view, (String) obj);
                        return;
                    case 1:
                        ((DrawerLayoutInterface) mViewManager).setDrawerPosition(view, (String) obj);
                        return;
                    case 2:
                        ((DrawerLayoutInterface) mViewManager).setKeyboardDismissMode(view, (String) obj);
                        return;
                    case 3:
                        ((DrawerLayoutInterface) mViewManager).setDrawerWidth(view, obj != null ? Float.valueOf(((Double) obj).floatValue()) : null);
                        return;
                    case 4:
                        ((DrawerLayoutInterface) mViewManager).setDrawerBackgroundColor(view, ColorPropConverter.getColor(obj, view.getContext()));
                        return;
                    case 5:
                        ((DrawerLayoutInterface) mViewManager).setStatusBarBackgroundColor(view, ColorPropConverter.getColor(obj, view.getContext()));
                        return;
                    default:
                        // Reached only when c is still the 65535 marker, meaning the name is none
                        // of the six drawer props.
                        super.setProperty(view, propName, obj);
                        return;
                }
            // Locals declared in any case share one scope across the whole outer switch. That is
            // why each table uses its own name (c, c2, c3, c4) instead of redeclaring c.
            case 1:
                // This table recognises 27 names with indices 0 to 26. Any other name leaves the
                // 65535 marker in place.
                int c2 = 65535;
                switch (propName) {
                    case "titleFontSize":
                        c2 = 0;
                        break;
                    case "hideBackButton":
                        c2 = 1;
                        break;
                    case "largeTitleFontFamily":
                        c2 = 2;
                        break;
                    case "direction":
                        c2 = 3;
                        break;
                    case "titleFontFamily":
                        c2 = 4;
                        break;
                    case "largeTitleFontSize":
                        c2 = 5;
                        break;
                    case "title":
                        c2 = 6;
                        break;
                    case "largeTitle":
                        c2 = 7;
                        break;
                    case "titleFontWeight":
                        // '\b' is the char literal for 8. This table mixes escapes such as '\b',
                        // '\t', '\n', '\f' and '\r' with plain ints, but they are just the values
                        // 8 to 13, and the dispatch switch below uses the same literals.
                        c2 = '\b';
                        break;
                    case "backTitle":
                        c2 = '\t';
                        break;
                    case "color":
                        c2 = '\n';
                        break;
                    case "hideShadow":
                        c2 = 11;
                        break;
                    case "largeTitleColor":
                        c2 = '\f';
                        break;
                    case "backButtonInCustomView":
                        c2 = '\r';
                        break;
                    case "largeTitleBackgroundColor":
                        c2 = 14;
                        break;
                    case "backTitleFontFamily":
                        c2 = 15;
                        break;
                    case "backgroundColor":
                        c2 = 16;
                        break;
                    case "translucent":
                        c2 = 17;
                        break;
                    case "disableBackButtonMenu":
                        c2 = 18;
                        break;
                    case "titleColor":
                        c2 = 19;
                        break;
                    case "backTitleFontSize":
                        c2 = 20;
                        break;
                    case "largeTitleFontWeight":
                        c2 = 21;
                        break;
                    case "backButtonDisplayMode":
                        c2 = 22;
                        break;
                    case "largeTitleHideShadow":
                        c2 = 23;
                        break;
                    case "topInsetEnabled":
                        c2 = 24;
                        break;
                    case "hidden":
                        c2 = 25;
                        break;
                    case "backTitleVisible":
                        c2 = 26;
                        break;
                }
                switch (c2) {
                    case 0:
                        ((StackHeaderInterface) mViewManager).setTitleFontSize(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 1:
                        ((StackHeaderInterface) mViewManager).setHideBackButton(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case 2:
                        ((StackHeaderInterface) mViewManager).setLargeTitleFontFamily(view, obj != null ? (String) obj : null);
                        return;
                    case 3:
                        ((StackHeaderInterface) mViewManager).setDirection(view, (String) obj);
                        return;
                    case 4:
                        ((StackHeaderInterface) mViewManager).setTitleFontFamily(view, obj != null ? (String) obj : null);
                        return;
                    case 5:
                        ((StackHeaderInterface) mViewManager).setLargeTitleFontSize(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 6:
                        ((StackHeaderInterface) mViewManager).setTitle(view, obj != null ? (String) obj : null);
                        return;
                    case 7:
                        ((StackHeaderInterface) mViewManager).setLargeTitle(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case '\b':
                        ((StackHeaderInterface) mViewManager).setTitleFontWeight(view, obj != null ? (String) obj : null);
                        return;
                    case '\t':
                        ((StackHeaderInterface) mViewManager).setBackTitle(view, obj != null ? (String) obj : null);
                        return;
                    case '\n':
                        ((StackHeaderInterface) mViewManager).setColor(view, ColorPropConverter.getColor(obj, view.getContext()));
                        return;
                    case 11:
                        ((StackHeaderInterface) mViewManager).setHideShadow(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case '\f':
                        ((StackHeaderInterface) mViewManager).setLargeTitleColor(view, ColorPropConverter.getColor(obj, view.getContext()));
                        return;
                    case '\r':
                        ((StackHeaderInterface) mViewManager).setBackButtonInCustomView(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case 14:
                        ((StackHeaderInterface) mViewManager).setLargeTitleBackgroundColor(view, ColorPropConverter.getColor(obj, view.getContext()));
                        return;
                    case 15:
                        ((StackHeaderInterface) mViewManager).setBackTitleFontFamily(view, obj != null ? (String) obj : null);
                        return;
                    case 16:
                        ((StackHeaderInterface) mViewManager).setBackgroundColor(view, ColorPropConverter.getColor(obj, view.getContext()));
                        return;
                    case 17:
                        ((StackHeaderInterface) mViewManager).setTranslucent(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case 18:
                        ((StackHeaderInterface) mViewManager).setDisableBackButtonMenu(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case 19:
                        ((StackHeaderInterface) mViewManager).setTitleColor(view, ColorPropConverter.getColor(obj, view.getContext()));
                        return;
                    case 20:
                        ((StackHeaderInterface) mViewManager).setBackTitleFontSize(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 21:
                        ((StackHeaderInterface) mViewManager).setLargeTitleFontWeight(view, obj != null ? (String) obj : null);
                        return;
                    case 22:
                        ((StackHeaderInterface) mViewManager).setBackButtonDisplayMode(view, (String) obj);
                        return;
                    case 23:
                        ((StackHeaderInterface) mViewManager).setLargeTitleHideShadow(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case 24:
                        ((StackHeaderInterface) mViewManager).setTopInsetEnabled(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case 25:
                        ((StackHeaderInterface) mViewManager).setHidden(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case 26:
                        ((StackHeaderInterface) mViewManager).setBackTitleVisible(view, obj != null ? ((Boolean) obj).booleanValue() : true);
                        return;
                    default:
                        // Unknown header names, and any name left at the 65535 marker, go to the
                        // base delegate.
                        super.setProperty(view, propName, obj);
                        return;
                }
            case 2:
                // The shape table maps 32 names to indices 0 to 31. It includes font, fontWeight
                // and fontSize, which the image table does not.
                int c3 = 65535;
                switch (propName) {
                    case "markerEnd":
                        c3 = 0;
                        break;
                    case "strokeWidth":
                        c3 = 1;
                        break;
                    case "mask":
                        c3 = 2;
                        break;
                    case "font":
                        c3 = 3;
                        break;
                    case "clipPath":
                        c3 = 4;
                        break;
                    case "matrix":
                        c3 = 5;
                        break;
                    case "propList":
                        c3 = 6;
                        break;
                    case "display":
                        c3 = 7;
                        break;
                    case "strokeLinejoin":
                        c3 = '\b';
                        break;
                    case "responsible":
                        c3 = '\t';
                        break;
                    case "strokeOpacity":
                        c3 = '\n';
                        break;
                    case "strokeMiterlimit":
                        c3 = 11;
                        break;
                    case "fontWeight":
                        c3 = '\f';
                        break;
                    case "markerStart":
                        c3 = '\r';
                        break;
                    case "fill":
                        c3 = 14;
                        break;
                    case "fillOpacity":
                        c3 = 15;
                        break;
                    case "name":
                        c3 = 16;
                        break;
                    case "fillRule":
                        c3 = 17;
                        break;
                    case "strokeDashoffset":
                        c3 = 18;
                        break;
                    case "height":
                        c3 = 19;
                        break;
                    case "x":
                        c3 = 20;
                        break;
                    case "width":
                        c3 = 21;
                        break;
                    case "fontSize":
                        c3 = 22;
                        break;
                    case "strokeLinecap":
                        c3 = 23;
                        break;
                    case "markerMid":
                        c3 = 24;
                        break;
                    case "y":
                        c3 = 25;
                        break;
                    case "vectorEffect":
                        c3 = 26;
                        break;
                    case "clipRule":
                        c3 = 27;
                        break;
                    case "stroke":
                        c3 = 28;
                        break;
                    case "strokeDasharray":
                        c3 = 29;
                        break;
                    case "opacity":
                        c3 = 30;
                        break;
                    case "pointerEvents":
                        c3 = 31;
                        break;
                }
                // Index meanings here differ from the image table after index 2. For example,
                // index 3 is font here but href there, and fontWeight at 12 shifts markerStart and
                // every later entry up by one.
                switch (c3) {
                    case 0:
                        ((ShapeViewInterface) mViewManager).setMarkerEnd(view, obj != null ? (String) obj : null);
                        return;
                    case 1:
                        // strokeWidth accepts either a String or a Double, with String checked
                        // first. Anything else, including null or a Boolean, is replaced by the
                        // String "1". For example, "2px" calls the String overload, 2.5 calls the
                        // Double overload, and null calls the String overload with "1".
                        if (obj instanceof String) {
                            ((ShapeViewInterface) mViewManager).setStrokeWidth(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ShapeViewInterface) mViewManager).setStrokeWidth(view, (Double) obj);
                            return;
                        } else {
                            ((ShapeViewInterface) mViewManager).setStrokeWidth(view, "1");
                            return;
                        }
                    case 2:
                        ((ShapeViewInterface) mViewManager).setMask(view, obj != null ? (String) obj : null);
                        return;
                    case 3:
                        ((ShapeViewInterface) mViewManager).setFont(view, (ReadableMap) obj);
                        return;
                    case 4:
                        ((ShapeViewInterface) mViewManager).setClipPath(view, obj != null ? (String) obj : null);
                        return;
                    case 5:
                        ((ShapeViewInterface) mViewManager).setMatrix(view, (ReadableArray) obj);
                        return;
                    case 6:
                        ((ShapeViewInterface) mViewManager).setPropList(view, (ReadableArray) obj);
                        return;
                    case 7:
                        ((ShapeViewInterface) mViewManager).setDisplay(view, obj != null ? (String) obj : null);
                        return;
                    case '\b':
                        ((ShapeViewInterface) mViewManager).setStrokeLinejoin(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case '\t':
                        ((ShapeViewInterface) mViewManager).setResponsible(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case '\n':
                        ((ShapeViewInterface) mViewManager).setStrokeOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                        return;
                    case 11:
                        ((ShapeViewInterface) mViewManager).setStrokeMiterlimit(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                        return;
                    case '\f':
                        // fontWeight may be a String or a Double. Other values, including null,
                        // call the Double overload with null. The (Double) cast on null is what
                        // selects that overload, because a bare null would be ambiguous between
                        // the String and Double versions.
                        if (obj instanceof String) {
                            ((ShapeViewInterface) mViewManager).setFontWeight(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ShapeViewInterface) mViewManager).setFontWeight(view, (Double) obj);
                            return;
                        } else {
                            ((ShapeViewInterface) mViewManager).setFontWeight(view, (Double) null);
                            return;
                        }
                    case '\r':
                        ((ShapeViewInterface) mViewManager).setMarkerStart(view, obj != null ? (String) obj : null);
                        return;
                    case 14:
                        ((ShapeViewInterface) mViewManager).setFill(view, (ReadableMap) obj);
                        return;
                    case 15:
                        ((ShapeViewInterface) mViewManager).setFillOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                        return;
                    case 16:
                        ((ShapeViewInterface) mViewManager).setName(view, obj != null ? (String) obj : null);
                        return;
                    case 17:
                        ((ShapeViewInterface) mViewManager).setFillRule(view, obj != null ? ((Double) obj).intValue() : 1);
                        return;
                    case 18:
                        ((ShapeViewInterface) mViewManager).setStrokeDashoffset(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                        return;
                    case 19:
                        // height, x, width, fontSize and y share one pattern: a String or Double
                        // goes to the matching overload, and anything else sends (Double) null.
                        // For example, "50%" calls the String overload and 50.0 calls the Double
                        // overload.
                        if (obj instanceof String) {
                            ((ShapeViewInterface) mViewManager).setHeight(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ShapeViewInterface) mViewManager).setHeight(view, (Double) obj);
                            return;
                        } else {
                            ((ShapeViewInterface) mViewManager).setHeight(view, (Double) null);
                            return;
                        }
                    case 20:
                        if (obj instanceof String) {
                            ((ShapeViewInterface) mViewManager).setX(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ShapeViewInterface) mViewManager).setX(view, (Double) obj);
                            return;
                        } else {
                            ((ShapeViewInterface) mViewManager).setX(view, (Double) null);
                            return;
                        }
                    case 21:
                        if (obj instanceof String) {
                            ((ShapeViewInterface) mViewManager).setWidth(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ShapeViewInterface) mViewManager).setWidth(view, (Double) obj);
                            return;
                        } else {
                            ((ShapeViewInterface) mViewManager).setWidth(view, (Double) null);
                            return;
                        }
                    case 22:
                        if (obj instanceof String) {
                            ((ShapeViewInterface) mViewManager).setFontSize(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ShapeViewInterface) mViewManager).setFontSize(view, (Double) obj);
                            return;
                        } else {
                            ((ShapeViewInterface) mViewManager).setFontSize(view, (Double) null);
                            return;
                        }
                    case 23:
                        ((ShapeViewInterface) mViewManager).setStrokeLinecap(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 24:
                        ((ShapeViewInterface) mViewManager).setMarkerMid(view, obj != null ? (String) obj : null);
                        return;
                    case 25:
                        if (obj instanceof String) {
                            ((ShapeViewInterface) mViewManager).setY(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ShapeViewInterface) mViewManager).setY(view, (Double) obj);
                            return;
                        } else {
                            ((ShapeViewInterface) mViewManager).setY(view, (Double) null);
                            return;
                        }
                    case 26:
                        ((ShapeViewInterface) mViewManager).setVectorEffect(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 27:
                        ((ShapeViewInterface) mViewManager).setClipRule(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 28:
                        ((ShapeViewInterface) mViewManager).setStroke(view, (ReadableMap) obj);
                        return;
                    case 29:
                        // strokeDasharray accepts a String or a ReadableArray, but not a Double.
                        // For example, "4 2" or an array of numbers reaches a setter, while a
                        // single number does not match either test.
                        if (obj instanceof String) {
                            ((ShapeViewInterface) mViewManager).setStrokeDasharray(view, (String) obj);
                            return;
                        } else if (obj instanceof ReadableArray) {
                            ((ShapeViewInterface) mViewManager).setStrokeDasharray(view, (ReadableArray) obj);
                            return;
                        } else {
                            // For null or any other type, this branch returns without calling a
                            // setter, so the manager is not told about the change.
                            return;
                        }
                    case 30:
                        // setOpacity is called through mViewManager's base interface type with no
                        // cast, so this case works for any manager and not only one implementing
                        // ShapeViewInterface.
                        mViewManager.setOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                        return;
                    case 31:
                        ((ShapeViewInterface) mViewManager).setPointerEvents(view, obj != null ? (String) obj : null);
                        return;
                    default:
                        // Names outside the 32 shape props, such as "href", reach the base
                        // delegate here.
                        super.setProperty(view, propName, obj);
                        return;
                }
            case 3:
                // The SVG-root table is kept in a separate method. That method does its own
                // fallback to super, so nothing more is needed here after it returns.
                setSvgProperty(view, propName, obj);
                return;
            // Every viewType other than 0 to 3 lands here and is treated as an image element, for
            // example 4 or -1.
            default:
                // The image table maps 30 names to indices 0 to 29. It adds href and has no font,
                // fontWeight or fontSize, so "fontSize" on this type keeps the 65535 marker and
                // goes to super.
                int c4 = 65535;
                switch (propName) {
                    case "markerEnd":
                        c4 = 0;
                        break;
                    case "strokeWidth":
                        c4 = 1;
                        break;
                    case "mask":
                        c4 = 2;
                        break;
                    case "href":
                        // href takes index 3, the slot font holds in the shape table, and from
                        // markerStart on every index is one lower than in the shape table.
                        c4 = 3;
                        break;
                    case "clipPath":
                        c4 = 4;
                        break;
                    case "matrix":
                        c4 = 5;
                        break;
                    case "propList":
                        c4 = 6;
                        break;
                    case "display":
                        c4 = 7;
                        break;
                    case "strokeLinejoin":
                        c4 = '\b';
                        break;
                    case "responsible":
                        c4 = '\t';
                        break;
                    case "strokeOpacity":
                        c4 = '\n';
                        break;
                    case "strokeMiterlimit":
                        c4 = 11;
                        break;
                    case "markerStart":
                        c4 = '\f';
                        break;
                    case "fill":
                        c4 = '\r';
                        break;
                    case "fillOpacity":
                        c4 = 14;
                        break;
                    case "name":
                        c4 = 15;
                        break;
                    case "fillRule":
                        c4 = 16;
                        break;
                    case "strokeDashoffset":
                        c4 = 17;
                        break;
                    case "height":
                        c4 = 18;
                        break;
                    case "x":
                        c4 = 19;
                        break;
                    case "width":
                        c4 = 20;
                        break;
                    case "strokeLinecap":
                        c4 = 21;
                        break;
                    case "markerMid":
                        c4 = 22;
                        break;
                    case "y":
                        c4 = 23;
                        break;
                    case "vectorEffect":
                        c4 = 24;
                        break;
                    case "clipRule":
                        c4 = 25;
                        break;
                    case "stroke":
                        c4 = 26;
                        break;
                    case "strokeDasharray":
                        c4 = 27;
                        break;
                    case "opacity":
                        c4 = 28;
                        break;
                    case "pointerEvents":
                        c4 = 29;
                        break;
                }
                // Every branch below returns, so control never leaves this switch. The cast target
                // is ImageViewInterface, which mViewManager must implement for any prop listed
                // above.
                switch (c4) {
                    case 0:
                        ((ImageViewInterface) mViewManager).setMarkerEnd(view, obj != null ? (String) obj : null);
                        return;
                    case 1:
                        if (obj instanceof String) {
                            ((ImageViewInterface) mViewManager).setStrokeWidth(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ImageViewInterface) mViewManager).setStrokeWidth(view, (Double) obj);
                            return;
                        } else {
                            ((ImageViewInterface) mViewManager).setStrokeWidth(view, "1");
                            return;
                        }
                    case 2:
                        ((ImageViewInterface) mViewManager).setMask(view, obj != null ? (String) obj : null);
                        return;
                    case 3:
                        ((ImageViewInterface) mViewManager).setHref(view, obj != null ? (String) obj : null);
                        return;
                    case 4:
                        ((ImageViewInterface) mViewManager).setClipPath(view, obj != null ? (String) obj : null);
                        return;
                    case 5:
                        ((ImageViewInterface) mViewManager).setMatrix(view, (ReadableArray) obj);
                        return;
                    case 6:
                        ((ImageViewInterface) mViewManager).setPropList(view, (ReadableArray) obj);
                        return;
                    case 7:
                        ((ImageViewInterface) mViewManager).setDisplay(view, obj != null ? (String) obj : null);
                        return;
                    case '\b':
                        ((ImageViewInterface) mViewManager).setStrokeLinejoin(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case '\t':
                        ((ImageViewInterface) mViewManager).setResponsible(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                        return;
                    case '\n':
                        ((ImageViewInterface) mViewManager).setStrokeOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                        return;
                    case 11:
                        ((ImageViewInterface) mViewManager).setStrokeMiterlimit(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                        return;
                    case '\f':
                        ((ImageViewInterface) mViewManager).setMarkerStart(view, obj != null ? (String) obj : null);
                        return;
                    case '\r':
                        ((ImageViewInterface) mViewManager).setFill(view, (ReadableMap) obj);
                        return;
                    case 14:
                        ((ImageViewInterface) mViewManager).setFillOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                        return;
                    case 15:
                        ((ImageViewInterface) mViewManager).setName(view, obj != null ? (String) obj : null);
                        return;
                    case 16:
                        ((ImageViewInterface) mViewManager).setFillRule(view, obj != null ? ((Double) obj).intValue() : 1);
                        return;
                    case 17:
                        ((ImageViewInterface) mViewManager).setStrokeDashoffset(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                        return;
                    case 18:
                        // Same two-overload pattern as the shape table: a String or Double is
                        // passed on, and anything else sends (Double) null so the Double overload
                        // is chosen.
                        if (obj instanceof String) {
                            ((ImageViewInterface) mViewManager).setHeight(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ImageViewInterface) mViewManager).setHeight(view, (Double) obj);
                            return;
                        } else {
                            ((ImageViewInterface) mViewManager).setHeight(view, (Double) null);
                            return;
                        }
                    case 19:
                        if (obj instanceof String) {
                            ((ImageViewInterface) mViewManager).setX(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ImageViewInterface) mViewManager).setX(view, (Double) obj);
                            return;
                        } else {
                            ((ImageViewInterface) mViewManager).setX(view, (Double) null);
                            return;
                        }
                    case 20:
                        if (obj instanceof String) {
                            ((ImageViewInterface) mViewManager).setWidth(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ImageViewInterface) mViewManager).setWidth(view, (Double) obj);
                            return;
                        } else {
                            ((ImageViewInterface) mViewManager).setWidth(view, (Double) null);
                            return;
                        }
                    case 21:
                        ((ImageViewInterface) mViewManager).setStrokeLinecap(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 22:
                        ((ImageViewInterface) mViewManager).setMarkerMid(view, obj != null ? (String) obj : null);
                        return;
                    case 23:
                        if (obj instanceof String) {
                            ((ImageViewInterface) mViewManager).setY(view, (String) obj);
                            return;
                        } else if (obj instanceof Double) {
                            ((ImageViewInterface) mViewManager).setY(view, (Double) obj);
                            return;
                        } else {
                            ((ImageViewInterface) mViewManager).setY(view, (Double) null);
                            return;
                        }
                    case 24:
                        ((ImageViewInterface) mViewManager).setVectorEffect(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 25:
                        ((ImageViewInterface) mViewManager).setClipRule(view, obj != null ? ((Double) obj).intValue() : 0);
                        return;
                    case 26:
                        ((ImageViewInterface) mViewManager).setStroke(view, (ReadableMap) obj);
                        return;
                    case 27:
                        if (obj instanceof String) {
                            ((ImageViewInterface) mViewManager).setStrokeDasharray(view, (String) obj);
                            return;
                        } else if (obj instanceof ReadableArray) {
                            ((ImageViewInterface) mViewManager).setStrokeDasharray(view, (ReadableArray) obj);
                            return;
                        } else {
                            // A null or unsupported strokeDasharray value calls no setter in this
                            // table either.
                            return;
                        }
                    case 28:
                        // Opacity again goes through the base interface without a cast. A null is
                        // replaced by 1.0f.
                        mViewManager.setOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                        return;
                    case 29:
                        ((ImageViewInterface) mViewManager).setPointerEvents(view, obj != null ? (String) obj : null);
                        return;
                    default:
                        // Any name outside the 30 image props, including the marker value 65535,
                        // is forwarded to the base delegate.
                        super.setProperty(view, propName, obj);
                        return;
                }
        }
    }

    /**
     * Handles props only for viewType 3, casting mViewManager to SvgRootViewInterface. It maps 41
     * names to indices 0 to 40 and then dispatches, sending unknown names to super just as the
     * inline tables do.
     */
    private void setSvgProperty(View view, String propName, Object obj) {
        // Starts at the 65535 marker so any name not listed below reaches the default dispatch
        // branch.
        char c = 65535;
        switch (propName) {
            case "propList":
                c = 0;
                break;
            case "x":
                c = 1;
                break;
            case "y":
                c = 2;
                break;
            case "height":
                c = 3;
                break;
            case "width":
                c = 4;
                break;
            case "minX":
                c = 5;
                break;
            case "minY":
                c = 6;
                break;
            case "vbWidth":
                c = 7;
                break;
            case "vbHeight":
                // '\b' equals 8, and the dispatch writes this case as plain 8. Char cases compare
                // by numeric value, so the two forms match.
                c = '\b';
                break;
            case "align":
                c = '\t';
                break;
            case "meetOrSlice":
                c = '\n';
                break;
            case "fontSize":
                c = 11;
                break;
            case "mask":
                c = '\f';
                break;
            case "clipPath":
                c = '\r';
                break;
            case "font":
                c = 14;
                break;
            case "matrix":
                c = 15;
                break;
            case "display":
                c = 16;
                break;
            case "strokeLinejoin":
                c = 17;
                break;
            case "responsible":
                c = 18;
                break;
            case "strokeLinecap":
                c = 19;
                break;
            case "strokeMiterlimit":
                c = 20;
                break;
            case "fontWeight":
                c = 21;
                break;
            case "markerEnd":
                c = 22;
                break;
            case "markerStart":
                c = 23;
                break;
            case "stroke":
                c = 24;
                break;
            case "fill":
                c = 25;
                break;
            case "fillRule":
                c = 26;
                break;
            case "clipRule":
                c = 27;
                break;
            case "vectorEffect":
                c = 28;
                break;
            case "fillOpacity":
                c = 29;
                break;
            case "pointerEvents":
                c = 30;
                break;
            case "name":
                c = 31;
                break;
            case "opacity":
                // Indices from 32 upward are written as the characters ' ' (32) through '(' (40).
                // The dispatch switch uses the same literals, so opacity is 32 and
                // patternTransform is 40.
                c = ' ';
                break;
            case "strokeOpacity":
                c = '!';
                break;
            case "strokeDashoffset":
                c = '\"';
                break;
            case "strokeWidth":
                c = '#';
                break;
            case "strokeDasharray":
                c = '$';
                break;
            case "markerMid":
                c = '%';
                break;
            case "patternUnits":
                c = '&';
                break;
            case "patternContentUnits":
                c = '\'';
                break;
            case "patternTransform":
                c = '(';
                break;
            default:
                // This default sets the marker value the initializer already gave c, so unmatched
                // names behave as in the other tables.
                c = 65535;
                break;
        }
        // Each branch returns. A branch that instead broke out would exit the method with no
        // setter and no super call.
        switch (c) {
            case 0:
                ((SvgRootViewInterface) mViewManager).setPropList(view, (ReadableArray) obj);
                return;
            case 1:
                // x, y, height, width and fontSize accept a String or a Double. Anything else
                // sends (Double) null, whose cast selects the Double overload.
                if (obj instanceof String) {
                    ((SvgRootViewInterface) mViewManager).setX(view, (String) obj);
                    return;
                } else if (obj instanceof Double) {
                    ((SvgRootViewInterface) mViewManager).setX(view, (Double) obj);
                    return;
                } else {
                    ((SvgRootViewInterface) mViewManager).setX(view, (Double) null);
                    return;
                }
            case 2:
                if (obj instanceof String) {
                    ((SvgRootViewInterface) mViewManager).setY(view, (String) obj);
                    return;
                } else if (obj instanceof Double) {
                    ((SvgRootViewInterface) mViewManager).setY(view, (Double) obj);
                    return;
                } else {
                    ((SvgRootViewInterface) mViewManager).setY(view, (Double) null);
                    return;
                }
            case 3:
                if (obj instanceof String) {
                    ((SvgRootViewInterface) mViewManager).setHeight(view, (String) obj);
                    return;
                } else if (obj instanceof Double) {
                    ((SvgRootViewInterface) mViewManager).setHeight(view, (Double) obj);
                    return;
                } else {
                    ((SvgRootViewInterface) mViewManager).setHeight(view, (Double) null);
                    return;
                }
            case 4:
                if (obj instanceof String) {
                    ((SvgRootViewInterface) mViewManager).setWidth(view, (String) obj);
                    return;
                } else if (obj instanceof Double) {
                    ((SvgRootViewInterface) mViewManager).setWidth(view, (Double) obj);
                    return;
                } else {
                    ((SvgRootViewInterface) mViewManager).setWidth(view, (Double) null);
                    return;
                }
            case 5:
                ((SvgRootViewInterface) mViewManager).setMinX(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                return;
            case 6:
                ((SvgRootViewInterface) mViewManager).setMinY(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                return;
            case 7:
                ((SvgRootViewInterface) mViewManager).setVbWidth(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                return;
            // Written as 8 where the lookup above wrote '\b'. Both are the same value, so vbHeight
            // reaches this branch.
            case 8:
                ((SvgRootViewInterface) mViewManager).setVbHeight(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                return;
            case 9:
                ((SvgRootViewInterface) mViewManager).setAlign(view, obj != null ? (String) obj : null);
                return;
            case '\n':
                ((SvgRootViewInterface) mViewManager).setMeetOrSlice(view, obj != null ? ((Double) obj).intValue() : 0);
                return;
            case 11:
                if (obj instanceof String) {
                    ((SvgRootViewInterface) mViewManager).setFontSize(view, (String) obj);
                    return;
                } else if (obj instanceof Double) {
                    ((SvgRootViewInterface) mViewManager).setFontSize(view, (Double) obj);
                    return;
                } else {
                    ((SvgRootViewInterface) mViewManager).setFontSize(view, (Double) null);
                    return;
                }
            case '\f':
                ((SvgRootViewInterface) mViewManager).setMask(view, obj != null ? (String) obj : null);
                return;
            case '\r':
                ((SvgRootViewInterface) mViewManager).setClipPath(view, obj != null ? (String) obj : null);
                return;
            case 14:
                ((SvgRootViewInterface) mViewManager).setFont(view, (ReadableMap) obj);
                return;
            case 15:
                ((SvgRootViewInterface) mViewManager).setMatrix(view, (ReadableArray) obj);
                return;
            case 16:
                ((SvgRootViewInterface) mViewManager).setDisplay(view, obj != null ? (String) obj : null);
                return;
            case 17:
                ((SvgRootViewInterface) mViewManager).setStrokeLinejoin(view, obj != null ? ((Double) obj).intValue() : 0);
                return;
            case 18:
                ((SvgRootViewInterface) mViewManager).setResponsible(view, obj != null ? ((Boolean) obj).booleanValue() : false);
                return;
            case 19:
                ((SvgRootViewInterface) mViewManager).setStrokeLinecap(view, obj != null ? ((Double) obj).intValue() : 0);
                return;
            case 20:
                ((SvgRootViewInterface) mViewManager).setStrokeMiterlimit(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                return;
            case 21:
                // fontWeight follows the String-or-Double pattern, and a null or other type
                // becomes (Double) null.
                if (obj instanceof String) {
                    ((SvgRootViewInterface) mViewManager).setFontWeight(view, (String) obj);
                    return;
                } else if (obj instanceof Double) {
                    ((SvgRootViewInterface) mViewManager).setFontWeight(view, (Double) obj);
                    return;
                } else {
                    ((SvgRootViewInterface) mViewManager).setFontWeight(view, (Double) null);
                    return;
                }
            case 22:
                ((SvgRootViewInterface) mViewManager).setMarkerEnd(view, obj != null ? (String) obj : null);
                return;
            case 23:
                ((SvgRootViewInterface) mViewManager).setMarkerStart(view, obj != null ? (String) obj : null);
                return;
            case 24:
                ((SvgRootViewInterface) mViewManager).setStroke(view, (ReadableMap) obj);
                return;
            case 25:
                ((SvgRootViewInterface) mViewManager).setFill(view, (ReadableMap) obj);
                return;
            case 26:
                ((SvgRootViewInterface) mViewManager).setFillRule(view, obj != null ? ((Double) obj).intValue() : 1);
                return;
            case 27:
                ((SvgRootViewInterface) mViewManager).setClipRule(view, obj != null ? ((Double) obj).intValue() : 0);
                return;
            case 28:
                ((SvgRootViewInterface) mViewManager).setVectorEffect(view, obj != null ? ((Double) obj).intValue() : 0);
                return;
            case 29:
                ((SvgRootViewInterface) mViewManager).setFillOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                return;
            case 30:
                ((SvgRootViewInterface) mViewManager).setPointerEvents(view, obj != null ? (String) obj : null);
                return;
            case 31:
                ((SvgRootViewInterface) mViewManager).setName(view, obj != null ? (String) obj : null);
                return;
            case ' ':
                // opacity uses the base interface with no cast. Null becomes 1.0f, the same
                // default as strokeOpacity and fillOpacity.
                mViewManager.setOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                return;
            case '!':
                ((SvgRootViewInterface) mViewManager).setStrokeOpacity(view, obj != null ? ((Double) obj).floatValue() : 1.0f);
                return;
            case '\"':
                ((SvgRootViewInterface) mViewManager).setStrokeDashoffset(view, obj != null ? ((Double) obj).floatValue() : 0.0f);
                return;
            case '#':
                // strokeWidth falls back to the String "1" for null or unsupported types, as in
                // the other SVG tables.
                if (obj instanceof String) {
                    ((SvgRootViewInterface) mViewManager).setStrokeWidth(view, (String) obj);
                    return;
                } else if (obj instanceof Double) {
                    ((SvgRootViewInterface) mViewManager).setStrokeWidth(view, (Double) obj);
                    return;
                } else {
                    ((SvgRootViewInterface) mViewManager).setStrokeWidth(view, "1");
                    return;
                }
            case '$':
                // A String or ReadableArray reaches a setter. Anything else, including a Double or
                // null, makes no call.
                if (obj instanceof String) {
                    ((SvgRootViewInterface) mViewManager).setStrokeDasharray(view, (String) obj);
                    return;
                } else if (obj instanceof ReadableArray) {
                    ((SvgRootViewInterface) mViewManager).setStrokeDasharray(view, (ReadableArray) obj);
                    return;
                } else {
                    return;
                }
            case '%':
                ((SvgRootViewInterface) mViewManager).setMarkerMid(view, obj != null ? (String) obj : null);
                return;
            case '&':
                ((SvgRootViewInterface) mViewManager).setPatternUnits(view, obj != null ? ((Double) obj).intValue() : 0);
                return;
            case '\'':
                ((SvgRootViewInterface) mViewManager).setPatternContentUnits(view, obj != null ? ((Double) obj).intValue() : 0);
                return;
            case '(':
                ((SvgRootViewInterface) mViewManager).setPatternTransform(view, (ReadableArray) obj);
                return;
            default:
                // Any name outside the 41 listed, for example "href", is forwarded to the base
                // delegate.
                super.setProperty(view, propName, obj);
                return;
        }
    }

    /**
     * Only viewType 0 handles commands here. Every other type passes the command to super. The
     * args argument is not read by either drawer command.
     */
    @Override
    public final void receiveCommand(View view, String commandName, ReadableArray args) {
        // Commands reach the drawer table only for viewType 0, and no other table is consulted for
        // commands.
        switch (viewType) {
            case 0:
                // Starts at the 65535 marker, which matches neither dispatch case, so an unlisted
                // command ends in the default branch. A null commandName throws
                // NullPointerException in this switch.
                char c = 65535;
                // openDrawer maps to 0 and closeDrawer to 1 even though closeDrawer is listed
                // first. Only the pairing with the dispatch below matters, not the order of the
                // cases.
                switch (commandName) {
                    case "closeDrawer":
                        c = 1;
                        break;
                    case "openDrawer":
                        c = 0;
                        break;
                }
                switch (c) {
                    case 0:
                        ((DrawerLayoutInterface) mViewManager).openDrawer(view);
                        return;
                    case 1:
                        ((DrawerLayoutInterface) mViewManager).closeDrawer(view);
                        return;
                    default:
                        // Unknown drawer commands are ignored.
                        return;
                }
            default:
                // For every non-drawer type, every command, even "openDrawer", goes to the base
                // delegate together with args.
                super.receiveCommand(view, commandName, args);
                return;
        }
    }
}
