/*
 * Records which databases and instances were stopped, as a two-level lookup. The outer map goes
 * from a database key to a DBStatus, whose own map goes from a key to an InstanceStatus holding an
 * instance name and a DBInstanceState. Both maps start null and hold only what callers pass in
 * through the setters; nothing here creates or copies them.
 */
package oracle.install.ivw.common.bean;

import java.util.Map;

public class DBStatusTrackSettings
{
  // map between db and the stopped instances in that db.
  private Map<String, DBStatus> stoppedDBMap;

  public Map<String, DBStatus> getStoppedDBMap()
  {
    return stoppedDBMap;
  }

  public void setStoppedDBMap(Map<String, DBStatus> stoppedDBMap)
  {
    this.stoppedDBMap = stoppedDBMap;
  }

  public static class DBStatus
  {
    String dbUniqueName;
    Map<String, InstanceStatus> stoppedNodeInstanceMap;

    public String getDbUniqueName()
    {
      return dbUniqueName;
    }

    public void setDbUniqueName(String dbUniqueName)
    {
      this.dbUniqueName = dbUniqueName;
    }

    public Map<String, InstanceStatus> getStoppedNodeInstanceMap()
    {
      return stoppedNodeInstanceMap;
    }

    public void setStoppedNodeInstanceMap(Map<String, InstanceStatus> stoppedNodeInstanceMap)
    {
      this.stoppedNodeInstanceMap = stoppedNodeInstanceMap;
    }

    public static class InstanceStatus
    {
      private String name;
      private DBInstanceSettings.DBInstanceState state;

      public InstanceStatus()
      {
      }

      /**
       * Convenience constructor; the no-argument one leaves name and state null for callers that
       * fill them through the setters.
       */
      public InstanceStatus(String name, DBInstanceSettings.DBInstanceState state)
      {
        this.name = name;
        this.state = state;
      }

      public String getName()
      {
        return name;
      }

      public void setName(String name)
      {
        this.name = name;
      }

      public DBInstanceSettings.DBInstanceState getState()
      {
        return state;
      }

      public void setState(DBInstanceSettings.DBInstanceState state)
      {
        this.state = state;
      }
    }
  }
}
