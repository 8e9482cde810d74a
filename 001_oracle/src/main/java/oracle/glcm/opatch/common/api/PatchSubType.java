package oracle.glcm.opatch.common.api;

/**
 * The kind of patch within its patch type, as the inventory's patch_sub_type names it.
 */
public enum PatchSubType
{
  ONEOFF,
  BUNDLE,
  RU
}
