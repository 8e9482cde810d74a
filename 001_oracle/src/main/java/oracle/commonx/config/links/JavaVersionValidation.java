/*
 * Logs the running Java specification version, vendor and VM name. It stops the chain with a
 * ConfigurationError when the major version is above 11; otherwise it passes the gear on.
 */
package oracle.commonx.config.links;

import oracle.commons.boot.BootSettings;
import oracle.commons.config.CommonGear;
import oracle.commonx.config.CLILink;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.errors.ConfigurationError;

public class JavaVersionValidation<GEAR extends CommonGear<?, ?, ?, ?>> extends CLILink<GEAR> {

  private final String utilityName = BootSettings.utilityName.get();

  @Override
  public void process(GEAR gear) {
    UpgLogger logger = gear.getLogger();

    Language lang = Language.getInstance();

    String version = "java.specification.version";
    String vendor = "java.vm.vendor";
    String vmName = "java.vm.name";

    String iVersion = System.getProperty("java.specification.version");
    String iVendor = System.getProperty("java.vm.vendor");
    String iVmName = System.getProperty("java.vm.name");

    logger.info(String.format("%s: %s", version, iVersion));
    logger.info(String.format("%s: %s", vendor, iVendor));
    logger.info(String.format("%s: %s", vmName, iVmName));

    int javaVersion = getVersion(iVersion);

    // The bound is inclusive: 11 passes, while 12 and above are rejected.
    int maxJavaVersion = 11;
    if (javaVersion > maxJavaVersion) {
      throw new ConfigurationError(lang.entxt("JVV_M1", iVersion, utilityName, maxJavaVersion));
    }

    nextLink(gear);
  }

  /**
   * Takes the part after the first dot when there is one, so "1.8" gives 8, while "11" and "17"
   * are parsed as they are; "17" then exceeds the maximum in process.
   */
  private int getVersion(String specificVersion) {
    int index = specificVersion.indexOf(".");
    String version;
    if (index != -1) {
      version = specificVersion.substring(index + 1);
    } else {
      version = specificVersion;
    }

    return Integer.parseInt(version);
  }
}
