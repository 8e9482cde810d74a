package oracle.wlm.dbwlm.servicemgmt;

import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * The configuration of an instance of an admin-managed database: its pool is
 * the pseudo pool of its server's node in the Generic pool (Generic_NODE).
 */
public class AdminDbInstConf extends DbInstConf
{
  static final long serialVersionUID = 0L;

  public AdminDbInstConf(PhysDomain physd, String instName, String machine, String dbName,
                         String spId, String connectionInfo)
  {
    super(physd, instName, machine, dbName, spId, connectionInfo);
  }

  protected AdminDbInstConf(int time, AdminDbInstConf other)
  {
    super(time, other);
  }

  @Override
  public InstanceConfig getTimeStampedCopy(int time)
  {
    return new AdminDbInstConf(time, this);
  }
}
