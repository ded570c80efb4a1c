/*
 * Holds one power-management configuration: either the live system settings, which the int
 * constructor reads through SystemInterrogator, or a scheme that the String constructor parses
 * from a file. The int constructor has to run first, because it fills the static fields that
 * scheme loading and the inner classes read: the device list, the display device, the system
 * defaults and the permissions. Before it runs, those statics are still null, zero or false. Each
 * instance keeps its settings in three inner objects: Autopm for per-device overrides,
 * GlobalThresholds for the system, monitors and drives classes, and Shutdown for the automatic
 * shutdown window and statefile. The outer getters and setters delegate to these objects, and
 * equals compares two instances through them.
 */
package com.sun.dt.dtpower;

import java.io.File;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

class DevDB implements PowerManagementBehaviors {
    // Constant variables
    static final String CONFIG_FILE_PATH = "/etc/power.conf";
    /**
     * Same path as the one the no-argument Shutdown constructor builds from "/" and ".CPR"; the
     * five-argument Shutdown constructor uses this constant.
     */
    static final String STATEFILE_DEFAULT = "/.CPR";
    static final String NO_LOGICAL_NAME = "<none>";
    /**
     * Platform line separator, used only when building the toString output of DevDB and Shutdown.
     */
    static final String newLine = System.getProperty("line.separator");

    // Static State
    static Device[] allDevs;
    static Device[] driveDevices;
    static SystemInterrogator sysint; // system wide settings (class field)
    static boolean hasCprPerm; // does client have permission to make changes?
    static boolean hasPmPerm; // does client have permission to make changes?
    static boolean autopmDefault;
    static boolean shutdownCapable;
    static boolean shutdownDefault;
    static boolean wakeupCapable;

    static int systemThresholdDefault;
    static Device systemDisplayDevice; // system's description of possible display

    // Debugging
    boolean debugEquals = false;

    // Instance state
    Autopm autopm;
    /**
     * The int constructor sets a fixed text here; a DESCRIPTION command in a scheme file replaces
     * it.
     */
    String description;
    GlobalThresholds thresholds;
    Shutdown shutdown;
    boolean autopmEnabled;
    Device displayDevice;

    // This is for getting a static part of an instance... Without an instance!
    DevDB() {
    }

    /**
     * The int argument is ignored; it only gives the system-reading constructor a different
     * signature from the no-argument one.
     */
    DevDB(int dummy) throws DtpowerException {
        sysint = new SystemInterrogator();

        description = "Save power as customized by user";
        shutdown = new Shutdown();
        autopm = new Autopm(new Device[0]);

        // Defaults and capabilities are stored in statics, so scheme objects built later see the
        // same values. autopmEnabled is the one instance field set here.
        systemThresholdDefault = sysint.getSystemThresholdDefault();
        autopmEnabled = sysint.isAutopmEnabled();
        autopmDefault = sysint.isAutopmDefault(); // default 
        shutdownCapable = sysint.isShutdownCapable();
        shutdownDefault = sysint.isShutdownDefault(); // default
        wakeupCapable = sysint.isWakeupCapable();

        // Get list of devices and return only the customized ones.
        allDevs = sysint.getDevices();
        // Only customized devices that are not displays go into this instance's Autopm. The
        // display is handled separately through the monitors class.
        Vector devs = new Vector();
        int i, n = allDevs.length;
        for (i = 0; i < n; i++) {
            Device dev = allDevs[i];
            if (dev.isCustomized() && //is it customized
                    !"display".equals(dev.getDeviceType())) // exclude display
                devs.addElement(dev);
        }
        Device[] devArray = new Device[devs.size()];
        devs.toArray(devArray);
        // This replaces the empty placeholder Autopm. The constructor sorts devArray in place by
        // logical name.
        autopm = new Autopm(devArray);

        //find display device (if it exists):
        displayDevice = null;
        systemDisplayDevice = null;
        // The first display found wins. The instance and static fields then point to the same
        // Device object, so changes made through this instance's display are also visible through
        // systemDisplayDevice.
        for (i = 0; i < allDevs.length; i++) {
            if (allDevs[i].deviceType != null && allDevs[i].deviceType.equals("display")) {
                displayDevice = allDevs[i]; // details, thresholds, and customizations matter
                systemDisplayDevice = displayDevice; // details and event counts matter 
                break;
            }
        }

        // These depend on autopm settings and display data by design
        boolean systemEnabled = autopmEnabled;
        int system = sysint.getSystemThreshold();
        boolean monitorsEnabled = calculateMonitorsEnabled(displayDevice);
        int monitors = calculateMonitorsThreshold(displayDevice, monitorsEnabled, system);
        // Runs after autopm is assigned. It reads the static drive cache built from allDevs, not
        // the customized list.
        boolean drivesEnabled = calculateDrivesEnabled();
        int drives = calculateDrivesThreshold(drivesEnabled, system);
        thresholds = new GlobalThresholds(systemEnabled, system, monitorsEnabled, monitors, drivesEnabled, drives);

        // Replaces the placeholder Shutdown with system values, including the statefile directory
        // and name.
        shutdown = new Shutdown(sysint.isShutdownEnabled(), sysint.isWakeupEnabled(),
                sysint.getShutdownPeriodStart(), sysint.getShutdownPeriodEnd(), sysint.getShutdownIdleMin(),
                sysint.getStatefileDirectory(), sysint.getStatefileName());

        hasCprPerm = sysint.isCprEditable();
        hasPmPerm = sysint.isPmEditable();
    }

