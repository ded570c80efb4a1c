/*
 * Presents a Swing window for choosing a power-saving scheme and adjusting idle thresholds for the
 * whole machine, displays and disks, plus autoshutdown. The constructor builds the layout and
 * reads the machine's present settings into dbSystem. It then lists the scheme files the machine
 * may apply and selects the one named in the link file. During that selection a one-time startup
 * listener may ask whether to keep the present settings; the regular scheme listener replaces it
 * afterwards. Every handler edits the shared db object, and the startup flag keeps the edited flag
 * false until construction ends. OK applies db through PowerStateChanger and records the scheme
 * name in the link file; main handles the -e and -geometry options before showing the basic or
 * expanded layout.
 */
package com.sun.dt.dtpower;

import com.sun.dt.Xsession;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.TitledBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.LineNumberReader;
import java.net.URL;
import java.text.ParseException;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.ComboBoxEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import symantec.itools.awt.shape.HorizontalLine;

/**
 * The top-level frame and its event handlers. Every field below is shared state between the
 * constructor, the nested listeners and the handler methods, so the order in which they run
 * matters.
 */
public class Dtpower extends JFrame
{
    
    // Constants for dtpower file locations
    static final String LINK_DIRECTORY  = "/var/dt/dtpower";
    /**
     * Each file in this directory is one scheme. The file name is both the combo box key and the
     * name written to the link file.
     */
    static final String SCHEME_DIRECTORY  = "/var/dt/dtpower/schemes";
    /**
     * Holds one line naming the active scheme. acceptChanges writes an empty line when the
     * settings match no named scheme, and an empty file reads back as null at the next start.
     */
    static final String SCHEME_LINK_FILE  = "_current_scheme";

    /**
     * Key of the entry inserted at index 0 when the settings follow no named scheme. It doubles as
     * the resource key for its label, and it is never written to the link file: acceptChanges
     * writes "" instead.
     */
    static final String CUSTOM_SCHEME  = "*Customized*";
	/**
	 * Shown in place of the autoshutdown notice while autoshutdown is off, so the label is never
	 * set to empty text.
	 */
	static final String blankShutdownLabel =
	"                                                                                         ";
	
    /**
     * The settings every control edits and that acceptChanges applies. It refers either to
     * dbSystem or to the dbScheme loaded for the selected scheme, never to a private copy.
     */
    DevDB             db;
    /**
     * The machine's settings as read at startup. It is also the data behind the Customized entry.
     */
    DevDB             dbSystem;
    /**
     * Settings read from the selected scheme file, or the same object as dbSystem when Customized
     * is selected.
     */
    DevDB             dbScheme;
    File               schemeDir;
    /**
     * The open autoshutdown editor, or null. A non-null value stops a second editor from opening;
     * ShutdownWindowHandler resets it when the editor closes.
     */
    Autoshutdown       shutdown;
    SystemInterrogator sysint;
    /**
     * The single dispatcher added to most controls. configureComponents adds it to drivesComboBox
     * on every call, so callers remove it first to avoid two registrations.
     */
    SymAction          lSymAction;

    /**
     * Scheme name read from the first line of the link file, or null when that file is empty.
     * processInitialScheme then replaces null with CUSTOM_SCHEME, and okButton compares this value
     * with selectedScheme.
     */
    String      currentScheme;
    File        schemeLinkFile;
    File        currentSchemeFile;
    File        selectedSchemeFile;
    /**
     * Key of the entry now chosen in the scheme box. acceptChanges may blank it before writing it
     * to the link file.
     */
    String      selectedScheme;
    /**
     * Editor components of the three editable combos. textField_actionPerformed tells which combo
     * the user typed into by comparing the event source with these.
     */
    JTextField  systemSleepTextField;
	JTextField  drivesTextField;
	JTextField  monitorsTextField;

    /**
     * Becomes true once configureComponents has set the monitors combo. Until then
     * systemSleepComboBox_actionPerformed does not copy the system threshold to the display. The
     * scheme listener clears it before reconfiguring.
     */
    boolean monitorsCustomizationSet = false;
    boolean monitorsClassEnabled = false;
    /**
     * acceptChanges writes display thresholds only when this is true. It is set by the display and
     * system handlers after startup, and by the startup listener when it applies a scheme
     * directly.
     */
    boolean monitorsEdited = false;
    boolean drivesClassEnabled = false;
    /**
     * True when the user chose at startup to keep the present system settings rather than the
     * scheme named in the link file. It makes the window start as edited and makes OK apply the
     * settings.
     */
    boolean schemeOverridden = false;
    /**
     * True for the whole constructor. While it is set, handlers fired by setting up controls do
     * not mark the window edited.
     */
    boolean startup = true;
    boolean edited = false;

    /**
     * Shared duration parser. Each handler reads tc.totalSeconds right after its own parseDuration
     * call, because the next parse overwrites it.
     */
    TimeConverter      tc = null;

    /**
     * Help set file name
     */
    private static final String HELPSET = "help/PwrGUI.hs";

    /**
     * Help broker for system
     */
    private static HelpBroker helpBroker;

    /**
     * Access to the locale-specific resource strings.
     */
    static ResourceBundle resource = ResourceFactory.getResources();

    /**
     * Set defaults for the command-line arguments
     */
    boolean expandedScreenRequested = false;
    String displayString = null;
	/**
	 * Frame bounds from the -geometry option, applied after pack by whichever layout the option
	 * was given for. Null when no geometry was given.
	 */
	Rectangle bounds;

    /**
     * Guards addNotify so the inset padding is added to the frame size only once.
     */
    boolean frameSizeAdjusted = false;
    JPanel basicPanel = new JPanel();
    /**
     * Keys are scheme file names (or CUSTOM_SCHEME); the visible text is their translation where
     * one exists.
     */
    KeyedComboBox schemeComboBox = new KeyedComboBox();
    JLabel schemeDescriptionLabel = new JLabel();
    JLabel autoshutdownLabel = new JLabel();
    JPanel JPanel2 = new JPanel();
    JButton moreLessButton = new JButton();
    JPanel JPanel3 = new JPanel();
    /**
     * The expanded section: the tabbed thresholds and the autoshutdown row. showBasicScreen
     * removes it from JPanel3 and showExpandedScreen adds it back.
     */
    JPanel JPanel5 = new JPanel();
    JPanel JPanel6 = new JPanel();
    HorizontalLine horizontalLine2 = new HorizontalLine();
    JTabbedPane JTabbedPane1 = new JTabbedPane();
    JPanel JPanel8 = new JPanel();
    JPanel JPanel10 = new JPanel();
    JLabel systemSleepLabel = new JLabel();
    JComboBox systemSleepComboBox = new JComboBox();
    JPanel JPanel11 = new JPanel();
    JLabel JLabel3 = new JLabel();
    JCheckBox monitorsCheckBox = new JCheckBox();
    JComboBox monitorsComboBox = new JComboBox();
    JCheckBox drivesCheckBox = new JCheckBox();
    JComboBox drivesComboBox = new JComboBox();
    JPanel JPanel12 = new JPanel();
    JPanel JPanel7 = new JPanel();
    JCheckBox shutdownCheckBox = new JCheckBox();
    JButton shutdownEditButton = new JButton();
    JPanel JPanel4 = new JPanel();
    HorizontalLine horizontalLine1 = new HorizontalLine();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    JButton helpButton = new JButton();
    
    TitledBorder titledBorder1 = new TitledBorder();
    
    StringComboBoxModel stringComboBoxModel1 = new StringComboBoxModel();
    /**
     * Models for the system, display and disk duration combos, filled with preset entries at the
     * end of the constructor.
     */
    StringComboBoxModel stringComboBoxModel2 = new StringComboBoxModel();
    StringComboBoxModel stringComboBoxModel3 = new StringComboBoxModel();
    StringComboBoxModel stringComboBoxModel4 = new StringComboBoxModel();
	
	/**
	 * Routes every action event to its handler by comparing the event source with each component.
	 */
	class SymAction implements ActionListener
    {
		public void actionPerformed(ActionEvent event)
        {
			Object object = event.getSource();
			// The combos are tested before the JTextField fallback. Their editor text fields are
			// separate objects, so text typed and confirmed with Enter reaches
			// textField_actionPerformed, while list selections reach the combo handlers.
			if ( object == moreLessButton )
				moreLessButton_actionPerformed(event);
			else if ( object == shutdownEditButton )
			    shutdownEditButton_actionPerformed(event);
			else if ( object == monitorsCheckBox )
				monitorsCheckBox_actionPerformed(event);
			else if ( object == drivesCheckBox )
				drivesCheckBox_actionPerformed(event);
			else if ( object == shutdownCheckBox )
				shutdownCheckBox_actionPerformed(event);
			else if ( object == monitorsComboBox )
				monitorsComboBox_actionPerformed(event);
			else if ( object == drivesComboBox )
				drivesComboBox_actionPerformed(event);
			else if ( object == systemSleepComboBox )
			    systemSleepComboBox_actionPerformed(event);
			else if ( object == okButton )
				okButton_actionPerformed(event);
			else if ( object == cancelButton )
				cancelButton_actionPerformed(event);
			else if ( object == helpButton )
				helpButton_actionPerformed(event);
            else if ( object instanceof JTextField )
                textField_actionPerformed(event);
		}
	}
 //-----------------------------------------------------------------------------


