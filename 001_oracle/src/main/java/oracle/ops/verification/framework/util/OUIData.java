package oracle.ops.verification.framework.util;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ops.mgmt.trace.Trace;

/**
 * The homes of an inventory file (inventory.xml: INVENTORY, HOME_LIST, each HOME with its
 * NAME and LOC, CRS="true" for the clusterware home, and the NODE_LIST of its nodes), as read
 * from a file.
 */
public class OUIData
{
  private List<String> m_homeLocations = new ArrayList<String>();
  private List<String> m_crsNodes = new ArrayList<String>();

  private OUIData()
  {
  }

  /**
   * @return the homes of the inventory file
   * @throws InvalidOUIInventoryDataException when the file cannot be read as an inventory
   */
  public static OUIData getInstance(String inventoryFile) throws InvalidOUIInventoryDataException
  {
    OUIData data = new OUIData();
    Element root;
    try
    {
      root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new java.io.File(inventoryFile))
                                   .getDocumentElement();
    }
    catch (Exception e)
    {
      throw new InvalidOUIInventoryDataException("The inventory " + inventoryFile + " could not be read: "
                                                 + e.getMessage());
    }
    if (!"INVENTORY".equals(root.getTagName()))
    {
      throw new InvalidOUIInventoryDataException("The file " + inventoryFile + " is not an inventory");
    }
    NodeList homes = root.getElementsByTagName("HOME");
    for (int i = 0; i < homes.getLength(); i++)
    {
      Element home = (Element) homes.item(i);
      if ("true".equalsIgnoreCase(home.getAttribute("REMOVED")))
      {
        continue;
      }
      data.m_homeLocations.add(home.getAttribute("LOC"));
      if ("true".equalsIgnoreCase(home.getAttribute("CRS")))
      {
        NodeList nodes = home.getElementsByTagName("NODE");
        for (int j = 0; j < nodes.getLength(); j++)
        {
          data.m_crsNodes.add(((Element) nodes.item(j)).getAttribute("NAME"));
        }
      }
    }
    Trace.out("Inventory " + inventoryFile + ": homes " + data.m_homeLocations + ", clusterware nodes "
              + data.m_crsNodes);
    return data;
  }

  /**
   * @return the locations of the homes the inventory holds
   */
  public List<String> getAllHomeLocations()
  {
    return m_homeLocations;
  }

  /**
   * @return the nodes of the clusterware home
   */
  public List<String> getCRSNodes()
  {
    return m_crsNodes;
  }
}
