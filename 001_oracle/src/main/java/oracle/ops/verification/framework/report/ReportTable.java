/*
 * Holds the layout and content of a report table: a column count, per-column widths, a spacer
 * size, header cells and rows of cell strings. Widths come from fixed presets for one to seven
 * columns, from caller-given widths with the rest sharing an 80-character budget, or from an even
 * split of 80. More than six columns reduce the spacer from 2 to 1. Rows are stored as given,
 * without any check of their length against the column count.
 */
package oracle.ops.verification.framework.report;

import java.util.ArrayList;

public class ReportTable
{
  private static String SPACES = "                                                                           ";

  private static String SEPARATOR = "---------------------------------------------------------------------------";

  private static int SPACE_1 = 1;
  private static int SPACE_2 = 2;
  private static int SPACE_4 = 4;
  private static int SPACE_8 = 8;

  private static int WOFCOL1 = 12;
  private static int WOFCOL2 = 24;
  private static int WOFCOL3 = 24;
  private static int WOFCOL4 = 10;

  private static int COLW_6 = 6;
  private static int COLW_8 = 8;
  private static int COLW_12 = 12;
  private static int COLW_15 = 15;
  private static int COLW_16 = 16;
  private static int COLW_17 = 17;
  private static int COLW_20 = 20;
  private static int COLW_24 = 24;
  private static int COLW_30 = 30;
  private static int COLW_36 = 36;
  private static int COLW_40 = 40;
  private static int COLW_80 = 80;

  private static int COLW_1OF2_EQUAL = 32;
  private static int COLW_2OF2_EQUAL = 32;

  int m_numberOfCols = 1;
  int[] m_colWidths;
  boolean m_equalColHdr = false;
  /**
   * Set by each setNumberOfCols variant to 1 above six columns and to 2 otherwise.
   */
  int m_spacer_count = 2;

  ArrayList<ArrayList<String>> m_recordList = new ArrayList<>();
  ArrayList<String> m_hdrList = new ArrayList<>();

  public ReportTable(int numberOfCols)
  {
    setNumberOfCols(numberOfCols);
  }

  /**
   * A call like new ReportTable(3) binds to the int-only constructor, not this one, because Java
   * prefers fixed arity over varargs.
   */
  public ReportTable(int numberOfCols, int... cols)
  {
    setNumberOfCols(numberOfCols, cols);
  }

  public ReportTable(int numberOfCols, boolean equalColHdr)
  {
    setNumberOfCols(numberOfCols, equalColHdr);
  }

  public ReportTable(String... hdrs)
  {
    // Because the column count already equals the header count, addHdr only appends the headers.
    setNumberOfCols(hdrs.length);
    addHdr(hdrs);
  }

  public ReportTable()
  {
    m_spacer_count = SPACE_2;
    m_numberOfCols = 1;
    m_colWidths = new int[] { COLW_36 };
  }

  public boolean hasRecords()
  {
    return !this.m_recordList.isEmpty();
  }

  public void setNumberOfCols(int numberOfCols)
  {
    // Counts below 1 are raised to 1.
    numberOfCols = numberOfCols < 1 ? 1 : numberOfCols;
    this.m_spacer_count = (numberOfCols > 6 ? SPACE_1 : SPACE_2);
    this.m_numberOfCols = numberOfCols;
    if (numberOfCols == 1) {
      this.m_colWidths = new int[] { COLW_36 };
    } else if (numberOfCols == 2) {
      this.m_colWidths = new int[] { COLW_36, COLW_24 };
    } else if (numberOfCols == 3) {
      this.m_colWidths = new int[] { WOFCOL1, WOFCOL2, WOFCOL3 };
    } else if (numberOfCols == 4) {
      this.m_colWidths = new int[] { WOFCOL1, WOFCOL2, WOFCOL3, WOFCOL4 };
    } else if (numberOfCols == 5) {
      this.m_colWidths = new int[] { COLW_16, COLW_12, COLW_12, COLW_12, COLW_16 };
    } else if (numberOfCols == 6) {
      this.m_colWidths = new int[] { COLW_16, COLW_12, COLW_12, COLW_12, COLW_12, COLW_12 };
    } else if (numberOfCols == 7) {
      this.m_colWidths = new int[] { COLW_6, COLW_15, COLW_15, COLW_15, COLW_15, COLW_17, COLW_6 };
    }
    else {
      // More than seven columns share 80 evenly with integer division; e.g. 9 columns get 8 each,
      // 72 in total.
      int width = 
        80 / numberOfCols;
      this.m_colWidths = new int[numberOfCols];
      for (int i = 0; i < numberOfCols; i++)
        this.m_colWidths[i] = 
          width;
    }
  }

  public void setNumberOfCols(int numberOfCols, int[] cols)
  {
    numberOfCols = numberOfCols < 1 ? 1 : numberOfCols;
    this.m_spacer_count = (numberOfCols > 6 ? SPACE_1 : SPACE_2);
    this.m_numberOfCols = numberOfCols;

    // cols must not be longer than numberOfCols, or the copy below goes past the array and throws
    // ArrayIndexOutOfBoundsException.
    this.m_colWidths = new int[numberOfCols];

    int sum = 0;
    int i = 0;
    for (; i < cols.length; i++) {
      this.m_colWidths[i] = cols[i];
      sum += cols[i];
    }

    // Remaining columns split what is left of 80; e.g. 4 columns with widths 30 and 20 give the
    // other two (80 - 50) / 2 = 15 each. If the given widths reach 80 or more, the share is not
    // positive and 6 is used instead.
    if (i < numberOfCols)
    {
      int width = 
        (80 - sum) / (numberOfCols - i);
      width = 
        width > 0 ? 
        width : 
        COLW_6;
      for (; 
        i < numberOfCols; i++)
        this.m_colWidths[i] = 
          width;
    }
  }

  public void setNumberOfCols(int numberOfCols, boolean equalColHdr)
  {
    // m_equalColHdr is set only in the equal branch, so a later false call leaves an earlier true
    // in place.
    if (!equalColHdr)
    {
      setNumberOfCols(numberOfCols);
    }
    else
    {
      numberOfCols = numberOfCols < 1 ? 1 : numberOfCols;
      this.m_spacer_count = (numberOfCols > 6 ? SPACE_1 : SPACE_2);
      this.m_numberOfCols = numberOfCols;
      this.m_equalColHdr = equalColHdr;

      this.m_colWidths = new int[numberOfCols];
      // Every column gets 80 / n even for one to seven columns, bypassing the presets; e.g. 3
      // columns get 26 each.
      int width = 
        80 / 
        numberOfCols;

      for (int i = 0; i < numberOfCols; i++)
        this.m_colWidths[i] = 
          width;
    }
  }

  public void addHdr(String... hdrs)
  {
    // A header count that differs from the column count resets the widths to the presets for that
    // count, discarding custom or equal widths.
    if (this.m_numberOfCols != hdrs.length) {
      setNumberOfCols(hdrs.length);
    }

    // Headers are appended to any already present; nothing clears the header list.
    for (int i = 0; i < hdrs.length; i++)
      this.m_hdrList.add(hdrs[i]);
  }

  public void addRecord(String... record)
  {
    // The cells are copied into a new list, so later changes to the caller's array do not alter
    // the stored row.
    ArrayList<String> temp_list = new ArrayList<>();
    for (String item : record) {
      temp_list.add(item);
    }
    this.m_recordList.add(temp_list);
  }

  public void clearRecords()
  {
    // Replaces the row list rather than emptying it; headers and widths are kept.
    this.m_recordList = new ArrayList<>();
  }
}
