package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Singleton class. To load target lists using different criteria in online 
 * modes.
 *
 */
public class OnlineTopologyManager implements ITargetTopologyManager
{
  // Singleton
  private static OnlineTopologyManager s_onlineTopologyManager;

  // Common query strings
  private static final String QUERY_TARGET_COMMON = 
    "SELECT target_name, target_type, target_guid, emd_url FROM mgmt_targets";

  /**
   * getTarget(PreparedStatement) keeps only the first row if several match.
   */
  private static final String QUERY_TARGET_NAME_TYPE = 
      QUERY_TARGET_COMMON+" WHERE target_name = ? AND target_type = ?";

  private static final String QUERY_TARGET_GUID = 
    QUERY_TARGET_COMMON+" WHERE target_guid = ?";
  
  /**
   * Yields the composites whose memberships include the given member. The emd_url is the
   * composite's own.
   */
  private static final String QUERY_COMPOSITE_OF =
    "select t.target_name, t.target_type, t.target_guid, t.emd_url"+
    " from mgmt_targets t, mgmt_target_memberships m"+
    " where m.member_target_name = ? and m.member_target_type = ?"+
    " and t.target_guid = m.composite_target_guid";

  /**
   * The column order must match the Target constructor: name, type, guid, emd_url. The emd_url
   * comes from the member's own mgmt_targets row.
   */
  private static final String QUERY_COMPOSITE_COMMON =
    "SELECT m.member_target_name, m.member_target_type, m.member_target_guid, "+
    "t.emd_url FROM mgmt_targets t, mgmt_target_memberships m "+
    "WHERE t.target_guid = m.member_target_guid";

  private static final String QUERY_COMPOSITE_NAME_TYPE = QUERY_COMPOSITE_COMMON+
    " AND m.composite_target_name = ? AND m.composite_target_type = ?";

  private static final String QUERY_COMPOSITE_NAME = QUERY_COMPOSITE_COMMON+
    " AND m.composite_target_name = ?";

  /**
   * HEXTORAW turns the hex guid string into a RAW value for the comparison.
   */
  private static final String QUERY_COMPOSITE_GUID = QUERY_COMPOSITE_COMMON+
    " AND m.composite_target_guid = HEXTORAW(?)";

  /**
   * The subquery parenthesis is left open here. Each QUERY_MEMBER_* string must add its own WHERE
   * clause and close it with ")".
   */
  private static final String QUERY_MEMBER_COMMON =
    "SELECT m.member_target_name, m.member_target_type, m.member_target_guid, "+
    "t.emd_url FROM mgmt_targets t, mgmt_target_memberships m "+
    "WHERE t.target_guid = m.member_target_guid AND m.composite_target_guid IN "+
    "(SELECT composite_target_guid FROM mgmt_target_memberships";

  /**
   * The given member is itself in the result, since it belongs to the composites found. A target
   * shared by two matching composites appears once per composite.
   */
  private static final String QUERY_MEMBER_NAME_TYPE =
    QUERY_MEMBER_COMMON+" WHERE member_target_name = ? AND member_target_type = ?)";

  private static final String QUERY_MEMBER_NAME =
    QUERY_MEMBER_COMMON+" WHERE member_target_name = ?)";

  private static final String QUERY_MEMBER_GUID =
    QUERY_MEMBER_COMMON+" WHERE member_target_guid = HEXTORAW(?))";
  

  private OnlineTopologyManager()
  {
  }

  /**
   * Get the singleton instance. 
   * 
   * @return the OnlineTopologyManager instance
   */
  public static OnlineTopologyManager getInstance()
  {
    // Fast path without locking once the instance exists. The check is repeated inside the lock so
    // only one instance is made.
    if (s_onlineTopologyManager != null) return s_onlineTopologyManager;
    synchronized (OnlineTopologyManager.class)
    {
      if (s_onlineTopologyManager == null)
        s_onlineTopologyManager = new OnlineTopologyManager();
    }
    return s_onlineTopologyManager;
  }

