// Stand-in for the widget kit's lightweight password field: a Swing password field.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

public class LWPasswordField extends JPasswordField
{
    /** the password typed */
    public String getText()
    {
        return new String(getPassword());
    }
}
