/*
 * Holds one device's power settings: a physical name in longName, a logical name, an optional
 * array of components, an idle threshold with its basis, and a bit set of state flags. Every
 * constructor chains down to the no-argument one, so each instance starts with an empty type and
 * state 0. ConfigFileParser builds these from device-thresholds lines. An "always-on" entry leaves
 * cmpts null, a single number gives one Cmpt on DEVICE_BASIS, and parenthesised groups give one
 * Cmpt per group. clone and equals both walk the component array.
 */
package com.sun.dt.dtpower;

import java.util.Vector;

class Device implements Cloneable {
        // state

        static final int DEVICE_DISABLED       = 1;
        static final int DEVICE_CUSTOMIZED     = 2;
        static final int DEVICE_FBPM_NOT_SUPPORTED
                                               = 4;

        // important device types

        static final String DISK_TYPE = "disk";
        static final String DISPLAY_TYPE = "display";

        // threshold bases

        static final int DEFAULT_BASIS   = 0;
        static final int DEVICE_BASIS    = 1;
        static final int COMPONENT_BASIS = 2;

        String name = "";
        String longName = "";
        String deviceType;
        /**
         * A null value marks a device with no component list, as built for "always-on"; clone,
         * equals and toString each check for it.
         */
        Cmpt cmpts[] = null;
        /**
         * Integer.MAX_VALUE is also what parseThreshold returns for "always-on".
         */
        int threshold = Integer.MAX_VALUE;
        int thresholdBasis = DEFAULT_BASIS;
        int state;

        Device() {
                deviceType = "";
                state = 0;
        }

        // This constructor is for the "always-on" case
        // when the threshold is omitted

        Device(String longName) {
                this();
                this.longName = longName;
        }

        // Convenience constructors

        Device(String nm, String lnm, int deviceThreshold) {
                this(lnm);
                name = "";
                threshold = deviceThreshold;
        }

        /**
         * The array is sized to the vector; an element that is not a Cmpt makes toArray throw
         * ArrayStoreException.
         */
        Device(String nm, String lnm, Vector cmpVec) {
                this(nm, lnm, (Cmpt[])cmpVec.toArray(new Cmpt[cmpVec.size()]));
        }

        Device(String nm, String lnm, Cmpt[] c) {
                this(lnm);
                this.name = nm;
                this.cmpts = c;
        }

        /**
         * The parser uses this form for a single-number threshold, passing one fresh Cmpt and
         * DEVICE_BASIS.
         */
        Device(String nm, String lnm, Cmpt[] c, int t, int b) {
                this(nm, lnm, c);
                this.threshold = t;
                this.thresholdBasis = b;
        }

        Device(String nm, String lnm,
                   Cmpt[] c, int t, int b, String devType) {
                this(nm, lnm, c, t, b);
                this.deviceType = devType;
        }

        /**
         * super.clone copies the fields, so the clone would share the component array; it is
         * replaced with a new array holding each component's clone. Since the class implements
         * Cloneable, the catch cannot be reached.
         */
        public Object clone() {
                Device dev = null;

                try {
                        dev = (Device)super.clone();
                        // A Device built for "always-on" has no components to copy.
                        if (cmpts == null)
                                return dev;
                        int length = cmpts.length;
                        Cmpt[] cmpts = new Cmpt[length];
                        for (int i = 0; i < length; i++)
                                cmpts[i] = (Cmpt)this.cmpts[i].clone();
                        dev.cmpts = cmpts;
                } catch (CloneNotSupportedException e) {
                	     throw new InternalError();
    			}
                return dev;
        }

        /**
         * Only longName and the components take part; name, type, threshold, basis and state are
         * ignored. Two devices with null cmpts are equal when their long names match, while a null
         * array never equals a non-null one.
         */
        public boolean equals(Object obj) {
        		if (!(obj instanceof Device))
        			return false;
        		Device other = (Device)obj;
        		if (!this.longName.equals(other.longName))
        			return false;
        		if (this.cmpts == null || other.cmpts == null)
        			return this.cmpts == other.cmpts;
        		if (this.cmpts.length != other.cmpts.length)
        			return false;
        		for (int i = 0; i < this.cmpts.length; i++) {
        			if (!this.cmpts[i].equals(other.cmpts[i]))
        				return false;
        		}
        		return true;
        }

        String getDeviceType() {
                return deviceType;
        }

        String getLogicalName() {
                return name;
        }

        String getPhysicalName() {
                return longName;
        }

        int getThreshold() {
                return threshold;
        }

        int getThresholdBasis() {
                return thresholdBasis;
        }

        boolean isCustomized() {
                return (state & DEVICE_CUSTOMIZED) != 0;
        }

        boolean isEnabled() {
                return (state & DEVICE_DISABLED) == 0;
        }

        void setCustomized(boolean b) {
                if (b)
                        state |= DEVICE_CUSTOMIZED;
                else
                        state &= ~DEVICE_CUSTOMIZED;
        }

        void setEnabled(boolean enable) {
                if (enable)
                        state &= ~DEVICE_DISABLED;
                else
                        state |= DEVICE_DISABLED;
        }

        public String toString () {
                String out = "device: " + name
                    + " " + longName + " "
                    + (cmpts == null ? 0 : cmpts.length)
                    + " components type: " + deviceType
                    + " thr: " + threshold
                    + " basis: " + thresholdBasis
                    + " state " + state
                    + " \n";
                // Each component is printed with a two-space indent; a null array prints only the
                // header line.
                for (int i = 0; cmpts != null && i < cmpts.length; i++)
                        out += cmpts[i].toString("  ");
                return out;
        }
}
