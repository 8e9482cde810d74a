/*
 * Hands the rules pages their texts by key, as key/text pairs returned from getContents.
 * ResourceBundle.getBundle chains locale variants of this class to it as their parent, so a key a
 * variant leaves out resolves here. Texts holding {0} or {1} are patterns whose slots the caller
 * fills. All other texts are returned exactly as written.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the Streams rules pages: the rule set's table, the pages' titles, the kinds of
 * rules and searches, the messages. TABLE and SCHEMA are the Streams rule types as the database
 * names them, which the rules are compared with.
 */
public class RulesMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup and copies the rows, in order, into its
   * own map. A null key or text makes that lookup throw NullPointerException, and a key given
   * twice keeps the later text.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys match exactly, case included. The escaped quotes become literal double quotes, so
   * RULE_EDIT_SUC formatted by java.text.MessageFormat with R1 reads Rule "R1" has been changed
   * successfully. RULE_DROP_CONFIRMATION takes two arguments, the rule and then the rule set. The
   * values of TABLE and SCHEMA are upper case, unlike the other texts, and a variant that changes
   * them yields a different string wherever they are compared. The comma after the last row adds
   * no element.
   */
  static final Object[][] contents = {
    { "NAME", "Name" },
    { "OBJECT", "Object" },
    { "STREAMS_RULE_TYPE", "Streams Rule Type" },
    { "RULE_TYPE", "Rule Type" },
    { "OWNER", "Owner" },
    { "EVALUATION_CTX", "Evaluation Context" },
    { "TABLE", "TABLE" },
    { "SCHEMA", "SCHEMA" },
    { "ERROR", "Error" },
    { "CONFIRMATION", "Confirmation" },
    { "ADD_RULES", "Add Rules" },
    { "CREATE_RULE", "Create Rule" },
    { "EDIT_RULE", "Edit Rule" },
    { "EDIT_POSITIVE_RS", "Edit Positive Rule Set" },
    { "EDIT_NEGATIVE_RS", "Edit Negative Rule Set" },
    { "GLOBAL_RULE", "Global Rule" },
    { "SCHEMA_RULE", "Schema Rule" },
    { "TABLE_RULE", "Table Rule" },
    { "SUBSET_RULE", "Subset Rule" },
    { "MESG_RULE", "Message Rule" },
    { "MESG_PROP_RULE", "Message Propagation Rule" },
    { "GLOBAL_SK", "Global" },
    { "SCHEMA_SK", "Schema" },
    { "TABLE_SK", "Table" },
    { "SHOW_ALL_SK", "Show All" },
    { "RULE_CONDITION", "Rule Condition" },
    { "NO_RULE_CONDITION", "Enter the condition of the rule." },
    { "MISSING_RULE_COND", "The rule condition must be specified." },
    { "MISSING_MESG_TYPE", "The message type must be specified." },
    { "ASSC_TRANS", "Associated Transformation" },
    { "INVALID_FUNC", "The transformation function does not exist or is not valid." },
    { "RULE_SUC", "The rule has been created successfully." },
    { "ADD_RULE_SUC", "The rules have been added to the rule set successfully." },
    { "GLOBAL_RULE_SUC", "The global rules have been created successfully." },
    { "SCHEMA_RULE_SUC", "The schema rules have been created successfully." },
    { "TABLE_RULE_SUC", "The table rules have been created successfully." },
    { "SUBSET_RULE_SUC", "The subset rules have been created successfully." },
    { "MESG_RULE_SUC", "The message rule has been created successfully." },
    { "MESG_PROP_RULE_SUC", "The message propagation rule has been created successfully." },
    { "RULE_EDIT_SUC", "Rule \"{0}\" has been changed successfully." },
    { "REMOVE_SUC_MSG", "Rule \"{0}\" has been removed from the rule set successfully." },
    { "DELETE_SUC_MSG", "Rule \"{0}\" has been deleted successfully." },
    { "RULE_DELETE_CONFIRMATION", "Are you sure you want to delete rule \"{0}\"?" },
    { "RULE_DROP_CONFIRMATION", "Are you sure you want to remove rule \"{0}\" from rule set \"{1}\"?" },
  };
}
