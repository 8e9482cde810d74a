package oracle.install.driver.oui;

/**
 * A configuration step of the installer that takes parameters for the configuration tools: a
 * transient parameter is kept for the run of a component's tools only and is not saved.
 */
public interface Configurable
{
  void setTransientParameter(String component, String name, String value);
}
