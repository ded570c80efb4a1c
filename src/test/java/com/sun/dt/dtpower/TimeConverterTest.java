/*
 * Tests that TimeConverter turns seconds into duration labels such as "30 Min" and back, refuses
 * unreadable text, selects durations in an editable combo box, and converts clock times between
 * minutes since midnight and 12-hour text.
 */
package com.sun.dt.dtpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Locale;

import javax.swing.JComboBox;

import org.junit.Test;

public class TimeConverterTest {

    static {
        // Set before any test runs, so that the SHORT time format and the AM/PM text match the US
        // forms expected below.
        Locale.setDefault(Locale.US);
    }

    /**
     * JUnit makes a new test instance for each method, so every test starts with fresh parsed
     * fields.
     */
    TimeConverter tc = new TimeConverter();

    @Test
    public void durationsRoundTrip() {
        assertEquals("30 Min", TimeConverter.constructDuration(1800));
        assertEquals("1 Hr", TimeConverter.constructDuration(3600));
        assertEquals("Always On", TimeConverter.constructDuration(Integer.MAX_VALUE));
        for (int seconds : new int[] { 0, 90, 1800, 5400, 7200, Integer.MAX_VALUE }) {
            assertTrue(tc.parseDuration(TimeConverter.constructDuration(seconds)));
            assertEquals(seconds, tc.totalSeconds);
        }
        assertTrue(tc.parseDuration(" 45 Min "));
        assertEquals(45, tc.totalMinutes);
        assertTrue(tc.parseDuration("Always On"));
        assertEquals(Integer.MAX_VALUE, tc.totalMinutes);
    }

    @Test
    public void unreadableDurationsAreRefused() {
        // Sets a known value first: after every refusal totalSeconds must still be 900 (15 times
        // 60), so a failed parse leaves the fields unchanged.
        tc.parseDuration("15 Min");
        for (String text : new String[] { "", "abc", "Min", "15", "15 Days", "99999999999 Hr", null })
            assertFalse(text, tc.parseDuration(text));
        assertEquals(900, tc.totalSeconds);
    }

    /** The selection reaches the combo's action listeners, as Dtpower and Autoshutdown need. */
    @Test
    public void comboDurationIsSelectedAndFired() {
        JComboBox<String> combo = new JComboBox<>(new String[] { "15 Min", "1 Hr" });
        // Editable, so "90 Min" can be selected even though it is not in the item list.
        combo.setEditable(true);
        int[] fired = new int[1];
        combo.addActionListener(e -> fired[0]++);
        tc.setComboDuration(5400, combo);
        assertEquals("90 Min", combo.getSelectedItem());
        tc.setComboDuration(900, combo);
        assertEquals("15 Min", combo.getSelectedItem());
        // One action event for each setComboDuration call.
        assertEquals(2, fired[0]);
    }

    @Test
    public void clockTimesRoundTrip() throws Exception {
        assertEquals("5:30 PM", tc.construct12HourTime(1050));
        assertEquals("12:05 AM", tc.construct12HourTime(0, 5));
        DateFormat shortTime = DateFormat.getTimeInstance(DateFormat.SHORT);
        assertEquals("5:30 PM", shortTime.format(shortTime.parse(tc.construct12HourTime(17, 30))));
        // With false as PM, 17 times 60 plus 30 gives 1050. Hour 0 stands for 12, so 0:00 with
        // false is noon, 720.
        assertEquals(1050, TimeConverter.convert12HourTimeToMinutesSinceMidnight(5, 30, false));
        assertEquals(5, TimeConverter.convert12HourTimeToMinutesSinceMidnight(0, 5, true));
        assertEquals(12 * 60, TimeConverter.convert12HourTimeToMinutesSinceMidnight(0, 0, false));
    }
}
