// Stand-in for the widget kit's lightweight text field: its text listeners hear each change of its text.
package oracle.ewt.lwAWT.lwText;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class LWTextField extends JTextField
{
    public void addTextListener(TextListener listener)
    {
        getDocument().addDocumentListener(new DocumentListener()
        {
            // Only inserts and removals are passed on, so a setText that replaces non-empty text
            // with non-empty text tells each listener twice.
            public void insertUpdate(DocumentEvent e)
            {
                listener.textValueChanged(new TextEvent(LWTextField.this, TextEvent.TEXT_VALUE_CHANGED));
            }

            public void removeUpdate(DocumentEvent e)
            {
                listener.textValueChanged(new TextEvent(LWTextField.this, TextEvent.TEXT_VALUE_CHANGED));
            }

            public void changedUpdate(DocumentEvent e)
            {
            }
        });
    }
}
