// Stand-in for the GUI builder's runtime class of the same name (not served by any registry):
// a combo box model filled from an array of strings.
package com.symantec.itools.javax.swing.models;

import javax.swing.DefaultComboBoxModel;

public class StringComboBoxModel extends DefaultComboBoxModel<Object> {

    public void setItems(String[] items) {
        removeAllElements();
        for (String item : items)
            addElement(item);
    }
}
