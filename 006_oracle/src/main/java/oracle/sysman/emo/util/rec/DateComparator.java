/*
 * Sorts table rows by a date column by parsing each cell's text with the DateFormat and comparing
 * the resulting dates. The two constructors differ only in which base constructor they call.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.Date;

/**
 * Used to sort date columns. The date can be in any text
 * format that can be parsed using the given DateFormat.
 */

class DateComparator extends BaseComparator
{

  protected DateFormat df = null;

  public DateComparator(int columnIndex, boolean ascending, 
	                  DateFormat df)
  {
	  super(columnIndex, ascending);
    // A null format falls back to the default locale's date-time format, so parsing never runs
    // against null.
    if (df == null){
      this.df = DateFormat.getDateTimeInstance();
    }
    else{
      this.df = df;
    }
  }

  public DateComparator(int columnIndex, DateFormat df)
  {
	  super(columnIndex);
    if (df == null){
      this.df = DateFormat.getDateTimeInstance();
    }
    else{
      this.df = df;
    }
  }

  public int compare(Object o1, Object o2)
  {
    String value1 = ((RowWrapper)o1).getColumnDataAt(columnIndex);
    String value2 = ((RowWrapper)o2).getColumnDataAt(columnIndex);
    Date n1 = null;
    Date n2 = null;

    // Any parse failure is swallowed and leaves the date null.
    try
    {
  	  n1 = df.parse(value1);
    }
    catch (Exception e) {}

    try
    {
      n2 = df.parse(value2);
    }
    catch (Exception e) {}

    // Unparseable values rank below every real date, so they sort first when ascending and last
    // when descending. Two unparseable values compare equal.
    if (ascending)
    {
      if (n1 == null || n2 == null){
        return n1 == null ? (n2 == null ? 0 : -1) : 1;
      }
      else{
        return n1.compareTo(n2);
      }
    }
    else
    {
      if (n2 == null || n1 == null){
        return n2 == null ? (n1 == null ? 0 : -1) : 1;
      }
      else{
        // Swapping the operands reverses the order.
        return n2.compareTo(n1);
      }
    }
  }
}
