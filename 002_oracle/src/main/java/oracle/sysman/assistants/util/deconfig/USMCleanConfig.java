/*
 * Tears down an ASM installation under an Oracle home during deconfiguration, driven entirely by a
 * Properties map of settings. The static cleanConfig entry builds an instance, which opens a trace
 * log and, when ASM_IN_HOME is "true", goes through cleanCreateASM to one of four clean paths
 * chosen by HOME_TYPE, OCR_VOTINGDISK_IN_ASM and ASM_DELETE_MODE. Each path combines named
 * CleanAction objects from a shared static table with SQL run against the local ASM instance, HA
 * resource removal, and a kfod/kfed pass that clears disk headers of listed disk groups. SQLEngine
 * handles are opened per step and released through destroySQLEngine.
 */
package oracle.sysman.assistants.util.deconfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.cluster.asm.ASMException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.FatalException;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.KfodException;
import oracle.sysman.assistants.util.KfodUtil;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.StringUtil;
import oracle.sysman.assistants.util.asm.ASMUtils;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.deconfig.clean.AddOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.ChangeOHASMCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.CleanAction;
import oracle.sysman.assistants.util.deconfig.clean.DeleteASMDB;
import oracle.sysman.assistants.util.deconfig.clean.DeleteASMFiles;
import oracle.sysman.assistants.util.deconfig.clean.DeleteDB;
import oracle.sysman.assistants.util.deconfig.clean.DropDiskGroups;
import oracle.sysman.assistants.util.deconfig.clean.EditWinOraService;
import oracle.sysman.assistants.util.deconfig.clean.ReCreateCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMConfig;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMConfigDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveASMOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.RemoveCRSResource;
import oracle.sysman.assistants.util.deconfig.clean.RemoveConfigDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveConfigFiles;
import oracle.sysman.assistants.util.deconfig.clean.RemoveDBFFile;
import oracle.sysman.assistants.util.deconfig.clean.RemoveDirs;
import oracle.sysman.assistants.util.deconfig.clean.RemoveFiles;
import oracle.sysman.assistants.util.deconfig.clean.RemoveHAService;
import oracle.sysman.assistants.util.deconfig.clean.RemoveOratabEntry;
import oracle.sysman.assistants.util.deconfig.clean.RemoveSPFile;
import oracle.sysman.assistants.util.deconfig.clean.RestoreASMSPFile;
import oracle.sysman.assistants.util.deconfig.clean.RunRestoreScript;
import oracle.sysman.assistants.util.deconfig.clean.StopASM;
import oracle.sysman.assistants.util.deconfig.clean.StopDB;
import oracle.sysman.assistants.util.hasi.HAASMUtils;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * Per-instance state is the property map plus two home paths; the action table and SILENT are
 * static and so shared by every instance.
 */
public class USMCleanConfig implements DBConstantsInterface
{

  /**
   * Loaded in the constructor; its keys supply console messages, summary entries and
   * FatalException texts.
   */
  protected ResourceBundle m_msgBundle;
  /**
   * Overwritten from the "silent" property at the start of every cleanConfigInternal run.
   */
  private static boolean SILENT = false;
  /**
   * Lists distinct databases still registered as ASM clients across the cluster (gv$ view),
   * excluding the ASM instance itself; any row returned stops cleanRACASM.
   */
  public static final String sASMClientsRac =
    "select unique(DB_NAME) from gv$asm_client where db_name != '+ASM'";
  /**
   * dropDiskgroups fills %s with the upper-case group name stripped of '+'; "including contents"
   * lets the drop go ahead even when the group still holds files.
   */
  public static final String sDropDiskGroup = "drop diskgroup %s including contents";
  /**
   * scope=memory limits the changed disk string to the running instance, so no parameter file is
   * rewritten.
   */
  public static final String sAlterDiskString = "alter system set asm_diskstring=%s scope=memory";
  /**
   * Passed as dbName to every CleanAction call, so actions work on the ASM entry rather than a
   * database.
   */
  public static final String ASM_SID_PREFIX = "+ASM";

  /* Clean actions keyed by name; each one implements the generic CleanAction
   * interface and is registered in the static block below. */
  private static Hashtable actions = new Hashtable();

