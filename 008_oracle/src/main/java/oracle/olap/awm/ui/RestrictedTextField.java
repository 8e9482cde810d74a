package oracle.olap.awm.ui;

import javax.swing.JTextField;

/**
 * A text field of a property page.
 */
public class RestrictedTextField extends JTextField
{
}
