package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.util.Date;

/** Orders rows by the time of a column (a Date or Timestamp); other values by their text. */
public class DateComparator extends ColumnComparator
{
  public DateComparator(int column)
  {
    super(column);
  }

  protected int compareValues(Object v1, Object v2)
  {
    if (v1 instanceof Date && v2 instanceof Date)
      return Long.compare(((Date)v1).getTime(), ((Date)v2).getTime());
    return v1.toString().compareTo(v2.toString());
  }
}
