package com.sun.dt.dtpower;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Writes the power.conf that is handed to pmconfig. Each build method returns one line in the
 * syntax that ConfigFileParser reads back to the same values.
 */
class ConfigFileWriter {

    FileWriter wtr;

    ConfigFileWriter(String path) throws IOException {
        // Opening the writer creates the file or truncates an existing one, so nothing from the
        // previous power.conf survives.
        wtr = new FileWriter(path);
    }

    void writeLine(String line) throws IOException {
        wtr.write(line);
        // Always a bare '\n', whatever the platform line separator is.
        wtr.write('\n');
    }

    void close() throws IOException {
        wtr.close();
    }

    String buildAutopmCommand(boolean enable) {
        return "autopm " + (enable ? "enable" : "disable");
    }

    String buildSysThresholdCommand(int seconds) {
        return "system-threshold " + threshold(seconds);
    }

    /**
     * autoshutdown <idle minutes> <start hh:mm> <end hh:mm> shutdown|autowakeup|noshutdown
     */
    String buildAutoshutdownCommand(DevDB db) {
        String behavior;
        // Disabled shutdown wins even when wakeup is still set.
        if (!db.isShutdownEnabled())
            behavior = "noshutdown";
        else if (db.isWakeupEnabled())
            behavior = "autowakeup";
        else
            behavior = "shutdown";
        return "autoshutdown " + db.getShutdownIdleMin() + " "
                + clockTime(db.getShutdownPeriodStart()) + " "
                + clockTime(db.getShutdownPeriodEnd()) + " " + behavior;
    }

    /**
     * One threshold for the whole device, or on the component basis one group per component
     * with the thresholds of its levels; the last level of a component has none.
     */
    String buildDeviceThresholdsCommand(DevDB db, Device dev) {
        StringBuffer line = new StringBuffer("device-thresholds ")
                .append(dev.getPhysicalName()).append(' ');
        if (dev.getThresholdBasis() != Device.COMPONENT_BASIS)
            return line.append(threshold(dev.getThreshold())).toString();
        for (int c = 0; c < dev.cmpts.length; c++) {
            Level[] levels = dev.cmpts[c].levels;
            line.append(c == 0 ? "(" : " (");
            // Stops one short because the last level carries no threshold; two levels at 0 and 1
            // write "(0s)", and a single-level component writes "()".
            for (int l = 0; l < levels.length - 1; l++)
                line.append(l == 0 ? "" : " ").append(levels[l].threshold).append('s');
            line.append(')');
        }
        return line.toString();
    }

    private static String threshold(int seconds) {
        // Integer.MAX_VALUE is written as always-on instead of a second count; 300 becomes 300s.
        return seconds == Integer.MAX_VALUE ? "always-on" : seconds + "s";
    }

    private static String clockTime(int minutesSinceMidnight) {
        // Hours are not zero-padded: 1080 gives 18:00 and 485 gives 8:05.
        return String.format("%d:%02d", minutesSinceMidnight / 60, minutesSinceMidnight % 60);
    }
}
