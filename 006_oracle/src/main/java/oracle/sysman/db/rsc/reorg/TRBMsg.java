/*
 * Maps the numbered messages of the generated reorganization script to their default English
 * texts, which ListResourceBundle takes through getContents.
 */
package oracle.sysman.db.rsc.reorg;

import java.util.ListResourceBundle;

/**
 * Base bundle of the reorganization engine's generated script: its section headers and the
 * messages the script's procedures print while it runs.
 */
public class TRBMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are digit strings, so a lookup must pass "6005", not the number 6005. Numbers 6014 to
   * 6021 have no row here, so asking for them throws MissingResourceException unless a parent
   * bundle has them. Texts that end in a space, such as 6005 and 6022 to 6028, are prefixes that
   * read correctly only with a name appended, e.g. "Executing as user: " plus HR.
   */
  static final Object[][] contents = {
    { "6001", "Reorganization script: prologue" },
    { "6002", "Reorganization script: main body" },
    { "6003", "Starting reorganization" },
    { "6004", "Completed reorganization" },
    { "6005", "Executing as user: " },
    { "6006", "Copying data" },
    { "6007", "Copying data with LONG columns" },
    { "6008", "Copying data failed" },
    { "6009", "Starting cleanup of the reorganization" },
    { "6010", "Cleaning up" },
    { "6011", "Cleanup completed" },
    { "6012", "Dropping the reorganization's procedures" },
    { "6013", "Dropped the reorganization's procedures" },
    { "6022", "The DBA role is not granted to user " },
    { "6023", "The script needs the DBA role to run all of its steps." },
    { "6024", "Grant the DBA role to the user, or run the script as a user who has it." },
    { "6025", "Error reading this script's step from the checkpoint table " },
    { "6026", "Error accessing the checkpoint table " },
    { "6027", "Error removing this script's entry from the checkpoint table " },
    { "6028", "No entry of this script was updated: " },
    { "6029", "Processing a grant" },
    { "6030", "Error executing the step" },
  };
}
