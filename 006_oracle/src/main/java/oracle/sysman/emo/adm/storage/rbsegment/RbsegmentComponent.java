package oracle.sysman.emo.adm.storage.rbsegment;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The storage of a rollback segment (its parent, a Rbsegment): its tablespace and extents
 * (dba_rollback_segs), read by initialize.
 */
public class RbsegmentComponent
{
  private static final String STORAGE_SQL =
    "SELECT tablespace_name, initial_extent, next_extent, min_extents, max_extents FROM dba_rollback_segs WHERE segment_name = ?";

  private final Rbsegment m_parent;
  private String m_tablespace, m_initialExtent, m_nextExtent, m_minExtents, m_maxExtents;

  public RbsegmentComponent(Rbsegment parent)
  {
    m_parent = parent;
  }

  /** The rollback segment whose storage this is. */
  public Rbsegment getParentAdminObject()
  {
    return m_parent;
  }

  public String getRbsegmentName()
  {
    return m_parent.getName();
  }

  /** Reads the segment's storage on its parent's connection. */
  public void initialize() throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_parent.getEMConnection().prepareStatement(STORAGE_SQL);
      stmt.setString(1, getRbsegmentName());
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new AdminObjectException("The rollback segment " + getRbsegmentName() + " does not exist.");
      m_tablespace = rs.getString(1);
      m_initialExtent = rs.getString(2);
      m_nextExtent = rs.getString(3);
      m_minExtents = rs.getString(4);
      m_maxExtents = rs.getString(5);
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

  public String getTablespace()
  {
    return m_tablespace;
  }

  /** The sizes of the first and next extents in bytes. */
  public String getInitialExtent()
  {
    return m_initialExtent;
  }

  public String getNextExtent()
  {
    return m_nextExtent;
  }

  public String getMinExtents()
  {
    return m_minExtents;
  }

  public String getMaxExtents()
  {
    return m_maxExtents;
  }
}
