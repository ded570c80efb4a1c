/*
 * Passes a command string for an AWT frame to native code, and iconifies or restores frames cast
 * from plain objects.
 */
package com.sun.dt;

import java.awt.Component;
import java.awt.Frame;

public class Xsession
{
	static {
		System.loadLibrary("Xsession");
	}

	public static void WMcommand(Object f, String res_cmd)
	{
		Component c = (Component) f;
		// Climbs to the topmost ancestor, which must be a Frame for the cast below.
		while (c.getParent() != null)
			c = c.getParent();

		XsessionWMcommand((Frame) c, res_cmd);
	}

	public static void WMcommand(Frame f, String res_cmd)
	{
		XsessionWMcommand(f, res_cmd);
	}

	public static void Deiconify(Object f)
	{
		Frame fr = (Frame) f;
		fr.setState(Frame.NORMAL);
	}

	public static void Iconify(Object f)
	{
		Frame fr = (Frame) f;
		fr.setState(Frame.ICONIFIED);
	}

	private native static void XsessionWMcommand(Frame f, String res_cmd);
}
