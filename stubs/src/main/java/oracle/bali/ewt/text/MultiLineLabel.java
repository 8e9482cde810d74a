// Stand-in for the widget kit: a label of several lines, its text wrapped to its width (a Swing text area that cannot be edited).
package oracle.bali.ewt.text;

import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.ewt.textWrapper.TextWrapper;

public class MultiLineLabel extends JTextArea
{
    public MultiLineLabel()
    {
        this("");
    }

    public MultiLineLabel(String text)
    {
        super(text);
        setEditable(false);
        setFocusable(false);
        setOpaque(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setFont(UIManager.getFont("Label.font"));
        setBorder(null);
    }

    public MultiLineLabel(TextWrapper wrapper, String text)
    {
        this(text);
        setTextWrapper(wrapper);
    }

    /** Wraps between words with a word wrapper, else anywhere. */
    public void setTextWrapper(TextWrapper wrapper)
    {
        setWrapStyleWord(wrapper instanceof oracle.ewt.textWrapper.WordWrapper);
    }
}
