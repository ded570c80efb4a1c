/*
 * Drives the main window and its Autoshutdown dialog through their Swing components. It checks
 * what they show and what acceptChanges writes to power.conf, the display file and the
 * current-scheme link. Each test first sets the machine's files through the Machine rule, which
 * puts them back afterwards. AnsweringDtpower replaces the scheme override question with a fixed
 * answer and a count. messagesOf closes the message dialogs that an action raises and returns
 * their texts.
 */
package com.sun.dt.dtpower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Frame;
import java.awt.Window;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;

/** The main window under Xvfb; OK and Cancel end in System.exit, so the tests stop short. */
public class DtpowerTest {

    static {
        // The expected texts are the US English resources and US short times, so the default
        // locale is fixed when this class loads.
        Locale.setDefault(Locale.US);
    }

    @Rule
    public Machine machine = new Machine();

    /** Answers the scheme override question, and counts how often it was asked. */
    static class AnsweringDtpower extends Dtpower {
        /**
         * Static, because the question is asked while the window is being built, as the count
         * checked right after start shows.
         */
        static int answer = JOptionPane.YES_OPTION;
        static int asked;

        int getSchemeOverrideChoice() {
            asked++;
            return answer;
        }
    }

    static Dtpower start() {
        // The count is reset before each construction because it is static and the constructor can
        // raise it.
        AnsweringDtpower.asked = 0;
        return new AnsweringDtpower();
    }

    static void choose(Dtpower pwr, String scheme) {
        // Selects by scheme key rather than by shown text, so the index is found the same way in
        // any locale.
        pwr.schemeComboBox.setSelectedIndex(pwr.schemeComboBox.keys.indexOf(scheme));
    }

    @Test
    public void choosingASchemeAppliesItAndTheNextStartShowsIt() throws Exception {
        machine.setStandard();
        Dtpower pwr = start();
        // The files match the Standard scheme the link names, so no question is asked, and the
        // label shows Standard's autoshutdown period.
        assertEquals(0, AnsweringDtpower.asked);
        assertEquals("Standard", pwr.schemeComboBox.getSelectedKey());
        assertEquals("Save power on all devices", pwr.schemeDescriptionLabel.getText());
        assertEquals("Autoshutdown enabled between 6:00 PM and 8:00 AM", pwr.autoshutdownLabel.getText().trim());

        choose(pwr, "Minimal");
        assertEquals("Save power on displays only", pwr.schemeDescriptionLabel.getText());
        assertEquals("Always On", pwr.systemSleepComboBox.getSelectedItem());
        assertTrue(pwr.monitorsCheckBox.isSelected());
        assertEquals("30 Min", pwr.monitorsComboBox.getSelectedItem());
        assertFalse(pwr.shutdownCheckBox.isSelected());
        pwr.acceptChanges();
        pwr.dispose();
        // power.conf keeps its statefile line and takes autopm disable and noshutdown from
        // Minimal. The display file ends in 1800, the 30 minute monitor time in seconds, and the
        // link names Minimal.
        assertEquals("statefile /.CPR\nautopm disable\nautoshutdown 30 18:00 8:00 noshutdown\n",
                Machine.read(Machine.POWER_CONF));
        assertEquals("1 1440 1620 1800", Machine.read(Machine.DPMS).trim());
        assertEquals("Minimal", Machine.read(Machine.LINK));

        pwr = start();
        // The files written above match Minimal, so the restart reads that scheme back from the
        // link without asking.
        assertEquals(0, AnsweringDtpower.asked);
        assertEquals("Minimal", pwr.schemeComboBox.getSelectedKey());
        choose(pwr, "Disabled");
        assertEquals("Always On", pwr.monitorsComboBox.getSelectedItem());
        pwr.acceptChanges();
        pwr.dispose();
        // Disabled leaves the monitors at Always On, and the first field of the display file drops
        // from 1 to 0.
        assertTrue(Machine.read(Machine.DPMS).startsWith("0 "));

        pwr = start();
        assertEquals(0, AnsweringDtpower.asked);
        assertEquals("Disabled", pwr.schemeComboBox.getSelectedKey());
        pwr.dispose();
    }