    /**
     * Class to handle setting and tracking key values in JComboBoxes.
     * Indices in a JComboBox are not sufficient to uniquely identify
     * an element for this application, so it is necessary to associate
     * some kind of key with the items in the list.
     *
     * @see SchemeComboBox_actionListener
     * @see SchemeComboBox_startupListener
     */
    static class KeyedComboBox extends JComboBox
    {
		/**
		 * Starts with no keys, matching the empty item list.
		 */
		KeyedComboBox()
        {
			super();
			keys = new Vector();
		}

        /**
         * Construct the item to add to the combo box.  The key is
         * recorded and the given object is shown as the displayable
         * text.
         *
         * @see #getKeyAt
         */
		public void addItem(Object aKey, Object anObject)
        {
            // Keys must stay index-aligned with the items. Storing the key first means it is
            // already present if adding the item triggers a selection event.
            keys.addElement(aKey);
            super.addItem(anObject);
		}

        /**
         * Return the key at the given index.  The key may not be
         * equal to the display field.
         */
        public Object getKeyAt(int index)
        {
            // The index must be within the item count; Vector.elementAt throws
            // ArrayIndexOutOfBoundsException otherwise.
            return keys.elementAt(index);
        }

        public Object getSelectedKey()
        {
            // Requires a selection. With none, getSelectedIndex returns -1 and elementAt throws.
            return keys.elementAt(super.getSelectedIndex());
        }

        /**
         * Insert a new item at the given index.  As with addItem, this
         * parallels and extends the superclass method by keeping
         * key and text item in parallel.
         *
         * @see #addItem
         */
        public void insertItemAt(Object aKey, Object anObject, int index)
        {
            // The key goes into the parallel Vector at the same index, so the keys after it shift
            // exactly as the items do.
            keys.insertElementAt(aKey, index);
            super.insertItemAt(anObject, index);
        }

		/**
		 * Parallel to the combo's items. Only addItem(Object, Object) and insertItemAt(Object,
		 * Object, int) keep it aligned; inherited add or remove methods leave it untouched.
		 */
		Vector keys;
    }
    
    // *****************************************************************************
    // * PRIVATE
    // *****************************************************************************
    
    private class GeometryParser
    {
		
		/**
		 * A new parser is built for each -geometry option, so the presence flags below start out
		 * false.
		 */
		GeometryParser(JFrame frame)
        {
			this.frame = frame;
		}
		
        /**
         * Compute the frame bounds for the given geometry string,
         * limited to the frame's size limits and the screen.
         */
        Rectangle calculateGeometry(String geometryString)
        {
        
            // Limits come from the frame as it stands when the option is parsed, before the window
            // is packed or shown.
            Dimension maxSize = frame.getMaximumSize();
            Dimension minSize = frame.getMinimumSize();
            Dimension screenSize = frame.getToolkit().getScreenSize();
            Dimension preferredSize = frame.getPreferredSize();
            // Width and height left unspecified in the string keep the preferred size.
            Dimension newSize = preferredSize;
            Point     newLocation = new Point();
            
            // Caps the maximum at the screen size so a requested size never exceeds the screen.
            // Example on a 1024x768 screen: "300x200-10+20" gives size 300x200, x = 1024 - 300 -
            // 10 = 714 and y = 20, so the result is Rectangle(714, 20, 300, 200).
            maxSize.width = Math.min(maxSize.width, screenSize.width);
            maxSize.height = Math.min(maxSize.height, screenSize.height);
            
            parseGeometryString(geometryString);
            
            /* if dimensions were provided in string, force size into limits */
            if (widthExists)
            {
                // Clamps the requested width into [minimum, capped maximum].
                if (width < minSize.width)
                    newSize.width = minSize.width;
                    
                else if (width > maxSize.width)
                    newSize.width = maxSize.width;
                else
                    newSize.width = width;
                    
                /* Keep the window within the screen width */
                newSize.width = Math.min(newSize.width, screenSize.width);
            }
            
            if (heightExists) {
                if (height < minSize.height)
                    newSize.height = minSize.height;
                else if (height > maxSize.height)
                    newSize.height = maxSize.height;
                else
                    newSize.height = height;
                    
                /* Keep the window within the screen height */
                newSize.height = Math.min(newSize.height, screenSize.height);
            }
            
            /* Check offset of window, if one was given in string */
            
            if (xOffsetExists) {
                // A minus offset is measured from the right screen edge to the window's right
                // edge.
                if (xOffsetPositive)
                    newLocation.x = xOffset;
                else
                    newLocation.x = screenSize.width - newSize.width - xOffset;
                    
                // Clamping keeps the whole window on screen. For example, an offset of +900 with
                // width 300 on a 1024-wide screen moves x back to 724.
                if (newLocation.x < 0)
                    newLocation.x = 0;
                else
                    if ((newLocation.x + newSize.width) > screenSize.width)
                        newLocation.x = screenSize.width - newSize.width;
            }
            
            if (yOffsetExists) {
                // Same rule vertically; a minus offset counts from the bottom edge.
                if (yOffsetPositive)
                    newLocation.y = yOffset;
                else
                    newLocation.y = screenSize.height - newSize.height - yOffset;
                    
                // Keeps the window within the screen height, as for x.
                if (newLocation.y < 0)
                    newLocation.y = 0;
                else
                    if ((newLocation.y + newSize.height) > screenSize.height)
                        newLocation.y = screenSize.height - newSize.height;
            }
            
            return new Rectangle(newLocation, newSize);
        }
        
        /**
         * Marks every part as absent. The parsed numbers stay in their fields but
         * calculateGeometry ignores them.
         */
        void clearExistenceValues()
        {
            heightExists = false;
            widthExists = false;
            yOffsetExists = false;
            xOffsetExists = false;
        }
        
        
        JFrame frame;
        /**
         * Filled by parseGeometryString. Each Exists flag says whether its value was given, and
         * the Positive flags record whether the offset sign was '+'.
         */
        boolean xOffsetExists;
        boolean xOffsetPositive;
        boolean yOffsetExists;
        boolean yOffsetPositive;
        boolean widthExists;
        boolean heightExists;
        int xOffset;
        int yOffset;
        int width;
        int height;
        
        
        /**
         * Parse an X geometry string of the form [=][WxH][{+-}X{+-}Y].
         * On a malformed string no part is marked as present.
         */
        void parseGeometryString(String s)
        {
        
            // A null or empty string leaves every part absent, so calculateGeometry returns the
            // preferred size at location 0,0.
            if (s == null || s.equals(""))
                return;
                
            // Delimiters are returned as tokens. For example, "300x200+10-5" yields 300, x, 200,
            // +, 10, -, 5.
            StringTokenizer tokenizer = new StringTokenizer(s, "=+-xX", true);
            String token = null;
            
            try {
                token = tokenizer.nextToken();
                // A leading '=' is skipped; "=" on its own leaves everything absent.
                if (token.equals("=")) {
                    if (!tokenizer.hasMoreTokens())
                        return;
                        
                    token = tokenizer.nextToken();
                }
                
                // A string starting with '+', '-' or 'x' gives no width. The same token then falls
                // through to the height and offset checks.
                if (token.equals("+") || token.equals("-") || token.equals("x")) {
                    /* no width given */
                
                } else {
                    // A non-numeric token throws NumberFormatException, which clears every flag,
                    // even ones already set.
                    width = Integer.parseInt(token);
                    widthExists = true;
                    
                    if (!tokenizer.hasMoreTokens()) {
                        return;
                    }
                    token = tokenizer.nextToken();
                }
                
                /* parse height */
                
                if (token.equals("x") || token.equals("X")) {
                    // A string ending in "x" has no next token, so NoSuchElementException clears
                    // all parts.
                    token = tokenizer.nextToken();
                    height = Integer.parseInt(token);
                    heightExists = true;
                    
                    if (!tokenizer.hasMoreTokens()) {
                        return;
                    }
                    token = tokenizer.nextToken();
                }
                
                /* parse x offset */
                
                if (token.equals("+") || token.equals("-")) {
                
                    // The sign token selects the edge. The next token must be the digits, so "+-5"
                    // sends "-" to parseInt and the whole string is rejected.
                    xOffsetPositive = token.equals("+");
                    
                    token = tokenizer.nextToken();
                    xOffset = Integer.parseInt(token);
                    xOffsetExists = true;
                    
                    if (!tokenizer.hasMoreTokens()) {
                        return;
                    }
                    token = tokenizer.nextToken();
                }
                
                /* parse y offset */
                
                if (token.equals("+") || token.equals("-")) {
                
                    // For example, "=+10+20" skips the '=', gives no width or height, and sets x
                    // to +10 from the left and y to +20 from the top.
                    yOffsetPositive = token.equals("+");
                    
                    token = tokenizer.nextToken();
                    yOffset = Integer.parseInt(token);
                    yOffsetExists = true;
                }
                
                /* if anything is left its an error */
                
                if (tokenizer.hasMoreTokens()) {
                    clearExistenceValues();
                }
                
            } catch (NoSuchElementException exception) {
                clearExistenceValues();
                return;
                
            } catch (NumberFormatException nexception) {
                clearExistenceValues();
                return;
            }
            return;
        }
        
    }
    