  /**
   * Keys must match the strings given to performAction exactly; one shared action object serves
   * every call, and an unknown key just makes performAction return false.
   */
  static
  {
     actions.put("AddOratabEntry",new AddOratabEntry());
     actions.put("ChangeOHASMCRSResource",new ChangeOHASMCRSResource());
     actions.put("DeleteASMDB", new DeleteASMDB());
     actions.put("DeleteASMFiles", new DeleteASMFiles());
     actions.put("DeleteDB", new DeleteDB());
     actions.put("DropDiskGroups", new DropDiskGroups());
     actions.put("EditWinOraService", new EditWinOraService());
     actions.put("ReCreateCRSResource",new ReCreateCRSResource());
     actions.put("RemoveASMConfigDirs", new RemoveASMConfigDirs());
     actions.put("RemoveASMConfig", new RemoveASMConfig());
     actions.put("RemoveASMCRSResource",new RemoveASMCRSResource());
     actions.put("RemoveConfigDirs", new RemoveConfigDirs());
     actions.put("RemoveConfigFiles", new RemoveConfigFiles());
     actions.put("RemoveCRSResource",new RemoveCRSResource());
     actions.put("RemoveDBFFile", new RemoveDBFFile());
     actions.put("RemoveDirs", new RemoveDirs());
     actions.put("RemoveFiles", new RemoveFiles());
     actions.put("RunRestoreScript", new RunRestoreScript());
     actions.put("RestoreASMSPFile", new RestoreASMSPFile());
     actions.put("RemoveHAService", new RemoveHAService());
     actions.put("RemoveOratabEntry", new RemoveOratabEntry());
     actions.put("RemoveASMOratabEntry", new RemoveASMOratabEntry());
     actions.put("RemoveSPFile", new RemoveSPFile());
     actions.put("StopASM", new StopASM());
     actions.put("StopDB", new StopDB());
  }
  /**
   * The caller's map; cleanLocalASM adds ASM_DIAGNOSTIC_DEST to it before running RemoveASMConfig.
   */
  private Properties m_asmProperties;
  /**
   * Taken from ASM_HOME; used for SQL engines, the temporary spfile path, HA utilities and
   * password file lookup.
   */
  private String m_oracleHome;
  /**
   * Home whose kfod/kfed tools are run by dropDiskgroupsByKfed.
   */
  private String m_deconfigHome;

  /**
   * Returns the list of summary messages built by cleanConfigInternal; an empty list means ASM was
   * not marked present.
   */
  public static ArrayList cleanConfig(Properties asmProperties)
    throws FatalException
  {
    USMCleanConfig cleanConfig = new USMCleanConfig(asmProperties);
    return cleanConfig.cleanConfigInternal();
  }

  public USMCleanConfig(Properties asmProperties)
  {
    m_asmProperties = asmProperties;
    m_oracleHome = m_asmProperties.getProperty("ASM_HOME");
    // DC_HOME comes from a JVM system property; when absent or empty the ASM home is used instead.
    m_deconfigHome = System.getProperty("DC_HOME");
    if (m_deconfigHome == null || m_deconfigHome.length() == 0)
    {
      Trace.out("DC_HOME is null, Setting it to oracle Home");
      m_deconfigHome = m_oracleHome;
    }
    Trace.out("DC home value " + m_deconfigHome + 
              " Oracle Home " + m_oracleHome);
    // getBundle throws MissingResourceException if the message bundle cannot be found, so
    // construction fails before any cleaning starts.
    m_msgBundle =
        ResourceBundle.getBundle("oracle.sysman.assistants.util.deconfig.DeconfigMessage");
    
  }
  