    /**
     * Builds a scheme object whose starting point is the system display and the system defaults;
     * file commands then override it. It depends on statics the int constructor filled. A parse
     * failure leaves the object unfinished, because the exception propagates out.
     */
    DevDB(String schemePath) throws Exception {

        // Defaults that stay in place when the scheme has no AUTOSHUTDOWN or device commands.
        shutdown = new Shutdown();
        autopm = new Autopm(new Device[0]);

        // Kept until EOF and applied only then, so a STATEFILE command placed before AUTOSHUTDOWN
        // still wins. The five-argument Shutdown it creates would otherwise reset the path to
        // STATEFILE_DEFAULT.
        String statefile = null;

        // start from a copy of the system's display device.
        // display may be absent.
        if (systemDisplayDevice != null) {
            // A clone is used so that scheme edits do not change the shared system display device.
            // The block runs only when the clone is non-null. It assumes at least two components,
            // each with at least one level.
            displayDevice = (Device) systemDisplayDevice.clone();
            if (displayDevice != null) {
                displayDevice.setCustomized(false);
                displayDevice.setEnabled(true);
                //Warning -- these depend on component order!
                // last level of the first component
                int numLevels = displayDevice.cmpts[0].levels.length;
                // A display that is not framebuffer power manageable gets a 0 second threshold
                // instead of 1 for the last level of the first component.
                displayDevice.cmpts[0].levels[numLevels - 1].threshold =
                        (displayDevice.state & Device.DEVICE_FBPM_NOT_SUPPORTED) != 0 ? 0 : 1; // 0 or 1 sec threshold
                // last level of the second component
                numLevels = displayDevice.cmpts[1].levels.length;
                displayDevice.cmpts[1].levels[numLevels - 1].threshold =
                        1;
                // Starts the display on the system default with the default basis.
                // calculateMonitorsEnabled below therefore marks it not customized.
                displayDevice.threshold = getSystemThresholdDefault();
                displayDevice.thresholdBasis = Device.DEFAULT_BASIS;
            }
        }

        // autopmEnabled is still false at this point, so an enabled, well-formed display yields
        // true. calculateMonitorsThreshold then returns the display threshold, which was just set
        // to the system default.
        boolean monitorsEnabled = calculateMonitorsEnabled(displayDevice);
        thresholds = new GlobalThresholds(monitorsEnabled,
                calculateMonitorsThreshold(displayDevice, monitorsEnabled, getSystemThresholdDefault()));

        if (displayDevice != null) {
            // Moves the display to the device basis and enables it, unless the default is
            // Integer.MAX_VALUE. It also splits the default across the second component's levels.
            setMonitorsThreshold(getSystemThresholdDefault(), true);
        }

        Vector devices = new Vector();
        ConfigFileParser cfp = new ConfigFileParser(schemePath);

        int cmdType;
        theLoop:
        while (true) {
            // Reads commands until EOF ends the scheme; an unknown code throws ParseException.
            switch (cmdType = cfp.parseNext()) {
                case ConfigFileParser.SYSTEM_THRESHOLD:
                    setSystemThreshold(cfp.getThreshold());
                    break;
                case ConfigFileParser.CLASS_THRESHOLD:
                    // A monitors class command is honoured only when a display exists. Otherwise
                    // the class is switched off and the file's threshold is ignored.
                    if (cfp.getString().equals("monitors")) {
                        if (displayDevice != null) {
                            thresholds.enableMonitorsClass(true);
                            setMonitorsThreshold(cfp.getThreshold(), true);
                            displayDevice.setCustomized(true);
                        } else {
                            thresholds.enableMonitorsClass(false);
                        }
                    } else if (cfp.getString().equals("drives")) {
                        thresholds.enableDrivesClass(true);
                        setDrivesThreshold(cfp.getThreshold());
                    } else {
                        // Only "monitors" and "drives" are accepted as class names; any other name
                        // throws InternalError.
                        throw new InternalError();
                    }
                    break;
                case ConfigFileParser.DEVICE_THRESHOLDS:
                    // Device entries are collected in file order; Autopm sorts them at EOF.
                    devices.addElement(cfp.getDevice());
                    break;
                case ConfigFileParser.AUTOSHUTDOWN:
                    boolean shutdownEnabled;
                    // When the parser reports behavior 0, the enabled flag comes from the static
                    // shutdownDefault. Wakeup, the times and the idle minutes still come from the
                    // file.
                    if (cfp.getBehavior() == 0)
                        shutdownEnabled = shutdownDefault;
                    else // otherwise use the scheme's setting
                        shutdownEnabled = cfp.isEnabled1();
                    shutdown = new Shutdown(shutdownEnabled, cfp.isEnabled2(),
                            cfp.getTime1(), cfp.getTime2(), cfp.getThreshold());
                    break;
                case ConfigFileParser.STATEFILE:
                    statefile = cfp.getString();
                    break;
                case ConfigFileParser.AUTOPM:
                    // When the parser reports behavior 5, the static autopmDefault is used. The
                    // system threshold class is enabled or disabled to match autopm.
                    if (cfp.getBehavior() == 5)
                        autopmEnabled = autopmDefault;
                    else
                        autopmEnabled = cfp.isEnabled1();
                    thresholds.enableSystemThreshold(autopmEnabled);
                    break;
                case ConfigFileParser.DESCRIPTION:
                    description = cfp.getString();
                    break;
                case ConfigFileParser.EOF: // end of scheme
                    // Applies the deferred statefile path after every command has been seen, so
                    // command order cannot undo it.
                    if (shutdown != null && statefile != null) {
                        setStatefilePath(statefile);
                    }
                    Device[] devArray = new Device[devices.size()];
                    devices.toArray(devArray);
                    autopm = new Autopm(devArray);
                    break theLoop;
                default:
                    throw new ParseException("Unrecognized commanand in scheme file.", 0);
            }
        }
    }

