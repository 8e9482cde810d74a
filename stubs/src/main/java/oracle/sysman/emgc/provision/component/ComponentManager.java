// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): the software library kept in the repository (table MGMT_SWLIB_ENTITIES of the stand-in database).
package oracle.sysman.emgc.provision.component;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.UrnException;
import oracle.sysman.emgc.provision.context.ProvisionContext;
import oracle.sysman.emgc.provision.context.ProvisionContextException;
import oracle.sysman.emgc.provision.context.ProvisioningRequest;

/**
 * Finds the library's entities (components and directives) by their path in the library's
 * folders ("Components/Oracle Components/.../Kfod") or by URN, in the repository of the
 * current thread's context (ProvisioningRequest).
 */
public class ComponentManager
{
  ComponentManager()
  {
  }

  static Connection connection() throws ComponentException
  {
    ProvisionContext ctx = ProvisioningRequest.getContext();
    if (ctx == null)
      throw new ComponentException("No provisioning context: the software library's repository is unknown");
    try
    {
      return ctx.getRepositoryConnection();
    }
    catch (ProvisionContextException e)
    {
      throw new ComponentException("No repository: " + e.getMessage(), e);
    }
  }

  /** The URN of the entity at the path; ComponentException when the library has none there. */
  public URN getURNForPath(String path) throws ComponentException
  {
    String urn = value("SELECT URN FROM MGMT_SWLIB_ENTITIES WHERE PATH = ?", path);
    if (urn == null)
      throw new ComponentException("The software library has no entity at " + path);
    try
    {
      return URN.fromString(urn);
    }
    catch (UrnException e)
    {
      throw new ComponentException(e.getMessage(), e);
    }
  }

  /** The entity of the URN; ComponentException when the library has none. */
  public Component getComponent(URN urn) throws ComponentException
  {
    String path = value("SELECT PATH FROM MGMT_SWLIB_ENTITIES WHERE URN = ?", urn.toString());
    if (path == null)
      throw new ComponentException("The software library has no entity " + urn);
    return new Component(urn, path);
  }

  static String value(String sql, String arg) throws ComponentException
  {
    try (PreparedStatement ps = connection().prepareStatement(sql))
    {
      ps.setString(1, arg);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
    catch (SQLException e)
    {
      throw new ComponentException("Cannot read the software library: " + e.getMessage(), e);
    }
  }
}
