package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Base bundle of the virtual private database pages: the policies' and policy groups' headers,
 * their object types and the messages of the create page.
 */
public class PolicyMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "VIRTUAL_PRIVATE_DATABASE_POLICIES", "Virtual Private Database Policies" },
    { "SECURITY_RELEVANT_COLUMNS", "Security Relevant Columns" },
    { "POLICY", "Policy" },
    { "POLICY_GROUP", "Policy Group" },
    { "POLICY_GROUPS", "Policy Groups" },
    { "MANAGE_POLICY_GROUP_HDR", "Manage {0}: {1}" },
    { "ADD_POLICY", "Add Policy" },
    { "NO_SELECTION_DETECTED", "No column is selected. Select one or more columns." },
    { "SCHEMA_OBJECT_NAME_FORMAT", "Enter the object as schema.object, e.g. HR.EMPLOYEES." },
    { "WINDOW_TITLE", "Database Console ({0}) - " },
  };
}
