package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * The rows of a table that knows which of its rows is being rendered: while the page writes the
 * table, each row it takes (getItem) becomes the rendering row, so that a row's links (e.g. remove
 * this row) can name it among all rows.
 */
public class RenderingItemList extends GenDataObjectList
{
  private int m_renderingRowIndex = -1;

  public RenderingItemList(boolean paged, int blockSize)
  {
    super(paged, blockSize);
  }

  public DataObject getItem(int index)
  {
    DataObject item = super.getItem(index);
    m_renderingRowIndex = getStart() + index;
    return item;
  }

  /** The row (among all rows, from 0) that the page took last; -1 before it took one. */
  public int getRenderingRowIndex()
  {
    return m_renderingRowIndex;
  }

  /** Whether the rows are ordered by a column. */
  public boolean isSorted()
  {
    return getSortColumn() >= 0;
  }
}
