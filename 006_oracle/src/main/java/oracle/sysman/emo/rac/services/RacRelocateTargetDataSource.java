package oracle.sysman.emo.rac.services;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * RacRelocateTargetDataSource <br>
 * Data source for the stopped instance table used when relocating a service.
 */
public class RacRelocateTargetDataSource extends SimpleTableUIDataSource
{

  //////////////////////////
  //Public Methods
  //////////////////////////

  public static final int INSTNAMECOL = 0;
  public static final int STATUSCOL = 1;
  public static final int TYPECOL = 2;

  /**
   * setServiceInfo, setServiceName and setFromInstName must be called before initTargetInstList
   * builds the rows.
   */
  public RacRelocateTargetDataSource(ResourceBundle racBund)
  {
    super();
    m_racMsgBundle = racBund;
  }

  @Override
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == INSTNAMECOL)
    {
      return (String) m_targetInsts.elementAt(rowIndex);
    } else if (columnIndex == STATUSCOL)
    {
      // Every row comes from getStoppedInsts, so the status is fixed. This text is not taken from
      // the bundle.
      return new String("Stopped");
    } else if (columnIndex == TYPECOL)
    {
      // An instance that is neither preferred nor available gets an empty type cell.
      if (m_serviceInfo.isInstPref(m_servName, (String) m_targetInsts.elementAt(rowIndex)))
      {
        return "Preferred";
      } else if (m_serviceInfo.isInstAvail(m_servName, (String) m_targetInsts.elementAt(rowIndex)))
      {
        return "Available";
      }
    }
    return "";
  }

  /**
   * Until this runs, m_targetInsts is null, so getRowCount, hasTargetInsts and getTargetInstAt
   * throw NullPointerException. Each call rebuilds the list from scratch.
   */
  public void initTargetInstList()
  {
    m_targetInsts = new Vector();
    Vector stopInsts = m_serviceInfo.getStoppedInsts(m_servName);
    // Candidates have the opposite role to the source instance: available ones when moving from a
    // preferred instance, and preferred ones otherwise. This is computed once because it does not
    // depend on the loop.
    boolean isFromInstPref = m_serviceInfo.isInstPref(m_servName, m_fromInstName);
    for (int i = 0; i < stopInsts.size(); i++)
    {
      if (isFromInstPref)
      {
        // Service is currently on a preferred instance, only show available instances.
        if (m_serviceInfo.isInstAvail(m_servName, (String) stopInsts.elementAt(i)) && (!m_serviceInfo.isInstDisabled(m_servName, (String) stopInsts.elementAt(i))))
        {
          m_targetInsts.add(stopInsts.elementAt(i));
        }
      } else
      {
        // Service is currently on an available instance, only show preferred insts.
        if (m_serviceInfo.isInstPref(m_servName, (String) stopInsts.elementAt(i)) && (!m_serviceInfo.isInstDisabled(m_servName, (String) stopInsts.elementAt(i))))
        {
          m_targetInsts.add(stopInsts.elementAt(i));
        }
      }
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
      if (columnNameID[i].equals(""))
      {
        newcol[i] = "";
      } else
      {
        newcol[i] =
          m_racMsgBundle.getString(columnNameID[i]);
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
    return m_targetInsts.size();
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
    // Every cell is display only.
    return true;
  }

  // Set the service name.
  public void setServiceName(String servName)
  {
    m_servName = servName;
  }

  // Get the service name. 
  public String getServiceName()
  {
    return m_servName;
  }

  // Set the from instance name.
  public void setFromInstName(String instName)
  {
    m_fromInstName = instName;
  }

  // Get the from instance name.
  public String getFromInstName()
  {
    return m_fromInstName;
  }

  // Set the service information.
  public void setServiceInfo(SrvctlServiceInfo serviceInfo)
  {
    m_serviceInfo = serviceInfo;
    // A null is still stored and only logged. Later calls such as initTargetInstList or getDataAt
    // then throw NullPointerException.
    if (serviceInfo == null)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error("RacRelocateTargetDataSource.setServiceInfo: serviceInfo set to null");
    }
  }

  // Get the service information.
  public SrvctlServiceInfo getServiceInfo()
  {
    return m_serviceInfo;
  }

  // Are there any targets for relocation of this service?
  public boolean hasTargetInsts()
  {
    // Returns false when no stopped instance qualified.
    return m_targetInsts.size() > 0;
  }

  // get a target instance name based on the array index.
  public String getTargetInstAt(int index)
  {
    return (String) m_targetInsts.elementAt(index);
  }

  //////////////////////////
  // local values
  //////////////////////////

  // Stopped instance list as vector.
  private Vector m_targetInsts;
  // Service name for the service we are relocating.
  private String m_servName;
  // From instance name for the service we are relocating.
  private String m_fromInstName;
  // Service information.
  private SrvctlServiceInfo m_serviceInfo;
  /** Resource Bundle */
  private ResourceBundle m_racMsgBundle;

  // column id's in the table
  private static final String[] columnNameID = {"INSTANCENAME", "STATUS", "CONFIGURATION"};

  private static final int[] columnTypes =
    {
      0,  //INSTANCE NAME 
      0,  //STATUS  
      0}; //CONFIG

  private static Category s_log = Category.getInstance("em.rac.services");
}
