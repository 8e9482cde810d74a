package oracle.cluster.database;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.server.Node;

/**
 * An instance of a database or of ASM: the software module that runs on one node.
 */
public interface Instance extends SoftwareModule
{
  /**
   * The state of an instance as the clusterware reports it.
   */
  public enum InstanceState
  {
    ONLINE,
    OFFLINE,
    INTERMEDIATE,
    UNKNOWN;

    /**
     * @param state the clusterware's state, e.g. "ONLINE" or "ONLINE on node1"
     * @return the state it starts with (case ignored); UNKNOWN for any other text
     */
    public static InstanceState getEnumMember(String state)
    {
      if (state != null)
      {
        String st = state.trim().toUpperCase();
        for (InstanceState s : InstanceState.values())
        {
          if (st.startsWith(s.name()))
          {
            return s;
          }
        }
      }
      return UNKNOWN;
    }
  }

  /**
   * What the instance is connected to for its storage.
   */
  public enum ConnectedToType
  {
    NONE,
    ASM,
    IOS;

    /**
     * @return the member of that name (case ignored); NONE for null or any other text
     */
    public static ConnectedToType getEnumMember(String type)
    {
      if (type != null)
      {
        for (ConnectedToType t : ConnectedToType.values())
        {
          if (t.name().equalsIgnoreCase(type.trim()))
          {
            return t;
          }
        }
      }
      return NONE;
    }
  }

  /**
   * @return true for an instance of a database, false for one of ASM
   */
  public boolean isDatabaseInstance();

  /**
   * @return the node on which this instance runs
   */
  public Node node() throws InstanceException;

  public void setNode(Node node) throws InstanceException;

  /**
   * @return the state of this instance
   */
  public String getState();

  public LiveMigrationStatus getLiveMigrationStatus();

  public void setLiveMigrationStatus(LiveMigrationStatus lmstatus);

  /**
   * @return the number of clients connected to this instance
   */
  public int getClientConnected();

  public void setClientConnected(int clientNum);

  /**
   * @return the names of the clients connected to this instance, separated by blanks
   */
  public String getClientNames();

  public void setClientNames(String clientName);

  /**
   * @return the instances (separated by blanks) to which this one is connected
   */
  public String getConnectedToInstance();

  public void setConnectedToInstance(String connectedToInstance);

  public ConnectedToType getConnectedToType();

  public void setConnectedToType(String connectedToType);

  /**
   * @param addrList the address list of the connect descriptor
   * @return a connect descriptor reaching this instance's service
   */
  public String getTNSConnectString(String addrList) throws InstanceException;
}