    @Test
    public void settingsThatDifferFromTheSchemeAreKeptOrOverridden() throws Exception {
        // These lines are what Minimal writes, without the statefile line, while the link still
        // names Standard, so the settings differ from the linked scheme.
        String customized = "autopm disable\nautoshutdown 30 18:00 8:00 noshutdown\n";
        machine.set(customized, "1 1440 1620 1800\n", "Standard");
        // YES keeps the machine's settings: the window shows the custom scheme and leaves
        // power.conf as it was.
        AnsweringDtpower.answer = JOptionPane.YES_OPTION;
        Dtpower pwr = start();
        assertEquals(1, AnsweringDtpower.asked);
        assertEquals(Dtpower.CUSTOM_SCHEME, pwr.schemeComboBox.getSelectedKey());
        assertEquals("Save power as customized by user", pwr.schemeDescriptionLabel.getText());
        assertEquals(customized, Machine.read(Machine.POWER_CONF));
        pwr.dispose();

        // NO applies the linked scheme at once, rewriting power.conf to Standard's autopm and
        // shutdown lines and keeping the link on Standard.
        AnsweringDtpower.answer = JOptionPane.NO_OPTION;
        pwr = start();
        assertEquals(1, AnsweringDtpower.asked);
        assertEquals("Standard", pwr.schemeComboBox.getSelectedKey());
        assertEquals("autopm enable\nautoshutdown 30 18:00 8:00 shutdown\n", Machine.read(Machine.POWER_CONF));
        assertEquals("Standard", Machine.read(Machine.LINK));
        pwr.dispose();

        // Only the disks differ from this scheme.
        machine.scheme("Disks", "description Disks too\nautopm enable\nsystem-threshold 30m\n"
                + "class-threshold drives 30m\nautoshutdown 30 18:00 8:00 shutdown\n");
        // Reuses the power.conf written by the NO case, and the count of one shows that the
        // question also comes up here.
        machine.set(Machine.read(Machine.POWER_CONF), "1 1440 1620 1800\n", "Disks");
        pwr = start();
        assertEquals(1, AnsweringDtpower.asked);
        pwr.dispose();
    }

    @Test
    public void aSchemesDisplayAndDisksAreAppliedAsItSetsThem() throws Exception {
        machine.setStandard();
        // Follow gives the monitor class 0s, shown as the monitors box unticked with the 1 Hr
        // system time. NoDiskStop gives the drive class always-on.
        machine.scheme("Follow", "description Displays follow\nautopm enable\nsystem-threshold 1h\n"
                + "class-threshold monitors 0s\n");
        machine.scheme("NoDiskStop", "description Disks never stop\nautopm disable\n"
                + "class-threshold drives always-on\n");
        Dtpower pwr = start();
        choose(pwr, "Follow");
        assertFalse(pwr.monitorsCheckBox.isSelected());
        assertEquals("1 Hr", pwr.monitorsComboBox.getSelectedItem());
        pwr.acceptChanges();
        // The display file follows the system time, so its last field is 3600 seconds.
        assertEquals("1 2880 3240 3600", Machine.read(Machine.DPMS).trim());

        choose(pwr, "NoDiskStop");
        pwr.acceptChanges();
        pwr.dispose();
        String conf = Machine.read(Machine.POWER_CONF);
        // The always-on drive class comes out as a device-thresholds line for the drive device
        // DAD0.
        assertTrue(conf, conf.contains("device-thresholds " + PowerStateChangerTest.DAD0 + " always-on\n"));
    }

