package oracle.sysman.dbTarget.swb.console.common;

import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * A message box of a workbench page: its kind (0 information, 1 warning, 2 error), title and main
 * text, given as resources of SwbMsg (or text marked by SwbUtil.toRscID).
 */
public class MessageBox
{
  public static final int INFORMATION = 0;
  public static final int WARNING = 1;
  public static final int ERROR = 2;

  private int    m_type;
  private String m_title;
  private String m_text;

  public MessageBox(int type)
  {
    m_type = type;
  }

  public void setTitleText(PageInfo pageInfo, String rscID)
  {
    m_title = SwbUtil.getRscString(pageInfo, rscID);
  }

  public void setMainText(PageInfo pageInfo, String rscID)
  {
    m_text = SwbUtil.getRscString(pageInfo, rscID);
  }

  public int getType()
  {
    return m_type;
  }

  public String getTitle()
  {
    return m_title;
  }

  public String getText()
  {
    return m_text;
  }
}
