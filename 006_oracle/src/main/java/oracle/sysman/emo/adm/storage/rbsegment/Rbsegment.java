package oracle.sysman.emo.adm.storage.rbsegment;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.SelectTablespaceObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A rollback segment of the database, known by its name: its number, status and tablespace
 * (dba_rollback_segs), and how often it has shrunk (v$rollstat, while online). Its storage is its
 * component (RbsegmentComponent).
 */
public class Rbsegment extends DBObject
{
  private static final String RBSEGMENT_SQL =
    "SELECT r.segment_id, r.status, r.tablespace_name, rs.shrinks FROM dba_rollback_segs r, v$rollstat rs"
    + " WHERE r.segment_name = ? AND r.segment_id = rs.usn (+)";

  /** What is read of the segment. */
  public static class RbsegmentAttributes extends Attributes
  {
    public String m_name, m_segmentId, m_status, m_tablespace, m_shrinks;
  }

  private static final EMObjectInitializer s_initializer = new EMObjectInitializer()
  {
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
      RbsegmentAttributes attrs = (RbsegmentAttributes)attribute;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(RBSEGMENT_SQL);
        stmt.setString(1, attrs.m_name);
        rs = stmt.executeQuery();
        if (!rs.next())
          throw new AdminObjectException("The rollback segment " + attrs.m_name + " does not exist.");
        attrs.m_segmentId = rs.getString(1);
        attrs.m_status = rs.getString(2);
        attrs.m_tablespace = rs.getString(3);
        attrs.m_shrinks = rs.getString(4);
      }
      catch (SQLException e)
      {
        throw new AdminObjectException(e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  };

  private static final EMObjectSQLGenerator s_generator = new EMObjectSQLGenerator()
  {
    public Vector getCreateSQLs(BaseAdminObject obj)
    {
      return new Vector();
    }

    public Vector getEditSQLs(BaseAdminObject obj)
    {
      return new Vector();
    }
  };

  private RbsegmentComponent m_component;
  private SelectTablespaceObject m_selectTablespace;
  private String m_header;
  private String m_urlPrefix = "/console";

  public Rbsegment()
  {
    setCurrentAttributes(new RbsegmentAttributes());
    setOriginalAttributes(new RbsegmentAttributes());
    setViewMode();
  }

  public EMObjectInitializer getInitializer()
  {
    return s_initializer;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return s_generator;
  }

  private RbsegmentAttributes attrs()
  {
    return (RbsegmentAttributes)getCurrentAttributes();
  }

  public String getName()
  {
    return attrs().m_name;
  }

  public void setName(String name)
  {
    attrs().m_name = name;
  }

  public String getSegmentId()
  {
    return attrs().m_segmentId;
  }

  /** ONLINE, OFFLINE ... */
  public String getStatus()
  {
    return attrs().m_status;
  }

  public String getTablespace()
  {
    return attrs().m_tablespace;
  }

  /** How often the segment has shrunk since it came online; null while it is offline. */
  public String getShrinks()
  {
    return attrs().m_shrinks;
  }

  /** The segment's storage. */
  public RbsegmentComponent getRbsegmentComponent()
  {
    if (m_component == null)
      m_component = new RbsegmentComponent(this);
    return m_component;
  }

  /** The tablespaces to choose the segment's from. */
  public SelectTablespaceObject getSelectTablespaceObject()
  {
    if (m_selectTablespace == null)
      m_selectTablespace = new SelectTablespaceObject(getEMConnection());
    return m_selectTablespace;
  }

  public void setSelectTablespacePageFirstVisibleRow(int row)
  {
    getSelectTablespaceObject().setFirstVisibleRow(row);
  }

  /** The header of the page that shows the segment. */
  public String getHeader()
  {
    return m_header;
  }

  public void setHeader(String header)
  {
    m_header = header;
  }

  /** The console's address before its pages' paths (the context path and "/console"). */
  public void setURLPrefix(String urlPrefix)
  {
    m_urlPrefix = urlPrefix;
  }

  /** The address of a console page (its path, e.g. "/database/storage/rbsegment"). */
  public String resolveURLPrefix(String url)
  {
    return m_urlPrefix + url;
  }
}
