/*
 * Supplies the ASM clean's message texts by key through the standard resource-bundle lookup; texts
 * holding {0} expect one value filled in by the caller.
 */
package oracle.sysman.assistants.util.deconfig;

import java.util.ListResourceBundle;

/**
 * The deconfiguration's messages (English), those of the ASM clean (USMCleanConfig).
 */
public class DeconfigMessage extends ListResourceBundle
{
  /**
   * Each row is a key followed by its text; lookups match the key exactly, so a renamed key must
   * be renamed wherever it is requested.
   */
  private static final Object[][] contents =
  {
    { "MSG_ASM_LOG_LOCATION", "ASM de-configuration trace file location: {0}" },
    { "MSG_ASM_CLEANUP_START", "ASM cleanup started" },
    { "MSG_ASM_CLEANUP_END", "ASM cleanup finished" },
    { "MSG_ASM_CREATE_CLEAN_SUCCESS", "ASM configuration was removed successfully" },
    { "MSG_ASM_CREATE_CLEAN_FAILED", "Failed to remove the ASM configuration" },
    { "MSG_UNABLE_TO_REMOVE_ASM", "Unable to remove ASM" },
    { "MSG_DBS_USING_ASM", "Databases are using ASM: {0}" },
    { "MSG_UNABLE_TO_CHANGE_OH_ASM", "Unable to change the home of the ASM resource" },
  };

  public Object[][] getContents()
  {
    // The shared array itself is returned, and the bundle reads it once to build its lookup table.
    return contents;
  }
}
