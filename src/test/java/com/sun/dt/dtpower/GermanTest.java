/*
 * Runs the duration and clock conversions and the main window under the German default locale. It
 * checks the German texts and that durations and short times still read back.
 */
package com.sun.dt.dtpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.DateFormat;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;

/** Another default locale: texts come from Resources_de, and durations and times still read back. */
public class GermanTest {

    static {
        // Set when the class loads, before the tests build a TimeConverter or a window.
        Locale.setDefault(Locale.GERMANY);
    }

    @Rule
    public Machine machine = new Machine();

    @Test
    public void durationsAndClockTimesRoundTrip() throws Exception {
        TimeConverter tc = new TimeConverter();
        assertEquals("90 Min.", TimeConverter.constructDuration(5400));
        for (int seconds : new int[] { 45, 1800, 7200, Integer.MAX_VALUE }) {
            assertTrue(tc.parseDuration(TimeConverter.constructDuration(seconds)));
            assertEquals(seconds, tc.totalSeconds);
        }
        // The English unit text is rejected here, because parseDuration compares against the units
        // of the current locale.
        assertFalse(tc.parseDuration("30 Min"));
        assertEquals("17:30", tc.construct12HourTime(1050));
        DateFormat shortTime = DateFormat.getTimeInstance(DateFormat.SHORT);
        // The German short time pads the hour, so 5:05 comes back as 05:05 after a parse and a
        // format.
        assertEquals("05:05", shortTime.format(shortTime.parse(tc.construct12HourTime(5, 5))));
    }

    @Test
    public void mainWindowIsLocalized() throws Exception {
        machine.setStandard();
        Dtpower pwr = new DtpowerTest.AnsweringDtpower();
        assertEquals("Mehr", pwr.moreLessButton.getText());
        assertEquals("30 Min.", pwr.systemSleepComboBox.getSelectedItem());
        // Index 5 of the combo list holds the infinite duration text.
        assertEquals("Immer eingeschaltet", pwr.systemSleepComboBox.getItemAt(5));
        assertEquals(Dtpower.resource.getString("Save power on all devices"), pwr.schemeDescriptionLabel.getText());
        assertEquals("Standard", pwr.schemeComboBox.getSelectedItem());
        pwr.dispose();
    }
}
