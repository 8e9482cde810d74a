/*
 * A page bean keeps two RsrcConfigAttributes sets, original and current; nearly every getter and
 * setter here reads or writes the current one. List builders turn those values into rows of "text"
 * and "val", or into table rows, for display. The matching setters write edited tables back into
 * the current attributes. addRow, refreshActiveInstance and refreshInstanceTable maintain the
 * per-instance I/O shares. The plan methods map a localized "no plan" name to a null selection,
 * and activatePlan sends the selection to the database as an ALTER SYSTEM statement. Messages come
 * from the RsrcConfigMsg bundle for the locale set on the bean.
 */
package oracle.sysman.emo.adm.instance.rsrcconfig;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.RsrcConfigMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcConfigBean extends DBObject
{
  /**
   ======== RsrcConfigBean ========
   Constructor
   ================
   */
  public RsrcConfigBean()
  {
    // Both attribute sets start empty: blank strings, empty vectors and an empty shares map.
    setOriginalAttributes(new oracle.sysman.emo.adm.instance.rsrcconfig.RsrcConfigAttributes());
    setCurrentAttributes(new oracle.sysman.emo.adm.instance.rsrcconfig.RsrcConfigAttributes());
  }

  private RsrcConfigSQLGenerator m_rsrcConfigSQLGenerator = null;

  /**
   ======== getSQLGenerator ========
   Retrieve reference to Resource Manager Object SQL Generator
   ====================
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    // The generator is created on first use and the same instance is returned to later callers.
    if(m_rsrcConfigSQLGenerator == null)
      m_rsrcConfigSQLGenerator = new oracle.sysman.emo.adm.instance.rsrcconfig.RsrcConfigSQLGenerator();

    return (EMObjectSQLGenerator)m_rsrcConfigSQLGenerator;
  }

  /**
   ======== getInitializer ========
   Retrieve reference to Resource Configuration Object Initializer
   ================================
   */
  public EMObjectInitializer getInitializer()
  {
    EMObjectInitializer initializer = null;

    // An initializer is returned only for initialization type 0; any other type gives null.
    int iniType = getInitializationType();

    if(0 == iniType)
      initializer = (EMObjectInitializer)RsrcConfigInitializer.getInstance();

    return initializer;
  }


  /**
   ======== initializeAll ========
   Only initializes when working on an existing object.
   ===============================
   */
  public void initializeAll()
          throws AdminObjectException
  {
    if(!isCreating()) //are we working on an existing object?
      initialize();
  }

  /**
   ======== initialize ========
   Switches to edit mode, sets the title and initializes the object.
   ======================
   */
  public void initialize()
          throws AdminObjectException
  {
    // Edit mode and the localized title are set before the superclass initialization runs.
    setEditMode();
    setName((String)getMessage("TITLE"));

    super.initialize();
  }

  /**
   ======= getCpuMgmt ==========
   Retreive the CPU management
   =========================
   */

  public String getCpuMgmt()
  {
    RsrcConfigAttributes current;

    current = (RsrcConfigAttributes)getCurrentAttributes();

    return current.cpuMgmt;
  }

  /**
   ======== setCpuMgmt ========
   Set CPU Management
   ========================
   */
  public void setCpuMgmt(String cpuMgmt)
  {
    RsrcConfigAttributes current;

    current = (RsrcConfigAttributes)getCurrentAttributes();

    current.cpuMgmt = cpuMgmt;
  }

    /**
     ======= getLogFiles ========
     Retrieve the Log Files setting
     =======================
     */
    public String getLogFiles()
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        return current.logFiles;
    }

    /**
     ======== setLogFiles ========
     Set the Log Files setting
     ========================
     */
    public void setLogFiles(String logFiles)
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        current.logFiles = logFiles;
    }

    /**
     ======= getAsm ========
     Retreive the ASM Storage
     =========================
     */

    public String getAsm()
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        return current.asm;
    }

    /**
     ======== setAsm ========
     Set Storage Options
     ========================
     */
    public void setAsm(String asm)
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        current.asm = asm;
    }

    /**
     ======== getChoiceASM ========
     Storage Option selected by user
     =========================
     */

    public String getChoiceASM()
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();
        // A null or empty choice is reported as "noasm".
        if(current.choiceASM != null && !"".equals(current.choiceASM))
            return current.choiceASM;
        else
            return "noasm";
    }

    /**
     ======== setChoiceASM ========
     Set Choice for Other Storage
     ========================
     */
    public void setChoiceASM(String choiceASM)
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        current.choiceASM = choiceASM;
    }

    /**
     ======= getTempFiles ========
     Retrieve the Temp Files setting
     =======================
     */
    public String getTempFiles()
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        return current.tempFiles;
    }

    /**
     ======== setTempFiles ========
     Set the Temp Files setting
     ========================
     */
    public void setTempFiles(String tempFiles)
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        current.tempFiles = tempFiles;
    }

    /**
     ======= getRecoArea ========
     Retrieve the Recovery Area setting
     =======================
     */
    public String getRecoArea()
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        return current.recoArea;
    }

    /**
     ======== setRecoArea ========
     Set the Recovery Area setting
     ========================
     */
    public void setRecoArea(String recoArea)
    {
        RsrcConfigAttributes current;

        current = (RsrcConfigAttributes)getCurrentAttributes();

        current.recoArea = recoArea;
    }

  /**
   ======= getCpuMgmtList ==========
   Retreive the list of all CPU Management values
   =========================
   */
  public GenDataObjectList getCpuMgmtList()
  {
    DictionaryData oneRow;

    GenDataObjectList list = new GenDataObjectList();

    oneRow = new DictionaryData();

    // Each row pairs a localized label under "text" with a fixed value under "val"; the other list
    // builders below use the same row layout.
    oneRow.put("text", getMessage("TRUE_TEXT"));
    oneRow.put("val", "TRUE");

    list.addItem(oneRow);

    oneRow = new DictionaryData();
    oneRow.put("text", getMessage("FALSE_TEXT"));
    oneRow.put("val", "FALSE");

    list.addItem(oneRow);

    return list;
  }

  /**
   ======= getTableDataList ==========
   Retreive the list of managed / unmanaged file values
   =========================
   */
  public GenDataObjectList getTableDataList()
  {
    DictionaryData oneRow;

    GenDataObjectList list = new GenDataObjectList();

    oneRow = new DictionaryData();

    oneRow.put("text", getMessage("MANAGED_TEXT"));
    oneRow.put("val", "MANAGED_FILES");

    list.addItem(oneRow);

    oneRow = new DictionaryData();
    oneRow.put("text", getMessage("UNMANAGED_TEXT"));
    oneRow.put("val", "UNMANAGED_FILES");

    list.addItem(oneRow);

    return list;
  }

  /**
   *  DEFAULT IO MANAGEMENT
   *
   **/

  public String getIoMgmt()
  {
    RsrcConfigAttributes current;

    current = (RsrcConfigAttributes)getCurrentAttributes();

    return current.ioMgmt;
  }

  public void setIoMgmt(String ioMgmt)
  {
    RsrcConfigAttributes current;

    current = (RsrcConfigAttributes)getCurrentAttributes();

    current.ioMgmt = ioMgmt;
  }

  public GenDataObjectList getIoMgmtList()
  {
    GenDataObjectList list = new GenDataObjectList();
    DictionaryData oneRow = null;

    oneRow = new DictionaryData();
    oneRow.put("text", getMessage("NONE_TEXT"));
    oneRow.put("val", "NONE");

    list.addItem(oneRow);

    oneRow = new DictionaryData();
    oneRow.put("text", getMessage("SHARED_TEXT"));
    oneRow.put("val", "SHARED_STORAGE");

    list.addItem(oneRow);
        
    oneRow = new DictionaryData();
    oneRow.put("text", getMessage("DEDICATED_TEXT"));
    oneRow.put("val", "DEDICATED_STORAGE");

    list.addItem(oneRow);

    return list;
  }

  GenDataObjectList m_asmList = null;

  public GenDataObjectList getAsmList()
  {
    // The list is built from asmDiskList on the first call only and then cached, so later changes
    // to asmDiskList are not seen by this bean.
    if(m_asmList == null)
    {
      RsrcConfigAttributes current;
      current = (RsrcConfigAttributes)getCurrentAttributes();
      Vector asmDiskList = current.asmDiskList;
      GenDataObjectList list = new GenDataObjectList();
      DictionaryData oneRow = null;
      for(int i =0; i<asmDiskList.size(); i++)
      {
        oneRow = new DictionaryData();
        oneRow.put("text", asmDiskList.get(i));
        oneRow.put("val", asmDiskList.get(i));
        list.addItem(oneRow);
      }

      m_asmList = list;
    }
    
    return m_asmList;
  }

  public GenDataObjectList getActiveInstance() {
    RsrcConfigAttributes current;
    current = (RsrcConfigAttributes)getCurrentAttributes();
    GenDataObjectList list = new GenDataObjectList();
    DictionaryData oneRow = new DictionaryData();

    // Each active instance name becomes both the label and the value of its row.
    Vector activeInstanceList = current.activeInstance;
    for(int i =0; i<activeInstanceList.size(); i++){  
      oneRow = new DictionaryData();
      oneRow.put("text", activeInstanceList.get(i));
      oneRow.put("val", activeInstanceList.get(i));
      list.addItem(oneRow);
    }
      return list;
  }


  public boolean getAsmInstance(){
      
      RsrcConfigAttributes current;
      current = (RsrcConfigAttributes)getCurrentAttributes();
      // True only when at least one ASM disk is listed.
      if(current.asmDiskList != null && current.asmDiskList.size()>0)
        return true;
      else
        return false;
  }

  public GenDataObjectList getResourcenMgmtTable()
  {
    // Rows are added in a fixed order: log files, temp files, then recovery area.
    // setResourcenMgmtTable reads its rows back in that same order.
    GenDataObjectList tableDataList = new GenDataObjectList(false);
    RsrcConfigAttributes current;
    current = (RsrcConfigAttributes)getCurrentAttributes();

    DictionaryData newData = null;

    newData= new DictionaryData();

    newData.put("fileType", getMessage("LOG_FILES_TEXT"));
    newData.put("noData", getMessage("TRUE_TEXT"));
    newData.put("parameter", current.logFiles);

    tableDataList.addItem(newData);

    newData= new DictionaryData();

    newData.put("fileType", getMessage("TEMP_FILES_TEXT"));
    newData.put("noData", getMessage("TRUE_TEXT"));
    newData.put("parameter", current.tempFiles);

    tableDataList.addItem(newData);

    newData= new DictionaryData();

    newData.put("fileType", getMessage("RECOVERY_AREA_TEXT"));
    newData.put("noData", getMessage("TRUE_TEXT"));
    newData.put("parameter", current.recoArea);

    tableDataList.addItem(newData);

    return tableDataList;
  }
  public boolean getIsRacInstance(){
      RsrcConfigAttributes current;
      current = (RsrcConfigAttributes)getCurrentAttributes();
      return current.isRac; 
  }

  public void setIsRacInstance(boolean isRAC){
      RsrcConfigAttributes current;
      current  = (RsrcConfigAttributes)getCurrentAttributes();
      current.isRac = isRAC;
  }

  public void addRow() throws AdminObjectException
  {
    RsrcConfigAttributes current;
    current = (RsrcConfigAttributes)getCurrentAttributes();
    refreshActiveInstance();
    // The size is taken after refreshActiveInstance has removed instances that already have
    // shares. For example, if instances [1, 2] are active and key 1 already has shares, one
    // instance is left and a row is added.
    int activeInst = current.activeInstance.size();
    if (activeInst > 0 ) 
    {
      // A blank key with a blank value stands for the new row. Because put replaces an existing
      // entry, at most one blank row exists at a time.
      current .ioShares.put("","");
      return;
    } 
    // Thrown when every active instance already has a shares entry, so there is no instance left
    // for a new row.
    throw new AdminObjectException();
  }


  // Removes instances that already have an I/O shares entry from the active list
  private void refreshActiveInstance(){
    RsrcConfigAttributes current;
    current = (RsrcConfigAttributes)getCurrentAttributes();
    // The result of this size() call is not used.
    current.activeInstance.size();
    Enumeration keys = current.ioShares.keys();

    while(keys.hasMoreElements()){
        // indexOf matches each shares key against the instance names using equals. Entries with no
        // match are left alone.
        int index = current.activeInstance.indexOf(keys.nextElement());
        if(index !=-1 )
             current.activeInstance.removeElementAt(index); 
    }

  }

  public GenDataObjectList getInstanceTable()
  {
    GenDataObjectList tableDataList = new GenDataObjectList(false);

    RsrcConfigAttributes current;
    current = (RsrcConfigAttributes)getCurrentAttributes();
    Enumeration keys = current.ioShares.keys();
    DictionaryData newData = null;        

    // Sort by instance number.
    Vector keyList = new Vector();

    while(keys.hasMoreElements())
      keyList.addElement(keys.nextElement());

    // The keys are Strings, so the sort is alphabetical: "10" comes before "2".
    Collections.sort(keyList);

    for(int i =0; i<keyList.size(); i++)
    {
      String curKey = (String) keyList.get(i);

      newData= new DictionaryData();

      newData.put("instNumber", curKey);
      newData.put("ioShares", current.ioShares.get(curKey));

      tableDataList.addItem(newData);
    }


    return tableDataList;
  }

  public void setInstanceTable(Hashtable tableData)
  {
    // A null or empty table leaves the existing shares map in place.
    if(tableData==null || tableData.size() ==0)
      return;
    RsrcConfigAttributes current;
    current = (RsrcConfigAttributes)getCurrentAttributes();

    // The caller's table object itself becomes the shares map, so later changes the caller makes
    // to it are seen here.
    current.ioShares = tableData;
    
  }

  public void setResourcenMgmtTable(Vector tableData){

   // A non-empty table must hold at least three rows, in the order produced by
   // getResourcenMgmtTable. Element 1 of each inner vector is the value that gets stored.
   if(tableData==null || tableData.size() ==0)
      return;
    RsrcConfigAttributes current;
    current = (RsrcConfigAttributes)getCurrentAttributes();
    
    Vector attribute ;
    String value, poolName;
    
    int i =0; 
    
    attribute = (Vector)tableData.get(i++);
    value = (String)attribute.get(0);
    poolName = (String)attribute.get(1);
    current.logFiles = poolName;
      
    attribute = (Vector)tableData.get(i++);
    value = (String)attribute.get(0);
    poolName = (String)attribute.get(1);
    current.tempFiles = poolName;
    
    attribute = (Vector)tableData.get(i++);
    value = (String)attribute.get(0);
    poolName = (String)attribute.get(1);
    current.recoArea = poolName;

  }
  /**
   * Retrieve a message from the RsrcConfigMsg bundle
   *
   * @param msg - name of the message
   *
   * @return Object - message for the specified name
   */
  ResourceBundle m_rb = null;
  public Object getMessage(String msg){
    // The bundle is loaded on first use for the current locale and then cached until setLocale
    // clears it.
    if(m_rb == null)
      m_rb = ResourceBundle.getBundle(RsrcConfigMsg.class.getName(), getLocale());

    return m_rb.getString(msg);
  }

  Locale m_locale = null;

  public void setLocale(Locale locale)
  {
    m_locale = locale;
    // Clearing the cached bundle makes the next getMessage call load messages for the new locale.
    m_rb = null;
  }

  public Locale getLocale()
  {
    return m_locale;
  }


  public void refreshInstanceTable(){
    RsrcConfigAttributes current;
    current = (RsrcConfigAttributes)getCurrentAttributes();
    Enumeration keys = current.ioShares.keys();
    while(keys.hasMoreElements()){
       String instID = (String)keys.nextElement();
       String ioShare = (String)current.ioShares.get(instID);
       // Entries whose share trims to "0" are removed. For example, " 0 " is dropped, while "" and
       // "10" are kept.
       if(ioShare!=null &&  "0".equals(ioShare.trim())){
           current.ioShares.remove(instID);
       }
    }
  }

  public void refreshASMData(){
    RsrcConfigAttributes current, original;
    current = (RsrcConfigAttributes)getCurrentAttributes();
    original = (RsrcConfigAttributes)getOriginalAttributes();
    getChoiceASM();
    // When ASM disks exist, the log, temp and recovery-area settings return to their original
    // values. Otherwise only the asm value is restored.
    if(getAsmInstance()) {
        setLogFiles(original.logFiles);
        setTempFiles(original.tempFiles);
        setRecoArea(original.recoArea);
    } else {
         setAsm(original.asm);
    }
  }

  public boolean getHasActivePlan()
  {
    RsrcConfigAttributes attr;
    attr = (RsrcConfigAttributes)getCurrentAttributes();
    return attr.hasActivePlan;
  }

  public String getActivePlan()
  {
    RsrcConfigAttributes attr;
    attr = (RsrcConfigAttributes)getCurrentAttributes();
    String activePlan = attr.activePlan;

    // Convert the null active plan to the public name
    if (!attr.hasActivePlan)
      activePlan = getString("NO_ACTIVE_PLAN_NAME");

    return activePlan;
  }

  public Vector getAlternativePlans()
  {
    RsrcConfigAttributes attr  ;
    attr  =  (RsrcConfigAttributes)getCurrentAttributes();
    // Works on a copy, so availPlans itself is never changed.
    Vector alternativePlans = (Vector)attr.availPlans.clone();

    // See if we have an active plan
    if (getHasActivePlan() && null != attr.activePlan)
    {
      // Remove the active plan from the list
      int activeIndex = alternativePlans.indexOf(attr.activePlan);
      if (-1 != activeIndex)
        alternativePlans.remove(activeIndex);

      // Add a place holder for no plan active
      alternativePlans.addElement(getString("NO_ACTIVE_PLAN_NAME"));
    }

    return alternativePlans;
  }

  String m_selectedPlan = null;

  public String getSelectedPlan()
   throws AdminObjectException
  {
    // A null selection means no plan is chosen, and it is reported as an exception carrying the
    // localized message.
    if (null == m_selectedPlan)
      throw new AdminObjectException(getString("NO_ACTIVE_PLAN_MSG"));

    return m_selectedPlan;
  }

  public void setSelectedPlan(String plan)
  {
    // See if we are setting a null plan
    if (getString("NO_ACTIVE_PLAN_NAME").equals(plan))
      m_selectedPlan = null;
    else
      m_selectedPlan = plan;
  }

  /**
   * Sets the instance's active Resource Manager plan using the supplied connection.
   *
   * @param conn - connection for use
   *
   * @return String - the resulting error message
   */
  public String activatePlan(EMConnection conn)
  {
    SQLHelper sqlHelper = new SQLHelper(conn);
    String plan = null;

    // See if the place holder for no plan
    if (m_selectedPlan == null)
      plan = "";
    else
      plan = m_selectedPlan.replace("'", "''");

    String sql = "ALTER SYSTEM SET resource_manager_plan = '" +
            plan + "'";

    // A failure is not thrown; the caller reads it from the returned error message.
    sqlHelper.execute(sql, null);
    return sqlHelper.getErrorMessage();
  }

  /**
   * Retrieve a String constant for the given ID from the resource bundle
   * for the locale of this page.
   *
   * @param MsgID - constant ID to retrieve
   *
   * @return String constant
   */
  public String getString(String MsgID)
  {
    // Unlike getMessage, this goes through getBundle, which does not keep its own cached copy.
    return getBundle().getString(MsgID);
  }
  /**
   * Retrieve the ResourceBundle for the locale of this page
   *
   * @return ResourceBundle
   */
  private ResourceBundle getBundle()
  {
    ResourceBundle rb = ResourceBundle.getBundle(RsrcConfigMsg.class.getName(), getLocale());

    return rb;
  }





}
