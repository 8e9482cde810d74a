package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The comments of one object's finding in a version of a comparison (its differences page): the
 * table of them, newest first (user, time, comment), and a new one (comment) that the user adds.
 */
public class AddOneComment
{
  /** The request attribute under which the page finds the bean. */
  public static final String s_beanKey = "addOneCommentBean";

  private static final String s_getComments =
    "select a.user_name, a.timestamp, a.message from mgmt_annotation a, mgmt_cm_comparison_objects o "
    + "where o.comparison_guid = hextoraw(?) and o.object_type = ? and o.object_schema = ? and o.object_name = ? "
    + "and o.first_version <= ? and o.last_version >= ? and a.source_obj_guid = o.annotation_guid "
    + "order by a.timestamp desc";

  private static final String[] s_columnIds = {"USER", "DATE", "COMMENT"};

  private HttpServletRequest m_request;
  private ServletContext m_context;
  private final String m_guid;
  private final int m_version;
  private final String m_objectSchema;
  private final String m_objectName;
  private final int m_objectType;
  private String m_comment;
  private List m_rows = new ArrayList();
  private TableUIDataSource m_commentTable;

  public AddOneComment(HttpServletRequest request, ServletContext context, String guid, int version, String objectSchema,
                       String objectName, int objectType) throws SQLException
  {
    m_request = request;
    m_context = context;
    m_guid = guid;
    m_version = version;
    m_objectSchema = objectSchema;
    m_objectName = objectName;
    m_objectType = objectType;
    final ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
    m_commentTable = new SimpleTableUIDataSource(new AbstractTwoDDataSource()
    {
      public int getColumnCount()
      {
        return s_columnIds.length;
      }

      public int getRowCount()
      {
        return m_rows.size();
      }

      public String[] getColumnNames()
      {
        String[] names = new String[s_columnIds.length];
        for (int i = 0; i < names.length; i++)
          names[i] = CMUIUtils.getDisplayString(rb, s_columnIds[i]);
        return names;
      }

      public Object getDataAt(int rowIndex, int columnIndex)
      {
        return ((Object[])m_rows.get(rowIndex))[columnIndex];
      }
    });
    refreshCommentTable();
  }

  /** The bean outlives a request: the next reads and writes go through this one's. */
  public void setRequestContext(HttpServletRequest request, ServletContext context)
  {
    m_request = request;
    m_context = context;
  }

  public TableUIDataSource getCommentTable()
  {
    return m_commentTable;
  }

  public String getComment()
  {
    return m_comment;
  }

  public void setComment(String comment)
  {
    m_comment = comment;
  }

  /** Reads the object's comments again. */
  public void refreshCommentTable() throws SQLException
  {
    List rows = new ArrayList();
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = CMDBUtils.getRepConnection(m_request, m_context);
      stmt = conn.prepareStatement(s_getComments);
      stmt.setString(1, m_guid);
      stmt.setInt(2, m_objectType);
      stmt.setString(3, m_objectSchema);
      stmt.setString(4, m_objectName);
      stmt.setInt(5, m_version);
      stmt.setInt(6, m_version);
      rs = stmt.executeQuery();
      while (rs.next())
        rows.add(new Object[] {rs.getString(1), rs.getTimestamp(2), rs.getString(3)});
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
    m_rows = rows;
  }

  /**
   * Adds the comment (the bean's, as the form set it) by the console user and reads the comments
   * again; false when there is no comment to add.
   */
  public boolean addOneComment(HttpServletRequest request) throws SQLException
  {
    if (m_comment == null || m_comment.trim().length() == 0)
      return false;
    Connection conn = null;
    boolean committed = false;
    try
    {
      conn = CMDBUtils.getRepConnection(request, m_context);
      conn.setAutoCommit(false);
      CMCommandHandler.instance().addOneCompObjAnnotation(conn, m_guid, m_objectType, m_objectSchema, m_objectName,
                                                          m_version, LoginUtil.getUserName(request), m_comment.trim());
      conn.commit();
      committed = true;
    }
    finally
    {
      if (!committed)
        JDBCUtil.forceTransactionRollback(conn);
      JDBCUtil.close(conn);
    }
    m_comment = null;
    m_request = request;
    refreshCommentTable();
    return true;
  }
}
