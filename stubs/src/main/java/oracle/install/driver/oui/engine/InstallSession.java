// Stand-in: the universal installer's install engine (the maker's, not in the first commit): copies a product image into a home and records it in the inventories.
package oracle.install.driver.oui.engine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.install.lcm.api.Inputs;
import oracle.install.lcm.managers.InstallManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An install session over its session variables:
 * <ul>
 * <li>FROM_LOCATION: the product image's descriptor file; every other file of the image's folder
 * (the descriptor's folder) is copied into the home, keeping its place in the tree; without it
 * the session is a clone session, which sets up the home whose files a gold image put in place;</li>
 * <li>ORACLE_HOME: the home; ORACLE_HOME_NAME: its name when it is new (else OraHomeN);</li>
 * <li>TOPLEVEL_COMPONENT: {name, version} of the product, recorded in the home's
 * inventory/ContentsXML/comps.xml, among its top-level products and its components (with
 * SELECTED_LANGUAGES; a new one with an empty list of the components it depends on);</li>
 * <li>the central inventory is the one that the pointer file (-Doracle.installer.invPtrLoc, else
 * /etc/oraInst.loc) names; without one it is made at INVENTORY_LOCATION with the group
 * UNIX_GROUP_NAME, the pointer file that -Doracle.installer.invPtrLoc names is written, and its
 * orainstRoot.sh (which puts the pointer file in place) is a root script of the session; the home
 * gets its own pointer file (oraInst.loc) to it;</li>
 * <li>a root.sh that the image puts at the top of the home is the product's root script, run
 * after orainstRoot.sh;</li>
 * <li>the session's text variables are the product's variables, recorded in the home's inventory
 * (lcm.api.Inputs: inventory/Components/NAME/product_variables.xml); those named as passwords are
 * left out.</li>
 * </ul>
 */
public class InstallSession
{
  private static final Logger logger = Logger.getLogger(InstallSession.class.getName());

  private final Map<String, Object> variables;
  private final List<String> rootScripts = new ArrayList<String>();
  private int filesCopied;

  public InstallSession(Map<String, Object> variables)
  {
    this.variables = variables;
  }

  /**
   * The root scripts that the session left to run, in order.
   */
  public List<String> getRootScripts()
  {
    return rootScripts;
  }

  /**
   * Checks the session's variables and the product image and makes the home's folder.
   *
   * @throws IOException when a variable is missing, the image's descriptor is not found or the
   *         home cannot be made
   */
  public void prepare() throws IOException
  {
    String home = required("ORACLE_HOME");
    Object top = variables.get("TOPLEVEL_COMPONENT");
    if (!(top instanceof String[]) || ((String[])top).length < 2)
      throw new IOException("The session variable TOPLEVEL_COMPONENT {name, version} is not given");
    if (variables.get("FROM_LOCATION") == null)
    {
      if (!new File(home).isDirectory())
        throw new IOException("The home " + home + " that a clone session sets up is not found");
      return;
    }
    File descriptor = new File(required("FROM_LOCATION")).getAbsoluteFile();
    // an image that is the home itself (set up in place) may lack it: a home unzipped from a gold image has none
    if (!descriptor.isFile() && !descriptor.getParentFile().equals(new File(home).getAbsoluteFile()))
      throw new IOException("The product image's descriptor " + descriptor + " is not found");
    File homeDir = new File(home);
    if (!homeDir.isDirectory() && !homeDir.mkdirs())
      throw new IOException("Cannot create the home " + home);
  }

  /**
   * Copies the files of the product image (but its descriptor) into the home.
   */
  public void copyFiles() throws IOException
  {
    if (variables.get("FROM_LOCATION") == null)
    {
      logger.info("Clone session: the files of " + required("ORACLE_HOME") + " are in place");
      return;
    }
    File descriptor = new File(required("FROM_LOCATION")).getAbsoluteFile();
    File image = descriptor.getParentFile();
    File homeDir = new File(required("ORACLE_HOME")).getAbsoluteFile();
    copyImage(image.toPath(), descriptor.toPath(), homeDir.toPath());
    logger.info("Copied " + filesCopied + " files of " + image + " into " + homeDir);
  }

  /**
   * Registers the home in the central inventory (made when there is none) and records the
   * product in the home's inventory.
   */
  public void saveInventory() throws IOException
  {
    File homeDir = new File(required("ORACLE_HOME")).getAbsoluteFile();
    File inventory = centralInventory();
    registerHome(inventory, homeDir.getAbsolutePath());
    File homePointer = new File(homeDir, "oraInst.loc");
    if (!homePointer.isFile())
      Files.write(homePointer.toPath(), ("inventory_loc=" + inventory.getAbsolutePath() + "\n").getBytes("UTF-8"));
    recordComponent(homeDir, (String[])variables.get("TOPLEVEL_COMPONENT"));
    recordProductVariables(homeDir, ((String[])variables.get("TOPLEVEL_COMPONENT"))[0]);
    File rootScript = new File(homeDir, "root.sh");
    if (rootScript.isFile())
      rootScripts.add(rootScript.getAbsolutePath());
  }

  /**
   * Updates how a central inventory (the one at inventoryLocation, else the pointer file's)
   * registers a home: whether it is the clusterware's home (CRS, unless null) and its nodes
   * (NODE_LIST, unless null).
   *
   * @throws IOException when there is no central inventory or it does not register the home
   */
  public static void updateHome(String inventoryLocation, String home, Boolean crs, List<String> nodes)
    throws IOException
  {
    if (inventoryLocation == null)
    {
      String pointer = System.getProperty("oracle.installer.invPtrLoc", "/etc/oraInst.loc");
      Properties loc = new Properties();
      try (InputStream in = new FileInputStream(pointer))
      {
        loc.load(in);
      }
      inventoryLocation = loc.getProperty("inventory_loc", "");
    }
    File inventoryXml = new File(new File(inventoryLocation, "ContentsXML"), "inventory.xml");
    Document doc = read(inventoryXml);
    NodeList homes = doc.getElementsByTagName("HOME");
    for (int i = 0; i < homes.getLength(); i++)
    {
      Element h = (Element)homes.item(i);
      if (new File(h.getAttribute("LOC")).getAbsoluteFile().equals(new File(home).getAbsoluteFile()))
      {
        if (crs != null)
          h.setAttribute("CRS", crs.toString());
        if (nodes != null)
        {
          NodeList old = h.getElementsByTagName("NODE_LIST");
          for (int j = old.getLength() - 1; j >= 0; j--)
            h.removeChild(old.item(j));
          Element list = doc.createElement("NODE_LIST");
          for (String node : nodes)
          {
            Element n = doc.createElement("NODE");
            n.setAttribute("NAME", node);
            list.appendChild(n);
          }
          h.appendChild(list);
        }
        write(doc, inventoryXml);
        logger.info("Updated the home " + home + " in " + inventoryXml + " (CRS " + crs + ", nodes " + nodes + ")");
        return;
      }
    }
    throw new IOException("The central inventory " + inventoryXml + " does not register the home " + home);
  }

  /**
   * Detaches the home from the inventory (marks its HOME entry REMOVED="T").
   *
   * @return whether the inventory registered the home
   */
  public static boolean detachHome(File inventoryXml, String home) throws IOException
  {
    Document doc = read(inventoryXml);
    NodeList homes = doc.getElementsByTagName("HOME");
    for (int i = 0; i < homes.getLength(); i++)
    {
      Element h = (Element)homes.item(i);
      if (new File(h.getAttribute("LOC")).getAbsoluteFile().equals(new File(home).getAbsoluteFile())
          && !"T".equals(h.getAttribute("REMOVED")))
      {
        h.setAttribute("REMOVED", "T");
        write(doc, inventoryXml);
        logger.info("Detached the home " + home + " from " + inventoryXml);
        return true;
      }
    }
    return false;
  }

  private String required(String name) throws IOException
  {
    Object value = variables.get(name);
    if (value == null || value.toString().trim().isEmpty())
      throw new IOException("The session variable " + name + " is not given");
    return value.toString();
  }

  private void copyImage(final Path image, final Path descriptor, final Path home) throws IOException
  {
    Files.walkFileTree(image, new SimpleFileVisitor<Path>()
    {
      public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
      {
        if (dir.equals(home))
          return FileVisitResult.SKIP_SUBTREE;
        Files.createDirectories(home.resolve(image.relativize(dir).toString()));
        return FileVisitResult.CONTINUE;
      }

      public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
      {
        if (!file.equals(descriptor))
        {
          Files.copy(file, home.resolve(image.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING,
                     StandardCopyOption.COPY_ATTRIBUTES);
          filesCopied++;
        }
        return FileVisitResult.CONTINUE;
      }
    });
  }

  /**
   * The central inventory's folder: the one the pointer file names, else a new one.
   */
  private File centralInventory() throws IOException
  {
    String pointer = System.getProperty("oracle.installer.invPtrLoc", "/etc/oraInst.loc");
    File pointerFile = new File(pointer);
    if (pointerFile.isFile())
    {
      Properties loc = new Properties();
      try (InputStream in = new FileInputStream(pointerFile))
      {
        loc.load(in);
      }
      String location = loc.getProperty("inventory_loc");
      if (location == null)
        throw new IOException("The inventory pointer file " + pointer + " names no inventory_loc");
      return new File(location);
    }
    File inventory = new File(required("INVENTORY_LOCATION"));
    Object group = variables.get("UNIX_GROUP_NAME");
    File contents = new File(inventory, "ContentsXML");
    if (!contents.isDirectory() && !contents.mkdirs())
      throw new IOException("Cannot create the central inventory " + inventory);
    File inventoryXml = new File(contents, "inventory.xml");
    if (!inventoryXml.isFile())
      write(newDocument("INVENTORY", "HOME_LIST"), inventoryXml);
    File localPointer = new File(inventory, "oraInst.loc");
    try (OutputStream out = new FileOutputStream(localPointer))
    {
      String text = "inventory_loc=" + inventory.getAbsolutePath() + "\n"
                    + ((group == null || group.toString().isEmpty()) ? "" : "inst_group=" + group + "\n");
      out.write(text.getBytes("UTF-8"));
    }
    // the pointer the session was told to look for is written in place; the default one is root's
    if (System.getProperty("oracle.installer.invPtrLoc") != null)
    {
      pointerFile.getAbsoluteFile().getParentFile().mkdirs();
      Files.copy(localPointer.toPath(), pointerFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    File script = new File(inventory, "orainstRoot.sh");
    try (OutputStream out = new FileOutputStream(script))
    {
      StringBuilder text = new StringBuilder("#!/bin/sh\n");
      text.append("cp '").append(localPointer.getAbsolutePath()).append("' '").append(pointer).append("'\n");
      text.append("chmod 644 '").append(pointer).append("'\n");
      text.append("chmod -R g+rw,o-rwx '").append(inventory.getAbsolutePath()).append("'\n");
      if (group != null && !group.toString().isEmpty())
        text.append("chgrp -R '").append(group).append("' '").append(inventory.getAbsolutePath()).append("'\n");
      out.write(text.toString().getBytes("UTF-8"));
    }
    script.setExecutable(true);
    rootScripts.add(script.getAbsolutePath());
    return inventory;
  }

  private void registerHome(File inventory, String home) throws IOException
  {
    File inventoryXml = new File(new File(inventory, "ContentsXML"), "inventory.xml");
    Document doc = inventoryXml.isFile() ? read(inventoryXml) : newDocument("INVENTORY", "HOME_LIST");
    Element list = child(doc.getDocumentElement(), "HOME_LIST");
    NodeList homes = list.getElementsByTagName("HOME");
    int index = 0;
    for (int i = 0; i < homes.getLength(); i++)
    {
      Element h = (Element)homes.item(i);
      if (new File(h.getAttribute("LOC")).getAbsoluteFile().equals(new File(home)) && !"T".equals(h.getAttribute("REMOVED")))
        return;
      try
      {
        index = Math.max(index, Integer.parseInt(h.getAttribute("IDX")));
      }
      catch (NumberFormatException e)
      {
        // a home without its index does not take one
      }
    }
    index++;
    Object name = variables.get("ORACLE_HOME_NAME");
    Element h = doc.createElement("HOME");
    h.setAttribute("NAME", (name == null || name.toString().isEmpty()) ? "OraHome" + index : name.toString());
    h.setAttribute("LOC", home);
    h.setAttribute("TYPE", "O");
    h.setAttribute("IDX", String.valueOf(index));
    list.appendChild(h);
    File contents = inventoryXml.getParentFile();
    if (!contents.isDirectory() && !contents.mkdirs()) // an inventory that the pointer file names before it exists
      throw new IOException("Cannot create the central inventory " + inventory);
    write(doc, inventoryXml);
    logger.info("Registered the home " + home + " in the central inventory " + inventory);
  }

  private void recordComponent(File home, String[] component) throws IOException
  {
    File contents = new File(new File(home, "inventory"), "ContentsXML");
    if (!contents.isDirectory() && !contents.mkdirs())
      throw new IOException("Cannot create the home's inventory " + contents);
    File comps = new File(contents, "comps.xml");
    boolean created = !comps.isFile();
    Document doc = created ? newDocument("PRD_LIST", "TL_LIST") : read(comps);
    if (created)
      doc.getDocumentElement().appendChild(doc.createElement("ONEOFF_LIST"));
    SimpleDateFormat format = new SimpleDateFormat("yyyy.MMM.dd HH:mm:ss 'UTC'", Locale.ENGLISH);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    // the product among the home's top-level products (TL_LIST) and among all its components (COMP_LIST)
    for (String listName : new String[] { "TL_LIST", "COMP_LIST" })
    {
      Element list = child(doc.getDocumentElement(), listName);
      NodeList entries = list.getElementsByTagName("COMP");
      Element comp = null;
      for (int i = 0; i < entries.getLength() && comp == null; i++)
      {
        if (component[0].equals(((Element)entries.item(i)).getAttribute("NAME")))
          comp = (Element)entries.item(i);
      }
      if (comp == null)
      {
        comp = doc.createElement("COMP");
        if ("TL_LIST".equals(listName))
          comp.appendChild(doc.createElement("DEP_LIST"));
        list.appendChild(comp);
      }
      comp.setAttribute("NAME", component[0]);
      comp.setAttribute("VER", component[1]);
      comp.setAttribute("INSTALL_TIME", format.format(new Date()));
      comp.setAttribute("INST_LOC", home.getAbsolutePath());
      Object languages = variables.get("SELECTED_LANGUAGES");
      if (languages instanceof String[])
        comp.setAttribute("LANGS", String.join(",", (String[])languages));
    }
    write(doc, comps);
    logger.info("Recorded " + component[0] + " " + component[1] + " in " + comps);
  }

  private void recordProductVariables(File home, String component)
  {
    Map<String, String> values = new LinkedHashMap<String, String>();
    for (Map.Entry<String, Object> variable : variables.entrySet())
    {
      if (variable.getValue() instanceof String
          && !variable.getKey().toLowerCase(Locale.ENGLISH).matches(".*(password|passwd).*"))
        values.put(variable.getKey(), (String)variable.getValue());
    }
    Inputs inputs = InstallManager.getInputs();
    inputs.setProductVariables(inputs.getProductVariablesXml(home.getAbsolutePath(), component), values);
  }

  private static Element child(Element parent, String name)
  {
    NodeList list = parent.getElementsByTagName(name);
    if (list.getLength() > 0)
      return (Element)list.item(0);
    Element e = parent.getOwnerDocument().createElement(name);
    parent.appendChild(e);
    return e;
  }

  private static Document newDocument(String root, String list) throws IOException
  {
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element r = doc.createElement(root);
      doc.appendChild(r);
      r.appendChild(doc.createElement(list));
      return doc;
    }
    catch (Exception e)
    {
      throw new IOException(e);
    }
  }

  private static Document read(File file) throws IOException
  {
    try
    {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }
    catch (Exception e)
    {
      throw new IOException("Cannot read " + file + ": " + e.getMessage(), e);
    }
  }

  private static void write(Document doc, File file) throws IOException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      doc.setXmlStandalone(true);
      t.transform(new DOMSource(doc), new StreamResult(file));
    }
    catch (Exception e)
    {
      throw new IOException("Cannot write " + file + ": " + e.getMessage(), e);
    }
  }
}
