/*
 * Lists the sample job variants a user may request and maps each one to its bundled template.
 */
package oracle.upgrade.autoupgrade.utils.ux;

import oracle.commonx.utils.pojos.UpgradeConfigTemplate;

public enum ConfigType {
  full, unplug, noncdbtopdb;

  UpgradeConfigTemplate getConfigTemplate() {
    switch (this) {
      case full:
        return UpgradeConfigTemplate.SAMPLE_USER_CONFIG_FULL;
      case unplug:
        return UpgradeConfigTemplate.SAMPLE_USER_CONFIG_UNPLUG;
      case noncdbtopdb:
        return UpgradeConfigTemplate.SAMPLE_USER_CONFIG_NONCDB;
    }
    throw new IllegalArgumentException(name());
  }

  /**
   * Matching ignores case, so "FULL" passes because it is lower-cased before valueOf.
   */
  public static boolean isConstant(String val) {
    try {
      ConfigType.valueOf(val.toLowerCase());
      return true;
    } catch (IllegalArgumentException e) {
      return false;
    }
  }
}
