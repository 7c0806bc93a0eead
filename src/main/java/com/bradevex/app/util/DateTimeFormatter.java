/*
 * Turns a "yyyy-MM-dd hh:mm:ss" timestamp into a full month name, day and year ("MMMM dd, yyyy")
 * in the default locale.
 */
package com.bradevex.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeFormatter {
    public static String getMonthWithYear(String input){
        SimpleDateFormat initialFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        SimpleDateFormat finalFormat = new SimpleDateFormat("MMMM dd, yyyy");
        String output = "";
        try {
            Date date = initialFormat.parse(input);
            output = finalFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

}