    // *****************************************************................
    
    class SchemeComboBox_startupListener implements ActionListener
    {
		/**
		 * Added only around processInitialScheme, so it handles just the initial selection. It
		 * loads the chosen scheme and, when that scheme differs from the machine's present
		 * settings, asks which to keep.
		 */
		public void actionPerformed(ActionEvent event)
        {
// *********************************************************************************
// * Same as schemeComboBox_common(ActionEvent event)
			
			int index = schemeComboBox.getSelectedIndex();
			// Looks up the key rather than the displayed text, since the text may be a
			// translation.
			selectedScheme = (String)schemeComboBox.getKeyAt(index);
        if ( selectedScheme.equals(CUSTOM_SCHEME) )
				db = dbScheme = dbSystem;
        else
        {
				selectedSchemeFile = new File(SCHEME_DIRECTORY, selectedScheme);
            try {
					// Any failure reading the scheme file ends the program with status 1 after
					// telling the user.
					dbScheme = new DevDB(selectedSchemeFile.getPath());
				}
            catch ( Exception e ) {
					JOptionPane.showMessageDialog(Dtpower.this,
                        resource.getString("Error processing scheme file: ") +
                        selectedSchemeFile.getPath() );
					System.exit(1);
				}
			}
			
			setSchemeDescriptionLabel(dbScheme.getDescription());
// *********************************************************************************
			
			if ( ! db.equals(dbScheme) )
            {
				// Any answer other than Yes, including closing the dialog, applies the scheme to
				// the machine at once and writes its name to the link file. edited is still false
				// here, so acceptChanges keeps selectedScheme.
				if ( getSchemeOverrideChoice() != JOptionPane.YES_OPTION )
                {
					db = dbScheme;
					// Forces acceptChanges to write the scheme's display thresholds as well.
					monitorsEdited = true;
					acceptChanges();

					// configureComponents registers this listener again.
					drivesComboBox.removeActionListener(lSymAction);
				}
                else
                {
					// Put the 'Customized' keyword into the combo box as the current scheme
					String translatedScheme = CUSTOM_SCHEME;
                    // Translation falls back to the raw key when the bundle has no entry for it.
                    try
                    {
						translatedScheme = resource.getString(CUSTOM_SCHEME);
					}
                    catch (MissingResourceException e)
                    {
						translatedScheme = CUSTOM_SCHEME;
					}
					// Inserting at 0 shifts every scheme one place down. KeyedComboBox shifts the
					// keys with them so lookups stay correct.
					schemeComboBox.insertItemAt(CUSTOM_SCHEME,
										translatedScheme,
										0);
					// JComboBox does not fire this listener again from inside its own action
					// event, so the Customized entry's state is set here: db stays dbSystem.
					schemeComboBox.setSelectedIndex(0);
					// Records the Customized choice directly, since the combo does not deliver
					// this selection to the listener.
					selectedScheme = CUSTOM_SCHEME;
					// db is still dbSystem, so Customized shows and edits the machine's present
					// settings.
					dbScheme = dbSystem;
					
					setSchemeDescriptionLabel(dbScheme.getDescription());
					
					// The constructor passes this to setEdited, so OK applies the settings and
					// writes an empty scheme name even if nothing else changes.
					schemeOverridden = true;
				}
			}
		}
	}
    
    /**
     * Handles every scheme selection after startup. It reloads the chosen scheme, points db at it
     * and rebuilds every control from it, without asking the user.
     */
    class SchemeComboBox_actionListener implements ActionListener
    {
		public void actionPerformed(ActionEvent event)
        {
			// Cleared so that if systemSleepComboBox_actionPerformed fires while
			// configureComponents sets the system combo, it leaves the display threshold alone
			// until the monitors combo has been set.
			monitorsCustomizationSet = false;

// *********************************************************************************
// * Same as schemeComboBox_common(ActionEvent event)
			
			int index = schemeComboBox.getSelectedIndex();
			selectedScheme = (String)schemeComboBox.getKeyAt(index);
            if ( selectedScheme.equals(CUSTOM_SCHEME) ) {
				db = dbScheme = dbSystem;
            }
            else
            {
				// Non-Customized keys are file names inside SCHEME_DIRECTORY.
				selectedSchemeFile = new File(SCHEME_DIRECTORY, selectedScheme);
				try {
					dbScheme = new DevDB(selectedSchemeFile.getPath());
				} catch ( Exception e ) {
					JOptionPane.showMessageDialog(Dtpower.this,
						resource.getString("Error processing scheme file: ") +
						selectedSchemeFile.getPath() );
					System.exit(1);
				}
			}
			
			setSchemeDescriptionLabel(dbScheme.getDescription());
// *********************************************************************************

			db = dbScheme;
			
			// configureComponents registers this listener again.
			drivesComboBox.removeActionListener(lSymAction);

			configureComponents();
			// Clears the edited flag that the synthetic drives event in configureComponents may
			// have set. OK still applies the new scheme because currentScheme no longer equals
			// selectedScheme.
			setEdited(false);
		}
	}
    

    // *****************************************************


    
    
// *****************************************************************************
// * PUBLIC
// *****************************************************************************