    /**
     * Drives count as a class only when every drive uses the device basis with one shared
     * threshold. No drives means not enabled.
     */
    private boolean calculateDrivesEnabled() {
        Device[] devs = autopm.getDriveDevices();
        if (devs.length == 0)
            return false;

        // Example: two disks on the device basis with 300 and 300 give true. If one has 600, or
        // one uses the default basis, the result is false.
        int firstThreshold = devs[0].threshold; // disable if different
        if (devs[0].thresholdBasis != Device.DEVICE_BASIS)
            return false;
        for (int i = 1; i < devs.length; i++) {
            if (devs[i].thresholdBasis != Device.DEVICE_BASIS // disable if any are default
                    || devs[i].threshold != firstThreshold)
                return false;
        }
        return true;
    }

    /**
     * When enabled is true, calculateDrivesEnabled has already seen at least one drive and found
     * every threshold equal. The first drive's value then stands for all of them, so devs[0]
     * exists. When enabled is false, the given default comes back.
     */
    int calculateDrivesThreshold(boolean enabled, int defThreshold) {
        if (!enabled)
            return defThreshold;
        // return the value of the first drive (if any)
        Device[] devs = getDriveDevices();
        return devs[0].threshold;
    }

    /**
     * Sets the customized flag as a side effect: true exactly when the display is off the default
     * basis. Example: default basis, display enabled and autopm off gives true; the same display
     * with autopm on gives false. A missing or malformed display gives false and the flag is left
     * alone.
     */
    private boolean calculateMonitorsEnabled(Device dev) {

        if (!isDisplayPresentAndWellFormed(dev))
            return false;

        // class is "customized" if min threshold is not default
        // (sort of diverging from the other components definition of customized
        // in a nice neat way.)
        dev.setCustomized(dev.thresholdBasis != Device.DEFAULT_BASIS); // class "enabled" 
        // enabled by design
        return dev.isCustomized() ||
                (dev.isEnabled() && !autopmEnabled); // but user probably did not know
    }

