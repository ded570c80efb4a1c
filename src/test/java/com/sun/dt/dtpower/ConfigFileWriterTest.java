/*
 * Writes one of each kind of power.conf line through ConfigFileWriter into a temporary file. It
 * then reads the file back with ConfigFileParser and checks that each line parses to the kind and
 * values written, and that the file then ends at EOF. The autoshutdown line is written three times
 * as wakeup and then shutdown are turned off. The device-thresholds line is written on the device
 * basis, with a finite and an always-on threshold, and on the component basis.
 */
package com.sun.dt.dtpower;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class ConfigFileWriterTest {

    /** Every line written reads back through ConfigFileParser to the values written. */
    @Test
    public void linesReadBackToTheValuesWritten() throws Exception {
        File file = File.createTempFile("power", ".conf");
        file.deleteOnExit();
        ConfigFileWriter cfw = new ConfigFileWriter(file.getPath());
        DevDB db = new DevDB();
        // The Shutdown arguments are shutdown on, wakeup on, start 17:30 (1050 minutes), end 7:05
        // (425 minutes) and 45 idle minutes, as the parser's values below show.
        db.shutdown = db.new Shutdown(true, true, 17 * 60 + 30, 7 * 60 + 5, 45);

        cfw.writeLine(cfw.buildAutopmCommand(true));
        cfw.writeLine(cfw.buildAutopmCommand(false));
        // 5400 seconds is written as 5400s and read back in seconds; Integer.MAX_VALUE is written
        // as always-on and read back as Integer.MAX_VALUE.
        cfw.writeLine(cfw.buildSysThresholdCommand(5400));
        cfw.writeLine(cfw.buildSysThresholdCommand(Integer.MAX_VALUE));
        cfw.writeLine(cfw.buildAutoshutdownCommand(db));
        // With wakeup off and shutdown on, the line ends in shutdown. With shutdown off it ends in
        // noshutdown whatever wakeup holds, because buildAutoshutdownCommand checks shutdown
        // first.
        db.enableWakeup(false);
        cfw.writeLine(cfw.buildAutoshutdownCommand(db));
        db.enableShutdown(false);
        cfw.writeLine(cfw.buildAutoshutdownCommand(db));
        cfw.writeLine(cfw.buildDeviceThresholdsCommand(db,
                new Device("dad0", "/pci@1f,0/ide@d/dad@0,0", new Cmpt[] { new Cmpt() }, 1800, Device.DEVICE_BASIS)));
        cfw.writeLine(cfw.buildDeviceThresholdsCommand(db,
                new Device("dad1", "/dad1", new Cmpt[] { new Cmpt() }, Integer.MAX_VALUE, Device.DEVICE_BASIS)));
        // On the component basis each component lists the thresholds of all its levels but the
        // last. This line ends in (120s) (30s 3600s), and the device threshold of 0 is not
        // written.
        Cmpt spindle = new Cmpt("spindle", new Level[] { new Level("on", 0, 120), new Level("off", 1, 0) });
        Cmpt arm = new Cmpt("arm", new Level[] { new Level("a", 0, 30), new Level("b", 1, 3600), new Level("c", 2, 0) });
        cfw.writeLine(cfw.buildDeviceThresholdsCommand(db,
                new Device("st0", "/st0", new Cmpt[] { spindle, arm }, 0, Device.COMPONENT_BASIS)));
        cfw.close();

        ConfigFileParser cfp = new ConfigFileParser(file.getPath());
        assertEquals(ConfigFileParser.AUTOPM, cfp.parseNext());
        assertTrue(cfp.isEnabled1());
        assertEquals(ConfigFileParser.AUTOPM, cfp.parseNext());
        assertFalse(cfp.isEnabled1());
        assertEquals(ConfigFileParser.SYSTEM_THRESHOLD, cfp.parseNext());
        assertEquals(5400, cfp.getThreshold());
        assertEquals(ConfigFileParser.SYSTEM_THRESHOLD, cfp.parseNext());
        assertEquals(Integer.MAX_VALUE, cfp.getThreshold());

        assertEquals(ConfigFileParser.AUTOSHUTDOWN, cfp.parseNext());
        assertEquals(45, cfp.getThreshold());
        assertEquals(1050, cfp.getTime1());
        assertEquals(425, cfp.getTime2());
        // For an autoshutdown line, isEnabled1 and isEnabled2 follow shutdown and wakeup in the
        // three cases: autowakeup, shutdown and noshutdown.
        assertTrue(cfp.isEnabled1() && cfp.isEnabled2());
        assertEquals(ConfigFileParser.AUTOSHUTDOWN, cfp.parseNext());
        assertTrue(cfp.isEnabled1() && !cfp.isEnabled2());
        assertEquals(ConfigFileParser.AUTOSHUTDOWN, cfp.parseNext());
        assertFalse(cfp.isEnabled1() || cfp.isEnabled2());

        assertEquals(ConfigFileParser.DEVICE_THRESHOLDS, cfp.parseNext());
        assertEquals("/pci@1f,0/ide@d/dad@0,0", cfp.getDevice().getPhysicalName());
        assertEquals(1800, cfp.getDevice().getThreshold());
        assertEquals(Device.DEVICE_BASIS, cfp.getDevice().getThresholdBasis());
        assertEquals(ConfigFileParser.DEVICE_THRESHOLDS, cfp.parseNext());
        assertEquals("/dad1", cfp.getDevice().getPhysicalName());
        Device alwaysOn = cfp.getDevice();
        // An always-on device-basis line parses to a device without components, and clone and
        // equals are checked on that device.
        assertNull(alwaysOn.cmpts);
        assertEquals(alwaysOn, alwaysOn.clone());
        assertFalse(alwaysOn.equals(null) || alwaysOn.equals("/dad1"));
        assertEquals(ConfigFileParser.DEVICE_THRESHOLDS, cfp.parseNext());
        Cmpt[] cmpts = cfp.getDevice().cmpts;
        assertEquals(2, cmpts.length);
        // The line holds only thresholds, so the parsed levels are compared with Level objects
        // built from a threshold alone.
        assertArrayEquals(new Level[] { new Level(120) }, cmpts[0].levels);
        assertArrayEquals(new Level[] { new Level(30), new Level(3600) }, cmpts[1].levels);
        assertEquals(ConfigFileParser.EOF, cfp.parseNext());
    }
}
