package oracle.glcm.opatch.common.api.install;

/**
 * What patching did to a file of the home.
 */
public enum FileState
{
  ADDED,
  MODIFIED,
  DELETED
}
