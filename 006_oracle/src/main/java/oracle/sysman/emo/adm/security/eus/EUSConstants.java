package oracle.sysman.emo.adm.security.eus;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of the enterprise user security components and of their parts, by the numbers the
 * pages pass (EUS_COMPONENT_TYPE, SUB_COMPONENT_TYPE), the characters a name may not hold, and the
 * pages and help topics by kind.
 */
public interface EUSConstants
{
  int COMP_USER = 1;
  int COMP_GROUP = 2;
  int COMP_DOMAIN = 3;
  int COMP_DATABASE = 4;
  int COMP_REALM = 5;

  /** The domains of a realm (each one a domain component by itself). */
  int SUB_COMP_DOMAINS = 101;
  /** The databases of a domain (each one a database component by itself). */
  int SUB_COMP_DATABASES = 102;
  /** The mappings of directory entries to database schemas (of a domain, a database or a user). */
  int SUB_COMP_MAPPINGS = 103;
  /** The enterprise roles granted to a user or a group (role and domain). */
  int SUB_COMP_ROLES = 104;

  /**
   * Characters a value may not hold: they would change the meaning of the directory's search
   * filters the values go into (names and DNs are put into filters as given).
   */
  char[] EUS_INVALID_CHARS = {'"', '*', '(', ')', '\\', ';', '<', '>'};

  /** The ending of the sub component's edit page, by "JSP_FILE_SUFFIX_FOR_SUB_COMPONENT_TYPE_" + kind. */
  Map JSP_FILE_SUFFIX_FOR_SUB_COMPONENT = Tables.of(new Object[][] {
    {"JSP_FILE_SUFFIX_FOR_SUB_COMPONENT_TYPE_" + SUB_COMP_DOMAINS, "domain"},
    {"JSP_FILE_SUFFIX_FOR_SUB_COMPONENT_TYPE_" + SUB_COMP_DATABASES, "database"},
    {"JSP_FILE_SUFFIX_FOR_SUB_COMPONENT_TYPE_" + SUB_COMP_MAPPINGS, "mapping"},
    {"JSP_FILE_SUFFIX_FOR_SUB_COMPONENT_TYPE_" + SUB_COMP_ROLES, "role"}});

  /**
   * Help topics by "HELP_" + component kind [+ "_" + sub component kind]: none of its own for a
   * kind (the console's help has the general topic oemsecurity_cs_eus_eus only).
   */
  Map CREATE_COMPONENT_HELP_TOPIC = new HashMap();

  Map CONFIGURE_COMPONENT_HELP_TOPIC = CREATE_COMPONENT_HELP_TOPIC;

  Map VIEW_COMPONENT_HELP_TOPIC = CREATE_COMPONENT_HELP_TOPIC;

  Map CREATE_SUB_COMPONENT_HELP_TOPIC = CREATE_COMPONENT_HELP_TOPIC;

  Map EDIT_SUB_COMPONENT_HELP_TOPIC = CREATE_COMPONENT_HELP_TOPIC;

  Map VIEW_SUB_COMPONENT_HELP_TOPIC = CREATE_COMPONENT_HELP_TOPIC;

  Map VIEW_COMP_FROM_SUB_COMP_HELP_TOPIC = CREATE_COMPONENT_HELP_TOPIC;

  /** Builds the tables above from {key, value} pairs. */
  class Tables
  {
    public static Map of(Object[][] pairs)
    {
      Map map = new HashMap();
      for (int i = 0; i < pairs.length; i++)
        map.put(pairs[i][0], pairs[i][1]);
      return map;
    }
  }
}
