package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * The English texts of the XML DB repository events page.
 */
public class EventsMsg extends ListResourceBundle
{
  static final Object[][] contents =
  {
    { "REPOSITORY_EVENTS", "Repository Events" },
    { "DESCRIPTION", "Description" },
    { "SCHEMA", "Schema" },
    { "SOURCE", "Source" },
    { "LANGUAGE", "Language" },
    { "EVENTS", "Events" },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
