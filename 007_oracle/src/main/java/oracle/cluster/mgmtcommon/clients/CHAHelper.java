package oracle.cluster.mgmtcommon.clients;

import oracle.cluster.cha.CHA;
import oracle.cluster.cha.CHAException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.cha.CHAFactoryImpl;
import oracle.cluster.mgmtcommon.ClusterVersion;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.ResourceHelper;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The cluster health analysis service (ora.chad) as a client of the management repository: it is
 * configured and started once the repository's schema is deployed, and restarted so that it loads
 * its models from the repository again after the repository is patched.
 */
public class CHAHelper
{
  /**
   * Registers the service when it is not registered yet, and starts it.
   *
   * @throws MgmtDBException when it cannot be read (1172), registered (1175) or started (1174)
   */
  public static void configureCHA() throws MgmtDBException
  {
    CHAFactoryImpl factory = CHAFactoryImpl.getInstance();
    CHA cha;
    try
    {
      cha = factory.getCHA();
    }
    catch (NotExistsException e)
    {
      try
      {
        Trace.out(8, "Registering the cluster health analysis service");
        cha = factory.createCHA(new ClusterVersion(), false);
      }
      catch (AlreadyExistsException | CHAException ce)
      {
        throw new MgmtDBException("1175", ce);
      }
    }
    catch (CHAException e)
    {
      throw new MgmtDBException("1172", e);
    }
    try
    {
      cha.start();
      Trace.out(8, "Started the cluster health analysis service");
    }
    catch (AlreadyRunningException e)
    {
      Trace.out(8, "The cluster health analysis service runs already");
    }
    catch (SoftwareModuleException e)
    {
      throw new MgmtDBException("1174", e);
    }
  }

  /**
   * Restarts the service, which loads its models from the repository when it starts.
   */
  public static void loadFteModels() throws MgmtDBException
  {
    try
    {
      new ResourceHelper(ResourceHelper.RES_TYPE.CHA_RES).bounce();
    }
    catch (NotExistsException | CRSException e)
    {
      throw new MgmtDBException("1172", e);
    }
  }
}
