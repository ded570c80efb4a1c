/*
 * Checks the paths that read and write the machine's settings against set power.conf and display
 * files. DevDB reads the settings, drives and display from those files. PowerStateChanger writes
 * values changed in a DevDB, and SystemInterrogator and the files must then read them back. DAD0
 * and DAD1 are the physical names of the two drives, and the other tests use them too.
 */
package com.sun.dt.dtpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class PowerStateChangerTest {

    static final String DAD0 = "/pci@1f,0/ide@d/dad@0,0";
    static final String DAD1 = "/pci@1f,0/ide@d/dad@1,0";

    @Rule
    public Machine machine = new Machine();

    @Test
    public void devDBReportsTheMachine() throws Exception {
        // One setting of each kind: a 1h system threshold, 20 idle minutes from 1:05 to 7:30 with
        // autowakeup, a statefile, and 45m for the second drive alone.
        machine.set("autopm enable\nsystem-threshold 1h\nautoshutdown 20 1:05 7:30 autowakeup\n"
                + "statefile /var/tmp/.CPR\ndevice-thresholds " + DAD1 + " 45m\n",
                "0 600 900 1200\n", "");
        DevDB db = new DevDB(1);

        assertTrue(db.isAutopmEnabled());
        assertEquals(3600, db.getSystemThreshold());
        // The default system threshold is 1800 seconds here, while the file sets one hour.
        assertEquals(1800, db.getSystemThresholdDefault());
        assertTrue(db.isShutdownEnabled() && db.isWakeupEnabled() && db.isWakeupCapable());
        assertEquals(65, db.getShutdownPeriodStart());
        assertEquals(450, db.getShutdownPeriodEnd());
        assertEquals(20, db.getShutdownIdleMin());
        assertEquals("/var/tmp/.CPR", db.getStatefilePath());
        assertTrue(db.isPmEditable() && db.isCprEditable());

        Device[] drives = db.getDriveDevices();
        assertEquals(2, drives.length);
        assertEquals(DAD0, drives[0].getPhysicalName());
        // The first drive has no device-thresholds line, so it has basis 0 and the one hour system
        // threshold.
        assertEquals(0, drives[0].getThresholdBasis());
        assertEquals(3600, drives[0].getThreshold());
        Device[] customized = db.getCustomizedDevices();
        // Only the drive with its own line counts as customized; 45m reads as 45 × 60 = 2700
        // seconds.
        assertEquals(1, customized.length);
        assertEquals(DAD1, customized[0].getPhysicalName());
        assertEquals(2700, customized[0].getThreshold());

        Device display = db.getDisplayDevice();
        // The display file starts with 0 and the display reports itself disabled; its threshold of
        // 1200 is the file's last field.
        assertFalse(display.isEnabled());
        assertEquals(1200, display.getThreshold());
        assertEquals(300, display.cmpts[1].levels[1].threshold);
    }

    @Test
    public void changePowerStateIsWhatTheMachineReportsNext() throws Exception {
        // The second drive starts on the component basis, with (2m).
        machine.set("statefile /.CPR\nautopm enable\ndevice-thresholds " + DAD1 + " (2m)\n"
                + "autoshutdown 30 18:00 8:00 shutdown\n", "1 1440 1620 1800\n", "Standard");
        DevDB db = new DevDB(1);
        db.enableAutopm(false);
        db.setSystemThreshold(7200);
        db.setDrivesThreshold(600);
        db.enableShutdown(false);
        db.setShutdownPeriodStart(21 * 60);
        // Hands the display device back unchanged, so the display file comes out as it went in.
        db.setDisplayThresholds(db.getDisplayDevice());

        new PowerStateChanger().changePowerState(db);

        // The statefile line stays first in the rewritten file.
        assertTrue(Machine.read(Machine.POWER_CONF).startsWith("statefile /.CPR\n"));
        SystemInterrogator si = new SystemInterrogator();
        assertFalse(si.isAutopmEnabled());
        assertEquals(7200, si.getSystemThreshold());
        assertFalse(si.isShutdownEnabled());
        assertEquals(21 * 60, si.getShutdownPeriodStart());
        // Both drives, the customized one included, come back on the device basis with the 600
        // seconds set above.
        for (Device drive : new Device[] { si.getDevices()[0], si.getDevices()[1] }) {
            assertEquals(Device.DEVICE_BASIS, drive.getThresholdBasis());
            assertEquals(600, drive.getThreshold());
        }
        assertEquals("1 1440 1620 1800", Machine.read(Machine.DPMS).trim());
    }
}
