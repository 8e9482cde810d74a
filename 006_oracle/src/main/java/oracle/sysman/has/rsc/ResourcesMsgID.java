/*
 * Defines the string keys shared by the clusterware resources message bundles, so the bundles and
 * their callers name each message through one constant instead of repeating a literal. Each key's
 * value is the constant's own name, and bundle lookups match on that value, not on the Java field
 * name. The fields are static final Strings initialised with literals, which makes them
 * compile-time constants that the compiler copies into every class using them, so a changed value
 * reaches a caller only after that caller is recompiled.
 */
package oracle.sysman.has.rsc;

/**
 * This class defines the constants for the message ids of the resources bundles.
 */

public class ResourcesMsgID
{
  /**
   * Values must stay distinct across all constants. If two constants shared a value, their two
   * rows in each bundle would map to one key, the later row would win, and one message would show
   * the other's text.
   */
  public final static String RESOURCES_STOP                    = "RESOURCES_STOP";
  public final static String RESOURCES_START                   = "RESOURCES_START";
  public final static String RESOURCES_INTRO                   = "RESOURCES_INTRO";
  public final static String RESOURCES_LIST                    = "RESOURCES_LIST";
  public final static String RESOURCE_NAME                     = "RESOURCE_NAME";
  public final static String RESOURCE_TYPE                     = "RESOURCE_TYPE";
  public final static String RESOURCE_TARGET_STATE             = "RESOURCE_TARGET_STATE";
  public final static String RESOURCE_CURRENT_STATE            = "RESOURCE_CURRENT_STATE";
  public final static String RESOURCE_HOST                     = "RESOURCE_HOST";
  public final static String NO_RESOURCES                      = "NO_RESOURCES";
  public final static String CARDINALITY                       = "CARDINALITY";         
  public final static String OWNER                             = "OWNER";
  public final static String RUNNING_HOSTS                     = "RUNNING_HOSTS";
  public final static String SPECIFY_CLUSTER_CREDENTIALS_DESC  = "SPECIFY_CLUSTER_CREDENTIALS_DESC";
  public final static String CONFIRM_STARTSHUT_HEADER          = "CONFIRM_STARTSHUT_HEADER";
  /**
   * Maps to the same text, "n/a", in all three bundles.
   */
  public final static String NOT_APPLICABLE                    = "NOT_APPLICABLE";
  public final static String START_STOP_CONFIRMATION           = "START_STOP_CONFIRMATION";
  public final static String START_STOP_DESC                   = "START_STOP_DESC";
  public final static String RESOURCES_RELOCATE                = "RESOURCES_RELOCATE";
  public final static String RELOCATE_CONFIRMATION             = "RELOCATE_CONFIRMATION";
  public final static String RELOCATE_DESC                     = "RELOCATE_DESC";
  public final static String RELOCATE_RESOURCE_TO              = "RELOCATE_RESOURCE_TO";
  public final static String RESOURCES_RELOCATE_HEADER         = "RESOURCES_RELOCATE_HEADER";
  /**
   * The RESOURCES_RELOCATE_* keys hold the labels of the relocate dialog; the From and To values
   * keep a trailing space in each bundle.
   */
  public final static String RESOURCES_RELOCATE_MSG            = "RESOURCES_RELOCATE_MSG";          
  public final static String RESOURCES_RELOCATE_FROM           = "RESOURCES_RELOCATE_FROM";
  public final static String RESOURCES_RELOCATE_TO             = "RESOURCES_RELOCATE_TO";          
  /**
   * The *_PP_HEADER, *_PP_MSG and *_PP_STEP keys follow one pattern for each of the load, start,
   * stop and relocate operations: a heading, a sentence describing the operation in progress, and
   * a short step label.
   */
  public final static String LOAD_PP_HEADER                    = "LOAD_PP_HEADER";
  public final static String LOAD_PP_MSG                       = "LOAD_PP_MSG";
  public final static String LOAD_PP_STEP                      = "LOAD_PP_STEP";
  public final static String START_PP_HEADER                   = "START_PP_HEADER";
  public final static String START_PP_MSG                      = "START_PP_MSG";
  public final static String START_PP_STEP                     = "START_PP_STEP";
  public final static String STOP_PP_HEADER                    = "STOP_PP_HEADER";
  public final static String STOP_PP_MSG                       = "STOP_PP_MSG";
  public final static String STOP_PP_STEP                      = "STOP_PP_STEP";
  public final static String RELOCATE_PP_HEADER                = "RELOCATE_PP_HEADER";
  public final static String RELOCATE_PP_MSG                   = "RELOCATE_PP_MSG";
  public final static String RELOCATE_PP_STEP                  = "RELOCATE_PP_STEP";          
  /**
   * The *_SELECTION keys hold the error texts shown when a selection is empty, includes internal
   * resources, contains more than one resource, names a local resource, or lacks a source or
   * destination host.
   */
  public final static String NO_RESOURCE_SELECTION             = "NO_RESOURCE_SELECTION";
  public final static String INTERNAL_RESOURCE_SELECTION       = "INTERNAL_RESOURCE_SELECTION";          
  public final static String SINGLE_RESOURCE_SELECTION         = "SINGLE_RESOURCE_SELECTION";
  public final static String LOCAL_RESOURCE_SELECTION          = "LOCAL_RESOURCE_SELECTION";
  public final static String TO_SERVER_SELECTION               = "TO_SERVER_SELECTION";
  public final static String FROM_SERVER_SELECTION             = "FROM_SERVER_SELECTION";
  /**
   * The SELECT_SERVER_* keys give the title, object label and help text of a host
   * search-and-select dialog, and MSG_NO_HOSTS_FOUND gives the text for an empty result.
   */
  public final static String SELECT_SERVER_TITLE               = "SELECT_SERVER_TITLE";
  public final static String SELECT_SERVER_OBJECT              = "SELECT_SERVER_OBJECT";          
  public final static String SELECT_SERVER_SEARCH_ITEM         = "SELECT_SERVER_SEARCH_ITEM";
  public final static String MSG_NO_HOSTS_FOUND                = "MSG_NO_HOSTS_FOUND";
  public final static String PREFERRED_SERVER                  = "PREFERRED_SERVER";          
}
