package oracle.sysman.emo.dist.streams;

/**
 * The page's view of the schemas that a global rule excludes (SchemaDataSource).
 */
public class SchemaUIDataSource extends LovUIDataSource
{
  public SchemaUIDataSource(SchemaDataSource ds, String path, String tname, String ttype)
  {
    super(ds, path, tname, ttype, "excludeSchemaDataSource", "ListSchema", "Schema", "globalRule", "tablerow", 1);
  }
}
