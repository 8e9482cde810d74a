/*
 * Serves the administrative servers as table rows and turns a table selection back into a server
 * name. The constructor fixes the three column titles from the bundle. populate loads the row list
 * once, and it must run before getDataAt or getUrlAt, which index that list directly.
 * getSelectedElements shifts the row number posted by the page by the first visible row of the
 * lazily made AdminhostUI, so the index it records and the name it returns refer to the whole
 * list, not just the page shown.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.AdminhostItem;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Table data source of the administrative servers registered in the repository, one row per
 * AdminhostItem: name (linking to the server's page), installation path and user.
 */
public class AdminhostDS extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.ob");

  private String[] m_columnNames;
  private AdminhostUI m_adminhostUI;
  private ArrayList m_adminhosts;
  private AdminhostObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  /**
   * Index into the whole list of the last in-range selection; it stays 0 until one is read and is
   * kept when a later posted row is out of range.
   */
  private int m_selectedAHIndex = 0;

  /**
   * Column types by index (NAME_IDX, PATH_IDX, USER_IDX): the name column has type 100, the other
   * two 0.
   */
  private static final int[] s_columnTypes = { 100, 0, 0 };

  public static final int NAME_IDX = 0;
  public static final int PATH_IDX = 1;
  public static final int USER_IDX = 2;

  public AdminhostDS(ResourceBundle bundle, HttpServletRequest req)
  {
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[3];
    // Titles are resolved once here; a key missing from the bundle throws MissingResourceException
    // out of the constructor.
    m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[PATH_IDX] = m_bundle.getString("INSTALL_PATH");
    m_columnNames[USER_IDX] = m_bundle.getString("OB_USER");
  }

  /** The row of the last selection read by getSelectedElements. */
  public int getSelectedAH()
  {
    return m_selectedAHIndex;
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getAdminhostUI()
  {
    // Made once and kept, so the first visible row read by getSelectedElements comes from the same
    // UI object on every call.
    if (m_adminhostUI == null)
    {
      m_adminhostUI = new AdminhostUI(this);
    }
    return m_adminhostUI;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getRowCount()
  {
    // Zero rows until populate has loaded the list.
    if (m_adminhosts == null)
      return 0;
    return m_adminhosts.size();
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public ArrayList getAllItems()
  {
    return m_adminhosts;
  }

  /**
   * Reads the administrative servers from the repository, once; the controller drops the data
   * source when they change.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, PageInfo pageInfo) throws Exception
  {
    // m_obj is non-null after the first call, so later calls ignore their arguments and keep the
    // first list.
    if (m_obj == null)
    {
      m_obj = new AdminhostObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                                  pageInfo);
      m_adminhosts = m_obj.getSelectedAdminhosts();
      super.populate();
    }
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    AdminhostItem item = (AdminhostItem)m_adminhosts.get(rowIndex);
    // Any index other than NAME_IDX or PATH_IDX falls through to the user name.
    if (columnIndex == NAME_IDX)
      return item.getName();
    else if (columnIndex == PATH_IDX)
      return item.getInstallPath();
    return item.getUsername();
  }

  /** The name links to the administrative server's page. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != NAME_IDX)
      return null;
    AdminhostItem item = (AdminhostItem)m_adminhosts.get(rowIndex);
    return ObUtil.buildURL(m_request, "adminObject", "adminName", item.getName(), null, null);
  }

  /**
   * The name of the server selected in the table (parameter "source:selected", a row of the
   * page shown), or "" when none is.
   */
  public String getSelectedElements(PageInfo pageInfo, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The posted value is a row within the page shown; adding this offset gives the row in the
    // whole list, e.g. value 2 with first visible row 10 gives row 12.
    int firstVisibleRow = getAdminhostUI().getIndexOfFirstVisibleRow();
    String result = "";
    Enumeration theEnum = request.getParameterNames();
    while (theEnum.hasMoreElements())
    {
      String name = (String)theEnum.nextElement();
      // Only names whose first two ':'-separated tokens are the source and "selected" pass, e.g.
      // "src:selected"; "src:other" and "other:selected" are skipped, and tokens after "selected"
      // are ignored.
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!tokenizer.hasMoreTokens() || !source.equals(tokenizer.nextToken()))
        continue;
      if (!tokenizer.hasMoreTokens() || !"selected".equals(tokenizer.nextToken()))
        continue;
      // A non-numeric value throws NumberFormatException out of this method.
      int idx = Integer.parseInt(request.getParameter(name)) + firstVisibleRow;
      // An index at or past the end changes nothing; when several parameters match, the last one
      // in enumeration order sets the result.
      if (m_adminhosts != null && idx < m_adminhosts.size())
      {
        m_selectedAHIndex = idx;
        result = ((AdminhostItem)m_adminhosts.get(idx)).getName();
      }
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("AdminhostDS.getSelectedElements(): " + result);
    return result;
  }
}
