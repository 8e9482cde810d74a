package oracle.sysman.emo.txt;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The table of the query statistics page of a text index: a row per query, with its text, how
 * often it ran and its minutes a run (TextCommandHandler.populateQueryList).
 */
public class QueryLogList extends UIXDataSource
{
  public static final int QUERY_INDEX = 0;
  public static final int FREQUENCY_INDEX = 1;
  public static final int DURATION_INDEX = 2;

  public QueryLogList()
  {
    super(3);
  }

  /** Fills the table with the rows given (each the cells of a row). */
  public void populate(Vector rows)
  {
    reset();
    addRows(rows.size());
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] row = (Object[])rows.elementAt(i);
      for (int c = 0; c < row.length; c++)
        setDataAt(i, c, row[c]);
    }
  }
}
