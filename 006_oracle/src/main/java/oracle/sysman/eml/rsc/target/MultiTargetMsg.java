package oracle.sysman.eml.rsc.target;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the multi-target messages, the keys that the pages in the build read;
 * the translations (MultiTargetMsg_de, ...) fall back to it.
 */
public class MultiTargetMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "EXAMINE_AND_CORRECT", "Examine and correct the following errors, then retry the operation:" },
    { "EXECUTE_CMD_CRUMB", "Execute Host Command" },
  };
}
