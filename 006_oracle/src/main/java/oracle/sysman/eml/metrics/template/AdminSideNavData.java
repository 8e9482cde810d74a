package oracle.sysman.eml.metrics.template;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.admin.rep.AdminData;

/**
 * The side navigation of the Setup pages: an item a Setup page (its "text" and "destination"),
 * the page shown "selected" (the item whose page is in the same folder of the console, e.g.
 * "emx/home" for "emx/details").
 */
public class AdminSideNavData implements DataObjectList
{
  private final DictionaryData[] m_items;

  public AdminSideNavData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Link[] tabs = AdminData.getSetupTabs(request);
    String page = pageInfo.getPath();
    m_items = new DictionaryData[tabs.length];
    for (int i = 0; i < tabs.length; i++)
    {
      String tabPage = tabs[i].getName();
      String folder = tabPage.substring(0, tabPage.lastIndexOf('/') + 1);
      m_items[i] = new DictionaryData();
      m_items[i].put("text", tabs[i].getText());
      m_items[i].put("destination", tabs[i].getDestination());
      m_items[i].put("selected", Boolean.valueOf(page != null && page.startsWith(folder)));
    }
  }

  public int getLength()
  {
    return m_items.length;
  }

  public DataObject getItem(int index)
  {
    return m_items[index];
  }
}
