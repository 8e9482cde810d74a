package oracle.install.inventory.api;

import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.util.List;

/**
 * The central inventory of a host: the homes registered there.
 */
public interface CentralInventory
{
  String getInventoryDir();

  List<OracleHome> getHomes();

  HomeInventory getHomeInventory(String location);

  /**
   * @return the registered home at the location, null when none is there
   */
  default OracleHome getHome(String location)
  {
    for (OracleHome home : getHomes())
      if (new java.io.File(home.getLocation()).getAbsoluteFile().equals(new java.io.File(location).getAbsoluteFile()))
        return home;
    return null;
  }

  String toJSON(SimpleFilterProvider filter);
}
