package oracle.glcm.opatch.common.api;

/**
 * The results of checking a patch against a home.
 */
public interface PatchCheckResults
{
}
