// Stand-in for the GUI builder's runtime class of the same name (not served by any registry):
// a Swing empty border made with no arguments.
package com.symantec.itools.javax.swing.borders;

public class EmptyBorder extends javax.swing.border.EmptyBorder {

    public EmptyBorder() {
        super(0, 0, 0, 0);
    }
}
