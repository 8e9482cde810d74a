package oracle.olap.awm.ui;

import javax.swing.Icon;

/**
 * A cell's text with the icon shown before it.
 */
public class StringAndImage
{
  private Icon m_image;
  private String m_string;

  public StringAndImage(Icon image, String string)
  {
    m_image = image;
    m_string = string;
  }

  public Icon getImage()
  {
    return m_image;
  }

  public String getString()
  {
    return m_string;
  }

  public String toString()
  {
    return m_string;
  }
}