    /**
     * Returns 0 when the display is missing or malformed. Returns the display's threshold when the
     * class is off or the display is on. Returns Integer.MAX_VALUE when the class is on but the
     * display is off; setMonitorsThreshold turns that value back into a disabled display.
     */
    private int calculateMonitorsThreshold(Device dev, boolean enabled, int defThreshold) {
        if (!isDisplayPresentAndWellFormed(dev)) // no threshold if device not present
            return 0;

        // this device must operate on system threshold. 
        if (!enabled) // write system threshold
            return dev.threshold;
        // this device must operate on device banks
        if (dev.isEnabled()) {
            return dev.threshold; // write min threshold
        } else {
            return Integer.MAX_VALUE;	// write infinity
        }
    }

    /**
     * Enumerates this instance's customized devices in logical-name order.
     */
    Enumeration devices() {
        return autopm.devices();
    }

    /**
     * Only the flag changes here. Unlike the AUTOPM scheme command, this leaves the system
     * threshold class alone.
     */
    void enableAutopm(boolean enable) {
        autopmEnabled = enable;
    }

    void enableDrivesClass(boolean enable) {
        thresholds.enableDrivesClass(enable);
    }

    /**
     * Disabling shutdown also clears wakeup inside Shutdown; enabling it leaves wakeup unchanged.
     */
    void enableShutdown(boolean enable) {
        shutdown.enableShutdown(enable);
    }

    void enableSystemThreshold(boolean enable) {
        thresholds.enableSystemThreshold(enable);
    }

    void enableWakeup(boolean enable) {
        shutdown.enableWakeup(enable);
    }

    // validate state changes without validating events
    public boolean equals(Object obj) {
        // Any argument that is not a DevDB throws ClassCastException. With debugEquals set, the
        // numbered prints show which check ended the comparison. Description, statefile and
        // permissions are not compared.
        DevDB other = (DevDB) obj;
        if (debugEquals) System.out.println("equals 1");
        if (autopmEnabled != other.autopmEnabled) return false;
        if (debugEquals) System.out.println("equals 2");
        if (shutdown.isShutdownEnabled() !=
                other.shutdown.isShutdownEnabled()) return false;
        if (debugEquals) System.out.println("equals 3");
        if (!shutdown.equals(other.shutdown)) return false;
        if (debugEquals) System.out.println("equals 4");
        if (!thresholds.equals(other.thresholds)) return false;
        if (debugEquals) System.out.println("equals 5");
        if (!autopm.equals(other.autopm)) return false;
        if (debugEquals) System.out.println("equals 6");
        return true;
    }

    // Getters and Setters
    int getAutopmBehavior() {
        return autopm.getBehavior();
    }

    Device[] getCustomizedDevices() {
        return autopm.getCustomizedDevices();
    }

    String getDescription() {
        return description;
    }

    /**
     * The search covers every system device in allDevs, not only this scheme's customized ones.
     */
    Device getDevice(String physName) { // find physical name
        return autopm.getDevice(physName);
    }

    Device getDisplayDevice() { // may be null
        return displayDevice;
    }

    Device[] getDriveDevices() {
        return autopm.getDriveDevices();
    }

    int getDrivesThreshold() {
        return thresholds.getDrivesThreshold();
    }

    int getMonitorsThreshold() {
        return thresholds.getMonitorsThreshold();
    }

    int getShutdownIdleMin() {
        return shutdown.getIdleThresholdMin();
    }

    int getShutdownPeriodEnd() {
        return shutdown.getEndTime();
    }

    int getShutdownPeriodStart() {
        return shutdown.getStartTime();
    }

    String getStatefileDirectory() {
        return shutdown.getStatefileDirectory();
    }

    String getStatefilePath() {
        return shutdown.getStatefilePath();
    }

    int getSystemThreshold() {
        return thresholds.getSystemThreshold();
    }

    /**
     * This is the static value from the int constructor; it is 0 if that constructor has not run.
     */
    int getSystemThresholdDefault() {
        return systemThresholdDefault;
    }

    boolean isAutopmDefault() {
        return autopmDefault;
    }

    boolean isAutopmEnabled() {
        return autopmEnabled;
    }

    boolean isCprEditable() {
        return hasCprPerm;
    }

    private boolean isDisplayPresentAndWellFormed(Device dev) {
        // Requires exactly two components and four levels in the second.
        // setComponentThresholdsFromDeviceThreshold relies on that count, since its times array
        // holds three entries.
        return (dev != null && dev.cmpts.length == 2 && dev.cmpts[1].levels.length == 4);
    }

    boolean isDrivesClassEnabled() {
        return thresholds.isDrivesClassEnabled();
    }

    boolean isMonitorsClassEnabled() {
        return thresholds.isMonitorsClassEnabled();
    }

