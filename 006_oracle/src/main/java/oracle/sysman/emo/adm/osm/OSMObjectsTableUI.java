package oracle.sysman.emo.adm.osm;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The table of a data source of ASM objects on a page: the page's request and properties for its
 * links, and cells of several items (an image, a text, a link: one item each by default, the
 * cell's own).
 */
public class OSMObjectsTableUI extends SimpleTableUIDataSource
{
  private PageInfo m_pageInfo = null;

  public OSMObjectsTableUI(TwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public HttpServletRequest getRequest()
  {
    return m_pageInfo.getServletRequest();
  }

  /** The properties of the page shown, which its links carry on. */
  public Map getPageProperties()
  {
    return m_pageInfo.getProperties();
  }

  public int getItemCount(int columnIndex)
  {
    return 1;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    return getColumnType(columnIndex);
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getDataAt(rowIndex, columnIndex);
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getUrlAt(rowIndex, columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getImageAt(rowIndex, columnIndex);
  }
}
