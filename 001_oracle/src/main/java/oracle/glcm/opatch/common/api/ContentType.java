package oracle.glcm.opatch.common.api;

/**
 * What a patch carries, as its inventory's patch characteristics say.
 */
public enum ContentType
{
  /** Metadata only, installed by writing the patch's metadata into the home. */
  METADATA
}
