package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Table data source of the devices of the administrative server, shown as a tree: each library
 * is followed by the tape drives in it, the drives outside any library come after. The rows are
 * sorted by the column the user chose (setSortState), within each level; all devices, only those
 * in service (active) or only those not in service (problem devices).
 */
public class DevicesDS extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.ob");

  private String[] m_columnNames;
  private DevicesUI m_devicesUI;
  private ArrayList m_devices;
  private DeviceObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  private int m_selectedDeviceIndex = 0;
  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;

  private static final int[] s_columnTypes = { 100, 0, 0, 0, 0 };

  public static final int NAME_IDX = 0;
  public static final int TYPE_IDX = 1;
  public static final int STATUS_IDX = 2;
  public static final int LIBRARY_IDX = 3;
  public static final int HOST_IDX = 4;

  public DevicesDS(DeviceObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[5];
    m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[TYPE_IDX] = m_bundle.getString("TYPE");
    m_columnNames[STATUS_IDX] = m_bundle.getString("STATUS");
    m_columnNames[LIBRARY_IDX] = m_bundle.getString("LIBRARY");
    m_columnNames[HOST_IDX] = m_bundle.getString("HOST");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getDevicesUI()
  {
    if (m_devicesUI == null)
    {
      m_devicesUI = new DevicesUI(this);
    }
    return m_devicesUI;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getRowCount()
  {
    if (m_devices == null)
      return 0;
    return m_devices.size();
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public ArrayList getAllItems()
  {
    return m_devices;
  }

  /** The object the devices were read with. */
  public DeviceObject getDeviceObject()
  {
    return m_obj;
  }

  /** The row of the last selection read by getSelectedElements. */
  public int getSelectedDevice()
  {
    return m_selectedDeviceIndex;
  }

  /** Reads all devices from obtool, once. */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, PageInfo pageInfo) throws Exception
  {
    if (m_devices == null)
      load(repConn, targetName, targetUsername, targetPassword, pageInfo, null);
  }

  /**
   * Reads the devices from obtool: those not in service when pd is true (problem devices),
   * else those in service.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, boolean pd, PageInfo pageInfo) throws Exception
  {
    load(repConn, targetName, targetUsername, targetPassword, pageInfo, Boolean.valueOf(pd));
  }

  private void load(EMConnection repConn, String targetName, String targetUsername,
                    String targetPassword, PageInfo pageInfo, Boolean problems)
  {
    m_obj = new DeviceObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                             pageInfo);
    ArrayList all = m_obj.getSelectedDevices();
    m_devices = new ArrayList();
    for (int i = 0; i < all.size(); i++)
    {
      DevicesItem item = (DevicesItem)all.get(i);
      boolean inService = "In service".equals(item.getStatus());
      if (problems == null || problems.booleanValue() != inService)
        m_devices.add(item);
    }
    if (m_sortColumn >= 0)
      sort(m_sortColumn, m_sortAscending);
    resetTreeData();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    DevicesItem item = (DevicesItem)m_devices.get(rowIndex);
    switch (columnIndex)
    {
      case NAME_IDX:
        return item.getName();
      case TYPE_IDX:
        return item.getType();
      case STATUS_IDX:
        return item.getStatus();
      case LIBRARY_IDX:
        return item.getLibrary();
      default:
        return item.getHost();
    }
  }

  /** The name links to the device's edit page. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != NAME_IDX)
      return null;
    DevicesItem item = (DevicesItem)m_devices.get(rowIndex);
    return ObUtil.buildURL(m_request, "editDevice", "vdev", item.getName(), "dtype",
                           "tape".equals(item.getType()) ? "tape" : "library");
  }

  /** Remembers the order the user chose, for the devices read again later. */
  public void setSortState(String column, boolean ascending)
  {
    try
    {
      m_sortColumn = Integer.parseInt(column);
      m_sortAscending = ascending;
    }
    catch (NumberFormatException e)
    {
      m_sortColumn = -1;
    }
  }

  /**
   * Puts the rows in tree order again: each library followed by the drives in it (in their
   * present order), then the drives outside any library shown.
   */
  public void resetTreeData()
  {
    if (m_devices == null)
      return;
    ArrayList tree = new ArrayList();
    ArrayList rest = new ArrayList(m_devices);
    for (int i = 0; i < m_devices.size(); i++)
    {
      DevicesItem lib = (DevicesItem)m_devices.get(i);
      if (!"library".equals(lib.getType()))
        continue;
      tree.add(lib);
      rest.remove(lib);
      for (int j = 0; j < m_devices.size(); j++)
      {
        DevicesItem drive = (DevicesItem)m_devices.get(j);
        if (!"library".equals(drive.getType()) && lib.getName().equals(drive.getLibrary()))
        {
          tree.add(drive);
          rest.remove(drive);
        }
      }
    }
    tree.addAll(rest);
    m_devices.clear();
    m_devices.addAll(tree);
  }

  /**
   * The name of the device selected in the table (parameter "source:selected", a row of the page
   * shown), or "" when none is.
   */
  public String getSelectedElements(PageInfo pageInfo, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getDevicesUI().getIndexOfFirstVisibleRow();
    String result = "";
    Enumeration theEnum = request.getParameterNames();
    while (theEnum.hasMoreElements())
    {
      String name = (String)theEnum.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!tokenizer.hasMoreTokens() || !source.equals(tokenizer.nextToken()))
        continue;
      if (!tokenizer.hasMoreTokens() || !"selected".equals(tokenizer.nextToken()))
        continue;
      int idx = Integer.parseInt(request.getParameter(name)) + firstVisibleRow;
      if (m_devices != null && idx < m_devices.size())
      {
        m_selectedDeviceIndex = idx;
        result = ((DevicesItem)m_devices.get(idx)).getName();
      }
    }
    if (m_logger.isDebugEnabled())
      m_logger.debug("DevicesDS.getSelectedElements(): " + result);
    return result;
  }
}
