package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.database.MgmtDatabaseImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNotExistException;

/**
 * How a component reaches the management database: its connect string over
 * the management listener (MGMTLSNR) and its password, kept in the
 * clusterware's wallet MGMTDB under the component's user.
 *
 * @see DatabaseFactory#getMgmtDBConnection()
 */
public class MgmtDBConnection
{
  private static final String WALLET_TYPE = "MGMTDB";
  private static final String WALLET_NAME = "";
  private static final String JDBC_THIN_URL = "jdbc:oracle:thin:@";

  MgmtDBConnection()
  {
  }

  /**
   * The JDBC (thin) URL of a connect descriptor over the management
   * listener's (MGMTLSNR) addresses to the database's service (its unique
   * name) and its running instance.
   *
   * @param component the component that connects
   * @param useFreeConn whether the caller takes a connection of its own; the
   *        descriptor is the same either way
   * @param skipChecks whether to leave out the instance, so that the database
   *        need not run now
   * @throws NotExistsException when the database or its listener is not
   *         configured
   * @throws DatabaseException when the database runs nowhere (PRCD-1188), the
   *         listener gives no addresses (PRCN-3045) or the clusterware cannot
   *         be read
   */
  public String getConnectString(GIMRComponent component, boolean useFreeConn,
                                 boolean skipChecks)
    throws NotExistsException, DatabaseException
  {
    MgmtDatabase db = new MgmtDatabaseImpl();
    String addressList;
    try
    {
      Listener lsnr = NodeAppsFactory.getInstance().getListener(ResourceLiterals.MGMTLSNR.toString());
      addressList = lsnr.getTNSAddressList();
    }
    catch (SoftwareModuleException sme)
    {
      throw new DatabaseException(sme);
    }
    if (skipChecks)
    {
      return JDBC_THIN_URL + "(DESCRIPTION=" + addressList + "(CONNECT_DATA=(SERVICE_NAME="
             + ResourceLiterals.MGMTDB_UNIQUE_NAME + ")))";
    }
    try
    {
      return JDBC_THIN_URL + db.getDBInstance().getTNSConnectString(addressList);
    }
    catch (InstanceException ie)
    {
      throw new DatabaseException(ie);
    }
  }

  /**
   * @return the password of the component's user
   * @throws NotExistsException when the wallet holds none for it
   * @throws DatabaseException when the wallet cannot be read
   */
  public byte[] getGIMRPassword(GIMRComponent component)
    throws NotExistsException, DatabaseException
  {
    CLSW clsw = null;
    try
    {
      clsw = CLSW.getInstance();
      clsw.initializeCLSW();
      return clsw.getSecret(WALLET_TYPE, WALLET_NAME, component.getUserName()).getBytes();
    }
    catch (CLSWNotExistException | CLSWAliasNotExistException e)
    {
      throw new NotExistsException(e);
    }
    catch (CLSWException e)
    {
      throw new DatabaseException(e);
    }
    finally
    {
      if (clsw != null)
      {
        try
        {
          clsw.terminateCLSW();
        }
        catch (CLSWException e)
        {
          throw new DatabaseException(e);
        }
      }
    }
  }
}
