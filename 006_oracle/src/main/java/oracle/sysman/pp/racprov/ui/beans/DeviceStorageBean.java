/*
 * Backs a cluster provisioning step with a table of candidate shared-storage devices, its rows
 * keyed by the string constants below. On Unix hosts setData reads mount rows for the public nodes
 * from mgmt$os_fs_mount and keeps devices seen on every node. It then fills free space and default
 * usages, and appends editable placeholder rows and a closing do-not-provision row; it may also
 * submit a kfod job that isKfodInformationRetrieved later turns into an ASM row. On Windows,
 * setWindowsData submits a host job, and isHostInformationRetrieved builds partition rows and
 * drive-letter lists from its output. Counter-driven getters walk the rows in turn for rendering
 * and wrap at the end.
 */
package oracle.sysman.pp.racprov.ui.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.pp.racprov.ui.RacProvisioningHelper;
import oracle.sysman.pp.racprov.ui.RacProvisioningTestHelper;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;
import oracle.sysman.pp.racprov.ui.RacProvisioningXMLHelper;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DeviceStorageBean extends AdvisorBaseBean

{

   private static final Category LOGGER=
       Category.getInstance(DeviceStorageBean.class);
   
   /**
    * Number of editable placeholder rows setData appends after the device rows, and the most that
    * isKfodInformationRetrieved removes from above the closing row before it appends them again.
    */
   private static final int EXTRA_ROWS = 3;
   private String m_tableName; // Bean local table name
   private String interfaceName1 = "";
   private String subnet1 = "";
   private String interfaceType1 = "";
   private String interfaceName2 = "";
   private String subnet2 =  "";
   private String interfaceType2 = "";
   private String privIntrList = "";
   private String storageTypeOCR = "";
   private String storageTypeVDSK = "";
   private String location = "";
   private boolean rowDisabled;
   private boolean asmSelected = false;
   /**
    * Each cntrGet* counter serves one parameterless getter: every call reads the row at the
    * counter and then advances it, and the counter resets to 0 once it reaches the row count. A
    * page that calls a getter once per row therefore gets rows 0..n-1 in order, and the next pass
    * starts again at row 0.
    */
   private int cntrGet=0;
   private int cntrSet=0;
   private int cntrGetMountLoc=0;
   private int cntrGetMountFormat=0;
   private int cntrGetMountSize=0;
   private int cntrGetPartitionName=0;
   private boolean readonlyMountLoc;
   private int cntrGetMountReadonlyLoc=0;
   private int cntrGetIsMounted=0;
   private int cntrGetUsage=0;
   private int cntrGetSelect=0;
   private int cntrGetDiskNumber=0;
   private int cntrGetPartitionNumber=0;
   private int cntrGetPartitionLtr=0;
   public String version = "";
   private boolean m_viewOnlyMode = false;
   private String showPage = "";
   private int tableBlockSize = 10;
   /**
    * Default choice for the format of a new mount; setNewMountFormatList builds the options
    * offered next to it.
    */
   private String newMountFormat = "ocfs";
   /**
    * Stays null until setNewMountFormatList runs, so getNewMntFmtList can only be used after that
    * call.
    */
   private ListDataObjectList newMountFormatList = null;
   /**
    * Keys of the per-row DictionaryData entries. The *_SELECTED keys hold the usage flags that the
    * set*Location methods keep on exactly one row each, and ROW_NUM, PARTITION_COMBO_LBL and the
    * partial actions carry the row's index, so sort and deleteRow renumber them.
    */
   private static final String PARTITION_NAME = "partitionName";
   private static final String PARTITION_NAME_LBL = "partitionNameLbl";
   private static final String FORMAT_COMBO_NAME = "formatComboName";
   private static final String FORMAT_COMBO = "formatCombo";
   private static final String MOUNT_LOC = "mountLocation";
   private static final String MOUNT_LOC_LBL = "mountLocationLbl";
   private static final String MOUNT_SIZE = "mountSize";
   private static final String MOUNT_FORMAT = "mountFormat";
   private static final String IS_MOUNTED = "isMounted";
   private static final String PARTITION_USAGE = "usage";
   private static final String IS_OCR_SELECTED = "isOcrSelected";
   private static final String IS_OCRM_SELECTED = "isOcrmSelected";
   private static final String IS_VDSK_SELECTED = "isVdskSelected";
   private static final String IS_VDSK1_SELECTED = "isVdsk1Selected";
   private static final String IS_VDSK2_SELECTED = "isVdsk2Selected";
   private static final String IS_ORADATA_SELECTED = "isOradataSelected";
   private static final String DISK_NUMBER = "diskNumber";
   private static final String PARTITION_NUMBER = "partitionNumber";
   private static final String PARTITION_LTR = "partitionLtr";
   private static final String PARTITION_LTR_LIST = "partitionLtrList";
   private static final String PARTITION_COMBO_LBL = "partitionComboLbl";
   private static final String EVENT_SEL_PARTITION_LTR = "selPartitionLtr";
   private static final String OPTION_TXT = "optionTxt";
   private static final String ROW_NUM = "rowNumber";
   private static final String IS_RENDERED = "isRendered";
   private static final String PARTIAL_ACTION = "firePartialAction";
   private static final String EVENT_DEL_ROW = "deleteRow";

   private String partitionName;
   private String mountLocation;
   private String mountSize;
   private String isMounted;
   private String usage;
   private String diskNumber;
   private String partitionNumber;
   private String partitionLtr;
   /**
    * Pool of drive letters that no row holds. setPartitionLtr moves letters between a row and this
    * pool, and "" in the pool stands for the unassigned choice shown as UNASSIGNED_DRIVELTR.
    */
   private List availablePartitionLtrs = new ArrayList();
   /**
    * Count of real drive letters, taken by isHostInformationRetrieved before it appends the ""
    * entry to the pool.
    */
   private int numberOfTotalAvailablePartitionLtrs = 0;
   private int numberOfSharedDevices = 0;
   /**
    * Set by setPartitionUsage once an OCR mirror row is chosen; while it is false, the
    * data-loading methods mark the closing do-not-provision row as the mirror choice.
    */
   private boolean ocrmAssigned = false;
   /**
    * Set by setPartitionUsage once a second voting-disk mirror row is chosen; while it is false,
    * both voting mirror selections are moved to the closing row.
    */
   private boolean vdsk2Assigned = false;
   private ListDataObjectList availablePartitionLtrList = 
       new ListDataObjectList();
   private boolean isTest = false;
   /**
    * English defaults that setNLSForLabels replaces from the resource bundle during construction;
    * getDeviceInfo joins these labels into the usage text.
    */
   public String OCR_PRIMARY = "OCR Primary";
   public String VDSK_PRIMARY = "Voting Disk Primary";
   public String ORADATA = "Datafiles Location";
   public String OCR_MIRROR = "OCR Mirror";
   public String VDSK_MIRROR1 = "Voting Disk Mirror1";
   public String VDSK_MIRROR2 = "Voting Disk Mirror2";
   private String UNASSIGNED_DRIVELTR = "--unassigned--";
   private String interfaceType = "";
   private String subnet = "";
   private String interfaceName = "";
   /**
    * Scratch row shared by the row builders; each of them overwrites it before filling and adding
    * it, so no method relies on its earlier content.
    */
   DictionaryData aRow = null;
   private static final String       MSG                       = "msg";
   private static final String       MSG_TYPE                  = "msgType";
   private String m_uploadButtonClick = "";

   // For Windows changes
   private boolean isWindows;
   /**
    * Created on demand by setData and setWindowsData. The polling methods return false while it is
    * null and no result has been recorded yet, and isHostInformationRetrieved drops it once the
    * host job has finished.
    */
   private RacProvisioningHelper helper;
   
   private boolean hostInformationValid;
   private boolean hostInformationRetrieved = false;

   /**
    * kfodInformationRetrieved tells the polling method that the current kfod job is done, or that
    * none was submitted; kfodInformationValid records whether the finished job succeeded.
    */
   private boolean kfodInformationRetrieved = false;
   private boolean kfodInformationValid = false;
   private boolean kfodJobSubmitted = false;
   private String diskString = "";
   private String asmDiskList = "";
   private int numberOfAsmDisks = 0;
   
       /**
      * Constructor.
      *
      * @param request http servlet request.
      * @param isWindows whether the targets are Windows hosts.
      */

   public DeviceStorageBean(HttpServletRequest request, boolean isWindows)
   {
      // isWindows is assigned before setColHeaders, since that method chooses between the Windows
      // and Unix column layouts on this flag.
      super(request);
      this.isWindows = isWindows;
      setColHeaders();
      setNLSForLabels(request);
      // Seeds the pool with "", so a Windows row can always return to having no drive letter.
      if (isWindows)
          availablePartitionLtrs.add("");
   }

   /**
    * Replaces the English label defaults with localized text from the request's resource bundle;
    * any key missing from the bundle makes getString throw, and the constructor fails with it.
    */
   private void setNLSForLabels(HttpServletRequest request)
   {
      ResourceBundle rb = RacProvisioningUtil.getResourceBundle(request);
      OCR_PRIMARY = rb.getString("LBL_OCR_PRIMARY_LOC");
      OCR_MIRROR = rb.getString("LBL_OCR_MIRROR_LOC");
      VDSK_PRIMARY = rb.getString("LBL_VDSK_PRIMARY_LOC");
      VDSK_MIRROR1 = rb.getString("LBL_VDSK_MIRROR_LOC1");
      VDSK_MIRROR2 = rb.getString("LBL_VDSK_MIRROR_LOC2");
      ORADATA = rb.getString("LBL_ORADATA_LOC");
      UNASSIGNED_DRIVELTR = rb.getString("UNASSIGNED");
   }

   
   /**
    * Maps the platform flag to the "windows" or "unix" string.
    */
   public String getDpPlatform()
   {
       return isWindows ? "windows" : "unix";
   }

   public boolean isHostInformationValid()
   {
       return hostInformationValid;
   }

   public String getNewMountFormat()
   {
      return newMountFormat;
   }

   public void setNewMountFormat(String format)
   {
      this.newMountFormat = format;
   }

   /**
    * Copies each stored option into a new list on every call, so callers cannot change the stored
    * options through the returned list.
    */
   public DataObjectList getNewMntFmtList()
   {
      ListDataObjectList list = new ListDataObjectList();
      for (int i = 0; i < newMountFormatList.getLength(); i++)
      {
         list.addItem(newMountFormatList.getItem(i));
      }
      return list;
   }

   /**
    * Rebuilds the mount format options. "nfs" always comes first; on Unix each supported file
    * system follows in list order, then "asm" if asmSelected is already set. For example,
    * ["ocfs","ext3"] with ASM selected gives nfs, ocfs, ext3, asm, while Windows gets only nfs, so
    * setAsmSelected has to be called before this method.
    */
   public void setNewMountFormatList(List arlList)
   {
      newMountFormatList = new ListDataObjectList();
      newMountFormatList.addItem(new DictionaryData(OPTION_TXT, "nfs"));
      if (!isWindows)
      {
          for (int i = 0; i < arlList.size(); i++)
          {
              newMountFormatList.addItem(new DictionaryData(OPTION_TXT,
                                            (String)arlList.get(i)));
          }
          //To add asm to file system list.
          if(asmSelected)
             newMountFormatList.addItem(new DictionaryData(OPTION_TXT, "asm"));
      }
   }

   public void setAsmSelected(boolean selected)
   {
      asmSelected = selected;
   }


    /**
     * Builds the drive-letter options for one row from a copy of the pool plus the row's own
     * letter, sorted so that "" comes first and is shown as the unassigned text. For example, pool
     * ["","F","H"] and row letter "G" give unassigned, F, G, H. The same list object is cleared
     * and refilled on every call, so an earlier return value changes too.
     */
    public DataObjectList getAvailablePartitionLtrList(int rownum)
    {
       // Ensure the selected partition Ltr is always shown in the combo list.
       ArrayList partitionLtrsInList = new ArrayList(availablePartitionLtrs);
       String currentPartitionLtr = getPartitionLtrSelected(rownum);
       if(!partitionLtrsInList.contains(currentPartitionLtr)){
           partitionLtrsInList.add(currentPartitionLtr);
       }
       Collections.sort(partitionLtrsInList);

       availablePartitionLtrList.clear();
       for(Iterator ltrIter = partitionLtrsInList.iterator(); 
           ltrIter.hasNext(); ){
           String partitionLtr = (String)ltrIter.next();
           DictionaryData aRow = new DictionaryData();
           aRow.put(OPTION_TXT, "".equals(partitionLtr)?
            UNASSIGNED_DRIVELTR: partitionLtr);
           aRow.put("optionVal", partitionLtr);
           availablePartitionLtrList.addItem(aRow);
       }

       return availablePartitionLtrList;
    }


    public int getNumberOfTotalAvailablePartitionLtrs() 
    {
       return numberOfTotalAvailablePartitionLtrs;
    }
    

    public int getNumberOfSharedDevices() 
    {
       return numberOfSharedDevices;
    }
    
    /**
     * Joins the MOUNT_LOC of every row, placeholder and closing rows included, with commas and
     * then drops the last character. Rows "/u01", "/u02" and "" give "/u01,/u02,". The table needs
     * at least one row, because for an empty table substring(0, -1) throws.
     */
    public String getAllMountLocations()
    {
        String allMountLoc = "";
        DictionaryData data = null;
        for (int i = 0; i < m_table.getMax(); i++)
        {
            data = (DictionaryData)m_table.getActualItem(i);
            allMountLoc += (String)data.selectValue(null, MOUNT_LOC) + ",";
        }
        allMountLoc = allMountLoc.substring(0, allMountLoc.length() - 1);
        LOGGER.debug("DeviceStorageBean.getAllMountLocations() - Mount " + 
                     "locations are:   " + allMountLoc);
      
        return allMountLoc;
    }
    

    /**
     * Swaps a row's drive letter in the shared pool. The old letter goes back to the pool unless
     * it is "", the new one is stored and taken out of the pool unless it is "", and then every
     * row's option list is rebuilt. For example, with row letter "F" and pool ["","G"], choosing
     * "G" leaves the pool as ["","F"].
     */
    public void setPartitionLtr(int rowNum, String partitionLtr)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
        String oldPartitionLtr = (String)data.selectValue(null, PARTITION_LTR);
        
        // If it s the same partitionLtr, there is nothing to do.
        if (partitionLtr != null && partitionLtr.equals(oldPartitionLtr))
           return;
        
        if (!"".equals(oldPartitionLtr)){
            availablePartitionLtrs.add(oldPartitionLtr);
        }
        
        data.updateValue(null, PARTITION_LTR, partitionLtr);
            
        if (!"".equals(partitionLtr))
            availablePartitionLtrs.remove(partitionLtr);
        
        // Update
        setPartitionLtrList();
    }
    
    

    /**
     * Sequential getter for the row's selected drive letter; it also caches the value in
     * partitionLtr.
     */
    public String getDriveLetter() {
      DictionaryData data;

      if(cntrGetPartitionLtr>=m_table.getMax())
      cntrGetPartitionLtr=0;
      data = (DictionaryData)m_table.getActualItem(cntrGetPartitionLtr);
      partitionLtr =  (String)data.selectValue(null, PARTITION_LTR);
      cntrGetPartitionLtr++;
      return partitionLtr;
   }

    public String getPartitionLtrSelected(int rowNum)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
        return (String)data.selectValue(null, PARTITION_LTR);
    }


    /**
     * Windows rows keep MOUNT_LOC as "disk,partition", so the disk number is the text before the
     * first comma ("1,2" gives "1"). A location with no comma gives "".
     */
    public String getDiskNumber()
    {
        DictionaryData data;
        String mountLoc;
        
        if(cntrGetDiskNumber>=m_table.getMax())
            cntrGetDiskNumber=0;
        
        data = (DictionaryData)m_table.getActualItem(cntrGetDiskNumber);
        mountLoc = (String)data.selectValue(null, MOUNT_LOC);
        diskNumber = ((mountLoc != null) && 
                      (mountLoc.indexOf(",") != -1)) ? mountLoc.split(",")[0] : "";
        
        cntrGetDiskNumber++;
      
        return diskNumber;
    }

    /**
     * Row-indexed variant of getDiskNumber. It leaves the counter alone, which setPartitionUsage
     * relies on when it compares disks.
     */
    public String getDiskNumberSelected(int rowNum)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
        String mountLoc = (String)data.selectValue(null, MOUNT_LOC);
        return ((mountLoc != null) && 
                (mountLoc.indexOf(",") != -1)) ? mountLoc.split(",")[0] : "";
    }

    /**
     * Takes the second comma-separated field of MOUNT_LOC as the partition number, so "1,2" gives
     * "2"; a location with no comma gives "".
     */
    public String getPartitionNumber() {
        DictionaryData data;
        String mountLoc;

        if(cntrGetPartitionNumber>=m_table.getMax())
            cntrGetPartitionNumber=0;
        
        data = (DictionaryData)m_table.getActualItem(cntrGetPartitionNumber);
        mountLoc = (String)data.selectValue(null, MOUNT_LOC);
        partitionNumber = ((mountLoc != null) &&
                           (mountLoc.indexOf(",") != -1)) ? mountLoc.split(",")[1] : "";

        cntrGetPartitionNumber++;
      
        return partitionNumber;
    }

    public String getPartitionNumberSelected(int rowNum)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
        String mountLoc = (String)data.selectValue(null, MOUNT_LOC);
        return ((mountLoc != null) && 
                (mountLoc.indexOf(",") != -1)) ? mountLoc.split(",")[1] : "";
    }

    public void setIsMountedValue(int rowNum, String isMnt)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
            
        data.updateValue(null, IS_MOUNTED, isMnt);
    }
      
    public String getIsMountedValue(int rowNum)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);

        return (String)data.selectValue(null, IS_MOUNTED);
    }
    
    /**
     * Sequential getter for the free-text usage column of a row.
     */
    public String getUsage()
    {
        DictionaryData data;
       
        if(cntrGetUsage>=m_table.getMax())
            cntrGetUsage=0;

        data = (DictionaryData)m_table.getActualItem(cntrGetUsage);
        usage = (String)data.selectValue(null, PARTITION_USAGE);
        cntrGetUsage++;
        return usage;
    }

    /**
     * Stores the usage text only; the usage flags that getUsages reads are kept by the
     * set*Location methods.
     */
    public void setUsageType(int rowNum, String usageType)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
        data.updateValue(null, PARTITION_USAGE, usageType);
    }
   
    public String getIsMounted()
    {
        DictionaryData data;
        if(cntrGetIsMounted>=m_table.getMax())
            cntrGetIsMounted=0;
        
        data = (DictionaryData)m_table.getActualItem(cntrGetIsMounted);
        isMounted = (String)data.selectValue(null, IS_MOUNTED);
        cntrGetIsMounted++;
        return isMounted;
    }
    
    /**
     * Rows outside 0..rowCount-1 give the literal string "NULL" rather than null, and the other
     * *Selected(int) getters with a range check do the same.
     */
    public String getPartitionNameSelected(int row)
    {
        if (row < m_table.getMax() && row >= 0)
        {
            DictionaryData data = (DictionaryData)m_table.getActualItem(row);
            return (String)data.selectValue(null, PARTITION_NAME);
        } else
           return "NULL";
    }

    public String getMountLocationSelected(int row)
    {
        if (row < m_table.getMax() && row >= 0)
        {
            DictionaryData data = (DictionaryData)m_table.getActualItem(row);
            return (String)data.selectValue(null, MOUNT_LOC);
        } else
           return "NULL";  
    }

    public String getPartitionName()
    {
        DictionaryData data;

        if(cntrGetPartitionName>=m_table.getMax())
        cntrGetPartitionName=0;
           
        data = (DictionaryData)m_table.getActualItem(cntrGetPartitionName);
        partitionName = (String)data.selectValue(null, PARTITION_NAME);
        cntrGetPartitionName++;
      
        return partitionName;
    }

    public void setReadonlyMountLoc(boolean b)
    {
        this.readonlyMountLoc = b;
    }

    /**
     * Sequential getter for the mount location. It also prints each value to standard output.
     */
    public String getMountLocation()
    {
        DictionaryData data;

        if(cntrGetMountLoc>=m_table.getMax())
            cntrGetMountLoc=0;
            
        data = (DictionaryData)m_table.getActualItem(cntrGetMountLoc);
        mountLocation = (String)data.selectValue(null, MOUNT_LOC);
      
        System.out.println("getMountLocation: Returning " + mountLocation);
      
        cntrGetMountLoc++;
        return mountLocation;
    }

    public void setPartitionName(String partitionName, int rowNum)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
        data.updateValue(null, PARTITION_NAME, partitionName);
    }

    /**
     * Every call with "ASM", in any case, adds one to numberOfAsmDisks, whatever the row held
     * before; isKfodInformationRetrieved later overwrites the count with the number of parsed
     * disks.
     */
    public void setMountFormat(String mntFormat, int rowNum)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
        data.updateValue(null, MOUNT_FORMAT, mntFormat);
        if(mntFormat.equalsIgnoreCase("ASM"))
            numberOfAsmDisks++;
    }

    public void setMountLocation(String mntLoc, int rowNum)
    {
        DictionaryData data = (DictionaryData)m_table.getActualItem(rowNum);
        data.updateValue(null, MOUNT_LOC, mntLoc);
    }

    /**
     * Marks only the given row as the OCR primary and clears the flag on every other row. An index
     * matching no row, such as -1, leaves every row cleared.
     */
    public void setOcrLocation(int rowNum)
    {
        DictionaryData data = null;
        
        for (int i=0; i<m_table.getMax();i++)
        {
            data = (DictionaryData)m_table.getActualItem(i);
            if (i != rowNum)
            {
               data.updateValue(null, IS_OCR_SELECTED, Boolean.FALSE);
            }
            else
            {
               data.updateValue(null, IS_OCR_SELECTED, Boolean.TRUE);
            }
        }
    }
    

    /**
     * Like setOcrLocation, except that -1 first clears every row and then flags the last row;
     * after addDontProvRow that is the do-not-provision row, which shows "none" as the mirror
     * choice.
     */
    public void setOcrmLocation(int rowNum)
    {
        DictionaryData data = null;
        
        for (int i=0; i<m_table.getMax();i++)
        {
            data = (DictionaryData)m_table.getActualItem(i);
            if (i != rowNum)
            {
               data.updateValue(null, IS_OCRM_SELECTED, Boolean.FALSE);
            }
            else
            {
               data.updateValue(null, IS_OCRM_SELECTED, Boolean.TRUE);
            }
        }
        if(rowNum == -1)
        {
           data = (DictionaryData)m_table.getActualItem(m_table.getMax()-1);
           data.updateValue(null, IS_OCRM_SELECTED, Boolean.TRUE);
        }
    }

    /**
     * Single-choice flag for the primary voting disk; unlike the mirror setters, -1 just clears
     * every row.
     */
    public void setVdskLocation(int rowNum)
    {
        DictionaryData data = null;
        
        for (int i=0; i<m_table.getMax();i++)
        {
            data = (DictionaryData)m_table.getActualItem(i);
            if (i != rowNum)
            {
               data.updateValue(null, IS_VDSK_SELECTED, Boolean.FALSE);
            }
            else
            {
               data.updateValue(null, IS_VDSK_SELECTED, Boolean.TRUE);
            }
        }
    }
   
    /**
     * Same as setOcrmLocation for the first voting-disk mirror: -1 selects the last row.
     */
    public void setVdsk1Location(int rowNum)
    {
        DictionaryData data = null;
        
        for (int i=0; i<m_table.getMax();i++)
        {
            data = (DictionaryData)m_table.getActualItem(i);
            if (i != rowNum)
            {
               data.updateValue(null, IS_VDSK1_SELECTED, Boolean.FALSE);
            }
            else
            {
               data.updateValue(null, IS_VDSK1_SELECTED, Boolean.TRUE);
            }
        }
        
        if(rowNum == -1)
        {
           data = (DictionaryData)m_table.getActualItem(m_table.getMax()-1);
           data.updateValue(null, IS_VDSK1_SELECTED, Boolean.TRUE);
        }        
    }

    /**
     * Same as setOcrmLocation for the second voting-disk mirror: -1 selects the last row.
     */
    public void setVdsk2Location(int rowNum)
    {
        DictionaryData data = null;
        
        for (int i=0; i<m_table.getMax();i++)
        {
            data = (DictionaryData)m_table.getActualItem(i);
            if (i != rowNum)
            {
               data.updateValue(null, IS_VDSK2_SELECTED, Boolean.FALSE);
            }
            else
            {
               data.updateValue(null, IS_VDSK2_SELECTED, Boolean.TRUE);
            }
        }
        
        if(rowNum == -1)
        {
           data = (DictionaryData)m_table.getActualItem(m_table.getMax()-1);
           data.updateValue(null, IS_VDSK2_SELECTED, Boolean.TRUE);
        }
    }

    /**
     * Single-choice flag for the data files location; -1 clears every row.
     */
    public void setOraDataLocation(int rowNum)
    {
        DictionaryData data = null;
        
        for (int i=0; i<m_table.getMax();i++)
        {
            data = (DictionaryData)m_table.getActualItem(i);
            if (i != rowNum)
            {
               data.updateValue(null, IS_ORADATA_SELECTED, Boolean.FALSE);
            }
            else
            {
               data.updateValue(null, IS_ORADATA_SELECTED, Boolean.TRUE);
            }
        }
    }

    
    /**
     * Collects the indexes of placeholder rows, those whose "dummy" flag is true, into an array
     * trimmed to the number found. For example, placeholders at rows 3, 4 and 5 of seven rows give
     * [3,4,5]. Every row has to carry a Boolean "dummy" entry, because it is unboxed.
     */
    public int[] getDummyRowNos()
    {
       DictionaryData data = null;
       int dRows[] = new int[m_table.getMax()];
       int j=0;

       for (int i=0; i<m_table.getMax(); i++)
       {
           data = (DictionaryData)m_table.getActualItem(i);
           boolean dummy = (Boolean)data.selectValue(null, "dummy");

           if (dummy==true)
               dRows[j++] = i;
       }
       
       int dummyRows[] = new int[j];
       for (int i=0; i<j; i++)
       {
           dummyRows[i] = dRows[i];
       }
       
       return dummyRows;
    }
 
    /**
     * Sequential getter for a row's free-space value; it also prints each value to standard
     * output.
     */
    public String getMountSize()
    {
        DictionaryData data;

        if(cntrGetMountSize>=m_table.getMax())
            cntrGetMountSize=0;
         
        data = (DictionaryData)m_table.getActualItem(cntrGetMountSize);
        mountSize = (String)data.selectValue(null, MOUNT_SIZE);
       
        System.out.println("getMountSize: Returning " + mountSize);
      
        cntrGetMountSize++;
        return mountSize;
    }

    public String getMountSizeSelected(int row)
    {
        if (row < m_table.getMax() && row >= 0)
        {
            DictionaryData data = (DictionaryData)m_table.getActualItem(row);
            return (String)data.selectValue(null, MOUNT_SIZE);
        } else
           return "NULL";  
    }

    /**
     * Same range guard as the other row getters: valid indexes return the stored format and
     * anything else returns "NULL".
     */
    public String getMountFormatSelected(int rowNum)
    {
        if (rowNum <= m_table.getMax()-1 && rowNum >= 0) {
            DictionaryData data = 
                (DictionaryData)m_table.getActualItem(rowNum);
            String mountFormat = 
                (String)data.selectValue(null, MOUNT_FORMAT);
          
            return mountFormat;
        } else
            return "NULL";
    }
      
      /**
       * Returns one value per device row. The count is rows minus one for the closing row minus
       * the placeholders, and the first that many rows are read, so placeholders must sit after
       * every device row. With two devices, three placeholders and the closing row: 6 - 1 - 3 = 2
       * entries. For the usage column it joins the OCR primary or mirror label, then one
       * voting-disk label, then the data files label, with ", " between them, so the flags in each
       * device row must be Booleans.
       */
      private String[] getDeviceInfo(String columnName)
      {
          int numDevices = m_table.getMax() - 1;
         
          int[] dummyRows = getDummyRowNos();
         
          numDevices -= dummyRows.length;
         
          String[] devArray = new String[numDevices];
          for (int i=0; i<numDevices; i++)
          {
              DictionaryData data = (DictionaryData)m_table.getActualItem(i);
              
              boolean isDummyRow = (Boolean)data.selectValue(null, "dummy");
              
              if (!isDummyRow)
              {
                  if (columnName.equals(PARTITION_USAGE))
                  {
                      String usageText = "";
                      if (((Boolean)(data.selectValue(null, IS_OCR_SELECTED))).booleanValue())
                            usageText += "" + OCR_PRIMARY + ", ";
                      else if (((Boolean)(data.selectValue(null, IS_OCRM_SELECTED))).booleanValue())
                            usageText += "" + OCR_MIRROR + ", ";
                         
                         
                      if (((Boolean)(data.selectValue(null, IS_VDSK_SELECTED))).booleanValue())
                            usageText += "" + VDSK_PRIMARY + ", ";
                      else if (((Boolean)(data.selectValue(null, IS_VDSK1_SELECTED))).booleanValue())
                            usageText += "" + VDSK_MIRROR1 + ", ";
                      else if (((Boolean)(data.selectValue(null, IS_VDSK2_SELECTED))).booleanValue())
                            usageText += "" + VDSK_MIRROR2 + ", ";
                         
                      if (((Boolean)(data.selectValue(null, IS_ORADATA_SELECTED))).booleanValue())
                          usageText += "" + ORADATA + ", ";
                                      
                      // Removing everything from the last comma on drops the trailing ", " of the
                      // last label; a row with no flags yields "".
                      if (usageText.indexOf(",") != -1)
                          devArray[i] = usageText.substring(0, usageText.lastIndexOf(","));
                      else
                          devArray[i] = "";
                  }
                  else
                  {
                      devArray[i] = (String)data.selectValue(null, columnName);
                  }
              }
          }
          return devArray;
      }
      
      public String[] getPartitionNames()
      {
          return getDeviceInfo(PARTITION_NAME);
      }

      public String[] getMountLocations()
      {
          return getDeviceInfo(MOUNT_LOC);
      }
      
      public String[] getMountSizes()
      {
          return getDeviceInfo(MOUNT_SIZE);
      }
      
      public String[] getMountFormats()
      {
          return getDeviceInfo(MOUNT_FORMAT);
      }
      
    public String[] getPartitionLtrs()
      {
          return getDeviceInfo(PARTITION_LTR);
      }

   public String[] getUsages()
      {
          return getDeviceInfo(PARTITION_USAGE);
      }



      /**
       * The table name is kept in this bean's own field instead of a shared one.
       */
      @Override
      public void setTableName(String tableName)
      {
          m_tableName = tableName;
      }
      
      @Override
      public String getTableName()
      {
          return m_tableName;
      }
      
      
      /**
       * Builds the eleven Unix columns: partition, mount location, format, size, five usage
       * columns, data files and a remove column. Every column uses a comparator on "PLATFORM_KEY".
       * Windows targets get their own layout instead.
       */
      @Override
      public void setColHeaders()
      {
         if (isWindows)
         {
             setWindowsColHeaders();
             return;
         }
        
          ColumnInfo[] colInfo = new ColumnInfo[11];
	      
          String headerInfo = m_paRB.getString("PARTITION_NAME_HEADER");
          colInfo[0] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator
                                            
                                            ("PLATFORM_KEY"),
                                            true);
          headerInfo = m_paRB.getString("MOUNT_LOC_HEADER");
          colInfo[1] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator
                                            
                                            ("PLATFORM_KEY"),
                                            true);
          headerInfo = m_paRB.getString("MOUNT_FORMAT_HEADER");
          colInfo[2] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator
                                            
                                            ("PLATFORM_KEY"),
                                            true);
          
          headerInfo = m_paRB.getString("MOUNT_SIZE_HEADER");
          colInfo[3] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator
                                            
                                            ("PLATFORM_KEY"),
                                            true);
          
          headerInfo = m_paRB.getString("OCR");
          colInfo[4] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator
                                        
                                        ("PLATFORM_KEY"),
                                        true);
        
          headerInfo = m_paRB.getString("OCRM");
          colInfo[5] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator
                                        
                                        ("PLATFORM_KEY"),
                                        true);
        
          headerInfo = m_paRB.getString("VDSK");
          colInfo[6] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator
                                        
                                        ("PLATFORM_KEY"),
                                        true);

          headerInfo = m_paRB.getString("VDSK1");
          colInfo[7] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator
                                        
                                        ("PLATFORM_KEY"),
                                        true);
        
          headerInfo = m_paRB.getString("VDSK2");
          colInfo[8] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator
                                        
                                        ("PLATFORM_KEY"),
                                        true);
        
          headerInfo = m_paRB.getString("DATA_FILES");
          colInfo[9] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator
                                        
                                        ("PLATFORM_KEY"),
                                        true);
        
          // Add a column for removing the row
          headerInfo = m_paRB.getString("REMOVE");
          colInfo[10] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator
                                        
                                        ("PLATFORM_KEY"),
                                        true);
	  
          m_table.setColumnInfo(colInfo);
      }

      /**
       * Windows layout: disk, partition, drive letter, format and size columns compare on their
       * own row keys, and the six usage columns compare on "PLATFORM_KEY". It has no remove
       * column.
       */
      protected void setWindowsColHeaders()
      {
         LOGGER.debug("Setting column headers for Windows targets.");
         ColumnInfo[] colInfo = new ColumnInfo[11];
        
         String headerInfo = m_paRB.getString("DISK_NUMBER_HEADER");
         colInfo[0] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator(DISK_NUMBER),
                                            true);
         headerInfo = m_paRB.getString("PARTITION_NUMBER_HEADER");
         colInfo[1] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator(PARTITION_NUMBER),
                                            true);
         headerInfo = m_paRB.getString("DRIVE_LETTER_HEADER");
         colInfo[2] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator(PARTITION_LTR),
                                            true);
         headerInfo = m_paRB.getString("MOUNT_FORMAT_HEADER");
         colInfo[3] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator(MOUNT_FORMAT),
                                            true);
          
         headerInfo = m_paRB.getString("MOUNT_SIZE_HEADER");
         colInfo[4] = new ColumnInfo(headerInfo,
                                            new NamedStringComparator(MOUNT_SIZE),
                                            true);
          
         headerInfo = m_paRB.getString("OCR");
         colInfo[5] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator("PLATFORM_KEY"),
                                       true);
        
         headerInfo = m_paRB.getString("OCRM");
         colInfo[6] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator("PLATFORM_KEY"),
                                       true);
        
         headerInfo = m_paRB.getString("VDSK");
         colInfo[7] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator("PLATFORM_KEY"),
                                       true);
         headerInfo = m_paRB.getString("VDSK1");
         colInfo[8] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator("PLATFORM_KEY"),
                                       true);
        
         headerInfo = m_paRB.getString("VDSK2");
         colInfo[9] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator("PLATFORM_KEY"),
                                       true);
        
         headerInfo = m_paRB.getString("DATA_FILES");
         colInfo[10] = new ColumnInfo(headerInfo,
                                       new NamedStringComparator("PLATFORM_KEY"),
                                       true);
	  
         m_table.setColumnInfo(colInfo);
      }

      public boolean setData(PageInfo     pageInfo,
                             CredentialsBean credentialsBean,
                             SetupBean    setupBean,
                             InstallInputBean installInputBean,
                             String supportFileSystems,
                             String dpGUID,
                             boolean submitKfod)
      {
          // A new table is created on every load, so rows, flags and placeholder rows from an
          // earlier load are dropped.
          m_table = new GenDataObjectList(true,20);
          setColHeaders();
          clearRowsData();

          boolean returnVal=true;

          // Initialize the counters
          cntrGet=0;
          cntrSet=0;
          cntrGetMountLoc=0;
          cntrGetMountFormat=0;
          cntrGetMountSize=0;
          cntrGetPartitionName=0;
          cntrGetMountReadonlyLoc=0;
          cntrGetIsMounted=0;
          cntrGetUsage=0;
          cntrGetSelect=0;

          String query=null;

          String mount_location=null;
          String resource_name =null;

          HttpServletRequest request = pageInfo.getServletRequest();
          Connection conn = RacProvisioningUtil.getConnection(request);
          PreparedStatement pStmt = null;
          ResultSet rs = null;
          // Builds the format options before any row is added.
          setNewMountFormatList(setupBean.getSupportFileSystems());

          // get public nodes for the cluster               
          String pubNodesFromBean = setupBean.getPubNodeList();
 
          // The public node list is colon-separated, and its node count is the number of hosts a
          // device has to appear on; for example "n1:n2:n3" gives 3.
          String pubNode_list[] = pubNodesFromBean.split(":");
          int num_of_machine = pubNode_list.length;
 
          // get public nodes for the cluster
          pubNodesFromBean = "('" + pubNodesFromBean.replaceAll(":", "','") + "')";
          LOGGER.debug("DeviceStorageBean.setData() - Public nodes:   " + pubNodesFromBean); 

          // One bind parameter per public node
          StringBuffer hostParams = new StringBuffer("(");
          for (int n = 0; n < num_of_machine; n++)
              hostParams.append(n == 0 ? "?" : ",?");
          hostParams.append(")");

          // One bind parameter per supported file system type
          String[] fsTypes = splitFileSystemTypes(supportFileSystems);
          StringBuffer typeParams = new StringBuffer("(");
          for (int n = 0; n < fsTypes.length; n++)
              typeParams.append(n == 0 ? "?" : ",?");
          typeParams.append(")");

          String count_resource_name = null, is_mounted;
          
          ArrayList aList = new ArrayList();

          // Grouping by resource and mount location makes the count the number of host rows that
          // report that pair, which the second query compares with the node count.
          final String DEVICE_COUNT_QUERY = 
              "select count(resource_name), resource_name, mount_location from " +
              "mgmt$os_fs_mount where host_name IN " +
              hostParams + "and type IN " + typeParams + " " +
              "group by resource_name, mount_location";
                  
          query = DEVICE_COUNT_QUERY;
          LOGGER.debug("DeviceStorageBean.setData() - Device count query: " +
                        DEVICE_COUNT_QUERY);

          try
          {
              pStmt = conn.prepareStatement(query);
              pStmt.clearParameters();
              // Bind order follows the SQL text: nodes fill positions 1..n and the types follow.
              // Two nodes and two types give nodes at 1–2 and types at 3–4.
              for (int n = 0; n < num_of_machine; n++)
                  pStmt.setString(n + 1, pubNode_list[n]);
              for (int n = 0; n < fsTypes.length; n++)
                  pStmt.setString(num_of_machine + n + 1, fsTypes[n]);

              super.clearPriorSelection();
              // Query data base for all the device name and devices mount locations
              rs = pStmt.executeQuery();

              // Row level processing
              while(rs.next())
              {        
                  count_resource_name = rs.getString(1);
                  resource_name = rs.getString(2);
                  
                  // aList is flat, with alternating count and name entries: [count0, name0,
                  // count1, name1, ...].
                  aList.add(count_resource_name);
                  aList.add(resource_name);
              }
          }
          catch(Exception pe)
          {
              pe.printStackTrace();
          }
          finally
          {
        JDBCUtil.close(pStmt, rs);
              pStmt = null;
          }

          final String DEVICE_RELATED_QUERY = "select distinct(resource_name), " +
              "mount_location, type from mgmt$os_fs_mount where host_name IN " +
              hostParams + "and type IN " + typeParams;

          query = DEVICE_RELATED_QUERY;
          LOGGER.debug("DeviceStorageBean.setData() - Device related query: " +
                        DEVICE_RELATED_QUERY);

          try
          {
              pStmt = conn.prepareStatement(query);
              pStmt.clearParameters();
              for (int n = 0; n < num_of_machine; n++)
                  pStmt.setString(n + 1, pubNode_list[n]);
              for (int n = 0; n < fsTypes.length; n++)
                  pStmt.setString(num_of_machine + n + 1, fsTypes[n]);

              super.clearPriorSelection();

              // Query data base for all the device name and devices mount locations
              rs = pStmt.executeQuery();

              // Row level processing
              while(rs.next())
              {        
                  resource_name = rs.getString(1);
                  mount_location = rs.getString(2);
                  String type = rs.getString(3);
             
                  LOGGER.debug("DeviceStorageBean.setData() - Resource name: " +
                                resource_name);
                  LOGGER.debug("DeviceStorageBean.setData() - Mount location: " +
                                mount_location);
                  LOGGER.debug("DeviceStorageBean.setData() - Type: " + type);
             
                  int length = 0;
                  // Steps through the pairs two entries at a time, stopping at the first pair
                  // whose name matches this resource, so its count is what the check below uses.
                  for(int i=0; i < aList.size(); i+=2) {
                      String strLength = (String) aList.get(i);
                      length = Integer.parseInt(strLength);
                      String res_name = (String) aList.get(i+1);
                      if(res_name.equals(resource_name))
                          break;
                  }
                  // Only devices seen on every public node are listed
                  if((length == num_of_machine) && (length != 0)) {
                      // A null or blank mount location marks the device as not mounted.
                      if ((mount_location == null) || (mount_location.equals("\\s+")) || (mount_location.equals("")) || (mount_location.equals(" "))) {
                          is_mounted = "NO";
                      } else {
                          is_mounted = "YES";
                      }

                      aRow = new DictionaryData();

                      aRow.put(PARTITION_NAME, resource_name);
                      aRow.put(MOUNT_LOC, mount_location);
                      aRow.put(MOUNT_FORMAT, type.toUpperCase());
                      aRow.put(IS_MOUNTED, is_mounted);
                      aRow.put(PARTITION_USAGE, "");
                      aRow.put(IS_OCR_SELECTED, "");
                      aRow.put(IS_OCRM_SELECTED, "");
                      aRow.put(IS_VDSK_SELECTED, "");
                      aRow.put(IS_VDSK1_SELECTED, "");
                      aRow.put(IS_VDSK2_SELECTED, "");
                      aRow.put(IS_ORADATA_SELECTED, "");
                      aRow.put("dummy", new Boolean(false));
                      // ROW_NUM takes the row's index at insertion time; sort and deleteRow
                      // renumber it later.
                      aRow.put(ROW_NUM, new Integer(m_table.getMax()));
                      aRow.put(IS_RENDERED,new Boolean(true)); 

                      m_table.addItem(aRow);
                  }
              }
          }
          catch(Exception pe)
          {
              pe.printStackTrace();
          }
          finally
          {
        JDBCUtil.close(pStmt, rs);
              pStmt = null;
          }
          
          // Set the free space for each device
          returnVal = setFreeSpace(pageInfo, credentialsBean, setupBean);
          
          // Set the usage of the devices
          setPartitionUsage(installInputBean);
                          
          // Sort by the first column
          m_table.sort(0);

          // Placeholder rows are added only when "ocfs" appears anywhere in the supported list.
          if (supportFileSystems.indexOf("ocfs") != -1) {
              for (int k = 0; k < EXTRA_ROWS; k++)
              {
                  addEmptyRow(false);
              }
          }
          
                  
          // The closing row is appended last, so the -1 forms of the mirror setters and
          // getDeviceInfo's count can rely on it being the final row.
          addDontProvRow();
          
          // Set the ocrm values
          if (!ocrmAssigned)
              setOcrmLocation(m_table.getMax() - 1);
          
          // Set the vdsk values
          if (!vdsk2Assigned) {
              setVdsk1Location(m_table.getMax() - 1);
              setVdsk2Location(m_table.getMax() - 1);
          }
          
          if (helper == null) {
              helper = new RacProvisioningHelper();
          }
          
          // Submits the kfod job across all public nodes with the disk string plus "*". The result
          // is true only if free space was read and the job was submitted; without a job the poll
          // is marked done, so isKfodInformationRetrieved returns true at once.
          if (submitKfod) {
              kfodInformationRetrieved = false;
              kfodJobSubmitted = 
                      helper.submitKfodJob(pageInfo, 
                                           setupBean.getPubNodeList().split(":"),
                                           credentialsBean.getTargetsCreds().getUsername(),
                                           credentialsBean.getTargetsCreds().getPassword(),
                                           dpGUID,
                                           getDiskString() + "*");

              return returnVal && kfodJobSubmitted;
          } else {
              kfodInformationRetrieved = true;
              return returnVal;
          }
     }
      
   /**
    * Clears the table and counters, resets both host-information flags, and submits the Windows
    * host information job. The rows are built later by isHostInformationRetrieved. In test mode no
    * job is submitted and the result is true.
    */
   public boolean setWindowsData(PageInfo pageInfo,
                                 CredentialsBean credentialsBean,
                                 SetupBean setupBean,
                                 InstallInputBean installInputBean,
                                 InterfaceBean interfaceBean)
   {
      m_table = new GenDataObjectList(true,20);
      setColHeaders();
      clearRowsData();

      // Initialize the counters
      cntrGet=0;
      cntrSet=0;
      cntrGetMountLoc=0;
      cntrGetMountFormat=0;
      cntrGetMountSize=0;
      cntrGetPartitionName=0;
      cntrGetMountReadonlyLoc=0;
      cntrGetIsMounted=0;
      cntrGetUsage=0;
      cntrGetSelect=0;

      if (helper == null) {
         helper = new RacProvisioningHelper();
      }          
         
      hostInformationValid = false;
      hostInformationRetrieved = false;
      // The return below is the only statement of this if; test mode falls through to return true.
      if (!isTest)

         return helper.submitWindowsHostInformationJob(pageInfo,
                                                    setupBean.getPubNodeList().split(":"),
                                                    credentialsBean.getTargetsCreds().getUsername(),
                                                    credentialsBean.getTargetsCreds().getPassword());
      return true;
   }

   /**
    * Polls the host information job. Once retrieved, later calls return true at once until
    * setWindowsData submits the job again. The first status element ends the polling and the
    * second gates processing of the output. In test mode both count as set, and the output comes
    * from a test property split on "!&!". The helper is dropped afterwards, so the job output is
    * read only once.
    */
   public boolean isHostInformationRetrieved(PageInfo pageInfo, SetupBean setupBean,
                                                InstallInputBean installInputBean,
                                             InterfaceBean interfaceBean) {
      if (hostInformationRetrieved) {
         return true;
      } else if (helper == null) {
         return false;
      }
         
      boolean[] jobStatus = helper.getJobStatus(pageInfo, "windowsHostInfo");
      if (jobStatus[0] || isTest) {
         hostInformationRetrieved = true;
         hostInformationValid = false;
         if (jobStatus[1] || isTest) {
            List jobOutputs = null;
            if (!isTest)
               jobOutputs = helper.getJobOutput(pageInfo,"windowsHostInfo");
            else {
    		    new RacProvisioningTestHelper();
    		    String deviceInfo = RacProvisioningTestHelper.getProperty("windowsDeviceInfo"); 
    		    String[] deviceInfoArr = deviceInfo.split("!&!");
                jobOutputs = new ArrayList();
                for(int i = 0; i < deviceInfoArr.length; i++)
                   jobOutputs.add(deviceInfoArr[i]);
            }
                
            hostInformationValid = true;
            // Process the Job output
            String[] targets = setupBean.getPubNodeList().split(":");
            String firstTarget = "";
            if (targets.length > 0)
               firstTarget = targets[0];
            parseWindowsHostInfo(jobOutputs,interfaceBean, firstTarget);//Parsing the host info
            // Fill up the location lists
            numberOfTotalAvailablePartitionLtrs = availablePartitionLtrs.size();
            availablePartitionLtrs.add("");
            
            // Walks every partition of every disk. Partitions that already have a drive letter are
            // skipped, and the rest become rows whose MOUNT_LOC joins disk and partition numbers,
            // e.g. disk 1, partition 2 gives "1,2".
            int rowCnt = 0;
            numberOfSharedDevices = 0;
            DiskBean dBean = null;
            PartitionBean pBean = null;
            for(int i = 0; i < diskBeanList.size(); i++){
               dBean = (DiskBean)diskBeanList.get(i);
               String diskNumber = dBean.getDiskNumber();
               List pBeanList = dBean.getPartitionList();
               for(int j = 0; j < pBeanList.size(); j++){
                  pBean = (PartitionBean)pBeanList.get(j);
                  String driveLetter = pBean.getDriveLetter();
                  
                  // Only partitions without a drive letter are listed
                  if(driveLetter==null || "".equals(driveLetter)){
                     String partitionNumber = pBean.getPartNumber();
                     String formatType = pBean.getFormatType();
                     String partitionSize = pBean.getSize();
                     System.out.println("diskNumber" +diskNumber );
                     System.out.println("partitionNumber" +partitionNumber );
                     System.out.println("formatType" +formatType );
                     System.out.println("partitionSize" +partitionSize );
                     
                     aRow = new DictionaryData();
                     aRow.put(MOUNT_LOC, diskNumber+","+partitionNumber);
                     aRow.put(DISK_NUMBER, diskNumber);
                     aRow.put(PARTITION_NUMBER, partitionNumber);
                     aRow.put(MOUNT_FORMAT,formatType.toUpperCase());
                     aRow.put(MOUNT_SIZE, partitionSize);
                     aRow.put(IS_MOUNTED, "YES");
                     aRow.put(PARTITION_LTR, "");//Drive letter selected by the user
                     aRow.put(PARTITION_COMBO_LBL, "partitionCombo" + m_table.getMax());
                     aRow.put(PARTITION_LTR_LIST, "");
                     aRow.put(PARTITION_USAGE, "");
                     aRow.put(IS_OCR_SELECTED, "");
                     aRow.put(IS_OCRM_SELECTED, "");
                     aRow.put(IS_VDSK_SELECTED, "");
                     aRow.put(IS_VDSK1_SELECTED, "");
                     aRow.put(IS_VDSK2_SELECTED, "");
                     aRow.put(IS_ORADATA_SELECTED, "");
                     aRow.put("dummy", new Boolean(false));
                     aRow.put(ROW_NUM, new Integer(m_table.getMax()));
                     aRow.put(IS_RENDERED,new Boolean(true));
                     // The event name carries the row index, e.g. "selPartitionLtr4", so a letter
                     // change can be tied to its row; sort rebuilds it after rows move.
                     aRow.put(PARTIAL_ACTION, new FirePartialAction(EVENT_SEL_PARTITION_LTR + m_table.getMax(),
                                                                    true, new String[]{"DEVICEstorage"}));
                     m_table.addItem(aRow);
                     numberOfSharedDevices++;
                  }
               }
            }
            
            // Set the usage of the devices
            setPartitionUsage(installInputBean);
            // The closing row and the mirror defaults are added only when at least one partition
            // row was found.
            if(m_table.getMax()>0){         
               addDontProvRow();
               // Set the ocrm values
               if (!ocrmAssigned)
                  setOcrmLocation(m_table.getMax() - 1);
          
               // Set the vdsk values
               if (!vdsk2Assigned) {
                  setVdsk1Location(m_table.getMax() - 1);
                  setVdsk2Location(m_table.getMax() - 1);
               }
            }
            
            // Remove the job
            helper.deleteWindowsHostInformationJob(pageInfo);
         } 
         // Dropping the helper after the job has finished, whatever the outcome, means later polls
         // answer from hostInformationRetrieved alone.
         helper=null;
      }
      
      return hostInformationRetrieved;
   }

   /**
    * Polls the kfod job started by setData. Once retrieved, later calls return true at once until
    * setData submits another. A failed job leaves the table unchanged, and the job is deleted
    * after any finished result.
    */
   public boolean isKfodInformationRetrieved(PageInfo pageInfo,
                                             InstallInputBean installInputBean) {

      if (kfodInformationRetrieved) {
         return true;
      } else if (helper == null) {
         return false;
      }
      
      boolean[] jobStatus = helper.getJobStatus(pageInfo, "kfod");
      // The first status element ends polling, and the second decides whether the output is
      // processed.
      if (jobStatus[0]) {
          kfodInformationRetrieved = true;
          kfodInformationValid = false;
          if (jobStatus[1]) {
              List jobOutputs = helper.getJobOutput(pageInfo,"kfod");
                
              kfodInformationValid = true;
              // Process the Job output
              for (int i=0; i<jobOutputs.size(); i++)
              {
                  LOGGER.debug("Kfod Job Output: " + jobOutputs.get(i));

                  // Extract the <disks> element from the output
                  int startIndex = ((String)jobOutputs.get(i)).indexOf("<disks>");
                  int endIndex =
                      ((String)jobOutputs.get(i)).indexOf("</disks>");
                  if ((startIndex != -1) && (endIndex != -1))
                  {
                      String diskXml = ((String)jobOutputs.get(i)).substring(startIndex,
                                                                           endIndex + 8);
                      LOGGER.debug("DiskList: " + diskXml);
                      ArrayList asmList = parseDiskXml(diskXml);
                      LOGGER.debug("asmList : " + asmList);
                      numberOfAsmDisks = asmList.size();
                      asmDiskList = "";
                      // Each disk's first field is put in front of the list, so the order comes
                      // out reversed: disks d1, d2, d3 give "d3,d2,d1," before the trailing comma
                      // is removed. A later output with a disks block replaces the list built from
                      // an earlier one.
                      for(int j = 0; j < asmList.size(); j++) {
                          String[] arr = (String[])asmList.get(j);
                          asmDiskList = arr[0] + "," + asmDiskList;
                      }
                      if(asmDiskList.length() > 0)
                          asmDiskList = asmDiskList.substring(0, asmDiskList.length()-1);
                  }
              }

              // Replaces the trailing rows with a single ASM row. The loop removes the
              // do-not-provision row from the end and then up to EXTRA_ROWS empty rows above it,
              // which setData adds only when the supported list contains ocfs; device rows stay.
              // The same rows are appended again after the ASM row, so the closing row stays last.
              if (!asmDiskList.equals("")) {
                  int row = m_table.getMax() - 1;
                  // Example: rows [devA, devB, ph, ph, ph, close] delete close, then the three
                  // placeholders, in four steps. With no placeholders, the second step finds devB
                  // is not a placeholder and stops.
                  for (int i = 0; i < (EXTRA_ROWS+1) && row >= 0; i++, row--)
                  {
                      if (i > 0 && !((Boolean)((DictionaryData)m_table.getActualItem(row)).selectValue(null, "dummy")).booleanValue())
                          break;
                      deleteRow(row);
                  }
                  // The ASM row lists the kfod disks as its partition name and the disk string as
                  // its location, and starts with data files selected.
                  DictionaryData aRow = new DictionaryData();
                  aRow.put(PARTITION_NAME, asmDiskList);
                  // Set mount location to the disk string
                  aRow.put(MOUNT_LOC, diskString);
                  aRow.put(MOUNT_FORMAT, "ASM");
                  aRow.put(PARTITION_USAGE, "Data files");
                  aRow.put(IS_OCR_SELECTED, "");
                  aRow.put(IS_OCRM_SELECTED, "");
                  aRow.put(IS_VDSK_SELECTED, "");
                  aRow.put(IS_VDSK1_SELECTED, "");
                  aRow.put(IS_VDSK2_SELECTED, "");
                  aRow.put(IS_ORADATA_SELECTED, "true"); 
                  aRow.put("dummy", new Boolean(false));
                  aRow.put(ROW_NUM, new Integer(m_table.getMax()));
                  aRow.put(IS_RENDERED,new Boolean(true)); 
                  
                  m_table.addItem(aRow);
                  
                  // Set the usage of the devices
                  setPartitionUsage(installInputBean);
                  
                  for (int i = 0; i < EXTRA_ROWS; i++)
                  {
                      addEmptyRow(false);
                  }
                  

                  addDontProvRow();
                  // Set the ocrm values
                  if (!ocrmAssigned)
                      setOcrmLocation(m_table.getMax() - 1);
                  // Set the vdsk values
                  if (!vdsk2Assigned) {
                      setVdsk1Location(m_table.getMax() - 1);
                      setVdsk2Location(m_table.getMax() - 1);
                  }
              } 
          } else {
              // Kfod job failed - nothing else is done
              LOGGER.debug("Kfod Job failed");
          }
          // We need to delete the kfod job
          helper.deleteKfodJob(pageInfo);

          LOGGER.debug("asmDiskList = " + asmDiskList + "asmDiskString = " +
                        diskString);
      }
      return kfodInformationRetrieved;
   }

   /**
    * Parses the extracted XML fragment and returns the helper's ASM disk entries, each a String
    * array whose first element is used as the disk name.
    */
   private ArrayList parseDiskXml(String diskXml)
   {
       RacProvisioningXMLHelper xmlHelp = new RacProvisioningXMLHelper();

       List docList = xmlHelp.parseXMLFiles(new String[]{diskXml});
       return xmlHelp.getAsmDiskList(docList);
   }

   /**
    * Fills MOUNT_SIZE for every row currently in the table. In test mode the test helper supplies
    * a value per location. Otherwise each location is measured through the EMD URL of the first
    * public node with the target credentials, and the result is divided by 1024. A failing row
    * keeps its old size, sets the result to false, and the loop carries on.
    */
   public boolean setFreeSpace(PageInfo pageInfo,
                               CredentialsBean credentialsBean, 
                               SetupBean setupBean) {
      LOGGER.debug("DeviceStorageBean.setFreeSpace : Method Entry");
      String username = credentialsBean.getTargetsCreds().getUsername();
      String password  = credentialsBean.getTargetsCreds().getPassword();
      
      RacProvisioningTestHelper testHelp = new RacProvisioningTestHelper();
      String targetEmdUrl  = null;
      Locale locale   = null;
      String host  = null;
      String mountLoc  = null;
      boolean returnVal = true;
      long freeSpace;
      DictionaryData data;
      
      boolean isTestRun = testHelp.isRunTest();
      LOGGER.debug("Is the current run a test ? : " + isTestRun);
  
      if (!isTestRun) {
          // Get the EMD URL from the server for the host
          // Get the 1st public node from the list and use it for the
          // purpose of finding disk space
          host = setupBean.getFirstPubNode();
         
          HttpServletRequest request = pageInfo.getServletRequest();
          Connection conn = RacProvisioningUtil.getConnection(request);
          targetEmdUrl = RacProvisioningHelper.getHostEmdURL(conn, host);
             
          locale = NLSUtil.getClientLocale(request);
      }
 
      int size = m_table.getMax();

      for (int i = 0; i < size; i++) {
          data = (DictionaryData)m_table.getActualItem(i);
          mountLoc = (String)data.selectValue(null, MOUNT_LOC);
       
          LOGGER.debug("Mount Location obtained is = " + mountLoc);
          
          // Check if we are running under a test
          if (!isTestRun) {
              try {
                  freeSpace = 
                      RacProvisioningHelper.getFreeSpace(targetEmdUrl,
                                                         locale,
                                                         host,
                                                         username,
                                                         password,
                                                         mountLoc);
                  // Divide free space by 1024
                  freeSpace = freeSpace / 1024;
                  data.updateValue(null, MOUNT_SIZE,
                                   String.valueOf(freeSpace));
              } catch (Exception e) {
                  returnVal = false;
              }
          } else {
              data.updateValue(null, MOUNT_SIZE,
                               testHelp.getDiskSpace(mountLoc));
          }
      }
      LOGGER.debug("DeviceStorageBean.setFreeSpace : Method Exit");
      return returnVal;
   }

   /**
    * Sorts the table ascending on column index 3 of the current layout (which renumbers the rows),
    * then assigns default usages in row order. Location values use the mount plus a fixed suffix,
    * e.g. "/u02" gives "/u02/storage/ocr", "/u02/storage/vdsk" and, without ASM,
    * "/u02/storage/oradata".
    */
   public void setPartitionUsage(InstallInputBean installInputBean) {
      sort("ascending", 3);
     
      String usage = "";
      DictionaryData data = null;
      String mountLocation = "";
      String disk1 = "";
      String disk2 = "";
      // Set the usage of the devices:
      // First non-asm disk is set as ocr/vdsk primary (and oradata if asm is not selected).
      // Second one is set as ocr mirror and vdsk mirror 1.
      // Third one is set as vdsk mirror 2.

      int rowCnt = getNextDisk(false, -1);
      if (rowCnt != -1) {
          data = (DictionaryData)m_table.getActualItem(rowCnt);

          // Set as ocr/vdsk primary location
          mountLocation = (String)data.selectValue(null, MOUNT_LOC);

          data.updateValue(null, IS_OCR_SELECTED, new Boolean(true));
          data.updateValue(null, IS_VDSK_SELECTED, new Boolean(true));

          // On Windows each chosen row takes the first letter in the pool. setPartitionLtr removes
          // it from the pool, so the next chosen row gets the next letter, and the disk number is
          // recorded so the mirrors avoid that disk.
          if(isWindows){
             if(!availablePartitionLtrs.isEmpty())
                setPartitionLtr(rowCnt, (String)availablePartitionLtrs.get(0));
             disk1 = getDiskNumberSelected(rowCnt);
          }
          rowCnt = getNextDisk(false, rowCnt);

          if (!asmSelected)
          {
              // Set as oradata partition location
              data.updateValue(null, IS_ORADATA_SELECTED, new Boolean(true));
              installInputBean.setOraDataLocation(mountLocation + "/storage/oradata");
              installInputBean.setOraDataMountLocation( mountLocation );
              LOGGER.debug("DeviceStorageBean.setPartitionUsage() : " + 
                  "Oradata location: " + mountLocation + 
                  "/storage/oradata");
          }
          // Set a vdsk location - file name vdsk
          installInputBean.setVdskLocation(mountLocation + "/storage/vdsk");
          installInputBean.setVdskMountLocation( mountLocation );
          LOGGER.debug("DeviceStorageBean.setPartitionUsage() : " + 
              "VDSK location: " + mountLocation + "/storage/vdsk");
          installInputBean.setOcrLocation(mountLocation + "/storage/ocr");
          installInputBean.setOcrMountLocation( mountLocation );
          LOGGER.debug("DeviceStorageBean.setPartitionUsage() : " + 
              "OCR location: " + mountLocation + "/storage/ocr");
      }

      // Set OCR Mirror location
      if (rowCnt != -1) {
          data = (DictionaryData)m_table.getActualItem(rowCnt);
         
          // On Windows the mirror has to be on a different disk than the primary, so rows are
          // skipped until the disk number differs or no rows remain.
          if (isWindows){
             // Skip partitions on the disk already used for the primary location
             for (String currentDisk = getDiskNumberSelected(rowCnt);
                  disk1.equals(currentDisk);
                  currentDisk = getDiskNumberSelected(rowCnt)) {
                rowCnt = getNextDisk(false, rowCnt);
                if(rowCnt==-1)
                   break;
                data = (DictionaryData)m_table.getActualItem(rowCnt);
             }
          }
           
          // On Unix rowCnt is already known to be a real row here; on Windows the skip loop may
          // have run out of rows.
          if(!isWindows || rowCnt != -1){
             mountLocation = (String)data.selectValue(null, MOUNT_LOC);
             
             data = (DictionaryData)m_table.getActualItem(rowCnt);
             data.updateValue(null, IS_OCRM_SELECTED, new Boolean(true));
             data.updateValue(null, IS_VDSK1_SELECTED, new Boolean(true));
             ocrmAssigned = true; // Just to ensure that it is not touched later on
             if(isWindows){
                if(!availablePartitionLtrs.isEmpty())
                   setPartitionLtr(rowCnt, (String)availablePartitionLtrs.get(0));
                disk2 = getDiskNumberSelected(rowCnt);
             }
             rowCnt = getNextDisk(false, rowCnt);

             installInputBean.setOcrMirrorLocation(mountLocation + "/storage/ocrm");
             installInputBean.setOcrMirrorMountLocation( mountLocation );
             LOGGER.debug("DeviceStorageBean.setPartitionUsage() : " + 
                 "OCR mirror location: " + mountLocation + "/storage/ocrm");
             // Set VDSK mirror location 1
             installInputBean.setVdskMirrorLocation1(mountLocation + "/storage/vdskm1");
             installInputBean.setVdskMirrorMountLocation1( mountLocation );
             LOGGER.debug("DeviceStorageBean.setPartitionUsage() : " + 
                 "VDSK mirror location 1: " + mountLocation + "/storage/vdskm1");
          }
      }
      // Set VDSK mirror location 2
      if (rowCnt != -1 && (!isWindows || !"".equals(disk2))){
         data = (DictionaryData)m_table.getActualItem(rowCnt);
         if(isWindows){
            // Skip partitions on the disks already used
            for (String currentDisk = getDiskNumberSelected(rowCnt);
                 (disk1.equals(currentDisk) || disk2.equals(currentDisk));
                 currentDisk = getDiskNumberSelected(rowCnt)) {
               rowCnt = getNextDisk(false, rowCnt);
               if(rowCnt==-1)
                  break;
               data = (DictionaryData)m_table.getActualItem(rowCnt);
            }
         }
         
         if(!isWindows || rowCnt != -1){
            mountLocation = (String)data.selectValue(null, MOUNT_LOC);
            usage = VDSK_MIRROR2;
            
            data = (DictionaryData)m_table.getActualItem(rowCnt);
            data.updateValue(null, IS_VDSK2_SELECTED, new Boolean(true));
            vdsk2Assigned = true; // Just to ensure that it is not touched later on
            if(isWindows && !availablePartitionLtrs.isEmpty())
               setPartitionLtr(rowCnt, (String)availablePartitionLtrs.get(0));
            rowCnt = getNextDisk(false, rowCnt);
            installInputBean.setVdskMirrorLocation2(mountLocation + "/storage/vdskm2");
            installInputBean.setVdskMirrorMountLocation2( mountLocation );
            LOGGER.debug("DeviceStorageBean.setPartitionUsage() : " + 
                "VDSK mirror location 2: " + mountLocation + "/storage/vdskm2");
         }
      }
      // Without a second voting mirror the first one is withdrawn as well: its install values are
      // blanked and its flag is cleared on every row. The OCR mirror choice stays.
      if (!vdsk2Assigned)
      {
          installInputBean.setVdskMirrorLocation1("");
          installInputBean.setVdskMirrorMountLocation1("");
          for (int i = 0; i < m_table.getMax(); i++) {
              data = (DictionaryData)m_table.getActualItem(i);
              data.updateValue(null, IS_VDSK1_SELECTED, Boolean.FALSE);
          }
      }
   }

   /**
    * Gives every row its own sorted option list: a copy of the shared pool plus the row's own
    * letter, if it has one. Each row must hold a non-null PARTITION_LTR, since equals is called on
    * it.
    */
   public void setPartitionLtrList() {
       List partitionLtrList = null;
      List partitionLtrData = null;
      DictionaryData data = null;

      // Rebuild each row's list from the available letters plus its own letter
      for (int i=0; i< m_table.getMax(); i++)
      {
          partitionLtrList = new ArrayList(availablePartitionLtrs);
          data = (DictionaryData)m_table.getActualItem(i);
          if (!data.selectValue(null, PARTITION_LTR).equals(""))
              partitionLtrList.add((String)data.selectValue(null,
                                                            PARTITION_LTR));
          Collections.sort(partitionLtrList);
          partitionLtrData = new ArrayList();
          for (int j=0; j<partitionLtrList.size(); j++)
          {
             aRow = new DictionaryData();
             aRow.put(OPTION_TXT, partitionLtrList.get(j));
             partitionLtrData.add(aRow);
          }
          data.updateValue(null, PARTITION_LTR_LIST, partitionLtrData);
      }
   }
    
    public void setViewOnlyMode(boolean mode)
    {
        m_viewOnlyMode = mode;
    }
       
    public String getViewOnlyMode()
    {
        String retVal = "no";
       
        if (m_viewOnlyMode == true)
        {
            retVal = "yes";
        }
        return retVal;
    }
    
    public void setShowPage(String mode)
    {
        showPage = mode;
    }
       
    public String getShowPage()
    {
        return showPage;
    }

    /**
     * Passes true to the table sort for "descending" and for a null or blank state, and false for
     * any other state. Afterwards every row's index, combo label and partial action are rebuilt
     * from its new position, because event names carry the row index.
     */
    public void sort(String sortState, int colIdx)
    {
        if (sortState != null && !sortState.trim().equals(""))
        {
            if (sortState.equals("descending"))
                m_table.sort(colIdx, true);
            else
                m_table.sort(colIdx, false);
        }
        else
        {
            m_table.sort(colIdx, true);
        }
        
        DictionaryData data = null;
        for (int i=0; i < m_table.getMax(); i++) {
            data = (DictionaryData)m_table.getActualItem(i);
                data.updateValue(null, ROW_NUM, new Integer(i));
                data.updateValue(null, PARTITION_COMBO_LBL, "partitionCombo" + i);
                data.updateValue(null, PARTIAL_ACTION, new FirePartialAction(EVENT_SEL_PARTITION_LTR + i, 
                                                        true, 
                                                        new String[]{"DEVICEstorage"}));
        }
    }
    
    /**
      * Split the specified string into string array.
      *
      * @param Source String to split.
      * @param separator String to use as the separator.
      *
      * @return String[] String array containing the trimmed tokens.
      */

    private String[] splitFileSystemTypes(String typeList)
    {
        String[] types = splitString(typeList, ",");
        for (int i = 0; i < types.length; i++)
        {
            String t = types[i];
            if (t.length() >= 2 && t.startsWith("'") && t.endsWith("'"))
                t = t.substring(1, t.length() - 1).replaceAll("''", "'");
            types[i] = t;
        }
        return types;
    }

    /**
     * StringTokenizer treats each character of the separator as a delimiter and skips empty
     * tokens, so "a,,b" gives ["a","b"]; every token is trimmed.
     */
    private String[] splitString (String Source, String separator)
    {
        StringTokenizer strtok = new StringTokenizer(Source, separator);
        String retArr[] = new String[strtok.countTokens()];

        int i = 0;

        while (strtok.hasMoreTokens())
        {
            retArr[i] = strtok.nextToken().trim();
            i += 1;
        }

        return retArr;
    }
       
       /**
        * Sequential getter for the radio selection; a row with no "rowSelected" entry counts as
        * not selected.
        */
       public boolean getRowSelected()
       {
           if(cntrGet>=m_table.getMax())
             cntrGet=0;
           DictionaryData data = (DictionaryData)m_table.getActualItem(cntrGet);
           Boolean isSelected = (Boolean)data.selectValue(null, "rowSelected");
           cntrGet++;
           if (isSelected != null)
           {
               if (isSelected.booleanValue() == true)
                   return true;
               else
                   return false;
           } else {
               return false;
           }
       }
       
       /**
        * Returns -1 for an empty table, otherwise the first selected index, and 0 when no row is
        * selected.
        */
       public int getSelectedRowNum()
       {
          if (m_table.getMax() == 0)
             return -1;
          
          DictionaryData data;
          Boolean isSelected;
          for (int i=0; i< m_table.getMax(); i++)
          {
              data = (DictionaryData)m_table.getActualItem(i);
              isSelected = (Boolean)data.selectValue(null, "rowSelected");
              if (isSelected != null)
              {
                  if (isSelected.booleanValue())
                      return i;
              }
          }
          return 0;
       }
       
       /**
        * Reads "<table>:length" and "<table>:selected" from the request and flags only the
        * selected index in the first length rows. A missing length updates no rows, and a missing
        * or non-numeric selection makes Integer.parseInt throw.
        */
       public void updateSelStatusRadio(HttpServletRequest request, String tableName)
       {
          // Get the max length of the table
          String lengthParam = tableName  + ":length";
          String lengthStr = request.getParameter(lengthParam);
          int length = 0;
          DictionaryData aRow;
          if( lengthStr != null)
              length = Integer.parseInt(lengthStr);
          
          String selParam = tableName + ":selected";
          String sel = request.getParameter(selParam);
          int row = Integer.parseInt(sel);
          
          for( int i = 0; i < length; i++)
          {
              aRow = (DictionaryData) m_table.getItem(i);
              if( row == i)
              {
                 aRow.put("rowSelected", Boolean.TRUE);
                 m_table.setItem(aRow, i);
              }
              else
              {
                 aRow.put("rowSelected",  Boolean.FALSE);
                 m_table.setItem(aRow, i);
              }
          }
       }

   // For windows changes
   private List diskBeanList = null;

   /**
    * Replaces the disk list and the whole letter pool with what the host XML reports, which also
    * drops the "" entry the constructor added. It also copies the first host's interfaces into the
    * interface bean.
    */
   private void parseWindowsHostInfo(List hostDataList, InterfaceBean iBean, String firstHost)
   {
      RacProvisioningXMLHelper xmlHelp = new RacProvisioningXMLHelper();

      List docList = xmlHelp.parseXMLFiles(hostDataList);
      diskBeanList = xmlHelp.populateDiskList(docList);
      availablePartitionLtrs = xmlHelp.populateAvailableDriveLetters(docList);
      System.out.println("Available Partition letters" + availablePartitionLtrs);
      // Set the interfaces
      xmlHelp.setInterfaces(firstHost, iBean, docList);
   }

   /**
    * Appends an editable placeholder row whose labels, format combo and delete action carry the
    * row index, and whose format is "asm" when ASM is selected, otherwise "ocfs". With
    * deleteLastRow set, the closing row is removed first and added again afterwards, so it stays
    * last.
    */
   public void addEmptyRow(boolean deleteLastRow)
   {
       if (deleteLastRow)
       {
           deleteRow(m_table.getMax() - 1);
       }
       

       aRow = new DictionaryData();
       aRow.put(IS_OCR_SELECTED, "");
       aRow.put(PARTITION_NAME_LBL, "newPartitionName" + m_table.getMax());
       aRow.put(MOUNT_LOC_LBL, "newMountLocation" + m_table.getMax());
       aRow.put(PARTITION_NAME, "<Enter partition information>");
       aRow.put(MOUNT_LOC, "<Enter mount location>");
       aRow.put(IS_OCRM_SELECTED, "");
       aRow.put(IS_VDSK_SELECTED, "");
       aRow.put(IS_VDSK1_SELECTED, "");
       aRow.put(IS_VDSK2_SELECTED, "");
       aRow.put(IS_ORADATA_SELECTED, "");

       if (asmSelected)
           aRow.put(MOUNT_FORMAT, "asm");
       else   
           aRow.put(MOUNT_FORMAT, "ocfs");

       aRow.put("dummy", new Boolean(true));
       aRow.put(FORMAT_COMBO_NAME, FORMAT_COMBO + m_table.getMax());
       aRow.put(ROW_NUM, new Integer(m_table.getMax()));
       aRow.put(IS_RENDERED,new Boolean(true));
       aRow.put(EVENT_DEL_ROW,
                new FirePartialAction(EVENT_DEL_ROW + m_table.getMax(),
                                      true, 
                                      new String[]{"DEVICEstorage"}));
       m_table.addItem(aRow);
       
       if (deleteLastRow)
       {
          addDontProvRow(); 
       }
   }

   /**
    * Removes a row and renumbers the rows from that index up to, but not including, the last one,
    * so the closing row keeps its "-1". Placeholders also get their labels and delete events
    * renamed. For example, deleting row 2 of six renumbers rows 2 and 3 and leaves row 4, the
    * closing row, alone.
    */
   public void deleteRow(int rowNumber)
   {
       DictionaryData data = null;
       LOGGER.debug("Row to delete: " + rowNumber);
       m_table.removeActualItem(rowNumber);
       for (int i=rowNumber; i<m_table.getMax()-1; i++)
       {
           data = (DictionaryData)m_table.getActualItem(i);
           data.updateValue(null, ROW_NUM, new Integer(i));
           
           // Renumber the labels of the empty rows
           if (((Boolean)data.selectValue(null, "dummy")).booleanValue())
           {
               data.updateValue(null, PARTITION_NAME_LBL, "newPartitionName" + i);
               data.updateValue(null, FORMAT_COMBO_NAME, FORMAT_COMBO + i);
               data.updateValue(null, MOUNT_LOC_LBL, "newMountLocation" + i);
               data.updateValue(null, EVENT_DEL_ROW,
                                new FirePartialAction(EVENT_DEL_ROW + i,
                                                      true, 
                                                      new String[]{"DEVICEstorage"}));
           }

       }
   }

   /**
    * Adds the closing choice: not rendered in the table, not a placeholder, and with ROW_NUM "-1"
    * as a string. It is the row the mirror setters select for -1, and the one that getDeviceInfo
    * subtracts from the count.
    */
   public void addDontProvRow()
   {
      aRow = new DictionaryData();
      aRow.put(PARTITION_NAME, "Do not provision storage");
      aRow.put(MOUNT_LOC, "");
      aRow.put(DISK_NUMBER, "Do not provision storage");
      aRow.put(PARTITION_NUMBER, "");
      aRow.put(PARTITION_LTR, "");
      aRow.put(MOUNT_SIZE, "");
      aRow.put(MOUNT_FORMAT, "");
      aRow.put(IS_OCR_SELECTED, "");
      aRow.put(IS_OCRM_SELECTED, "");
      aRow.put(IS_VDSK_SELECTED, "");
      aRow.put(IS_VDSK1_SELECTED, "");
      aRow.put(IS_VDSK2_SELECTED, "");
      aRow.put(IS_ORADATA_SELECTED, "");
      aRow.put(IS_RENDERED,new Boolean(false));
      aRow.put("dummy", new Boolean(false));
      aRow.put(ROW_NUM, "-1");
      m_table.addItem(aRow);

   }

   /**
    * Lets callers turn a row into a placeholder or back, which changes what getDummyRowNos and
    * getDeviceInfo count.
    */
   public void setDummyValue(int rowNum, boolean flag)
   {
       DictionaryData aRow = (DictionaryData)m_table.getActualItem(rowNum);
       aRow.updateValue(null, "dummy", new Boolean(flag));
   }

   public void setDiskString(String diskString)
   {
       this.diskString = diskString;
   }

   public String getDiskString()
   {
       return diskString;
   }

   public String getAsmDiskList()
   {
       return asmDiskList;
   }

   public int getNumberOfAsmDisks()
   {
       return numberOfAsmDisks;
   }

   /**
    * Returns the first row after startRowNum whose format matches the request: ASM rows when isAsm
    * is set, otherwise any other row, with the format compared in any case. -1 starts the scan at
    * row 0, and -1 is returned when nothing matches. Every row needs a non-null MOUNT_FORMAT.
    */
   public int getNextDisk(boolean isAsm, int startRowNum)
   {
      DictionaryData aRow = null;
      for (int i=startRowNum+1; i < m_table.getMax(); i++)
      {
         aRow = (DictionaryData)m_table.getActualItem(i);
         String mountFormat = (String)aRow.selectValue(null, MOUNT_FORMAT);
         if (!mountFormat.equalsIgnoreCase("ASM") && !isAsm)
            return i;
         if (mountFormat.equalsIgnoreCase("ASM") && isAsm)
            return i;
      }
      
      return -1;
   }

   public boolean isAsmSelected()
   {
       return asmSelected;
   }

   public void setIsTest(boolean test)
   {
       this.isTest = test;
   }
}
