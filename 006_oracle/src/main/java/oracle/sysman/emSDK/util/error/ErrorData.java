package oracle.sysman.emSDK.util.error;

/**
 * One error of a page: the message box's text and its long description and, when the error
 * concerns a field of the form, the keys under which the page finds the field's anchor, its
 * inline message and the message's type.
 */
public class ErrorData
{
  private boolean m_errorProperty;
  private String m_text;
  private String m_longDesc;
  private String m_anchorKey;
  private String m_anchorValue;
  private String m_inlineMessageKey;
  private String m_inlineMessageValue;
  private String m_messageTypeKey;

  public ErrorData(boolean errorProperty, String text, String longDesc, String anchorKey, String anchorValue,
                   String inlineMessageKey, String inlineMessageValue, String messageTypeKey)
  {
    m_errorProperty = errorProperty;
    m_text = text;
    m_longDesc = longDesc;
    m_anchorKey = anchorKey;
    m_anchorValue = anchorValue;
    m_inlineMessageKey = inlineMessageKey;
    m_inlineMessageValue = inlineMessageValue;
    m_messageTypeKey = messageTypeKey;
  }

  public boolean getErrorProperty()
  {
    return m_errorProperty;
  }

  public String getText()
  {
    return m_text;
  }

  public String getLongDesc()
  {
    return m_longDesc;
  }

  public String getAnchorKey()
  {
    return m_anchorKey;
  }

  public String getAnchorValue()
  {
    return m_anchorValue;
  }

  public String getInlineMessageKey()
  {
    return m_inlineMessageKey;
  }

  public String getInlineMessageValue()
  {
    return m_inlineMessageValue;
  }

  public String getMessageTypeKey()
  {
    return m_messageTypeKey;
  }
}
