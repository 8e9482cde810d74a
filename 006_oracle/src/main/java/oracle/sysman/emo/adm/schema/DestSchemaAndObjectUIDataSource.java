package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the objects found for a choice of a referred object (schema, name).
 */
public class DestSchemaAndObjectUIDataSource extends SimpleTableUIDataSource
{
  public DestSchemaAndObjectUIDataSource(DestSchemaAndObjectDataSource dataSource)
  {
    super(dataSource);
  }
}
