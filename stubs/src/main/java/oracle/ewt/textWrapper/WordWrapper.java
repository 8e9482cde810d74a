// Stand-in for the widget kit's word wrapper: breaks lines between words (a word longer than the width stands alone).
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;

public class WordWrapper implements TextWrapper
{
    private static final WordWrapper s_wrapper = new WordWrapper();

    public static TextWrapper getTextWrapper()
    {
        return s_wrapper;
    }

    public String[] wrapText(String text, FontMetrics metrics, int width)
    {
        ArrayList<String> lines = new ArrayList<String>();
        if (text == null)
            return new String[0];
        // The -1 limit keeps a trailing empty part, so a text ending in a newline gives a last
        // empty line.
        for (String paragraph : text.split("\n", -1))
        {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" "))
            {
                String candidate = (line.length() == 0) ? word : line + " " + word;
                // A width of zero or less never breaks between words, only at newlines.
                if (line.length() > 0 && width > 0 && metrics.stringWidth(candidate) > width)
                {
                    lines.add(line.toString());
                    line = new StringBuilder(word);
                }
                else
                {
                    line = new StringBuilder(candidate);
                }
            }
            lines.add(line.toString());
        }
        return lines.toArray(new String[lines.size()]);
    }
}
