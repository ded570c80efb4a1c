/*
 * Provides the English text for dtpower's user interface as a ListResourceBundle. The bundle maps
 * each key in the contents table to the string shown. Most keys are the English text itself, while
 * a few are short identifiers that stand for longer messages.
 */
package com.sun.dt.dtpower.resources;

import java.util.ListResourceBundle;

/**
 * Because this class extends ListResourceBundle, ResourceBundle.getBundle can find it by its fully
 * qualified name. A class with the same name plus a locale suffix would override individual keys
 * for that locale.
 */
public class Resources extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this method to get its key/value pairs. It returns the shared
	 * static table itself, not a copy of it.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is a key followed by its value, and keys must match exactly, including trailing
	 * spaces and periods. For example, "and" and " and " are separate entries, as are the End Time
	 * messages with and without a final period. Keys such as "Hour", "Unsaved edits Dialog" and
	 * "Scheme Confirm Message" map to different text, some of which contains \n line breaks.
	 * Asking for a key that is not in the table makes getString throw MissingResourceException.
	 */
	static final Object[][] contents = {
		{"Dtpower Title",           "Dtpower"},
		{"Autoshutdown Title",      "Dtpower (autoshutdown)"},
		{"More Button",             "More"},
		{"Less Button",             "Less"},
		{"OK Button",               "OK"},
		{"Cancel Button",           "Cancel"},
		{"Help Button",             "Help"},
		{"Device Idle Time Before Power Saving Starts:",        		"Device Idle Time Before Power Saving Starts:"},
		{"Override Device Idle Time For:",        		"Override Device Idle Time For:"},
		{"Displays",               "Displays"},
		{"Disks",              "Disks"},
		{"Quick Edit",      "Quick Edit"},
		{"Autoshutdown Enabled",	"Autoshutdown Enabled"},
		{"Edit Button",             "Edit . . ."},
		{"Current Power Saving Scheme", "Current Power Saving Scheme"},
		{"Hour",                    "Hr"},
		{"Minute",                  "Min"},
		{"Second",                  "Sec"},
		{"Always On",               "Always On"},
		{"Missing or unreadable scheme directory: ",
				"Missing or unreadable scheme directory: "},
		{"Scheme link file missing.  Pleast contact system administrator.",
				"Scheme link file missing.  Pleast contact system administrator."},
		{"current scheme is ",      "current scheme is "},
		{"Unrecognized scheme.  Please contact system administrator.",
				"Unrecognized scheme.  Please contact system administrator."},
		{"I/O error reading scheme directory or file.",
				"I/O error reading scheme directory or file."},
		{"Unrecognized option ",   "Unrecognized option "},
		{"parse exception",         "parse exception"},
		{"Autoshutdown enabled between ",       "Autoshutdown enabled between "},
		{" and ",                   " and "},
		{"Unsaved edits Dialog",    "You may have unsaved edits.  Click OK\non the main screen to save them,\nor click Cancel to exit without saving."},
		{"Invalid format for duration",	"Invalid format for duration"},
		{"Error encountered changing power state.", "Error encountered changing power state."},
		{"Error writing ",          "Error writing "},
		{"Error processing scheme file: ",          "Error processing scheme file: "},
		{"Scheme Confirm Message",
			"The system's current power management settings are \n" +
			"different from the last selected power management scheme.\n" +
			"Do you want to keep the current settings?  Click Yes to keep\n" +
			"them or No to use the last selected scheme."},
		{"Scheme Override Confirmation",
			"Scheme Override Confirmation"},
		{"Autoshutdown Instructions",
			"You can completely shut down your computer and restart it at a later time.  All of your work will be saved."},
		{"Shut Down Computer If Idle Between:",        		"Shut Down Computer If Idle Between:"},
		{"and",        		"and"},
		{"Shutdown During This Interval If Idle For:",        		"Shutdown During This Interval If Idle For:"},
		{"Shutdown Criteria:",              "Shutdown Criteria:"},
		{"Pre-Shutdown Idleness Requirement:",              "Pre-Shutdown Idleness Requirement:"},
		{"Invalid format or value for End Time", "Invalid format or value for End Time"},
		{"Restart at ",             	     "Restart at "},
		{"Unsaved Autoshutdown Dialog",      "You may have unsaved changes.  Click OK on the Autoshutdown screen to save them or Cancel to exit without saving"},
		{"Invalid format or value for Start Time.",             "Invalid format or value for Start Time."},
		{"Invalid format or value for End Time.",               "Invalid format or value for End Time."},
		{"Ex: ",      "Ex: "},
		{"dtpower could not be started due to an internal error.",		    "dtpower could not be started due to an internal error."},
		{"Save power on all devices", "Save power on all devices"},
		{"Save power on displays only", "Save power on displays only"},
		{"No power saving", "No power saving"},
    	{"Save power as customized by user", "Save power as customized by user"},
		{"Standard", "Standard"},
		{"Minimal", "Minimal"},
		{"Disabled", "Disabled"},
		{"*Customized*", "*Customized*"},
		{"Could not open DISPLAY.", "Could not open DISPLAY."},
		{"Could not set DPMS timeouts.", "Could not set DPMS timeouts."},
		{"Could not enable DPMS.", "Could not enable DPMS."},
		{"Could not disable DPMS.", "Could not disable DPMS."},
		{"Could not open /etc/.cpr_config.", "Could not open /etc/.cpr_config."},
		{"Could not build device list.", "Could not build device list."},
		{"Could not open power management device (/dev/pm).", "Could not open power management device (/dev/pm)."},
		{"Could not get power management status from system.", "Could not get power management status from system."},
		{"Unable to check power management permissions.",
		    "Unable to check power management permissions."},
		{"Could not find help set file: ", "Could not find help set file: "}
	};
}
