package oracle.sysman.emSDK.page.msg;

import java.util.Vector;

/**
 * The message box of a console page: its type (error, warning, information, confirmation), its
 * summary text and the items under it (links).
 */
public class PageMsgBoxData
{
  private String m_messageType = null;
  private String m_summaryMessageText = null;
  private final Vector m_items = new Vector();

  public void setMessageType(String type) { m_messageType = type; }
  public void setSummaryMessageText(String text) { m_summaryMessageText = text; }

  public void addItem(PageMsgBoxItem item)
  {
    m_items.addElement(item);
  }
}
