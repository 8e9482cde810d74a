/*
 * Answers inventory questions for this host from the universal installer's files, without caching
 * anything. The pointer file is read again on every call to locate the central inventory. The
 * central inventory's homes are listed through InventoryHandler's default inventory manager.
 * Per-home answers come from that manager's home inventory, or from the home's
 * inventory/ContentsXML/comps.xml and the central ContentsXML/inventory.xml, which are parsed
 * directly with DOM. When those files are missing or cannot be parsed, the methods log the failure
 * and return empty lists or null instead of throwing.
 */
package oracle.install.lcm.impl.oui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.api.CentralInventory;
import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.OracleHome;
import oracle.install.inventory.api.Patch;
import oracle.install.inventory.util.InventoryUtil;
import oracle.install.lcm.api.Inventory;
import oracle.install.lcm.bean.Home;
import oracle.install.commons.util.Version;
import oracle.install.lcm.bean.NameVersion;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The inventory as the universal installer keeps it: the inventory pointer file (the system
 * property oracle.installer.invPtrLoc, else /etc/oraInst.loc) names the central inventory
 * (inventory_loc) and its group (inst_group); the homes' inventories are read from their
 * ContentsXML files.
 */
public class OUIInventory implements Inventory
{
  private static final Logger logger = Logger.getLogger(OUIInventory.class.getName());

  /**
   * The property is read on each call, so setting it points later queries at another pointer file.
   */
  public static final String INV_PTR_PROPERTY = "oracle.installer.invPtrLoc";
  /**
   * Used when the property is unset. If this file does not exist, the pointer has no entries and
   * the host counts as clean.
   */
  private static final String DEFAULT_INV_PTR = "/etc/oraInst.loc";

  public boolean isCleanMachine()
  {
    // A host is clean when the pointer names no inventory location, or when InventoryUtil does not
    // recognize that location as a central inventory.
    return !isCentralInventoryExist();
  }

  public boolean isCentralInventoryExist()
  {
    String location = getDefaultInventory();
    return location != null && InventoryUtil.isCentralInventory(null, new File(location));
  }

  public String getDefaultInventory()
  {
    // null when the pointer file is missing or unreadable, or lacks inventory_loc.
    return getPointer().getProperty("inventory_loc");
  }

  public String getUnixGroup()
  {
    return getPointer().getProperty("inst_group");
  }

  public List<Home> getHomes()
  {
    List<Home> homes = new ArrayList<Home>();
    // Returning early means the inventory manager is never asked for an inventory that does not
    // exist.
    if (isCleanMachine())
      return homes;
    CentralInventory inventory =
      InventoryHandler.getDefaultInventoryManager().getCentralInventory(getDefaultInventory());
    for (OracleHome home : inventory.getHomes())
      homes.add(new Home(home.getName(), home.getLocation(), home.isCRS()));
    return homes;
  }

  public List<Home> getCRSHomes()
  {
    List<Home> homes = new ArrayList<Home>();
    // This filters the full home list, so it costs a complete read of the central inventory, as
    // getHomes does.
    for (Home home : getHomes())
    {
      if (home.isCRS())
        homes.add(home);
    }
    return homes;
  }

  public Map<Home, String> getHomes(String component, String startVersion, String endVersion)
  {
    // The linked map keeps the central inventory's home order. The comparisons below keep both
    // bounds, so a version equal to the start or the end is included. Products without a version
    // are skipped.
    Map<Home, String> homes = new LinkedHashMap<Home, String>();
    Version start = Version.parseVersion(startVersion);
    Version end = Version.parseVersion(endVersion);
    for (Home home : getHomes())
    {
      for (NameVersion product : getProducts(home.getLocation()))
      {
        if (product.getName().equals(component) && product.getVersion() != null)
        {
          Version version = Version.parseVersion(product.getVersion());
          if (version.compareTo(start) >= 0 && version.compareTo(end) <= 0)
            homes.put(home, product.getVersion());
        }
      }
    }
    return homes;
  }

  public boolean isHomeExists(String home)
  {
    // Matches by absolute path against the registered homes, so relative and absolute spellings of
    // the same home agree. Parts such as .. and symbolic links are not resolved.
    return find(home) != null;
  }

  public boolean isClusterHome(String home)
  {
    Home found = find(home);
    return found != null && found.isCRS();
  }

  public boolean isComponentInstalled(String home, String component)
  {
    // A component counts as installed only when it is listed with a non-null version.
    return getComponentVersion(home, component) != null;
  }

  public String getComponentVersion(String home, String component)
  {
    for (Component c : getAllComponents(home))
    {
      if (c.getName().equals(component))
        return c.getVersion();
    }
    return null;
  }

  public List<String> getComponents(String home)
  {
    List<String> names = new ArrayList<String>();
    for (Component c : getAllComponents(home))
      names.add(c.getName());
    return names;
  }