    public Dtpower()
    {
        // Closing is left to SymWindow, which refuses to exit while edits are unsaved.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());
        // Content size before insets. addNotify pads it for the frame decorations, and the later
        // pack replaces it.
        setSize(405,564);
        setVisible(false);
        basicPanel.setBorder(titledBorder1);
        basicPanel.setLayout(new GridBagLayout());
        // Rows are stacked with RELATIVE positions and REMAINDER widths, so the order of the add
        // calls is the top-to-bottom order on screen.
        getContentPane().add(basicPanel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(12,12,0,12), 0, 0));
        basicPanel.add(schemeComboBox, new GridBagConstraintsD(GridBagConstraints.RELATIVE, 0,
            GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(0,10,0,10), 0, 0));
        schemeDescriptionLabel.setText("Scheme Description Label");
        basicPanel.add(schemeDescriptionLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,12,0,0), 0, 0));
        schemeDescriptionLabel.setForeground(Color.black);
        schemeDescriptionLabel.setFont(new Font("SansSerif", Font.PLAIN, 12));
        // A single space gives the label a text height before configureComponents sets the notice.
        autoshutdownLabel.setText(" ");
        getContentPane().add(autoshutdownLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,15,0,0), 0, 0));
        autoshutdownLabel.setForeground(Color.black);
        autoshutdownLabel.setFont(new Font("SansSerif", Font.PLAIN, 12));
        JPanel2.setLayout(new GridBagLayout());
        getContentPane().add(JPanel2, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
        moreLessButton.setText(resource.getString("More Button"));
        // The toggle handler compares the button's localized text, not this action command.
        moreLessButton.setActionCommand("More");
        JPanel2.add(moreLessButton, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0,0,0,20), 0, 0));
        JPanel3.setLayout(new GridBagLayout());
        // JPanel3 holds only JPanel5, which is the expanded section the basic layout removes.
        getContentPane().add(JPanel3, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
        JPanel5.setLayout(new GridBagLayout());
        JPanel3.add(JPanel5, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
        JPanel6.setLayout(new GridBagLayout());
        JPanel5.add(JPanel6, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
        try {
            // The setter can veto with PropertyVetoException; it is ignored, leaving the default
            // bevel.
            horizontalLine2.setBevelStyle(0);
        } catch (PropertyVetoException e) {  }
        JPanel6.add(horizontalLine2, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0));
        JPanel6.add(JTabbedPane1, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0));
        JPanel8.setLayout(new GridBagLayout());
        JTabbedPane1.add(JPanel8);
        JPanel10.setLayout(new GridBagLayout());
        JPanel8.add(JPanel10, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0));
        systemSleepLabel.setText(resource.getString("Device Idle Time Before Power Saving Starts:"));
        JPanel10.add(systemSleepLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
        // Editable, so the user can type durations. Enter in the editor reaches
        // textField_actionPerformed through the editor listener added below.
        systemSleepComboBox.setModel(stringComboBoxModel2);
        systemSleepComboBox.setEditable(true);
        JPanel10.add(systemSleepComboBox, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,10), 0, 0));
        JPanel11.setLayout(new GridBagLayout());
        JPanel8.add(JPanel11, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
        JLabel3.setText(resource.getString("Override Device Idle Time For:"));
        JPanel11.add(JLabel3, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,5,5), 0, 0));
        monitorsCheckBox.setText(resource.getString("Displays"));
        monitorsCheckBox.setActionCommand("Displays Sleep After Idling For:");
        JPanel11.add(monitorsCheckBox, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, 1, 1, 0.4, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(0,5,5,5), 0, 0));
        monitorsComboBox.setModel(stringComboBoxModel3);
        monitorsComboBox.setEditable(true);
        // The display and disk combos start disabled. configureComponents enables them to match
        // their checkboxes and the machine's capabilities.
        monitorsComboBox.setEnabled(false);
        JPanel11.add(monitorsComboBox, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.1, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0,5,5,15), 0, 0));
        drivesCheckBox.setText(resource.getString("Disks"));
        drivesCheckBox.setActionCommand("Disk Drives Sleep After Idling For:");
        JPanel11.add(drivesCheckBox, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
            GridBagConstraints.NONE, new Insets(0,5,5,5), 0, 0));
        drivesComboBox.setModel(stringComboBoxModel4);
        drivesComboBox.setEditable(true);
        drivesComboBox.setEnabled(false);
        JPanel11.add(drivesComboBox, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,5,5,15), 0, 0));
        JPanel12.setLayout(new GridBagLayout());
        JPanel8.add(JPanel12, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
        // Make sure Quick Edit is visible.
        JTabbedPane1.setSelectedIndex(0);
        // The tab must exist before its title is set; the catch covers setTitleAt being called on
        // a missing tab.
        JTabbedPane1.setSelectedComponent(JPanel8);
        try {
            JTabbedPane1.setTitleAt(0, resource.getString("Quick Edit"));
            } catch (java.lang.ArrayIndexOutOfBoundsException e) {
        }
        JPanel7.setLayout(new GridBagLayout());
        JPanel5.add(JPanel7, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
        shutdownCheckBox.setText(resource.getString("Autoshutdown Enabled"));
        shutdownCheckBox.setActionCommand("Enabled");
        JPanel7.add(shutdownCheckBox, new GridBagConstraintsD(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,5,0), 0, 0));
        shutdownEditButton.setText(resource.getString("Edit Button"));
        shutdownEditButton.setActionCommand("Edit");
        // Stays disabled until the capability checks near the end of the constructor.
        shutdownEditButton.setEnabled(false);
        JPanel7.add(shutdownEditButton, new GridBagConstraintsD(1, 1, GridBagConstraints.RELATIVE,
            1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(0,0,0,0), 0, 0));
        JPanel4.setLayout(new GridBagLayout());
        getContentPane().add(JPanel4, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,0,5,0), 0, 0));
        try {
            horizontalLine1.setBevelStyle(0);
        } catch (PropertyVetoException e) {  }
        JPanel4.add(horizontalLine1, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5,5,5,5), 0, 0));
        okButton.setText(resource.getString("OK Button"));
        okButton.setActionCommand("OK");
        JPanel4.add(okButton, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.EAST,
            GridBagConstraints.NONE, new Insets(0,0,0,5), 0, 0));
        cancelButton.setText(resource.getString("Cancel Button"));
        cancelButton.setActionCommand("Cancel");
        JPanel4.add(cancelButton, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
            GridBagConstraints.NONE, new Insets(0,0,0,5), 0, 0));
        helpButton.setText(resource.getString("Help Button"));
        helpButton.setActionCommand("Help");
        JPanel4.add(helpButton, new GridBagConstraintsD(GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
            GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,20), 0, 0));
        titledBorder1.setTitle(resource.getString("Current Power Saving Scheme"));
        
        // The system list has a 4-hour preset that the display and disk lists lack. Every list
        // ends with the infinite entry.
        String [] tempString = new String[6];
        tempString[0] = "15 " + TimeConverter.MINUTE_STRING;
        tempString[1] = "30 " + TimeConverter.MINUTE_STRING;
        tempString[2] = "1 " + TimeConverter.HOUR_STRING;
        tempString[3] = "2 " + TimeConverter.HOUR_STRING;
        tempString[4] = "4 " + TimeConverter.HOUR_STRING;
        tempString[5] = TimeConverter.INFINITE_TIME_STRING;
        stringComboBoxModel2.setItems(tempString);
        
        String [] tempString1 = new String[5];
        tempString1[0] = "15 " + TimeConverter.MINUTE_STRING;
        tempString1[1] = "30 " + TimeConverter.MINUTE_STRING;
        tempString1[2] = "1 " + TimeConverter.HOUR_STRING;
        tempString1[3] = "2 " + TimeConverter.HOUR_STRING;
        tempString1[4] = TimeConverter.INFINITE_TIME_STRING;
        stringComboBoxModel3.setItems(tempString1);
        
        String [] tempString2 = new String[5];
        tempString2[0] = "15 " + TimeConverter.MINUTE_STRING;
        tempString2[1] = "30 " + TimeConverter.MINUTE_STRING;
        tempString2[2] = "1 " + TimeConverter.HOUR_STRING;
        tempString2[3] = "2 " + TimeConverter.HOUR_STRING;
        tempString2[4] = TimeConverter.INFINITE_TIME_STRING;
        stringComboBoxModel4.setItems(tempString2);

        // One dispatcher serves all components. The window listener is separate because closing
        // needs the unsaved-edit check.
        lSymAction = new SymAction();
        moreLessButton.addActionListener(lSymAction);
		shutdownEditButton.addActionListener(lSymAction);
		monitorsCheckBox.addActionListener(lSymAction);
		drivesCheckBox.addActionListener(lSymAction);
		shutdownCheckBox.addActionListener(lSymAction);
        SymWindow aSymWindow = new SymWindow(this);
        this.addWindowListener(aSymWindow);
		monitorsComboBox.addActionListener(lSymAction);
		systemSleepComboBox.addActionListener(lSymAction);
		okButton.addActionListener(lSymAction);
		cancelButton.addActionListener(lSymAction);
		helpButton.addActionListener(lSymAction);

        // Must exist before configureComponents and any handler run, since all duration parsing
        // goes through it.
        tc = new TimeConverter();

        // Each editor's own action listener catches Enter in the typed text. The cast assumes the
        // look and feel supplies a JTextField as the editor component.
        ComboBoxEditor cbEditor;
        cbEditor = systemSleepComboBox.getEditor();
        cbEditor.addActionListener(lSymAction);
        systemSleepTextField = (JTextField)cbEditor.getEditorComponent();

        cbEditor = drivesComboBox.getEditor();
        cbEditor.addActionListener(lSymAction);
        drivesTextField = (JTextField)cbEditor.getEditorComponent();

        cbEditor = monitorsComboBox.getEditor();
        cbEditor.addActionListener(lSymAction);
        monitorsTextField = (JTextField)cbEditor.getEditorComponent();

        // The path is relative, so the icon is looked up from the process's working directory.
        setIconImage(Toolkit.getDefaultToolkit().getImage("icons/SDtpowermgr.48.gif"));

        /* Check interesting entities in the system now */
        try {
            // A failure here shows the exception message, translated through the bundle, and ends
            // with status 1.
            dbSystem = new DevDB(1);
        } catch ( DtpowerException e ) {
            JOptionPane.showMessageDialog(this, resource.getString(e.getMessage()) );
            System.exit(1);
        }
        
        // db must be the system settings before the startup listener compares them with the
        // initial scheme.
        db = dbSystem;
        
        // Initialize the Scheme combo box.
        initializeSchemeList();
        
        // Get the initial scheme information.
        SchemeComboBox_startupListener listener = new SchemeComboBox_startupListener();
        // The startup listener is present only while processInitialScheme selects the current
        // scheme. It is then swapped for the regular listener, so later choices reconfigure
        // without the override prompt.
        schemeComboBox.addActionListener(listener);
        processInitialScheme();
        schemeComboBox.removeActionListener(listener);
        schemeComboBox.addActionListener(new SchemeComboBox_actionListener());
        
        // Disable some components based on the capabilities of the machine.
        systemSleepComboBox.setEnabled(db.isPmEditable());
        drivesCheckBox.setEnabled(db.isPmEditable());
        // Autoshutdown needs both the ability to edit its settings and machine support for it.
        shutdownCheckBox.setEnabled(db.isCprEditable() && db.isShutdownCapable());
        shutdownEditButton.setEnabled(db.isCprEditable() && db.isShutdownCapable());
        
        // Bring up the combo boxes with initial values;
        // The internally generated actions are generating 'setEdited' calls when
        // no change has been made, so make sure we don't set the edited flag on startup
        // without reason.
        configureComponents();
        // Starts as edited only when the user kept the system settings over the scheme.
        setEdited(schemeOverridden);
        // From now on, control events count as user edits.
        startup = false;
    }
    
// *****************************************************************************
    
    public Dtpower(String sTitle)
    {
        // Builds the full window first, then sets the title.
        this();
        setTitle(sTitle);
    }
    
    
