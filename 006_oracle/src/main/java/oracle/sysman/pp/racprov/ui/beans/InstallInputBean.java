package oracle.sysman.pp.racprov.ui.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * What the RAC provisioning pages install where: the locations of the cluster registry (OCR),
 * its mirror, the voting disk and its two mirrors and the data files, each with the mount
 * location it is on, as the shared devices' table assigns them (the page's storage table, a row
 * of each assigned location); the cluster's name, the base and inventory, the homes' names,
 * and the starter database (whether one is made, its global name and password). The storage
 * type of the registry and of the voting disk is NORMAL (the clusterware keeps mirrors) when
 * mirrors are given, else EXTERNAL.
 */
public class InstallInputBean extends AdvisorBaseBean
{
  private static final Category LOGGER = Category.getInstance(InstallInputBean.class);

  private final boolean m_windows;
  private String m_ocrLocation;
  private String m_ocrMountLocation;
  private String m_ocrMirrorLocation;
  private String m_ocrMirrorMountLocation;
  private String m_vdskLocation;
  private String m_vdskMountLocation;
  private String m_vdskMirrorLocation1;
  private String m_vdskMirrorMountLocation1;
  private String m_vdskMirrorLocation2;
  private String m_vdskMirrorMountLocation2;
  private String m_oraDataLocation;
  private String m_oraDataMountLocation;

  private String m_clusterName;
  private String m_oraBaseLocation;
  private String m_inventoryLoc;
  private String m_crsHomeName = "OraCrs10g_home";
  private String m_dbHomeName = "OraDb10g_home1";
  private boolean m_checkCreateDb = false;
  private boolean m_disableDb = true;
  private String m_gdbName = "orcl";
  private String m_dbPassword;
  private String m_confirmPassword;
  private String m_asmOptionSelVal = "1";
  private boolean m_defaultsSet = false;
  private boolean m_hideEditBtn = true;
  private String m_hideShowDisclosed = "false";
  private String m_addBtnOnClickStr;
  private String m_storageTypeOCR;
  private String m_storageTypeVDSK;
  private String[] m_assignedMountLocations;
  private String[] m_assignedMountSizes;
  private String[] m_assignedPartitionLtrs;
  private String[] m_assignedUsages;

  public InstallInputBean(HttpServletRequest request, boolean isWindows)
  {
    super(request);
    m_windows = isWindows;
    setColHeaders();
  }

  /** The storage table's columns: where each thing is stored, and on which mount. */
  public void setColHeaders()
  {
    m_table.setColumnInfo(new ColumnInfo[] {
      new ColumnInfo(m_paRB.getString("LBL_INSTALL_LOC"), new NamedStringComparator("location"), true),
      new ColumnInfo(m_paRB.getString("MOUNT_LOC_HEADER"), new NamedStringComparator("mountLocation"), true) });
  }

  /** Fills the storage table: a row of each location assigned so far. */
  public void setData(PageInfo pageInfo)
  {
    clearRowsData();
    String[][] rows = { {"LBL_OCR_PRIMARY_LOC", m_ocrLocation, m_ocrMountLocation},
                        {"LBL_OCR_MIRROR_LOC", m_ocrMirrorLocation, m_ocrMirrorMountLocation},
                        {"LBL_VDSK_PRIMARY_LOC", m_vdskLocation, m_vdskMountLocation},
                        {"LBL_VDSK_MIRROR_LOC1", m_vdskMirrorLocation1, m_vdskMirrorMountLocation1},
                        {"LBL_VDSK_MIRROR_LOC2", m_vdskMirrorLocation2, m_vdskMirrorMountLocation2},
                        {"LBL_ORADATA_LOC", m_oraDataLocation, m_oraDataMountLocation} };
    for (int i = 0; i < rows.length; i++)
    {
      if (rows[i][1] == null || rows[i][1].length() == 0)
        continue;
      DictionaryData row = new DictionaryData();
      row.put("usage", m_paRB.getString(rows[i][0]));
      row.put("location", rows[i][1]);
      row.put("mountLocation", rows[i][2] == null ? "" : rows[i][2]);
      m_table.addItem(row);
    }
  }

