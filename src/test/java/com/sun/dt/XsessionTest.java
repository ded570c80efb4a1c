/*
 * Checks, against a live X server, that Xsession.WMcommand puts the given command into the
 * WM_COMMAND property of the window that holds the component. It shows a frame and reads the
 * property back with the xprop tool.
 */
package com.sun.dt;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.JFrame;

import org.junit.Test;

public class XsessionTest {

    /** WM_COMMAND of the frame's top-level window, as xprop reads it off the X server. */
    @Test
    public void wmCommandIsSetOnTheTopLevelWindow() throws Exception {
        // The process id makes the title unique, because xprop finds the window by its name.
        String title = "XsessionTest " + ProcessHandle.current().pid();
        JFrame frame = new JFrame(title);
        frame.setSize(200, 100);
        frame.setVisible(true);
        try {
            Xsession.WMcommand(frame.getContentPane(), "/usr/dt/bin/dtpower");
            Process xprop = new ProcessBuilder("xprop", "-name", title, "WM_COMMAND")
                    .redirectErrorStream(true).start();
            String line = new BufferedReader(new InputStreamReader(xprop.getInputStream())).readLine();
            assertEquals(0, xprop.waitFor());
            assertEquals("WM_COMMAND(STRING) = { \"/usr/dt/bin/dtpower\" }", line);
        } finally {
            frame.dispose();
        }
    }
}