// *****************************************************************************
    
    void Dtpower_windowClosing(WindowEvent event)
    {
        // Exits only when neither this window nor an open autoshutdown editor has unsaved edits.
        // Otherwise a message is shown and the window stays open.
        if ( !isEdited() &&
              (shutdown == null || !shutdown.isEdited()) )
            exitApplication();
        else
        {
			JOptionPane.showMessageDialog(this,
                resource.getString("Unsaved edits Dialog") );
		}
	}
    
    /**
     * Makes db the machine's live settings and records the scheme name. Any failure shows a
     * message and exits with status 1.
     */
    void acceptChanges()
    {
		FileWriter wtr = null;
        // The power state changer runs only when at least one class of setting is editable on this
        // machine.
        if ( db.isPmEditable() ||
             db.isCprEditable() )
        {
            try
            {
				PowerStateChanger changer = new PowerStateChanger();
				changer.changePowerState(db);
			}
            catch (Exception e)
            {
                JOptionPane.showMessageDialog(this,
                    resource.getString("Error encountered changing power state.") );
				System.exit(1);
			}
        }
        
        /* Update display power management settings */
        Device displayDevice =  db.getDisplayDevice();
        
        // Display thresholds are written only when there is a display device and its settings were
        // touched.
        if ( displayDevice != null &&
             monitorsEdited )
        {
            try {
                db.setDisplayThresholds(displayDevice);
            } catch ( DtpowerException e ) {
                JOptionPane.showMessageDialog(this, resource.getString(e.getMessage()) );
                System.exit(1);
            }
            
        }
        
        /* Update the scheme link file to match the settings */
        
        if ( isEdited() )
            selectedScheme = "";
        // Customized is also recorded as empty. For example, choosing scheme "X" and pressing OK
        // without edits writes "X"; after any edit the file is left empty, and the next start
        // shows Customized.
        if ( CUSTOM_SCHEME.equals(selectedScheme) )
            selectedScheme = "";
        
        try {
            // Record the selected scheme in the link file.
			wtr = new FileWriter(schemeLinkFile.getPath());
			wtr.write(selectedScheme);
			wtr.close();
		}
        catch (Exception e)
        {
			JOptionPane.showMessageDialog(this,
				resource.getString("Error writing ") +
				"/etc/power.conf" + ": " + e.getMessage());
			System.exit(1);
		}
            
    }
    
