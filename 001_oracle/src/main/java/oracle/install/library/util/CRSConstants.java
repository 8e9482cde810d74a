package oracle.install.library.util;

/**
 * Names of the clusterware's parts: the component of its management repository (the
 * database that the stage's size listings give the seed's size of).
 */
public class CRSConstants
{
  public static final String[] MGMT_COMPONENT = { "oracle.crs.MGMTDB" };

  /**
   * The parameters that a configuration adds to the grid home's configuration parameters, under
   * the home; the configuration wizard moves the last one aside before it writes them anew.
   */
  public static final String CRSconfigAddParamsFilePath = "crs" + java.io.File.separator + "install"
                                                          + java.io.File.separator + "crsconfig_addparams";

  private CRSConstants()
  {
  }
}
