// Stand-in for the GUI builder's runtime interface of the same name (not served by any
// registry): a list model whose items are set from an array of strings.
package com.symantec.itools.javax.swing.models;

public interface StringListModel {

    void setItems(String[] items);
}