// *****************************************************************************
    
    public void addNotify()
    {
        // Record the size of the window prior to calling parent's addNotify.
        Dimension size = getSize();
        
        super.addNotify();
        
        // addNotify can run again after dispose and re-show, and the padding must not accumulate.
        if (frameSizeAdjusted)
            return;
        frameSizeAdjusted = true;
        
        // Adjust size of frame according to the insets
        Insets insets = getInsets();
        JMenuBar menuBar = getRootPane().getJMenuBar();
        int menuBarHeight = 0;
        if (menuBar != null)
            menuBarHeight = menuBar.getPreferredSize().height;
        // Adds the decorations around the requested content size. For example, insets of 4 left, 4
        // right, 25 top and 4 bottom with no menu bar turn 405x564 into 413x593.
        setSize(insets.left + insets.right + size.width,
            insets.top + insets.bottom + size.height + menuBarHeight);
    }
    
    // *****************************************************************************
    
    void applyShutdownEdits()
    {
        // Copies every value from the autoshutdown editor into db. Its getters report minutes, the
        // same units db stores for the shutdown period.
        db.setShutdownIdleMin(shutdown.getIdleMinutes());
        db.setShutdownPeriodStart(shutdown.getStartMinutes());
        db.setShutdownPeriodEnd(shutdown.getEndMinutes());
        db.setStatefileDirectory(shutdown.getStatefileDirectory());
        db.enableWakeup(shutdown.isWakeupEnabled());
        // Wakeup only makes sense with autoshutdown on, so enabling wakeup also ticks the box.
        if ( shutdown.isWakeupEnabled() &&
             !shutdownCheckBox.isSelected() )
            shutdownCheckBox.setSelected(true);
        // setSelected fires no event: the box's handler enables shutdown in db and rebuilds the
        // notice from the new period.
        shutdownCheckBox_actionPerformed(null);
		if ( !startup )
        	setEdited(true);
    }
    
    /**
     * Builds the localized notice from the period's start and end minutes, formatted as 12-hour
     * times. The trailing spaces pad the label text.
     */
    private String buildShutdownNotice(int startTime, int endTime)
    {
        return resource.getString("Autoshutdown enabled between ") +
        tc.construct12HourTime(startTime) + resource.getString(" and ") +
        tc.construct12HourTime(endTime) + "     ";
    }
    // *****************************************************************************
    
    void cancelButton_actionPerformed(ActionEvent event)
    {
        // Discards all edits: nothing is applied and the link file is not touched.
        exitApplication();
    }
    
    /**
     * Initialize the state of this frame's components
     * based on the values from the database.
     */
    
    void configureComponents()
    {
        // Fills every control from db. It is called once at startup and again after each scheme
        // change, and it adds lSymAction to drivesComboBox each time.
        int systemThreshold = db.getSystemThreshold();
        int comboTime = -1;
        // A disabled system threshold is shown as infinite, using Integer.MAX_VALUE as the
        // infinite marker throughout.
        if ( db.isSystemThresholdEnabled() )
        {
            comboTime = systemThreshold;
            tc.setComboDuration(systemThreshold, systemSleepComboBox);
        }
        else
        {
            comboTime = Integer.MAX_VALUE;
            tc.setComboDuration(comboTime, systemSleepComboBox);
            db.setSystemThreshold(systemThreshold);
        }
        
        /* Update display power management settings */
        Device displayDevice =  db.getDisplayDevice();
        boolean selectCheckbox = false;
        int threshold = systemThreshold;
        int deviceThreshold = -1;
        
        // Without a display device the monitors box is disabled, and its combo shows the system
        // threshold, unselected.
        if ( displayDevice == null )
            monitorsCheckBox.setEnabled(false);
        else
        {
            deviceThreshold = displayDevice.getThreshold();
            // Decision table. With an infinite system threshold: an enabled device with a nonzero
            // threshold ticks the box and shows its own value; a zero threshold shows the system
            // value unticked; a disabled device shows infinite unticked. With a finite system
            // threshold: an enabled device is ticked only when its value is nonzero and differs
            // from the system, and a disabled device is always ticked and shown as infinite.
            if ( comboTime == Integer.MAX_VALUE )
            {    /* system infinite */
                if ( displayDevice.isEnabled() )
                {    /* infinite system, enabled device */
                    if   ( deviceThreshold == 0 )
                        threshold = systemThreshold;
                        /* n/c, no selection, system is disabled */
                    else
                    {    /* device non-zero (set threshold as well) */
                        selectCheckbox = true;
                        threshold = deviceThreshold;
                    }
                }
                else
                {    /* infinite system, disabled device */
                    if   ( deviceThreshold == 0 )
                        threshold = Integer.MAX_VALUE;
                    else    /* device non-zero */
                        threshold = Integer.MAX_VALUE;
                }
            }
            else
            {    /* Finite system threshold */
                // For example, system 1800 seconds with the device enabled at 3600 ticks the box
                // and shows the device's 3600; the device at 1800 or 0 leaves it unticked showing
                // 1800.
                if ( displayDevice.isEnabled() )
                {    /* finite system threshold, enabled device */
                    if   ( deviceThreshold == 0 )
                    {   /* device follows system -- no selection */
                        threshold = systemThreshold;
                    }
                    else if ( deviceThreshold ==
                        systemThreshold )
                    {   /* device same as system */
                        threshold = deviceThreshold;
                    }
                    else
                    {   /* finite system, different than device */
                        selectCheckbox = true;
                        threshold = deviceThreshold;
                    }
                }
                else    /* Finite system threshold, disabled device */
                    if   ( deviceThreshold == 0 ) {
                        selectCheckbox = true;
                        threshold = Integer.MAX_VALUE;
                    } else if ( deviceThreshold ==
                        systemThreshold ) {
                        selectCheckbox = true;
                        threshold = Integer.MAX_VALUE;
                    } else {
                        selectCheckbox = true;
                        threshold = Integer.MAX_VALUE;
                    }
            }
        }
        
        // Set directly, so no checkbox event fires and db is not changed here.
        monitorsCheckBox.setSelected(selectCheckbox);
        monitorsComboBox.setEnabled(selectCheckbox);
        tc.setComboDuration(threshold, monitorsComboBox);
        // Allows the system handler to copy its threshold to the display from now on.
        monitorsCustomizationSet = true;
        
        /* Update disk power management settings */
        
        boolean drivesClassExists = db.isDrivesClassEnabled();
        deviceThreshold = db.getDrivesThreshold();
        selectCheckbox = false;
        // With no disk class setting, the box is offered only when PM is editable and the machine
        // has at least one drive. The combo previews the system threshold.
        if ( ! drivesClassExists )
        {
            /* if there are any disk drives, offer to set them to the default */
            drivesCheckBox.setEnabled(db.isPmEditable() &&
                                  db.getDriveDevices().length != 0);
            tc.setComboDuration(systemThreshold, drivesComboBox);
            drivesComboBox.setEnabled(false);
            drivesCheckBox.setSelected(false);

				// Apply the unselected checkbox state.
            drivesCheckBox_actionPerformed(
                new ActionEvent(drivesCheckBox, ActionEvent.ACTION_PERFORMED, "dummy") );
				
				// Open the combox listener now that we have set it up.
            drivesComboBox.addActionListener(lSymAction);
        } else
        {
            // Outside autopm mode the box stays unticked, and the combo shows the disk threshold
            // if finite, else the system threshold.
            if ( ! db.isAutopmEnabled() )
            {   /* not in autopm threshold mode */
                if ( systemThreshold != Integer.MAX_VALUE )
                    if ( deviceThreshold != Integer.MAX_VALUE )
                        threshold = deviceThreshold;
                    else
                        threshold = systemThreshold;
                else     /* system infinite */
                    if ( deviceThreshold != Integer.MAX_VALUE )
                        threshold = deviceThreshold;
                    else
                    {   /* both sets to defaults */
                        threshold = systemThreshold;
                    }
            }
            else
            {   /* autopm threshold mode */
                // In autopm mode the box is ticked unless both thresholds are infinite, and the
                // combo shows the disk threshold. For example, system 1800 with disk infinite
                // ticks the box and shows infinite.
                if ( systemThreshold != Integer.MAX_VALUE )
                    if ( deviceThreshold != Integer.MAX_VALUE )
                    {   /* system in threshold mode (may equal disk) */
                        selectCheckbox = true;
                        threshold = deviceThreshold;
                    }
                    else
                    {     /* system in threshold mode, disk infinite */
                        selectCheckbox = true;
                        threshold = deviceThreshold;
                    }
                else
                {
                    /* system infinite (enable not selected) */
                    if ( deviceThreshold != Integer.MAX_VALUE )
                    {
                        selectCheckbox = true;
                        threshold = deviceThreshold;
                    }
                    else
                    {       /* both in autopm threshold mode infinite */
                        threshold = systemThreshold;
                    }
                }
            }
            // Toggle the drives combobox enablement based on the state of the checkbox
            drivesCheckBox.setSelected(selectCheckbox);
            drivesCheckBox.setEnabled(db.isPmEditable());
            drivesComboBox.setEnabled(db.isPmEditable());
            tc.setComboDuration(threshold, drivesComboBox);
           	// Open the combox listener now that we have set it up.
            drivesComboBox.addActionListener(lSymAction);
        }
        
        /* Check for autoshutdown configuration */
        
        shutdownCheckBox.setSelected(db.isShutdownEnabled());
        autoshutdownLabel.setText(db.isShutdownEnabled() ?
				buildShutdownNotice(
					db.getShutdownPeriodStart(),
					db.getShutdownPeriodEnd()) :
				blankShutdownLabel);		
			
    }
    
    
    // *****************************************************************************
    
    void drivesCheckBox_actionPerformed(ActionEvent event)
    {
        // Ticking applies the combo's current duration to the disks. Unticking drops the
        // disk-specific threshold.
        boolean selected = drivesCheckBox.isSelected();
        drivesClassEnabled = selected;
        drivesComboBox.setEnabled(selected);
        if ( selected )
        {
            // Autopm is turned on only when the disk threshold is finite.
            if ( db.getDrivesThreshold() != Integer.MAX_VALUE )
                db.enableAutopm(true);
            // A synthetic event reuses the combo handler to parse and store the shown duration.
            drivesComboBox_actionPerformed(new ActionEvent(drivesComboBox,
                ActionEvent.ACTION_PERFORMED, "comboBoxChanged") );
        }
        else
        {
            // Autopm is turned off only when the system threshold is also infinite; otherwise the
            // system setting still needs it.
            if ( db.getSystemThreshold() == Integer.MAX_VALUE )
                db.enableAutopm(false);
            db.unsetDrivesThreshold();
        }
        
		if ( !startup )
        	setEdited(true);
    }
    
    
    // *****************************************************************************
    
    void drivesComboBox_actionPerformed(ActionEvent event)
    {
        // The selected item is the typed text when the editor was used, since the combo is
        // editable.
        String drivesThresholdString = (String)drivesComboBox.getSelectedItem();
        
        // On a parse failure db and the edited flag stay unchanged, and the user sees a message.
        if (! tc.parseDuration(drivesThresholdString) )
        {
            JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration"));
            return;
        }
        // tc.totalSeconds holds the value from the parse just above.
        db.setDrivesThreshold(tc.totalSeconds);
		if ( !startup )
	        setEdited(true);
    }
    
    
    // *****************************************************************************
    /**
     * Cleanup the dialog and exit the application.
     */
    void exitApplication()
    {
        // The autoshutdown editor is hidden and disposed before this frame. Both are gone before
        // the process exits with status 0.
        if (shutdown != null)
        {
            shutdown.setVisible(false);
            shutdown.dispose();
        }
        setVisible(false);
        dispose();
        
        System.exit(0);
    }
    
    // *****************************************************************************
    
    /**
     * Return the response from the scheme-override / select message box.
     */
    
    int getSchemeOverrideChoice()
    {
        // Returns YES_OPTION, NO_OPTION or CLOSED_OPTION. Callers treat only YES_OPTION as keeping
        // the present settings.
        return JOptionPane.showConfirmDialog(this,
            resource.getString("Scheme Confirm Message"),
            resource.getString("Scheme Override Confirmation"),
            JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE);
    }
    
    // *****************************************************************************
    
    void helpButton_actionPerformed(ActionEvent event)
    {
        // The broker is static and created on first use, so later presses reuse it. Failure to
        // load the help set prints a message and exits with status 3.
        if (helpBroker == null)
        {
            try
            {
                URL helpURL = HelpSet.findHelpSet(null, HELPSET);
                HelpSet helpSet = new HelpSet(null, helpURL);
                helpBroker = helpSet.createHelpBroker();
            }
            catch (Exception e)
            {
                System.out.println(resource.getString("Could not find help set file: ") +  HELPSET);
                System.exit(3);
            }
        }

        helpBroker.setDisplayed(true);

    }
    // *****************************************************************************
    
    /**
     * Initialize the dialog box to show the initial power management
     * policy in effect for the machine.
     *
     * Also set up the Scheme combo box from the files in the scheme
     * directory that the user is permitted to select.
     *
     */
    void initializeSchemeList()
    {
        // Ends the program with status 1 when the scheme directory is missing, is not a directory
        // or cannot be read.
        schemeDir = new File(SCHEME_DIRECTORY);
        if (!schemeDir.exists() ||
            !schemeDir.isDirectory() ||
            !schemeDir.canRead() )
        {
            JOptionPane.showMessageDialog(this, resource.getString("Missing or unreadable scheme directory: ") +SCHEME_DIRECTORY );
            System.exit(1);
        }
        
        // The link file must exist and be readable, or the program exits with status 1.
        schemeLinkFile = new File(LINK_DIRECTORY, SCHEME_LINK_FILE );
        
        if ( !schemeLinkFile.exists() ||
             !schemeLinkFile.canRead() )
        {
            JOptionPane.showMessageDialog(this,resource.getString("Scheme link file missing.  Pleast contact system administrator.") );
            System.exit(1);
        }
        try {
            
            LineNumberReader rdr = new LineNumberReader( new FileReader(
                schemeLinkFile.getPath() ));
                // Only the first line is read. An empty file gives null, which
                // processInitialScheme turns into Customized.
                currentScheme = rdr.readLine();
            rdr.close();
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(this,resource.getString("I/O error reading scheme directory or file.") );
            System.exit(1);
        }
        
        // Entries come in the order File.list returns them, which is not sorted, so the combo
        // order follows it.
        String fileList[] = new File(SCHEME_DIRECTORY).list();
        Vector schemeVector = new Vector();
        
        for (int i = 0; i < fileList.length; i++)
        {
            String name = fileList[i];
            // The current scheme is always listed, even when this machine could not apply it, so
            // processInitialScheme can find it.
            if ( isSchemePermitted(name) ||
                 name.equals(currentScheme) )
                schemeVector.addElement(name);
        }
        String comboList[] = new String[schemeVector.size()];
        schemeVector.toArray(comboList);

        for (int i = 0; i < comboList.length; i++)
        {
			String translatedName = null;
			String listName = comboList[i];
            try
            {
				// The file name doubles as the resource key for its display label, falling back to
				// the name itself.
				translatedName = resource.getString(listName);
			}
            catch (MissingResourceException e)
            {
				translatedName = listName;
			}

            schemeComboBox.addItem(listName, translatedName);
		}
	// Clears any selection made while adding, so processInitialScheme's setSelectedIndex is what
	// fires the startup listener.
	schemeComboBox.setSelectedIndex(-1);
    }
    
    
    private boolean isEdited()
    {
        // Read by OK and window closing to decide whether to apply or to warn.
        return edited;
    }
    
    
    // *****************************************************************************
    
    boolean isSchemePermitted(String schemeName)
    {
        // Reads the scheme file entry by entry against db, which is still dbSystem when this runs.
        // It rejects the scheme at the first entry this machine could not apply; any read or parse
        // error ends the program with status 2.
        try {
            File schemeFile = new File(SCHEME_DIRECTORY, schemeName);
            ConfigFileParser cfp = new ConfigFileParser(schemeFile.getPath() );
            for ( ; ; ) {
                switch ( cfp.parseNext() ) {
                    case ConfigFileParser.SYSTEM_THRESHOLD:
                    case ConfigFileParser.DEVICE_THRESHOLDS:
                    case ConfigFileParser.AUTOPM:
                        // Any threshold or autopm entry needs power management to be editable.
                        if ( ! db.isPmEditable() )
                            return false;
                        break;
                        
                    case ConfigFileParser.CLASS_THRESHOLD:
                        // Class thresholds are allowed without PM editing only for the "monitors"
                        // class.
                        if ( (! db.isPmEditable() ) &&
                             (! "monitors".equals(cfp.getString()) ) )
                            return false;
                        break;
                        
                    case ConfigFileParser.AUTOSHUTDOWN:
                        // When shutdown settings cannot be edited, the scheme is allowed only if
                        // its shutdown values equal the machine's present ones exactly.
                        if ( ! db.isCprEditable() ) {
                            // A behavior of 0 means the scheme follows the machine's shutdown
                            // default instead of stating enabled or disabled.
                            boolean shutdownEnabled = (cfp.getBehavior() == 0) ?
                                db.isShutdownDefault() :
                                cfp.isEnabled1();
                            if ( !(db.isShutdownEnabled() == shutdownEnabled &&
                                db.getShutdownPeriodStart() == cfp.getTime1() &&
                                db.getShutdownPeriodEnd() == cfp.getTime2() &&
                                db.getShutdownIdleMin() == cfp.getThreshold() &&
                                db.isWakeupEnabled() == cfp.isEnabled2()) )
                                return( false );
                        }
                        break;
                        
                    // Reaching the end without a rejected entry permits the scheme. Other entry
                    // kinds are skipped by the loop.
                    case ConfigFileParser.EOF:    // end of scheme file
                        return true;
                }
            }
            
        } catch (Exception e)
        {
            JOptionPane.showMessageDialog(this, resource.getString("Error processing scheme file: ") + schemeName);
            
            System.exit(2);
            
            return true;    // this will never execute but compiler doesn't know
        }
    }
    
    // *****************************************************************************
    
    public static void main(String[] args)
    {
        Dtpower pwr = null;

        try
        {
            // Construction does all initialization, including reading settings and resolving the
            // initial scheme, before options are parsed.
            pwr = new Dtpower(resource.getString("Dtpower Title"));
        }
        catch (InternalError e)
        {
            System.out.println(resource.getString("dtpower could not be started due to an internal error."));
            String errmsg = e.getLocalizedMessage();
            if (errmsg != null) {
                // The error itself is printed only when it carries a message.
                System.out.println(e);
            }
            System.exit(1);
        }

        try
        {
            // Options are parsed after construction, since geometry limits depend on the built
            // frame.
            pwr.parseOptions(args);
        }
        catch (ParseException e)
        {
            JOptionPane.showMessageDialog(pwr, e.getMessage() );
            System.exit(1);
        }
        
        // Adjust dialog to proper layout according to the "expand" parameter.
        if (pwr.expandedScreenRequested) {
            // The button text must say Less while expanded, because the toggle handler decides by
            // this text.
            pwr.moreLessButton.setText(resource.getString("Less Button"));
            pwr.showExpandedScreen();
        } else
            pwr.showBasicScreen();
        
        /*** Show the JFrame ****/
        pwr.setVisible(true);
        
        /* Tell the session manager the command that runs this application. */
        Xsession.WMcommand(pwr, "/usr/dt/bin/dtpower");
		
	}
    
    // *****************************************************************************
    
    void moreLessButton_actionPerformed(ActionEvent event)
    {
        // Compares against the localized More label, so the text set here is the toggle's only
        // state.
        if (moreLessButton.getText().equals(resource.getString("More Button")))
        {
            moreLessButton.setText(resource.getString("Less Button"));
            showExpandedScreen();
        } else {
            moreLessButton.setText(resource.getString("More Button"));
            showBasicScreen();
        }
    }
    
    void monitorsCheckBox_actionPerformed(ActionEvent event)
    {
        // Relies on a display device; configureComponents disables this box when there is none.
        boolean selected = monitorsCheckBox.isSelected();
        Device displayDevice = db.getDisplayDevice();
        monitorsClassEnabled = selected;
        // Marks the display as customized so the system handler no longer overwrites its
        // threshold.
        displayDevice.setCustomized(selected);
        monitorsComboBox.setEnabled(selected);
        if ( selected )
            monitorsComboBox_actionPerformed(new ActionEvent(monitorsComboBox, ActionEvent.ACTION_PERFORMED, "comboBoxChanged") );
        else {
            // Unticking makes the display follow the system duration shown in the system combo.
            String duration = (String)systemSleepComboBox.getSelectedItem();
            tc.parseDuration(duration);
            // The second argument is false only during startup.
            db.setMonitorsThreshold(tc.totalSeconds, !startup);
        }
        if ( ! startup ) {
        	setEdited(true);
        	monitorsEdited = true;
        }
    }
    
    
    // *****************************************************************************
    
    void monitorsComboBox_actionPerformed(ActionEvent event)
    {
        // Uses the typed text when the combo was edited. An invalid duration leaves db untouched.
        String monitorsThresholdString = (String)monitorsComboBox.getSelectedItem();

        if ( !tc.parseDuration(monitorsThresholdString) ) {
            JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration") );
            return;
        }
        db.setMonitorsThreshold(tc.totalSeconds, !startup);
        if ( !startup ) {
        	setEdited(true);
        	monitorsEdited = true;
        }
    }
    
    
    // *****************************************************************************
    
    void okButton_actionPerformed(ActionEvent event)
    {
        // Pending autoshutdown edits go into db first, so acceptChanges applies them too.
        if ( shutdown != null &&
             shutdown.isEdited() )
            applyShutdownEdits();
        // Applies when there are edits, the scheme changed or the startup override was chosen. For
        // example, starting on "X" and picking "Y" without edits still applies and records "Y";
        // otherwise nothing is written.
        if ( isEdited() ||
             ! currentScheme.equals(selectedScheme) ||
             schemeOverridden )
        {
            acceptChanges();
        }
        exitApplication();
    }
    
    // *****************************************************************************
    
    
    void parseOptions(String options[]) throws ArrayIndexOutOfBoundsException, ParseException
    {
        String optionArg = null;
        String geometryString = null;
        // Only -e and -geometry are accepted, and any other argument throws ParseException.
        for (int i = 0; i < options.length; i++)
        {
            String anOption = options[i];
            
            if (anOption.equals("-e"))
            {
                expandedScreenRequested = true;
                
            } else if (anOption.equals("-geometry"))
            {
                // ++i consumes the next argument as the geometry. A trailing -geometry without an
                // argument throws ArrayIndexOutOfBoundsException.
                geometryString = options[++i];
                // With several -geometry options, the last one wins.
                bounds = (new GeometryParser(this)).calculateGeometry(geometryString);
            }
            else {
                throw new ParseException(resource.getString("Unrecognized option ") + anOption, 0);
            }
        }
    }
    
    // *****************************************************************************
    
    /**
     * Load the initial scheme from the dtpower database.  A file in the
     * database should match one of the items in the Scheme combo box
     * so we can set that item as the one currently selected.  If
     * the scheme name is not found in this file as one of the items in
     * the list, notify the user and exit the application.
     */
    void processInitialScheme()
    {
        try
        {
            int i = 0;
            // A named scheme must be among the listed keys; otherwise the user is told and the
            // program exits with status 1.
            if ( currentScheme != null )
            {
                currentSchemeFile = new File(SCHEME_DIRECTORY, currentScheme );
                
                // Search the combo box list for a match in the file.
                // Save the combo box index of the selected item.
                int count = schemeComboBox.getItemCount();
                for (i = 0; i < count; i++)
                {
					if (currentScheme.equals(schemeComboBox.getKeyAt(i)))
						break;
				}
                
                // No match found
                if ( i == count )
                {
                    JOptionPane.showMessageDialog(this,
                    	resource.getString("Unrecognized scheme.  Please contact system administrator.") );
                    System.exit(1);
                }
			    // selectedSchemeFile starts as the current scheme's file.
			    selectedSchemeFile = currentSchemeFile;
            }
            else
            {
                // Put the 'Customized' keyword into the combo box as the current scheme
                // The index is set to zero.
                currentScheme = CUSTOM_SCHEME;
				String translatedScheme = resource.getString(currentScheme);
			    schemeComboBox.insertItemAt(CUSTOM_SCHEME,
									translatedScheme,
									i);
            }
            // Set before selecting so that, even for Customized, selectedScheme matches
            // currentScheme until the user changes it.
            selectedScheme = currentScheme;
            // Fires the startup listener attached by the constructor. For example, if the link
            // file names the third listed scheme, index 2 is selected and that scheme is loaded
            // and compared with the system.
            schemeComboBox.setSelectedIndex(i);
        }
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(this,
                    resource.getString("I/O error reading scheme directory or file.") );
            System.exit(1);
        }
    }
    
    // *****************************************************************************
    
    void schemeComboBox_common(ActionEvent event)
    {
        int index = schemeComboBox.getSelectedIndex();
        selectedScheme = (String)schemeComboBox.getKeyAt(index);
        if ( selectedScheme.equals(CUSTOM_SCHEME) )
            db = dbScheme = dbSystem;
        else {
            selectedSchemeFile = new File(SCHEME_DIRECTORY, selectedScheme);
            try {
                dbScheme = new DevDB(selectedSchemeFile.getPath() );
            } catch ( Exception e ) {
                JOptionPane.showMessageDialog(this,
                    resource.getString("Error processing scheme file: ") +
                    selectedSchemeFile.getPath() );
                System.exit(1);
            }
        }
        
        setSchemeDescriptionLabel( dbScheme.getDescription() );
    }

    // *****************************************************************************

    
    /**
     * Setting this to true means that the settings shown differ from
     * the selected scheme and need to be applied when OK is pressed.
     */
    private void setEdited(boolean edited)
    {
        // Only this method and the startup override change the flag. Handlers call it only when
        // startup is false.
        this.edited = edited;
    }
    
    // *****************************************************************************
    
    void setSchemeDescriptionLabel(String desc)
    {
        // The description is used as a resource key, falling back to the raw text when
        // untranslated.
        String translatedDesc = null;
        try
        {
			translatedDesc = resource.getString(desc);
		}
        catch (MissingResourceException e)
        {
			translatedDesc = desc;
		}
        schemeDescriptionLabel.setText(translatedDesc);
        // Revalidate lets the layout adapt to the new text width.
        schemeDescriptionLabel.revalidate();
    }
    
    // *****************************************************************************
    
    private void showBasicScreen()
    { 
        // Drops the expanded section so pack shrinks the frame to the basic rows.
        JPanel3.remove(JPanel5);
        // Forced separator to get smaller when pop-up JPanel is deleted.
        horizontalLine1.setSize(horizontalLine1.getMinimumSize());
        // pack discards any earlier size, including the one addNotify padded.
        pack();
        // Geometry given without -e applies to the basic layout. After a later toggle the packed
        // size is kept.
        if (!expandedScreenRequested && (bounds != null))
            setBounds(bounds);
    }
    
    // *****************************************************************************
    
    private void showExpandedScreen()
    { 
        // JPanel5 was JPanel3's only child, so adding it back restores the original order.
        JPanel3.add(JPanel5);
        pack();
        // Geometry given with -e applies only to the expanded layout.
        if (expandedScreenRequested && (bounds != null))
            setBounds(bounds);
    }
    
    
    // *****************************************************************************
    
    void shutdownCheckBox_actionPerformed(ActionEvent event)
    {
        // Keeps db and the notice in step with the box. The notice reads the current shutdown
        // period from db.
        if ( shutdownCheckBox.isSelected() ) {
            db.enableShutdown(true);
            autoshutdownLabel.setText(buildShutdownNotice(db.getShutdownPeriodStart(), db.getShutdownPeriodEnd()) );
        } else {
            db.enableShutdown(false);
            autoshutdownLabel.setText(blankShutdownLabel);
        }
		if ( !startup )
        	setEdited(true);

        // Repaints the basic panel after the label text changes.
        basicPanel.repaint(basicPanel.getBounds());
    }
    
    // *****************************************************************************
    
    void shutdownEditButton_actionPerformed(ActionEvent event)
    {
        // Only one editor at a time. The window handler clears the field when it closes.
        if (shutdown != null)   // popup already displayed
            return;
        // The editor starts from db's current shutdown values and the machine's wakeup capability.
        shutdown = new Autoshutdown(db.getShutdownPeriodStart(),
                db.getShutdownPeriodEnd(),
                db.getShutdownIdleMin(),
                db.getStatefileDirectory(),
                db.isWakeupEnabled(),
                db.isWakeupCapable() );
        // Edits reach db only when this window closes and acceptEdits is true, or through OK.
        shutdown.addWindowListener(new ShutdownWindowHandler(this));
        
        shutdown.pack();
        shutdown.pack();
        shutdown.setVisible(true);
    }
    
    // *****************************************************************************
    
    void systemSleepComboBox_actionPerformed(ActionEvent event)
    {
        // Applies the system idle duration, then keeps autopm and the display threshold consistent
        // with it.
        String systemThresholdString = (String)systemSleepComboBox.getSelectedItem();

        if ( ! tc.parseDuration(systemThresholdString) ) {
            JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration") );
            return;
        }
        db.setSystemThreshold(tc.totalSeconds);
        // An infinite system threshold turns autopm off only when neither the display nor the disk
        // box is enabled. A finite threshold always turns it on.
        if ( tc.totalSeconds == Integer.MAX_VALUE ) {
            if ((!monitorsCheckBox.isEnabled()) &&
                (!drivesCheckBox.isEnabled()))
            {
                db.enableAutopm(false);
            }
        } else db.enableAutopm(true);
        Device displayDevice =  db.getDisplayDevice();
        // The display follows the system only when it is not customized, and only once
        // configureComponents has set the monitors combo.
        if ( displayDevice != null &&
             monitorsCustomizationSet ) {
		    if ( ! displayDevice.isCustomized() )
                db.setMonitorsThreshold(tc.totalSeconds, ! startup);
        }
		if ( !startup ) {
        	setEdited(true);
			monitorsEdited = true;
		}
    }
    
    // *****************************************************************************
    
    void textField_actionPerformed(ActionEvent event)
    {
        // Each typed field is checked against the value db currently holds, so invalid text can be
        // put back.
        JTextField textField = (JTextField)event.getSource();
		if ( textField == systemSleepTextField )
			updateComboTime(systemSleepComboBox, textField, db.getSystemThreshold());
		else if ( textField == drivesTextField )
			updateComboTime(drivesComboBox, textField, db.getDrivesThreshold());
		else if ( textField == monitorsTextField )
			updateComboTime(monitorsComboBox, textField, db.getMonitorsThreshold());
    }
    
    // *****************************************************************************
    
    void updateComboTime(JComboBox cbox, JTextField timeText, int oldSeconds)
    {
        // An invalid entry puts back the old duration text and shows a message; db is not changed.
        if (! tc.parseDuration(timeText.getText()) )
        {   /* restore the previous duration */
            timeText.setText(TimeConverter.constructDuration(oldSeconds));
            JOptionPane.showMessageDialog(this, resource.getString("Invalid format for duration") );
            return;
        }
        // An unchanged duration causes no update and no edit mark. A different one is written back
        // to the combo in TimeConverter's form.
        if ( tc.totalSeconds != oldSeconds )
        {
            tc.setComboDuration(tc.totalSeconds, cbox);
			if ( !startup )
	            setEdited(true);
        }
    }

    
    // *****************************************************************************
    
    static class SymWindow extends WindowAdapter
    {
        SymWindow(Dtpower owner)
        {
            this.owner = owner;
        }
        
        /**
         * Only closing this frame is handled; other windows with this listener are ignored.
         */
        public void windowClosing(WindowEvent event)
        {
            Object object = event.getSource();
            if ( object == owner )
            {
                owner.Dtpower_windowClosing(event);
            }
        }
        
        /**
         * The frame whose closing check this listener runs.
         */
        private final Dtpower owner;
    }
	
// *****************************************************************************
	
	static class ShutdownWindowHandler extends WindowAdapter
    {
        
        ShutdownWindowHandler(Dtpower owner)
        {
            this.owner = owner;
        }
        
        /**
         * The shutdown configuration window has closed -- apply its
         * edits unless they were cancelled and forget the window.
         */
        public void windowClosed (WindowEvent event)
        {
            // windowClosed arrives after the editor is disposed. Edits are applied only if the
            // editor reports they were accepted.
            Object object = event.getSource();
            if ( object == owner.shutdown )
            {
                if ( owner.shutdown.acceptEdits() )
                    owner.applyShutdownEdits(); // If user didn't cancel, apply changes.
                // Clearing the field lets the Edit button open a fresh editor and stops the exit
                // and OK checks from consulting a closed one.
                owner.shutdown = null;
            }
        }
        private final Dtpower owner;
    }
    
// *****************************************************************************

}
