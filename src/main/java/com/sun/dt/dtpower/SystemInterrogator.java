/*
 * Gathers power-management settings through native methods in the dtpower library and turns them
 * into Device objects and simple getters. The constructor reads the DPMS, CPR and permission
 * records first. buildDeviceArray then lists device names, sorts them by physical name and
 * converts each one through getDevice, which builds its components with getComponents and
 * getComponent. When DPMS is capable, a display device built from the DPMS record fills the last
 * slot of the array. Shutdown and wakeup getters read the CPR record cached at construction, the
 * system threshold and PM state are queried from native code on every call, and
 * setDisplayThresholds writes monitor timeouts back.
 */
package com.sun.dt.dtpower;

import java.util.Arrays;

public class SystemInterrogator
{
    // names used for the display device
    static final String DISPLAY_PHYSICAL_NAME    = "/system-display(s)";
    static final String DISPLAY_LOGICAL_NAME     = "display(s)";
    static final String DISPLAY_FB_NAME          = "fb(s)";
    static final String DISPLAY_MONITOR_NAME     = "monitor(s)";

    /**
     * Name of the native library loaded by the static initializer; every native method in this
     * class depends on it being loaded.
     */
    private static final String lib = "dtpower";
    /* internal rep and access methods */

    private Device[]            devices     = null;
    private DpmsInfo            dpmsInfo    = null;
    private CprInfo             cprInfo     = null;
    private Permissions         permission  = null;

    static {
    	// Runs once when the class is initialized, so the library is in place before the
    	// constructor's first native call.
    	System.loadLibrary(lib);
    }

    public SystemInterrogator()
    {
        /* must do system Dpms Info first , Monitor power settings used for empty disply device */
        dpmsInfo = getDpmsInfo();
        cprInfo = getCprInfo();
        permission = getPermissions();
        // Must come after getDpmsInfo, because buildDeviceArray reads dpmsInfo.capable and
        // buildDisplayDevice reads the other DPMS fields.
        buildDeviceArray();
    }

    private void buildDeviceArray()
    {
        // The boolean is: if we have a (DPMS capable) display device or not.
        boolean hasDisplayDevice = dpmsInfo.capable;

        DeviceName[] devnames;
        try {
            devnames = getAllDeviceNames();
        	// The sort uses DeviceName.compareTo, so devices are ordered by physical name only.
        	Arrays.sort(devnames);// not relying on getAllDeviceNames() return value to be sorted
            // The array gets one spare slot when a display exists: for example, 3 names plus a
            // display gives length 4, with slots 0 to 2 filled here and slot 3 left for the
            // display.
            devices = new Device[devnames.length + (hasDisplayDevice ? 1 : 0)];
            for (int dc = 0; dc < devnames.length; dc++) {
                devices[dc] = getDevice(devnames[dc]);
            }
        } catch (DtpowerException e) {
            // If getAllDeviceNames throws, no devices are listed and the array holds only the
            // display slot, or is empty when there is no DPMS display.
            devices = new Device[hasDisplayDevice ? 1 : 0];
        }
        if (hasDisplayDevice) {
            // buildDisplayDevice place a device in the last entry of
            // the array in place of the devnames[]
            Device display = buildDisplayDevice();
            devices[devices.length - 1] = display;
        }
    }

