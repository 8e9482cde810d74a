package oracle.install.driver.oui;

import java.util.HashMap;

/**
 * What an install session is given: its name and its session variables (ORACLE_HOME,
 * TOPLEVEL_COMPONENT, INVENTORY_LOCATION, ...), by the names the install engine knows them by.
 */
public class SessionDetails
{
  private final String name;
  private HashMap<String, Object> variableMap;

  public SessionDetails(String name, HashMap<String, Object> variableMap)
  {
    this.name = name;
    this.variableMap = (variableMap == null) ? new HashMap<String, Object>() : variableMap;
  }

  public String getName()
  {
    return name;
  }

  public HashMap<String, Object> getVariableMap()
  {
    return variableMap;
  }

  public void setVariableMap(HashMap<String, Object> variableMap)
  {
    this.variableMap = variableMap;
  }

  /**
   * The home that the session installs into (ORACLE_HOME), null when not given.
   */
  public String getOHLoc()
  {
    Object home = variableMap.get("ORACLE_HOME");
    return (home == null) ? null : home.toString();
  }
}
