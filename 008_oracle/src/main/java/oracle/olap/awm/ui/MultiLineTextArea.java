package oracle.olap.awm.ui;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A text shown like a label over several lines, wrapped at word boundaries.
 */
public class MultiLineTextArea extends JTextArea
{
  public MultiLineTextArea(String text)
  {
    super(text);
    setLineWrap(true);
    setWrapStyleWord(true);
    setEditable(false);
    setFocusable(false);
    setOpaque(false);
    setFont(UIManager.getFont("Label.font"));
  }
}
