package oracle.install.inventory.api;

import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.util.List;

/**
 * The central inventory of a host: the Oracle homes registered there.
 */
public interface CentralInventory
{
  String getInventoryDir();

  List<OracleHome> getHomes();

  HomeInventory getHomeInventory(String location);

  String toJSON(SimpleFilterProvider filter);
}
