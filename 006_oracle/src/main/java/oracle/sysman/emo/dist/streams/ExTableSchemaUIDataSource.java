package oracle.sysman.emo.dist.streams;

/**
 * The page's view of the tables that the schema rules exclude (ExTableSchemaDataSource).
 */
public class ExTableSchemaUIDataSource extends LovUIDataSource
{
  public ExTableSchemaUIDataSource(ExTableSchemaDataSource ds, String path, String tname, String ttype)
  {
    super(ds, path, tname, ttype, "excludeTableSchemaRuleDataSource", "ListTable", "Table", "schemaRuleExcludeTable", "ExTableUIRow", 1);
  }
}
