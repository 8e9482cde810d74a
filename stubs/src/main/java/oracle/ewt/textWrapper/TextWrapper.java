// Stand-in for the widget kit's text wrapping: breaks a text into the lines that fit a width.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

public interface TextWrapper
{
    /** The lines of text that fit in width pixels of the given font; a newline always breaks. */
    public String[] wrapText(String text, FontMetrics metrics, int width);
}
