package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/** Orders rows by the text of a column, ignoring case. */
public class StringComparator extends ColumnComparator
{
  public StringComparator(int column)
  {
    super(column);
  }

  protected int compareValues(Object v1, Object v2)
  {
    return v1.toString().compareToIgnoreCase(v2.toString());
  }
}
