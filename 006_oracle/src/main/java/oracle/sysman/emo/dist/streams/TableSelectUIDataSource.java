package oracle.sysman.emo.dist.streams;

/**
 * The page's view of the chosen tables (TableSelectDataSource).
 */
public class TableSelectUIDataSource extends LovUIDataSource
{
  public TableSelectUIDataSource(TableSelectDataSource ds, String path, String tname, String ttype)
  {
    super(ds, path, tname, ttype, "tableSelectDataSource", "ListTable", "Table", "tableRule", "tablerow", 1);
  }
}
