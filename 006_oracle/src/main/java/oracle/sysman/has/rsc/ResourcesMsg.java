/*
 * Supplies the default English text for the clusterware resources pages as a ListResourceBundle
 * whose two-column table maps each ResourcesMsgID key to its display string. Callers load it
 * through ResourceBundle.getBundle with this class's fully qualified name. The language bundles in
 * this package, ResourcesMsg_de and ResourcesMsg_es, become its children through their name
 * suffixes, so any key they omit is answered from the table here. Lookups go through the inherited
 * getString or getObject, which call getContents once per instance and index the rows into a map
 * before searching it.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * This resource bundle has the messages for the clusterware resources.
 */

public class ResourcesMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time any key is looked up on an instance. Each row
   * must be a String key followed by its value, and a null key or value in any row makes that
   * first lookup throw NullPointerException. If the same key appeared in two rows, the later row
   * would replace the earlier one without any error; for example, a second RESOURCES_STOP row
   * would change the Stop label on every page that uses it.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table directly, so every instance of this bundle reads the same
    // rows. The parent class copies them into its own map on first use, so the contents at that
    // moment are what the instance keeps.
    return contents;
  }

  /**
   * Row order has no effect on lookup. Trailing spaces inside values, as in "From Host: ", are
   * part of the returned string, so keep them when editing. A row added here but not in a language
   * bundle still serves that language through fallback. A key that callers request but that is
   * absent here and from the locale's bundle makes getString throw MissingResourceException.
   */
  static final Object[][] contents =
      {        
          {ResourcesMsgID.RESOURCES_STOP,                   "Stop"},
          {ResourcesMsgID.RESOURCES_START,                  "Start"},
          {ResourcesMsgID.RESOURCES_RELOCATE,               "Relocate"},
          {ResourcesMsgID.RESOURCES_RELOCATE_MSG,           "Select the destination and source host of the resource that you would like to relocate."},
          {ResourcesMsgID.RESOURCES_RELOCATE_FROM,          "From Host: "},
          {ResourcesMsgID.RESOURCES_RELOCATE_TO,            "To Host: "},
          {ResourcesMsgID.RESOURCES_RELOCATE_HEADER,        "Relocate Resource"},
          {ResourcesMsgID.RESOURCES_INTRO,                  "The following table lists the resources registered with the clusterware."},
          {ResourcesMsgID.RESOURCES_LIST,                   "Resources"},
          {ResourcesMsgID.RESOURCE_NAME,                    "Name"},        
          {ResourcesMsgID.RESOURCE_TYPE,                    "Type"}, 
          {ResourcesMsgID.RESOURCE_TARGET_STATE,            "Target State"}, 
          {ResourcesMsgID.RESOURCE_CURRENT_STATE,           "Current State"},
          {ResourcesMsgID.RESOURCE_HOST,                    "Host"}, 
          {ResourcesMsgID.NO_RESOURCES,                     "No resources are registered with the clusterware."},
          {ResourcesMsgID.CARDINALITY,                      "Cardinality"},         
          {ResourcesMsgID.OWNER,                            "Owner"},
          {ResourcesMsgID.RUNNING_HOSTS,                    "Running Hosts"},                    
          {ResourcesMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, "Specify Cluster Credentials to view the resources registered with the clusterware."},
          {ResourcesMsgID.NOT_APPLICABLE,                   "n/a"},
          {ResourcesMsgID.START_STOP_CONFIRMATION,          "Start/Stop: Confirmation"},
          {ResourcesMsgID.RELOCATE_CONFIRMATION,            "Relocate: Confirmation"},
          {ResourcesMsgID.RELOCATE_DESC,                    "Are you sure you want to relocate the selected resource?  If the current user does not have necessary permissions to relocate the selected resource, you can override the cluster credentials below."},
          {ResourcesMsgID.START_STOP_DESC,                  "Are you sure you want to start/stop the selected resource(s)?  If the current user does not have necessary permissions to start/stop some of the selected resources, you can override the cluster credentials below."},
          {ResourcesMsgID.RELOCATE_RESOURCE_TO,             "Relocate Resource To: "},         
          {ResourcesMsgID.LOAD_PP_HEADER,                   "Load Resources"},
          {ResourcesMsgID.LOAD_PP_MSG,                      "Loading the clusterware resources"},
          {ResourcesMsgID.LOAD_PP_STEP,                     "Loading Resources"},
          {ResourcesMsgID.START_PP_HEADER,                  "Start Resources"},
          {ResourcesMsgID.START_PP_MSG,                     "Starting the selected clusterware resources."},
          {ResourcesMsgID.START_PP_STEP,                    "Starting Resources"},
          {ResourcesMsgID.STOP_PP_HEADER,                   "Stop Resources"},
          {ResourcesMsgID.STOP_PP_MSG,                      "Stopping the selected clusterware resources."},
          {ResourcesMsgID.STOP_PP_STEP,                     "Stopping Resources"},
          {ResourcesMsgID.RELOCATE_PP_HEADER,               "Relocate Resource"},
          {ResourcesMsgID.RELOCATE_PP_MSG,                  "Relocating the selected clusterware resource."},
          {ResourcesMsgID.RELOCATE_PP_STEP,                 "Relocate Resource"},          
          {ResourcesMsgID.NO_RESOURCE_SELECTION,            "No resources are selected.  You must select at least one resource to perform this operation."},       
          {ResourcesMsgID.INTERNAL_RESOURCE_SELECTION,      "This operation has failed as some of the selected resources are Oracle internal resources that are targets by themselves in Enterprise Manager.  These resources must be managed from their respective target home pages."},          
          {ResourcesMsgID.SINGLE_RESOURCE_SELECTION,        "Multiple resource selections are not allowed for this operation.  You can relocate only one resource at a time."},
          {ResourcesMsgID.LOCAL_RESOURCE_SELECTION,         "The selected resource is a local resource and local resources cannot be relocated"},
          {ResourcesMsgID.TO_SERVER_SELECTION,              "Destination host is not selected."},
          {ResourcesMsgID.FROM_SERVER_SELECTION,            "Source host is not selected."},
          {ResourcesMsgID.SELECT_SERVER_TITLE,              "Search And Select: Host"},
          {ResourcesMsgID.SELECT_SERVER_OBJECT,             "Host"},          
          {ResourcesMsgID.SELECT_SERVER_SEARCH_ITEM,       "To find your item, enter a word in the text field, then select the \"Go\" button. To see a list of all items, clear the search box and click the \"Go\" button."},
          {ResourcesMsgID.MSG_NO_HOSTS_FOUND,               "No hosts found."},          
          {ResourcesMsgID.PREFERRED_SERVER,                 "Preferred Host"}                             
        };
}
