package oracle.olap.awm.ui;

import javax.swing.JComboBox;

/**
 * A combo box of Wrappers: it shows their labels, and its selected item holds the object.
 */
public class WrapperComboBox extends JComboBox
{
}
