/*
 * Holds the device pages' state between requests as plain properties: each setter stores its value
 * as given and each getter returns it, with no checks or conversion. The two table data sources
 * are made on first request and cached until a setter replaces them. The restricted devices are an
 * ordered list of distinct names, which getRestrictedDevicesSelected joins and
 * resetRestrictedDevices empties in place.
 */
package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.DeviceObject;

/**
 * Form state of the device pages: the device worked on (name, type, its drive or library
 * settings), the output and volumes of its last action, the devices of a media server being
 * configured one after the other (MSDev, MSDevIt), and the devices and attachments tables.
 */
public class DevicesBean
{
  /**
   * Every String field starts null and keeps whatever its setter was last given.
   */
  private String m_dn;
  private String m_dtype;
  private String m_ocn;
  private String m_currentDevice;
  private String m_selectedDevice;
  private String m_deviceName;
  private String m_deviceText;
  private String m_deviceOutput;
  private String m_deviceCommand;
  private String m_devOp;
  private String m_deviceVolumes;
  private String m_showVols;
  private String m_wwn;
  private String m_debug;
  private String m_barcodeReader;
  private String m_barcodeRequired;
  private String m_autoClean;
  private String m_cleanIntervalValue;
  private String m_cleanIntervalUnit;
  private String m_cleanEmptiest;
  private String m_unloadRequired;
  private String m_library;
  private String m_dte;
  private String m_automount;
  private String m_errorRate;
  private String m_blockingFactor;
  private String m_maxBlockingFactor;
  private String m_currentTape;
  private String m_useList;
  private String m_useListRange;
  private String m_usageValue;
  private String m_usageUnit;
  private DeviceObject m_deviceObject;
  private ArrayList m_msDev;
  /**
   * Null until getDevicesDataSource builds it or setDevicesDataSource stores one.
   */
  private DevicesDS m_devicesDataSource = null;
  private AttachmentsDS m_attachmentsDataSource = null;
  private ResourceBundle m_obBundle = null;
  /**
   * Created once and never reassigned, so references handed out by getRestrictedDevices stay live
   * through adds, removes and resets.
   */
  private ArrayList m_restrictedDevices = new ArrayList();
  /**
   * Null until setObResDev stores a list.
   */
  private ArrayList m_obResDev = null;
  /**
   * Starts at 0; nothing here checks it against the size of m_msDev.
   */
  private int m_msDevIt;
  private String m_searchFilter;

  public DevicesBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  public String getDn()
  {
    return m_dn;
  }

  public void setDn(String value)
  {
    m_dn = value;
  }

  public String getDtype()
  {
    return m_dtype;
  }

  public void setDtype(String value)
  {
    m_dtype = value;
  }

  public String getOcn()
  {
    return m_ocn;
  }

  public void setOcn(String value)
  {
    m_ocn = value;
  }

  public String getCurrentDevice()
  {
    return m_currentDevice;
  }

  public void setCurrentDevice(String value)
  {
    m_currentDevice = value;
  }

  public String getSelectedDevice()
  {
    return m_selectedDevice;
  }

  public void setSelectedDevice(String value)
  {
    m_selectedDevice = value;
  }

  public String getDeviceName()
  {
    return m_deviceName;
  }

  public void setDeviceName(String value)
  {
    m_deviceName = value;
  }

  public String getDeviceText()
  {
    return m_deviceText;
  }

  public void setDeviceText(String value)
  {
    m_deviceText = value;
  }

  public String getDeviceOutput()
  {
    return m_deviceOutput;
  }

  public void setDeviceOutput(String value)
  {
    m_deviceOutput = value;
  }

  public String getDeviceCommand()
  {
    return m_deviceCommand;
  }

  public void setDeviceCommand(String value)
  {
    m_deviceCommand = value;
  }

  public String getDevOp()
  {
    return m_devOp;
  }

  public void setDevOp(String value)
  {
    m_devOp = value;
  }

  public String getDeviceVolumes()
  {
    return m_deviceVolumes;
  }

  public void setDeviceVolumes(String value)
  {
    m_deviceVolumes = value;
  }

  public String getShowVols()
  {
    return m_showVols;
  }

  public void setShowVols(String value)
  {
    m_showVols = value;
  }

  public String getWwn()
  {
    return m_wwn;
  }

  public void setWwn(String value)
  {
    m_wwn = value;
  }

  public String getDebug()
  {
    return m_debug;
  }

  public void setDebug(String value)
  {
    m_debug = value;
  }

  public String getBarcodeReader()
  {
    return m_barcodeReader;
  }

  public void setBarcodeReader(String value)
  {
    m_barcodeReader = value;
  }

  public String getBarcodeRequired()
  {
    return m_barcodeRequired;
  }

  public void setBarcodeRequired(String value)
  {
    m_barcodeRequired = value;
  }

  public String getAutoClean()
  {
    return m_autoClean;
  }

  public void setAutoClean(String value)
  {
    m_autoClean = value;
  }

  public String getCleanIntervalValue()
  {
    return m_cleanIntervalValue;
  }

  public void setCleanIntervalValue(String value)
  {
    m_cleanIntervalValue = value;
  }

  public String getCleanIntervalUnit()
  {
    return m_cleanIntervalUnit;
  }

  public void setCleanIntervalUnit(String value)
  {
    m_cleanIntervalUnit = value;
  }

  public String getCleanEmptiest()
  {
    return m_cleanEmptiest;
  }

  public void setCleanEmptiest(String value)
  {
    m_cleanEmptiest = value;
  }

