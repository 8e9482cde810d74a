package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.style.CSSStyle;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The base of the cluster database pages' tables: the rows are arrays of the columns' values
 * (given), the columns' names, types and sorting come from the subclass (myGetColumnNames,
 * myGetColumnTypes, myGetSortingStatus), sorting compares the values getColDataForSort gives, and
 * the links and icons are made in the page's request (its context path) and locale. The alerts'
 * and violations' counts are shown in the critical, warning and informational colours.
 */
public abstract class RacBaseDataSource extends SimpleTableUIDataSource
{
  private ArrayList m_objs;
  private HttpServletRequest m_request = null;
  private ServletContext m_context = null;
  private Locale m_locale = Locale.getDefault();

  public RacBaseDataSource(ArrayList objs)
  {
    m_objs = objs;
  }

  public abstract String[] myGetColumnNames();

  public abstract int[] myGetColumnTypes();

  public abstract int[] myGetSortingStatus();

  /** The rows: each an Object[] of the columns' values. */
  public ArrayList getObjects()
  {
    return m_objs;
  }

  public void setServletRequest(HttpServletRequest request)
  {
    m_request = request;
  }

  public HttpServletRequest getServletRequest()
  {
    return m_request;
  }

  public void setServletContext(ServletContext context)
  {
    m_context = context;
  }

  public ServletContext getServletContext()
  {
    return m_context;
  }

  /** The console's context path of the request; null without a request. */
  public String getContextPath()
  {
    return m_request == null ? null : m_request.getContextPath();
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public int getRowCount()
  {
    return m_objs == null ? 0 : m_objs.size();
  }

  public int getColumnCount()
  {
    return myGetColumnNames() == null ? 0 : myGetColumnNames().length;
  }

  public String[] getColumnNames()
  {
    return myGetColumnNames();
  }

  public int getColumnType(int columnIndex)
  {
    return myGetColumnTypes()[columnIndex];
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return myGetSortingStatus()[columnIndex];
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((Object[])m_objs.get(rowIndex))[columnIndex];
  }

  /** The value of a row's column that sorting compares. */
  protected Object getColDataForSort(Object[] row, int colInd)
  {
    return row[colInd];
  }

  /** Sorts the rows by the column: numbers as numbers (also in text), others as text; nulls first. */
  public void sort(final int columnIndex, final boolean ascending)
  {
    if (m_objs == null)
      return;
    Collections.sort(m_objs, (a, b) -> {
      int c = compare(getColDataForSort((Object[])a, columnIndex), getColDataForSort((Object[])b, columnIndex));
      return ascending ? c : -c;
    });
  }

  private static int compare(Object a, Object b)
  {
    if (a == null || b == null)
      return a == null ? (b == null ? 0 : -1) : 1;
    try
    {
      return Double.compare(Double.parseDouble(a.toString()), Double.parseDouble(b.toString()));
    }
    catch (NumberFormatException notNumbers)
    {
      return a.toString().compareTo(b.toString());
    }
  }

  /** No short description of an item of a cell. */
  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }

  public CSSStyle getCriticalStyle()
  {
    return style("#ff0000");
  }

  public CSSStyle getWarningStyle()
  {
    return style("#ff9900");
  }

  public CSSStyle getInformationalStyle()
  {
    return style("#0000ff");
  }

  private static CSSStyle style(String color)
  {
    CSSStyle style = new CSSStyle();
    style.setProperty("color", color);
    return style;
  }

  /** The target's policy violations page, of the severity (critical, warning, information). */
  protected String getPolicyViolationsUrl(String target, String type, String severity)
  {
    HashMap params = new HashMap();
    params.put("target", target);
    params.put("type", type);
    params.put("severity", severity);
    params.put("event", "doSearch");
    return URLUtil.getURL(getContextPath() + "/console/ecm/policy/policyViolations", params);
  }
}
