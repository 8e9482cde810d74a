// Stand-in for the widget kit's number field: a Swing text field that takes only a signed decimal number.
package oracle.bali.ewt.text;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Each edit is checked against the whole text it would produce, so partial entries such as "-",
 * "." or an empty field pass, while an edit giving "1-2" is refused and leaves the text unchanged.
 */
public class NumberTextField extends JTextField
{
    public NumberTextField(Number value, int columns)
    {
        this(String.valueOf(value), columns);
    }

    public NumberTextField(String value, int columns)
    {
        super(columns);
        ((AbstractDocument)getDocument()).setDocumentFilter(new DocumentFilter()
        {
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr)
                throws BadLocationException
            {
                replace(fb, offset, 0, text, attr);
            }

            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
                throws BadLocationException
            {
                String old = fb.getDocument().getText(0, fb.getDocument().getLength());
                String result = old.substring(0, offset) + (text == null ? "" : text) + old.substring(offset + length);
                if (result.matches("-?\\d*(\\.\\d*)?"))
                    fb.replace(offset, length, text, attrs);
            }
        });
        setText(value);
    }

    public void setNumber(Number value)
    {
        setText(String.valueOf(value));
    }
}
