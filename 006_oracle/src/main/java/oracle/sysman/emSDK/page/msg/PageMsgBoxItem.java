package oracle.sysman.emSDK.page.msg;

/** An item of a page's message box: a label and the page it leads to. */
public class PageMsgBoxItem
{
  private String m_label = null;
  private String m_destination = null;

  public void setLabel(String label) { m_label = label; }
  public void setDestination(String destination) { m_destination = destination; }
}
