package oracle.glcm.opatch.common.api;

/**
 * A system patch read from a zip stream.
 */
public interface SystemPatchZip
{
}
