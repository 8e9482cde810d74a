package oracle.install.commons.swing;

import javax.swing.AbstractButton;

/**
 * Helpers of the installer's screens. Their texts mark the mnemonic with '&' before its letter
 * ("&Cluster"); "&&" stands for a plain '&'.
 */
public class SwingUtils
{
  private SwingUtils()
  {
  }

  /**
   * Sets the button's text without the mark and its mnemonic to the marked letter.
   */
  public static void setText(AbstractButton button, String text)
  {
    int index = mnemonicIndex(text);
    button.setText(getTextWithoutMnemonics(text));
    if (index >= 0)
    {
      button.setMnemonic(Character.toUpperCase(text.charAt(index + 1)));
      button.setDisplayedMnemonicIndex(getTextWithoutMnemonics(text.substring(0, index)).length());
    }
    else
      button.setMnemonic(0);
  }

  /**
   * The text without its mnemonic mark ("&&" gives '&').
   */
  public static String getTextWithoutMnemonics(String text)
  {
    if (text == null)
      return null;
    StringBuilder plain = new StringBuilder();
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '&' && i + 1 < text.length())
        c = text.charAt(++i);
      plain.append(c);
    }
    return plain.toString();
  }

  /**
   * The place of the first mnemonic mark, -1 when there is none.
   */
  private static int mnemonicIndex(String text)
  {
    if (text == null)
      return -1;
    for (int i = 0; i < text.length() - 1; i++)
    {
      if (text.charAt(i) == '&')
      {
        if (text.charAt(i + 1) != '&')
          return i;
        i++;
      }
    }
    return -1;
  }
}