    boolean isPmEditable() {
        return hasPmPerm;
    }

    boolean isShutdownCapable() {
        return shutdownCapable;
    }

    boolean isShutdownDefault() {
        return shutdownDefault;
    }

    boolean isShutdownEnabled() {
        return shutdown.isShutdownEnabled();
    }

    boolean isSystemThresholdEnabled() {
        return thresholds.isSystemThresholdEnabled();
    }

    boolean isSystemThresholdModified() {
        return thresholds.isSystemThresholdModified();
    }

    boolean isWakeupCapable() {
        return wakeupCapable;
    }

    boolean isWakeupEnabled() {
        return shutdown.isWakeupEnabled();
    }

    void setAutopmBehavior(int behavior) {
        autopm.setBehavior(behavior);
    }

    void setDescription(String desc) {
        description = desc;
    }

    /**
     * Passes straight through to the static SystemInterrogator, so the int constructor must have
     * created it first.
     */
    void setDisplayThresholds(Device d) throws DtpowerException {
        sysint.setDisplayThresholds(d);
    }

    void setDrivesThreshold(int seconds) {
        thresholds.setDrivesThreshold(seconds);
    }

    void setMonitorsEnabled(boolean enable) {
        thresholds.enableMonitorsClass(enable);
    }

    /**
     * When recalc is true, the second component's levels are recomputed from seconds. When it is
     * false, they keep their current values.
     */
    void setMonitorsThreshold(int seconds, boolean recalc) {
        thresholds.setMonitorsThreshold(seconds, recalc);
    }

    void setShutdownIdleMin(int minutes) {
        shutdown.setIdleThresholdMin(minutes);
    }

    void setShutdownPeriodEnd(int seconds) {
        shutdown.setEndTime(seconds);
    }

    void setShutdownPeriodStart(int seconds) {
        shutdown.setStartTime(seconds);
    }

    void setStatefileDirectory(String directory) {
        shutdown.setStatefileDirectory(directory);
    }

    void setStatefilePath(String path) {
        shutdown.setStatefilePath(path);
    }

    void setSystemThreshold(int seconds) {
        thresholds.setSystemThreshold(seconds);
    }

    public String toString() {
        // Expects thresholds to be non-null; shutdown is appended only when present.
        StringBuffer theString = new StringBuffer();
        theString.append("[start of DevDB]");
        theString.append(newLine);
        theString.append("description: " + description);
        theString.append(newLine);
        theString.append("autopmEnabled: ".concat("" + autopmEnabled));
        theString.append(newLine);
        theString.append(thresholds.toString());
        theString.append(newLine);
        if (shutdown != null)
            theString.append(shutdown.toString());
        theString.append("[end of DevDB]");
        return new String(theString);
    }

    /**
     * Puts every drive back on the default basis, using the current system threshold.
     */
    void unsetDrivesThreshold() {
        thresholds.unsetDrivesThreshold();
    }

    /**
     * A scheme's per-device overrides, sorted by logical name, plus a behavior value that stays -1
     * until setBehavior is called.
     */
    class Autopm {
        Device[] customizedDevices; // scheme definition of autopm
        int behavior; // keyword autopm

        Autopm() {
            customizedDevices = new Device[0];
            behavior = -1;
        }

        Autopm(Device[] devArray) {
            customizedDevices = devArray;
            // Sorts the caller's array in place rather than a copy. Logical names must be
            // non-null, because compareTo is called on the first one.
            Arrays.sort(customizedDevices, new Comparator() {
                // If customizedDevices is NOT sorted, equals() may fail.
                public int compare(Object o1, Object o2) {

                    String ln1 = ((Device) o1).getLogicalName();
                    String ln2 = ((Device) o2).getLogicalName();

                    return ln1.compareTo(ln2);
                }

            });
            behavior = -1;
        }

        Enumeration devices() {
            // The anonymous Enumeration keeps the array reference current at creation. Calling
            // nextElement past the end throws ArrayIndexOutOfBoundsException.
            return new Enumeration() {
                Device[] cp = Autopm.this.getCustomizedDevices();
                int index = 0;

                public boolean hasMoreElements() {
                    return index < cp.length;
                }

                public Object nextElement() {
                    return cp[index++];
                }

            };
        }

