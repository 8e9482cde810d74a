package oracle.install.ivw.crs.driver;

import oracle.install.commons.util.Application;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.ivw.common.util.OracleNodeScaler;

/**
 * The start of the grid node scaler (addnode.sh): adds the nodes that the command line or the
 * response file names (CLUSTER_NEW_NODES={node2,...}, CLUSTER_NEW_VIRTUAL_HOSTNAMES, ...) to the
 * grid home it runs from (ORACLE_HOME), through the node scaler's flow.
 */
public class CRSNodeScalerStart
{
  public static void main(String[] args)
  {
    try
    {
      CRSNodeScaler nodeScaler = (CRSNodeScaler)Application.getInstance(CRSNodeScaler.class);
      nodeScaler.startup(OracleNodeScaler.CRS_APPLICATION_CONFIG, OracleNodeScaler.CRS_FLOW_CONFIG, args);
    }
    catch (Exception e)
    {
      ExceptionManager.getInstance().handleException(e);
    }
  }
}
