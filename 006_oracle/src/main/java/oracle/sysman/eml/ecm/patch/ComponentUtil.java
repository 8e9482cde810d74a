package oracle.sysman.eml.ecm.patch;

import java.sql.Connection;

import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.emgc.provision.context.ProvisionContext;
import oracle.sysman.emgc.provision.context.ProvisioningRequest;

/**
 * Access to the software library for a console user: makes the user's repository connection the
 * library's context for the current thread.
 */
public class ComponentUtil
{
  public static final ComponentManagerFactory COMP_FACTORY = ComponentManagerFactory.getInstance();

  private final String m_user;

  public ComponentUtil(final Connection conn, String user)
  {
    m_user = user;
    ProvisioningRequest.setContext(new ProvisionContext()
    {
      public Connection getRepositoryConnection()
      {
        return conn;
      }
    });
  }

  public String getUser()
  {
    return m_user;
  }
}
