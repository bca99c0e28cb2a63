/*
 * Callback with one method and no arguments, closeSideMenu, for whoever hosts the side menu.
 */
package com.branorex.zalrira.android.activity.interfaces;

public interface SideMenuInteractionListener {
    void closeSideMenu();
}
