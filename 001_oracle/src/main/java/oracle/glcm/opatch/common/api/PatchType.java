package oracle.glcm.opatch.common.api;

/**
 * The layouts of a patch location: one patch, a composite of patches, a system patch bundle.
 */
public enum PatchType
{
  SINGLETON_PATCH,
  COMPOSITE_PATCH,
  SYSTEM_PATCH,
  UNKNOWN_PATCH
}
