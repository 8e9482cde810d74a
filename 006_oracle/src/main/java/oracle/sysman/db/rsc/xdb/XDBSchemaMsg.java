package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * Default (English) texts of the XML schema pages, which the table pages also show for tables of
 * XMLType (Table.getXDBSchemaMSGBundle).
 */
public class XDBSchemaMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /** The keys come with the pages that read them. */
  static final Object[][] contents = {
  };
}
