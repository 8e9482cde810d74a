package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.sysman.emSDK.util.diff.Map;

/**
 * The two sources of an object (e.g. a procedure's text) side by side, a row per line: the lines
 * both have, and where they differ (the hunks of Diff) the left's and the right's lines next to
 * each other, marked. Shows all lines or only the changed ones ("ALL_LINES", "CHANGED_LINES"),
 * BLOCK_SIZE rows at a time from the start row.
 */
public class SQLDiffGUI
{
  /** The rows shown at a time (the page's navigation bar pages by as many). */
  public static final int BLOCK_SIZE = 200;

  private static final String SAME_STYLE = "OraDataText";
  private static final String CHANGED_STYLE = "OraErrorText";

  private final String[] m_left;
  private final String[] m_right;
  private String m_contextPath = "";
  private String m_showLinesOption = "ALL_LINES";
  private int m_start = 1;
  /** The rows of the last layout: {left line number, left text, right line number, right text, changed}. */
  private List m_rows = new ArrayList();

  public SQLDiffGUI(String[] leftLines, String[] rightLines)
  {
    m_left = leftLines == null ? new String[0] : leftLines;
    m_right = rightLines == null ? new String[0] : rightLines;
  }

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public void setShowLinesOption(String option)
  {
    m_showLinesOption = option;
  }

  /** The first row (from 1) to show. */
  public void setStart(int start)
  {
    m_start = Math.max(1, start);
  }

  /** The number of rows of the layout (all of them, not only those shown). */
  public int getRowLayoutMaxDataSize()
  {
    return m_rows.size();
  }

  /** Lays out the rows of the differences and gives the table of those from the start row. */
  public TableLayoutBean initSQLDiffGUI(Map[] diffs, String leftName, String rightName, ResourceBundle rb)
  {
    m_rows = layout(diffs);
    return table(leftName, rightName);
  }

  /** The table of the rows from the start row (set before), of the layout made last. */
  public TableLayoutBean navigateSQLDiffGUI(Map[] diffs, String leftName, String rightName, ResourceBundle rb)
  {
    if (m_rows.isEmpty())
      m_rows = layout(diffs);
    return table(leftName, rightName);
  }

  private List layout(Map[] diffs)
  {
    boolean all = !"CHANGED_LINES".equals(m_showLinesOption);
    List rows = new ArrayList();
    int l = 1;
    int r = 1;
    for (int h = 0; diffs != null && h <= diffs.length; h++)
    {
      Map m = h < diffs.length ? diffs[h] : null;
      int sameUntil = m == null ? m_left.length : m.isAdded() ? m.getLeftEnd() : m.getLeftStart() - 1;
      // the lines both have, up to the hunk
      for (; l <= sameUntil; l++, r++)
        if (all)
          rows.add(new Object[] {Integer.valueOf(l), m_left[l - 1], Integer.valueOf(r), line(m_right, r), Boolean.FALSE});
      if (m == null)
        break;
      int ln = m.getLeftEnd() - m.getLeftStart() + 1;
      int rn = m.getRightEnd() - m.getRightStart() + 1;
      for (int i = 0; i < Math.max(ln, rn); i++)
        rows.add(new Object[] {i < ln ? Integer.valueOf(m.getLeftStart() + i) : null,
                               i < ln ? m_left[m.getLeftStart() + i - 1] : "",
                               i < rn ? Integer.valueOf(m.getRightStart() + i) : null,
                               i < rn ? m_right[m.getRightStart() + i - 1] : "", Boolean.TRUE});
      l = m.getLeftEnd() + 1;
      r = m.getRightEnd() + 1;
    }
    return rows;
  }

  private static String line(String[] lines, int n)
  {
    return n >= 1 && n <= lines.length ? lines[n - 1] : "";
  }

  private TableLayoutBean table(String leftName, String rightName)
  {
    TableLayoutBean table = new TableLayoutBean();
    table.setWidth("100%");
    RowLayoutBean header = new RowLayoutBean();
    header.addIndexedChild(text("", SAME_STYLE));
    header.addIndexedChild(text(leftName, "OraTableColumnHeader"));
    header.addIndexedChild(text("", SAME_STYLE));
    header.addIndexedChild(text(rightName, "OraTableColumnHeader"));
    table.addIndexedChild(header);
    for (int i = m_start - 1; i < m_rows.size() && i < m_start - 1 + BLOCK_SIZE; i++)
    {
      Object[] row = (Object[])m_rows.get(i);
      String style = Boolean.TRUE.equals(row[4]) ? CHANGED_STYLE : SAME_STYLE;
      RowLayoutBean tr = new RowLayoutBean();
      tr.addIndexedChild(text(row[0] == null ? "" : row[0].toString(), SAME_STYLE));
      tr.addIndexedChild(text((String)row[1], style));
      tr.addIndexedChild(text(row[2] == null ? "" : row[2].toString(), SAME_STYLE));
      tr.addIndexedChild(text((String)row[3], style));
      table.addIndexedChild(tr);
    }
    return table;
  }

  private static StyledTextBean text(String text, String style)
  {
    StyledTextBean bean = new StyledTextBean();
    bean.setText(text);
    bean.setStyleClass(style);
    return bean;
  }
}
