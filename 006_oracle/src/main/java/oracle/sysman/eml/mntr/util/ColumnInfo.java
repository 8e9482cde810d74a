package oracle.sysman.eml.mntr.util;

import java.util.Comparator;

/**
 * A column of a monitoring page's table (oracle.sysman.db.util.ColumnInfo): its header text, the
 * comparator that sorts by it and whether it may be sorted; the pages read the first two as the
 * fields label and comparator.
 */
public class ColumnInfo extends oracle.sysman.db.util.ColumnInfo
{
  public final String label;
  public final Comparator comparator;

  public ColumnInfo(String text, Comparator comparator, boolean sortable)
  {
    super(text, comparator, sortable);
    this.label = text;
    this.comparator = comparator;
  }
}
