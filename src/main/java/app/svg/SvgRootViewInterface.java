/*
 * Declares the setters of an SVG root view, which takes the shape props plus the viewBox (minX,
 * minY, vbWidth, vbHeight), its align and meetOrSlice, and the pattern units, content units and
 * transform. Lengths come as String and Double overloads; matrix and patternTransform come as a
 * ReadableArray. Kind 3 routes here in the delegate tests, where a float setter such as setVbWidth
 * is expected to get 100.0 from JS as 100f.
 */
package app.svg;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public interface SvgRootViewInterface<T extends View> {
    void setPropList(T view, ReadableArray value);
    void setX(T view, String value);
    void setX(T view, Double value);
    void setY(T view, String value);
    void setY(T view, Double value);
    void setHeight(T view, String value);
    void setHeight(T view, Double value);
    void setWidth(T view, String value);
    void setWidth(T view, Double value);
    /**
     * The four viewBox values are plain floats, so unlike the String and Double lengths they have
     * no text form.
     */
    void setMinX(T view, float value);
    void setMinY(T view, float value);
    void setVbWidth(T view, float value);
    void setVbHeight(T view, float value);
    void setAlign(T view, String value);
    void setMeetOrSlice(T view, int value);
    void setFontSize(T view, String value);
    void setFontSize(T view, Double value);
    void setMask(T view, String value);
    void setClipPath(T view, String value);
    void setFont(T view, ReadableMap value);
    void setMatrix(T view, ReadableArray value);
    void setDisplay(T view, String value);
    void setStrokeLinejoin(T view, int value);
    void setResponsible(T view, boolean value);
    void setStrokeLinecap(T view, int value);
    void setStrokeMiterlimit(T view, float value);
    void setFontWeight(T view, String value);
    void setFontWeight(T view, Double value);
    void setMarkerEnd(T view, String value);
    void setMarkerStart(T view, String value);
    void setStroke(T view, ReadableMap value);
    void setFill(T view, ReadableMap value);
    void setFillRule(T view, int value);
    void setClipRule(T view, int value);
    void setVectorEffect(T view, int value);
    void setFillOpacity(T view, float value);
    void setPointerEvents(T view, String value);
    void setName(T view, String value);
    void setStrokeOpacity(T view, float value);
    void setStrokeDashoffset(T view, float value);
    void setStrokeWidth(T view, String value);
    void setStrokeWidth(T view, Double value);
    void setStrokeDasharray(T view, String value);
    /**
     * The delegate test expects the dash array it sent, [4.0, 2.0], to reach this overload rather
     * than the String one.
     */
    void setStrokeDasharray(T view, ReadableArray value);
    void setMarkerMid(T view, String value);
    /**
     * A null patternUnits is expected to arrive as 0.
     */
    void setPatternUnits(T view, int value);
    void setPatternContentUnits(T view, int value);
    void setPatternTransform(T view, ReadableArray value);
}