    @Test
    public void quickEditAppliesTheValuesAsCustomized() throws Exception {
        machine.setStandard();
        Dtpower pwr = start();
        // Switches the window to its expanded form, after which the button offers Less.
        pwr.moreLessButton.doClick();
        assertEquals("Less", pwr.moreLessButton.getText());

        pwr.systemSleepTextField.setText("abc");
        // An unreadable duration raises one message, and the field goes back to its previous text,
        // Standard's 30 minutes.
        assertEquals(List.of("Invalid format for duration"), messagesOf(pwr.systemSleepTextField::postActionEvent));
        assertEquals("30 Min", pwr.systemSleepTextField.getText());
        pwr.systemSleepComboBox.setSelectedItem("1 Hr");
        pwr.drivesCheckBox.doClick();
        // The drives field takes effect on its action event: 45 Min is 45 × 60 = 2700 seconds.
        pwr.drivesTextField.setText("45 Min");
        pwr.drivesTextField.postActionEvent();
        assertEquals(2700, pwr.db.getDrivesThreshold());
        pwr.monitorsCheckBox.doClick();
        // Ticked, the monitors take their own 2 Hr, 7200 seconds, in place of the system time.
        pwr.monitorsComboBox.setSelectedItem("2 Hr");

        pwr.acceptChanges();
        pwr.dispose();
        String conf = Machine.read(Machine.POWER_CONF);
        assertTrue(conf, conf.contains("system-threshold 3600s\n"));
        assertTrue(conf, conf.contains("device-thresholds " + PowerStateChangerTest.DAD0 + " 2700s\n"));
        assertEquals("1 5760 6480 7200", Machine.read(Machine.DPMS).trim());
        // After these edits the link file is left empty.
        assertEquals("", Machine.read(Machine.LINK));

        // Unticked, the overrides go: the disks and the display take the system time again.
        pwr = start();
        // The restart reads both overrides from the files it finds and ticks both boxes again.
        assertTrue(pwr.drivesCheckBox.isSelected() && pwr.monitorsCheckBox.isSelected());
        pwr.drivesCheckBox.doClick();
        pwr.monitorsCheckBox.doClick();
        pwr.acceptChanges();
        pwr.dispose();
        conf = Machine.read(Machine.POWER_CONF);
        assertFalse(conf, conf.contains("device-thresholds"));
        // With neither override, no device-thresholds line is written and the display takes the 1
        // Hr system time again.
        assertEquals("1 2880 3240 3600", Machine.read(Machine.DPMS).trim());
    }

    @Test
    public void autoshutdownDialogHandsItsValuesToTheMainWindow() throws Exception {
        machine.setStandard();
        Dtpower pwr = start();
        // Unticking shutdown empties the label and turns shutdown off at once, before any
        // acceptChanges.
        pwr.shutdownCheckBox.doClick();
        assertEquals("", pwr.autoshutdownLabel.getText().trim());
        assertFalse(pwr.db.isShutdownEnabled());
        pwr.shutdownCheckBox.doClick();
        assertTrue(pwr.autoshutdownLabel.getText().startsWith("Autoshutdown enabled between "));

        pwr.shutdownEditButton.doClick();
        Autoshutdown dialog = pwr.shutdown;
        // The dialog opens with Standard's 18:00 start in the US short form and its 30 minute idle
        // time.
        assertEquals("6:00 PM", dialog.startTimeField.getText());
        assertEquals("30 Min", dialog.idleComboBox.getSelectedItem());
        dialog.startTimeField.setText("25 o'clock");
        // A start time that does not parse raises one message when the field fires, and the dialog
        // remains usable for the next edits.
        assertEquals(List.of("Invalid format or value for Start Time.\nEx: 5:30 PM"),
                messagesOf(dialog.startTimeField::postActionEvent));
        dialog.startTimeField.setText("7:15 PM");
        dialog.idleComboBox.setSelectedItem("1 Hr");
        assertEquals(List.of("You may have unsaved changes.  Click OK on the Autoshutdown screen to save"
                + " them or Cancel to exit without saving"), messagesOf(() -> dialog.Autoshutdown_windowClosing(null)));
        dialog.okButton.doClick();
        // The main window gets the dialog's values through the event queue, so events are flushed
        // before it is checked; it then no longer holds the dialog.
        flushEvents();
        assertNull(pwr.shutdown);
        assertEquals(19 * 60 + 15, pwr.db.getShutdownPeriodStart());
        assertEquals(60, pwr.db.getShutdownIdleMin());
        assertEquals("Autoshutdown enabled between 7:15 PM and 8:00 AM", pwr.autoshutdownLabel.getText().trim());

        // Restart needs shutdown: ticking it with the box off ticks the box and enables both.
        pwr.shutdownCheckBox.doClick();
        pwr.shutdownEditButton.doClick();
        pwr.shutdown.wakeupCheckBox.doClick();
        pwr.shutdown.okButton.doClick();
        flushEvents();
        assertTrue(pwr.shutdownCheckBox.isSelected());
        assertTrue(pwr.autoshutdownLabel.getText().startsWith("Autoshutdown enabled between "));
        // Rebuilding the line from the window's values gives idle 60, start 19:15, end 8:00 and
        // autowakeup, the case with both shutdown and wakeup on; /dev/null only gives the writer a
        // file to open.
        assertEquals("autoshutdown 60 19:15 8:00 autowakeup",
                new ConfigFileWriter("/dev/null").buildAutoshutdownCommand(pwr.db));

        pwr.shutdownEditButton.doClick();
        pwr.shutdown.idleComboBox.setSelectedItem("2 Hr");
        // Cancel drops the dialog's 2 Hr, so the idle time stays at 60 minutes.
        pwr.shutdown.cancelButton.doClick();
        flushEvents();
        assertEquals(60, pwr.db.getShutdownIdleMin());
        // The main window was edited but never accepted, so closing it warns instead of exiting.
        assertEquals(List.of("You may have unsaved edits.  Click OK\non the main screen to save them,\n"
                + "or click Cancel to exit without saving."), messagesOf(() -> pwr.Dtpower_windowClosing(null)));
        pwr.dispose();
    }