  /**
   * The log directory is taken from the LOGDIR property, else LOGDIR in the file named by the
   * PARAM_FILE_NAME environment variable, else <oracle base>/cfgtoollogs/asmca/.
   */
  public ArrayList cleanConfigInternal() 
    throws FatalException 
  {    
    ArrayList cleanSummary = new ArrayList();
    boolean cleanedCreateASM = false;
    boolean cleanedUpgradeASM = false;
    String traceDir=m_asmProperties.getProperty("LOGDIR");
    if(traceDir == null)
    {
      String paramFile = OsUtilsBase.getOsUtils().getEnvironmentValue("PARAM_FILE_NAME");
      if (paramFile != null && paramFile.length() > 0)
      {
        Properties paramProps = new Properties();
        // A missing or unreadable parameter file leaves traceDir null, so the oracle-base default
        // below is used.
        try (FileInputStream paramStream = new FileInputStream(new File(paramFile)))
        {
          paramProps.load(paramStream);
          traceDir = paramProps.getProperty("LOGDIR");
        }
        catch(IOException e){
          // Ignore the exception
        }
      }
    }
    if(traceDir == null)
    {
      // The oracle base is derived from ASM_HOME.
      String oracleBase=OsUtilsBase.getOsUtils().getOracleBase(m_asmProperties.getProperty("ASM_HOME",m_asmProperties.getProperty("ASM_HOME")));
      traceDir = oracleBase+CommonAttributes.FILE_SEPARATOR+"cfgtoollogs"+CommonAttributes.FILE_SEPARATOR+"asmca"+CommonAttributes.FILE_SEPARATOR;
    }
    // Used only if the temp file cannot be created, for example when traceDir does not exist.
    String traceFile = "/tmp/asmcadc_clean.log";
    try
    {
      // createTempFile inserts a unique part between prefix and suffix, so each run gets its own
      // log and earlier logs are kept.
      File fLog = File.createTempFile("asmcadc"+"_clean", ".log", new File(traceDir));
      traceFile = fLog.getAbsolutePath();
    }
    catch(IOException e){
      //Do nothing we will use the default
    }
    // In LOCAL delete mode the current trace is copied into the new file before logging switches
    // to it, so earlier output from this run stays in one log.
    if ("LOCAL".equalsIgnoreCase(m_asmProperties.getProperty("ASM_DELETE_MODE")))
    {
      String oldLog = Trace.getTraceFile();
      OsUtilsBase.getOsUtils().copyFile(oldLog, traceFile);
      Trace.enableLogging(traceFile, true);
    }
    else
    {
      Trace.enableLogging(traceFile);
    }    
    Trace.traceEnabled(true);
    Trace.enableDebugTracing();
    // Tells the user where the log is, since later steps only write to the trace.
    System.out.println(MessageFormat.format(m_msgBundle.getString("MSG_ASM_LOG_LOCATION"),new String[]{traceFile}));
    String binaryOk = m_asmProperties.getProperty("ORACLE_BINARY_OK");
    
    // get the deconfig home directory and trace it
    String dcHome = System.getProperty("DC_HOME");
    Trace.out("DC home value " + dcHome);
    // get the out supressed parameter value and set it to static variable                                                                                                                                    
    SILENT = "true".equalsIgnoreCase(m_asmProperties.getProperty("silent"));
    // When ASM_IN_HOME is not "true" nothing is cleaned and the summary stays empty.
    boolean asmPresent = "true".equalsIgnoreCase(m_asmProperties.getProperty("ASM_IN_HOME"));
    if (asmPresent)
    {
      Trace.out("ASM cleanup ");
      System.out.println(m_msgBundle.getString("MSG_ASM_CLEANUP_START"));    
      Trace.out("ASM Creation cleanup ");
      cleanCreateASM();
      // cleanCreateASM reports failure by throwing FatalException, which leaves this method before
      // the summary is built.
      cleanedCreateASM = true;
    }

    if (asmPresent)
    {
      if (cleanedCreateASM)
        cleanSummary.add(m_msgBundle.getString("MSG_ASM_CREATE_CLEAN_SUCCESS"));
      else
        cleanSummary.add(m_msgBundle.getString("MSG_ASM_CREATE_CLEAN_FAILED"));
    }

    // Printed whether or not ASM was present.
    System.out.println(m_msgBundle.getString("MSG_ASM_CLEANUP_END"));
    return cleanSummary;
  }
  
  /**
   * Does nothing unless ORACLE_BINARY_OK is "true". SIHA homes go to cleanSIHAASM; otherwise
   * OCR_VOTINGDISK_IN_ASM "true" picks cleanLocalASM in LOCAL mode and cleanOCRASM otherwise, and
   * anything else goes to cleanRACASM. Example: HOME_TYPE=CRS, OCR_VOTINGDISK_IN_ASM=true,
   * ASM_DELETE_MODE unset leads to cleanOCRASM.
   */
  public void cleanCreateASM() 
    throws FatalException 
  {
    String oracleBinaryOk = m_asmProperties.getProperty("ORACLE_BINARY_OK");     
    if("true".equalsIgnoreCase(oracleBinaryOk))
    {
      String homeType = m_asmProperties.getProperty("HOME_TYPE");
      if("SIHA".equalsIgnoreCase(homeType))
      {                
        cleanSIHAASM();
      }
      else if("true".equalsIgnoreCase(m_asmProperties.getProperty("OCR_VOTINGDISK_IN_ASM")))
      {
        if ("LOCAL".equalsIgnoreCase(m_asmProperties.getProperty("ASM_DELETE_MODE")))
          cleanLocalASM();
        else
          cleanOCRASM();        
      }
      else {
        cleanRACASM();
      }
    }    
  }
  /**
   * Removing the ASM database must succeed or the clean aborts; the result of the following
   * RemoveASMConfig call is ignored.
   */
  public void cleanSIHAASM()
    throws FatalException
  {
    Trace.out("Clean SIHA ASM Setup");    
    boolean ret = performAction("DeleteASMDB", m_asmProperties, ASM_SID_PREFIX);
    if(!ret)
    {
      throw new FatalException(m_msgBundle.getString("MSG_UNABLE_TO_REMOVE_ASM"));
    }

    performAction("RemoveASMConfig", m_asmProperties, ASM_SID_PREFIX);
  }

