package com.sun.dt.dtpower;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

/*
 * Class to change system power configuration.
 *	Algorithm:
 *		save "other" config lines
 *                  (filter off lines that are not in db).
 *              create new power.conf
 *		Send to pmconfig
 *              when complete return.
 */

class PowerStateChanger {

	static final String TMP_CONFIG_BASENAME = "power.conf";
	static final String TMP_CONFIG_DIR      = "/tmp";
	static final String CONFIG_PROGRAM_CMD  = "/usr/sbin/pmconfig -f ";

	File tmpConfigFile;
	ConfigFileWriter cfw;
	Vector           lines;
	Vector           otherDevs;
	StringBuffer     errMessages;

    PowerStateChanger() throws java.io.IOException {
		tmpConfigFile
			= File.createTempFile(TMP_CONFIG_BASENAME, null,
					      new File(TMP_CONFIG_DIR));
		tmpConfigFile.deleteOnExit();
		this.cfw = new ConfigFileWriter(tmpConfigFile.getPath());
		lines = new Vector();
		otherDevs = new Vector();
		errMessages = new StringBuffer(1000);
    }

    void changePowerState(DevDB db)
      throws java.io.IOException, InterruptedException {
		// Must run first. It fills lines and otherDevs, which the writes below depend on.
		saveOtherLines("/etc/power.conf", db);
	
		// Write back the lines saved from the current config file

		int i;
		for (i = 0; i < lines.size(); i++) {
			cfw.writeLine((String)lines.elementAt(i));
		}
		// Saved lines come first. Autopm, system threshold and autoshutdown are always regenerated
		// from db.
		cfw.writeLine(cfw.buildAutopmCommand(db.isAutopmEnabled()));

		if (db.isSystemThresholdModified())
			cfw.writeLine(cfw.buildSysThresholdCommand(db.getSystemThreshold()));
		cfw.writeLine(cfw.buildAutoshutdownCommand(db));

		// Output each device record that we want to configuer
		// from our GUI

		Device devs[] = db.getDriveDevices();
		for (i = 0; i < devs.length; i++) {
			if (devs[i].thresholdBasis == Device.DEVICE_BASIS)
				cfw.writeLine(cfw.buildDeviceThresholdsCommand(db, devs[i]));

			// Drop the matching device saved from the config file: it was
			// just written, or it is on the default basis and needs no line

			for (int j = 0; j < otherDevs.size(); j++)
				if (((Device)otherDevs.elementAt(j)).getPhysicalName()
					.equals(devs[i].getPhysicalName()))
					otherDevs.remove(j--);
		}
		for (i = 0; i < otherDevs.size(); i++)
			cfw.writeLine(cfw.buildDeviceThresholdsCommand(db,
				(Device)otherDevs.elementAt(i)));
		cfw.close(); // close file in preparation for
			     // call to pmconfig

		// Now use pmconfig to launch

		Process helper = Runtime.getRuntime().exec(CONFIG_PROGRAM_CMD
  			+ tmpConfigFile.getPath());
		BufferedInputStream errStream
				= new BufferedInputStream(helper.getErrorStream());
		int aByte;
		// Stderr is drained before waitFor so the child process cannot block on a full pipe. Any
		// output on stderr counts as failure.
		while ((aByte = errStream.read()) != -1)
			errMessages.append((char)aByte);
		if (errMessages.length() > 0
						|| helper.waitFor() != 0) {
			throw new IOException("pmconfig failed");
		}
    }
    private void saveOtherLines(String path, DevDB db) {
   		ConfigFileParser cfp = null;
		int cmdType;
		try {
			cfp = new ConfigFileParser(path);
			while ((cmdType = cfp.identifyNext()) != ConfigFileParser.EOF) {
				switch (cmdType) {
				case ConfigFileParser.DEVICE_DEPENDENCY:
					lines.addElement(cfp.getLine());
					break;
				case ConfigFileParser.DEVICE_NAME:
					lines.addElement(cfp.getLine());
					break;
				case ConfigFileParser.STATEFILE:
					lines.addElement(cfp.getLine());
					break;
				case ConfigFileParser.DEVICE_DEPENDENCY_PROPERTY:
					lines.addElement(cfp.getLine());
					break;
				case ConfigFileParser.UNKNOWN:
					lines.addElement(cfp.getLine());
					break;
				// Only devices that are also in db are kept, and the db copy is stored instead of
				// the parsed one. Entries absent from db are dropped from the rewritten file.
				case ConfigFileParser.DEVICE_THRESHOLDS:
					{
						cfp.parseDevThresholds(cfp.getLine());
						Device confDev = cfp.getDevice();
						Device dev = db.getDevice(confDev.getPhysicalName());
						if (dev != null)
							otherDevs.addElement(dev);
					}
					break;
				}
			}
		} catch (Exception e) {
			System.out.println("Error reading/parsing "
				+ path + " on following line:");
			if (cfp != null)
				System.out.println(cfp.getLine());
			System.exit(2);
		}
    }
}
