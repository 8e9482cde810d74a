/*
 * Reads the patch metadata of an inventory.xml by parsing it once into a DOM document held in doc,
 * then answering each getter with a fresh lookup in that tree. The getters share a few helpers:
 * first finds the first element of a tag anywhere in the document, text and bool read an element's
 * text, attribute reads an attribute of such an element, and children collects the elements under
 * the first element of a parent tag. List items are built anew on every call as instances of
 * PatchInventoryImpl's inner classes. Nothing here edits doc, so save writes out what the
 * constructor read.
 */
package oracle.glcm.opatch.common.impl.dao;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.glcm.common.nio.NioServiceFactory;
import oracle.glcm.opatch.common.api.ContentType;
import oracle.glcm.opatch.common.api.PatchInventory;
import oracle.glcm.opatch.common.api.PatchMetadataLoadingException;
import oracle.glcm.opatch.common.api.PatchMetadataWritingException;
import oracle.glcm.opatch.common.api.PatchSubType;
import oracle.glcm.opatch.common.impl.PatchInventoryImpl;
import oracle.glcm.opatch.common.utils.LocalUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Keeps inventory.xml as a DOM tree. The getters read their element (the first one of its name
 * in the document); a missing element gives null, a missing list an empty list. save writes the
 * tree back unchanged.
 */
public class PatchInventoryDAO {
  private final Logger logger = Logger.getLogger(getClass().getName());

  /**
   * Tag and attribute names used in the lookups, though several getters pass their tag as a
   * literal instead. VERSION serves both as an attribute name and, in getProducts, as an element
   * tag.
   */
  private static String PATCH_ID = "patch_id";
  private static String REFERENCE_ID = "reference_id";
  private static String NUMBER = "number";
  private static String UNIQUE_PATCH_ID = "unique_patch_id";
  private static String CONSTITUENT_PATCH_ID = "constituent_patch_id";
  private static String REQUIRED_COMPONENTS = "required_components";
  private static String AT_LEAST_ONE_COMPONENTS = "at_least_one_components";
  private static String GROUP = "group";
  private static String COMPONENT = "component";
  private static String INTERNAL_NAME = "internal_name";
  private static String NAME = "name";
  private static String VERSION = "version";
  private static String OPT_REQ = "opt_req";
  private static String PATCH_LEVEL = "patch_level";
  private static String BASE_BUGS = "base_bugs";
  private static String BUG = "bug";
  private static String DESCRIPTION = "description";
  private static String OS_PLATFORMS = "os_platforms";
  private static String PLATFORM = "platform";
  private static String ID = "id";
  private static String EXECUTABLES = "executables";
  private static String EXECUTABLE = "executable";
  private static String PATH = "path";
  private static String ONEOFF = "oneoff";
  private static String OPTION = "option";
  private static String PRODUCT_FAMILY = "product_family";
  private static String SUB_PRODUCT = "sub_product";
  private static String VALUE = "value";
  private static String APPLICATIONS_SHUTDOWN = "applications_shutdown";
  private static String APPLICATION = "application";
  private static String PRODUCTS = "products";
  private static String PRODUCT = "product";
  private static String AUTOMATIONS = "automations";
  private static String AUTOMATION = "automation";
  private static String FILENAME = "filename";
  private static String SYSTEM_COMPONENTS = "system_components";
  private static String SYSTEM_COMPONENT = "system_component";
  private static String SHUTDOWN = "shutdown";
  private static String APP_DIRS = "app_dirs";
  private static String APP_DIR = "app_dir";
  private static String FVALUE = "fvalue";
  private static String MIN_OPATCH_VERSION = "min_opatch_version";
  private static String FUNCTION = "function";
  private static String PATCH_CHARACTERISTICS = "patch_characteristics";
  private static String CONTENT_TYPE = "content_type";

  /**
   * Set once by the constructor; when parsing fails the constructor throws, so every instance
   * holds a parsed document.
   */
  private Document doc = null;

