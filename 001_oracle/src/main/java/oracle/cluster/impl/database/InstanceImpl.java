package oracle.cluster.impl.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.Instance;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.LiveMigrationStatus;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.net.nl.InvalidSyntaxException;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class implements the Instance interface
 */

public class InstanceImpl extends SoftwareModuleImpl implements
    Instance {
  protected ResourceAttribute m_nameAttr;
  /**
   * Stays null until setNode is called. equals treats a null node as never equal to another
   * object.
   */
  protected Node m_node = null;
  protected InstanceState m_state = InstanceState.OFFLINE;
  protected LiveMigrationStatus m_liveMigrationStatus = LiveMigrationStatus.NONE;
  protected int m_clientNum = 0;
  protected String m_clientNames = "";
  protected ConnectedToType m_connectedToType = ConnectedToType.NONE;
  protected String m_connectedToInstance = "";

  protected boolean m_isDBInstance;

  @Override
  public CRSResource crsResource() throws NotExistsException,
      InstanceException {
    try {
      return super.crsResource();
    } catch (SoftwareModuleException e) {
      throw new InstanceException(e);
    }
  }

  /**
   * Is this instance a database instance?
   *
   * @return true if it is a database instance; otherwise false will be
   *         returned
   */
  public boolean isDatabaseInstance() {
    return m_isDBInstance;
  }

  /**
   * Get the node on which this instance is running
   *
   * @return the node on which this instance is running
   * @throws InstanceException
   *           if any SRVM exception occurs
   */
  public Node node()
      throws InstanceException {
    // Returns the stored node and does no lookup. The result may be null.
    return m_node;
  }

  /**
   * Set the node on which this instance is running
   *
   * @param node
   *          the node on which this instance is running
   * @throws InstanceException
   *           if any SRVM exception occurs
   */
  public void setNode(Node node)
      throws InstanceException {
    m_node = node;
  }

  /**
   * Get the state of this instance
   *
   * @return the state of this instance
   */
  public String getState() {
    return m_state.toString();
  }

  /**
   * Get the Live Migration status
   *
   * @return the Live Migration status of this instance
   */
  public LiveMigrationStatus getLiveMigrationStatus() {
    return m_liveMigrationStatus;
  }

  /**
   * Set the Live Migration status
   *
   */
  public void setLiveMigrationStatus(LiveMigrationStatus lmstatus) {
    m_liveMigrationStatus = lmstatus;
  }

  /**
   * Get the number of the clients connected to this instance.
   *
   * @return the number of the clients connected to this instance
   */
  public int getClientConnected() {
    return m_clientNum;
  }

  public void setClientConnected(int clientNum) {
    m_clientNum = clientNum;
  }

  /**
   * Get client names connected to this instance.
   *
   * @return client names connected to this instance separated by blanks
   */
  public String getClientNames() {
    return m_clientNames;
  }

  public void setClientNames(String clientName) {
    m_clientNames = clientName;
  }

  /**
   * Get the instance names separated by blanks to which other instance is
   * connected
   *
   * @return the instance names separated by blanks to which other instance is
   *         connected
   */
  public String getConnectedToInstance() {
    return m_connectedToInstance;
  }

  public void setConnectedToInstance(String connectedToInstance) {
    m_connectedToInstance = connectedToInstance;
  }

  /**
   * Get the type of connectivity
   *
   * @return the type of connectivity
   */
  public ConnectedToType getConnectedToType() {
    return m_connectedToType;
  }

  public void setConnectedToType(String connectedToType) {
    // The text is mapped to a ConnectedToType through getEnumMember.
    m_connectedToType = ConnectedToType.getEnumMember(connectedToType);
  }

  public boolean equals(Object obj) {
    try {
      if (this == obj) {
        return true;
      }

      // Subclasses never compare equal to one another, even with identical fields.
      if ((obj == null) || (obj.getClass() != this.getClass())) {
        return false;
      }

      // object must be Instance at this point
      InstanceImpl instance = (InstanceImpl) obj;
      Trace.out("instName = %s, obj.instName = %s ",
              new Object[]{getUserAssignedName(), instance.getUserAssignedName()});
      // Both objects must have the same database-instance flag, name and user-assigned name, plus
      // a non-null node equal to the other's node. Every comparison is traced.
      return ((this.isDatabaseInstance() == instance.isDatabaseInstance()) &&
          getName().equals(instance.getName()) &&
          getUserAssignedName().equals(instance.getUserAssignedName()) &&
          (m_node != null) && (m_node.equals(instance.node())));
    } catch (InstanceException e) {
      Trace.out(e.getMessage());
      return false;
    }

  }

  public int hashCode() {
    // The hash depends only on the node. This stays consistent with equals, because equal objects
    // always have equal non-null nodes. A null node gives a fixed value.
    return (m_node != null) ? m_node.hashCode() : 1234567;
  }

  public String getTNSConnectString(String addrList)
      throws InstanceException {
    try {
      // For a database instance, SERVICE_NAME is the database's user-assigned name. For any other
      // instance it is this resource's name.
      String srvName = "";
      if(this instanceof DatabaseInstance)
        srvName = ((DatabaseInstance)this).database().getUserAssignedName();
      else
        srvName = getName();
      NVPair srv = new NVPair("SERVICE_NAME", srvName);
      String con = new NVPair("CONNECT_DATA", srv).toString();
      // addrList is inserted as raw text ahead of CONNECT_DATA inside DESCRIPTION, so it must
      // already be in name-value form. Syntax errors surface as InstanceException.
      return new NVPair("DESCRIPTION", addrList + con).toString();
    } catch (DatabaseException e) {
      throw new InstanceException(e);
    } catch (SoftwareModuleException e) {
      throw new InstanceException(e);
    } catch (InvalidSyntaxException e) {
      throw new InstanceException(e);
    }
  }
}
