package oracle.glcm.opatch.common.api;

/**
 * Installs a metadata-only patch into a home without running its actions.
 */
public interface PatchFastInstall
{
  void apply(String oracleHome, Patch patch) throws PatchInstallException;
}