        /**
         * Compares the two arrays index by index on physical name, basis and threshold. This only
         * works because both constructors sorted by logical name. Example: two schemes listing the
         * same two disks in opposite file order still compare equal.
         */
        public boolean equals(Object obj) {
            Autopm other = (Autopm) obj;
            Device[] cp1 = customizedDevices;
            Device[] cp2 = other.customizedDevices;
            int cp1Len = cp1.length;
            if (debugEquals) System.out.println("equals 21");
            if (cp1Len != cp2.length) return false;
            if (debugEquals) System.out.println("equals 22");
            // this requires Autopm object conditioning by its constructor
            for (int i = 0; i < cp1Len; i++) {
                Device d1 = cp1[i];
                Device d2 = cp2[i];
                if (debugEquals) System.out.println("equals 23");
                if (!d1.getPhysicalName().equals(d2.getPhysicalName())) return false;
                if (debugEquals) System.out.println("equals 24");
                if (d1.thresholdBasis != d2.thresholdBasis) return false;
                if (debugEquals) System.out.println("equals 25");
                if (d1.getThreshold() != d2.getThreshold()) return false;
            }
            if (debugEquals) System.out.println("equals 26");
            return true;
        }

        int getBehavior() {
            return behavior;
        }

        Device[] getCustomizedDevices() {
            return customizedDevices;
        }

        Device getDevice(String physName) {
            // Linear scan of allDevs by longName; returns null when nothing matches.
            for (int i = 0; i < allDevs.length; i++) {
                if (allDevs[i].longName.equals(physName))
                    return allDevs[i];
            }
            return null;
        }

        /**
         * The first call caches every "disk" device in the static driveDevices, and later calls
         * return that same array. Drive objects are therefore shared by all instances, and
         * threshold changes made through one DevDB are seen by every other.
         */
        Device[] getDriveDevices() {
            Vector vec = new Vector();

            if (driveDevices == null) {
                int i = -1;
                for (i = 0; i < allDevs.length; i++) {
                    if ("disk".equals(allDevs[i].deviceType))
                        vec.addElement(allDevs[i]);
                }
                driveDevices = new Device[vec.size()];
                vec.toArray(driveDevices);
            }
            return driveDevices;

        }

        void setBehavior(int behavior) {
            this.behavior = behavior;
        }

        /**
         * Appends every system device in allDevs, not just the customized ones held here.
         */
        public String toString() {
            StringBuffer devString = new StringBuffer(1000);
            for (int i=0; i<allDevs.length; i++)
                devString.append(allDevs[i]);
            return new String(devString);
        }

    }

    /**
     * The enabled flag and threshold, in seconds, for each of the three classes: system, monitors
     * and drives. The monitors and drives setters also write through to the display and drive
     * devices.
     */
    class GlobalThresholds {
        boolean systemEnabled;
        int systemThreshold;
        boolean monitorsEnabled;
        int monitorsThreshold;
        boolean drivesEnabled;
        int drivesThreshold;

        GlobalThresholds() {
            systemThreshold = systemThresholdDefault; // lets you get away with no system interrogator
            monitorsThreshold = systemThresholdDefault;
            drivesThreshold = systemThresholdDefault;
            drivesEnabled = false;
            monitorsEnabled = false;
            systemEnabled = false;
        }

        GlobalThresholds(boolean monitorsEnabled, int monitorsThreshold) {
            this();
            this.monitorsEnabled = monitorsEnabled;
            this.monitorsThreshold = monitorsThreshold;
        }

        /**
         * The int constructor uses this form with values read from the system. The other
         * constructors start from systemThresholdDefault with every class disabled.
         */
        GlobalThresholds(boolean en, int sys,
                         boolean monitorsEnabled, int monitors,
                         boolean drivesEnabled, int drives) {
            systemEnabled = en;
            systemThreshold = sys;
            this.monitorsEnabled = monitorsEnabled;
            this.monitorsThreshold = monitors;
            this.drivesEnabled = drivesEnabled;
            this.drivesThreshold = drives;
        }

        void enableDrivesClass(boolean enable) {
            drivesEnabled = enable;
        }

        void enableMonitorsClass(boolean enable) {
            monitorsEnabled = enable;
        }

        void enableSystemThreshold(boolean enable) {
            systemEnabled = enable;
        }

