package oracle.sysman.emSDK.emd.dtd;

import org.xml.sax.SAXException;

/**
 * A property of a metric's collection in the agent's collection of a target (an ItemProperty of
 * its collection file): its name and value, whether the agent keeps the value encrypted and
 * whether the value's carriage returns are kept. A name or value with a character that XML does
 * not allow is refused (SAXException).
 */
public class ItemProperty
{
  private String m_name;
  private String m_value;
  private boolean m_encrypted;
  private boolean m_preserveCR;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name) throws SAXException
  {
    m_name = xmlText("name", name);
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value) throws SAXException
  {
    m_value = xmlText("value", value);
  }

  public boolean getEncrypted()
  {
    return m_encrypted;
  }

  public void setEncrypted(boolean encrypted)
  {
    m_encrypted = encrypted;
  }

  public boolean getPreserveCR()
  {
    return m_preserveCR;
  }

  public void setPreserveCR(boolean preserveCR)
  {
    m_preserveCR = preserveCR;
  }

  /** The text, when all of its characters may stand in an XML document. */
  static String xmlText(String what, String text) throws SAXException
  {
    for (int i = 0; text != null && i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c < 0x20 && c != '\t' && c != '\n' && c != '\r' || c == 0xFFFE || c == 0xFFFF)
        throw new SAXException("the " + what + " holds the character " + (int)c + ", which XML does not allow");
    }
    return text;
  }
}
