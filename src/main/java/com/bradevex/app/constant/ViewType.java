/*
 * Integer codes for product layout types and grid positions; the two groups reuse values, for
 * example 1 is both THREE_COLUMN_GRID and GRID_ONE, so codes from one group must not be compared
 * with the other.
 */
package com.bradevex.app.constant;

public class ViewType {
    public static final int GRID = 0;
    public static final int THREE_COLUMN_GRID = 1;
    public static final int LIST = 2;
    public static final int SINGLE = 3;
    public static final int HOMEPAGEVIEW = 4;

    public final static int GRID_ONE = 1;
    public final static int GRID_TWO = 2;
    public final static int GRID_THREE = 3;
    public final static int GRID_FIRST_ROW = 10;
    public final static int THREE_COLUMN_GRID_FIRST_ROW = 11;
}
