/*
 * Names the two kinds of file the config maker can write.
 */
package oracle.upgrade.autoupgrade.utils.ux;

public enum ConfigMakerType {
  config,
  settings
}
