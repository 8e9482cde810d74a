package oracle.glcm.opatch.common.impl;

/**
 * Names of a patch's metadata files, relative to the patch location, and of the places in a home
 * where applied patches are kept. Paths are joined with PATH.
 */
public class Constants
{
  public static final String PATH = "/";

  /** Directory of a patch that holds its metadata files. */
  public static final String PATCH_CONFIG_DIR = "etc/config";

  public static final String INVENTORY_XML = PATCH_CONFIG_DIR + PATH + "inventory.xml";
  public static final String ACTIONS_XML = PATCH_CONFIG_DIR + PATH + "actions.xml";
  public static final String CHECKSUM_XML = PATCH_CONFIG_DIR + PATH + "checksum.xml";
  public static final String AUTOMATION_XML = PATCH_CONFIG_DIR + PATH + "automation.xml";
  public static final String PATCH_DEPLOY_XML = PATCH_CONFIG_DIR + PATH + "deploy.xml";
  public static final String MAINTENANCEALIAS_XML = PATCH_CONFIG_DIR + PATH + "maintenance_alias.xml";
  /** The descriptor a subpatch directory of a composite patch holds. */
  public static final String COMPOSITE_XML = PATCH_CONFIG_DIR + PATH + "composite.xml";
  /** The descriptor of a system patch, directly under the patch location. */
  public static final String BUNDLE_XML = "bundle.xml";

  /** Directory of a home that holds the metadata of the patches applied to it. */
  public static final String OH_ONEOFFS_DIR = "inventory/oneoffs";
  /** The home's record of patches and maintenance aliases, under OH_ONEOFFS_DIR. */
  public static final String PATCH_MAINTENANCEALIAS_XML = "maintenance_alias_patch.xml";

  private Constants()
  {
  }
}
