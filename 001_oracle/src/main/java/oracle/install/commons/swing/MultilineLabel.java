package oracle.install.commons.swing;

import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * A label whose text wraps at word boundaries over as many lines as its width needs: a text area
 * that cannot be edited or focused and looks like a label.
 */
public class MultilineLabel extends JTextArea
{
  public MultilineLabel()
  {
    this("");
  }

  public MultilineLabel(String text)
  {
    super(text);
    setEditable(false);
    setFocusable(false);
    setLineWrap(true);
    setWrapStyleWord(true);
    setOpaque(false);
    setBorder(null);
    setFont(UIManager.getFont("Label.font"));
    setForeground(UIManager.getColor("Label.foreground"));
  }
}
