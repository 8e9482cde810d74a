package oracle.cluster.verification.database;

import java.util.HashMap;
import java.util.Map;

/**
 * How the checks connect to a database: its unique name, the user and password, and the port of
 * its listener (0 when none was given, so the SCAN or host listener is used). The connections
 * whose credentials were tested are kept for the session, one per database.
 */
public record DatabaseConnectInfo(String dbUniqueName, String userName, String userPassword,
                                  int listenerPort)
{
  private static final Map<String, DatabaseConnectInfo> s_connectInfos =
      new HashMap<String, DatabaseConnectInfo>();

  public DatabaseConnectInfo(String dbUniqueName, String userName, String userPassword)
  {
    this(dbUniqueName, userName, userPassword, 0);
  }

  public static synchronized void addDBConnectInfo(DatabaseConnectInfo connectInfo)
  {
    s_connectInfos.put(connectInfo.dbUniqueName(), connectInfo);
  }

  /**
   * @return the connection kept for the database, or null
   */
  public static synchronized DatabaseConnectInfo getDBConnectInfo(String dbUniqueName)
  {
    return s_connectInfos.get(dbUniqueName);
  }

  /**
   * @return the connections kept, one per database
   */
  public static synchronized java.util.List<DatabaseConnectInfo> getDBConnectInfos()
  {
    return new java.util.ArrayList<DatabaseConnectInfo>(s_connectInfos.values());
  }

  public static synchronized void clearDBConnectInfo()
  {
    s_connectInfos.clear();
  }

  /**
   * Keeps the password out of traces.
   */
  @Override
  public String toString()
  {
    return dbUniqueName + " as " + userName + ((listenerPort != 0) ? " on port " + listenerPort : "");
  }
}