  /**
   * Order matters: client check, saving an spfile from memory while the instance is still up,
   * removing the ASM CRS resource, dropping disk groups, then oratab, password files, spfile,
   * engine, remaining disk group resources and diagnostics.
   */
  public void cleanRACASM() 
    throws FatalException
  {            
    Trace.out("Clean RAC ASM Setup");    
    String localInstance = m_asmProperties.getProperty("ASM_LOCAL_SID");
    ArrayList clusterNodes = StringUtil.convertToList(m_asmProperties.getProperty("CLUSTER_NODES"));
    String[] nodeList = (String[])clusterNodes.toArray(new String[clusterNodes.size()]);
    
    Trace.out("Local ASM instance " + localInstance);
    SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome,localInstance,"SYSASM");
    // If the instance cannot be brought up, the client check is skipped and cleaning continues.
    boolean started = DeconfigUtil.startUpDBifDown(sqlEngine);

    // Any database still listed as an ASM client, or a failure of the query, releases the engine
    // and aborts the clean.
    if(started)
    {
      String[] result = null;
      try
      {
        result =
            sqlEngine.executeQuery(sASMClientsRac);
      }
      catch(Exception e)
      {
        String message =
            MessageFormat.format(m_msgBundle.getString("MSG_DBS_USING_ASM"),
                                 new Object[]{StringUtil.getPrintableString(result,
                                                                            ",")});
        Trace.out(message);
        destroySQLEngine(sqlEngine);
        throw new FatalException(message);
      }      
      // Any client, for example two rows ORCL and TEST, aborts with those names joined by commas
      // after the engine is released.
      if(result.length > 0)
      {
        String message =
            MessageFormat.format(m_msgBundle.getString("MSG_DBS_USING_ASM"),
                                 new Object[]{StringUtil.getPrintableString(result,
                                                                            ",")});
        Trace.out(message);
        destroySQLEngine(sqlEngine);
        throw new FatalException(message);
      }
    }
    
    String spfile = null;
    boolean dropDiskgroups = "true".equalsIgnoreCase(m_asmProperties.getProperty("ASM_DROP_DISKGROUPS"));
    if(dropDiskgroups)
    {
      try
      {
        // create spfile from memory needs a running instance, so it is done here before the
        // resource removal below.
        spfile = createSPFileLocal(localInstance,sqlEngine);
      }
      catch(FatalException fe)
      {
        // The engine is released before rethrowing so its connection does not outlive the failed
        // clean.
        destroySQLEngine(sqlEngine);
        throw fe;
      }
    }

    Trace.out("Shutdown and remove ASM and its Resource"); 
    performAction("RemoveASMCRSResource", m_asmProperties, ASM_SID_PREFIX);
    Trace.out("ASM shutdown completed and resource removed"); 
    if(dropDiskgroups)
    {
      ArrayList diskGroups = StringUtil.convertToList(m_asmProperties.getProperty("ASM_DISK_GROUPS"));
      String diskString = m_asmProperties.getProperty("ASM_DISKSTRING");
      // shutdown=true stops the instance again after the drops; localMode=false also removes each
      // group's HA resource.
      dropDiskgroups(localInstance,diskGroups,true, diskString, false);
      // Clears headers of disks that kfod still maps to a listed group, catching groups the SQL
      // drop left behind.
      dropDiskgroupsByKfed(diskString, diskGroups);
    }

    Trace.out("Remove oratab entry");
    performAction("RemoveASMOratabEntry", m_asmProperties, ASM_SID_PREFIX);
    Trace.out("Removed oratab entry");

