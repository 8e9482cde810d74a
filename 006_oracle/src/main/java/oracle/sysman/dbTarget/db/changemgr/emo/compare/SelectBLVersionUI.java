/*
 * Lists, for the comparison wizard, every baseline version whose status is OK, read from the
 * repository into a paged table with three sortable columns. The constructor builds the column
 * headers and the first list. setSearchFieldValue followed by doSearch rebuilds the list from a
 * fresh query on the name prefix. Because the bean is kept across requests, updateRequestNContext
 * must be called before a search so the query uses the current request's connection. Table
 * navigation stores its non-negative result in m_value.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.compare;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.NumericComparator;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.StringComparator;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The list of values from which the comparison wizard picks a source baseline's version: each
 * version of a baseline captured completely, by its baseline's name (blname), owner (blowner)
 * and the version (selversion), searched by a prefix of the baseline's name.
 */
public class SelectBLVersionUI
{
  private static final Category s_log = Category.getInstance(SelectBLVersionUI.class.getName());

  /**
   * Rows come grouped by name and owner, with each baseline's newest version first. The bound
   * pattern is upper-cased, so the match ignores the name's case.
   */
  private static final String s_getBLVersions =
    "select b.baseline_name, b.baseline_owner, v.baseline_version from mgmt_cm_baselines b, "
    + "mgmt_cm_baseline_versions v where v.baseline_guid = b.baseline_guid and v.version_status = 'OK' "
    + "and upper(b.baseline_name) like ? order by b.baseline_name, b.baseline_owner, v.baseline_version desc";

  private static final String[] s_headerIds = {"BASELINE_NAME", "OWNER", "VERSION"};
  /**
   * Entry i of s_keys and entry i of s_headerIds describe the same column. Index 2 is the version.
   */
  private static final String[] s_keys = {"blname", "blowner", "selversion"};

  private HttpServletRequest m_request;
  private ServletContext m_context;
  private final ResourceBundle m_cmrb;
  private String m_searchFieldValue;
  /**
   * Starts at 1 and is replaced only by a navigation result of zero or more.
   */
  private int m_value = 1;
  private GenDataObjectList m_columnHeaders;
  private GenDataObjectList m_selectBLVersionTable;

  public SelectBLVersionUI(HttpServletRequest request, ServletContext context)
  {
    m_request = request;
    m_context = context;
    m_cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
    m_columnHeaders = new GenDataObjectList(false);
    for (int i = 0; i < s_headerIds.length; i++)
    {
      DictionaryData header = new DictionaryData();
      header.put("text", CMUIUtils.getDisplayString(m_cmrb, s_headerIds[i]));
      header.put("sort", "yes");
      m_columnHeaders.addItem(header);
    }
    initSelectBLVersionTable();
  }

  private void initSelectBLVersionTable()
  {
    // A new list is built on every call, so a search drops the earlier rows instead of adding to
    // them. The list is paged in blocks of 10.
    m_selectBLVersionTable = new GenDataObjectList(true, 10);
    ColumnInfo[] columns = new ColumnInfo[s_keys.length];
    for (int i = 0; i < s_keys.length; i++)
    {
      // The version column gets a NumericComparator so that "10" sorts after "9". The name and
      // owner columns compare text ignoring case.
      StringComparator c = i == 2 ? null : new StringComparator(i);
      NumericComparator n = i == 2 ? new NumericComparator(i) : null;
      if (c != null)
        c.setKey(s_keys[i]);
      else
        n.setKey(s_keys[i]);
      columns[i] = new ColumnInfo(CMUIUtils.getDisplayString(m_cmrb, s_headerIds[i]), c != null ? c : n, true);
    }
    m_selectBLVersionTable.setColumnInfo(columns);

    // The search text is a prefix of the baseline's name, in any case: " emp " finds "EMPLOYEES".
    String pattern = (m_searchFieldValue == null ? "" : m_searchFieldValue.trim()).toUpperCase() + "%";
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // A null or blank search gives the pattern "%", which lists every OK version.
      conn = CMDBUtils.getRepConnection(m_request, m_context);
      stmt = conn.prepareStatement(s_getBLVersions);
      stmt.setString(1, pattern);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        DictionaryData row = new DictionaryData();
        row.put("blname", rs.getString(1));
        row.put("blowner", rs.getString(2));
        // The version is kept as text; its numeric order comes only from the comparator.
        row.put("selversion", rs.getString(3));
        m_selectBLVersionTable.addItem(row);
      }
    }
    catch (SQLException e)
    {
      s_log.error("cannot list the baselines' versions", e);
      // The failure is logged, then rethrown unchecked, since the constructor and doSearch declare
      // no SQLException.
      throw new RuntimeException("cannot list the baselines' versions", e);
    }
    finally
    {
      // Runs after success or failure, so the connection taken from the request is always
      // released.
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  public void setSearchFieldValue(String value)
  {
    m_searchFieldValue = value;
  }

  public String getSearchFieldValue()
  {
    return m_searchFieldValue;
  }

  /** Lists the versions again for the search text. */
  public void doSearch()
  {
    initSelectBLVersionTable();
  }

  public DataObjectList getSelectBLVersionTable()
  {
    return m_selectBLVersionTable;
  }

  public DataObjectList getColumnHeaders()
  {
    return m_columnHeaders;
  }

  public int getValue()
  {
    return m_value;
  }

  public void setValue(int value)
  {
    m_value = value;
  }

  public void handleSelectBLVersionTableNavigate(PageInfo pageInfo)
  {
    // A negative result leaves m_value at its previous value.
    int ret = CMUIUtils.navigate(m_selectBLVersionTable, pageInfo.getServletRequest());
    if (ret >= 0)
      setValue(ret);
  }

  /** The bean outlives a request: the next search reads the repository through this one's. */
  public void updateRequestNContext(HttpServletRequest request, ServletContext context)
  {
    m_request = request;
    m_context = context;
  }
}
