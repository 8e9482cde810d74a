package oracle.sysman.emo.dist.streams;

/**
 * The page's view of the subset rules' tables (SubsetTableDataSource).
 */
public class SubsetTableUIDataSource extends IncludeTableUIDataSource
{
  public SubsetTableUIDataSource(SubsetTableDataSource ds, String path, String tname, String ttype)
  {
    super(ds, path, tname, ttype, true);
  }
}
