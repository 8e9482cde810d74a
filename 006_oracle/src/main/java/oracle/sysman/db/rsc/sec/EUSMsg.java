package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Default bundle of the enterprise user security pages: the endings of their result messages,
 * joined after the page's name, and the kinds and levels of mappings.
 */
public class EUSMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /** The components' names by kind (1 user, 2 group, 3 domain, 4 database, 5 realm). */
  private static final String[] COMPONENTS = {null, "User", "Group", "Domain", "Database", "Realm"};

  /** The columns of the parts' tables by kind of part and of component: {part, component, columns...}. */
  private static final String[][] COLUMNS =
  {
    { "101", "5", "Domain Name", "Domain DN" },
    { "102", "3", "Database Name", "Database DN" },
    { "103", "3", "Mapping Name", "Directory Entry", "Mapping Type", "Schema", "Mapping Kind" },
    { "103", "4", "Mapping Name", "Directory Entry", "Mapping Type", "Schema", "Mapping Kind" },
    { "103", "1", "Mapping Name", "Directory Entry", "Mapping Type", "Schema", "Domain or Database",
      "Mapped In", "Mapping Kind", "Domain or Database Kind" },
    { "104", "1", "Enterprise Role", "Domain" },
    { "104", "2", "Enterprise Role", "Domain" },
  };

  /** The page titles, property and column names, built from the tables above, then the messages. */
  static final Object[][] contents = build(new Object[][]
  {
    { "EUS_INSUFFICIENT_ACCESS_RIGHTS", "The directory refused the operation, or the request did not name what to work on." },
    { "EUS_VALUE_REQD_TXT", "A value is required." },
    { "EUS_DUPLICATE_RECORD_TXT", "Duplicate" },
    { "EUS_SIMILAR_RECORD_EXISTS_TXT", "An entry like this one exists already." },
    { "EUS_DELETE_TEXT", "Remove" },
    { "EUS_NOCHANGE_TEXT", " made no change" },
    { "EUS_USER_GROUP_NAME", "User or Group Name" },
    { "EUS_DB_USER_NAME", "Schema Name" },
    { "EUS_COMPONENT_PROPERTY_1_FOR_COMP_3", "Authentication Types" },
    { "EUS_COMPONENT_PROPERTY_1_FOR_COMP_4", "Global Name" },
    { "EUS_ERROR_TEXT", " failed" },
    { "EUS_SUCCESSFUL_TEXT", " succeeded" },
    { "EUS_MAPPING_TYPE_ENTRY", "Entry" },
    { "EUS_MAPPING_TYPE_SUBTREE", "Subtree" },
    { "EUS_MAPPING_TYPE_DATABASE", "Database" },
    { "EUS_MAPPING_TYPE_DOMAIN", "Domain" },
  });

  private static Object[][] build(Object[][] messages)
  {
    java.util.List list = new java.util.ArrayList(java.util.Arrays.asList(messages));
    for (int c = 1; c < COMPONENTS.length; c++)
    {
      list.add(new Object[] { "CONFIGURE_COMPONENT_" + c + "_PAGE_TITLE", "Edit " + COMPONENTS[c] + ": " });
      list.add(new Object[] { "CREATE_COMPONENT_" + c + "_PAGE_TITLE", "Create " + COMPONENTS[c] + " " });
      list.add(new Object[] { "EUS_COMPONENT_PROPERTY_0_FOR_COMP_" + c, COMPONENTS[c] + " Name" });
    }
    for (int i = 0; i < COLUMNS.length; i++)
      for (int col = 2; col < COLUMNS[i].length; col++)
        list.add(new Object[] { "SUBCOMP_" + COLUMNS[i][0] + "_COMP_" + COLUMNS[i][1] + "_COL" + (col - 2), COLUMNS[i][col] });
    return (Object[][])list.toArray(new Object[list.size()][]);
  }
}