  /**
   * The values the page starts with: the base of the hosts' user (/u01/app/user, or
   * the same under C:\\app on Windows) and its inventory, and the cluster's name from its first node where
   * the repository gave none (setCRSName).
   */
  public void setDefaults(PageInfo pageInfo, CredentialsBean credentialsBean, SetupBean setupBean)
  {
    ProvCommonCredentialsDataBean creds = credentialsBean == null ? null : credentialsBean.getTargetsCreds();
    String user = creds != null && creds.getUsername() != null && creds.getUsername().length() > 0 ? creds.getUsername() : "oracle";
    if (m_oraBaseLocation == null || m_oraBaseLocation.length() == 0)
    {
      m_oraBaseLocation = m_windows ? "C:\\app\\" + user : "/u01/app/" + user;
      m_inventoryLoc = m_windows ? "C:\\app\\oraInventory" : "/u01/app/oraInventory";
    }
    if ((m_clusterName == null || m_clusterName.length() == 0) && setupBean != null && setupBean.getFirstPubNode() != null)
    {
      String node = setupBean.getFirstPubNode();
      m_clusterName = (node.indexOf('.') == -1 ? node : node.substring(0, node.indexOf('.'))) + "_cluster";
    }
  }

  /**
   * The names of the homes to install: the first OraCrs10g_home and OraDb10g_homeN that no
   * home of the repository's targets (their property OracleHomeName) has yet.
   */
  public void setHomeDetails(Connection conn)
  {
    m_crsHomeName = unusedHomeName(conn, "OraCrs10g_home", "");
    m_dbHomeName = unusedHomeName(conn, "OraDb10g_home", "1");
  }

