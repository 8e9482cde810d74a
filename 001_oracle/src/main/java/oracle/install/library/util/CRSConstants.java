package oracle.install.library.util;

/**
 * Names of the grid infrastructure's parts: the component of its management repository (the
 * database that the stage's size listings give the seed's size of).
 */
public class CRSConstants
{
  public static final String[] MGMT_COMPONENT = { "oracle.crs.MGMTDB" };

  private CRSConstants()
  {
  }
}
