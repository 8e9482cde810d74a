package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;

import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;

/**
 * A conversion to a cluster database under way: the existing (single-instance) database and the
 * cluster database it becomes, the target home, the nodes with their instances, and what the
 * conversion's steps learn and hand on to each other (server parameter file, listeners, recovery
 * area size, standby archive destinations).
 */
public class RAC
{
  private final DBInstance _existingDBInstance;
  private final DBInstance _newDBInstance;
  private final OraHome _orahome;
  private final ArrayList _nodes;
  private final boolean _sharedHome;
  private final boolean _inPlace;
  private String _spfileLocation = null;
  private String[] _listeners = new String[0];
  private String _remoteListenerAlias = null;
  private String _recoverySize = null;
  private String[][] _logArchiveDestsStandby = null;

  /**
   * @param nodes the nodes (Node) of the cluster database, each with its instance
   * @param inPlace whether the database stays in its home (source and target home the same)
   */
  public RAC(DBInstance existing, DBInstance converted, OraHome orahome, ArrayList nodes,
             boolean sharedHome, boolean inPlace)
  {
    _existingDBInstance = existing;
    _newDBInstance = converted;
    _orahome = orahome;
    _nodes = nodes;
    _sharedHome = sharedHome;
    _inPlace = inPlace;
  }

  public DBInstance getExistingDBInstance()
  {
    return _existingDBInstance;
  }

  public DBInstance getNewDBInstance()
  {
    return _newDBInstance;
  }

  /** the target home */
  public OraHome getOraHome()
  {
    return _orahome;
  }

  public ArrayList getNodes()
  {
    return _nodes;
  }

  /** the nodes' names without domain */
  public String[] getNodeList()
  {
    String[] names = new String[_nodes.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = ((Node) _nodes.get(i)).getNonQualifiedName();
    }
    return names;
  }

  /** the instances, one a node, in the nodes' order */
  public String[] getInstanceNames()
  {
    String[] instances = new String[_nodes.size()];
    for (int i = 0; i < instances.length; i++)
    {
      instances[i] = ((Node) _nodes.get(i)).getInstance();
    }
    return instances;
  }

  public boolean isSharedHome()
  {
    return _sharedHome;
  }

  public boolean inPlaceConv()
  {
    return _inPlace;
  }

  public ClusterUtils getClusterUtils()
  {
    return ClusterUtils.getInstance();
  }

  /** the cluster utilities of the converted database (by its global unique name) */
  public ClusterDatabaseUtils getClusterDatabaseUtils()
  {
    return new ClusterDatabaseUtils(_newDBInstance.getGlobalDBUniqueName());
  }

  public String getSPFileLocation()
  {
    return _spfileLocation;
  }

  public void setSPFileLocation(String spfileLocation)
  {
    _spfileLocation = spfileLocation;
  }

  /** the listeners created for the cluster database */
  public void setListeners(String[] listeners)
  {
    _listeners = listeners;
  }

  /** the aliases the instances' listener parameters name: the listeners created */
  public String[] getListenerAliases()
  {
    return _listeners;
  }

  public String getRemoteListenerAlias()
  {
    return _remoteListenerAlias;
  }

  public void setRemoteListenerAlias(String alias)
  {
    _remoteListenerAlias = alias;
  }

  /** the recovery area's size limit of the existing database (null when it is not moved) */
  public String getRecoverySize()
  {
    return _recoverySize;
  }

  public void setRecoverySize(String size)
  {
    _recoverySize = size;
  }

  /** the standby archive destinations deferred during the conversion: {number, ...} rows */
  public String[][] getLogArchiveDestsStandby()
  {
    return _logArchiveDestsStandby;
  }

  public void setLogArchiveDestsStandby(String[][] dests)
  {
    _logArchiveDestsStandby = dests;
  }
}
