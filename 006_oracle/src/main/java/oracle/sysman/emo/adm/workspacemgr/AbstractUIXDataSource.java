package oracle.sysman.emo.adm.workspacemgr;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The tables of the workspace manager's pages: a grid with one column for each type given (0 text,
 * 3 check box), each sortable on its values (empty cells first), and the page's objects that the
 * rows stand for.
 */
public abstract class AbstractUIXDataSource extends UIXDataSource
{
  /** The objects the rows stand for, row i for element i. */
  protected List myDatalist = new ArrayList();

  /** The locale of the page's texts. */
  protected Locale locale = Locale.getDefault();

  public AbstractUIXDataSource(int[] colTypes)
  {
    super(colTypes.length);
    for (int i = 0; i < colTypes.length; i++)
    {
      final int column = i;
      setComparator(i, new Comparator()
      {
        public int compare(Object row1, Object row2)
        {
          Comparable c1 = (Comparable)((Object[])row1)[column];
          Comparable c2 = (Comparable)((Object[])row2)[column];
          if (c1 == null || c2 == null)
            return c1 == null ? (c2 == null ? 0 : -1) : 1;
          return c1.compareTo(c2);
        }
      });
    }
  }

  public Locale getLocale()
  {
    return locale;
  }

  /** Appends an empty row. */
  public void addARow()
  {
    addRows(1);
  }

  public void putDataAt(int rowIndex, int columnIndex, Object data)
  {
    setDataAt(rowIndex, columnIndex, data);
  }

  /** The number of rows. */
  public int getMyLength()
  {
    return getLength();
  }
}
