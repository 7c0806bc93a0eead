package com.bradevex.app.constant;

/**
 * Colors as "#RRGGBB" strings. They are not final, so an assignment changes them app-wide.
 */
public class MenuColor {
    // background color for page
    public static String PageBackgroundColor = "#e1e1e1";
    // main menu under line
    public static String MenuUnderLineColor = "#f0f0f0";
}
