/*
 * Holds the message catalogue for a cluster verification tool as a java.util.ListResourceBundle,
 * keyed by numeric message codes written as strings. Each entry maps a code to a three-string
 * array: the message text, a cause paragraph and an action paragraph. The resource bundle
 * machinery calls getContents once, copies the rows into its own key lookup, and then serves
 * lookups by key. Callers fetch an entry with getObject or getStringArray on the code and fill the
 * numbered {0}, {1}… slots in the text with values such as paths, node names or counts. Nothing
 * here formats or validates; the class only supplies the table.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Loaded by the resource bundle lookup under its fully qualified name, so renaming the class or
 * moving its package changes the base name every caller must pass. Locale variants, if added,
 * would be sibling classes whose names carry a locale suffix; any key missing from them falls back
 * to this class through the bundle's parent chain. Values are String arrays rather than plain
 * strings, so ResourceBundle.getString on any key throws ClassCastException. Use getObject or
 * getStringArray instead and pick index 0 for the text, 1 for the cause and 2 for the action.
 */
public class PrvhMsg extends ListResourceBundle implements PrvhMsgID
{
   /**
    * Returns the static table itself, not a copy, so every call hands back the same array object.
    * ListResourceBundle reads this result once, when the first lookup or key enumeration builds
    * its internal map. Changes made to the array after that point are not seen by lookups on a
    * bundle that is already loaded. When that map is built, a null key or a null value in any row
    * makes loading fail with NullPointerException. A key that appears twice ends up holding the
    * value of the later row.
    */
   public Object[][] getContents()
   {
      return contents;
   }
  /**
   * Each row is a two-element array: a String code and a String[] of exactly three parts (text,
   * "*Cause:" paragraph, "*Action:" paragraph). Rows that are progress lines or titles keep the
   * bare "*Cause:" and "*Action:" prefixes, so callers still find three elements at every index.
   * Codes are compared as exact strings, so "0102" and "102" are different keys; rows need no sort
   * order because lookups go through a map. Continuation lines inside cause and action text start
   * with a newline and nine spaces, so wrapped paragraphs line up under the prefix. Doubled
   * apostrophes and '{' follow java.text.MessageFormat quoting; formatting 0102 with ("/tmp/a",
   * "n1") gives File "/tmp/a" does not exist on node "n1".
   */
  private static final Object[][] contents =
  {

/* ERROR CODES AND MESSAGE TEXT */
{"0100",
new String[] {
/* TEXT */                                    "Restricted deletion flag is not set for path \"{0}\" on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path did not have restricted deletion flag (sticky bit)\n         set on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated path has the restricted deletion flag set.\n         Use the operating system command ''chmod +t <path>'' to set the\n         restricted deletion flag for the indicated file system path."}},
{"0101",
new String[] {
/* TEXT */                                    "Restricted deletion flag is set for path \"{0}\" on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the indicated\n         path had a restricted deletion flag (sticky bit) set on the\n         indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated path does not have the restricted deletion\n         flag set. Use the operating system command ''chmod -t <path>'' to\n         remove the restricted deletion flag for the indicated file\n         system path."}},
{"0102",
new String[] {
/* TEXT */                                    "File \"{0}\" does not exist on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated file did not exist on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated file exists."}},
{"0103",
new String[] {
/* TEXT */                                    "Directory \"{0}\" does not exist on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated directory did not exist on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated directory exists."}},
{"0104",
new String[] {
/* TEXT */                                    "Link \"{0}\" does not exist on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated file system link did not exist on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated file system link exists."}},
{"0105",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the owner on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have read permissions for the owner on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions for the owner."}},
{"0106",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the owner on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have write permissions for the owner on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions for the owner."}},
{"0107",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the owner on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the owner on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions for the owner."}},
{"0108",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the file''s group on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions for the file''s group."}},
{"0109",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the file''s group on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions for the file''s group."}},
{"0110",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the file''s group on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions for the file''s group."}},
{"0111",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for others on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions for others."}},
{"0112",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for others on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions for others."}},
{"0113",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for others on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions for others."}},
{"0114",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the owner, file''s group, and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the owner, file''s group and\n         other on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions for user, file''s group and others."}},
{"0115",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the owner, file''s group, and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the owner, file''s group and\n         others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions for the owner, file''s group and others."}},
{"0116",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the owner, file''s group, and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the owner, file''s group and\n         others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions for the owner, file''s group and others."}},
{"0117",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the owner and file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the owner and file''s group\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions for the owner and file''s group."}},
{"0118",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the owner and file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the owner and file''s group\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions for the owner and file''s group."}},
{"0119",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the owner and file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the owner and file''s group\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions for the owner and file''s group."}},
{"0120",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the owner and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the owner and others\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions for the owner and others."}},
{"0121",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the owner and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the owner and others\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions for the owner and others."}},
{"0122",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the owner and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the owner and others\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions for the owner and others."}},
{"0123",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the file''s group and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the file''s group and others\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions for the file''s group and others."}},
{"0124",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the file''s group and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the file''s group and others\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions for the file''s group and others."}},
{"0125",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the file''s group and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the file''s group and\n         others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions for the file''s group and others."}},
{"0126",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the owner or file''s group, or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the owner, file''s group\n         and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions either for the owner or file''s group or others."}},
{"0127",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the owner or file''s group, or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the owner, file''s group\n         and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions either for the owner or file''s group or others."}},
{"0128",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the owner or file''s group, or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the owner, file''s group\n         and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions either for the owner or file''s group or others."}},
{"0129",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the owner or file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the owner and file''s group\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions either for the owner or file''s group."}},
{"0130",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the owner or file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the owner and file''s group\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions either for the owner or file''s group."}},
{"0131",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the owner or file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the owner and file''s group\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions either for the owner or file''s group."}},
{"0132",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the owner or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the owner and others on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions either for the owner or others."}},
{"0133",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the owner or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the owner and others on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions either for the owner or others."}},
{"0134",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the owner or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the owner and others on the\n         indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions either for the owner or others."}},
{"0135",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the file''s group or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions for the file''s group and others\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions either for the file''s group or others."}},
{"0136",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the file''s group or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions for the file''s group and others\n         on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions either for the file''s group or others."}},
{"0137",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the file''s group or others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions for the file''s group and\n         others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions either for the file''s group or others."}},
{"0138",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the owner or file''s group and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions either for the owner or owning\n         group and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions either for the owner or file''s group and others."}},
{"0139",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the owner or file''s group and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions either for the owner or owning\n         group and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions either for the owner or file''s group and others."}},
{"0140",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the owner or file''s group and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions either for the owner or owning\n         group and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions either for the owner or file''s group and others."}},
{"0141",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for the file''s group or owner and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions either for the file''s group or\n         the owner and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions either for the file''s group or the owner and others."}},
{"0142",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for the file''s group or owner and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions either for the file''s group or\n         the owner and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions either for the file''s group or the owner and others."}},
{"0143",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for the file''s group or owner and others on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions either for the file''s group or\n         the owner and others on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions either for the file''s group or the owner and others."}},
{"0144",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have read permissions for others or the owner and file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the read permissions either for others or the owner\n         and file''s group on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the read\n         permissions either for others or the owner and file''s group."}},
{"0145",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have write permissions for others or the owner and file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the write permissions either for others or the owner\n         and file''s group on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the write\n         permissions either for others or the owner and file''s group."}},
{"0146",
new String[] {
/* TEXT */                                    "Path \"{0}\" with permissions \"{1}\" does not have execute permissions for others or the owner and file''s group on node \"{2}\".",
/* CAUSE */                                   "*Cause: A check for file system attributes found that the indicated path\n         did not have the execute permissions either for others or the owner\n         and file''s group on the indicated node.",
/* ACTION */                                  "*Action: Change the permissions of the indicated path to grant the execute\n         permissions either for others or the owner and file''s group."}},
{"0147",
new String[] {
/* TEXT */                                    "Set group ID bit is not set for file \"{0}\" on node \"{1}\".",
/* CAUSE */                                   "*Cause: The set group ID bit was not set for the identified file on the\n         indicated node.",
/* ACTION */                                  "*Action: Log in as the root user and set the set group ID bit for the\n         identified file using command ''chmod g+s < file>''."}},
{"0148",
new String[] {
/* TEXT */                                    "Set group ID bit is set for file \"{0}\" on node \"{1}\".",
/* CAUSE */                                   "*Cause: The set group ID bit was set for the identified file on the\n         indicated node.",
/* ACTION */                                  "*Action: Log in as the root user and remove the set group ID bit for the\n         identified file using command ''chmod g-s < file>''."}},
{"0149",
new String[] {
/* TEXT */                                    "Set user ID bit is set for file \"{0}\" on node \"{1}\".",
/* CAUSE */                                   "*Cause: The set user ID bit was set for the identified file on the\n         indicated node.",
/* ACTION */                                  "*Action: Log in as the root user and remove the set user ID bit for the\n         identified file using command ''chmod -s < file>''."}},
{"0150",
new String[] {
/* TEXT */                                    "failure to open file \"{0}\" to read on node \"{1}\". Operation failed with error \"{2}\"",
/* CAUSE */                                   "*Cause: An attempt to read the specified file failed on the indicated\n         node because of the indicated error.",
/* ACTION */                                  "*Action: Ensure that the file exists at the indicated path and the user\n         running diagnostics operations has read permissions on the indicated\n         file."}},
{"0151",
new String[] {
/* TEXT */                                    "Directory \"{0}\" is not empty on node \"{1}\".",
/* CAUSE */                                   "*Cause: The identified directory path was found to be not empty on the\n         indicated node.",
/* ACTION */                                  "*Action: Ensure that the identified directory path is empty on the indicated\n         node ."}},
{"0152",
new String[] {
/* TEXT */                                    "Directory \"{0}\" is an empty directory on node \"{1}\".",
/* CAUSE */                                   "*Cause: The identified directory path was found to be an empty directory\n         on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the identified directory path is not an empty directory\n         on the indicated node ."}},
{"0153",
new String[] {
/* TEXT */                                    "File \"{0}\" is not empty on node \"{1}\".",
/* CAUSE */                                   "*Cause: The identified path was found to be a non empty file on the\n         indicated node.",
/* ACTION */                                  "*Action: Ensure that the identified file path is empty on the indicated\n         node ."}},
{"0154",
new String[] {
/* TEXT */                                    "File \"{0}\" is empty on node \"{1}\".",
/* CAUSE */                                   "*Cause: The identified path was found to be zero bytes file on the\n         indicated node.",
/* ACTION */                                  "*Action: Ensure that the identified file path is not empty on the indicated\n         node ."}},
{"0155",
new String[] {
/* TEXT */                                    "Diagnostics operations are already in progress on node \"{0}\". Wait for \"{1}\" seconds for the results to be made available under \"{2}\" directory.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0156",
new String[] {
/* TEXT */                                    "Diagnosing file and directory permissions.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0157",
new String[] {
/* TEXT */                                    "File and directory permissions diagnosis complete.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0158",
new String[] {
/* TEXT */                                    "User ID \"{0}\" does not exist on node \"{1}\".",
/* CAUSE */                                   "*Cause: The specified user ID did not exist on the specified node.",
/* ACTION */                                  "*Action: Create the user with specified ID on the specified node."}},
{"0159",
new String[] {
/* TEXT */                                    "Group ID \"{0}\" does not exist on node \"{1}\".",
/* CAUSE */                                   "*Cause: The specified group ID did not exist on the specified node.",
/* ACTION */                                  "*Action: Create the group with specified group ID on the specified node."}},
{"0160",
new String[] {
/* TEXT */                                    "Constraints are not defined for path \"{0}\"",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0161",
new String[] {
/* TEXT */                                    "File \"{0}\" is not expected on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated file already existed on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated file does not exist."}},
{"0162",
new String[] {
/* TEXT */                                    "Directory \"{0}\" is not expected on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated directory already existed on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated directory does not exist."}},
{"0163",
new String[] {
/* TEXT */                                    "Link \"{0}\" is not expected on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated file system link already existed on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated file system link does not exist."}},
{"0164",
new String[] {
/* TEXT */                                    "Diagnosing network configuration.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0165",
new String[] {
/* TEXT */                                    "Network diagnosis complete.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0166",
new String[] {
/* TEXT */                                    "Diagnosing operating system configuration.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0167",
new String[] {
/* TEXT */                                    "Operating system diagnosis complete.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0168",
new String[] {
/* TEXT */                                    "Path \"{0}\"",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0169",
new String[] {
/* TEXT */                                    "Checksum of the file \"{0}\" is inconsistent across nodes. [Found = \"{1}\"]",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined the checksum\n         of the indicated file was not the same on all cluster nodes.",
/* ACTION */                                  "*Action: Ensure the content of the indicated file is consistent on all nodes."}},
{"0180",
new String[] {
/* TEXT */                                    "Path \"{0}\" is not a file on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path was not a file but a directory on the identified node.",
/* ACTION */                                  "*Action: Ensure that the indicated path exists as file on the\n         identified node."}},
{"0181",
new String[] {
/* TEXT */                                    "Path \"{0}\" is not a directory on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path was not a directory on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated path exists as directory on the\n         identified node."}},
{"0182",
new String[] {
/* TEXT */                                    "Path \"{0}\" is not a link on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path was not a file system link on the identified node.",
/* ACTION */                                  "*Action: Ensure that the indicated path exists as file system link on the\n         identified node."}},
{"0183",
new String[] {
/* TEXT */                                    "Path \"{0}\" is not expected to be owned by user \"{1}\" on node \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path was incorrectly owned by the indicated user\n         on the identified node.",
/* ACTION */                                  "*Action: Ensure that the indicated path is not owned by the indicated user\n         on the identified node."}},
{"0184",
new String[] {
/* TEXT */                                    "Path \"{0}\" is not expected to be owned by group \"{1}\" on node \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path was incorrectly owned by the indicated group\n         on the identified node.",
/* ACTION */                                  "*Action: Ensure that the indicated path is not owned by the indicated group\n         on the identified node."}},
{"0185",
new String[] {
/* TEXT */                                    "Path \"{0}\" does not allow execution on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path did not allow execution of any executable\n         on the identified node.",
/* ACTION */                                  "*Action: Ensure that the indicated path does not have security settings\n         restricting the execution of binaries on the identified node.\n         Security enforced restrictions or Access Control Lists configuration\n         limits the ability to execute binaries from the file system\n         location. Examine the accompanying messages for details on the\n         cause of the failure."}},
{"0186",
new String[] {
/* TEXT */                                    "Path \"{0}\" is not owned by user \"{1}\" and user is not the member of group \"{2}\" of the path on node \"{3}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path was not owned by the indicated user and the user was\n         not a member of the group of the path on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated path is either owned by the indicated user\n         or by a group of which the user is a member on the indicated node."}},
{"0500",
new String[] {
/* TEXT */                                    "Server categories \"{0}\" exist with a leaf role.",
/* CAUSE */                                   "*Cause: Indicated server categories were found to be configured with a leaf role.\n         An attribute setting of ''ACTIVE_CSS_ROLE=leaf'' was found for each of these\n         server categories. Nodes with CSS role of leaf are not supported in Oracle\n         Clusterware 19c onward.",
/* ACTION */                                  "*Action: Modify each of the indicated server categories to have an attribute setting of\n         ''ACTIVE_CSS_ROLE=hub''.  Otherwise, delete the indicated server categories\n         after performing one of the following two corrective actions for each of the\n         server pools which uses any of the indicated server categories: (1) Delete that\n         server category from its SERVER_CATEGORY attribute, if multiple categories are\n         indicated.  Otherwise, delete the server pool. (2) Modify the SERVER_CATEGORY\n         of the server pool to replace the indicated server category with a server\n         category that is not configured with a leaf role."}},
{"0501",
new String[] {
/* TEXT */                                    "ASM filter driver discovery diskstring \"{0}\" is invalid.",
/* CAUSE */                                   "*Cause: Configuration Verification Utility check found that the indicated ASM\n         filter driver discovery diskstring contains path names that are\n         invalid OS path names.",
/* ACTION */                                  "*Action: Use the command ''asmcmd afd_dsget'' to get the current discovery\n         string. Ensure that the discovery string is set correctly to the\n         path names that the OS accepts using the command ''asmcmd afd_dsset\n         <afd_diskstring>'' and retry the operation."}},
{"0510",
new String[] {
/* TEXT */                                    "IPC protocol used by ASM instances is inconsistent across the cluster nodes. ASM instances use the \"{0}\" protocol on nodes \"{1}\" and \"{2}\" protocol on nodes \"{3}\".",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) found that IPC protocol used by\n         ASM instances was not consistent across the cluster nodes.",
/* ACTION */                                  "*Action: Ensure that ASM instances use the same protocol on all the cluster\n         nodes for IPC communication. Run the command ''make -f\n         $ORACLE_HOME/rdbms/lib/ins_rdbms.mk ipc_rds ioracle'' to change the\n         protocol to ''rds'' or command ''make -f\n         $ORACLE_HOME/rdbms/lib/ins_rdbms.mk ipc_g ioracle'' to change the\n         protocol to ''udp'' on the applicable nodes to make the IPC protocol\n         consistent across the cluster nodes. Refer to MOS note 2345406.1\n         for more details."}},
{"0511",
new String[] {
/* TEXT */                                    "ASM instances do not use the IPC protocol ''RDS'' for IPC communication on nodes \"{0}\".",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) found that IPC protocol used by\n         ASM instances was not RDS on the indicated nodes.",
/* ACTION */                                  "*Action: Ensure that the ASM instances use the RDS protocol for IPC\n         communication on the indicated nodes by running the command\n         ''make -f $ORACLE_HOME/rdbms/lib/ins_rdbms.mk ipc_rds ioracle''.\n         Refer to MOS note 2345406.1 for more details."}},
{"0512",
new String[] {
/* TEXT */                                    "ASM instances use the IPC protocol ''UDP'' for IPC on nodes \"{0}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) found that the Inter-process\n         Communication (IPC) protocol used by ASM instances was not Reliable\n         Datagram Sockets (RDS) on the indicated nodes. The User Datagram\n         Protocol (UDP) linked Oracle binary upgrade failed on Oracle\n         Exadata environments.",
/* ACTION */                                  "*Action: Ensure that the ASM instances use the RDS protocol for IPC\n         on the indicated nodes by running the command\n         ''make -f $ORACLE_HOME/rdbms/lib/ins_rdbms.mk ipc_rds ioracle''.\n         Refer to MOS note 2345406.1 for more details."}},
{"0513",
new String[] {
/* TEXT */                                    "ASM instances use the IPC protocol ''RDS'' for IPC on nodes \"{0}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) found that the Inter-process\n         Communication (IPC) protocol used by ASM instances was not User\n         Datagram Protocol (UDP) on the indicated nodes. The Reliable\n         Datagram Sockets (RDS) linked Oracle binary upgrade failed on\n         non-Oracle Exadata environments.",
/* ACTION */                                  "*Action: Ensure that the ASM instances use the UDP protocol for IPC\n         on the indicated nodes by running the command\n         ''make -f $ORACLE_HOME/rdbms/lib/ins_rdbms.mk ipc_g''."}},
{"0514",
new String[] {
/* TEXT */                                    "ASM Network",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0515",
new String[] {
/* TEXT */                                    "This task verifies ASM Network configuration.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0516",
new String[] {
/* TEXT */                                    "failed to retrieve CVU remote execution framework version from node \"{1}\" during an attempt to setup remote execution framework directory \"{0}\"",
/* CAUSE */                                   "*Cause: An operation requiring remote execution could not complete because\n         the attempt to retrieve CVU remote execution framework version\n         failed. The accompanying message provides detailed failure\n         information.",
/* ACTION */                                  "*Action: Ensure that the user executing the checks has sufficient\n         permissions to execute an executable under the indicated directory.\n         Refer to the accompanying error messages for execution failure\n         information, resolve the issues and retry the operation."}},
{"0517",
new String[] {
/* TEXT */                                    " ...",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0518",
new String[] {
/* TEXT */                                    "Performing following verification checks ...",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0519",
new String[] {
/* TEXT */                                    "complete",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0520",
new String[] {
/* TEXT */                                    "failed to generate HTML report",
/* CAUSE */                                   "*Cause: Error occurred while generating the requested HTML report for the\n         Configuration Verification Utility operation.",
/* ACTION */                                  "*Action: Examine the accompanying error message for details, resolve issues\n         identified and retry the operation."}},
{"0521",
new String[] {
/* TEXT */                                    "OS kernel parameter \"{0}\" does not have expected current value on node \"{1}\" [Expected = \"{2}\" ; Current = \"{3}\";].",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) found that the current value\n         for an OS kernel parameter did not match the expected value.",
/* ACTION */                                  "*Action: Modify the indicated kernel parameter current value to match the\n         required value."}},
{"0525",
new String[] {
/* TEXT */                                    "The specified command is only supported from the configured Cluster Ready Services (CRS) or High Availability (HA) home.",
/* CAUSE */                                   "*Cause: The specified command was not run from the configured CRS or HA\n         home. The command is supported only from configured Cluster Ready\n         Services (CRS) or High Availability (HA) home.",
/* ACTION */                                  "*Action: Run the command from the configured CRS or HA home."}},
{"0550",
new String[] {
/* TEXT */                                    "If the Grid Infrastructure Management Repository was selected to be configured during Oracle Clusterware installation then it must be configured once the Oracle Clusterware is successfully configured.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0551",
new String[] {
/* TEXT */                                    "Grid Infrastructure Management Repository is configured.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0052",
new String[] {
/* TEXT */                                    "Checks whether the Grid Infrastructure Management Repository if selected by user during Oracle Clusterware installation is configured after the installation.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0553",
new String[] {
/* TEXT */                                    "Grid Infrastructure Management Repository check passed.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0554",
new String[] {
/* TEXT */                                    " Grid Infrastructure Management Repository is not yet installed and configured on this cluster.",
/* CAUSE */                                   "*Cause: Grid Infrastructure Management Repository was selected during\n         Install, however it was not found to be installed or configured.",
/* ACTION */                                  "*Action: Ensure that the Grid Infrastructure Management Repository is\n         installed and configured for this cluster."}},
{"0555",
new String[] {
/* TEXT */                                    "Error encountered while trying to determine whether the Grid Infrastructure Management Repository is configured for the CRS home \"{0}\".",
/* CAUSE */                                   "*Cause: The current configuration status of Grid Infrastructure Management\n         Repository for the indicated CRS home was not determined.",
/* ACTION */                                  "*Action: Ensure that the Grid Infrastructure Management Repository is\n         installed and configured for the indicated CRS home.\n         Examine the accompanying error message, resolve the problems\n         indicated there, and then retry the operation."}},
{"0556",
new String[] {
/* TEXT */                                    "The specified command is not compatible with the configured home \"{0}\". Run command from the location \"{1}\".",
/* CAUSE */                                   "*Cause: The specified command was not compatible with the home from which it\n         was run.",
/* ACTION */                                  "*Action: Ensure that the command is run from the specified configured home."}},
{"0557",
new String[] {
/* TEXT */                                    "The specified command is not compatible with the configured home \"{0}\". This command is only supported from the configured CRS home.",
/* CAUSE */                                   "*Cause: The specified command was not compatible with the home from which it\n         was run. The command is supported only from configured Cluster Ready Services (CRS) home.",
/* ACTION */                                  "*Action: Run the command from the configured CRS home."}},
{"0558",
new String[] {
/* TEXT */                                    "TCP connectivity failed for the SCAN listeners on cluster \"{0}\" with SCAN name \"{1}\" on node \"{2}\".",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) found that connection to SCAN\n         listeners of shared SCAN client failed from the indicated node.",
/* ACTION */                                  "*Action: Ensure that SCAN listeners on the indicated shared SCAN server\n         cluster are running. Also, examine the accompanying messages for\n         more details on the cause of failure."}},
{"0559",
new String[] {
/* TEXT */                                    "ORAchk health score",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0560",
new String[] {
/* TEXT */                                    "This task runs ORAchk checks.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0561",
new String[] {
/* TEXT */                                    "EXAchk checks",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0562",
new String[] {
/* TEXT */                                    "This task runs EXAchk checks.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0563",
new String[] {
/* TEXT */                                    "The reported device \"{0}\" is represented with the device path \"{1}\" on the node \"{2}\".",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0564",
new String[] {
/* TEXT */                                    "Collecting ASM mandatory requirements",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0565",
new String[] {
/* TEXT */                                    "Collecting ASM best practices",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0570",
new String[] {
/* TEXT */                                    "Oracle ACFS was found configured with resources \"{0}\" from CRS home \"{1}\" but is not available in Oracle Clusterware release version \"{2}\" for the current operating system platform.",
/* CAUSE */                                   "*Cause: The Oracle Advanced Cluster File System (Oracle ACFS) was found\n         configured, but was not supported on the current operating system\n         platform by the targeted Oracle Clusterware release.",
/* ACTION */                                  "*Action: Ensure that the Oracle ACFS is not in use and that no ACFS\n         resources such as volumes or file system resources are present in\n         the current configuration. Deconfigure and remove the indicated\n         Oracle ACFS resources before proceeding.\n         No data will be available to be recovered after installation, as\n         Oracle ACFS is not available in the latest release.\n         Refer to My Oracle Support note 1369107.1 for more information\n         regarding this requirement."}},
{"0571",
new String[] {
/* TEXT */                                    "Failed to determine if Oracle ACFS resources are configured from CRS home \"{0}\" on node \"{1}\", command \"{2}\" with error {3}",
/* CAUSE */                                   "*Cause: An attempt to query Oracle Advanced Cluster File System\n         (Oracle ACFS) resources failed with the indicated error.",
/* ACTION */                                  "*Action: Examine the accompanying error message, resolve the problems\n         indicated there, and then retry the operation."}},
{"0572",
new String[] {
/* TEXT */                                    "Oracle ACFS Remote was found configured on Indirect Storage Member Cluster with resources \"{0}\" from CRS home \"{1}\" but is not available in Oracle Clusterware release version \"{2}\" .",
/* CAUSE */                                   "*Cause: The Oracle Advanced Cluster File System Remote (Oracle ACFS Remote)\n         was found configured, but was not supported for Indirect Storage\n         Member Clusters on the current operating system platform by the\n         targeted Oracle Clusterware release.",
/* ACTION */                                  "*Action: Contact Oracle Support."}},
{"0573",
new String[] {
/* TEXT */                                    "Oracle ACFS driver from CRS home \"{0}\" is supported on the current kernel version of the operating system, but will not be supported on the specified target kernel \"{1}\"",
/* CAUSE */                                   "*Cause: The Oracle Advanced Cluster File System (Oracle ACFS)\n         was found supported on the current operating system kernel\n         version, but was not compatible with the indicated kernel\n         of the operating system.",
/* ACTION */                                  "*Action: Ensure that the operating system is only upgraded to the Oracle\n         Advanced Cluster File System (Oracle ACFS) supported\n         kernel version. Upgrading the operating system to an\n         unsupported kernel will result in complete loss of ACFS\n         functionality."}},
{"0574",
new String[] {
/* TEXT */                                    "Failed to determine if Oracle ACFS driver from CRS home \"{0}\" is compatible with kernel \"{1}\" , command \"{2}\" failed with error:",
/* CAUSE */                                   "*Cause: An attempt to check if Oracle Advanced Cluster File System\n         (Oracle ACFS) driver is compatible with the specified\n         kernel failed with the indicated error.",
/* ACTION */                                  "*Action: Examine the accompanying error message, resolve the problems\n         indicated there, and then retry the operation."}},
{"0575",
new String[] {
/* TEXT */                                    "Vendor cluster check",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0576",
new String[] {
/* TEXT */                                    "This task checks for the presence of vendor cluster.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0577",
new String[] {
/* TEXT */                                    "Vendor cluster is detected from CRS home \"{0}\" but is not supported in Oracle Clusterware release version \"{1}\".",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) detected that the indicated\n         Cluster Ready Services (CRS) home has a vendor cluster configuration\n         which is not supported in the target version of Oracle Clusterware.",
/* ACTION */                                  "*Action: Ensure that the vendor cluster configuration is removed after the\n         successful upgrade to the target version of Oracle Clusterware.\n         Refer to My Oracle Support note 2638525.1 for more information\n         regarding this requirement."}},
{"0578",
new String[] {
/* TEXT */                                    "Vendor cluster is detected but is not supported in Oracle Clusterware release version \"{0}\".",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) detected the vendor cluster\n         configuration which is not supported in the installed version of\n         Oracle Clusterware.",
/* ACTION */                                  "*Action: Ensure that the vendor cluster configuration is removed.\n         Refer to My Oracle Support note 2638525.1 for more information\n         regarding this requirement."}},
{"0579",
new String[] {
/* TEXT */                                    "Checking if Oracle ACFS driver from CRS home \"{0}\" is compatible with kernel \"{1}\"",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0580",
new String[] {
/* TEXT */                                    "Oracle ACFS mount points \"{0}\" are configured with ACFS replication version older than \"{1}\" release.",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) detected that the indicated mount\n         points of Oracle Advanced Cluster File System (Oracle ACFS) were\n         configured with the ACFS replication version which is older than\n         the indicated minimum supported version.",
/* ACTION */                                  "*Action: Ensure that the Oracle Advanced Cluster File System (Oracle ACFS)\n         is configured with newer than the indicated version of ACFS\n         replication.\n         Examine the accompanying messages for more details.\n         Refer to My Oracle Support note 2608560.1 for more information\n         regarding this requirement."}},
{"0585",
new String[] {
/* TEXT */                                    "Oracle ACFS mount points \"{0}\" were found with Oracle ACFS security feature enabled which is not supported in the target Oracle Clusterware release version \"{1}\".",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) detected that the indicated mount\n         points of Oracle Advanced Cluster File System (Oracle ACFS) were\n         found with Oracle ACFS security feature enabled which is not\n         supported on the indicated target release version.",
/* ACTION */                                  "*Action: Ensure that Oracle ACFS has the security feature disabled for all\n         of the identified mount points.\n         The security feature may be disabled by issuing the command\n         ''acfsutil sec disable -m mount_point''.\n         Refer to the desupport notice in the section entitled ''Changes in\n         Oracle ACFS and Oracle ADVM in Oracle ASM 21c'' in the Oracle Automatic\n         Storage Management Cluster File System Administrator''s Guide.\n         Refer to My Oracle Support note 2688565.1 for more information\n         regarding this requirement."}},
{"0586",
new String[] {
/* TEXT */                                    "Oracle ACFS mount points \"{0}\" were found with Oracle ACFS auditing feature enabled which is not supported in the target Oracle Clusterware release version \"{1}\".",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) detected that the indicated\n         mount points of Oracle Advanced Cluster File System (Oracle ACFS)\n         were found with Oracle ACFS auditing feature enabled which is not\n         supported on the indicated target release version.",
/* ACTION */                                  "*Action: Ensure that Oracle ACFS has the auditing feature disabled for all of\n         the identified mount points.\n         The auditing feature may be disabled by issuing the command\n         ''acfsutil audit disable -m mount_point -s '{'encr |sec'}'.\n         Refer to the desupport notice in the section entitled ''Changes in\n         Oracle ACFS and Oracle ADVM in Oracle ASM 21c'' in the Oracle Automatic\n         Storage Management Cluster File System Administrator''s Guide.\n         Refer to My Oracle Support note 2688565.1 for more information\n         regarding this requirement."}},
{"0587",
new String[] {
/* TEXT */                                    "Oracle ACFS mount point \"{0}\" has less than 10% space left on the file system. Total size is \"{1}\" and available free space is \"{2}\".",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) detected that the indicated\n         Oracle Advanced Cluster File System (Oracle ACFS) had less than\n         10 percent of free space available.",
/* ACTION */                                  "*Action: Ensure that indicated Oracle ACFS mount point does not contain old\n         snapshots, old snapshots may consume significant storage on the\n         actively used file systems."}},
{"0588",
new String[] {
/* TEXT */                                    "Oracle ACFS mount point \"{0}\" contains snapshots \"{1}\" which are older than six months. Old snapshots can consume significant storage on actively used file systems.",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) detected that the indicated\n         Oracle Advanced Cluster File System (Oracle ACFS) had the indicated\n         snapshots which were older than 6 months.",
/* ACTION */                                  "*Action: Ensure that older snapshots are cleaned up if not required, cleaning\n         up of the older snapshot will help freeing available space at the\n         indicated Oracle ACFS file system."}},
{"0589",
new String[] {
/* TEXT */                                    "ADVM proxy resource \"ora.proxy_advm\" was found configured when Oracle Advanced Cluster File System drivers were not loaded.",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) detected that the ADVM\n         proxy resource was configured where as the Oracle Advanced Cluster\n         File System (Oracle ACFS) drivers were not loaded.",
/* ACTION */                                  "*Action: Ensure that ADVM proxy resource is not configured when Oracle\n         Advanced Cluster File System (Oracle ACFS) is not in use.\n         Use 'srvctl remove asm -proxy' command from configured CRS home to\n         remove the unused ADVM proxy resource."}},
{"0590",
new String[] {
/* TEXT */                                    "Checking if Oracle ASM Filter Driver (AFD) from CRS home \"{0}\" is compatible with kernel \"{1}\"",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0591",
new String[] {
/* TEXT */                                    "Oracle ASM Filter Driver (AFD) from CRS home \"{0}\" is supported on the current kernel version of the operating system, but will not be supported on the specified target kernel \"{1}\"",
/* CAUSE */                                   "*Cause: The Oracle ASM Filter Driver (AFD) was found supported on the\n         current operating system kernel version, but was not compatible with\n         the indicated kernel of the operating system.",
/* ACTION */                                  "*Action: Ensure that the operating system is only upgraded to the Oracle\n         Oracle ASM Filter Driver (AFD) supported kernel version. Upgrading the\n         operating system to an unsupported kernel will result in complete\n         loss of Oracle Automatic Storage Management functionality."}},
{"0592",
new String[] {
/* TEXT */                                    "Failed to determine if Oracle ASM Filter Driver (AFD) from CRS home \"{0}\" is compatible with kernel \"{1}\" , command \"{2}\" failed with error:",
/* CAUSE */                                   "*Cause: An attempt to check if Oracle ASM Filter Driver (AFD) is compatible\n         with the specified kernel failed with the indicated error.",
/* ACTION */                                  "*Action: Examine the accompanying error message, resolve the problems\n         indicated there, and then retry the operation."}},
{"0600",
new String[] {
/* TEXT */                                    "Exascale files \"{0}\" are not accessible on node \"{1}\".",
/* CAUSE */                                   "*Cause: The indicated Exascale paths were found to be not accessible on\n         the indicated node.",
/* ACTION */                                  "*Action: Ensure that the indicated Exascale vault and files are present and\n         accessible on the indicated node and retry the operation."}},
{"0601",
new String[] {
/* TEXT */                                    "The legacy domain sockets directory path \"{0}\" is not a filesystem symbolic link to the domain sockets directory \"{1}\" on nodes \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated symbolic link did not exist on the indicated nodes.",
/* ACTION */                                  "*Action: Ensure that the indicated symbolic link exists. If the indicated\n         legacy domain sockets directory exists with contents, then stop\n         the databases and other applications that are using SQL*Net,\n         clear the contents of the directory, create the indicated\n         symbolic link and restart the applications."}},
{"0602",
new String[] {
/* TEXT */                                    "failed to set up passwordless SSH connectivity on nodes \"{0}\"",
/* CAUSE */                                   "*Cause: An operation to perform passwordless SSH connectivity setup failed.\n         The accompanying message provides detailed failure information.",
/* ACTION */                                  "*Action: Examine the accompanying error messages, resolve the problems\n         indicated there, and then retry the operation. If the accompanying\n         error messages suggest issues with invalidity or incompatibility\n         of public or private keys, then refer to the Oracle Clusterware\n         documentation to configure SSH manually on the cluster nodes."}},
{"0603",
new String[] {
/* TEXT */                                    "The first two reports specified in the comma-separated list of reports \"{0}\" will be considered for comparison.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0611",
new String[] {
/* TEXT */                                    "IP addresses \"{0}\" of network interfaces \"{1}\" on the node \"{2}\" conflicted with High Availability IP (HAIP) usage.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated network interfaces had IP addresses in the range\n         169.254.0.0/19 with netmask 255.255.224.0, the range used\n         by HAIP which can create routing conflicts.",
/* ACTION */                                  "*Action: Ensure that there are no IP addresses in the range 169.254.0.0/19\n         on any network interfaces."}},
{"0612",
new String[] {
/* TEXT */                                    "GIMR is not online.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         Grid Infrastructure Management Repository (GIMR) was not\n         online.",
/* ACTION */                                  "*Action: Ensure that the GIMR is enabled and running for the Oracle\n         Clusterware upgrade operation to succeed and retry the\n         operation."}},
{"0615",
new String[] {
/* TEXT */                                    "Path existence, ownership, permissions and attributes",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0616",
new String[] {
/* TEXT */                                    "Verifies the existence, ownership, permissions and attributes of a path",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0621",
new String[] {
/* TEXT */                                    "vital health checks",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0622",
new String[] {
/* TEXT */                                    "operating system upgrade checks",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0623",
new String[] {
/* TEXT */                                    "container host checks",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0624",
new String[] {
/* TEXT */                                    "Detected \"{0}\" container manager configured on the host.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0650",
new String[] {
/* TEXT */                                    "Network connectivity",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0651",
new String[] {
/* TEXT */                                    "This task verifies the network connectivity in repeated manner",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0652",
new String[] {
/* TEXT */                                    "Ping connectivity",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0653",
new String[] {
/* TEXT */                                    "TCP connectivity",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0654",
new String[] {
/* TEXT */                                    "Multicast connectivity",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0655",
new String[] {
/* TEXT */                                    "Iteration",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0656",
new String[] {
/* TEXT */                                    "User with root privileges attempted to perform Configuration Verification Utility operation.",
/* CAUSE */                                   "*Cause: User with root privileges attempted an operation which is not\n         supported to be performed as a root user.",
/* ACTION */                                  "*Action: Retry the operation with a non-root user."}},
{"0657",
new String[] {
/* TEXT */                                    "Software checks for software home \"{0}\" with software owner \"{1}\" is performed by user \"{2}\" with insufficient privileges.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         software checks for the indicated software home were not\n         performed by the indicated software owner.",
/* ACTION */                                  "*Action: Ensure that the operation is performed by the indicated\n         software owner."}},
{"0660",
new String[] {
/* TEXT */                                    "Oracle Virtual Machine (OVM) resource",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0661",
new String[] {
/* TEXT */                                    "Verifies the Oracle Virtual Machine (OVM) resources",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0662",
new String[] {
/* TEXT */                                    "VM resources exist which are registered with Oracle Virtual Machine Manager (OVMM)",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) determined that there were\n         Oracle Virtual Machine resources registered which were no longer\n         supported.",
/* ACTION */                                  "*Action: Remove all the Oracle Virtual Machine resources of type\n         'ora.vm.type' with the command 'srvctl remove vm' and retry\n         the upgrade. Run 'srvctl config vm' command to find all the\n         configured Virtual Machine (VM) resources."}},
{"0663",
new String[] {
/* TEXT */                                    "Oracle Clusterware software patch level \"{0}\" value in Oracle Cluster Registry (OCR) does not match the value \"{1}\" in Oracle Local Registry (OLR) on node \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) found that the indicated\n         Oracle Clusterware software patch level values in OCR and OLR\n         did not match. The patching operation was either in progress or\n         not complete on the indicated node.",
/* ACTION */                                  "*Action: Complete the patching operation to ensure the consistency of\n         Oracle Clusterware software patch level and retry the\n         operation."}},
{"0664",
new String[] {
/* TEXT */                                    "Oracle Clusterware active patch level \"{0}\" does not match release patch level \"{1}\" on node \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) found that the indicated\n         Oracle Clusterware active patch level did not match the indicated\n         release patch level on the indicated node. The patching operation\n         was either in progress or not complete on the indicated node",
/* ACTION */                                  "*Action: Complete the patching operation to ensure the consistency of\n         Oracle Clusterware release patch level and retry the operation."}},
{"0665",
new String[] {
/* TEXT */                                    "Oracle Clusterware upgrade state is not NORMAL. [Found = \"{0}\"]",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) pre-check found that\n         Oracle Clusterware was in the middle of an upgrade with the\n         indicated state.",
/* ACTION */                                  "*Action: Use the command ''crsctl query crs activeversion -f'' to check the\n         upgrade state of the cluster. If the cluster is not intended to\n         be in the middle of an upgrade, then complete the operation to\n         ensure that the cluster is in NORMAL state and retry the operation."}},
{"0666",
new String[] {
/* TEXT */                                    "No swap devices configured on node \"{0}\"",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that\n         swap devices were not configured on the indicated node.",
/* ACTION */                                  "*Action: Ensure that swap devices configured on the indicated node\n         to get the swap space information."}},
{"0667",
new String[] {
/* TEXT */                                    "SPFILE \"{0}\" and SPFILE backup \"{1}\" for ASM are on the same Oracle ASM disk group.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) check found that the\n         indicated ASM SPFILE backup file was on the same Oracle ASM\n         disk group as the SPFILE.",
/* ACTION */                                  "*Action: Ensure that the ASM SPFILE backup is on a different\n         Oracle ASM disk group than the SPFILE."}},
{"0668",
new String[] {
/* TEXT */                                    "Version consistency check failed for OPatch utility of the software home \"{0}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) check found that the\n         version of OPatch utility was not consistent across the cluster.",
/* ACTION */                                  "*Action: Refer to accompanying messages for node-wise information of OPatch\n         utility version. Ensure that the OPatch utility version is\n         consistent across the cluster."}},
{"0669",
new String[] {
/* TEXT */                                    "OPatch version on nodes \"{0}\" is \"{1}\".",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0670",
new String[] {
/* TEXT */                                    "OPatch utility version consistency",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0671",
new String[] {
/* TEXT */                                    "checks the consistency of OPatch utility version across the cluster",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0672",
new String[] {
/* TEXT */                                    "Software Patch Level(OCR)",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0673",
new String[] {
/* TEXT */                                    "Software Patch Level(OLR)",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0674",
new String[] {
/* TEXT */                                    "Release Patch Level",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0675",
new String[] {
/* TEXT */                                    "Oracle Clusterware active patch level is \"{0}\".",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0676",
new String[] {
/* TEXT */                                    "The state of the Oracle ASM cluster is not as expected to allow patch operation. [Expected = \"{0}\" ; Found = \"{1}\"]",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) pre-check found that\n         Oracle ASM cluster was in the middle of some other operation\n         with the indicated state. A patch application could not be\n         performed in the indicated state.",
/* ACTION */                                  "*Action: Use the command ''asmcmd showclusterstate'' to check the state\n         of the cluster. Complete the Oracle ASM operation with the\n         indicated state to ensure that Oracle ASM cluster is in\n         NORMAL state and retry the operation."}},
{"0677",
new String[] {
/* TEXT */                                    "Grid Infrastructure Management Repository",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0678",
new String[] {
/* TEXT */                                    "This task verifies Grid Infrastructure Management Repository configuration.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0679",
new String[] {
/* TEXT */                                    "Grid Infrastructure Management Repository validation failed on node \"{0}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) found that\n         Oracle GIMR was not configured properly.",
/* ACTION */                                  "*Action: Examine the accompanying error messages for more details\n         and fix the issues identified. Use the command\n         ''mgmtca validateGIMR -report'' to validate the configuration\n         and retry the operation."}},
{"0680",
new String[] {
/* TEXT */                                    "The socket send buffer size could not be set to the value of \"{0}\" bytes on the container node \"{1}\", maximum allowed send buffer size on this container node is \"{2}\" bytes.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) pre-check found that the\n         socket send buffer size could not be set to the indicated value\n         on the identified container node.",
/* ACTION */                                  "*Action: The container node may not control the value in its namespace and\n         hence the required send buffer size may be configured by setting the\n         wmem_max kernel parameter from the Linux host of the container."}},
{"0681",
new String[] {
/* TEXT */                                    "The socket send buffer default size is not set to the minimum expected value on the container node \"{0}\". [Expected = \"{1}\" bytes ; Found = \"{2}\" bytes]",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) pre-check found that the\n         default value of socket send buffer size was not be set to the\n         indicated minimum expected value on the identified container node.",
/* ACTION */                                  "*Action: The container node may not control the value in its namespace and\n         hence the required send buffer size may be configured by setting the\n         wmem_default kernel parameter from the Linux host of the container."}},
{"0682",
new String[] {
/* TEXT */                                    "The socket receive buffer size could not be set to the value of \"{0}\" bytes on the container node \"{1}\", maximum allowed send buffer size on this container node is \"{2}\" bytes.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) pre-check found that the\n         socket receive buffer size could not be set to the indicated value\n         on the identified container node.",
/* ACTION */                                  "*Action: The container node may not control the value in its namespace and\n         hence the required send buffer size may be configured by setting the\n         rmem_max kernel parameter from the Linux host of the container."}},
{"0683",
new String[] {
/* TEXT */                                    "The socket receive buffer default size is not set to the minimum expected value on the container node \"{0}\". [Expected = \"{1}\" bytes ; Found = \"{2}\" bytes]",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) pre-check found that the\n         default value of socket receive buffer size was not be set to the\n         indicated minimum expected value on the identified container node.",
/* ACTION */                                  "*Action: The container node may not control the value in its namespace and\n         hence the required send buffer size may be configured by setting the\n         rmem_default kernel parameter from the Linux host of the container."}},
{"0684",
new String[] {
/* TEXT */                                    "AutoUpgrade pre-upgrade checks",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0685",
new String[] {
/* TEXT */                                    "This task runs AutoUpgrade pre-upgrade checks.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0686",
new String[] {
/* TEXT */                                    "AutoUpgrade check \"{0}\" failed.",
/* CAUSE */                                   "*Cause: The specified AutoUpgrade check failed during the pre-upgrade\n         checks.",
/* ACTION */                                  "*Action: Examine the accompanying error messages for more details, fix the\n         issues identified and retry the operation."}},
{"0695",
new String[] {
/* TEXT */                                    "Swap size is enabled and set to \"{0}\" on kubernetes container host \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) pre-check found that the\n         specified kubernetes container host had swap size enabled.",
/* ACTION */                                  "*Action: Swap size must be disabled on the kubernetes container host.\n         To disable swap space on the container host issue command\n         ''sudo swapoff -a'' as root user."}},
{"0696",
new String[] {
/* TEXT */                                    "Datapatch sanity checks",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0697",
new String[] {
/* TEXT */                                    "This task runs datapatch pre-patch checks.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0698",
new String[] {
/* TEXT */                                    "Datapatch check \"{0}\" failed.",
/* CAUSE */                                   "*Cause: The specified Datapatch check failed during the pre-patch\n         checks.",
/* ACTION */                                  "*Action: Examine the accompanying error messages for more details, fix the\n         issues identified and retry the operation."}},
{"0700",
new String[] {
/* TEXT */                                    "Oracle High availability managed resource \"{0}\" is found in state \"{1}\" but is expected to be in state \"{2}\" on node \"{3}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the indicated\n         resource was not in an ONLINE state on the identified node.",
/* ACTION */                                  "*Action: Ensure that the indicated resource is enabled and is in an ONLINE\n         state for stable behavior of the Oracle Clusterware functionality."}},
{"0730",
new String[] {
/* TEXT */                                    "Oracle Autonomous Health Framework service existence",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0731",
new String[] {
/* TEXT */                                    "This task checks if Oracle Autonomous Health Framework service is configured.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0732",
new String[] {
/* TEXT */                                    "Oracle Autonomous Health Framework service resource \"{0}\" is not configured.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) identified the specified\n         Oracle Autonomous Health Framework service resource was\n         not configured.",
/* ACTION */                                  "*Action: Ensure that the Oracle Autonomous Health Framework service cluster\n         and its resource is configured."}},
{"0733",
new String[] {
/* TEXT */                                    "Failed to check the existence of Oracle Autonomous Health Framework service resource \"{0}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) failed to determine the\n         existence of the specified Oracle Autonomous Health Framework\n         service resource.",
/* ACTION */                                  "*Action: Ensure that the Oracle Autonomous Health Framework service cluster\n         and its resource is configured and running.\n         Examine the accompanying error messages and resolve the identified\n         issues."}},
{"0750",
new String[] {
/* TEXT */                                    "Policy managed databases",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0751",
new String[] {
/* TEXT */                                    "This task checks if policy managed databases are configured during upgrade.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0752",
new String[] {
/* TEXT */                                    "Checking policy managed databases",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0753",
new String[] {
/* TEXT */                                    "Policy managed database \"{0}\" was found configured from Oracle Home \"{1}\" and is not supported from the target release of the Oracle Clusterware",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) identified the indicated\n         policy managed database configured from the specified home which was\n         not supported by the target release of the Oracle Clusterware.",
/* ACTION */                                  "*Action: Ensure that the identified policy managed database is converted\n         to an administrator managed database before proceeding to\n         upgrade the Oracle Clusterware home."}},
{"0754",
new String[] {
/* TEXT */                                    "Checking configured policies",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0755",
new String[] {
/* TEXT */                                    "Policy \"{0}\" was found configured and is not supported from the target release of the Oracle Clusterware",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) identified the indicated\n         policy configured, which was not supported by the target release\n         of the Oracle Clusterware.",
/* ACTION */                                  "*Action: Ensure that the identified policy is deleted using\n         ''crsctl delete policy <name>'' command before proceeding to\n         upgrade the Oracle Clusterware home."}},
{"0756",
new String[] {
/* TEXT */                                    "Checking server pools configured for the policy managed databases",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0757",
new String[] {
/* TEXT */                                    "Server pool \"{0}\" was found configured and is not supported from the target release of the Oracle Clusterware",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) identified the indicated\n         server pool configured, which was not supported by the target\n         release of the Oracle Clusterware.",
/* ACTION */                                  "*Action: Ensure that the identified server pool is deleted using\n         ''crsctl delete sp <name>'' command before proceeding to\n         upgrade the Oracle Clusterware home."}},
{"0979",
new String[] {
/* TEXT */                                    "CVU destination directory path \"{0}\" is shared on nodes \"{1}\"",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated directory path was shared between the indicated nodes.",
/* ACTION */                                  "*Action: Ensure that the indicated directory path is not shared between\n         the identified nodes or select a different CVU destination\n         location which is not shared."}},
{"0980",
new String[] {
/* TEXT */                                    "The executable file \"{0}\" with ownership \"{1}\" did not match the expected ownership \"{2}\" on node \"{3}\"",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) check found that the\n         indicated file being executed did not have correct ownership.",
/* ACTION */                                  "*Action: Examine the accompanying error messages for more details.\n         An alternate work area location may be selected by updating the\n         CV_DESTLOC property inside the cvu_config file in the software home\n         cv/admin/ directory."}},
{"0981",
new String[] {
/* TEXT */                                    "Choose a different work area by updating the CV_DESTLOC property inside the cv/cvadmin/cvu_config file in the software home directory",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0982",
new String[] {
/* TEXT */                                    "The executable path \"{0}\" is a filesystem symbolic link and not a regular file on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated path was not a regular file but a filesystem symbolic\n         link on the identified node.",
/* ACTION */                                  "*Action: Examine the accompanying error messages for more details.\n         An alternate work area location may be selected by updating the\n         CV_DESTLOC property inside the cvu_config file in the software home\n         cv/admin/ directory."}},
{"0990",
new String[] {
/* TEXT */                                    "Refer to My Oracle Support notes \"{0}\" for more details regarding this verification check.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0991",
new String[] {
/* TEXT */                                    "Refer to My Oracle Support notes \"{0}\" for more details regarding errors \"{1}\".",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0995",
new String[] {
/* TEXT */                                    "Initializing ...",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"0997",
new String[] {
/* TEXT */                                    "Some of the verification checks will be skipped due to unavailability of required software in the specified destination CRS home path \"{0}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) check found that the\n         indicated destination CRS home location was either an empty\n         directory or did not contain all of the required software bits.",
/* ACTION */                                  "*Action: Ensure that the specified destination CRS home directory is complete\n         and is an up-to-date copy of the targeted version of CRS home."}},
{"0998",
new String[] {
/* TEXT */                                    "Selected trace location \"{0}\" does not meet the minimum requirement.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) check found that the\n         indicated trace location did not meet the minimum prerequisites.",
/* ACTION */                                  "*Action: Examine the accompanying error messages for more details.\n         An alternate trace location may be selected by setting an\n         environment variable CV_TRACELOC to any writable directory with\n         sufficient free space."}},
{"0999",
new String[] {
/* TEXT */                                    "This standalone version of CVU is \"{0}\" days old. The latest release of standalone CVU can be obtained from the Oracle support site. Refer to MOS note 2731675.1 for more details.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1000",
new String[] {
/* TEXT */                                    "This software is \"{0}\" days old. It is a best practice to update the CRS home by downloading and applying the latest release update. Refer to MOS note 756671.1 for more details.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1001",
new String[] {
/* TEXT */                                    "Failed to update the current clock source using command \"{0}\" on node \"{1}\". Detailed error: {2}",
/* CAUSE */                                   "*Cause: An attempt to update the current clock source with the indicated\n         command failed on the indicated node.",
/* ACTION */                                  "*Action: Examine the accompanying error messages for details and also ensure\n         that the command executable exists at the identified path and the\n         privilege delegation method used to run this command is run with\n         correct credentials."}},
{"1002",
new String[] {
/* TEXT */                                    "Parameter \"UsePAM\" set to \"no\" in the SSH daemon configuration file \"{0}\" on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the secure\n         shell (SSH) daemon configuration file was updated to not use the\n         Pluggable Authentication Module (PAM) on the indicated node. The\n         shell limits from the limits.conf file would not be in effect if\n         PAM authentication is disabled instead, the default SSH daemon\n         shell limits would be in effect.",
/* ACTION */                                  "*Action: Ensure that PAM authentication is enabled by setting the parameter\n         ''UsePAM'' to ''yes'' in the indicated file on the indicated node to\n         enforce the shell limits from the limits.conf file and retry the\n         fixup operation."}},
{"1003",
new String[] {
/* TEXT */                                    "CVU automated fix up operation failed in the cluster.",
/* CAUSE */                                   "*Cause: An attempt to perform the Configuration Verification Utility (CVU)\n         automated fix up operation failed.",
/* ACTION */                                  "*Action: Examine the accompanying error message for details, resolve\n         issues identified and retry the operation. To retry the\n         automated fixup operation, stop and start the CVU resource\n         using 'srvctl stop cvu' and 'srvctl start cvu' commands."}},
{"1004",
new String[] {
/* TEXT */                                    "Failed to generate the fix up data for the failed tasks.",
/* CAUSE */                                   "*Cause: An attempt to generate the fix up data was failed during Cluster\n         Verification Utility (CVU) automated fix up operation.",
/* ACTION */                                  "*Action: Examine the accompanying error message for details, resolve\n         issues identified and retry the operation. To retry the\n         automated fixup operation, stop and start the CVU resource\n         using 'srvctl stop cvu' and 'srvctl start cvu' commands."}},
{"1005",
new String[] {
/* TEXT */                                    "CVU automated fix up summary results",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1006",
new String[] {
/* TEXT */                                    "Restart Oracle High Availability Services for the fix-up operations to be effective.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1501",
new String[] {
/* TEXT */                                    "The location \"{0}\" for stand alone pluggable CVU home is not suitable to use.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated location did not contain the required software or\n         the CVU software version was not supported.",
/* ACTION */                                  "*Action: Ensure that the specified location contains the complete bits of\n         CVU software in unzipped form and the CVU software version is\n         greater than or equal to the current Grid Infrastructure software\n         version."}},
{"1502",
new String[] {
/* TEXT */                                    "failed to run the cluster verification checks from the stand alone pluggable CVU home location \"{0}\"",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the cluster\n         verification checks could not be performed from the specified\n         location.",
/* ACTION */                                  "*Action: Ensure that the specified location contains the complete bits of\n         CVU software in unzipped form and the CVU software version is\n         greater than or equal to the current Grid Infrastructure software\n         version. Examine the accompanying messages, resolve the issues,\n         and retry the operation."}},
{"1503",
new String[] {
/* TEXT */                                    "failed to run the cluster verification check \"{0}\" from the stand alone pluggable CVU home location \"{1}\"",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated cluster verification check could not be performed\n         from the specified location.",
/* ACTION */                                  "*Action: Ensure that the specified location contains the complete bits of\n         CVU software in unzipped form and the CVU software version is\n         greater than or equal to the current Grid Infrastructure software\n         version. Examine the accompanying messages, resolve the issues,\n         and retry the operation."}},
{"1504",
new String[] {
/* TEXT */                                    "Resource",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1505",
new String[] {
/* TEXT */                                    "Oracle Database \"{0}\" version \"{1}\" is lower than the minimum compatible version \"{2}\" for target release version \"{3}\" of Oracle Clusterware.",
/* CAUSE */                                   "*Cause: The specified database was found to be not compatible with the\n         target release of Oracle Clusterware.",
/* ACTION */                                  "*Action: Upgrade the specified database to a compatible version and retry\n         Oracle Clusterware upgrade."}},
{"1506",
new String[] {
/* TEXT */                                    "failed to perform the Oracle Database version compatibility check",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) upgrade prerequisite checks\n         failed to determine the compatibility of configured Oracle Databases\n         with target release of the Oracle Clusterware.",
/* ACTION */                                  "*Action: Examine the accompanying messages, resolve the issues,\n         and retry the operation."}},
{"1507",
new String[] {
/* TEXT */                                    "ORAchk/EXAchk checks are skipped.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) could not determine\n         the location of ORAchk/EXAchk utility to perform the checks.",
/* ACTION */                                  "*Action: If the ORAchk/EXAchk checks are required to be performed as part\n         of the Configuration Verification Utility checks, then refer to the\n         Oracle documentation to setup Autonomous Health Framework.\n         Alternatively, the existing ORAchk/EXAchk utility location can\n         be specified using the option \"-orachk_loc <location>\"."}},
{"1508",
new String[] {
/* TEXT */                                    "Oracle Clusterware home \"{0}\" is not present in the inventory \"{1}\" on node \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility determined that the\n         indicated software home was not listed in the inventory file\n         on the indicated node.",
/* ACTION */                                  "*Action: Refer to My Oracle Support note 1053393.1 for more\n         information regarding this requirement."}},
{"1509",
new String[] {
/* TEXT */                                    "Error copying inventory file \"{0}\" from node \"{1}\" to node \"{2}\".",
/* CAUSE */                                   "*Cause: The indicated file could not be copied from the indicated\n         source node to the destination node.",
/* ACTION */                                  "*Action: Examine the accompanying error message for details."}},
{"1512",
new String[] {
/* TEXT */                                    "Unable to create the directory \"{0}\"",
/* CAUSE */                                   "*Cause: An attempt to create the directory specified failed\n         on local node.",
/* ACTION */                                  "*Action: Ensure that the user running CVU has read and write\n         access to the specified directory, or specify a\n         different directory using the CV_DESTLOC property in the\n         cv/admin/cvu_config file under the software home directory."}},
{"1513",
new String[] {
/* TEXT */                                    "CRS Home does not exist at path \"{0}\" on the node \"{1}\"",
/* CAUSE */                                   "*Cause: CRS Home was absent at path on the indicated node.",
/* ACTION */                                  "*Action: Ensure that the install of CRS has completed successfully\n         and the CRS home is setup correctly."}},
{"1510",
new String[] {
/* TEXT */                                    "User name \"{0}\" contains a space character.",
/* CAUSE */                                   "*Cause:  The indicated user name had a space character in it.\n         User names containing spaces are not supported by Oracle\n         Clusterware and Oracle Database software.",
/* ACTION */                                  "*Action: Install using an account whose user name does not contain a space character."}},
{"1511",
new String[] {
/* TEXT */                                    "Group name \"{0}\" contains a space character.",
/* CAUSE */                                   "*Cause:  The indicated group name had a space character in it.\n         Group names containing spaces are not supported by Oracle\n         Clusterware and Oracle Database software.",
/* ACTION */                                  "*Action: Install using an account whose primary group does not contain a space character."}},
{"1520",
new String[] {
/* TEXT */                                    "File system path \"{0}\" mounted at \"{1}\" from file system \"{2}\" does not have sufficient free inodes on node \"{3}\". [Required = \"{4}\" ; Found = \"{5}\"]",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that\n         the indicated file system did not have sufficient free inodes.",
/* ACTION */                                  "*Action: Ensure that the indicated file system path has free inodes, the\n         inodes can be freed by performing a file clean up operation at the\n         indicated location. Check the Operating System documentation for\n         more details regarding freeing inode usage."}},
{"1525",
new String[] {
/* TEXT */                                    "Node name \"{0}\" is not registered in the known_hosts file \"{1}\" on node \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that\n         the indicated node name was not registered in the known_hosts file\n         on the indicated node. The indicated node name is required to be\n         registered in the known_hosts file for passwordless SSH user\n         equivalence.",
/* ACTION */                                  "*Action: Ensure that the known_hosts file on the indicated node contains\n         an entry for the indicated node name. On UNIX platform\n         ''ssh <node name>'' can be issued by the current user to register the\n         node name in the known_hosts file."}},
{"1526",
new String[] {
/* TEXT */                                    "Node name \"{0}\" is not registered in the known_hosts file \"{1}\" on node \"{2}\", found \"{3}\" registered for the node.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that\n         the indicated node name was not registered in the node name form\n         in the known_hosts file on the indicated node. The node name was\n         registered in indicated form which is either fully qualified domain\n         name or an IP address of the node. The indicated node name is required\n         to be registered without domain name in the known_hosts file for\n         passwordless SSH user equivalence.",
/* ACTION */                                  "*Action: Ensure that the known_hosts file on the indicated node contains\n         an entry for the indicated node name without the domain name.\n         On UNIX platform ''ssh <node name>'' can be issued by the current\n         user to register the node name in the known_hosts file."}},
{"1527",
new String[] {
/* TEXT */                                    "Verifying Best Practices",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1528",
new String[] {
/* TEXT */                                    "Best practices verification checks are not applicable.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1530",
new String[] {
/* TEXT */                                    "GIPCHA Connectivity",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1531",
new String[] {
/* TEXT */                                    "Verifies the Grid Inter Process Communication High Availability (GIPCHA) connectivity between the cluster nodes",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1532",
new String[] {
/* TEXT */                                    "Grid Inter Process Communication High Availability (GIPCHA) connectivity failed between two or more cluster nodes.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         GIPCHA connectivity check failed.",
/* ACTION */                                  "*Action: Examine the accompanying messages, resolve the issues,\n         and retry the operation."}},
{"1533",
new String[] {
/* TEXT */                                    "GIPCHA connectivity",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1534",
new String[] {
/* TEXT */                                    "Peer nodes",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1535",
new String[] {
/* TEXT */                                    "invalid request for SCAN component check from the Oracle Clusterware home \"{0}\" which is not enabled to configure an Oracle RAC database",
/* CAUSE */                                   "*Cause: SCAN component verification was requested from the Oracle\n         Clusterware home which was not enabled to configure an Oracle\n         RAC database.",
/* ACTION */                                  "*Action: Request the SCAN component verification from the RAC enabled\n         Oracle Clusterware home or omit the request for SCAN verification."}},
{"1536",
new String[] {
/* TEXT */                                    "More than one instance of \"{0}\" process running on node \"{1}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that\n         multiple instances of the indicated process is running on the\n         indicated node.",
/* ACTION */                                  "*Action: Ensure that no more than one instance of indicated process running\n         on the indicated node. Kill all the instances of indicated process\n         before re-attempting to start the HA or CRS stack. Refer to MOS\n         note 2120502.1 for more details."}},
{"1537",
new String[] {
/* TEXT */                                    "Oracle Net Services configuration",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1538",
new String[] {
/* TEXT */                                    "Verifies the Oracle Net Services configuration",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1539",
new String[] {
/* TEXT */                                    "The path \"{0}\" specified for parameter \"{1}\" in configuration file \"{2}\" for the database \"{3}\" on node \"{4}\" is not accessible.",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) prerequiste checks for\n         patching determined that the indicated path is not accessible on\n         the indicated node.",
/* ACTION */                                  "*Action: Ensure that the path specified in the indicated configuration\n         file is present and accessible on the indicated node and retry\n         the operation."}},
{"1540",
new String[] {
/* TEXT */                                    "The network interface names \"{0}\" have more than the allowed length of {1} characters on node \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         indicated network interface names have more than the allowed\n         character length on the indicated node. Network interface names\n         longer than the maximum allowed length lead to failure in starting\n         IP addresses on those interfaces.",
/* ACTION */                                  "*Action: Rename the indicated network interface names to within the maximum\n         length on the indicated node."}},
{"1541",
new String[] {
/* TEXT */                                    "Multiple IP addresses \"{0}\" are configured for the host name \"{1}\" inside /etc/hosts file on node \"{2}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that\n         more than one IP address is configured for the indicated host\n         name inside the /etc/hosts file on the indicated node.",
/* ACTION */                                  "*Action: Ensure that single IP address is configured for the indicated\n         host name inside the /etc/hosts file on the indicated node."}},
{"1542",
new String[] {
/* TEXT */                                    "Rule: ",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1543",
new String[] {
/* TEXT */                                    "Action: ",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1544",
new String[] {
/* TEXT */                                    "Grid Infrastructure Management Repository cleanup",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1545",
new String[] {
/* TEXT */                                    "This task verifies the cleanup of Grid Infrastructure Management Repository configuration.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1546",
new String[] {
/* TEXT */                                    "Grid Infrastructure Management Repository database resource is configured in the source CRS home \"{0}\".",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         Grid Infrastructure Management Repository (GIMR) database resource\n         configuration exists in the indicated source CRS home. Starting\n         with Oracle Database 23c, GIMR database is not supported.",
/* ACTION */                                  "*Action: Ensure that the Grid Infrastructure Management Repository database\n         is deleted completely from the indicated source CRS home using the\n         commands ''srvctl stop mgmtdb -f; srvctl remove mgmtdb -f'' or run\n         the command ''<DEST_GI_HOME>/crs/install/reposScript.sh\n         -export_dir=\"location for export\"'' from the destination CRS home\n         and retry the operation. Refer to My Oracle Support note 2972418.1\n         for more details."}},
{"1547",
new String[] {
/* TEXT */                                    "Found more than 20 occurrences of errors reported with IDs \"{0}\" during CVU resource health check run. Writing only first 20 occurrences of these errors into an alert log. Run ''<ORACLE_HOME>/bin/cluvfy comp healthcheck'' command to get all the errors.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1548",
new String[] {
/* TEXT */                                    "Nodes \"{0}\" are not valid cluster nodes.",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) determined that the nodes\n         indicated are not part of the cluster.",
/* ACTION */                                  "*Action: Use the command olsnodes to display the cluster members.\n         Specify only nodes that are cluster members and retry the operation."}},
{"1549",
new String[] {
/* TEXT */                                    "zero-downtime Oracle Grid Infrastructure patching prechecks",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1550",
new String[] {
/* TEXT */                                    "This task verifies readiness of Oracle Clusterware for zero-downtime patching.",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1551",
new String[] {
/* TEXT */                                    "Root checks",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1552",
new String[] {
/* TEXT */                                    "Additional Error Details:",
/* CAUSE */                                   "*Cause:",
/* ACTION */                                  "*Action:"}},
{"1553",
new String[] {
/* TEXT */                                    "failed to retrieve the networks classified \"{0}\" for node \"{1}\"",
/* CAUSE */                                   "*Cause: The Configuration Verification Utility (CVU) determined that the\n         list of networks with the indicated classification cannot be\n         retrieved.",
/* ACTION */                                  "*Action: Ensure that the network classifications are properly configured\n         using ''oifcfg''."}},
{"1554",
new String[] {
/* TEXT */                                    "Failure to verify the equivalence for user \"{0}\" from node \"{1}\" to nodes \"{2}\"",
/* CAUSE */                                   "*Cause: Configuration Verification Utility (CVU) determined that an error\n         is occurring while verifying user equivalence between the indicated\n         cluster nodes. The accompanying messages provide detailed\n         information about the cause of failure.",
/* ACTION */                                  "*Action: Resolve the problems described in the accompanying messages and\n         retry the operation. The command\n         ''cluvfy comp admprv -o user_equiv'' with the ''-fixup'' option can be\n         used to set up the user equivalence. A password is required."}},
{"99999",
new String[] {
/* TEXT */                                    "Dummy message",
/* CAUSE */                                   "Cause",
/* ACTION */                                  "Action"}},
/* END ERROR CODES AND MESSAGE TEXT */
  };
}