  /**
   * Get a single target by name and type.
   */
  public Target getTarget(ITargetAccess accs, String targetName,
      String targetType) throws Exception
  {
    // Only the statement is closed here. The connection belongs to accs and stays open.
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_TARGET_NAME_TYPE);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      return getTarget(stmt);
    } catch (SQLException sqle)
    {
      // SQL errors pass through unchanged. The IllegalArgumentException from getConnection also
      // propagates.
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Get a single target by guid.
   */
  public Target getTarget(ITargetAccess accs, String targetGuid) throws Exception
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_TARGET_GUID);
      stmt.setString(1, targetGuid);
      return getTarget(stmt);
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Get a single composite target by member name and type. Returns null if
   * no composite is found.
   */
  public Target getCompositeByMemberName(ITargetAccess accs, String memberName,
      String memberType) throws Exception
  {
    // If the member belongs to several composites, only the first row is returned. Without ORDER
    // BY, which one comes first is not fixed.
    Target composite = null;
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_COMPOSITE_OF);
      stmt.setString(1, memberName);
      stmt.setString(2, memberType);
      composite = getTarget(stmt);
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
    return composite;
  }

  /**
   * Get the members of a composite target by composite name and type.
   */
  public Target[] getMembersByCompositeName(ITargetAccess accs,
      String compositeName, String compositeType) throws Exception
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_COMPOSITE_NAME_TYPE);
      stmt.setString(1, compositeName);
      stmt.setString(2, compositeType);
      return getMembers(stmt);
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Get the members of a composite target by composite name.
   */
  public Target[] getMembersByCompositeName(ITargetAccess accs,
      String compositeName) throws Exception
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_COMPOSITE_NAME);
      stmt.setString(1, compositeName);
      return getMembers(stmt);
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Get the members of a composite target by composite guid.
   */
  public Target[] getMembersByCompositeGuid(ITargetAccess accs,
      String compositeGuid) throws Exception
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_COMPOSITE_GUID);
      stmt.setString(1, compositeGuid);
      return getMembers(stmt);
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Get the members of a composite target.
   */
  public Target[] getMembersByCompositeTarget(ITargetAccess accs,
      Target compositeTarget) throws Exception
  {
    // A null compositeTarget throws NullPointerException here.
    return getMembersByCompositeGuid(accs, compositeTarget.getTargetGuid());
  }

  /**
   * Get the members of the composites containing a member target (by member
   * name and type). 
   */
  public Target[] getMembersByMemberName(ITargetAccess accs, String memberName,
      String memberType) throws Exception
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_MEMBER_NAME_TYPE);
      stmt.setString(1, memberName);
      stmt.setString(2, memberType);
      return getMembers(stmt);
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Get the members of the composites containing a member target (by member
   * name, of any type). 
   */
  public Target[] getMembersByMemberName(ITargetAccess accs, String memberName)
    throws Exception
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_MEMBER_NAME);
      stmt.setString(1, memberName);
      return getMembers(stmt);
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Get the members of the composites containing a member target by member guid.
   */
  public Target[] getMembersByMemberGuid(ITargetAccess accs, String memberGuid)
    throws Exception
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = getConnection(accs).prepareStatement(QUERY_MEMBER_GUID);
      stmt.setString(1, memberGuid);
      return getMembers(stmt);
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Get the members of the composites containing a member target.
   */
  public Target[] getMembersByMemberTarget(ITargetAccess accs,
      Target memberTarget) throws Exception
  {
    // A null memberTarget throws NullPointerException here.
    return getMembersByMemberGuid(accs, memberTarget.getTargetGuid());
  }

  /*
   * Private methods
   */
  //---------------------------------------------------------------------------
  // Execute the given prepared statement.
  // Returns the first row of the result if any, otherwise null.
  private Target getTarget(PreparedStatement stmt) throws SQLException
  {
    ResultSet result = null;
    Target target = null;
    try
    {
      result = stmt.executeQuery();
      // Only the first row is read; any further rows are ignored.
      if (result.next())
      {
        // Columns 1 to 4 are name, type, guid and emd_url in every query of this class.
        target = new Target(result.getString(1), result.getString(2),
                            result.getString(3), result.getString(4));
      }
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(result);
    }
    return target;
  }

  //---------------------------------------------------------------------------
  // Return a target array for the given prepared statement. The target array
  // has the same number of elements as the result rows and is null if the
  // result is empty.
  private Target[] getMembers(PreparedStatement stmt) throws SQLException
  {
    int n = 0;
    ResultSet result = null;
    List<Target> resultList = new ArrayList<Target>();
    try
    {
      result = stmt.executeQuery();
      while (result.next())
      {
        resultList.add(new Target(result.getString(1), result.getString(2),
                              result.getString(3), result.getString(4)));
      }
    } catch (SQLException sqle)
    {
      throw sqle;
    } finally
    {
      JDBCUtil.close(result);
    }

    int size = resultList.size();
    // An empty result gives null, not an empty array, so callers must check for null.
    if (size < 1) return null;
    Target[] targets = new Target[size];
    Iterator iter = resultList.iterator();
    // Copies the rows in query order. The n < size bound keeps the loop inside the array.
    for (n = 0; iter.hasNext() && n < size; n++)
      targets[n] = (Target) iter.next();

    return targets;
  }

  /**
   * Validates the targetAccess instance. Get a connection from 
   * the instance.
   * 
   * @param accs The targetAccess instance.
   * @return connection if any, else throw IllegalArgumentException
   */
  private Connection getConnection(ITargetAccess accs)
  {
    Connection conn = null;
    // A null or offline accs yields no connection and so ends in the IllegalArgumentException
    // below.
    if (accs != null && accs.isOnline()) conn = accs.getOnlineConnection();
    if (conn == null)
    {
      throw new IllegalArgumentException("accs did not provide Connection");
    }
    return conn;
  }

}