        // full validation here
        public boolean equals(Object obj) {
            // The system threshold counts only when the system class is enabled. Displays are
            // compared only when both enclosing DevDB objects have one. The monitors fields
            // themselves are not compared; the display devices stand in for them.
            GlobalThresholds other = (GlobalThresholds) obj;
            if (debugEquals) System.out.println("equals 10");
            if (systemEnabled != other.systemEnabled) return false;
            if (debugEquals) System.out.println("equals 11");
            if (systemEnabled && (systemThreshold != other.systemThreshold)) return false;
            if (debugEquals) System.out.println("equals 12");
            Device display = getDisplayDevice();
            Device otherDisplay = other.getDisplayDevice();
            if (display != null && otherDisplay != null) {
                if (display.isEnabled() != otherDisplay.isEnabled()) return false;
                if (debugEquals) System.out.println("equals 13");
                if (display.isEnabled()) {
                    if (display.getThreshold() != otherDisplay.getThreshold()) return false;
                    if (!display.equals(otherDisplay)) return false;
                }
            }
            if (debugEquals) System.out.println("equals 14");
            // As for the system, the drives threshold only matters when the drives class is enabled.
            if (drivesEnabled != other.drivesEnabled ||
                    (drivesEnabled && drivesThreshold != other.drivesThreshold)) return false;
            return true;
        }

        Device getDisplayDevice() {
            // Reads the display of the enclosing DevDB, so other.getDisplayDevice() in equals
            // returns the other object's display.
            return DevDB.this.displayDevice;
        }

        int getDrivesThreshold() {
            return drivesThreshold;
        }

        int getMonitorsThreshold() {
            return monitorsThreshold;
        }

        int getSystemThreshold() {
            return systemThreshold;
        }

        boolean isDrivesClassEnabled() {
            return drivesEnabled;
        }

        boolean isMonitorsClassEnabled() {
            return monitorsEnabled;
        }

        boolean isSystemThresholdEnabled() {
            return systemEnabled;
        }

        boolean isSystemThresholdModified() {
            // Compares against the static default. Any value other than the one the int
            // constructor read counts as modified.
            return systemThreshold != systemThresholdDefault;
        }

        // splits the device threshold 80/10/10 over the second component's levels
        void setComponentThresholdsFromDeviceThreshold(Device dev, int seconds) {
            // These three factors cover the first three of the second component's four levels; the
            // last level is left unchanged.
            float[] thresholdFactors = {0.8f, 0.1f, 0.1f};
            int[] times = new int[3];
            if (!isDisplayPresentAndWellFormed(dev)) return;
            Cmpt c = dev.cmpts[0];
            // The first level of the first component always gets threshold 0 here.
            c.levels[0].threshold = 0;
            c = dev.cmpts[1];
            int sum = 0;
            float floatThreshold = seconds;
            // Example: 100 seconds gives 80, 10 and 10, which sum to 100. Seven seconds truncates
            // to 5, 0 and 0.
            for (int i = 0; i < c.levels.length - 1; i++) {
                times[i] = (int) (floatThreshold * thresholdFactors[i]);
                sum += times[i];
            }
            // The remainder lost to truncation goes onto the first level. In the seven-second
            // case, 7 minus 5 is 2, so the levels become 7, 0 and 0.
            int difference = seconds - sum;
            int count = c.levels.length;
            if (difference > 0)
                times[0] += difference;
            for (int i = 0; i < count - 1; i++)
                c.levels[i].threshold = times[i];
        }

        // In the default state, the drive defaults to the system threshold.
        // A threshold on an individual drive indicates that the drive has
        // customized its threshold (its threshold basis will be the device basis)
        // and it needs to be reset when the global drive threshold is set.
        void setDrivesThreshold(int seconds) {
            // drivesEnabled is not changed here. Every shared drive is switched to the device
            // basis with this threshold.
            drivesThreshold = seconds;
            Device[] drives = autopm.getDriveDevices();
            for (int i = 0; i < drives.length; i++) {
                drives[i].thresholdBasis = Device.DEVICE_BASIS;
                drives[i].threshold = seconds;
            }
        }

        void setMonitorsThreshold(int seconds, boolean recalc) {
            // The value is stored even when no usable display exists; only the device updates are
            // skipped.
            monitorsThreshold = seconds;
            Device dev = getDisplayDevice();
            if (!isDisplayPresentAndWellFormed(dev))
                return;

            // Integer.MAX_VALUE stands for "never" and disables the display. In that case the
            // component split is skipped as well.
            dev.setEnabled(monitorsThreshold != Integer.MAX_VALUE);
            dev.threshold = seconds;
            dev.thresholdBasis = Device.DEVICE_BASIS;
            if (dev.threshold != Integer.MAX_VALUE &&
                    recalc == true)
                setComponentThresholdsFromDeviceThreshold(dev, seconds);
        }

        void setSystemThreshold(int seconds) {
            systemThreshold = seconds;
        }

        public String toString() {
            return "Thresholds: system " +
                    systemEnabled + "/" + systemThreshold + " " +
                    "monitors " + monitorsEnabled + "/" + monitorsThreshold + " " +
                    "drives " + drivesEnabled + "/" + drivesThreshold;
        }

