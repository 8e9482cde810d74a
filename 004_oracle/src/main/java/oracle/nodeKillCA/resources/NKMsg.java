/*
 * English texts of the node fencing assistant, held as a ListResourceBundle. Each key is the
 * number string of an NKMsgID, and each value is a three-element array of message, cause and
 * action, with an empty string where there is none. The %s placeholders are filled in order from
 * the arguments that come with the message, and the %n in the usage text gives a line break.
 */
package oracle.nodeKillCA.resources;

import java.util.ListResourceBundle;

/**
 * Texts of the node fencing configuration assistant, by message ID: {message, cause, action}.
 * The messages are format strings for String.format.
 */
public class NKMsg extends ListResourceBundle
{
  /**
   * Each key must equal an NKMsgID's getID(), such as "1005" for NO_ARGS; a key missing from this
   * table makes the lookup throw MissingResourceException. PROG_CRED and OP_FAILED take two
   * arguments in order, user then nodes or operation then node.
   */
  private static final Object[][] contents =
  {
    { NKMsgID.PROG_CRED.getID(), new String[] {
        "Setting the IPMI administrator \"%s\" on nodes %s", "", "" } },
    { NKMsgID.PROG_CHECK.getID(), new String[] {
        "Checking the IPMI baseboard management controller on nodes %s", "", "" } },
    { NKMsgID.PROG_SUCC.getID(), new String[] {
        "  %s: succeeded", "", "" } },
    { NKMsgID.PROG_FAIL.getID(), new String[] {
        "  %s: failed", "", "" } },
    { NKMsgID.OP_FAILED.getID(), new String[] {
        "The operation \"%s\" failed on node %s",
        "The clusterware control command reported an error on the node.",
        "Look at the error that follows, correct it and run the command again." } },
    { NKMsgID.NO_ARGS.getID(), new String[] {
        "No arguments were given", "", "Give an operation and a node list." } },
    { NKMsgID.INVALID_ARG.getID(), new String[] {
        "Invalid argument \"%s\"", "", "Use one of the arguments shown in the usage." } },
    { NKMsgID.MISSING_VALUE.getID(), new String[] {
        "The argument \"%s\" needs a value", "", "Give the value after the argument." } },
    { NKMsgID.NO_OPERATION.getID(), new String[] {
        "No operation was given", "", "Give -ipmiCredentials or -ipmiCheckBMC." } },
    { NKMsgID.TWO_OPERATIONS.getID(), new String[] {
        "Only one of -ipmiCredentials and -ipmiCheckBMC may be given", "", "" } },
    { NKMsgID.NO_NODELIST.getID(), new String[] {
        "The node list is missing or empty", "", "Give -nodeList <n1>,<n2>..." } },
    { NKMsgID.NO_PASSWORD.getID(), new String[] {
        "No IPMI password was entered", "", "Enter the IPMI administrator's password." } },
    { NKMsgID.PASSWORD_PROMPT.getID(), new String[] {
        "Enter the IPMI password of \"%s\": ", "", "" } },
    { NKMsgID.USAGE.getID(), new String[] {
        "ndfnceca configures node fencing through IPMI on the nodes of the cluster:%n"
        + "  -ipmiCredentials <IPMIuser>  stores the IPMI administrator and its password (asked for)%n"
        + "  -ipmiCheckBMC                checks the IPMI device of each node%n"
        + "  -nodeList <n1>,<n2>...       the nodes to work on", "", "" } },
  };

  /**
   * ListResourceBundle builds its lookup table from this array; the same array is returned each
   * time, so it must not be changed after loading.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
