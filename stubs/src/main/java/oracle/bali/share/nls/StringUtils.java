// Stand-in for the widget kit's string helpers: labels whose mnemonic letter follows an '&' ("&&" is a plain '&').
package oracle.bali.share.nls;

import java.awt.event.KeyEvent;

public class StringUtils
{
    /** The label without its mnemonic marker: "Save &As" gives "Save As". */
    public static String stripMnemonic(String label)
    {
        if (label == null)
            return null;
        StringBuffer buf = new StringBuffer(label.length());
        for (int i = 0; i < label.length(); i++)
        {
            char c = label.charAt(i);
            if (c == '&' && i + 1 < label.length())
                c = label.charAt(++i);
            buf.append(c);
        }
        return buf.toString();
    }

    /** Where the mnemonic letter stands in the stripped label, or -1 when it has none. */
    public static int getMnemonicIndex(String label)
    {
        if (label == null)
            return -1;
        int stripped = 0;
        for (int i = 0; i < label.length(); i++, stripped++)
        {
            if (label.charAt(i) == '&' && i + 1 < label.length())
            {
                if (label.charAt(++i) != '&')
                    return stripped;
            }
        }
        return -1;
    }

    /** The key code of the mnemonic letter, or KeyEvent.VK_UNDEFINED when the label has none. */
    public static int getMnemonicKeyCode(String label)
    {
        int index = getMnemonicIndex(label);
        if (index < 0)
            return KeyEvent.VK_UNDEFINED;
        return KeyEvent.getExtendedKeyCodeForChar(Character.toUpperCase(stripMnemonic(label).charAt(index)));
    }
}
