package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/** Default (English) texts shared by the schema object pages and beans. */
public class SchemaMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"N_A", "n/a"},
    {"NEVER_ANALYZED", "Never Analyzed"},
  };
}
