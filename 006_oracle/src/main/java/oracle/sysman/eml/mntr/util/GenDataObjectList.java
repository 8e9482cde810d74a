package oracle.sysman.eml.mntr.util;

/**
 * Paged, sortable table rows of the monitoring pages: the console's table rows
 * (oracle.sysman.db.util.GenDataObjectList), under the name the monitoring pages use.
 */
public class GenDataObjectList extends oracle.sysman.db.util.GenDataObjectList
{
  public GenDataObjectList()
  {
    super();
  }

  public GenDataObjectList(boolean paged)
  {
    super(paged);
  }

  /** A list showing blockSize rows at a time when paged. */
  public GenDataObjectList(boolean paged, int blockSize)
  {
    super(paged);
    setBlockSize(blockSize);
  }
}
