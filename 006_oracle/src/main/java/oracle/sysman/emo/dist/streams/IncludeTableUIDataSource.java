package oracle.sysman.emo.dist.streams;

/**
 * The page's view of the tables that the table rules replicate (IncludeTableDataSource): the
 * table, with subset conditions the condition, the remove icon and the selection.
 */
public class IncludeTableUIDataSource extends LovUIDataSource
{
  public IncludeTableUIDataSource(IncludeTableDataSource ds, String path, String tname, String ttype,
                                  boolean showSubsetCol)
  {
    super(ds, path, tname, ttype, "includeTableDataSource", "ListTable", "Table", "tableRule", "tablerow",
          showSubsetCol ? 2 : 1);
  }
}
