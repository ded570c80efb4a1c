package com.sun.dt.dtpower;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

/**
 * Converts between seconds and the duration texts of the combo boxes ("30 Min", "1 Hr",
 * "Always On" in English), and between minutes since midnight and clock texts.
 */
class TimeConverter {

    /**
     * Read once, when the class loads, so the default locale must be set before that.
     */
    static ResourceBundle resource = ResourceFactory.getResources();

    // The same keys that the combo box lists are built from, so the texts match in every locale.
    static final String SECOND_STRING        = resource.getString("Second");
    static final String MINUTE_STRING        = resource.getString("Minute");
    static final String HOUR_STRING          = resource.getString("Hour");
    static final String INFINITE_TIME_STRING = resource.getString("Always On");

    // Set by parseDuration; Integer.MAX_VALUE for the infinite text.
    int totalSeconds;
    int totalMinutes;

    /**
     * Reads a count followed by the hour, minute or second text, or the infinite text.
     *
     * @return false, with the totals unchanged, for text that is neither
     */
    boolean parseDuration(String text) {
        if (text == null)
            return false;
        text = text.trim();
        if (text.equals(INFINITE_TIME_STRING)) {
            // Both totals hold the marker, not a value divided by 60, so either one can be
            // compared with Integer.MAX_VALUE.
            totalSeconds = totalMinutes = Integer.MAX_VALUE;
            return true;
        }
        // Only the leading digits form the count; in "1 Hr" the unit is "Hr" after the trim.
        int digits = 0;
        while (digits < text.length() && Character.isDigit(text.charAt(digits)))
            digits++;
        String unit = text.substring(digits).trim();
        int multiplier;
        if (unit.equals(HOUR_STRING))
            multiplier = 60 * 60;
        else if (unit.equals(MINUTE_STRING))
            multiplier = 60;
        else if (unit.equals(SECOND_STRING))
            multiplier = 1;
        else
            return false;
        try {
            // With no digits the count text is empty, which parseInt rejects, so a bare unit
            // returns false.
            totalSeconds = Integer.parseInt(text.substring(0, digits)) * multiplier;
        } catch (NumberFormatException e) {
            return false;
        }
        // Truncated to whole minutes: 90 seconds gives 1.
        totalMinutes = totalSeconds / 60;
        return true;
    }

    /**
     * The text that parseDuration reads back, in the largest whole unit.
     */
    static String constructDuration(int seconds) {
        if (seconds == Integer.MAX_VALUE)
            return INFINITE_TIME_STRING;
        // Zero is excluded so that it reads as "0 Min" rather than "0 Hr". 5400 is not a whole
        // number of hours, so it gives "90 Min".
        if (seconds != 0 && seconds % (60 * 60) == 0)
            return seconds / (60 * 60) + " " + HOUR_STRING;
        if (seconds % 60 == 0)
            return seconds / 60 + " " + MINUTE_STRING;
        return seconds + " " + SECOND_STRING;
    }

    /**
     * Selects the duration's text in an editable combo box; the selection fires the combo's
     * action listeners.
     */
    void setComboDuration(int seconds, JComboBox comboBox) {
        comboBox.setSelectedItem(constructDuration(seconds));
    }

    String construct12HourTime(int minutesSinceMidnight) {
        // Wraps past midnight: 1500 minutes gives hour 1, minute 0.
        return construct12HourTime((minutesSinceMidnight / 60) % 24, minutesSinceMidnight % 60);
    }

    /**
     * The locale's short time text, which DateFormat.getTimeInstance(DateFormat.SHORT) reads
     * back.
     */
    String construct12HourTime(int hour24, int minute) {
        // Starts from the current date and time; the short format shows only the hour and minute
        // set here.
        Calendar time = new GregorianCalendar();
        time.set(Calendar.HOUR_OF_DAY, hour24);
        time.set(Calendar.MINUTE, minute);
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(time.getTime());
    }

    /**
     * hour12 is 0 to 11 (12 counts as 0), so 5, 30, false is 17:30, 1050 minutes.
     */
    static int convert12HourTimeToMinutesSinceMidnight(int hour12, int minute, boolean isMorning) {
        // 12 AM gives 0 and 12 PM gives 720.
        return ((hour12 % 12) + (isMorning ? 0 : 12)) * 60 + minute;
    }
}