  public PatchInventoryDAO(String inventoryFile) throws PatchMetadataLoadingException {
    logger.info("Enter PatchInventoryDAO constructor (file)...");
    try {
      Path fXmlFile = NioServiceFactory.getNioService().getPath(inventoryFile);
      DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
      // These features stop the parser from fetching external general entities, external parameter
      // entities and external DTDs. A parser that does not know a feature throws
      // ParserConfigurationException, which is reported as a loading failure.
      dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
      // try-with-resources closes the stream as soon as parsing ends, also when parsing throws.
      try (InputStream inputStream = Files.newInputStream(fXmlFile);) {
        doc = dBuilder.parse(inputStream);
      }
      // normalize merges adjacent text nodes and removes empty ones throughout the tree, so each
      // run of text is a single node.
      doc.getDocumentElement().normalize();
    } catch (ParserConfigurationException pe) {
      // Each of the three failure kinds is wrapped in PatchMetadataLoadingException with its
      // cause, and the IO and parse messages name the file.
      throw new PatchMetadataLoadingException("Failed to configure xml parser for inventory.xml", pe);
    } catch (IOException ioe) {
      throw new PatchMetadataLoadingException("Failed to read inventory.xml file " + inventoryFile, ioe);
    } catch (SAXException se) {
      throw new PatchMetadataLoadingException("Failed to parse inventory.xml file " + inventoryFile, se);
    }
    logger.info("Done PatchInventoryDAO constructor (file)...");
  }

  public void save(String xmlFile) throws PatchMetadataWritingException {
    try {
      // INDENT adds line breaks and indentation between elements, so the written file can differ
      // in whitespace from the one read.
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      // Files.newOutputStream with no options creates the file or truncates an existing one.
      try (OutputStream outputStream = Files.newOutputStream(NioServiceFactory.getNioService().getPath(xmlFile));) {
        transformer.transform(new DOMSource(doc), new StreamResult(outputStream));
      }
    } catch (TransformerException te) {
      throw new PatchMetadataWritingException("Failed transformation while writing out inventory.xml file " +
                                              xmlFile, te);
    } catch (IOException ioe) {
      throw new PatchMetadataWritingException("Failed to write to file inventory.xml file " + xmlFile, ioe);
    }
  }

  /**
   * The patch id is the number of patch_id, else that of reference_id; null when neither is there.
   */
  public String getPatchId() {
    // attribute returns an empty string when patch_id exists without a number, and that counts as
    // empty here, so reference_id is tried next. For example, with patch_id number="" and
    // reference_id number="42" the result is "42".
    String id = attribute(PATCH_ID, NUMBER);
    if (LocalUtils.isNullOrEmpty(id, true)) {
      id = attribute(REFERENCE_ID, NUMBER);
    }
    // An empty reference_id number also becomes null, so callers get either a non-empty id or
    // null.
    return LocalUtils.isNullOrEmpty(id, true) ? null : id;
  }

  public String getPatchUpid() {
    return text(UNIQUE_PATCH_ID);
  }

  public String getConstituentPatchId() {
    return text(CONSTITUENT_PATCH_ID);
  }

  public List<PatchInventory.Component> getComponents() {
    // components searches all descendants, so component elements nested at any depth under
    // required_components are included.
    Element top = first(REQUIRED_COMPONENTS);
    return top == null ? new ArrayList<PatchInventory.Component>() : components(top);
  }

  /**
   * Each group lists components of which at least one must be in the home.
   */
  public List<List<PatchInventory.Component>> getAtLeastOneComponents() {
    List<List<PatchInventory.Component>> result = new ArrayList<List<PatchInventory.Component>>();
    // Groups keep document order, and a group with no component elements adds an empty list rather
    // than being skipped.
    for (Element group : children(AT_LEAST_ONE_COMPONENTS, GROUP)) {
      result.add(components(group));
    }
    return result;
  }

  private List<PatchInventory.Component> components(Element parent) {
    List<PatchInventory.Component> result = new ArrayList<PatchInventory.Component>();
    // The inner component class needs an enclosing PatchInventoryImpl instance, so a new one is
    // made on each call to construct the items.
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    // getElementsByTagName returns every descendant component in document order, not only the
    // direct children.
    NodeList nList = parent.getElementsByTagName(COMPONENT);
    for (int i = 0; i < nList.getLength(); i++) {
      Element elem = (Element) nList.item(i);
      // DOM getAttribute returns an empty string for a missing attribute, so an absent version,
      // patch_level or opt_req arrives as "" rather than null.
      result.add(inventory.new ComponentImpl(elem.getAttribute(INTERNAL_NAME), elem.getAttribute(VERSION),
                                             elem.getAttribute(PATCH_LEVEL), elem.getAttribute(OPT_REQ)));
    }
    return result;
  }

