package oracle.sysman.assistants.dbca.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.assistants.dbca.backend.Host;
import oracle.sysman.assistants.util.SpreadTableDataSource;
import oracle.sysman.assistants.util.attributes.DBParameter;
import oracle.sysman.assistants.util.attributes.InitParamAttributes;

/**
 * The table of the all initialization parameters dialog: each parameter that has a value (an
 * instance's own as instance.name), with its value; the session's database parameters, or those a
 * subclass reads in initialize.
 */
public class AllInitParamsDataSource extends SpreadTableDataSource
{
  public static final int PARAM_NAME = 0;
  public static final int PARAM_VALUE = 1;

  protected InitParamAttributes m_initParams;
  private String[] m_colHeaders;
  private List<DBParameter> m_shown;

  public AllInitParamsDataSource(Host host, NullOneDDataSource rowDataSource)
  {
    super(rowDataSource);
    initialize(host);
  }

  /** reads the parameters to show: the session's */
  protected void initialize(Host host)
  {
    m_initParams = host.getInitParamAttributes();
  }

  protected void createHeaderArray()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    m_colHeaders = new String[] {rbundle.getString("INIT_PARAM_NAME"), rbundle.getString("INIT_PARAM_VALUE")};
  }

  private List<DBParameter> parameters()
  {
    if (m_shown == null)
    {
      m_shown = new ArrayList<DBParameter>();
      for (DBParameter param : m_initParams.getDBParameters())
      {
        String value = param.getStringValue();
        if (value != null && value.length() > 0)
        {
          m_shown.add(param);
        }
      }
    }
    return m_shown;
  }

  public int getRowCount()
  {
    return parameters().size();
  }

  public int getColumnCount()
  {
    return m_colHeaders.length;
  }

  /** a column's header */
  public Object getData(int col)
  {
    return m_colHeaders[col];
  }

  public Object getData(int col, int row)
  {
    DBParameter param = parameters().get(row);
    if (col == PARAM_NAME)
    {
      return (param.getInstance() == null) ? param.getName() : param.getInstance() + "." + param.getName();
    }
    return param.getStringValue();
  }

  /** a new value of a parameter (its name cannot change) */
  public void setData(int col, int row, Object data)
  {
    if (col == PARAM_VALUE)
    {
      parameters().get(row).setValue((String) data);
      invalidateCell(col, row);
    }
  }
}
