/*
 * Defines the lookup keys shared by AppsContextMsg and its locale variants. Each constant's value
 * is the same as its own name, so the literal "NAMESPACE" and the constant NAMESPACE select the
 * same row.
 */
package oracle.sysman.db.rsc.sec;

/**
 * The fields are compile-time constants, so the Java compiler copies their values into every class
 * that references them. Changing a value takes effect in those classes only after they are
 * recompiled. Every bundle row must keep using the constant rather than a literal, or the keys
 * will stop matching.
 */
public class AppsContextMsgID 
{

  /**
   * Keys must stay distinct. ListResourceBundle maps each key to one text, so two constants with
   * equal values would both resolve to whichever row it stored last.
   */
  public static final String APPLICATION_CONTEXTS = "APPLICATION_CONTEXTS";
  public static final String APPSCONTEXT_LIST_SUMMARY = "APPSCONTEXT_LIST_SUMMARY";
  public static final String NAMESPACE = "NAMESPACE";
  public static final String PACKAGE_SCHEMA = "PACKAGE_SCHEMA";
  public static final String EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME = "EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME";
  public static final String PACKAGE_NAME = "PACKAGE_NAME";
  public static final String ACCESS_METHOD = "ACCESS_METHOD";
  public static final String OEM = "OEM";
  public static final String NO_NAMESPACES_FOUND = "NO_NAMESPACES_FOUND";
  public static final String NO_DRIVING_CONTEXT_FOUND = "NO_DRIVING_CONTEXT_FOUND";
  public static final String DRIVING_CONTEXT = "DRIVING_CONTEXT";
  public static final String ATTRIBUTE = "ATTRIBUTE";
  public static final String SCHEMA = "SCHEMA";
  public static final String OBJECT = "OBJECT";
  public static final String OBJECT_TYPE = "OBJECT_TYPE";
  public static final String APPSCONTEXT = "APPSCONTEXT";
  public static final String DRIVING_CONTEXT_INST = "DRIVING_CONTEXT_INST";
  public static final String DRIVING_CONTEXT_INST2 = "DRIVING_CONTEXT_INST2";
  public static final String EXMP_FOR_PACKAGE_NAME = "EXMP_FOR_PACKAGE_NAME";
  public static final String PAGE_MESSAGE = "PAGE_MESSAGE";
  public static final String TYPE_MESSAGE = "TYPE_MESSAGE";
  public static final String ACCESSED_LOCALLY = "ACCESSED_LOCALLY";
  public static final String INIT_EXTERNALLY = "INIT_EXTERNALLY";
  public static final String INIT_GLOBALLY = "INIT_GLOBALLY";
  public static final String ACCESSED_GLOBALLY = "ACCESSED_GLOBALLY";
  public static final String ADD_DRIVING_CONTEXT_HEADER = "ADD_DRIVING_CONTEXT_HEADER";
  public static final String TIP_ACCESSED_LOCALLY = "TIP_ACCESSED_LOCALLY";
  public static final String TIP_INIT_EXTERNALLY = "TIP_INIT_EXTERNALLY";
  public static final String TIP_INIT_GLOBALLY = "TIP_INIT_GLOBALLY";
  public static final String TIP_ACCESSED_GLOBALLY = "TIP_ACCESSED_GLOBALLY";
  public static final String INFO_ADD_DRIVING = "INFO_ADD_DRIVING";
  public static final String TYPE = "TYPE";
  public static final String EDS = "EDS";
  public static final String RELATED_LINKS = "RELATED_LINKS";
  public static final String HEADER_OVERVIEW = "HEADER_OVERVIEW";
  public static final String OVERVIEW_APPSCONTEXT = "OVERVIEW_APPSCONTEXT";
  public static final String SEARCH_MESSAGE = "SEARCH_MESSAGE";

}