  public String getPatchDescription() {
    return text("patch_description");
  }

  public String getOpackVersion() {
    return text("opack_version");
  }

  public String getBundleDescription() {
    return text("bundle_description");
  }

  public String getMinOpatchVersion() {
    return text("min_opatch_version");
  }

  /**
   * Like every Boolean getter here, this returns null when the element is absent or empty, so
   * callers must handle three states.
   */
  public Boolean getCannotAutoRollback() {
    return bool("cannot_autorollback");
  }

  public Boolean getNotRollbackable() {
    return bool("not_rollbackable");
  }

  public Boolean getOJVM() {
    return bool("ojvm");
  }

  public Boolean getRHP() {
    return bool("rhp");
  }

  public Boolean getRRPRolling() {
    return bool("rrp_rolling");
  }

  public Boolean getRu() {
    return bool("ru");
  }

  public String getRuVersion() {
    return text("ru_version");
  }

  public String getRegressedPatchId() {
    return text("regressed_patch_id");
  }

  /**
   * date_of_patch holds an XML date-time (2024-01-15T10:00:00Z); null when absent.
   */
  public Calendar getDateOfPatch() {
    String date = text("date_of_patch");
    if (LocalUtils.isNullOrEmpty(date, true)) {
      return null;
    }
    try {
      // newXMLGregorianCalendar accepts only the XML Schema lexical form and throws
      // IllegalArgumentException on anything else. toGregorianCalendar uses the zone given in the
      // text, or the default zone when the text has none.
      return DatatypeFactory.newInstance().newXMLGregorianCalendar(date).toGregorianCalendar();
    } catch (DatatypeConfigurationException | IllegalArgumentException e) {
      // A malformed date or an unavailable DatatypeFactory is logged and treated as no date, so
      // one bad value does not fail the whole read.
      logger.warning("Invalid date_of_patch " + date + ": " + e.getMessage());
      return null;
    }
  }

  public String getUniqueTag() {
    return text("unique_tag");
  }

  public List<PatchInventory.Bug> getBugs() {
    List<PatchInventory.Bug> result = new ArrayList<PatchInventory.Bug>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    // children looks only under the first base_bugs element, so bug elements elsewhere in the
    // document are not read.
    for (Element bug : children(BASE_BUGS, BUG)) {
      result.add(inventory.new BugImpl(bug.getAttribute(NUMBER), bug.getAttribute(DESCRIPTION)));
    }
    return result;
  }

  public List<PatchInventory.OsPlatform> getOsPlatforms() {
    List<PatchInventory.OsPlatform> result = new ArrayList<PatchInventory.OsPlatform>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    for (Element platform : children(OS_PLATFORMS, PLATFORM)) {
      result.add(inventory.new OsPlatformImpl(platform.getAttribute(NAME), platform.getAttribute(ID)));
    }
    return result;
  }

  public List<PatchInventory.Executable> getExecutables() {
    List<PatchInventory.Executable> result = new ArrayList<PatchInventory.Executable>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    for (Element executable : children(EXECUTABLES, EXECUTABLE)) {
      result.add(inventory.new ExecutableImpl(executable.getAttribute(PATH)));
    }
    return result;
  }

  public Boolean getInstanceShutdown() {
    return bool("instance_shutdown");
  }

  public String getInstanceShutdownMessage() {
    return text("instance_shutdown_message");
  }

  public Boolean getOnlineRacInstallable() {
    return bool("online_rac_installable");
  }

  public Boolean getRunAsRoot() {
    return bool("run_as_root");
  }

  public Boolean getSqlMigrate() {
    return bool("sql_migrate");
  }

  public List<PatchInventory.Prereq> getWlsPrereqOneoffs() {
    return prereqs("wls_prereq_oneoffs");
  }

  public List<PatchInventory.Prereq> getPrereqOneoffs() {
    return prereqs("prereq_oneoffs");
  }

  public List<PatchInventory.Prereq> getCoreqOneoffs() {
    return prereqs("coreq_oneoffs");
  }

  public List<PatchInventory.Prereq> getOverlayOneoffs() {
    return prereqs("overlay_oneoffs");
  }