    /**********************************************************************************************
     * build a complete display device (can contain only 1 physical device) includes components for
     * display and for monitor power management
     */
    private Device buildDisplayDevice()
    {
        // Component 0 holds the framebuffer On/Off levels and component 1 holds the four monitor
        // levels; setDisplayThresholds relies on the monitor being at index 1.
        Cmpt [] components = new Cmpt [2];
        Level [] levels;
        
        // First component is the framebuffer Powerlevels (On - Off)
        levels = new Level[2];
        levels[0] = new Level("On", 0, 0);
        // The Off level's threshold carries a flag rather than a time: 1 when framebuffer power
        // management is on, otherwise 0.
        levels[1] = new Level("Off", 1, dpmsInfo.fbpmOn ? 1 : 0);
        components[0] = new Cmpt(DISPLAY_FB_NAME, levels, 0);

        // Second, the dpms part (monitor)
        // enabled refers to dpms
        boolean dpmsEnabled = dpmsInfo.enabled;
        levels = new Level[4];
        levels[0] = new Level("On", 0, dpmsInfo.on_stby);
        // DPMS timeouts are cumulative, while levels store the time spent in each step; for
        // example, on_stby 600, on_susp 900 and on_off 1200 give On 600, Standby 300 and Suspend
        // 300. A zero timeout is kept as 0 rather than producing a negative difference.
        levels[1] = new Level("Standby", 1, dpmsInfo.on_susp > 0 ? dpmsInfo.on_susp - dpmsInfo.on_stby : dpmsInfo.on_susp);
        levels[2] = new Level("Suspend", 2, dpmsInfo.on_off > 0 ? dpmsInfo.on_off - dpmsInfo.on_susp : dpmsInfo.on_off);
        // As with the framebuffer, the Off threshold is a flag: 1 when DPMS is enabled, otherwise
        // 0.
        levels[3] = new Level("Off", 3, dpmsEnabled ? 1 : 0);

        components[1] = new Cmpt(DISPLAY_MONITOR_NAME, levels, 0);

        Device device = new Device(DISPLAY_LOGICAL_NAME, DISPLAY_PHYSICAL_NAME, components);

        device.deviceType = "display";
        // The sum of the three step times equals on_off when all timeouts are positive; in the
        // example above it is 600 + 300 + 300 = 1200.
        device.threshold = levels[0].threshold +
            levels[1].threshold + levels[2].threshold;

        if (dpmsEnabled) {
            // DPMS is on but all timeouts are zero. This is shown as disabled with an "infinite"
            // threshold on the device basis.
            if (device.threshold == 0) {
                device.setEnabled(false);
                // Integer.MAX_VALUE stands for an infinite threshold, so the display never powers
                // down.
                device.threshold = Integer.MAX_VALUE;
                device.thresholdBasis = Device.DEVICE_BASIS;
                // an enabled device with 0 threshold is inferred
                // custom
            } else {
                device.setEnabled(true);
                // The threshold basis is the default one only when the total exactly matches the
                // system threshold; any other total is on the device basis.
                if (device.threshold == getSystemThreshold()) {
                    device.thresholdBasis = Device.DEFAULT_BASIS;
                } else {
                    device.thresholdBasis = Device.DEVICE_BASIS;
                }
            }
        } else { // not enabled
            device.setEnabled(false);
        // A disabled display whose timeouts are all zero is shown as infinite; a nonzero total is
        // kept as it is.
        if (device.threshold == 0) device.threshold = Integer.MAX_VALUE;
            // an disabled device, reset to standard values
        device.thresholdBasis = Device.DEVICE_BASIS;
        }

        // mark the device as not framebuffer power manageable
        if (!dpmsInfo.fbpmCapable)
            device.state |= Device.DEVICE_FBPM_NOT_SUPPORTED;

        // The device is fully built here: its two components, threshold, basis, enabled state and
        // the fbpm flag have all been set.
        return device;
    }

    private static native DeviceName[] getAllDeviceNames() throws DtpowerException;

    /******************************************************************************
     * get&convert threshold for a component
     */

    private Cmpt getComponent(String devname, int compnr, int[] threshold)
    {
        String cmptName = getComponentName(devname, compnr);
        Level[] level;

        // each component's entry is its level count followed by its thresholds
        int index = 0;
        // The threshold array holds one entry per component: its level count followed by that many
        // thresholds. Skipping earlier entries finds this component's start. For example, with {2,
        // 10, 20, 1, 30} and compnr 1, index = 0 + 2 + 1 = 3.
        for (int comp = 0; comp < compnr; comp++) {
            index += threshold[index] + 1;
        }
        // There is one more level than the stored count; in the example, threshold[3] = 1 gives 2
        // levels.
        level = new Level[threshold[index] + 1];
        for (int lc = 0; lc < level.length; lc++) {
            String powerName = getPowerName(devname, compnr, lc);
            // Each level except the last takes the threshold after its count entry, and the last
            // level gets 0. In the example, level 0 gets threshold[4] = 30 and level 1 gets 0. A
            // missing power name falls back to the level number as text.
            level[lc] = new Level(powerName != null ? powerName : Integer.toString(lc), 
                                  lc, lc < level.length - 1 ? threshold[index + lc + 1] : 0);
        }

        // A missing component name falls back to the component number as text.
        return new Cmpt(cmptName != null ? cmptName : Integer.toString(compnr),
                            level, 0);
    }

    private static native String getComponentName(String devname, int compnr);

    private static native int[] getComponentThresholds(String devname);

    /******************************************************************************
     * get array of (physical) device's components
     */

    private Cmpt[] getComponents(String devname)
    {
        int nrCmpt = getNrComponents(devname);
        Cmpt[] component = new Cmpt[nrCmpt];
        int[] threshold;

        // The native threshold array is read once for the whole device and shared by every
        // getComponent call, which finds each component's own entry inside it.
        threshold = getComponentThresholds(devname);
        for (int cc = 0; cc < component.length; cc++) {
            component[cc] = getComponent(devname, cc, threshold);
        }
        return component;
    }

