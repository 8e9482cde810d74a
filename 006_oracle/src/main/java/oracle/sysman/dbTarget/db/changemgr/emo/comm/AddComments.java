package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * One comment on the findings of several objects of a version of a comparison (those selected in
 * its object list): the comment (as the form sets it), added by the console user to each.
 */
public class AddComments
{
  private HttpServletRequest m_request;
  private ServletContext m_context;
  private final String m_guid;
  private final int m_version;
  private ComparisonObj[] m_objects;
  private String m_comment;

  public AddComments(HttpServletRequest request, ServletContext context, String guid, int version,
                     ComparisonObj[] objects)
  {
    m_request = request;
    m_context = context;
    m_guid = guid;
    m_version = version;
    m_objects = objects;
  }

  public void setRequestContext(HttpServletRequest request, ServletContext context)
  {
    m_request = request;
    m_context = context;
  }

  public void setObjectList(ComparisonObj[] objects)
  {
    m_objects = objects;
  }

  public ComparisonObj[] getObjectList()
  {
    return m_objects;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public int getVersion()
  {
    return m_version;
  }

  public String getComment()
  {
    return m_comment;
  }

  public void setComment(String comment)
  {
    m_comment = comment;
  }

  /**
   * Adds the comment to every selected object, all or none; false when there is no comment or no
   * object to add it to.
   */
  public boolean doAddComments(HttpServletRequest request) throws SQLException
  {
    if (m_comment == null || m_comment.trim().length() == 0 || m_objects == null || m_objects.length == 0)
      return false;
    Connection conn = null;
    boolean committed = false;
    try
    {
      conn = CMDBUtils.getRepConnection(request, m_context);
      conn.setAutoCommit(false);
      CMCommandHandler.instance().addBulkCompObjAnnotation(conn, m_objects, LoginUtil.getUserName(request),
                                                           m_comment.trim());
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
    return true;
  }
}
