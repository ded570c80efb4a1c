// Stand-in for the GUI builder's runtime class of the same name (not served by any registry):
// a Swing titled border made with no arguments, whose title is set later.
package com.symantec.itools.javax.swing.borders;

public class TitledBorder extends javax.swing.border.TitledBorder {

    public TitledBorder() {
        super("");
    }
}