  /**
   * The home's products (its top level components) and their components.
   */
  private List<Component> getAllComponents(String home)
  {
    // Product components come first, so when a name appears in both lists the product entry is
    // kept and the other is dropped. Names alone decide duplicates, whatever their versions.
    List<Component> components = new ArrayList<Component>();
    Set<String> names = new HashSet<String>();
    HomeInventory inventory = getHomeInventory(home);
    if (inventory != null)
    {
      // Copying into a new list leaves the lists that the home inventory returned unchanged.
      List<Component> all = new ArrayList<Component>(inventory.getProductComponents());
      all.addAll(inventory.getComponents());
      for (Component c : all)
      {
        if (names.add(c.getName()))
          components.add(c);
      }
    }
    return components;
  }

  public String getProductName(String home)
  {
    HomeInventory inventory = getHomeInventory(home);
    // null for a path that is not a home, or for a home without a product component.
    return (inventory == null || inventory.getProductComponent() == null) ? null
           : inventory.getProductComponent().getName();
  }

  public String getProductVersion(String home)
  {
    HomeInventory inventory = getHomeInventory(home);
    return (inventory == null || inventory.getProductComponent() == null) ? null
           : inventory.getProductComponent().getVersion();
  }

  public List<String> getProductVersion(String home, String component)
  {
    // Unlike getAllComponents, every entry with the name is checked. A component recorded at
    // several versions gives each version once, in first-seen order, and null versions are left
    // out.
    List<String> versions = new ArrayList<String>();
    HomeInventory inventory = getHomeInventory(home);
    if (inventory != null)
    {
      List<Component> all = new ArrayList<Component>(inventory.getProductComponents());
      all.addAll(inventory.getComponents());
      for (Component c : all)
      {
        if (c.getName().equals(component) && c.getVersion() != null && !versions.contains(c.getVersion()))
          versions.add(c.getVersion());
      }
    }
    return versions;
  }

  public String getOracleHomeProperty(String home, String name)
  {
    HomeInventory inventory = getHomeInventory(home);
    return (inventory == null) ? null : inventory.getOracleHomeProperty(name);
  }

  public boolean isHomePatched(String home)
  {
    // A path that is not a home, or a home without a patch inventory, counts as unpatched.
    return !getPatches(home).isEmpty();
  }

  public boolean isBugFixed(String home, String bugs)
  {
    // Collects the bug numbers of all patches, then requires each non-blank entry of the comma
    // list, after trimming, to be among them. Example: "101, 102," needs 101 and 102. An empty or
    // all-blank list gives true, even for an unpatched home.
    Set<String> fixed = new HashSet<String>();
    for (Patch patch : getPatches(home))
    {
      if (patch.getBugs() != null)
        fixed.addAll(patch.getBugs());
    }
    for (String bug : bugs.split(","))
    {
      if (bug.trim().length() > 0 && !fixed.contains(bug.trim()))
        return false;
    }
    return true;
  }

  /**
   * The NODE_LIST of the home's entry in the central inventory's inventory.xml.
   */
  public List<String> getNodes(String home)
  {
    // Empty when the home is not registered, when inventory.xml is missing or unreadable, or when
    // the home's HOME entry has no NODE elements.
    List<String> nodes = new ArrayList<String>();
    Home found = find(home);
    if (found == null)
      return nodes;
    Document doc = readXml(new File(getDefaultInventory(), "ContentsXML/inventory.xml"));
    if (doc == null)
      return nodes;
    NodeList homes = doc.getElementsByTagName("HOME");
    for (int i = 0; i < homes.getLength(); i++)
    {
      Element element = (Element)homes.item(i);
      // LOC is compared as an absolute path with the registered location, the same way find
      // compares. If several HOME entries match, the nodes of all of them are appended.
      if (new File(element.getAttribute("LOC")).getAbsoluteFile().equals(new File(found.getLocation()).getAbsoluteFile()))
      {
        // Every NODE under the HOME is taken, at any depth, and only its NAME is kept.
        NodeList list = element.getElementsByTagName("NODE");
        for (int j = 0; j < list.getLength(); j++)
          nodes.add(((Element)list.item(j)).getAttribute("NAME"));
      }
    }
    return nodes;
  }

  /**
   * A central inventory can be set up at an absolute location that is an existing central
   * inventory, or a directory (existing or to be made under a writable directory) that is no
   * home and holds no other files than an inventory's.
   */
  public boolean validateInvLocForSetup(String location)
  {
    // Blank or relative locations are refused outright.
    if (location == null || location.trim().length() == 0)
      return false;
    File dir = new File(location.trim());
    if (!dir.isAbsolute())
      return false;
    // An existing central inventory is accepted as long as it is writable.
    if (InventoryUtil.isCentralInventory(null, dir))
      return dir.canWrite();
    if (dir.exists())
    {
      // An existing path must be an empty, writable directory that InventoryUtil does not take for
      // a home. list() gives null for a non-directory or on an I/O error, which fails the check.
      String[] files = dir.list();
      return dir.isDirectory() && dir.canWrite() && !InventoryUtil.isOracleHome(dir) && files != null && files.length == 0;
    }
    // For a path that does not exist yet, walks up to the nearest existing ancestor, which must be
    // a writable directory. Example: for /a/b/c when only /a exists, /a is the one checked.
    File parent = dir.getParentFile();
    while (parent != null && !parent.exists())
      parent = parent.getParentFile();
    return parent != null && parent.isDirectory() && parent.canWrite();
  }