    @Test
    public void optionsAreParsed() throws Exception {
        machine.setStandard();
        Dtpower pwr = start();
        try {
            // An unknown option is rejected with a ParseException whose message names it.
            pwr.parseOptions(new String[] { "-x" });
            fail();
        } catch (ParseException e) {
            assertEquals("Unrecognized option -x", e.getMessage());
        }
        // -e asks for the expanded window, and a +x+y geometry places its left top corner at 30,
        // 40.
        pwr.parseOptions(new String[] { "-e", "-geometry", "+30+40" });
        assertTrue(pwr.expandedScreenRequested);
        assertEquals(30, pwr.bounds.x);
        assertEquals(40, pwr.bounds.y);
        // The 1x1 size is raised to the window's minimum size, and -0-0 puts the right edge on the
        // screen's right edge.
        pwr.parseOptions(new String[] { "-geometry", "1x1-0-0" });
        assertEquals(pwr.getMinimumSize(), pwr.bounds.getSize());
        assertEquals(pwr.getToolkit().getScreenSize().width, pwr.bounds.x + pwr.bounds.width);
        pwr.dispose();
    }

    @Test
    public void helpOpensFromEitherWindow() throws Exception {
        machine.setStandard();
        Dtpower pwr = start();
        pwr.helpButton.doClick();
        pwr.shutdownEditButton.doClick();
        pwr.shutdown.helpButton.doClick();
        // Each help button opens its own window titled Power Saving Help, so two such frames are
        // showing.
        flushEvents();
        int helpWindows = 0;
        for (Frame frame : Frame.getFrames())
            if (frame.isShowing() && "Power Saving Help".equals(frame.getTitle()))
                helpWindows++;
        assertEquals(2, helpWindows);
        pwr.dispose();
    }

    static void flushEvents() throws Exception {
        // Two rounds, because an event handled in the first round may post another. Each
        // invokeAndWait returns only after the events queued before it.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Runs action on the event thread, where a modal dialog shows before the closer's answer is
     * handled, and closes the message dialogs that it shows; returns their messages.
     */
    static List<String> messagesOf(Runnable action) throws Exception {
        List<String> messages = new ArrayList<>();
        List<JOptionPane> closed = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        // A separate thread must answer the dialogs, because invokeAndWait below blocks the test
        // thread until the action and any modal dialog it opens have returned.
        Thread closer = new Thread(() -> {
            while (!done.get()) {
                for (Window window : Window.getWindows()) {
                    if (!(window instanceof JDialog) || !window.isShowing())
                        continue;
                    // Each showing JDialog is taken to be an option pane dialog, whose content
                    // pane holds the JOptionPane as its first child.
                    JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                    synchronized (messages) {
                        // A pane keeps showing until its value is handled on the event thread, so
                        // handled panes are remembered and each message is recorded once.
                        if (!closed.contains(pane)) {
                            closed.add(pane);
                            messages.add(String.valueOf(pane.getMessage()));
                            // setValue runs on the event thread; the OK value closes the dialog
                            // and lets the action go on.
                            SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
                        }
                    }
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        closer.start();
        try {
            // The action runs on the event thread and may open several dialogs in turn.
            SwingUtilities.invokeAndWait(action);
        } finally {
            // done is set only after the action has returned, so the closer looks for as long as a
            // dialog can appear, and join waits for its last pass.
            done.set(true);
            closer.join();
        }
        // Reads under the same lock the closer wrote under.
        synchronized (messages) {
            return messages;
        }
    }
}