    private static native CprInfo getCprInfo();

    private static native int getCurrentPower(String devname, int compnr);

    /******************************************************************************
     * transform an system cpr configured device to an editable device
     */
    private Device getDevice(DeviceName devname)
    {
        Device device;
		int deviceThresholdBasis = getDeviceThresholdBasis(devname.physName);
        String devtype = null;
        // Only the "harddisk" type is mapped, to "disk"; any other type leaves devtype null.
        if ("harddisk".equals(devname.type))
            devtype = "disk";
        // The native basis values map as follows: 6 gives a per-device threshold on the device
        // basis and is customized; 5 gives the system threshold on the default basis; 7 gives the
        // component basis and is customized. Any other value leaves threshold 0 on the default
        // basis.
        if (deviceThresholdBasis == 6) {
            // When a device has no logical name, its physical name is used in its place.
            device = new Device((devname.logName != null) ? devname.logName : devname.physName,
				devname.physName, getComponents(devname.physName),
				getDeviceThreshold(devname.physName), Device.DEVICE_BASIS, devtype);
            device.setCustomized(true);
        } else {
            device = new Device((devname.logName != null) ? devname.logName : devname.physName,
				devname.physName, getComponents(devname.physName),
                                                                0, Device.DEFAULT_BASIS, devtype);
            // Basis 5 copies the system threshold, which is read from native code at this point
            // rather than being stored.
            if (deviceThresholdBasis == 5) {
		        device.thresholdBasis = Device.DEFAULT_BASIS;
                device.threshold = getSystemThreshold();
            } else if (deviceThresholdBasis == 7) {
                device.thresholdBasis = Device.COMPONENT_BASIS;
                device.setCustomized(true);
            }
        }
        return device;
    }

    private static native int getDeviceThreshold(String devname);

    private static native int getDeviceThresholdBasis(String devname);

    /**
     * Returns the internal array itself, so any change a caller makes to it or its devices also
     * changes this object's state.
     */
    public Device[] getDevices()
    {
        return devices;
    }

    private static native DpmsInfo getDpmsInfo();

    private static native int getNrComponents(String devname);

    private static native int getNrPowerLevels(String devname, int compnr);

    /**
     * @return 1 if pm is currently enabled
     */
    private static native int getPMState();

    private static native Permissions getPermissions();

    private static native String getPowerName(String devname, int compnr, int level);

    /**
     * This and the following CPR getters return values captured when the object was constructed;
     * they do not show later system changes.
     */
    public int getShutdownIdleMin()
    {
	    return cprInfo.idle;
    }

    public int getShutdownPeriodEnd()
    {
	    return cprInfo.finish;
    }

    public int getShutdownPeriodStart()
    {
	    return cprInfo.start;
    }

    public String getStatefileDirectory()
    {
	    return cprInfo.filepath;
    }

    public String getStatefileName()
    {
    	return cprInfo.filename;
    }

    /**
     * Unlike the CPR values, the system threshold is queried from native code on every call.
     */
    public int getSystemThreshold()
    {   
        return n_getSystemThreshold();
    }

    public int getSystemThresholdDefault()
    {   
        return n_getSystemThresholdDefault();
    }

    public boolean isAutopmDefault()
    {
        return cprInfo.autopmDefault;
    }

    public boolean isAutopmEnabled()
    {
        // Only a native result of exactly 1 counts as enabled; any other value returns false.
        if (getPMState() == 1)
            return true;
        return false;
    }

    public boolean isCprEditable()
    {
	return permission.aschangeperm;
    }

    public boolean isPmEditable()
    {
	return permission.pmchangeperm;
    }

    public boolean isShutdownCapable()
    {
        return cprInfo.shutdownCapable;
    }

    public boolean isShutdownDefault()
    {
        return cprInfo.shutdownDefault;
    }

    public boolean isShutdownEnabled()
    {
        return cprInfo.shutdownEnabled;
    }

    public boolean isWakeupCapable()
    {
	    return cprInfo.wakeupCapable;
    }
    public boolean isWakeupEnabled()
    {
        return cprInfo.wakeupEnabled;
    }

    public static void main(String[] argv)
    {
        // Diagnostic entry point that builds the whole device list and prints it together with the
        // CPR and DPMS records.
        SystemInterrogator dtp = new SystemInterrogator();
        Device[] dev;

        System.out.println("System threshold: " + dtp.getSystemThreshold());

        dev = dtp.getDevices();
        for (int i = 0; i < dev.length; i++) {
            System.out.println(dev[i]);
        }
        System.out.println(dtp.cprInfo);
        System.out.println(dtp.dpmsInfo);
    }

