package oracle.sysman.emo.rac.services;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;

/**
 * Table data source that lists every database instance with a dropdown choosing PREFERRED,
 * AVAILABLE or NOT_USED. User selections are kept in m_configMap, keyed by instance name.
 */
public class RacInstConfigDataSource extends SimpleTableUIDataSource
{

  //////////////////////////
  //Public Methods
  //////////////////////////

  public static final int INSTNAMECOL = 0;
  public static final int CONFIG_SEL_COL = 1;

  /**
   * m_dbInsts stays null until setDBInfo and then initInstanceList are called. Before that,
   * getRowCount and getDataAt throw NullPointerException.
   */
  public RacInstConfigDataSource(ResourceBundle msgBundle)
  {
    super();
    m_msgBundle = msgBundle;
    m_configMap = new HashMap();
    initUINodeBean();
    setIndexOfFirstVisibleRow(0);
  }

  @Override
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == INSTNAMECOL)
    {
      return (String) m_dbInsts.elementAt(rowIndex);
    } else if (columnIndex == CONFIG_SEL_COL)
    {
      return getUINode(rowIndex);
    }
    return "";
  }

  @Override
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    if (columnIndex == CONFIG_SEL_COL)
    {
      String selValue = (String) obj;
      // Storing by instance name rather than row index ties the selection to the instance itself.
      String curInst = (String) m_dbInsts.elementAt(rowIndex);
      if (curInst != null)
      {
        m_configMap.put(curInst, selValue);
      }
    }
  }

  public void initInstanceList()
  {
    if (m_dbInfo != null)
    {
      m_dbInsts = m_dbInfo.getAllInstanceNames();
    } else
    {
      s_log.error("RacInstConfigDataSource.initInstanceList: Database info was null, could not initialize data source.");
    }
  }

  /**
   * This method returns the names of the columns belonging in the table in a
   * string array
   */
  @Override
  public String[] getColumnNames()
  {
    String[] newcol = new String[columnNameID.length];
    for (int i = 0; i < columnNameID.length; i++)
    {
      // An empty id gives an empty header without a bundle lookup. A lookup of a key the bundle
      // lacks throws MissingResourceException.
      if (columnNameID[i].equals(""))
      {
        newcol[i] = "";
      } else
      {
        newcol[i] =
          m_msgBundle.getString(columnNameID[i]);
      }
    }
    return newcol;
  }

  /**
   * This method returns the number of columns of the table
   */
  @Override
  public int getColumnCount()
  {
    return columnNameID.length;
  }

  /**
   * This method returns the number of rows of the table
   */
  @Override
  public int getRowCount()
  {
    return m_dbInsts.size();
  }

  /**
   * This method returns the type of the values contained in a particular
   * column as an int type constant.
   */
  @Override
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  /**
   * This method returns true if the cell at rowIndex and columnIndex is not
   * editable.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // Only the configuration dropdown is editable.
    if (columnIndex == INSTNAMECOL)
    {
      return true;
    } else
    {
      return false;
    }
  }

  // Set the database information object.
  public void setDBInfo(SrvctlDatabaseInfo dbInfo)
  {
    m_dbInfo = dbInfo;
  }

  // Get a list of prefered instances.
  public Vector getPrefList()
  {
    return getInstList("PREFERRED");
  }

  // Get a list of available instances.
  public Vector getAvailList()
  {
    return getInstList("AVAILABLE");
  }

  // Set the service name.
  public void setServiceName(String servName)
  {
    m_serviceName = servName;
  }

  // Set the service information class.
  public void setServiceInfo(SrvctlServiceInfo servInfo)
  {
    m_serviceInfo = servInfo;
  }

  //////////////////////////
  //Private Methods
  //////////////////////////

  // Get a list of instances based on a given type.
  private Vector getInstList(String configKey)
  {
    Vector instList = new Vector();
    // Only instances passed through setDataAt are in the map. A row that shows a default from
    // getUINode but was never set is not returned.
    Set instNames = m_configMap.keySet();
    Iterator i = instNames.iterator();
    while (i.hasNext())
    {
      String curInst = (String) i.next();
      String configVal = (String) m_configMap.get(curInst);
      if (configVal != null && configVal.equalsIgnoreCase(configKey))
      {
        instList.add(curInst);
      }
    }
    return instList;
  }

  // Get the configuration node.
  private Object getUINode(int rowIndex)
  {
    // A single ChoiceBean is shared by all rows. Its selected value is overwritten here for the
    // row being rendered.
    String curInst = (String) m_dbInsts.elementAt(rowIndex);
    String configVal = (String) m_configMap.get(curInst);
    // First, check the choice map.
    if (configVal != null)
    {
      if (configVal.equalsIgnoreCase("PREFERRED"))
      {
        m_choiceBean.setSelectedValue("PREFERRED");
      } else if (configVal.equalsIgnoreCase("AVAILABLE"))
      {
        m_choiceBean.setSelectedValue("AVAILABLE");
      } else if (configVal.equalsIgnoreCase("NOT_USED"))
      {
        m_choiceBean.setSelectedValue("NOT_USED");
      }
    } else
    {
      // Next, check the attributes of the service if we have a name.
      if (m_serviceName != null)
      {
        // Whenever a service name is set, m_serviceInfo must also be set, otherwise this throws
        // NullPointerException.
        if (m_serviceInfo.isInstPref(m_serviceName, curInst))
        {
          m_choiceBean.setSelectedValue("PREFERRED");
        } else if (m_serviceInfo.isInstAvail(m_serviceName, curInst))
        {
          m_choiceBean.setSelectedValue("AVAILABLE");
        } else
        {
          m_choiceBean.setSelectedValue("NOT_USED");
        }
      } else
      {
        // Default to prefered..
        m_choiceBean.setSelectedValue("PREFERRED");
      }
    }
    return m_choiceBean;
  }

  // Setup the choice bean.
  private void initUINodeBean()
  {
    m_choiceBean = new ChoiceBean();
    OptionBean curOption =
      new OptionBean(m_msgBundle.getString(
        "PREFERRED_TEXT"),
        "PREFERRED");
    curOption.setShortDesc(
      m_msgBundle.getString(
        "PREFERRED_TEXT"));
    m_choiceBean.addIndexedChild(curOption);
    curOption =
      new OptionBean(m_msgBundle.getString(
        "AVAILABLE_TEXT"),
        "AVAILABLE");
    curOption.setShortDesc(
      m_msgBundle.getString(
        "AVAILABLE_TEXT"));
    m_choiceBean.addIndexedChild(curOption);
    curOption =
      new OptionBean(m_msgBundle.getString(
        "NOT_USED_TEXT"),
        "NOT_USED");
    curOption.setShortDesc(
      m_msgBundle.getString(
        "NOT_USED_TEXT"));
    m_choiceBean.addIndexedChild(curOption);
    m_choiceBean.setReadOnly(false);
    m_choiceBean.setName(String.valueOf(CONFIG_SEL_COL));
  }

  //////////////////////////
  // local values
  //////////////////////////

  // Database information class.
  private SrvctlDatabaseInfo m_dbInfo = null;
  // Instance names.
  private Vector m_dbInsts;
  // Selections list.
  private HashMap m_configMap;
  // Service name.
  private String m_serviceName = null;
  // Service information class.
  private SrvctlServiceInfo m_serviceInfo = null;
  // Choice Bean for dropdowns.
  private ChoiceBean m_choiceBean;
  /** Resource Bundle */
  private ResourceBundle m_msgBundle;

  // column id's in the table
  private static final String[] columnNameID = {"INSTANCENAME", "CONFIGURATION"};

  private static final int[] columnTypes = {0, 108};

  private static Category s_log = Category.getInstance("em.rac.services");
}
