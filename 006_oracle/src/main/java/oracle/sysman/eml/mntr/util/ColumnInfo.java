package oracle.sysman.eml.mntr.util;

import java.util.Comparator;

/**
 * A column of a monitoring page's table (oracle.sysman.db.util.ColumnInfo): its header text, the
 * comparator that sorts by it and whether it may be sorted.
 */
public class ColumnInfo extends oracle.sysman.db.util.ColumnInfo
{
  public ColumnInfo(String text, Comparator comparator, boolean sortable)
  {
    super(text, comparator, sortable);
  }
}
