/*
 * Provides the English strings for the server groups pages: table headings, the add, edit and
 * remove dialogs, the progress dialogs and the validation messages. As a ListResourceBundle, it
 * exposes the static contents table through getContents, and lookups by key are served from the
 * map the superclass builds from it.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The class name has no locale suffix, so ResourceBundle treats it as the base bundle for this
 * name. It is the last fallback when no locale-specific class supplies a key.
 */
public class ServerGroupsMsg extends ListResourceBundle
{
  /**
   * Hands back the static table itself; the superclass reads it when it first builds its key map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, text} pairs, and the keys must match exactly what the server group pages ask
   * for. Load, add, edit and remove each have a _PP_HEADER, _PP_MSG and _PP_STEP set of progress
   * strings. The tip and error texts describe the form rules shown to users: a name must not be
   * empty, the minimum size is at least 1, a maximum of -1 stands for the entire cluster, the
   * maximum must not be below the minimum, and importance must be numeric and at least 0. If those
   * input checks change, these messages need changing with them. CONFIRM_REMOVE_MSG tells the user
   * that cluster credentials can be overridden for the remove.
   */
  static final Object [][] contents = {
    {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Specify Cluster Credentials to view the server groups registered with the clusterware."},
    {"SG_NAME", "Name"},
    {"MIN_SIZE", "Minimum Size"},
    {"MAX_SIZE", "Maximum Size"},
    {"IMPORTANCE", "Importance"},
    {"PARENT_SERVER_GROUPS", "Parent Server Groups"},
    {"MEMBERS", "Servers"},
    {"OVERLAPPING_GROUPS", "Overlapping Groups"},
    {"EXCLUSIVE_GROUPS", "Exclusive Groups"},
    {"NO_SG_DATA", "No Server Groups data available."},
    {"ADD", "Add"},
    {"EDIT", "Edit"},
    {"REMOVE", "Remove"},
    {"SERVER_GROUPS_LIST", "Server Groups"},
    {"SERVER_GROUP", "Server Group"},
    {"SG_INTRO", "The following table lists the Server Groups registered with the clusterware."},
    {"LOAD_PP_HEADER", "Load Server Groups"},
    {"LOAD_PP_MSG", "Loading server groups"},
    {"LOAD_PP_STEP", "Loading Server Groups"},
    {"ADD_SG_PP_HEADER", "Add Server Groups"},
    {"ADD_SG_PP_MSG", "Adding server groups"},
    {"ADD_SG_PP_STEP", "Adding Server Groups"},
    {"EDIT_SG_PP_HEADER", "Edit Server Groups"},
    {"EDIT_SG_PP_MSG", "Editing server groups"},
    {"EDIT_SG_PP_STEP", "Editing Server Groups"},
    {"REMOVE_SG_PP_HEADER", "Remove Server Groups"},
    {"REMOVE_SG_PP_MSG", "Removing server groups"},
    {"REMOVE_SG_PP_STEP", "Removing Server Groups"},
    {"ADD_SG", "Add Server Group"},
    {"EDIT_SG", "Edit Server Group"},
    {"MAX_SIZE_TIP", "-1 indicates entire cluster"},
    {"NEW_VALUE", "New Value"},
    {"CHOOSE_FROM_EXISTING", "Choose from Existing"},
    {"ADD_SG_SERVERS_SELECTION_INTRO", "By default, the Clusterware uses the entire cluster while choosing the servers that can form part of this server group.  The available pool of servers for forming this server group can be restricted by specifying Parent Groups, Server names, Overlapping Groups, Exclusive Groups."},
    {"PARENT_GROUPS_INTRO", "If both Parent Server Groups and Server names are specified, the available pool will be restricted to common servers between them."},
    {"ADD_SG_SERVERS_INTRO", "Server pool for this server group can be specified by choosing the existing servers and specifying new servers that would be added in the future."},
    {"SERVERS", "Servers"},
    {"SERVERS_SELECTION", "Advanced: Servers Selection"},
    {"AVAILABLE_SGS", "Available Server Groups"},
    {"SELECTED_SGS", "Selected Server Groups"},
    {"AVAILABLE_SERVERS", "Available Servers"},
    {"SELECTED_SERVERS", "Selected Servers"},
    {"ADDITIONAL_SERVERS", "Additional Servers"},
    {"ADDITIONAL_SERVERS_TIP", "The server names that would be added in the future to this cluster and would form part of this server group"},
    {"EXCLUSIVE_GROUPS_INTRO", "Two server groups that have same value for exclusive groups will have mutually exclusive servers assigned to them.  When both Overlapping Groups and Exclusive Groups are specified, the value of Overlapping Groups takes precedence with respect to Exclusive Groups."},
    {"OVERLAPPING_GROUPS_INTRO", "Two server groups that have same value for overlapping groups will have identical list of servers assigned to them."},
    {"IMPORTANCE_TIP", "The degree of importance is directly proportional to the specified number"},
    {"NAME_ERROR_MSG", "Server Group name cannot be empty"},
    {"MIN_SIZE_ERROR_MSG", "Minimum size must be at least 1"},
    {"MAX_SIZE_ERROR_MSG", "Maximum size must be -1 or greater than 1.  -1 is a special value to denote the entire cluster."},
    {"MAX_LT_MIN_ERROR", "Maximum Size cannot be less than Minimum Size."},
    {"NO_SELECTION_MSG", "No Server Groups are selected. You must select at least one Server Group to perform this operation."},
    {"MULTIPLE_SELECTION_ERROR", "Editing multiple Server Groups at once is not allowed."},
    {"IMPORTANCE_ERROR_MSG", "Importance field should be numeric and greater than or equal to 0"},
    {"CONFIRM_REMOVE_HEADER", "Remove Server Groups: Confirmation"},
    {"CONFIRM_REMOVE_MSG", "Are you sure you want to remove the selected server group(s)?  If the current user does not have necessary permissions to remove the selected server groups, you can override the cluster credentials below."}
  };

}