  private static String unusedHomeName(Connection conn, String prefix, String first)
  {
    String name = prefix + first;
    if (conn == null)
      return name;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT COUNT(*) FROM mgmt_target_properties WHERE property_name = 'OracleHomeName' "
                                   + "AND property_value = ?");
      for (int n = first.length() == 0 ? 1 : Integer.parseInt(first); ; n++)
      {
        stmt.setString(1, name);
        rs = stmt.executeQuery();
        rs.next();
        boolean used = rs.getInt(1) > 0;
        rs.close();
        if (!used)
          return name;
        name = prefix + (n + 1);
      }
    }
    catch (SQLException e)
    {
      LOGGER.warn("InstallInputBean : the homes of the repository's targets were not read: " + e.getMessage());
      return name;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The cluster's name: that of the repository's cluster target that monitors one of the nodes
   * (names separated by commas), when there is one.
   */
  public void setCRSName(Connection conn, String pubNodeList)
  {
    if (conn == null || pubNodeList == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT target_name FROM mgmt_targets WHERE target_type = 'cluster' AND host_name = ?");
      for (StringTokenizer st = new StringTokenizer(pubNodeList, ","); st.hasMoreTokens();)
      {
        stmt.setString(1, st.nextToken().trim());
        rs = stmt.executeQuery();
        boolean found = rs.next();
        if (found)
          m_clusterName = rs.getString(1);
        rs.close();
        rs = null;
        if (found)
          return;
      }
    }
    catch (SQLException e)
    {
      LOGGER.warn("InstallInputBean : the nodes' cluster targets were not read: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public String getClusterName() { return m_clusterName; }
  public void setClusterName(String s) { m_clusterName = s; }
  public String getOraBaseLocation() { return m_oraBaseLocation; }
  public void setOraBaseLocation(String s) { m_oraBaseLocation = s; }
  public String getInventoryLoc() { return m_inventoryLoc; }
  public void setInventoryLoc(String s) { m_inventoryLoc = s; }
  public String getCrsHomeName() { return m_crsHomeName; }
  public String getDbHomeName() { return m_dbHomeName; }
  public boolean getCheckCreateDb() { return m_checkCreateDb; }
  public void setCheckCreateDb(boolean b) { m_checkCreateDb = b; }
  public boolean getDisableDb() { return m_disableDb; }
  public void setDisableDb(boolean b) { m_disableDb = b; }
  public String getGdbName() { return m_gdbName; }
  public void setGdbName(String s) { m_gdbName = s; }
  public String getDbPassword() { return m_dbPassword; }
  public void setDbPassword(String s) { m_dbPassword = s; }
  public String getConfirmPassword() { return m_confirmPassword; }
  public void setConfirmPassword(String s) { m_confirmPassword = s; }
  /** The ASM redundancy chosen: the number of disks it needs (1 external, 2 normal, 3 high). */
  public String getAsmOptionSelVal() { return m_asmOptionSelVal; }
  public void setAsmOptionSelVal(int n) { m_asmOptionSelVal = String.valueOf(n); }
  public boolean getDefaultsSet() { return m_defaultsSet; }
  public void setDefaultsSet(boolean b) { m_defaultsSet = b; }
  public boolean getHideEditBtn() { return m_hideEditBtn; }
  public void setHideEditBtn(boolean b) { m_hideEditBtn = b; }
  public String getHideShowDisclosed() { return m_hideShowDisclosed; }
  public void setHideShowDisclosed(String s) { m_hideShowDisclosed = s; }

  /**
   * The onclick of the storage table's Add and Edit buttons: opens the popup page of the
   * parameter "source" with the other parameters that are texts.
   */
  public void setAddBtnOnClickStr(HttpServletRequest request, HashMap params)
  {
    Map query = new HashMap();
    for (Iterator it = params.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      if (!"source".equals(e.getKey()) && e.getValue() instanceof String)
        query.put(e.getKey(), e.getValue());
    }
    String url = URLUtil.getURL((String)params.get("source"), query);
    m_addBtnOnClickStr = "openWindow(window,'" + url + "','lovWindow', {width:800, height:700}, true, 'dialog', '');";
  }

  public String getAddBtnOnClickStr() { return m_addBtnOnClickStr; }

  /** The Windows partitions assigned: their mounts (drives), sizes, letters and usages, row by row. */
  public void setAssignedPartitionData(String[] mountLocations, String[] mountSizes, String[] partitionLtrs, String[] usages)
  {
    m_assignedMountLocations = mountLocations;
    m_assignedMountSizes = mountSizes;
    m_assignedPartitionLtrs = partitionLtrs;
    m_assignedUsages = usages;
  }

  public String[] getAssignedMountLocations() { return m_assignedMountLocations; }
  public String[] getAssignedMountSizes() { return m_assignedMountSizes; }
  public String[] getAssignedPartitionLtrs() { return m_assignedPartitionLtrs; }
  public String[] getAssignedUsages() { return m_assignedUsages; }

  public void setStorageTypeOCR()
  {
    m_storageTypeOCR = isEmpty(m_ocrMirrorLocation) ? "EXTERNAL" : "NORMAL";
  }

  public void setStorageTypeVDSK()
  {
    m_storageTypeVDSK = isEmpty(m_vdskMirrorLocation1) && isEmpty(m_vdskMirrorLocation2) ? "EXTERNAL" : "NORMAL";
  }

  public String getStorageTypeOCR() { return m_storageTypeOCR; }
  public String getStorageTypeVDSK() { return m_storageTypeVDSK; }

  private static boolean isEmpty(String s)
  {
    return s == null || s.trim().length() == 0;
  }

  public boolean isWindows()
  {
    return m_windows;
  }

  public String getOcrLocation() { return m_ocrLocation; }
  public void setOcrLocation(String s) { m_ocrLocation = s; }
  public String getOcrMountLocation() { return m_ocrMountLocation; }
  public void setOcrMountLocation(String s) { m_ocrMountLocation = s; }
  public String getOcrMirrorLocation() { return m_ocrMirrorLocation; }
  public void setOcrMirrorLocation(String s) { m_ocrMirrorLocation = s; }
  public String getOcrMirrorMountLocation() { return m_ocrMirrorMountLocation; }
  public void setOcrMirrorMountLocation(String s) { m_ocrMirrorMountLocation = s; }
  public String getVdskLocation() { return m_vdskLocation; }
  public void setVdskLocation(String s) { m_vdskLocation = s; }
  public String getVdskMountLocation() { return m_vdskMountLocation; }
  public void setVdskMountLocation(String s) { m_vdskMountLocation = s; }
  public String getVdskMirrorLocation1() { return m_vdskMirrorLocation1; }
  public void setVdskMirrorLocation1(String s) { m_vdskMirrorLocation1 = s; }
  public String getVdskMirrorMountLocation1() { return m_vdskMirrorMountLocation1; }
  public void setVdskMirrorMountLocation1(String s) { m_vdskMirrorMountLocation1 = s; }
  public String getVdskMirrorLocation2() { return m_vdskMirrorLocation2; }
  public void setVdskMirrorLocation2(String s) { m_vdskMirrorLocation2 = s; }
  public String getVdskMirrorMountLocation2() { return m_vdskMirrorMountLocation2; }
  public void setVdskMirrorMountLocation2(String s) { m_vdskMirrorMountLocation2 = s; }
  public String getOraDataLocation() { return m_oraDataLocation; }
  public void setOraDataLocation(String s) { m_oraDataLocation = s; }
  public String getOraDataMountLocation() { return m_oraDataMountLocation; }
  public void setOraDataMountLocation(String s) { m_oraDataMountLocation = s; }
}
