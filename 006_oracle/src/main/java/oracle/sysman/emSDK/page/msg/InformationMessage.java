package oracle.sysman.emSDK.page.msg;

/**
 * An information message that a page hands to the next one (the body of an InterPageMessage).
 */
public class InformationMessage
{
  private String m_text;

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String toString()
  {
    return m_text;
  }
}
