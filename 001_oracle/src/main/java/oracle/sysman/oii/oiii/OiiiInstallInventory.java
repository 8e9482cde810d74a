package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * The central inventory of this host: the homes of ContentsXML/inventory.xml (HOME
 * elements: NAME, LOC, IDX, CRS, the cluster nodes of a cluster home as NODE_LIST/NODE NAME;
 * removed ones, REMOVED="T", left out) and, per home, the components
 * of its own inventory, <home>/inventory/ContentsXML/comps.xml (COMP elements: NAME, VER).
 * The inventory's place is the inventory_loc of the inventory pointer file: the system property
 * oracle.installer.invPtrLoc, else /etc/oraInst.loc (/var/opt/oracle/oraInst.loc on Solaris); on
 * Windows the registry's inst_loc.
 */
public class OiiiInstallInventory
{
  private final File m_location;
  private final Vector m_homes = new Vector();

  private OiiiInstallInventory(File location, Document inventory)
  {
    m_location = location;
    NodeList homes = inventory.getElementsByTagName("HOME");
    for (int i = 0; i < homes.getLength(); i++)
    {
      Element home = (Element)homes.item(i);
      if ("T".equals(home.getAttribute("REMOVED")))
        continue;
      String idx = home.getAttribute("IDX");
      Vector nodes = new Vector();
      NodeList nodeElements = home.getElementsByTagName("NODE");
      for (int j = 0; j < nodeElements.getLength(); j++)
        nodes.add(((Element)nodeElements.item(j)).getAttribute("NAME"));
      OiiiOracleHomeInfo info = new OiiiOracleHomeInfo(home.getAttribute("NAME"), home.getAttribute("LOC"),
                                                       idx.length() > 0 ? Integer.parseInt(idx) : i + 1, nodes);
      info.setCRSHome("true".equalsIgnoreCase(home.getAttribute("CRS")));
      m_homes.add(info);
    }
  }

  /** The inventory pointer file of this host. */
  public static File getInventoryPointer()
  {
    String ptr = System.getProperty("oracle.installer.invPtrLoc");
    if (ptr != null)
      return new File(ptr);
    String os = System.getProperty("os.name");
    return new File((os.equals("SunOS") || os.equals("Solaris")) ? "/var/opt/oracle/oraInst.loc" : "/etc/oraInst.loc");
  }

  /**
   * The central inventory that the pointer file names (on Windows, the registry's
   * HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE inst_loc), or null when there is none.
   */
  public static OiiiInstallInventory getCentralInventory() throws IOException
  {
    if (OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform()) == OiixPlatform.WINDOWS_GROUP)
    {
      String loc = OiipwClusterWindowsOps.localRegistryValue("HKEY_LOCAL_MACHINE\\SOFTWARE\\ORACLE", "inst_loc");
      return (loc == null) ? null : getInventoryAt(new File(loc));
    }
    return getInventory(getInventoryPointer());
  }

  /** The inventory that this pointer file names, or null when there is none. */
  static OiiiInstallInventory getInventory(File ptr) throws IOException
  {
    if (!ptr.isFile())
      return null;
    Properties p = new Properties();
    InputStream in = new FileInputStream(ptr);
    try
    {
      p.load(in);
    }
    finally
    {
      in.close();
    }
    String loc = p.getProperty("inventory_loc");
    if (loc == null)
      return null;
    return getInventoryAt(new File(loc));
  }

  /** The inventory at this location, or null when it has none. */
  public static OiiiInstallInventory getInventoryAt(File loc) throws IOException
  {
    File xml = new File(new File(loc, "ContentsXML"), "inventory.xml");
    if (!xml.isFile())
      return null;
    return new OiiiInstallInventory(loc, parse(xml));
  }

  private static Document parse(File xml) throws IOException
  {
    try
    {
      return DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(xml);
    }
    catch (Exception e)
    {
      throw new IOException(xml + ": " + e.getMessage(), e);
    }
  }

  public File getLocation()
  {
    return m_location;
  }

  /** The homes (OiiiOracleHomeInfo) registered in the inventory. */
  public Vector getHomes()
  {
    return m_homes;
  }

  /** The home registered at this location (compared as canonical paths), or null. */
  public OiiiOracleHomeInfo getHomeWithLocation(String location) throws IOException
  {
    if (location == null)
      return null;
    String wanted = new File(location).getCanonicalPath();
    for (int i = 0; i < m_homes.size(); i++)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo)m_homes.get(i);
      if (new File(home.getLocation()).getCanonicalPath().equals(wanted))
        return home;
    }
    return null;
  }

  /**
   * The component of this name installed in the home of this index whose version lies between
   * minVersion and maxVersion (both included, compared number by number), or null.
   */
  public OiiiInstallCompInvEntry findCompInRange(int homeIndex, String name, String minVersion, String maxVersion)
    throws IOException
  {
    for (int i = 0; i < m_homes.size(); i++)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo)m_homes.get(i);
      if (home.getIndex() != homeIndex)
        continue;
      File comps = new File(home.getLocation(), "inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml");
      if (!comps.isFile())
        return null;
      NodeList list = parse(comps).getElementsByTagName("COMP");
      for (int j = 0; j < list.getLength(); j++)
      {
        Element comp = (Element)list.item(j);
        String ver = comp.getAttribute("VER");
        if (comp.getAttribute("NAME").equals(name) && compareVersions(ver, minVersion) >= 0
            && compareVersions(ver, maxVersion) <= 0)
          return new OiiiInstallCompInvEntry(name, ver);
      }
    }
    return null;
  }

  /**
   * The components of this name (OiiiCompInvEntry) installed in the home of this index, in the
   * order of its inventory; empty when it has none.
   */
  public Vector getCompInvEntries(String name, int homeIndex) throws IOException
  {
    Vector entries = new Vector();
    for (int i = 0; i < m_homes.size(); i++)
    {
      OiiiOracleHomeInfo home = (OiiiOracleHomeInfo)m_homes.get(i);
      File comps = new File(home.getLocation(), "inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml");
      if (home.getIndex() != homeIndex || !comps.isFile())
        continue;
      NodeList list = parse(comps).getElementsByTagName("COMP");
      for (int j = 0; j < list.getLength(); j++)
      {
        Element comp = (Element)list.item(j);
        if (comp.getAttribute("NAME").equals(name))
          entries.add(new OiiiInstallCompInvEntry(name, comp.getAttribute("VER")));
      }
    }
    return entries;
  }

  /** Compares dotted versions number by number; a missing number counts as 0. */
  public static int compareVersions(String a, String b)
  {
    String[] x = a.split("\\.");
    String[] y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++)
    {
      int m = i < x.length && x[i].length() > 0 ? Integer.parseInt(x[i].trim()) : 0;
      int n = i < y.length && y[i].length() > 0 ? Integer.parseInt(y[i].trim()) : 0;
      if (m != n)
        return m < n ? -1 : 1;
    }
    return 0;
  }
}
