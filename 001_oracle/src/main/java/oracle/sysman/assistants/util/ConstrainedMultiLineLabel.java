package oracle.sysman.assistants.util;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import oracle.ewt.textWrapper.TextWrapper;

/**
 * A label of several lines whose width is constrained by its container: the text is wrapped by
 * the text wrapper to the width the label is given (PREFERRED_WIDTH before it has one), and the
 * label is as high as its lines.
 */
public class ConstrainedMultiLineLabel extends JComponent
{
  private static final int PREFERRED_WIDTH = 400;

  private TextWrapper m_wrapper;
  private String m_text;

  public ConstrainedMultiLineLabel(TextWrapper wrapper, String text)
  {
    m_wrapper = wrapper;
    m_text = (text == null) ? "" : text;
  }

  public void setTextWrapper(TextWrapper wrapper)
  {
    m_wrapper = wrapper;
    revalidate();
    repaint();
  }

  public void setText(String text)
  {
    m_text = (text == null) ? "" : text;
    revalidate();
    repaint();
  }

  public String getText()
  {
    return m_text;
  }

  private String[] getLines(int width)
  {
    FontMetrics fm = getFontMetrics(getFont());
    return m_wrapper.wrapText(m_text, fm, width);
  }

  private int textWidth()
  {
    Insets in = getInsets();
    int width = (getWidth() > 0) ? getWidth() : PREFERRED_WIDTH;
    return width - in.left - in.right;
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet() || getFont() == null)
    {
      return super.getPreferredSize();
    }
    Insets in = getInsets();
    FontMetrics fm = getFontMetrics(getFont());
    String[] lines = getLines(textWidth());
    int width = 0;
    for (String line : lines)
    {
      width = Math.max(width, fm.stringWidth(line));
    }
    return new Dimension(width + in.left + in.right,
                         lines.length * fm.getHeight() + in.top + in.bottom);
  }

  /**
   * A new width wraps the text anew, so the label asks its container for another layout.
   */
  public void setBounds(int x, int y, int width, int height)
  {
    boolean rewrap = (width != getWidth());
    super.setBounds(x, y, width, height);
    if (rewrap)
    {
      // after the layout that gave the width, which would otherwise mark the container valid again
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          invalidate();
          Container parent = getParent();
          if (parent != null)
          {
            parent.validate();
            parent.repaint();
          }
        }
      });
    }
  }

  public Dimension getMinimumSize()
  {
    Dimension d = getPreferredSize();
    return new Dimension(0, d.height);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets in = getInsets();
    g.setColor(getForeground());
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    int y = in.top + fm.getAscent();
    for (String line : getLines(textWidth()))
    {
      g.drawString(line, in.left, y);
      y += fm.getHeight();
    }
  }
}