    private static native int n_getSystemThreshold();
    private static native int n_getSystemThresholdDefault();

    public void setDisplayThresholds(Device device)
    {
        if (device.getDeviceType() == "display") {
            // Turns the monitor's step times back into cumulative timeouts; for example, levels
            // 600, 300 and 300 are sent as 600, 900 and 1200, along with the device's enabled
            // state.
            setDpmsLevels(device.isEnabled(), 
                    device.cmpts [1].levels [0].threshold, 
                    device.cmpts [1].levels [0].threshold +
                    device.cmpts [1].levels [1].threshold,
                    device.cmpts [1].levels [0].threshold +
                    device.cmpts [1].levels [1].threshold +
                    device.cmpts [1].levels [2].threshold);
        } else {
            // Devices that are not displays only print a message, and nothing is written to the
            // system.
            System.out.println("Can only set display from a display device.");
        }
    }

    private static native void setDpmsLevels(boolean enabled, int on_stby,
                                             int on_susp, int on_off);

    // Inner classes
    private class DpmsInfo {
        protected boolean capable;
        protected boolean enabled;
        /**
         * These three fields hold the cumulative DPMS timeouts that buildDisplayDevice converts
         * into per-step times.
         */
        protected int on_stby;
        protected int on_susp;
        protected int on_off;
        protected boolean fbpmCapable;
        protected boolean fbpmOn;

        protected DpmsInfo(boolean capable, boolean enabled, int on_stby,
                           int on_susp, int on_off,
                           boolean fbpmCapable, boolean fbpmOn) {
            this.capable = capable;
            this.enabled = enabled;
            this.on_stby = on_stby;
            this.on_susp = on_susp;
            this.on_off  = on_off;
            this.fbpmCapable = fbpmCapable;
            this.fbpmOn = fbpmOn;
        }
    
        /**
         * The fbpm fields are left out of this text.
         */
        public String toString() {
            return "capable:" + capable + 
                " enabled:" + enabled +
                " on_stby:" + on_stby +
                " on_susp:" + on_susp +
                " on_off:" + on_off;
        }
    }

    private class CprInfo {
        protected String filepath;
        protected String filename;
        protected boolean shutdownCapable;
        protected boolean shutdownDefault;
        protected boolean shutdownEnabled;
        protected boolean wakeupCapable;
        protected boolean wakeupEnabled;
        protected boolean autopmDefault;
        protected int idle;
        protected int start;
        protected int finish;
        
        protected CprInfo(String filepath, String filename,
                          boolean shutdownCapable,
                          boolean shutdownDefault,
                          boolean shutdownEnabled,
                          boolean wakeupCapable,
                          boolean wakeupEnabled,
                          boolean autopmDefault,
                          int idle, int start, int finish) {

            this.filepath = filepath;
            this.filename = filename;
            this.shutdownCapable = shutdownCapable;
            this.shutdownDefault = shutdownDefault;
            this.shutdownEnabled = shutdownEnabled;
            this.wakeupCapable = wakeupCapable;
            this.wakeupEnabled = wakeupEnabled;
            this.autopmDefault = autopmDefault;
            this.idle = idle;
            this.start = start;
            this.finish = finish;
        }

        /**
         * Joins the fields with commas, in constructor order; main prints this text.
         */
        public String toString() {
            return filepath + ","
                + filename + ","
                + shutdownCapable + ","
                + shutdownDefault + ","
                + shutdownEnabled + ","
                + wakeupCapable + ","
                + wakeupEnabled + ","
                + autopmDefault + ","
                + idle + ","
                + start + ","
                + finish;
        }
    }

    private class Permissions {
	    /**
	     * aschangeperm is what isCprEditable returns and pmchangeperm is what isPmEditable
	     * returns.
	     */
	    boolean aschangeperm;
	    boolean pmchangeperm;

	    protected Permissions(boolean as, boolean pm) {
                aschangeperm = as;
                pmchangeperm = pm;
            }

	    public String toString() {
                return aschangeperm + " " + pmchangeperm;
            }
    }

    private class DeviceName implements Comparable {
        String physName;
        /**
         * May be null, in which case getDevice uses physName as the device name.
         */
        String logName;
        String type;

	public DeviceName(String physName, String logName, String type) {
	    this.physName = physName;
	    this.logName = logName;
	    this.type = type;
        }

	public int compareTo(Object dn) {
	    // Compares by physName only and ignores logName and type, so two names with the same
	    // physical name sort as equal.
	    return physName.compareTo(((DeviceName)dn).physName);
        }
    }
}
