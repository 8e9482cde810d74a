/*
 * Holds the current version's parts, 23.0.0.0.0, as strings for Version's default fields.
 */
package oracle.ops.mgmt.cluster;

/**
 * Version Constants.
 */
public interface VersionConstants
{

  public static final String LIBMAJORVERSION = "";
  /**
   * Must stay numeric, because isPreCurrentVersion parses it with Integer.valueOf.
   */
  public static final String MAJORVERSION = "23";
  public static final String MINORVERSION = "0";
  public static final String RELEASEVERSION = "0";
  public static final String PATCHSETVERSION = "0";
  public static final String OSVERSION = "0";

}