  public String getUnloadRequired()
  {
    return m_unloadRequired;
  }

  public void setUnloadRequired(String value)
  {
    m_unloadRequired = value;
  }

  public String getLibrary()
  {
    return m_library;
  }

  public void setLibrary(String value)
  {
    m_library = value;
  }

  public String getDte()
  {
    return m_dte;
  }

  public void setDte(String value)
  {
    m_dte = value;
  }

  public String getAutomount()
  {
    return m_automount;
  }

  public void setAutomount(String value)
  {
    m_automount = value;
  }

  public String getErrorRate()
  {
    return m_errorRate;
  }

  public void setErrorRate(String value)
  {
    m_errorRate = value;
  }

  public String getBlockingFactor()
  {
    return m_blockingFactor;
  }

  public void setBlockingFactor(String value)
  {
    m_blockingFactor = value;
  }

  public String getMaxBlockingFactor()
  {
    return m_maxBlockingFactor;
  }

  public void setMaxBlockingFactor(String value)
  {
    m_maxBlockingFactor = value;
  }

  public String getCurrentTape()
  {
    return m_currentTape;
  }

  public void setCurrentTape(String value)
  {
    m_currentTape = value;
  }

  public String getUseList()
  {
    return m_useList;
  }

  public void setUseList(String value)
  {
    m_useList = value;
  }

  public String getUseListRange()
  {
    return m_useListRange;
  }

  public void setUseListRange(String value)
  {
    m_useListRange = value;
  }

  public String getUsageValue()
  {
    return m_usageValue;
  }

  public void setUsageValue(String value)
  {
    m_usageValue = value;
  }

  public String getUsageUnit()
  {
    return m_usageUnit;
  }

  public void setUsageUnit(String value)
  {
    m_usageUnit = value;
  }

  public DeviceObject getDeviceObject()
  {
    return m_deviceObject;
  }

  public void setDeviceObject(DeviceObject value)
  {
    // A devices data source already built keeps the object it was made with; only one built after
    // this call sees the new value.
    m_deviceObject = value;
  }

  public ArrayList getMSDev()
  {
    return m_msDev;
  }

  public void setMSDev(ArrayList value)
  {
    // The list is stored by reference, so later changes by the caller show through getMSDev.
    m_msDev = value;
  }

  public int getMSDevIt()
  {
    return m_msDevIt;
  }

  public void setMSDevIt(int value)
  {
    m_msDevIt = value;
  }

  /**
   * The devices table; made on the first call (with this request), then kept until replaced.
   */
  public DevicesDS getDevicesDataSource(HttpServletRequest request)
  {
    if (m_devicesDataSource == null)
    {
      // Built from the device object held now; the request passed on later calls is ignored while
      // the cached instance exists.
      m_devicesDataSource = new DevicesDS(m_deviceObject, m_obBundle, request);
    }
    return m_devicesDataSource;
  }

  public void setDevicesDataSource(DevicesDS devicesDataSource)
  {
    // Passing null makes the next getDevicesDataSource build a fresh table from the current device
    // object.
    m_devicesDataSource = devicesDataSource;
  }

  /**
   * The attachments table of the device being created or edited; made on the first call, then
   * kept until replaced.
   */
  public AttachmentsDS getAttachmentsDataSource(HttpServletRequest request)
  {
    if (m_attachmentsDataSource == null)
    {
      // The request of later calls is ignored while the cached instance exists; the attachments it
      // holds persist across requests.
      m_attachmentsDataSource = new AttachmentsDS(m_obBundle, request);
    }
    return m_attachmentsDataSource;
  }

  public void setAttachmentsDataSource(AttachmentsDS attachmentsDataSource)
  {
    // Passing null makes the next getter start an empty attachments table.
    m_attachmentsDataSource = attachmentsDataSource;
  }

  /** The devices a backup is restricted to (names). */
  public ArrayList getRestrictedDevices()
  {
    // Returns the live list, not a copy: changes by the caller alter the bean's selection.
    return m_restrictedDevices;
  }

  /** Restricts the backup to the device too. */
  public void setRestrictedDevices(String device)
  {
    // Keeps each name once, compared with equals, in the order first added; adding "tape1" twice
    // leaves one entry.
    if (!m_restrictedDevices.contains(device))
      m_restrictedDevices.add(device);
  }

  public void removeRestrictedDevices(String device)
  {
    // Removes the first equal entry; a name not in the list leaves it unchanged.
    m_restrictedDevices.remove(device);
  }

  /** The devices a backup may be restricted to (names). */
  public ArrayList getObResDev()
  {
    return m_obResDev;
  }

  public void setObResDev(ArrayList devices)
  {
    // Stored by reference and returned as is by getObResDev.
    m_obResDev = devices;
  }

  /** The devices a backup is restricted to, as a storage selector names them ("a, b"). */
  public String getRestrictedDevicesSelected()
  {
    // Joins in list order with ", " between names: ["t1", "t2", "t3"] gives "t1, t2, t3", and an
    // empty list gives "".
    StringBuffer devices = new StringBuffer();
    for (int i = 0; i < m_restrictedDevices.size(); i++)
      devices.append(i > 0 ? ", " : "").append(m_restrictedDevices.get(i));
    return devices.toString();
  }

  public void resetRestrictedDevices()
  {
    // Empties the same list object, so references obtained earlier from getRestrictedDevices see
    // it empty too.
    m_restrictedDevices.clear();
  }

  public void setSearchFilter(String filter)
  {
    m_searchFilter = filter;
  }
}