        /**
         * Neither drivesEnabled nor drivesThreshold changes here. Only the shared drive devices
         * are reset, and they are marked not customized.
         */
        void unsetDrivesThreshold() {
            Device[] drs = autopm.getDriveDevices();
            for (int i = 0; i < drs.length; i++) {
                drs[i].thresholdBasis = Device.DEFAULT_BASIS;
                drs[i].threshold = getSystemThreshold();
                drs[i].setCustomized(false); // device not customized
            }
        }

    }

    /**
     * Automatic shutdown settings. The times are minutes after midnight, idleThresholdMin is in
     * minutes, and statefile is held as a File.
     */
    class Shutdown {
        boolean shutdownEnabled;
        boolean wakeupEnabled;
        int startTime;
        int endTime;
        int idleThresholdMin;
        File statefile;

        // Times are minutes after 12:00 midnight

        // Constructors
        Shutdown() {
            shutdownEnabled = false;
            wakeupEnabled = false;
            startTime = 18 * 60; // 6:00 PM
            endTime = 8 * 60; // 8:00 AM
            idleThresholdMin = 30; // 30 minutes
            statefile = new File("/", ".CPR");
        }

        /**
         * Used for scheme files; the statefile starts at STATEFILE_DEFAULT until setStatefilePath
         * replaces it.
         */
        Shutdown(boolean se, boolean we, int st, int et, int i) {
            shutdownEnabled = se; // shutdown enabled
            wakeupEnabled = we; // wakeup enabled
            startTime = st; // start Of Shutdown Period
            endTime = et; // end Of Shutdown Period
            idleThresholdMin = i; // Idle Minutes Before Shutdown
            statefile = new File(STATEFILE_DEFAULT);
        }

        Shutdown(boolean se, boolean we, int st, int et, int i,
                 String dir, String file) {
            shutdownEnabled = se; // shutdown enabled
            wakeupEnabled = we; // wakeup enabled
            startTime = st; // start Of Shutdown Period
            endTime = et; // end Of Shutdown Period
            idleThresholdMin = i; // Idle Minutes Before Shutdown
            statefile = new File(dir, file);
        }

        void enableShutdown(boolean enable) {
            shutdownEnabled = enable;
            if (!enable) // cannot have wakeup if no shutdown
                wakeupEnabled = false;
        }

        /**
         * Unlike enableShutdown, this does not check shutdownEnabled; wakeup can be set to true
         * while shutdown is off.
         */
        void enableWakeup(boolean enable) {
            wakeupEnabled = enable;
        }

        public boolean equals(Object obj) {
            // The statefile is not compared, so two schemes that differ only in statefile path are
            // equal.
            Shutdown other = (Shutdown) obj;
            return (shutdownEnabled == other.shutdownEnabled &&
                    wakeupEnabled == other.wakeupEnabled &&
                    startTime == other.startTime &&
                    endTime == other.endTime &&
                    idleThresholdMin == other.idleThresholdMin);
        }

        // Getters and Setters
        int getEndTime() {
            return endTime;
        }

        int getIdleThresholdMin() {
            return idleThresholdMin;
        }

        int getStartTime() {
            return startTime;
        }

        String getStatefileDirectory() {
            // For the default "/.CPR", this returns "/".
            return statefile.getParent();
        }

        String getStatefilePath() {
            return statefile.getPath();
        }

        boolean isShutdownEnabled() {
            return shutdownEnabled;
        }

        boolean isWakeupEnabled() {
            return wakeupEnabled;
        }

        void setEndTime(int t) {
            endTime = t;
        }

        void setIdleThresholdMin(int min) {
            idleThresholdMin = min;
        }

        void setStartTime(int t) {
            startTime = t;
        }

        void setStatefileDirectory(String dir) {
            // Keeps the current file name and replaces only the parent directory.
            String name = statefile.getName();
            statefile = new File(dir, name);
        }

        void setStatefilePath(String path) {
            statefile = new File(path);
        }

        public String toString() {
            // Statefile is left out; the result ends with the platform line separator, so
            // DevDB.toString can append its end marker directly.
            return "shutdown: enabled ".concat("" + shutdownEnabled).
                    concat(" autowakeup "
                            .concat("" + wakeupEnabled))
                    .concat(" start ".concat("" + startTime))
                    .concat(" end ".concat("" + endTime))
                    .concat(" idle ".concat("" + idleThresholdMin)).concat(newLine);
        }
    }
}
