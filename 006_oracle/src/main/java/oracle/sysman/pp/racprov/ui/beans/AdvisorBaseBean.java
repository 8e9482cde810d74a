package oracle.sysman.pp.racprov.ui.beans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;

/**
 * The base of the RAC provisioning pages' table beans: the rows of the page's table (m_table),
 * which a bean fills from what it read and sorts by its columns, and the pages' bundle in the
 * language of the request the bean was made for (m_paRB). Each bean names its table's columns
 * (setColHeaders).
 */
public abstract class AdvisorBaseBean
{
  protected GenDataObjectList m_table = new GenDataObjectList();
  protected ResourceBundle m_paRB;

  public AdvisorBaseBean(HttpServletRequest request)
  {
    m_paRB = RacProvisioningUtil.getResourceBundle(request);
  }

  /** Sets the headers of the table's columns. */
  public abstract void setColHeaders();

  private String m_tableName;

  /** The name of the page's table (its request parameters are "name:selected", "name:length", ...). */
  public void setTableName(String tableName)
  {
    m_tableName = tableName;
  }

  public String getTableName()
  {
    return m_tableName;
  }

  public GenDataObjectList getTable()
  {
    return m_table;
  }

  /** Empties the table before it is filled again. */
  public void clearRowsData()
  {
    m_table.clear();
  }

  /** The index among all rows of the first row the page shows. */
  public int getBeginIndex()
  {
    return m_table.getStart();
  }

  /** The value of the column in each row of the table, in the table's order. */
  public List getRowValuesForColumn(String column)
  {
    List values = new ArrayList();
    for (int i = 0; i < m_table.getMax(); i++)
    {
      values.add(((DictionaryData)m_table.getActualItem(i)).selectValue(null, column));
    }
    return values;
  }

  /** Marks every row of the table as not selected, before the table is filled again. */
  public void clearPriorSelection()
  {
    for (int i = 0; i < m_table.getMax(); i++)
      ((DictionaryData)m_table.getActualItem(i)).put("rowSelected", Boolean.FALSE);
  }

  /**
   * Marks the rows the page showed (the request's "table:length" of them, from the first row
   * shown) as selected ("rowSelected") when the request's "table:selected" names their index
   * among the rows shown, and as not selected otherwise.
   */
  public void updateSelStatus(HttpServletRequest request, String tableName)
  {
    String lengthStr = request.getParameter(tableName + ":length");
    int length = lengthStr == null ? 0 : Integer.parseInt(lengthStr);
    String[] selected = request.getParameterValues(tableName + ":selected");
    List selectedRows = selected == null ? new ArrayList() : Arrays.asList(selected);
    for (int i = 0; i < length; i++)
    {
      DictionaryData aRow = (DictionaryData)m_table.getActualItem(getBeginIndex() + i);
      aRow.put("rowSelected", Boolean.valueOf(selectedRows.contains(String.valueOf(i))));
    }
  }
}
