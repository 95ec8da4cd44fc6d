/*
 * Declares the setters for a stack screen header's props: title, large title and back title text,
 * their fonts and colors, and flags for visibility, shadows and insets. Font sizes take int and
 * colors Integer, so a double from JS must be narrowed first; kind 1 routes here in the delegate
 * tests.
 */
package app.svg;

import android.view.View;

public interface StackHeaderInterface<T extends View> {
    void setTitleFontSize(T view, int value);
    void setHideBackButton(T view, boolean value);
    void setLargeTitleFontFamily(T view, String value);
    void setDirection(T view, String value);
    void setTitleFontFamily(T view, String value);
    void setLargeTitleFontSize(T view, int value);
    void setTitle(T view, String value);
    void setLargeTitle(T view, boolean value);
    void setTitleFontWeight(T view, String value);
    void setBackTitle(T view, String value);
    void setColor(T view, Integer value);
    void setHideShadow(T view, boolean value);
    void setLargeTitleColor(T view, Integer value);
    void setBackButtonInCustomView(T view, boolean value);
    void setLargeTitleBackgroundColor(T view, Integer value);
    void setBackTitleFontFamily(T view, String value);
    void setBackgroundColor(T view, Integer value);
    void setTranslucent(T view, boolean value);
    void setDisableBackButtonMenu(T view, boolean value);
    void setTitleColor(T view, Integer value);
    void setBackTitleFontSize(T view, int value);
    void setLargeTitleFontWeight(T view, String value);
    void setBackButtonDisplayMode(T view, String value);
    void setLargeTitleHideShadow(T view, boolean value);
    void setTopInsetEnabled(T view, boolean value);
    /**
     * A null hidden is expected to arrive as false, while a null backTitleVisible arrives as true.
     */
    void setHidden(T view, boolean value);
    void setBackTitleVisible(T view, boolean value);
}
