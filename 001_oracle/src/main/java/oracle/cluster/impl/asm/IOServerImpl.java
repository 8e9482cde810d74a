package oracle.cluster.impl.asm;

import oracle.cluster.impl.crs.ResourceLiterals;

/**
 * The ASM IO servers, the clusterware resource "ora.ioserver".
 */
public class IOServerImpl
{
  private IOServerImpl()
  {
  }

  /** "ora.ioserver" */
  public static String getResourceName()
  {
    return ResourceLiterals.IOSERVER_RES_NAME.toString();
  }
}
