// Stand-in for the maker's software library component kit (oracle.sysman.emgc.provision): what the kit runs in, the repository that holds the library.
package oracle.sysman.emgc.provision.context;

import java.sql.Connection;

public interface ProvisionContext
{
  public Connection getRepositoryConnection() throws ProvisionContextException;
}
