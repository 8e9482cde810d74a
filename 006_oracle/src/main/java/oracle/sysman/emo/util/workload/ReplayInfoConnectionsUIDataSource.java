package oracle.sysman.emo.util.workload;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The connections tab of a replay (ReplayInfoConnectionsDataSource): the replay's clients connect
 * either with one connect descriptor for all (SINGLE_DESCRIPTOR) or with each captured
 * connection's own (SEPARATE_DESCRIPTOR); the descriptor can be tested by connecting with it.
 */
public class ReplayInfoConnectionsUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "replayInfoConnectionsUIDataSource";
  public static final String SINGLE_DESCRIPTOR = "SINGLE_DESCRIPTOR";
  public static final String SEPARATE_DESCRIPTOR = "SEPARATE_DESCRIPTOR";

  private final ReplayInfoConnectionsDataSource m_dataSource;
  private String m_connectMethod = SINGLE_DESCRIPTOR;
  private String m_singleDescriptor = null;
  private boolean m_editable = true;
  private int m_blockSize = 5;
  private final Hashtable<Integer, String> m_rowErrors = new Hashtable<Integer, String>();

  public ReplayInfoConnectionsUIDataSource(ReplayInfoConnectionsDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
  }

  /** One descriptor for all: the page's database's own connect string to begin with. */
  public void initialize(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_connectMethod = SINGLE_DESCRIPTOR;
    m_singleDescriptor = DBLoginUtil.getConnectString(pageInfo, request.getParameter("target"), request.getParameter("type"));
  }

  public void setId(int id)
  {
    m_dataSource.setId(id);
  }

  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_dataSource.populate(pageInfo);
    m_rowErrors.clear();
    setIndexOfFirstVisibleRow(0);
  }

  public String getConnectMethod()
  {
    return m_connectMethod;
  }

  public void setConnectMethod(String connectMethod)
  {
    m_connectMethod = connectMethod;
  }

  public String getSingleDescriptor()
  {
    return m_singleDescriptor;
  }

  public void setSingleDescriptor(String singleDescriptor)
  {
    m_singleDescriptor = singleDescriptor;
  }

  public void setEditable(boolean editable)
  {
    m_editable = editable;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return !m_editable || m_dataSource.isReadOnly(rowIndex, columnIndex);
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    return getDataAt(rowIndex, columnIndex);
  }

  /** The message of a row whose replay connect string is missing, else none. */
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return columnIndex == ReplayInfoConnectionsDataSource.COLUMN_INDEX_REPLAY_CONN ? m_rowErrors.get(Integer.valueOf(rowIndex)) : null;
  }

  public void clearErrors()
  {
    m_rowErrors.clear();
  }

  /** With one descriptor for all, every connection's replay connect string becomes that descriptor. */
  public void setMappings()
  {
    if (!SINGLE_DESCRIPTOR.equals(m_connectMethod))
      return;
    for (int i = 0; i < getRowCount(); i++)
      m_dataSource.setDataAt(i, ReplayInfoConnectionsDataSource.COLUMN_INDEX_REPLAY_CONN, m_singleDescriptor);
  }

  /**
   * The descriptor (one for all) or each connection's replay connect string must be given; an empty
   * one is an error under the column's name.
   */
  public void validate(PageInfo pageInfo, Hashtable<String, String> errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String columnName = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale()).getString("CONNECT_DESCRIPTOR");
    String message = MessageFormat.format(ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale())
                                          .getString("MESSAGE_EMPTY_VALUE"), new Object[] {columnName});
    m_rowErrors.clear();
    if (SINGLE_DESCRIPTOR.equals(m_connectMethod))
    {
      if (m_singleDescriptor == null || m_singleDescriptor.trim().length() == 0)
        errors.put(columnName, message);
      return;
    }
    for (int i = 0; i < getRowCount(); i++)
    {
      String conn = (String)getDataAt(i, ReplayInfoConnectionsDataSource.COLUMN_INDEX_REPLAY_CONN);
      if (conn == null || conn.trim().length() == 0)
        m_rowErrors.put(Integer.valueOf(i), message);
    }
    if (!m_rowErrors.isEmpty())
      errors.put(columnName, message);
  }

  /**
   * Connects with the descriptor as the user logged in to the page's database: true, with the
   * request's "info", when it worked; else false, with the error in the request's "errors".
   */
  public boolean testConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    LoginBean login = (LoginBean)LoginController.getLoginBean(pageInfo, request.getParameter("target"), request.getParameter("type"));
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    ResourceBundle bundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
    Hashtable<String, String> messages = new Hashtable<String, String>();
    Connection conn = null;
    try
    {
      conn = cs.createConnection(m_singleDescriptor, login.getUsername(), login.getPassword(), login.getRole(), true);
      messages.put("titleText", bundle.getString("INFORMATION"));
      messages.put("mainText", MessageFormat.format(ResourceBundle.getBundle(RacServicesMsg.class.getName(), request.getLocale())
                                                    .getString("TEST_CONNECTION_SUCCESS"), new Object[] {m_singleDescriptor}));
      request.setAttribute("info", messages);
      return true;
    }
    catch (SQLException sqle)
    {
      messages.put("titleText", bundle.getString("ERROR"));
      messages.put("mainText", sqle.getMessage() == null ? sqle.toString() : sqle.getMessage());
      request.setAttribute("errors", messages);
      return false;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }
}
