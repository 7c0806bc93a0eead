/*
 * Shared action strings that broadcast senders and receivers must match exactly.
 */
package com.bradevex.app.util;

public class BroadCastUtils {
    public static String CLEAR_ACTIVITY_STACK = "CLEAR_ACTIVITY_STACK";

    public static String ADDRESS_BOOK_REFRESH = "REFRESH_ADDRESS_BOOK";

    public static String RECREATE_VIEW = "RECREATE";
}
