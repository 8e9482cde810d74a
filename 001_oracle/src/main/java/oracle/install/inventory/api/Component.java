package oracle.install.inventory.api;

/**
 * A component installed in a home, by its internal name and version.
 */
public interface Component
{
  String getName();

  String getVersion();

  String getDisplayName();
}
