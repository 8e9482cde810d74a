package oracle.sysman.emo.dist.streams;

/**
 * The page's view of the tables that a global rule excludes (ExTableDataSource).
 */
public class ExTableUIDataSource extends LovUIDataSource
{
  public ExTableUIDataSource(ExTableDataSource ds, String path, String tname, String ttype)
  {
    super(ds, path, tname, ttype, "tableDataSource", "ListTable", "Table", "globalRuleExcludeTable", "ExTableUIRow", 1);
  }
}