    Trace.out("Remove password file"); 
    // Deletes the ASM password file on every node from CLUSTER_NODES.
    removePasswordFile(nodeList); 
    Trace.out("Removed password file"); 
    // Only a file this method created is deleted, and only if it still exists.
    if(dropDiskgroups && spfile != null && new File(spfile).exists())
      OsUtilsBase.getOsUtils().deleteFile(spfile);

    destroySQLEngine(sqlEngine);
    // Removes any disk group resources still registered, whether or not groups were dropped.
    removeDiskgroupResources();

    Trace.out("Remove ASM diagnostic");
    performAction("RemoveASMConfig", m_asmProperties, ASM_SID_PREFIX);
    Trace.out("Removed ASM diagnostic");
        
  }

  /**
   * Works on the OCR/voting disk groups from OCR_VD_DISKGROUPS and falls back to instance +ASM1
   * when ASM_LOCAL_SID is unset.
   */
  public void cleanLocalASM() 
  throws FatalException
  {       
    Trace.out("Clean Local ASM Setup : LocalASMSteps");    
    String localInstance = null;    
    localInstance = m_asmProperties.getProperty("ASM_LOCAL_SID");

    Trace.out("Local ASM instance " + localInstance);
    if(localInstance == null)
      localInstance = "+ASM1";
    
    ArrayList diskGroups = StringUtil.convertToList(m_asmProperties.getProperty("OCR_VD_DISKGROUPS"));
    String diskString = m_asmProperties.getProperty("ASM_DISKSTRING");
    SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome, localInstance,"SYSASM");
    boolean started = DeconfigUtil.startUpDBifDown(sqlEngine);
    String diag_dest = null;
    if(started) 
    {
      try  
      {
        // A failed query is only traced; diag_dest stays null and the RemoveASMConfig step at the
        // end is skipped.
        String res[] = sqlEngine.executeQuery("select value from v$parameter where name='diagnostic_dest'");
        if(res != null && res.length > 0 && res[0] != null)
        {
          diag_dest = res[0];
        }
      }
      catch(Exception e)
      {
        Trace.out(e.getMessage());
      }

      // Written before dropDiskgroups, which in local mode shuts the instance down and starts it
      // again.
      String spfile = createSPFileLocal(localInstance,sqlEngine);
      // localMode=true: shut down and restart first, no HA resource removal, shut down again
      // afterwards.
      dropDiskgroups(localInstance,diskGroups,true,diskString,true);
      if(spfile != null && new File(spfile).exists())
        OsUtilsBase.getOsUtils().deleteFile(spfile);
    }
    destroySQLEngine(sqlEngine);      
    // Runs even when the instance never started, so disk headers are cleared without SQL.
    dropDiskgroupsByKfed(diskString, diskGroups);

    Trace.out("Remove oratab entry");
    performAction("RemoveASMOratabEntry", m_asmProperties, ASM_SID_PREFIX);
    
    if(diag_dest != null)
    {
      // Stored in the shared map so RemoveASMConfig can find the diagnostic directory reported by
      // the instance.
      m_asmProperties.put("ASM_DIAGNOSTIC_DEST",diag_dest);
      Trace.out("Remove ASM diagnostic");
      performAction("RemoveASMConfig", m_asmProperties, ASM_SID_PREFIX);
      Trace.out("Removed ASM diagnostic");
    }   
  }

  /**
   * Uses the ORACLE_HOME property for HA calls. Each listed group is stopped through HA before the
   * SQL drop; per-group errors are traced so the loop moves on to the next group.
   */
  public void cleanOCRASM()
    throws FatalException 
  {    
    Trace.out("Clean OCR ASM Setup : PostConfigSteps");    
    String oracleHome = m_asmProperties.getProperty("ORACLE_HOME");
    ArrayList clusterNodes = StringUtil.convertToList(m_asmProperties.getProperty("CLUSTER_NODES"));
    String localInstance = m_asmProperties.getProperty("ASM_LOCAL_SID");
    boolean dropDiskgroups = "true".equalsIgnoreCase(m_asmProperties.getProperty("ASM_DROP_DISKGROUPS"));
    String[] nodeList = (String[])clusterNodes.toArray(new String[clusterNodes.size()]);
    ArrayList diskGroups = StringUtil.convertToList(m_asmProperties.getProperty("ASM_DISK_GROUPS"));
    String diskString = m_asmProperties.getProperty("ASM_DISKSTRING");

    if(dropDiskgroups)
    {
      HAASMUtils haASMUtils = null;    
      try
      {
        haASMUtils = new HAASMUtils(oracleHome);
        if(haASMUtils != null)
        {
          String dg = null;      
          for(int i =0; i < diskGroups.size(); i++)
          {
            dg = (String)diskGroups.get(i);
            // HA calls take bare names, for example "+DATA" becomes "DATA".
            if(dg.startsWith("+"))
            {
              dg = dg.substring(1);
            }
            try
            {
              haASMUtils.stopDiskgroup(dg, true);
            }
            catch(NotExistsException e)
            {
              Trace.out(e.getMessage());
            }
            catch(ASMException e)
            {
              Trace.out(e.getMessage());
            }
            catch(AlreadyStoppedException e)
            {
              Trace.out("Already stopped " + dg);
            }
            catch(SoftwareModuleException e)
            {
              Trace.out(e.getMessage());
            }
          }            
        }//endif haASMUtils != null
      }
      catch (SoftwareModuleException e)
      {            
        Trace.out(e.getMessage());      
      }
      // shutdown=false leaves the instance running after the drops; localMode=false removes each
      // group's HA resource too.
      dropDiskgroups(localInstance,diskGroups,false,diskString,false);
      dropDiskgroupsByKfed(diskString, diskGroups);
    }

    // Runs whether or not disk groups were dropped.
    removeDiskgroupResources();
    Trace.out("Remove oratab entry");        
    performAction("RemoveASMOratabEntry", m_asmProperties, ASM_SID_PREFIX);        
    Trace.out("Removed oratab entry");
    Trace.out("Remove password file");        
    removePasswordFile(nodeList);
    Trace.out("Removed password file");
        
    
  }    

  /**
   * On Unix the oratab entry is replaced by removing and re-adding it; elsewhere the service is
   * edited. Changing the home of the ASM resource must succeed, then the ASM spfile is restored.
   */
  public void cleanUpgradeASM()
    throws FatalException
  {  
    String dbName = ASM_SID_PREFIX;
    if(OsUtilsBase.isUnix())
    {
      performAction("RemoveASMOratabEntry", m_asmProperties, dbName);
      performAction("AddOratabEntry", m_asmProperties, dbName);
    }
    else
    {
      // Need to change service
      performAction("EditWinOraService", m_asmProperties, dbName);
    }

    boolean ret = performAction("ChangeOHASMCRSResource", m_asmProperties, dbName);
    if(!ret)
    {
      Trace.out(m_msgBundle.getString("MSG_UNABLE_TO_CHANGE_OH_ASM")); 
      throw new FatalException(m_msgBundle.getString("MSG_UNABLE_TO_CHANGE_OH_ASM"));
    }    
    performAction("RestoreASMSPFile", m_asmProperties, dbName);   
  }

  
  /*
   * Runs the named CleanAction; returns false if no such action is registered.*/
  private boolean performAction(String action, Properties p, String dbName)
  {
    // A missing key and a failed action both give false, so callers cannot tell them apart.
    CleanAction cleanAction = (CleanAction)actions.get(action);
    if(cleanAction != null)
      return cleanAction.clean(p, dbName);
    else
      return false;
  }

  /**
   * Opens its own engine and always returns true; failures are traced per step so every listed
   * group is still tried.
   */
  private boolean dropDiskgroups(String localInstance, ArrayList diskGroups, boolean shutdown, String diskString,boolean localMode)
  {
      
    SQLEngine sqlEngine = DeconfigUtil.getSqlEngine(m_oracleHome,localInstance,"SYSASM");      
    boolean started = false;

    // In local mode the instance is stopped and started again before any drops.
    if(localMode)
      shutdown(sqlEngine, localInstance);

    DeconfigUtil.startUpDBifDown(sqlEngine);

    // Re-checks the instance instead of using startUpDBifDown's result, so started reflects the
    // actual state.
    started = DeconfigUtil.isDBStarted(sqlEngine);
    Trace.out("Started " + started); 
    // With an empty list nothing is dropped, but a requested shutdown still happens.
    if(started && diskGroups != null && diskGroups.size() > 0)
    {
      Trace.out("ASM instance is up " + localInstance);
      if(diskString != null && diskString.length() > 0)
      {
        try
        {
          Trace.out("Setting asm_diskstring " + diskString); 
          // Quotes are removed and the string refined before substitution; a failure here is only
          // traced and drops are still attempted.
          diskString = StringUtil.removeQuotesFromString(diskString);
          diskString = StringUtil.refineInputDiskString(diskString);
           // Set the asm diskstring so that all the files can be located
          sqlEngine.executeSql(SQLEngine.doSQLSubstitution(sAlterDiskString, new String[] { diskString }));
        }
        catch(SQLFatalErrorException sfe)
        {
          Trace.out(sfe.getMessage());
        }
        catch(InterruptedException ie)
        {
          Trace.out(ie.getMessage()); 
        }
      }

      HAASMUtils  haasmUtils = null; 
      // HA utilities are created only outside local mode; if construction fails the reference
      // stays null and resource removal is skipped.
      if(!localMode)
      {
        try
        {
          haasmUtils = new HAASMUtils(m_oracleHome);
        }
        catch (SoftwareModuleException e)
        {            
          Trace.out(e.getMessage());      
        }
      }
        
      String dg;
      for (int i = 0; i < diskGroups.size(); i++)
      {
        dg = (String)diskGroups.get(i);
        if (dg.startsWith("+"))            
          dg = dg.substring(1);

        // Names are compared upper-case in v$asm_diskgroup, for example "+data" becomes "DATA".
        dg = dg.toUpperCase();
        Trace.out("Dropping diskgroup: " + dg);
        
        try
        {
          String[] state = sqlEngine.executeQuery(SQLEngine.doSQLSubstitution
                                             ("select state from v$asm_diskgroup where name='%s'",
                                              new String[] { dg }));

          // Mounts only when a state row exists and is not MOUNTED, such as DISMOUNTED; with no
          // row the drop is still tried and its error traced.
          if(state != null && state.length > 0 && state[0] != null && !"MOUNTED".equalsIgnoreCase(state[0]))
          {
            
            Trace.out("Diskgroup not mounted, Mounting " + dg);
            sqlEngine.executeSql(SQLEngine.doSQLSubstitution("alter diskgroup %s MOUNT ", 
              new String[] { dg }));
          }
          else
          {
            Trace.out("Diskgroup mounted, Skipping mount " + dg);
          }
            
          Trace.out("Dropping diskgroup " + dg); 
          sqlEngine.executeSql(SQLEngine.doSQLSubstitution(USMCleanConfig.sDropDiskGroup, new String[]{dg}));
          Trace.out("Dropped diskgroup " + dg); 
        }
        catch(SQLFatalErrorException sfe)
        {
          Trace.out(sfe.getMessage());
        }
        catch(InterruptedException ie)
        {
          Trace.out(ie.getMessage()); 
        }
       
          // Resource removal runs even if the drop failed; NotExistsException is taken to mean the
          // resource is already gone.
          if(haasmUtils != null)
          {
            try
            {
              Trace.out("Removing diskgroup resource " + dg); 
              haasmUtils.removeDiskGroup(dg, true);
              Trace.out("Removed diskgroup resource " + dg); 
            }
            catch (NotExistsException e)
            {            
              Trace.out("Diskgroup resource removed using transparent HA already " + dg);
            }
            catch (ASMException e)
            {
              Trace.out("Unable to remove diskgroup resource " + dg); 
              Trace.out(e.getMessage());      
            }
            catch (SoftwareModuleException e)
            {            
              Trace.out("Unable to remove diskgroup resource " + dg); 
              Trace.out(e.getMessage());      
            }
            catch (AlreadyRunningException e)
            {            
              Trace.out("Unable to remove diskgroup resource " + dg); 
              Trace.out(e.getMessage());      
            }          
          }
      }        
    }

    // Shuts down only an instance that was found running.
    if(shutdown && started)
    {
      shutdown(sqlEngine, localInstance);
    }

    destroySQLEngine(sqlEngine);
    return true;
  }  

  /**
   * Errors are traced and not thrown, so callers always continue.
   */
  private void shutdown(SQLEngine sqlEngine, String localInstance)
  {
    try
    {
      Trace.out("Attempting Shutdown " + localInstance);
      sqlEngine.shutdown(1);
      Trace.out("Finished Shutdown " + localInstance);
    }
    catch(SQLFatalErrorException sfe)
    {
      Trace.out(sfe.getMessage());
    }
    catch(InterruptedException ie)
    {
      Trace.out(ie.getMessage()); 
    }
  }

  /**
   * The password file path is looked up once and deleted on each node in turn.
   */
  private void removePasswordFile(String[] nodeList)
  {
    InstanceEntryManipulatorOPS instanceEntryObjOPS =
        InstanceEntryManagerOPS.getInstanceEntryManipulator(nodeList,m_oracleHome);
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    for(int i = 0; i<nodeList.length; i++)
    {      
      Trace.out("Remove password file node[ " + i + "] " + nodeList[i]);        
      osUtilsOPS.deleteFile(nodeList[i],instanceEntryObjOPS.
        getPasswordFile(ASM_SID_PREFIX));
    }
  }
  /**
   * Builds <ASM home>/<default init dir>/spfile<instance>.ora, for example
   * /u01/grid/dbs/spfile+ASM1.ora. Creation is skipped when the instance already uses that path
   * (case-insensitive); the path is returned either way. Any error becomes a FatalException.
   */
  private String createSPFileLocal(String instanceName, SQLEngine sqlEngine)
    throws FatalException
  {
    String dir = OsUtilsBase.getOsUtils().getDefaultInitDirName();
    String spfile = m_oracleHome + CommonAttributes.FILE_SEPARATOR +
              dir + CommonAttributes.FILE_SEPARATOR +
              "spfile" + instanceName + ".ora";
    try
    {
      String spfileInitParam = "select value from v$parameter where name='spfile'";
      String[] spfileResult = sqlEngine.executeQuery(spfileInitParam);
      String spfileFromInstance = null;
      if (spfileResult != null && spfileResult.length > 0
          && spfileResult[0] != null)
      {
        spfileFromInstance = spfileResult[0];
      }
      if (!spfile.equalsIgnoreCase(spfileFromInstance))
      {
        String spfileQuery = "create spfile='" + spfile + "' from memory";

        Trace.out("create temp spfile sql= " + spfileQuery);

        sqlEngine.executeQuery(spfileQuery);
      }
      return spfile;
    }    
    catch(Exception e)
    {
      Trace.out(e.getMessage());
      throw new FatalException("Exception while creating local spfile for ASM" + e.getMessage());
    }    
  }
  /**
   * Accepts null and ignores IOException from done, so it can be called on any cleanup path.
   */
  private static void destroySQLEngine(SQLEngine sqlEngine)
  {
    if (sqlEngine != null)
    {
      try
      {
        sqlEngine.done();
      }
      catch (IOException io)
      {
      }
    }
  }
  /**
   * Failures are only traced; the clean continues without the resources removed.
   */
  private void removeDiskgroupResources() 
  {
    HAASMUtils haasmUtils = null;
    try
    {
      haasmUtils = new HAASMUtils(m_oracleHome);
      haasmUtils.removeAllDiskgroupResources();
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e.getMessage());    
    }  
    catch (NotExistsException nse)
    {
      Trace.out(nse.getMessage());    
    }
  }

  /**
   * kfod maps upper-case group names to disk paths under the given disk string; listed groups with
   * no disks in the map are skipped, as are all groups when the map is empty.
   */
  private void dropDiskgroupsByKfed(String diskString, ArrayList diskGroups)
  {
    if (diskGroups == null || diskGroups.size() == 0)
    {
      return;
    }

    try
    {            
      HashMap diskMap = KfodUtil.getDiskgroupDiskMap(m_deconfigHome, diskString);
      
      if (diskMap == null || diskMap.size() <= 0)
      {
        return;
      }
      
      String dg;
      for (int i = 0; i < diskGroups.size(); i++)
      {
        dg = (String)diskGroups.get(i);
        if (dg.startsWith("+"))            
          dg = dg.substring(1);

        dg = dg.toUpperCase();
        
        ArrayList<String> diskList = (ArrayList)diskMap.get(dg);

        if (diskList == null || diskList.size() <= 0)
        {
          continue;
        }
        
        Trace.out("Dropping diskgroup, the hard way: " + dg);
        boolean returnValue = ASMUtils.dropDisksByKfed(m_deconfigHome, (ArrayList)diskMap.get(dg), null);
        // false means kfed left at least one disk header of this group uncleared; it is only
        // traced.
        if (!returnValue)
        {
          Trace.out("kfed was not able to clear the ASM header for atleast one disk that belongs to diskgroup " + dg);
        }
      }
    }
    catch (KfodException ke)
    {
     // A kfod failure ends the whole pass, leaving any remaining groups uncleared.
     Trace.out("Kfod error: " + ke.getMessage());
    }
  }
}
