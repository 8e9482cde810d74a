package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;

/**
 * The table of schema objects that a search found (SchemaObject.getSchemaObjectDS), as a page
 * lists it for the user to pick one.
 */
public class SchemaObjectUIDataSource extends SimpleTableUIDataSource
{
  public SchemaObjectUIDataSource(TwoDDataSource dataSource)
  {
    super(dataSource);
  }
}
