package oracle.glcm.opatch.common.api.install;

/**
 * A component of a home, by name, version and patch level.
 */
public interface ComponentInfo
{
  String getName();

  String getVersion();

  String getPatchLevel();
}
