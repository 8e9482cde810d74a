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

  static final Object[][] contents =
  {
    { "EUS_ERROR_TEXT", " failed" },
    { "EUS_SUCCESSFUL_TEXT", " succeeded" },
    { "EUS_MAPPING_TYPE_ENTRY", "Entry" },
    { "EUS_MAPPING_TYPE_SUBTREE", "Subtree" },
    { "EUS_MAPPING_TYPE_DATABASE", "Database" },
    { "EUS_MAPPING_TYPE_DOMAIN", "Domain" },
  };
}
