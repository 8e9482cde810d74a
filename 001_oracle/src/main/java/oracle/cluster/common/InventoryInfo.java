package oracle.cluster.common;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import oracle.ops.mgmt.trace.Trace;

/**
 * The homes registered in the central inventory: its file ContentsXML/inventory.xml lists each
 * home as a HOME element (under HOME_LIST) with its NAME and its location LOC. A home marked
 * REMOVED="T" is no longer registered.
 */
public class InventoryInfo
{
  /** home location (canonical) -> home name */
  private final Map<String, String> m_homes = new LinkedHashMap<String, String>();

  /**
   * @param inventoryFile the inventory's inventory.xml
   * @throws ClusterException if it cannot be read
   */
  public InventoryInfo(String inventoryFile) throws ClusterException
  {
    try
    {
      NodeList homes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                             .parse(new File(inventoryFile))
                                             .getElementsByTagName("HOME");
      for (int i = 0; i < homes.getLength(); i++)
      {
        Element home = (Element)homes.item(i);
        if (!"T".equalsIgnoreCase(home.getAttribute("REMOVED")))
          m_homes.put(canonical(home.getAttribute("LOC")), home.getAttribute("NAME"));
      }
      Trace.out("Homes of the inventory " + inventoryFile + ": " + m_homes);
    }
    catch (ParserConfigurationException | SAXException | IOException e)
    {
      Trace.out("Cannot read the inventory " + inventoryFile + ": " + e.getMessage());
      throw new ClusterException("Cannot read the inventory " + inventoryFile + ": " +
                                 e.getMessage());
    }
  }

  /**
   * @return the name under which the home of that location is registered, or null
   */
  public String getHomeNameForOHomePath(String oracleHome)
  {
    return (oracleHome == null) ? null : m_homes.get(canonical(oracleHome));
  }

  private static String canonical(String path)
  {
    try
    {
      return new File(path).getCanonicalPath();
    }
    catch (IOException e)
    {
      return new File(path).getAbsolutePath();
    }
  }
}
