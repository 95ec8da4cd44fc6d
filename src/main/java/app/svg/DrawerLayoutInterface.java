/*
 * Declares the prop setters and the open and close commands of a drawer view manager; in the
 * delegate tests, kind 0 routes drawer props and commands here.
 */
package app.svg;

import android.view.View;

public interface DrawerLayoutInterface<T extends View> {
    void setDrawerLockMode(T view, String value);
    void setDrawerPosition(T view, String value);
    void setKeyboardDismissMode(T view, String value);
    void setDrawerWidth(T view, Float value);
    void setDrawerBackgroundColor(T view, Integer value);
    void setStatusBarBackgroundColor(T view, Integer value);
    void openDrawer(T view);
    void closeDrawer(T view);
}
