package oracle.ops.mgmt.rawdevice;

/**
 * The options of the raw device utility (srvconfig) as they are typed on its command line.
 */
public interface sConstants
{
  static final String INIT = "-init";
  static final String EXPORT = "-exp";
  static final String IMPORT = "-imp";
  static final String FORCE = "-f";
  static final String UPGRADE = "-upgrade";
  static final String DOWNGRADE = "-downgrade";
}
