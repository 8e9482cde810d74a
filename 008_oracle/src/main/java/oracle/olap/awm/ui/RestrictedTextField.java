package oracle.olap.awm.ui;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field of a property page that may take only some characters: in the filter mode
 * DIGITS only digits, else any text; and, when made with a length, no more characters than that.
 */
public class RestrictedTextField extends JTextField
{
    public static final int DIGITS = 2;

    private int m_filterMode;
    private int m_maxLength = Integer.MAX_VALUE;

    /** A field of at most maxLength characters, as wide as that. */
    public RestrictedTextField(int maxLength)
    {
        this();
        m_maxLength = maxLength;
        setColumns(maxLength);
    }

    public RestrictedTextField()
    {
        ((AbstractDocument)getDocument()).setDocumentFilter(new DocumentFilter()
        {
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
            {
                if (accepts(text) && fb.getDocument().getLength() + text.length() <= m_maxLength)
                    super.insertString(fb, offset, text, attr);
            }

            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
            {
                if (accepts(text) && fb.getDocument().getLength() - length + (text == null ? 0 : text.length()) <= m_maxLength)
                    super.replace(fb, offset, length, text, attrs);
            }
        });
    }

    public void setFilterMode(int filterMode)
    {
        m_filterMode = filterMode;
    }

    private boolean accepts(String text)
    {
        return text == null || m_filterMode != DIGITS || text.matches("[0-9]*");
    }
}