  /**
   * Shared by the four oneoff lists. Each reads the oneoff elements under the first element of its
   * own tag, taking id and option as attributes, with "" for either one when missing.
   */
  private List<PatchInventory.Prereq> prereqs(String tag) {
    List<PatchInventory.Prereq> result = new ArrayList<PatchInventory.Prereq>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    for (Element oneoff : children(tag, ONEOFF)) {
      result.add(inventory.new PrereqImpl(oneoff.getAttribute(ID), oneoff.getAttribute(OPTION)));
    }
    return result;
  }

  public String getPatchType() {
    return text("patch_type");
  }

  /**
   * The sub type named by patch_sub_type (any case); null when absent or of no known kind.
   */
  public PatchSubType getPatchSubType() {
    String subType = text("patch_sub_type");
    if (LocalUtils.isNullOrEmpty(subType, true)) {
      return null;
    }
    try {
      // Locale.ENGLISH keeps the upper-casing independent of the default locale, whose rules can
      // map letters such as i differently; "abc" is looked up as "ABC".
      return PatchSubType.valueOf(subType.toUpperCase(Locale.ENGLISH));
    } catch (IllegalArgumentException e) {
      logger.warning("Unknown patch_sub_type " + subType);
      return null;
    }
  }

  public String getPatchLanguage() {
    return text("patch_language");
  }

  /**
   * The family is the value attribute of product_family, its sub products the texts of its
   * sub_product elements; null when the inventory names no family.
   */
  public PatchInventory.ProductFamily getProductFamily() {
    Element family = first(PRODUCT_FAMILY);
    if (family == null) {
      return null;
    }
    List<String> subProducts = new ArrayList<String>();
    NodeList nList = family.getElementsByTagName(SUB_PRODUCT);
    for (int i = 0; i < nList.getLength(); i++) {
      // Each sub product is the trimmed text of a sub_product element at any depth under the first
      // product_family.
      subProducts.add(nList.item(i).getTextContent().trim());
    }
    // A product_family without a value attribute gives a family whose value is "".
    return new PatchInventoryImpl().new ProductFamilyImpl(family.getAttribute(VALUE), subProducts);
  }

  public String getPatchModel() {
    return text("patch_model");
  }

  public Boolean getAuto() {
    return bool("auto");
  }

  public Boolean getExitIfPrescriptError() {
    return bool("exit_if_prescript_error");
  }

  public Boolean getTranslatable() {
    return bool("translatable");
  }

  public List<PatchInventory.Application> getApplicationShutdownList() {
    List<PatchInventory.Application> result = new ArrayList<PatchInventory.Application>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    // Applications come from the first applications_shutdown element only, each with its name and
    // version attributes.
    for (Element application : children(APPLICATIONS_SHUTDOWN, APPLICATION)) {
      result.add(inventory.new ApplicationImpl(application.getAttribute(NAME), application.getAttribute(VERSION)));
    }
    return result;
  }

  public String getApplicableProduct() {
    return text("applicable_product");
  }

  public List<PatchInventory.Product> getProducts() {
    List<PatchInventory.Product> result = new ArrayList<PatchInventory.Product>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    for (Element product : children(PRODUCTS, PRODUCT)) {
      List<String> versions = new ArrayList<String>();
      // The versions are element texts, not the version attribute, gathered from every descendant
      // of this product in document order.
      NodeList nList = product.getElementsByTagName(VERSION);
      for (int i = 0; i < nList.getLength(); i++) {
        versions.add(nList.item(i).getTextContent().trim());
      }
      result.add(inventory.new ProductImpl(product.getAttribute(NAME), versions));
    }
    return result;
  }

  public List<PatchInventory.Automation> getAutomations() {
    List<PatchInventory.Automation> result = new ArrayList<PatchInventory.Automation>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    for (Element automation : children(AUTOMATIONS, AUTOMATION)) {
      result.add(inventory.new AutomationImpl(automation.getAttribute(FILENAME)));
    }
    return result;
  }

  public List<PatchInventory.SystemComponent> getSystemComponentList() {
    List<PatchInventory.SystemComponent> result = new ArrayList<PatchInventory.SystemComponent>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    for (Element component : children(SYSTEM_COMPONENTS, SYSTEM_COMPONENT)) {
      // A missing shutdown attribute reads as "" and becomes null. Any other text goes through
      // Boolean.valueOf, so "TRUE" gives true and "yes" gives false.
      String shutdown = component.getAttribute(SHUTDOWN);
      result.add(inventory.new SystemComponentImpl(component.getAttribute(NAME), component.getAttribute(VERSION),
                                                   shutdown.isEmpty() ? null : Boolean.valueOf(shutdown)));
    }
    return result;
  }

