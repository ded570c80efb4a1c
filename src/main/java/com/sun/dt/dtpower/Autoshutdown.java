/*
 * Swing window that edits an automatic shutdown schedule: a start and end time of day, an idle
 * duration, and whether to restart at the end time. The main constructor takes times as minutes
 * since midnight. It splits them into 24-hour hour and minute fields plus a morning flag, then
 * fills the text fields, combo box and check box. One SymAction listener sends the controls'
 * action events to per-control handlers, which parse the input and set edited. OK re-parses both
 * time fields and sets saveEdits before disposing, Cancel clears it, and the getters expose the
 * result, with acceptEdits true only after OK with changes.
 */
package com.sun.dt.dtpower;

import com.symantec.itools.awt.GridBagConstraintsD;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.ComboBoxEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class Autoshutdown extends JFrame {
    /**
     * Hours are kept in 24-hour form, 0 to 23, and the morning flag beside them is true for hours
     * below 12; for example 17:30 gives startHour 17, startMin 30 and startIsMorning false.
     */
    int startHour, startMin;
    boolean  startIsMorning;
    int endHour, endMin;
    boolean endIsMorning;
    int idleMin;
    boolean wakeupEnabled = false;  

    /**
     * edited is set whenever a handler accepts a value (a successfully parsed time field counts
     * even if the time is unchanged), while saveEdits is set only by OK (true) and Cancel (false).
     */
    boolean edited = false;
    boolean saveEdits = false;
    String statefileDir;

    /**
     * Editor component of the editable combo box, captured at the end of the constructor so
     * SymAction can recognise events coming from a typed duration.
     */
    JTextField idleTextField;
    /**
     * Locale short time format, shared by parsing, by rewriting both time fields and by the
     * restart label.
     */
    DateFormat dateformat = DateFormat.getTimeInstance(DateFormat.SHORT);

    public Autoshutdown(int startTime, int endTime, int idleMinutes,
                        String dir, boolean enabled, boolean capable) {
  
	// Closing the frame does nothing by itself, so whether it closes is decided entirely in
	// Autoshutdown_windowClosing, which keeps it open while edits are pending.
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	getContentPane().setLayout(new GridBagLayout());
	// This is the content size before insets; addNotify later grows it by the frame insets and the
	// menu bar height.
	setSize(388,281);
	setVisible(false);
	instructionsPanel.setLayout(new GridBagLayout());
	getContentPane().add(instructionsPanel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00000, 0.00000,
	    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
	    new Insets(10, 10, 5, 10), 0, 0));
	instructionsTextArea.setText(resource.getString("Autoshutdown Instructions"));
	instructionsTextArea.setLineWrap(true);
	instructionsTextArea.setBorder(emptyBorder1);
	instructionsTextArea.setEditable(false);
	instructionsTextArea.setWrapStyleWord(true);
	instructionsPanel.add(instructionsTextArea, new GridBagConstraintsD(
	    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
	    1, 1.00000, 0.00000, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
	    new Insets(0, 0, 0, 0), 0, 0));
	// Giving the read-only text area its panel's background makes it read like a wrapped label.
	instructionsTextArea.setBackground(instructionsPanel.getBackground());
	settingsPanel.setBorder(titledBorder1);
	settingsPanel.setLayout(new GridBagLayout());
	getContentPane().add(settingsPanel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00000, 0.50000,
	    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
	    new Insets(0, 10, 5, 10), 0, 0));
	settingsPanel.setForeground(new Color(102,102,153));
	JPanel5.setLayout(new GridBagLayout());
	settingsPanel.add(JPanel5, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00000, 0.00000,
	    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
	    new Insets(0, 10, 0, 0), 0, 0));
	JLabel4.setText(resource.getString("Shut Down Computer If Idle Between:"));
	JPanel5.add(JLabel4, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00000, 0.00000,
	    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0), 0, 0));
	JPanel6.setLayout(new GridBagLayout());
	settingsPanel.add(JPanel6, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00000, 0.00000,
	    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
	    new Insets(0, 0, 0, 0), 0, 0));
	// Both time fields get weight 0.2 and share extra width equally, with the fixed-size 'and'
	// label between them.
	JPanel6.add(startTimeField, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, 1, 1, 0.20000, 0.00000, GridBagConstraints.CENTER,
	    GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
	andLabel.setText(resource.getString("and"));
	JPanel6.add(andLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, 1, 1, 0.00000, 0.00000, GridBagConstraints.CENTER,
	    GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0));
	JPanel6.add(endTimeField, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, 1, 1, 0.20000, 0.00000, GridBagConstraints.CENTER,
	    GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 15), 0, 0));
	JPanel7.setLayout(new GridBagLayout());
	settingsPanel.add(JPanel7, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00000, 0.00000,
	    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
	wakeupCheckBox.setText("Restart.");
	wakeupCheckBox.setActionCommand("Restart.");
	JPanel7.add(wakeupCheckBox, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, 1, 1, 0.00000, 0.00000, GridBagConstraints.CENTER,
	    GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
	idleTimeLabel.setText(resource.getString("Shutdown During This Interval If Idle For:"));
	settingsPanel.add(idleTimeLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 0.00000, 0.00000,
	    GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 5), 0, 0));
	idleComboBox.setModel(idleComboBoxModel);
        idleComboBox.setEditable(true);
	settingsPanel.add(idleComboBox, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00000, 0.00000,
	    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
	    new Insets(0, 0, 10, 10), 0, 0));
	titledBorder1.setTitle(resource.getString("Shutdown Criteria:"));
	// Eight preset durations with localized unit words; the combo box stays editable, so other
	// durations can still be typed.
	String[] tempString = new String[8];
	tempString[0] = "15 " + resource.getString("Minute");
	tempString[1] = "30 " + resource.getString("Minute");
	tempString[2] = "45 " + resource.getString("Minute");
	tempString[3] = "1 " + resource.getString("Hour");
	tempString[4] = "2 " + resource.getString("Hour");
	tempString[5] = "3 " + resource.getString("Hour");
	tempString[6] = "4 " + resource.getString("Hour");
	tempString[7] = "6 " + resource.getString("Hour");
	idleComboBoxModel.setItems(tempString);
	try {
  	    horizontalLine1.setBevelStyle(0);
	} catch (java.beans.PropertyVetoException e) {
        }
	getContentPane().add(horizontalLine1, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.00000, 0.00000,
	    GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
	    new Insets(5, 10, 5, 10), 0, 0));
	buttonPanel.setLayout(new GridBagLayout());
	getContentPane().add(buttonPanel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.00000, 0.00000,
	    GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 10, 15), 0, 0));
	okButton.setText(resource.getString("OK Button"));
	okButton.setActionCommand("OK");
	buttonPanel.add(okButton, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, 1, 1, 0.00000, 0.00000, GridBagConstraints.CENTER,
	    GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
	cancelButton.setText(resource.getString("Cancel Button"));
	cancelButton.setActionCommand("Cancel");
	buttonPanel.add(cancelButton, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, 1, 1, 0.00000, 0.00000, GridBagConstraints.CENTER,
	    GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
	helpButton.setText(resource.getString("Help Button"));
	helpButton.setActionCommand("Help");
	buttonPanel.add(helpButton, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
	    GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.00000, 0.00000,
	    GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        TimeConverter tc = new TimeConverter();
	// startTime is minutes since midnight: 1050 gives hour 17, minute 30, not morning, and the %
	// 24 wraps a day or more, so 1500 becomes hour 1, minute 0.
	startHour = (startTime / 60) % 24;
	startMin = startTime % 60;
	startIsMorning = (startHour < 12);


	endHour = (endTime / 60) % 24;
	endMin = endTime % 60;
	endIsMorning = (endHour < 12);

        idleMin = idleMinutes;
	statefileDir = dir;
	wakeupEnabled = enabled;

	startTimeField.setText(tc.construct12HourTime(startHour, startMin));
	endTimeField.setText(tc.construct12HourTime(endHour, endMin));
	// The box can be ticked only when capable, and starts selected only if capable and enabled;
	// wakeupEnabled keeps the passed value until the box is toggled.
	wakeupCheckBox.setEnabled(capable);
	wakeupCheckBox.setSelected(capable && enabled);
	// setComboDuration takes seconds, hence idleMin * 60, e.g. 45 minutes becomes 2700.
	tc.setComboDuration(idleMin * 60, idleComboBox);
	// Replaces the placeholder check box text with a label built from the end time.
	setWakeupText();

	SymAction lSymAction = new SymAction();
	idleComboBox.addActionListener(lSymAction);
	wakeupCheckBox.addActionListener(lSymAction);
	startTimeField.addActionListener(lSymAction);
	endTimeField.addActionListener(lSymAction);
	okButton.addActionListener(lSymAction);
	helpButton.addActionListener(lSymAction);
	cancelButton.addActionListener(lSymAction);
	SymWindow aSymWindow = new SymWindow(this);
	addWindowListener(aSymWindow);	
        // Listening on the editor too catches Enter in a typed duration; those events are told
        // apart by comparing the source with idleTextField.
        ComboBoxEditor cbEditor = idleComboBox.getEditor();
        cbEditor.addActionListener(lSymAction);
	idleTextField = (JTextField )cbEditor.getEditorComponent();
        setTitle(resource.getString("Autoshutdown Title"));
    }

    /**
     * Creates the child components through field initializers but lays none out and attaches no
     * listeners, so main opens an empty frame.
     */
    public Autoshutdown()
    {
    }

    public Autoshutdown(String sTitle)
    {
	this();
	setTitle(sTitle);
    }

    public static void main(String args[]) 
    {
        (new Autoshutdown()).setVisible(true);
    }
    
    public void addNotify()
    {
	// Record the size of the window prior to calling parents addNotify.

	Dimension size = getSize();

	// Insets are known only once super.addNotify has created the peer, so they are added
	// afterwards, and frameSizeAdjusted limits this to once per frame; e.g. 388x281 with insets 4,
	// 4, 24, 4 and no menu bar becomes 396x309.
	super.addNotify();

	if ( frameSizeAdjusted )
	    return;

	frameSizeAdjusted = true;

	// Adjust size of frame according to the insets

	Insets insets = getInsets();

	JMenuBar menuBar = getRootPane().getJMenuBar();
	int menuBarHeight = 0;
	if (menuBar != null) {
	    menuBarHeight = menuBar.getPreferredSize().height;
	}
	
	setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height + menuBarHeight); 
    }
    
    // Used by addNotify
    boolean frameSizeAdjusted = false;
    javax.swing.JPanel instructionsPanel = new javax.swing.JPanel();
    javax.swing.JTextArea instructionsTextArea = new javax.swing.JTextArea();
    javax.swing.JPanel settingsPanel = new javax.swing.JPanel();
    javax.swing.JPanel JPanel5 = new javax.swing.JPanel();
    javax.swing.JLabel JLabel4 = new javax.swing.JLabel();
    javax.swing.JPanel JPanel6 = new javax.swing.JPanel();
    javax.swing.JTextField startTimeField = new javax.swing.JTextField();
    javax.swing.JLabel andLabel = new javax.swing.JLabel();
    javax.swing.JTextField endTimeField = new javax.swing.JTextField();
    javax.swing.JPanel JPanel7 = new javax.swing.JPanel();
    javax.swing.JCheckBox wakeupCheckBox = new javax.swing.JCheckBox();
    javax.swing.JLabel idleTimeLabel = new javax.swing.JLabel();
    javax.swing.JComboBox idleComboBox = new javax.swing.JComboBox();
    com.symantec.itools.javax.swing.borders.TitledBorder titledBorder1 = new com.symantec.itools.javax.swing.borders.TitledBorder();
    com.symantec.itools.javax.swing.models.StringComboBoxModel idleComboBoxModel = new com.symantec.itools.javax.swing.models.StringComboBoxModel();
    symantec.itools.awt.shape.HorizontalLine horizontalLine1 = new symantec.itools.awt.shape.HorizontalLine();
    javax.swing.JPanel buttonPanel = new javax.swing.JPanel();
    javax.swing.JButton okButton = new javax.swing.JButton();
    javax.swing.JButton cancelButton = new javax.swing.JButton();
    javax.swing.JButton helpButton = new javax.swing.JButton();
    com.symantec.itools.javax.swing.borders.EmptyBorder emptyBorder1 = new com.symantec.itools.javax.swing.borders.EmptyBorder();

    /**
     * Picks the handler by comparing the event source by identity; an event from any other source
     * is ignored.
     */
    class SymAction implements java.awt.event.ActionListener {
	public void actionPerformed(java.awt.event.ActionEvent event) {
	    Object object = event.getSource();
	    if (object == idleComboBox)
		idleComboBox_actionPerformed(event);
	    else if (object == wakeupCheckBox)
		wakeupCheckBox_actionPerformed(event);
	    else if (object == startTimeField)
		startTimeField_actionPerformed(event);
	    else if (object == endTimeField)
		endTimeField_actionPerformed(event);
	    else if (object == okButton)
		okButton_actionPerformed(event);
	    else if (object == helpButton)
		helpButton_actionPerformed(event);
	    else if (object == cancelButton)
		cancelButton_actionPerformed(event);
	    else if (object == idleTextField)
		idleTextField_actionPerformed(event);
	}
    }

    void idleComboBox_actionPerformed(java.awt.event.ActionEvent event) {
	// Parses the selected or typed item; on failure idleMin and edited keep their previous values.
	String idleTimeString  = (String )idleComboBox.getSelectedItem();
        TimeConverter tc = new TimeConverter();
	if (! tc.parseDuration(idleTimeString)) {
	    JOptionPane.showMessageDialog(this,
					  "Invalid format for duration");
	    return;
        }
	idleMin = tc.totalMinutes;
	edited = true;
    }

    void wakeupCheckBox_actionPerformed(java.awt.event.ActionEvent event) {
	wakeupEnabled = wakeupCheckBox.isSelected();
	edited = true;
    }

    int getIdleMinutes() {
	return idleMin;
    }

    String getStatefileDirectory() {
	return statefileDir;
    }

    boolean isEdited() {
	return edited;
    }

    /**
     * True only if something changed and OK closed the window; Cancel resets saveEdits, so this is
     * then false even with edits.
     */
    boolean acceptEdits() {
	return edited && saveEdits;
    }
    
    boolean isWakeupEnabled() {
	return wakeupEnabled;
    }

    int getStartMinutes() {
	// get Hour in 24 hour format; hour > 12 if in the afternoon
	int hours12 = (startHour >= 12) ? startHour - 12 : startHour;
	return TimeConverter.convert12HourTimeToMinutesSinceMidnight(hours12, startMin, startIsMorning);
    }

    int getEndMinutes() {
	// get Hour in 24 hour format; hour > 12 if in the afternoon
	int hours12 = (endHour >= 12) ? endHour - 12 : endHour;
	return TimeConverter.convert12HourTimeToMinutesSinceMidnight(hours12, endMin, endIsMorning);
    }

    void startTimeField_actionPerformed(java.awt.event.ActionEvent event) {
	Date date = null;
	String timeString = startTimeField.getText();
	GregorianCalendar gc = new GregorianCalendar();
	// Lenient parsing rolls out-of-range fields over into the next unit instead of rejecting them.
	dateformat.setLenient(true);
	
	try {
	    date = dateformat.parse(timeString);
	    gc.setTime(date);
	    // HOUR_OF_DAY keeps startHour in 24-hour form, and the AM_PM field sets the morning flag
	    // to match.
	    startHour = gc.get(Calendar.HOUR_OF_DAY);	
	    startMin = gc.get(Calendar.MINUTE);
	    startIsMorning = (gc.get(Calendar.AM_PM) == Calendar.AM);
	    edited = true;
	    
	}
	catch (ParseException pe) {
	    startTimeField.getToolkit().beep();
	    // On failure the start fields stay unchanged; the calendar is set to 17:30 only to format
	    // an example in the user's locale.
	    gc.set(Calendar.HOUR_OF_DAY, 17);
	    gc.set(Calendar.MINUTE, 30);
	    JOptionPane.showMessageDialog(this, 
					  resource.getString("Invalid format or value for Start Time.") + "\n" + resource.getString("Ex: ") + dateformat.format(gc.getTime()));


	}
	
	// reformat the text to OK
	gc.set(Calendar.HOUR_OF_DAY, startHour);
	// Runs after success and failure alike, so the field shows the parsed time in canonical short
	// form or reverts to the last accepted time.
	gc.set(Calendar.MINUTE, startMin);
	startTimeField.setText(dateformat.format(gc.getTime()));

    }

    void endTimeField_actionPerformed(java.awt.event.ActionEvent event) {
	Date date = null;
	String timeString = endTimeField.getText();
	GregorianCalendar gc = new GregorianCalendar();
	dateformat.setLenient(true);
	
	try {
	    date = dateformat.parse(timeString);
	    gc.setTime(date);
	    endHour = gc.get(Calendar.HOUR_OF_DAY);	
	    endMin = gc.get(Calendar.MINUTE);
	    endIsMorning = (gc.get(Calendar.AM_PM) == Calendar.AM);
	    edited = true;
	    
	}
	catch (ParseException pe) {
	    endTimeField.getToolkit().beep();
	    gc.set(Calendar.HOUR_OF_DAY, 17);
	    gc.set(Calendar.MINUTE, 30);
	    JOptionPane.showMessageDialog(this, 
					  resource.getString("Invalid format or value for End Time.") + "\n" + resource.getString("Ex: ") + dateformat.format(gc.getTime()));
	}
	
	// reformat the text to OK
	gc.set(Calendar.HOUR_OF_DAY, endHour);
	gc.set(Calendar.MINUTE, endMin);
	endTimeField.setText(dateformat.format(gc.getTime()));
	// The restart label shows the end time, so it is refreshed here; the start handler has no such
	// step.
	setWakeupText();

    }

    void setWakeupText() {
	// Starts from the current moment, so only the hour and minute set below affect the formatted
	// text.
	GregorianCalendar gc = new GregorianCalendar();
	gc.set(Calendar.HOUR_OF_DAY, endHour);
	gc.set(Calendar.MINUTE, endMin); 
	wakeupCheckBox.setText(resource.getString("Restart at ") + dateformat.format(gc.getTime()));

    }

    // use when one time field changes, and you want to sync the
    // combo box with its new value.
    // if the text field is not parsabled as a time, it returns the 
    // text field to the previous value passed in.
    void updateComboTime(JComboBox cbox, JTextField timeText, int oldSeconds) {
	TimeConverter tc = new TimeConverter();
	// A bad duration puts the text back to oldSeconds, formatted by constructDuration, and changes
	// nothing else.
	if (! tc.parseDuration(timeText.getText())) {
	    timeText.setText(TimeConverter.constructDuration(oldSeconds));
	    JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration"));
	    return;
	}
	// Re-entering the same duration returns before edited is set, so the window stays free of
	// pending edits.
	if (tc.totalSeconds == oldSeconds)
	    return; // nothing has changed, so don't bother updating

	// update the combo box with the new value.
	tc.setComboDuration(tc.totalSeconds, cbox);
	edited = true;
    }

    void idleTextField_actionPerformed(java.awt.event.ActionEvent event) {
	JTextField textField = (JTextField )event.getSource();
	// Passes the last accepted idle time in seconds, e.g. idleMin 30 gives 1800.
	updateComboTime(idleComboBox, textField, idleMin * 60);
    }

    void okButton_actionPerformed(java.awt.event.ActionEvent event) {
	// Re-running both time handlers parses text typed without pressing Enter; a bad entry shows
	// its message and reverts, and the window still closes.
	startTimeField_actionPerformed(new ActionEvent(startTimeField, ActionEvent.ACTION_PERFORMED, "entryComplete"));
	endTimeField_actionPerformed(new ActionEvent(endTimeField, ActionEvent.ACTION_PERFORMED, "entryComplete"));
	
	// With saveEdits set, acceptEdits reports whatever edited holds.
	saveEdits = true;
	setVisible(false);
	dispose();
    }

      private final static String HELPSET = "help/PwrGUI.hs";
      /**
       * Static, so one broker is shared by every Autoshutdown window and created on the first Help
       * click.
       */
      private static HelpBroker helpBroker;

    void helpButton_actionPerformed(java.awt.event.ActionEvent event) {
		if (helpBroker == null) {
			try {
			// set-up the help set
			URL helpURL;

			// Any exception while locating or loading the help set prints a message and ends the
			// whole process with status 3.
			helpURL = HelpSet.findHelpSet(null, HELPSET);
			HelpSet helpSet = new HelpSet(null, helpURL);
			helpBroker = helpSet.createHelpBroker();
			} catch(Exception ex) {
			// no help
			System.out.println(resource.getString("Could not find help set file: ") + HELPSET);
			System.exit(3);
			}
		}
		// Once loaded, later clicks only show the existing help display again.
		helpBroker.setDisplayed(true);
   }


    void cancelButton_actionPerformed(java.awt.event.ActionEvent event) {
	// acceptEdits then returns false even if fields were edited.
	saveEdits = false;
	setVisible(false);
	dispose();		
    }

    static class SymWindow extends java.awt.event.WindowAdapter {
	    SymWindow(Autoshutdown adaptee) {
	   	myAdaptee = adaptee;
	    }
	    public void windowClosing(java.awt.event.WindowEvent event) {
		Object object = event.getSource();
 		// Only close requests for the adapted frame are forwarded.
 		if (object == myAdaptee)
		    myAdaptee.Autoshutdown_windowClosing(event);
	    }
	    private final Autoshutdown myAdaptee;
    }

    /**
     * Static, so the bundle is loaded before any constructor reads localized strings.
     */
    static ResourceBundle resource = ResourceFactory.getResources();
    
    void Autoshutdown_windowClosing(java.awt.event.WindowEvent event) {
	// With pending edits the window stays open after the message, so OK or Cancel must close it;
	// without edits it closes like Cancel, leaving saveEdits false.
	if (edited) {
	  JOptionPane.showMessageDialog(this, resource.getString("Unsaved Autoshutdown Dialog"));
        } else {
	  setVisible(false);
	  dispose();
        }
    }

}
