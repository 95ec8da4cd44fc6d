/*
 * Declares the setters for a shape-like SVG element's props, which add font, fontSize and
 * fontWeight to the image element's set and drop href. Props that may be written as a number or as
 * text come as String and Double overloads, and strokeDasharray as a String or a ReadableArray. In
 * the delegate tests kind 2 routes here, and props this interface lacks, such as opacity, go to
 * the base view manager.
 */
package app.svg;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

public interface ShapeViewInterface<T extends View> {
    void setMarkerEnd(T view, String value);
    /**
     * A null strokeWidth is expected to arrive here as the String "1", never through the Double
     * overload.
     */
    void setStrokeWidth(T view, String value);
    void setStrokeWidth(T view, Double value);
    void setMask(T view, String value);
    void setFont(T view, ReadableMap value);
    void setClipPath(T view, String value);
    void setMatrix(T view, ReadableArray value);
    void setPropList(T view, ReadableArray value);
    void setDisplay(T view, String value);
    void setStrokeLinejoin(T view, int value);
    void setResponsible(T view, boolean value);
    void setStrokeOpacity(T view, float value);
    void setStrokeMiterlimit(T view, float value);
    void setFontWeight(T view, String value);
    void setFontWeight(T view, Double value);
    void setMarkerStart(T view, String value);
    void setFill(T view, ReadableMap value);
    void setFillOpacity(T view, float value);
    void setName(T view, String value);
    void setFillRule(T view, int value);
    void setStrokeDashoffset(T view, float value);
    void setHeight(T view, String value);
    void setHeight(T view, Double value);
    void setX(T view, String value);
    void setX(T view, Double value);
    void setWidth(T view, String value);
    void setWidth(T view, Double value);
    void setFontSize(T view, String value);
    void setFontSize(T view, Double value);
    void setStrokeLinecap(T view, int value);
    void setMarkerMid(T view, String value);
    void setY(T view, String value);
    void setY(T view, Double value);
    void setVectorEffect(T view, int value);
    void setClipRule(T view, int value);
    void setStroke(T view, ReadableMap value);
    /**
     * For a null strokeDasharray the tests expect neither overload to be called.
     */
    void setStrokeDasharray(T view, String value);
    void setStrokeDasharray(T view, ReadableArray value);
    void setPointerEvents(T view, String value);
}