  public List<PatchInventory.ApplicationDir> getAppDirs() {
    List<PatchInventory.ApplicationDir> result = new ArrayList<PatchInventory.ApplicationDir>();
    PatchInventoryImpl inventory = new PatchInventoryImpl();
    // Paths are taken as written, and nothing here resolves them against a home.
    for (Element appDir : children(APP_DIRS, APP_DIR)) {
      result.add(inventory.new ApplicationDirImpl(appDir.getAttribute(PATH)));
    }
    return result;
  }

  public Boolean getFMWRolling() {
    return bool("fmw_rolling");
  }

  public Boolean getFMWFeatureBearing() {
    return bool("fmw_feature_bearing");
  }

  public Boolean getSqlPatch() {
    return bool("sql_patch");
  }

  public String getSqlPatchDatabaseStartupMode() {
    return text("sql_patch_database_startup_mode");
  }

  /**
   * The fvalue element's min_opatch_version, function and value attributes; null without one.
   */
  public PatchInventory.Fvalue getFvalue() {
    Element fvalue = first(FVALUE);
    if (fvalue == null) {
      return null;
    }
    // Attributes absent from fvalue arrive as "".
    return new PatchInventoryImpl().new FvalueImpl(fvalue.getAttribute(MIN_OPATCH_VERSION),
                                                   fvalue.getAttribute(FUNCTION), fvalue.getAttribute(VALUE));
  }

  public Boolean getDeleteOldDirectory() {
    return bool("delete_old_directory");
  }

  /**
   * The characteristics of patch_characteristics: its content_type names a ContentType (any
   * case). null when the inventory has no patch_characteristics.
   */
  public PatchInventory.PatchCharacteristics getPatchChara() {
    Element chara = first(PATCH_CHARACTERISTICS);
    if (chara == null) {
      return null;
    }
    // Created before content_type is read, so a patch_characteristics with no content_type still
    // gives a non-null object.
    PatchInventoryImpl.PatchCharacteristicsImpl result = new PatchInventoryImpl().new PatchCharacteristicsImpl();
    // Only the first content_type, at any depth under patch_characteristics, counts.
    NodeList nList = chara.getElementsByTagName(CONTENT_TYPE);
    if (nList.getLength() > 0) {
      String contentType = nList.item(0).getTextContent().trim();
      // Names are matched ignoring case. When the text matches no constant, for example "xyz", the
      // content type is left unset but the object is still returned.
      for (ContentType type : ContentType.values()) {
        if (type.name().equalsIgnoreCase(contentType)) {
          result.setContentType(type);
        }
      }
    }
    return result;
  }

  public Boolean getStrsubsPropertyFile() {
    return bool("strsubs_property_file");
  }

  /**
   * Searches the whole document, so the first element of the tag in document order wins regardless
   * of its parent; returns null when the tag does not occur.
   */
  private Element first(String tag) {
    NodeList nList = doc.getElementsByTagName(tag);
    return nList.getLength() == 0 ? null : (Element) nList.item(0);
  }

  private String text(String tag) {
    // Every text getter goes through here, so how missing or repeated tags are handled is decided
    // by LocalUtils.getValue.
    return LocalUtils.getValue(doc, tag, "inventory.xml");
  }

  private Boolean bool(String tag) {
    String value = text(tag);
    // Boolean.valueOf is true only for "true" in any case, so "yes" or "1" give false. Empty text
    // gives null, so callers can tell absent from false.
    return LocalUtils.isNullOrEmpty(value, true) ? null : Boolean.valueOf(value);
  }

  private String attribute(String tag, String attr) {
    Element elem = first(tag);
    // A present element without the attribute gives "" and an absent element gives null;
    // getPatchId treats both as empty.
    return elem == null ? null : elem.getAttribute(attr);
  }

  private List<Element> children(String parentTag, String childTag) {
    List<Element> result = new ArrayList<Element>();
    Element parent = first(parentTag);
    // A missing parent gives an empty list, never null.
    if (parent != null) {
      NodeList nList = parent.getElementsByTagName(childTag);
      for (int i = 0; i < nList.getLength(); i++) {
        if (nList.item(i).getNodeType() == Node.ELEMENT_NODE) {
          result.add((Element) nList.item(i));
        }
      }
    }
    return result;
  }
}