  /**
   * The VER of the last PATCHSET that comps.xml records for the component.
   */
  public String getComponentPatchVersion(String home, String component)
  {
    String version = null;
    // Every PATCHSET element is scanned and each match overwrites the previous one, so the last in
    // document order wins. A missing or empty VER is ignored.
    for (Element element : getCompsElements(home, "PATCHSET"))
    {
      if (component.equals(element.getAttribute("NAME")) && element.getAttribute("VER").length() > 0)
        version = element.getAttribute("VER");
    }
    return version;
  }

  public List<NameVersion> getProducts(String home)
  {
    List<NameVersion> products = new ArrayList<NameVersion>();
    HomeInventory inventory = getHomeInventory(home);
    if (inventory != null)
    {
      // Only the top level product components are listed; other components of the home are not.
      for (Component c : inventory.getProductComponents())
        products.add(new NameVersion(c.getName(), c.getVersion()));
    }
    return products;
  }

  /**
   * The NAME of the INST_TYPE that comps.xml records under the component's COMP.
   */
  public String getProductInstallType(String home, String component)
  {
    // The first COMP with that name that has an INST_TYPE below it, at any depth, gives the
    // answer.
    for (Element element : getCompsElements(home, "COMP"))
    {
      if (component.equals(element.getAttribute("NAME")))
      {
        NodeList types = element.getElementsByTagName("INST_TYPE");
        if (types.getLength() > 0)
          return ((Element)types.item(0)).getAttribute("NAME");
      }
    }
    return null;
  }

  /**
   * From the component's VAR elements (NAME, VAL) in the home's comps.xml.
   */
  public String getComponentVariableValue(String home, String component, String variable)
  {
    for (Element element : getCompsElements(home, "COMP"))
    {
      if (!component.equals(element.getAttribute("NAME")))
        continue;
      // VARs are searched at any depth under the COMP. The first one with the name returns its
      // VAL, which is empty when the attribute is absent.
      NodeList vars = element.getElementsByTagName("VAR");
      for (int i = 0; i < vars.getLength(); i++)
      {
        Element var = (Element)vars.item(i);
        if (variable.equals(var.getAttribute("NAME")))
          return var.getAttribute("VAL");
      }
    }
    return null;
  }

  private List<Element> getCompsElements(String home, String tag)
  {
    List<Element> elements = new ArrayList<Element>();
    // A null home gives no elements. A missing or unparsable comps.xml gives none either, because
    // readXml returns null.
    if (home == null)
      return elements;
    Document doc = readXml(new File(home, "inventory/ContentsXML/comps.xml"));
    if (doc != null)
    {
      NodeList list = doc.getElementsByTagName(tag);
      for (int i = 0; i < list.getLength(); i++)
        elements.add((Element)list.item(i));
    }
    return elements;
  }

  private static Document readXml(File file)
  {
    // Returns null instead of throwing, so callers treat a missing file and a parse failure alike.
    // Only a parse failure is logged.
    if (!file.isFile())
      return null;
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, "Cannot read " + file, e);
      return null;
    }
  }

  private Home find(String home)
  {
    if (home == null)
      return null;
    // Each lookup reads the home list again through getHomes, so the answer reflects the current
    // inventory but costs a full read.
    File dir = new File(home).getAbsoluteFile();
    for (Home h : getHomes())
    {
      if (new File(h.getLocation()).getAbsoluteFile().equals(dir))
        return h;
    }
    return null;
  }

  private HomeInventory getHomeInventory(String home)
  {
    // InventoryUtil decides whether the path is a home. Anything else yields null, which the
    // public methods turn into null, empty or false answers.
    if (home == null || !InventoryUtil.isOracleHome(new File(home)))
      return null;
    return InventoryHandler.getDefaultInventoryManager().getHomeInventory(home);
  }

  private List<Patch> getPatches(String home)
  {
    HomeInventory inventory = getHomeInventory(home);
    // Returns a new empty list when there is no inventory or patch inventory; otherwise it returns
    // the list that the patch inventory gives.
    if (inventory == null || inventory.getPatchInventory() == null)
      return new ArrayList<Patch>();
    return inventory.getPatchInventory().getPatches();
  }

  private static Properties getPointer()
  {
    Properties pointer = new Properties();
    // The pointer is read on every call, with no caching.
    File file = new File(System.getProperty(INV_PTR_PROPERTY, DEFAULT_INV_PTR));
    if (!file.isFile())
      return pointer;
    // try-with-resources closes the stream. A read failure is logged, and the properties are
    // returned as far as they were loaded.
    try (InputStream in = new FileInputStream(file))
    {
      pointer.load(in);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Cannot read the inventory pointer " + file, e);
    }
    return pointer;
  }
}
