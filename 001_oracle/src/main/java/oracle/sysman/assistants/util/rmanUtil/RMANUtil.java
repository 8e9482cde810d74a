/*
 * Builds RMAN command text from the connection info and RMANAttributes held by a shared RMANUtil
 * instance, and runs it through an RMANEngine. The commands cover backups, restores, duplicates,
 * catalog changes, and database startup, mount and shutdown. Callers get the instance from
 * getRMANUtil, which rebinds the connection info and attributes on every call. The methods that
 * run commands then get an engine through getRMANEngine, build text with the get...Command and
 * construct... helpers, and execute it. When the session is not persistent they send exit, close
 * the engine and clear the shared instance; otherwise the engine stays cached and is reused. Each
 * new engine gets an RMANUtilErrorListener as its error handler, which accepts a fixed set of ORA
 * codes and RMAN warnings.
 */
package oracle.sysman.assistants.util.rmanUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CloudUploadAttributes;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.rmanEngine.RMANEngine;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.storage.CloneDataFileAttributes;
import oracle.sysman.assistants.util.storage.PluggableDatabaseBean;

/**
 * Held as a process-wide singleton; the private constructor only loads the message bundle, and all
 * connection state is injected afterwards by getRMANUtil.
 */
public class RMANUtil
{
  /**
   * Shared instance returned by getRMANUtil; the operation methods set it to null after closing a
   * non-persistent session, which forces the next getRMANUtil call to construct a fresh instance
   * with no cached engine.
   */
  private static RMANUtil rmanUtil = null;
  /**
   * Replaced on every getRMANUtil call. Its isPersistSession flag decides whether engines are
   * cached and whether methods disconnect after each command, and isNoCfau decides whether set
   * nocfau is sent before several commands.
   */
  private RMANConnectionInfo info = null;
  /**
   * Cached between calls only while the connection info asks for a persistent session;
   * getRMANEngine rebuilds it whenever it is null or the session is not persistent.
   */
  private RMANEngine rmanEngine = null;
  /**
   * Command options such as tag, format, parallelism, device type, cloud upload settings and PDB
   * name, read when commands are built; the PDB restore paths also write the format through
   * setFormat.
   */
  private RMANAttributes attribs = null;
  /**
   * Rebuilt from the connection info each time an engine is created; getRMANEngineInstance reads
   * it to check for an RMAN executable before constructing the engine.
   */
  private OracleHome home = null;
  public static final String RECOVER_DB                   = "recover database";
  public static final String COPY_DB_HOT                  = "backup as copy  incremental level 0 database ";
  public static final String COPY_DB_HOT_LEVEL_1          = "backup device type disk incremental level 1 for recover of copy ";
  public static final String RECOVER_DB_FROM_HOT_BKUP     = "recover copy of database ";
  public static final String DB                           = " database";
  public static final String SETDBID                      = " set dbid=";
  public static final String CONFIGURE_DEVICE_PARALLEL_DISK = " configure device type disk parallelism ";
  public static final String CONFIGURE_DEVICE_PARALLEL_DISK_CLEAR = "  CONFIGURE CHANNEL DEVICE TYPE disk clear ";
  public static final String CONFIGURE_CHANNEL            = " CONFIGURE CHANNEL DEVICE TYPE ";
  public static final String PARMS                        = "PARMS";
  public static final String SBT_LIBRARY                  = "SBT_LIBRARY";
  public static final String SBT_PARMS                    = "SBT_PARMS";
  public static final String OPC_PFILE                    = "OPC_PFILE";
  public static final String CONFIGURE_DEFAULT_DEVICE_TYPE = "CONFIGURE DEFAULT DEVICE TYPE TO";
  public static final String CONFIGURE_ENCRYPTION_ON      = "CONFIGURE ENCRYPTION FOR DATABASE ON;";
  public static final String SET_ENCRYPTION               = "SET ENCRYPTION IDENTIFIED BY ";
  public static final String SET_DECRYPTION               = "SET DECRYPTION IDENTIFIED BY ";
  public static final String SET_ENCRYPTION_ON            = "SET ENCRYPTION ON";
  public static final String RESET_DEFAULT_DEVICE         = "CONFIGURE DEFAULT DEVICE TYPE CLEAR;";
  public static final String RESET_DEVICE_SBT             = "CONFIGURE CHANNEL DEVICE TYPE SBT_TAPE CLEAR;";
  public static final String RESET_ENCRYPTION             = "CONFIGURE ENCRYPTION FOR DATABASE CLEAR;";
  public static final String ALLOCATE_CHANNEL             = "ALLOCATE CHANNEL ";
  public static final String RELEASE_CHANNEL              = "release CHANNEL ";
  public static final String LIST_BACKUP_CTRL             = "LIST BACKUP OF CONTROLFILE tag ";
  public static final String LIST_BACKUP                  = "LIST BACKUP tag ";
  public static final String DEVICE_TYPE                  = " DEVICE TYPE ";
  public static final String CONNECT                      = " connect ";
  /**
   * Channel name prefix: numbered allocations become CH1, CH2 and so on, and
   * constructCleareParallelismCmd releases the same names, so both sides must use this prefix. The
   * bare name CH is used for the single channel in the cloud datafile restore and in the
   * control-file restore.
   */
  public static final String CHANNEL_PLACE_HOLDER         = "CH";
  /**
   * Prefix for auxiliary channel names, giving AUX1, AUX2 and so on when channel allocation is
   * built for the auxiliary instance.
   */
  public static final String AUX_CHANNEL_PLACE_HOLDER     = "AUX";
  public static final String TAG                          = " tag ";
  public static final String WITH_TAG                     = " with tag ";
  public static final String DESTINATION                  = " to destination ";
  public static final String SWITCH_TO_COPY               = "switch database to copy";
  public static final String UNCATALOG_DB                 = "change copy of database uncatalog";
  public static final String STARTUP                      = "startup";
  public static final String SET_NOCFAU                   = "set nocfau";
  public static final String SHUTDOWN_IMMEDIATE           = "shutdown immediate";
  public static final String RESTORE_CTL_FILE             = "restore controlfile from ";
  public static final String MOUNT_DB                     = "alter database mount";
  public static final String FORCE_MOUNT_DB               = "startup force mount";
  public static final String COPY_DB                      = "backup as copy database to destination ";
  public static final String BACKUP_DB_FORMAT             = "BACKUP AS COMPRESSED BACKUPSET FILESPERSET=1024 DATABASE ";
  public static final String BACKUP_DB_FORMAT_NOCOMPRESS  = "BACKUP AS BACKUPSET FILESPERSET=1024 DATABASE ";
  public static final String BACKUP_CONTROL_FILE          = "BACKUP AS COPY CURRENT CONTROLFILE FORMAT ";
  public static final String BACKUP_CONTROL_FILE_TAG      = " BACKUP CURRENT CONTROLFILE TAG =";
  public static final String BACKUP_TABLESPACE_FORMAT     = "BACKUP AS BACKUPSET FILESPERSET=1024 TABLESPACE";
  public static final String FORMAT                       = " FORMAT ";
  public static final String RESTORE_FROM_TAG             = "restore from tag ";
  public static final String RESTORE                      = "restore ";
  public static final String RECOVER                      = "recover ";
  public static final String AT                           = "@";
  public static final String CATALOG_BACKUP               = "CATALOG START WITH  ";
  public static final String NOPROMPT                     = " NOPROMPT  ";
  public static final String SET_NEWNAME                  = "SET NEWNAME FOR DATABASE TO ";
  /**
   * The %s is filled with an empty string or AUXILIARY, so ordinary channels come out as ALLOCATE,
   * two spaces, then CHANNEL.
   */
  public static final String RMAN_ALLOCATE_CHANNEL        = "ALLOCATE %s CHANNEL ";
  public static final String AUXILIARY                    = "AUXILIARY";
  public static final String CONFIGURE_SNAPSHOT_CONTROLFILE = "CONFIGURE SNAPSHOT CONTROLFILE NAME TO '%s' ";
  /**
   * Same value as the FILESPERSET=1024 written literally into the backup command strings; changing
   * this constant does not change those strings.
   */
  public static final int FILES_PER_SET = 1024;
  public static final int DEFAULT_CHANNELS_PER_INSTANCE = 4;
  
  /* PDB related commands */
  public static final String BACKUP_PDB_DF = "BACKUP INCREMENTAL LEVEL 0 AS COMPRESSED BACKUPSET FILESPERSET=1024 PLUGGABLE  DATABASE ";
  public static final String ALTER_DATABASE_OPEN_RESETLOGS = "alter database open resetlogs";
  
  /* Restore from backup handle */

  public static final String RESTORE_DATABASE                  = "RESTORE DATABASE";
  public static final String RESTORE_CONTROLFILE_BACKUP_HANDLE = "RESTORE CONTROLFILE FROM  ";
  /**
   * HANDLE and OUTPUT_FILE_NAME are compared against output lines after toUpperCase, so they must
   * stay upper case to match anything.
   */
  public static final String HANDLE                            = "HANDLE";
  public static final String OUTPUT_FILE_NAME                  = "OUTPUT FILE NAME";
  
  
  /**
   * Loaded by the constructor; its keys supply the messages of the exceptions thrown here, though
   * the two datafile restore paths fetch the same resource again instead.
   */
  private ResourceBundle rbundle =null;                                                                                                                                   
  
  private RMANUtil()
  {
	  rbundle = UtilResource.getUtilResource().getMessageResource();
  }

  /**
   * Synchronized so concurrent callers share one instance. Both branches store the given info and
   * attribs, so the latest caller's settings apply to everyone holding the instance. info must be
   * non-null because its SID is traced first.
   */
  public static synchronized RMANUtil getRMANUtil(RMANConnectionInfo info, RMANAttributes attribs)
  {
    if (rmanUtil == null)
    {

      Trace.out(" creating new util instance");
      Trace.out(" target sid " + info.getSid());
      rmanUtil = new RMANUtil();
      rmanUtil.info = info;
      rmanUtil.attribs = attribs;
    }
    else
    {
      Trace.out(" using old util instance");
      Trace.out(" target sid old ins" + info.getSid());
      rmanUtil.info = info;
      rmanUtil.attribs = attribs;
    }

    return rmanUtil;
  }

  public RMANConnectionInfo getConnectionInfo()
  {
    return info;
  }
  
  /**
   * Wraps a value in single quotes padded by one space on each side, so T1 becomes a space, 'T1',
   * and a space; the padding separates the value from neighbouring keywords, and
   * getDuplicateRedologSetCommand trims it away.
   */
  private static String getQuotedValue(String input)
  {
    return " '" + input + "' ";
  }

  /**
   * Shorthand for a connected, non-auxiliary engine without spooling, which most operation methods
   * use.
   */
  public RMANEngine getRMANEngine() throws RMANFatalErrorException{
		return getRMANEngine(true,false);
  }

  /**
   * Connected engine; passing true connects through connectAuxilary instead of connect, as the
   * duplicate path does.
   */
  public RMANEngine getRMANEngine(boolean connectAuxiliary) throws RMANFatalErrorException{
		return getRMANEngine(true,connectAuxiliary);
  }

  public RMANEngine getRMANEngine(boolean connectToEngine,boolean connectAuxiliary)throws RMANFatalErrorException
  {
		return getRMANEngine(connectToEngine,connectAuxiliary, false);
  }

  /**
   * Creates a new engine when the session is not persistent or none is cached yet; otherwise it
   * returns the cached engine unchanged. The connect, auxiliary and spool flags therefore only
   * take effect when an engine is actually built.
   */
  public RMANEngine getRMANEngine(boolean connectToEngine, boolean connectAuxiliary, boolean enableSpool) throws RMANFatalErrorException
  {
    try
    {
      // With a persistent session and a cached engine this whole block is skipped, including the
      // error handler, spool and dbid setup, since the cached engine already had them.
      if (!info.isPersistSession() || (rmanEngine == null))
      {
        // get the oracle home
        home = new OracleHome(info.getOraHome());

        // get the rman engine instance
        if (enableSpool)
        {
          // The spooling choice goes to the engine constructor; the spool target from info is
          // still applied below in both cases.
          rmanEngine = getRMANEngineInstance(info.getSid(),true);
        }
        else
        {
          rmanEngine = getRMANEngineInstance(info.getSid());
        }

        // With connectToEngine false the engine is returned unconnected but still receives the
        // error handler, spool target and dbid command.
        if (connectToEngine)
        {
          if (!connectAuxiliary)
          {
            rmanEngine.connect(info.getUser(), info.getPassword(), info.getRole());
          }
          else
          {
            rmanEngine.connectAuxilary(info.getUser(), info.getPassword(), info.getRole(),null);
          }
        }

        // set the SQLHandler
        rmanEngine.setSQLErrorHandler(new RMANUtilErrorListener());

        // set the spooling
        Trace.out("RMANUtil spooling to=" + info.getSpool());
        rmanEngine.setSpool(info.getSpool());

        // set the dbid if necessary
        if (info.needToSetDBId())
        {
       
          // The dbid is sent only when needToSetDBId is true and the id is non-empty; for example,
          // id 12345 produces the RMAN line set dbid=12345, with a leading space.
          if ((info.getDBId() != null) && !(info.getDBId().equals("")))
          {
            String dbidCommand = SETDBID + info.getDBId();            
            rmanEngine.executeRman(dbidCommand);   
          }
        }
      }
    }
    catch (InterruptedException ie)
    {
      String msg = rbundle.getString("RMAN_UNABLE_TO_GET_UTIL_ERROR");
      throw new RMANFatalErrorException(msg, ie);
    }
    catch (IOException ex)
    {
      String msg = rbundle.getString("RMAN_UNABLE_TO_GET_UTIL_ERROR");
      throw new RMANFatalErrorException(msg, ex);
    }
    catch (Exception ex)
    {
      // Any other failure releases a partly built engine and nulls the field, so the next call
      // rebuilds it even in a persistent session; the interrupt and I/O branches above wrap the
      // cause without this release.
      if (rmanEngine != null)
      {
        try
        {
          rmanEngine.done();
        }
        catch (Exception doneEx)
        {
          Trace.out("Error while releasing RMAN engine: " + doneEx.getMessage());
        }
        rmanEngine = null;
      }
      String msg = rbundle.getString("RMAN_UNABLE_TO_GET_UTIL_ERROR");
      throw new RMANFatalErrorException(msg, ex);
    }

    return rmanEngine;
  }

  /**
   * Only drops the references held by this instance. It neither sends exit nor calls done on the
   * engine, and it leaves the static instance in place, so a later getRMANUtil returns this object
   * with new info and attribs.
   */
  public void done()
  {
    if(info!=null)
        info=null;
    if(rmanEngine!=null)
        rmanEngine=null;
    if(attribs!=null)
        attribs=null;
    if(home!=null)
        home=null;
    
  }
  
  /**
   * Closes and drops the cached engine after a failed operation, but only for non-persistent
   * sessions; a persistent session keeps its engine. Errors while closing are traced and swallowed
   * so that the caller's own exception is the one that propagates.
   */
  private void releaseEngineAfterFailure()
  {
    if (info != null && !info.isPersistSession() && rmanEngine != null)
    {
      try
      {
        rmanEngine.executeRman("exit");
        rmanEngine.done();
      }
      catch (Exception ex)
      {
        Trace.out("Error while closing RMAN engine: " + ex.getMessage());
      }
      rmanEngine = null;
    }
  }

  public static void main(String[] args)
  {
    RMANConnectionInfo connectionInfo = new RMANConnectionInfo();
  }
  
  /**
   * Method to generate the full restore command for all the datafiles.
   * 
   * @param idNameMap
   *      the key is the datafile id as defined in v$datafile.id
   *      the value is the new name using which the restore will 
   *      restore the datafle. 
   *      If this is null then we will use the 
   *      new option.  
   *      
   * @return the rman restore command for all the datafiles.
   */
  
  public String getRestoreCommandForDataFiles(Map<String,String> idNameMap, boolean isOnlineTemplate, boolean isScriptGenMode)
  {
    // Assembled in this order: RUN, {, numbered parallel channels, the cloud CH channel, set
    // newname lines, restore lines, the switch and recover lines, then }. A null map throws at
    // entrySet. Example: map {1 -> /u01/a.dbf}, tag T1, no parallelism, offline gives set newname
    // for datafile 1 to '/u01/a.dbf'; restore datafile 1 from tag 'T1'; switch datafile all; each
    // on its own line inside the block.
    String nameCommand = "";
    Trace.out(" generate set new name/restore command per datafile basis");     
   
    // generate the set new name command
	String allocateCommand = "";
    String restoreCommand = "";
    String newNameCommand = "";
    String channelAllocationCmd = "";
    String recoverCmd = "";

    CloudUploadAttributes cloudUploadAttributes = attribs.getCloudUploadAttributes();
    // A cloud template allocates one channel named CH on the configured device type, passing the
    // SBT library and OPC config file as channel PARMS; in the final text it comes after any
    // numbered parallel channels.
    if (cloudUploadAttributes != null && cloudUploadAttributes.isCloudTemplate()) {
        allocateCommand +=  ALLOCATE_CHANNEL + CHANNEL_PLACE_HOLDER + DEVICE_TYPE + 
                attribs.getDeviceType() + " "+PARMS+" '" + SBT_LIBRARY + '=' + cloudUploadAttributes.getRmanLibraryPath() +
                ", "+SBT_PARMS+"=(" + OPC_PFILE + '=' + cloudUploadAttributes.getOpcConfigFile() + ")';" ;
      }
    Set set = idNameMap.entrySet();
    Iterator i = set.iterator();
    while (i.hasNext())
    {
      Map.Entry me = (Map.Entry) i.next();
      restoreCommand += "\n"+RESTORE + "datafile " + me.getKey();
      // A null or blank tag omits the from tag clause; otherwise each datafile restore is
      // restricted to the tagged backup.
      if ((attribs.getTag() == null) || attribs.getTag().trim().equals(""))
      {
      }
      else
      {
        restoreCommand += " from" + TAG + getQuotedValue(attribs.getTag());
      }
      restoreCommand += ";";
      if (me.getValue() == null)
      {
        newNameCommand += "\nset newname for datafile " + me.getKey() + " to new" + ";";
      }
      else
      {
        newNameCommand += "\nset newname for datafile " + me.getKey() + " to " + getQuotedValue((String) me.getValue()) + ";";
      }
    }
    
    // If RMAN Parallelism is configured, we need to configure channel allocation commands
    if((attribs.getParallelism() != null) && (!attribs.getParallelism().trim().equals("")))
    {
        // A non-numeric parallelism makes the helper return an empty string, so the restore then
        // runs without numbered channels.
        Trace.out("RMAN Parallelism is configured, RMAN Parallelism value: " + attribs.getParallelism());

        // Construct channel allocation commands
        channelAllocationCmd = constructConfigureParallelismCmdUsingChannelAllocation();
    }
    
    // If Backup is online template, we need to call switch datafile all and recover until to scn
    recoverCmd = "\nswitch datafile all;";
    if(isOnlineTemplate)
    {
    	Trace.out("The Backup is online backup hence need to switch datafile and recover to scn");
    	if(isScriptGenMode)
    	{
            recoverCmd += "\nrecover database until scn &2;\n";
    	}
    	else {
    		
    		if(attribs.getScnToRecover() != null && !attribs.getScnToRecover().isEmpty())
    		{
                recoverCmd += "\nrecover database until scn " +attribs.getScnToRecover()+ ";\n";
    		}
    	}
    }
    	
    // Only the restore lines are checked, so an empty map yields an empty string even though the
    // switch text was prepared.
    if (restoreCommand == null || restoreCommand.isEmpty())
    {
      return nameCommand;
    }

    nameCommand = restoreCommand;
    
    // if set newname command is specified prefix it to the restore command
    if (newNameCommand != null  && !newNameCommand.isEmpty())
    {
      nameCommand = newNameCommand + nameCommand;
    }
    
    // if allocate channel is not empty add that to the final restore/duplicate command
    if(allocateCommand != null && allocateCommand.length() > 0)
    {
    	nameCommand = allocateCommand + nameCommand;
    }
    
    // If allocate channel/parallelism is not empty add that to the final restore/duplicate command
    if(channelAllocationCmd != null && !channelAllocationCmd.isEmpty())
    {
    	nameCommand = channelAllocationCmd + nameCommand;
    }
    
 // If recoverCmd is not empty add that to the final restore/duplicate command
    if(recoverCmd != null && !recoverCmd.isEmpty())
    {
    	nameCommand = nameCommand + recoverCmd;
    }    
    
    if (nameCommand != null  && !nameCommand.isEmpty())
    {
      // A single RUN block keeps the allocated channels and set newname settings in scope for the
      // restore, switch and recover commands that follow.
      nameCommand = "RUN\n{" + nameCommand +"\n}";
    }    
  
    return nameCommand;
  }
  
  /**
   * Builds RUN { set newname lines, duplicate database ... backup location ..., nofilenamecheck,
   * optional LOGFILE clause ;}. The nofilenamecheck keyword is always written. The LOGFILE clause
   * is appended only when noFileNameCheck is false and the redo list is non-empty, which are also
   * the only conditions under which getDuplicateRedologSetCommand returns a clause. Example:
   * source ORCL, new DUP and location /bk give duplicate database 'ORCL' to 'DUP' backup location
   * '/bk'.
   */
  public String getDuplicateDatabaseFromBackupSetCommand(Map<String,String> idNameMap, Map<String,String> tempfileIdMap,
		                                            boolean isOMF, String backupLocation,
		                                            String sourceDBName, String newDBName
                                                  , List<RedologSettings> redologList
                                                  , boolean noFileNameCheck)
  {
    String nameCommand = "";
    Trace.out(" generate set new name/restore command per datafile basis");
     
    // generate the set new name command
    String newNameCommand = getDataAndTempDuplicateSetCommand(idNameMap, tempfileIdMap, isOMF);
               
    String rmanDuplicateCommand = "\n\n duplicate database '" + sourceDBName + "' to '" + newDBName  + "' backup location " + getQuotedValue(backupLocation) + "\n";
    
    rmanDuplicateCommand += "nofilenamecheck" + "\n";
    
    String redologInfo = getDuplicateRedologSetCommand(redologList,noFileNameCheck);
    if (redologInfo != null && !redologInfo.isEmpty() && !noFileNameCheck
        && redologList != null && !redologList.isEmpty())
    {
      rmanDuplicateCommand += redologInfo;
    }
    
    nameCommand = "RUN { " + newNameCommand + rmanDuplicateCommand + " ;}";
   
    return nameCommand;
  }

	/**
	 * Static so command text can be produced without an instance. With OMF every datafile gets to
	 * new and tempfiles are skipped; otherwise each datafile and tempfile is renamed to its quoted
	 * map value. Either map may be null or empty. Example: non-OMF, datafile 3 -> /d/u.dbf gives
	 * set newname for datafile 3 to '/d/u.dbf'; after a blank line.
	 */
	public static String getDataAndTempDuplicateSetCommand(
		                                    Map<String,String> idNameMap,
		                                    Map<String,String> tempfileIdMap,
		                                    boolean isOMF)
	{
		String newNameCommand = "";
		if (idNameMap != null  && !idNameMap.isEmpty())
		{
			Set set = idNameMap.entrySet();
			Iterator i = set.iterator();
			while (i.hasNext())
			{
				Map.Entry me = (Map.Entry) i.next();
		
			
				if(isOMF)
				{
					newNameCommand += " \n\nset newname for datafile " + me.getKey() +" to new" + ";";
				}
				else
				{
					newNameCommand += " \n\nset newname for datafile " + me.getKey() +" to "+ getQuotedValue((String) me.getValue()) + ";";
				}
			}
		}
		if (!isOMF && (tempfileIdMap != null) && (!tempfileIdMap.isEmpty()))
		{
			Iterator j  = tempfileIdMap.entrySet().iterator();
			while (j.hasNext())
			{
				Map.Entry me = (Map.Entry) j.next();
				newNameCommand += " \n\nset newname for tempfile " + me.getKey() +" to "+ getQuotedValue((String) me.getValue()) + ";";
			}
		}
		return newNameCommand;
	}

  /**
   * Convenience overload with no redo list and noFileNameCheck true, so the command carries only
   * the nofilenamecheck keyword and no LOGFILE clause.
   */
  public void duplicateDatabaseFromBackupSet(Map<String,String> idNameMap, Map<String,String> tempfileIdMap,
          boolean isOMF,  String backupLocation,
          String targetDBName, String newDBName) throws RMANFatalErrorException
  {
      duplicateDatabaseFromBackupSet(idNameMap, tempfileIdMap,
              isOMF,  backupLocation,
              targetDBName, newDBName, null, true);
  }
  
  
  public void duplicateDatabaseFromBackupSet(Map<String,String> idNameMap, Map<String,String> tempfileIdMap,
		                                     boolean isOMF,  String backupLocation, 
		                                     String targetDBName, String newDBName
                                             , List<RedologSettings> redologList
                                             , boolean noFileNamceCheck) throws RMANFatalErrorException
  {
    try
    {
      // The true argument connects as auxiliary rather than as target. The call goes through the
      // static instance, which any earlier non-persistent operation clears, so getRMANUtil has to
      // be called again before each such operation.
      RMANEngine engine = rmanUtil.getRMANEngine(true);

      String duplicateCommand = getDuplicateDatabaseFromBackupSetCommand(idNameMap, tempfileIdMap, isOMF, backupLocation, targetDBName, newDBName
                                                                       , redologList
                                                                       , noFileNamceCheck);
      Trace.out("duplicate command " + duplicateCommand);

      // Perform the duplicate
      engine.executeRman(duplicateCommand);
      

      Trace.out("done with duplicate command");

      // disconnect 
      if (!info.isPersistSession())
      {
        // In a non-persistent session, exit ends the RMAN session, done releases the engine, and
        // clearing the static instance makes getRMANUtil build a new one; every operation method
        // below closes with this same sequence.
        engine.executeRman("exit");
        engine.done();
        engine = null;
        this.rmanUtil = null;
      }
    }
    catch (Exception e)
    {
      Trace.out("Error while doing duplicate database " + e.getMessage());
      // The original exception is only traced; the thrown exception carries just the
      // RESTORE_FAILED message, without the cause that most other methods chain.
      releaseEngineAfterFailure();
      ResourceBundle errBundle = UtilResource.getUtilResource().getMessageResource();
      String message = errBundle.getString("RESTORE_FAILED");
      throw new RMANFatalErrorException(message);
    }
  }
  

  /**
   * Restores the datafiles in idNameMap with the text from getRestoreCommandForDataFiles. For a
   * cloud template whose datafiles are not flagged as encrypted, a SET DECRYPTION line with the
   * cloud encryption password is placed before the RUN block.
   */
  public void restoreDataFilesFromBackup(Map<String,String> idNameMap, boolean isOnlineTemplate, boolean isScriptGenMode, boolean isDatafileEncrypted) throws RMANFatalErrorException
  {
    try
    {
      // Get the rman engine instance
       RMANEngine engine = rmanUtil.getRMANEngine();

      CloudUploadAttributes cloudUploadAttributes = attribs.getCloudUploadAttributes();
      String restoreCommand = "";
      
      if (cloudUploadAttributes != null && cloudUploadAttributes.isCloudTemplate()&& !isDatafileEncrypted) {
          restoreCommand += SET_DECRYPTION+" \"" + cloudUploadAttributes.getRmanEncryptionPasword() +"\";" ;
    	}

      restoreCommand += this.getRestoreCommandForDataFiles(idNameMap, isOnlineTemplate, isScriptGenMode);

	  // Perform the restore
	  engine.executeRman(restoreCommand);        

      Trace.out("done with restore");

      // disconnect 
      if (!info.isPersistSession())
        {
          engine.executeRman("exit");
          engine.done();
          engine = null;
          this.rmanUtil = null;
        }
    }
    catch (Exception e)    
    {
      Trace.out("Error while doing set new name " + e.getMessage());
      releaseEngineAfterFailure();
      ResourceBundle errBundle = UtilResource.getUtilResource().getMessageResource();
      String message = errBundle.getString("RESTORE_FAILED");
      throw new RMANFatalErrorException(message);
    }
  }  

  /**
   * Example: /bk gives CATALOG START WITH, the quoted location, then NOPROMPT, so RMAN catalogs
   * files under that path without prompting.
   */
  public String getCatalogCommand(String backupLocation)
  {
    return CATALOG_BACKUP + getQuotedValue(backupLocation) + NOPROMPT ;       
  }
  
  /**
   * Example: parallelism 4 gives configure device type disk parallelism 4. A null or blank value
   * leaves the command ending at the keyword. The disk device is always used, whatever the device
   * type attribute says.
   */
  public String getParallelismCommand()
  {
    String parallel = "";
    if ((attribs.getParallelism() != null) && !(attribs.getParallelism().trim().equals("")))
    {
      parallel = attribs.getParallelism();
    }

    return CONFIGURE_DEVICE_PARALLEL_DISK + parallel;
  }
  
  public String getConfigClearCommand()
  {
	return CONFIGURE_DEVICE_PARALLEL_DISK_CLEAR;
  }
  
/**
 * Sends the disk channel clear command through the usual connect, run and disconnect sequence;
 * failures map to RMAN_CONFIG_CLEAR_ERROR with the cause chained.
 */
public void configureClear() throws RMANFatalErrorException
{
   try
   {
     // Clear device parallelism configuration
        RMANEngine engine = rmanUtil.getRMANEngine();
        String command = getConfigClearCommand();
        Trace.out(" clearcommand " + command);
        engine.executeRman(command);
        Trace.out("done clear configure");
       // disconnect 
       if (!info.isPersistSession())
       {
         engine.executeRman("exit");
         engine.done();
         engine = null;
         this.rmanUtil = null;
       }
        
   }
  catch(Exception e)
   {
     Trace.out("Error while clearing RMAN Configuration: " + e.getMessage());
     releaseEngineAfterFailure();
  	 String msg = rbundle.getString("RMAN_CONFIG_CLEAR_ERROR");
     throw new RMANFatalErrorException(msg, e);     
   }
}
  
/**
 * Persists disk parallelism with a CONFIGURE command, unlike the channel allocations built by the
 * helpers below, which exist only inside the RUN block they are placed in.
 */
public void configureParallelism() throws RMANFatalErrorException
{
   try
   {
       // Configure device parallelism
       RMANEngine engine = rmanUtil.getRMANEngine();
       String command = getParallelismCommand();
       Trace.out(" parallelism command " + command);
       engine.executeRman(command);
       Trace.out("done parallelism configure");
       // disconnect 
       if (!info.isPersistSession())
       {
         engine.executeRman("exit");
         engine.done();
         engine = null;
         this.rmanUtil = null;
       } 
   }
   catch(Exception e)
   {
     Trace.out("Error while configuring RMAN parallelism: " + e.getMessage());
     releaseEngineAfterFailure();
  	 String msg = rbundle.getString("RMAN_CONFIG_PARALLELISM_ERROR");
     throw new RMANFatalErrorException(msg, e);     
   }
}

/**
* This function creates the channel allocations commands.
* @return String
*/

public String constructConfigureParallelismCmdUsingChannelAllocation()
{
   return constructConfigureParallelismCmdUsingChannelAllocation(false);
}

/**
* This function creates the channel allocations commands.
* @return String
*/

public String constructConfigureParallelismCmdUsingChannelAllocation(boolean forAuxiliary)
{
   // Allocates one channel per unit of parallelism, named CH1..CHn, or AUX1..AUXn with the
   // AUXILIARY keyword for the auxiliary instance. Example: parallelism 2, device DISK, not
   // auxiliary gives a leading newline, then ALLOCATE  CHANNEL CH1 DEVICE TYPE DISK ; and the same
   // for CH2, one per line. Cloud templates add the SBT PARMS to every channel. A blank value
   // returns empty, and zero or a negative value returns only the newline.
   Trace.out("constructConfigureParallelismCmdUsingChannelAllocation method begin ..");
   String rmanParallelism = "";
   if(attribs.getParallelism() != null && !attribs.getParallelism().trim().equals(""))
   {
     rmanParallelism = attribs.getParallelism().trim();
     int parallelism = 0;
     try
	{
	    parallelism = Integer.parseInt(rmanParallelism);
	}
	catch(Exception e)
	{
		Trace.out("Exception occured while getting value for parallelism: " + e.getMessage());
		// Returning empty on a bad number lets callers fall back to running without channel
		// allocation.
		return "";
	}
	String auxiliary = "";
	if(forAuxiliary)
	{
		auxiliary = AUXILIARY;
	}
	//Prepare the RUN command for RMAN with channels.
	 StringBuffer rmanParallelismChannelAllocation = new StringBuffer();
	 rmanParallelismChannelAllocation.append("\n");
   
     for(int i = 1; i <= parallelism; i++) {          
     	rmanParallelismChannelAllocation.append(String.format(RMAN_ALLOCATE_CHANNEL, auxiliary));
     	if(forAuxiliary)
     	{
     		rmanParallelismChannelAllocation.append(AUX_CHANNEL_PLACE_HOLDER + i);
     	}
     	else
     	{
     		rmanParallelismChannelAllocation.append(CHANNEL_PLACE_HOLDER + i);
     	}
     	rmanParallelismChannelAllocation.append(DEVICE_TYPE);             
     	rmanParallelismChannelAllocation.append(attribs.getDeviceType());  
     	CloudUploadAttributes cloudUploadAttributes = attribs.getCloudUploadAttributes();
     	if (cloudUploadAttributes != null && cloudUploadAttributes.isCloudTemplate()) {
             rmanParallelismChannelAllocation.append(" "+PARMS+" '" + SBT_LIBRARY + '=' + cloudUploadAttributes.getRmanLibraryPath() +
                     ", "+SBT_PARMS+"=(" + OPC_PFILE + '=' + cloudUploadAttributes.getOpcConfigFile() + ")'");
         }
     	rmanParallelismChannelAllocation.append(" ; ");
     	rmanParallelismChannelAllocation.append("\n");
     }
     
     Trace.out(" rmanParallelismChannelAllocation command " + rmanParallelismChannelAllocation);
     return rmanParallelismChannelAllocation.toString();
   }
   return rmanParallelism;
}

/*
 * Construct RMAN RUN block, for example below is the format for RMAN RUN Block, RMANCommands are passed as a param.
 * 	     RUN
    	     {
      		/* Backup Commands /
      			&1 
      
    	     }
*/

public String getRmanCommandsWithRunBlock(String rmanCommand)
{
	// Returns null rather than an empty string for a null or empty command, so callers must check
	// the result before concatenating. Example: backup database gives RUN, {, backup database and
	// } on separate lines.
	Trace.out("getRmanCommandsWithRunBlock method begin..");
	String rmanCommandWithRunBlock = null;
	if(rmanCommand != null && !rmanCommand.isEmpty())
	{
		StringBuffer stb = new StringBuffer();
		stb.append("RUN \n");
		stb.append("{\n");
		stb.append(rmanCommand);
		stb.append("\n }");
	
		Trace.out("runCommand --> :" +stb.toString());
		return stb.toString() ;	
	}
	return rmanCommandWithRunBlock;
}

public String getRmanInstanceConnectCommandWithChannels(int numberOfChannelsPerInstance, List<String> instanceNames)
{
   // Numbers channels with one counter across all instances so names stay unique: instances A and
   // B with two channels each give CH1 and CH2 connected to '@A' and CH3 and CH4 connected to
   // '@B'. Returns null when the count is zero or the list is null or empty; a negative count
   // returns only the leading newline.
   Trace.out("getRmanInstanceConnectCommandWithChannels method begin..");
   String rmanParallelismCommand = null;
   if(numberOfChannelsPerInstance != 0 && instanceNames != null && instanceNames.size() > 0)
   {
	 //Prepare the RUN command for RMAN with channels.
	 StringBuffer rmanParallelismChannelAllocation = new StringBuffer();
	 rmanParallelismChannelAllocation.append("\n");
	 int count=1;
	 for(String instanceName : instanceNames) {
		for(int i = 1; i<=numberOfChannelsPerInstance ; i++) {          
			rmanParallelismChannelAllocation.append(ALLOCATE_CHANNEL); 
			rmanParallelismChannelAllocation.append(CHANNEL_PLACE_HOLDER + count);
	        rmanParallelismChannelAllocation.append(DEVICE_TYPE);             
	        rmanParallelismChannelAllocation.append(attribs.getDeviceType());
	        rmanParallelismChannelAllocation.append(CONNECT);
	        rmanParallelismChannelAllocation.append("\'");
	        rmanParallelismChannelAllocation.append(AT);
	        rmanParallelismChannelAllocation.append(instanceName);
	        rmanParallelismChannelAllocation.append("\'");
	        rmanParallelismChannelAllocation.append(" ; ");
	        rmanParallelismChannelAllocation.append("\n");
	        count++;
		 }
	 }
     Trace.out(" rmanParallelismChannelAllocation command " + rmanParallelismChannelAllocation);
     return rmanParallelismChannelAllocation.toString();
   }
   return rmanParallelismCommand;
}

public String constructCleareParallelismCmd()
{
   // Releases CH1..CHn, matching the non-auxiliary names from the allocation helper, so both parse
   // the same parallelism value. Example: 2 gives release CHANNEL CH1 ; and release CHANNEL CH2 ;
   // on separate lines plus a trailing blank line. Blank or non-numeric values return empty.
   String rmanParallelism = "";
   if(attribs.getParallelism() != null && !attribs.getParallelism().trim().equals(""))
   {
	  rmanParallelism = attribs.getParallelism().trim();
	  int parallelism = 0;
	  try
	  {
		  parallelism = Integer.parseInt(rmanParallelism);
	  }
	  catch(Exception e)
	  {
	     Trace.out("Exception occured while getting value for parallelism: " + e.getMessage());
		 return "";
	  }
	  StringBuffer rmanParallelismReleaseChannelAllocation = new StringBuffer();
	  rmanParallelismReleaseChannelAllocation.append("\n");
      for(int i = 1; i <= parallelism; i++) {          
          rmanParallelismReleaseChannelAllocation.append(RELEASE_CHANNEL);
          rmanParallelismReleaseChannelAllocation.append(CHANNEL_PLACE_HOLDER + i);
          rmanParallelismReleaseChannelAllocation.append(" ; ");
          rmanParallelismReleaseChannelAllocation.append("\n");
      }
      rmanParallelismReleaseChannelAllocation.append("\n");
      Trace.out(" rmanParallelismClearChannelAllocation command " + rmanParallelismReleaseChannelAllocation);
      return rmanParallelismReleaseChannelAllocation.toString();
   }
   return rmanParallelism;
}




    /**
     * Catalogs the backup files under backupLocation through the usual connect, run and disconnect
     * sequence.
     */
    public void catalogBackup(String backupLocation) throws RMANFatalErrorException
    {
        try
        {
            RMANEngine engine = rmanUtil.getRMANEngine();

            String catCommand = getCatalogCommand(backupLocation);
            Trace.out(" catalog command " + catCommand);

             // Perform a catalog
            engine.executeRman(catCommand);
            Trace.out("done catalog");

             // disconnect 
         if (!info.isPersistSession())
         {
            engine.executeRman("exit");
            engine.done();
            engine = null;
            this.rmanUtil = null;
         }
        }
 catch (Exception e)
 {
  Trace.out("Error while cataloging RMAN Backups: " + e.getMessage());
  releaseEngineAfterFailure();
   String msg = rbundle.getString("RMAN_CATALOG_BACKUPS_ERROR");
  throw new RMANFatalErrorException(msg, e);
 }

    }



    /**
     * When requested, set nocfau runs first in the same engine session, ahead of the uncatalog
     * command.
     */
    public void uncatalogBackup()throws RMANFatalErrorException
    {
        try
        {
            RMANEngine engine = rmanUtil.getRMANEngine();

            String uncatalogCommand = UNCATALOG_DB;

            if (info.isNoCfau())
            {
                String cfau = SET_NOCFAU;
                engine.executeRman(cfau);
            }

        // Perform an uncatalog
            engine.executeRman(uncatalogCommand);
            Trace.out("done with uncatalog");

          // disconnect 
        if (!info.isPersistSession())
        {
            engine.executeRman("exit");
            engine.done();
            engine = null;
            this.rmanUtil = null;
        }
        }
        catch (Exception e)
        {
            Trace.out("Error while uncataloging RMAN Backups: " + e.getMessage());
            releaseEngineAfterFailure();
            String msg = rbundle.getString("RMAN_UNCATALOG_BACKUPS_ERROR");
            throw new RMANFatalErrorException(msg, e);
        }

    }

    /**
     * Runs up to three commands in one session: the cloud channel, default device and encryption
     * setup; the backup; then a reset of those cloud settings. With target tablespaces the
     * compress flag is ignored and an uncompressed backup set of only those tablespaces is taken.
     * Example: compress, no tablespaces, tag T, format /b/%U gives BACKUP AS COMPRESSED BACKUPSET
     * FILESPERSET=1024 DATABASE force tag 'T' format '/b/%U'.
     */
    public void backupDataFiles(boolean compress,boolean archiveLogBackup,String[] targetTablespaces, boolean isTdeConfigured)
     throws RMANFatalErrorException
    {
        try
        {
            RMANEngine engine = rmanUtil.getRMANEngine();
             String bkupCommand = null;
            CloudUploadAttributes cloudUploadAttributes = attribs.getCloudUploadAttributes();
            if (cloudUploadAttributes != null && cloudUploadAttributes.isCloudTemplate()) {
                StringBuffer configureRman = new StringBuffer();
                configureRman.append(CONFIGURE_CHANNEL + "'" + attribs.getDeviceType() + "' "+PARMS+" '" + SBT_LIBRARY + '=' + cloudUploadAttributes.getRmanLibraryPath() +
                        ", "+SBT_PARMS+"=(" + OPC_PFILE + '=' + cloudUploadAttributes.getOpcConfigFile() + ")';\n");
                configureRman.append(CONFIGURE_DEFAULT_DEVICE_TYPE + " " + attribs.getDeviceType() + ";\n");
                configureRman.append(CONFIGURE_ENCRYPTION_ON + '\n');
                // Without the TDE flag, encryption uses only the cloud password; with it,
                // encryption is switched on without a password.
                if (!isTdeConfigured) {
                    configureRman.append (SET_ENCRYPTION+" \"" + cloudUploadAttributes.getRmanEncryptionPasword()+"\" only;"+'\n');

                }
                else {
                    configureRman.append (SET_ENCRYPTION_ON+ ";"+'\n');

                }
                engine.executeRman(configureRman.toString());
            }
            if(targetTablespaces != null && targetTablespaces.length >0)
            {
            	StringBuilder listBuilder = new StringBuilder();
            	// Joins the tablespace names with commas and no spaces; for example, USERS and
            	// TOOLS give TABLESPACE USERS,TOOLS.
            	for(String targetTablepace : targetTablespaces)
            	{
            		if(listBuilder.length() > 0)
            		{
            			listBuilder.append(",");
            		}
                    listBuilder.append(targetTablepace);
            	}
            	bkupCommand = BACKUP_TABLESPACE_FORMAT + " " + listBuilder.toString();
            }
            else
            {
              bkupCommand = BACKUP_DB_FORMAT;
              if (!compress)
              {
                  bkupCommand = BACKUP_DB_FORMAT_NOCOMPRESS;
              }
            }            
            bkupCommand += " force "; 
            // set nocfau is sent as its own command before the backup rather than being
            // concatenated into the backup text.
            if (info.isNoCfau())
            {
              String cfau = SET_NOCFAU;
              engine.executeRman(cfau);
            }


            if ((attribs.getTag() != null) && !(attribs.getTag().equals("")))
            {
                bkupCommand += TAG + getQuotedValue(attribs.getTag());
            }

            // Cloud templates never get a format, either here or in the archive log clause below;
            // other templates get it only when it is non-empty.
            if ((cloudUploadAttributes == null || (cloudUploadAttributes != null &&
                    !cloudUploadAttributes.isCloudTemplate())) 
                    && (attribs.getFormat() != null) && !(attribs.getFormat().equals("")))
            {
                bkupCommand += " format " + getQuotedValue(attribs.getFormat());
            }
            if ((attribs.getBackupSetSizeMB() != null) && !(attribs.getBackupSetSizeMB().trim().equals("")))
            {
                bkupCommand += " maxsetsize " + attribs.getBackupSetSizeMB();
            }
            Trace.out("backup command: " + bkupCommand);
          // The archive log part repeats the format and tag, so archive log pieces share the
          // naming and tag of the datafile pieces.
          if (archiveLogBackup)
          {
                bkupCommand += " plus archivelog force ";
                if ((cloudUploadAttributes == null || (cloudUploadAttributes != null &&
                        !cloudUploadAttributes.isCloudTemplate()))
                        && (attribs.getFormat() != null) && !(attribs.getFormat().equals(""))) {
                    bkupCommand += "format " + getQuotedValue(attribs.getFormat());
                }

                if ((attribs.getTag() != null) && !(attribs.getTag().equals("")))
                {
                    bkupCommand += TAG + getQuotedValue(attribs.getTag());
                }
          }
            Trace.out("backup command: " + bkupCommand);
            // RMAN Parallelism
            if((attribs.getParallelism() != null) && !(attribs.getParallelism().trim().equals("")))
            {            
               // The backup is wrapped in RUN with numbered channel allocations and matching
               // releases. If either part comes back empty, for example when parallelism is not
               // numeric, the plain backup command runs instead.
               String rmanParallelismCmd = "";
               Trace.out("RMAN Parallelism is configured, RMAN Parallelism value: " + attribs.getParallelism());
               
               // Construct channel allocation commands
               String channelAllocationCmd = constructConfigureParallelismCmdUsingChannelAllocation();
               
               // Construct channel release commands
               String releaseChannelCmd = constructCleareParallelismCmd();

               if (channelAllocationCmd != null && releaseChannelCmd != null && !channelAllocationCmd.trim().equals("") &&
                     !releaseChannelCmd.trim().equals("")) 
               {
                  rmanParallelismCmd = "RUN { \n "+ channelAllocationCmd + bkupCommand +"; \n " + releaseChannelCmd + " }";
               }
               else
               {
                  rmanParallelismCmd = bkupCommand;
               }               
               Trace.out("Final RMAN Parallelism command: "+ rmanParallelismCmd);
               // Perform the backup
               engine.executeRman(rmanParallelismCmd);
            }
            else
            {
              // Perform the backup
              engine.executeRman(bkupCommand);
            }
            Trace.out("done with datafile backup ");

            // The CONFIGURE settings made above persist in RMAN, so they are cleared after the
            // backup to keep later commands from inheriting the SBT device, default device and
            // encryption.
            if (cloudUploadAttributes != null && cloudUploadAttributes.isCloudTemplate()) {
                StringBuffer resetRmanConfig = new StringBuffer();
                resetRmanConfig.append(RESET_DEVICE_SBT);
                resetRmanConfig.append(RESET_DEFAULT_DEVICE);
                resetRmanConfig.append(RESET_ENCRYPTION);
                engine.executeRman(resetRmanConfig.toString());
            }

        // disconnect 
        if (!info.isPersistSession())
        {
            engine.executeRman("exit");
            engine.done();
            engine = null;
            this.rmanUtil = null;
        }

        }
        catch(Exception e)
        {
            Trace.out("Error while creating backup piece: " + e.getMessage());
            releaseEngineAfterFailure();
   String msg = rbundle.getString("RMAN_CREATE_BACKUP_PIECE_ERROR");
            throw new RMANFatalErrorException(msg, e);
        }
    }
    
    /**
     * Whole-database backup without archive logs and with the TDE flag false.
     */
    public void backupDataFiles(boolean compress)throws RMANFatalErrorException
    {
      boolean takeArchivelogBackup=false;
      backupDataFiles(compress,takeArchivelogBackup,null, false);
    }
    
    /**
     * Whole-database backup, with or without archive logs, passing the TDE flag through.
     */
    public void backupDataFiles(boolean compress,boolean takeArchivelogBackup, boolean isTdeConfigured)throws RMANFatalErrorException
    {
      backupDataFiles(compress,takeArchivelogBackup,null, isTdeConfigured);
    }
    
    /**
     * Tablespace backup without archive logs; a null or empty array falls back to the whole
     * database.
     */
    public void backupDataFiles(boolean compress,String[] targetTablespaces)throws RMANFatalErrorException
    {
    	boolean takeArchivelogBackup=false;
        backupDataFiles(compress,takeArchivelogBackup,targetTablespaces, false);
      }


  /**
   * Runs recover database, preceded by set nocfau when requested.
   */
  public void recoverDatabase() throws RMANFatalErrorException
  {
    try
    {
        RMANEngine engine = rmanUtil.getRMANEngine();

      String recoverCommand = RECOVER_DB;

    if (info.isNoCfau())
    {
        String cfau = SET_NOCFAU;

        engine.executeRman(cfau);
    }

      // Perform the recovery
      engine.executeRman(recoverCommand);


      Trace.out("done with recover");

      // disconnect 
      if (!info.isPersistSession())
      { 
        engine.executeRman("exit");
        engine.done();
        engine = null;
        this.rmanUtil = null;  
       }

    }
    catch(Exception e)
    {
      Trace.out("Error while recovering database using RMAN");
      releaseEngineAfterFailure();
      String msg = rbundle.getString("RMAN_RECOVER_DATABASE_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }


  }    

  /**
   * The option is appended after a space exactly as given; for example, nomount gives startup
   * nomount.
   */
  public void startupDB(String option)throws RMANFatalErrorException
	{

    	try
     	{
       		RMANEngine engine = rmanUtil.getRMANEngine();

       		String startupCommand = STARTUP + " " + option;

       		engine.executeRman(startupCommand);

       		Trace.out("done with startupCommand");

       		// disconnect 
       		if (!info.isPersistSession())
       		{
         		engine.executeRman("exit");
         		engine.done();
         		engine = null;
         		this.rmanUtil = null;
       		}
     	}
     	catch(Exception e)
     	{
       		Trace.out("Error while starting database using RMAN: " + e.getMessage());
       		releaseEngineAfterFailure();
       		String msg = rbundle.getString("RMAN_START_DATABASE_ERROR");
       		throw new RMANFatalErrorException(msg, e);
     	}

	}

    public void restoreControlFileFrom(String location)throws RMANFatalErrorException
	{

    	try
     	{
       		RMANEngine engine = rmanUtil.getRMANEngine();

			// The location is appended after a space as given, so callers supply any quoting RMAN
			// needs, such as '/bk/c.ctl'.
			String restoreCommand = RESTORE_CTL_FILE +" "+ location;

			if (info.isNoCfau())
			{
				String cfau = SET_NOCFAU;
				engine.executeRman(cfau);
			}

       		// Perform the restore
       		engine.executeRman(restoreCommand);

       		Trace.out("done with restoreCommand for control file");

       		// disconnect 
       		if (!info.isPersistSession())
       		{
         		engine.executeRman("exit");
         		engine.done();
         		engine = null;
         		this.rmanUtil = null;
       		}
     	}
     	catch(Exception e)
     	{
       		Trace.out("Error while restoring the control file: " + e.getMessage());
       		releaseEngineAfterFailure();
       		String msg = rbundle.getString("RMAN_RESTORE_CONTROL_FILE_ERROR");
       		throw new RMANFatalErrorException(msg, e);
     	}

	}

    /*
     * Restores the control file from the given backup handle and returns the
     * name of the restored control file as reported by RMAN.
    */

    public String restoreControlFileFromBackupHandle(String backupHandle)throws RMANFatalErrorException
	{	
    	// Sends one script: startup nomount, an optional SET DECRYPTION, then a RUN block that
    	// allocates channel CH and restores the control file from the quoted handle. Decryption is
    	// set whenever cloud attributes exist, while the SBT PARMS are added only for cloud
    	// templates. An empty string is returned when no output line names an output file.
    	String controlFile="";
    	try
     	{
    		RMANEngine engine = rmanUtil.getRMANEngine();
    		CloudUploadAttributes cloudUploadAttributes = attribs.getCloudUploadAttributes();
    		StringBuffer restoreCommand = new StringBuffer();
    		
    		restoreCommand.append("startup nomount;"); 
    		//CloudUploadAttributes may be null; the decryption password is only set when it is present.
    		if (cloudUploadAttributes != null) {
    			restoreCommand.append(SET_DECRYPTION +" \"" + cloudUploadAttributes.getRmanEncryptionPasword()+"\";");
    		}
    		
    		restoreCommand.append("RUN {\n");
    		restoreCommand.append(ALLOCATE_CHANNEL);
    		restoreCommand.append(CHANNEL_PLACE_HOLDER);
    		restoreCommand.append(DEVICE_TYPE);
    		restoreCommand.append(attribs.getDeviceType()); 
    		if (cloudUploadAttributes != null && cloudUploadAttributes.isCloudTemplate()) {
    			restoreCommand.append(" "+PARMS+" '" + SBT_LIBRARY + '=' + cloudUploadAttributes.getRmanLibraryPath() +
                        ", "+SBT_PARMS+"=(" + OPC_PFILE + '=' + cloudUploadAttributes.getOpcConfigFile() + ")'") ;
            }
    		restoreCommand.append(";");

    		//The backup handle is wrapped in single quotes before it is passed to RMAN.
    		restoreCommand = restoreCommand.append("RESTORE CONTROLFILE FROM  " + "'"+backupHandle+"';");
    		restoreCommand.append("}");
    		
        	// executeRmanQuery returns the RMAN output as lines, so the restored file name can be
        	// read from them.
        	String[] output= engine.executeRmanQuery(restoreCommand.toString());

        	//Read the name of the restored control file from the RMAN output.
        	for(int i=0;i<output.length;i++)
        	{
        		// Each matching line overwrites controlFile, so the last one wins, and only the
        		// text between the first and second equals sign is kept.
        		if((output[i].toUpperCase()).contains(OUTPUT_FILE_NAME))
            	{
        			//e.g. output file name=/tmp/cloud.ctl
            		controlFile=(output[i].split("=")[1]).trim();
            		Trace.out("control file restored is :"+controlFile);
            	}
        	}
        	Trace.out("done with restoreCommand for control file");
        	// disconnect
        	if (!info.isPersistSession())
   		 	{
   		 		engine.executeRman("exit");
   		 		engine.done();
   		 		engine = null;
   		 		this.rmanUtil = null;
   		 	}
        	return controlFile;  
		}
     	catch(Exception e)
     	{
       		Trace.out("Error while restoring the control file: " + e.getMessage());
       		releaseEngineAfterFailure();
       		String msg = rbundle.getString("RMAN_RESTORE_CONTROL_FILE_ERROR");
       		throw new RMANFatalErrorException(msg, e);
     	}

    }
   
    /* Returns the comma separated handles of the backup pieces listed for the given tag.
    */
    public String getBackupHandlePiece(String tag, boolean isControlFile) throws RMANFatalErrorException
	{
    	// Runs LIST BACKUP OF CONTROLFILE or LIST BACKUP for the quoted tag and takes one handle
    	// from each output line containing HANDLE. Example: the line Handle: /bk/p1 Media: yields
    	// /bk/p1, because the text after the first colon is trimmed and cut at the first space.
    	// Two matches give /bk/p1,/bk/p2, and no match gives an empty string.
    	List<String> handle=new ArrayList<String>();
		try
		{
			RMANEngine engine = rmanUtil.getRMANEngine();
			String[] output;
			
			//List the backups by tag and read the handles from the output.
			if(isControlFile)
				output= engine.executeRmanQuery(LIST_BACKUP_CTRL+ "'" + tag + "';");
			else {output= engine.executeRmanQuery(LIST_BACKUP+ "'" + tag + "';");}
			for(int i=0;i<output.length;i++)
			{
				if((output[i].toUpperCase()).contains(HANDLE))
				{
					handle.add((output[i]).split(":")[1].trim().split(" ")[0]);
				}
			}
			String handleStr=String.join(",", handle);
	        Trace.out("backup handle:"+handleStr);
	        if (!info.isPersistSession())
			{
		   		 	engine.executeRman("exit");
		   		 	engine.done();
		   		 	engine = null;
		   		 	this.rmanUtil = null;
			}
			return handleStr;
		}
		catch(Exception e)
    	{
      		Trace.out("Error while getting the handle of the backup: " + e.getMessage());
      		releaseEngineAfterFailure();
      		String msg = rbundle.getString("RMAN_FILE_BACKUP_HANDLE_ERROR");
      		throw new RMANFatalErrorException(msg, e);
    	}
	}
    
  /**
   * Cloud templates configure the SBT channel, default device and password-only encryption, back
   * up the current control file with the attribute tag, and reset those settings afterwards. Other
   * templates take an image copy, with FORMAT always present and followed by the double-quoted
   * format value when one is set. Unlike backupDataFiles, this cloud path has no TDE branch.
   */
  public void backupControlFile() throws RMANFatalErrorException
  {
    try
    {
        RMANEngine engine = rmanUtil.getRMANEngine();
      
        String command = "";
        CloudUploadAttributes cloudUploadAttributes = attribs.getCloudUploadAttributes();
       
    	if (cloudUploadAttributes != null && cloudUploadAttributes.isCloudTemplate()) {
            StringBuffer configureRman = new StringBuffer();
            configureRman.append( CONFIGURE_CHANNEL + "'" + attribs.getDeviceType() + "' "+PARMS+" '" + SBT_LIBRARY + '=' + cloudUploadAttributes.getRmanLibraryPath() +
                ", "+SBT_PARMS+"=(" + OPC_PFILE + '=' + cloudUploadAttributes.getOpcConfigFile() + ")';\n");
            configureRman.append(CONFIGURE_DEFAULT_DEVICE_TYPE + " " + attribs.getDeviceType() + ";"+'\n');
            configureRman.append(CONFIGURE_ENCRYPTION_ON + '\n');
            configureRman.append (SET_ENCRYPTION+" \"" + cloudUploadAttributes.getRmanEncryptionPasword()+ "\" only;"+'\n');
            engine.executeRman(configureRman.toString());
            
            command = BACKUP_CONTROL_FILE_TAG + "'" + attribs.getTag() + "';";

        }
     
        else
        	command = BACKUP_CONTROL_FILE;
        
      if (info.isNoCfau())
      {
        String cfau = SET_NOCFAU;

        engine.executeRman(cfau);
      }
      
      if ((cloudUploadAttributes == null || (cloudUploadAttributes != null &&
    		  !cloudUploadAttributes.isCloudTemplate())) 
              && (attribs.getFormat() != null) && !(attribs.getFormat().equals("")))
      {

        command += getDoubleQuotedValue(attribs.getFormat());

      }

      engine.executeRman(command);

      Trace.out("done with backupCommand for control file");
      
      if (cloudUploadAttributes != null && cloudUploadAttributes.isCloudTemplate()) {
          StringBuffer resetRmanConfig = new StringBuffer();
          resetRmanConfig.append(RESET_DEVICE_SBT);
          resetRmanConfig.append(RESET_DEFAULT_DEVICE);
          resetRmanConfig.append(RESET_ENCRYPTION);
          engine.executeRman(resetRmanConfig.toString());
      }

      // disconnect 
      if (!info.isPersistSession())
      {
        engine.executeRman("exit");
        engine.done();
        engine = null;
        this.rmanUtil = null;  
      }
    }
    catch(Exception e)
    {
      Trace.out("Error backing up control file: " + e.getMessage());
      releaseEngineAfterFailure();
      String msg = rbundle.getString("RMAN_BACKUP_CONTROL_FILE_ERROR");
      throw new RMANFatalErrorException(msg, e);
    }
  }    

  public void mountDB()throws RMANFatalErrorException
	{
		try
		{

    		// Mounts the database with alter database mount through the usual connect, run and
    		// disconnect sequence.
    		RMANEngine engine = rmanUtil.getRMANEngine();

    		String mount = MOUNT_DB;

    		engine.executeRman(mount);

    		Trace.out("done with mount db");

    		// disconnect 
    		if (!info.isPersistSession())
    		{
      			engine.executeRman("exit");
      			engine.done();
      			engine = null;
      			this.rmanUtil = null;
    		}
  		}
  		catch(Exception e)
  		{
      		Trace.out("Error while mounting the database");
      		releaseEngineAfterFailure();
      		String msg = rbundle.getString("RMAN_MOUNT_DATABASE_ERROR");
      		throw new RMANFatalErrorException(msg, e);
  		}

	}


  public void forceMountDB()throws RMANFatalErrorException
	{
		try
		{

    		// startup force mount is sent as one command, and failures report the same message key
    		// as mountDB.
    		RMANEngine engine = rmanUtil.getRMANEngine();

    		String mount = FORCE_MOUNT_DB;

    		engine.executeRman(mount);

    		Trace.out("done with mount db");

    		// disconnect 
    		if (!info.isPersistSession())
    		{
      			engine.executeRman("exit");
      			engine.done();
      			engine = null;
      			this.rmanUtil = null;
    		}
  		}
  		catch(Exception e)
  		{
      		Trace.out("Error while mounting the database");
      		releaseEngineAfterFailure();
      		String msg = rbundle.getString("RMAN_MOUNT_DATABASE_ERROR");
      		throw new RMANFatalErrorException(msg, e);
  		}

	}

  public void shutdownDB()throws RMANFatalErrorException
	{

		try
		{
			// The error listener accepts ORA-01507 and ORA-01109, which it traces as database not
			// mounted and database not open, so those conditions during shutdown are treated as
			// ignorable.
			RMANEngine engine = rmanUtil.getRMANEngine();

			String shut = SHUTDOWN_IMMEDIATE;

			engine.executeRman(shut);

			Trace.out("done with shutdownDB");

			// disconnect 
			if (!info.isPersistSession())
			{
				engine.executeRman("exit");
				engine.done();
				engine = null;
				this.rmanUtil = null;
			}
		}
		catch(Exception e)
		{
			Trace.out("Error while shutting down the database");
			releaseEngineAfterFailure();
			String msg = rbundle.getString("RMAN_SHUTDOWN_DATABASE_ERROR");
			throw new RMANFatalErrorException(msg, e);
		}
	}

    public void switchDatabaseToCopy() throws RMANFatalErrorException
	{

		try
		{
			// Sends switch database to copy, preceded by set nocfau when requested.
			RMANEngine engine = rmanUtil.getRMANEngine();

			String switchCommand = SWITCH_TO_COPY;

			if (info.isNoCfau())
			{
				String cfau = SET_NOCFAU;

				engine.executeRman(cfau);
			}

			engine.executeRman(switchCommand);

			Trace.out("done with switch to copy");

			// disconnect 
			if (!info.isPersistSession())
			{
				engine.executeRman("exit");
				engine.done();
				engine = null;
				this.rmanUtil = null;
			}
		}
		catch(Exception e)
		{
			Trace.out("Error while switching to database copy");
			releaseEngineAfterFailure();
			String msg = rbundle.getString("RMAN_SWITCH_DATABASE_ERROR");
			throw new RMANFatalErrorException(msg, e);
		}

	}

    public void recoverDatabaseOnline()throws RMANFatalErrorException
	{
		try
		{
			// Sends recover copy of database, restricted with tag to the tagged copies when a tag
			// is set, which matches the tag used by backupDatabaseOnline.
			RMANEngine engine = rmanUtil.getRMANEngine();

			if (info.isNoCfau())
			{
				String cfau = SET_NOCFAU;

				engine.executeRman(cfau);
			}

			// recover database from the image copy
			String recoverCommand = RECOVER_DB_FROM_HOT_BKUP;

			if ((attribs.getTag() != null) && !(attribs.getTag().equals("")))
			{
				recoverCommand += WITH_TAG + getQuotedValue(attribs.getTag());
			}

			engine.executeRman(recoverCommand);

			Trace.out("done with recover from hot backup");

			// disconnect 
			if (!info.isPersistSession())
			{
				engine.executeRman("exit");
				engine.done();
				engine = null;
				this.rmanUtil = null;
			}
		}
		catch(Exception e)
		{
			Trace.out("Error recovering from hot backup: " + e.getMessage());
			releaseEngineAfterFailure();
			String msg = rbundle.getString("RMAN_RECOVER_HOT_BACKUP_ERROR");
			throw new RMANFatalErrorException(msg, e);
		}

	}

    public void backupDatabaseOnline()throws RMANFatalErrorException
	{
		try
		{
			// Takes a level 0 image copy, then a level 1 incremental for recover of copy, both
			// with the same tag and destination. Example, with tag T and destination /d: backup as
			// copy incremental level 0 database tag 'T' to destination '/d', then backup device
			// type disk incremental level 1 for recover of copy with tag 'T' database to
			// destination '/d'.
			RMANEngine engine = rmanUtil.getRMANEngine();

			String levelZero = COPY_DB_HOT;

			if (info.isNoCfau())
			{
				String cfau = SET_NOCFAU;
				engine.executeRman(cfau);
			}

			if ((attribs.getTag() != null) && !(attribs.getTag().equals("")))
			{
				levelZero += TAG + getQuotedValue(attribs.getTag());
			}

			if ((attribs.getBackupDestination() != null) && !(attribs.getBackupDestination().equals("")))
			{
				levelZero += DESTINATION + getQuotedValue(attribs.getBackupDestination());
			}

			engine.executeRman(levelZero);

			// level one backup
			String levelOne = COPY_DB_HOT_LEVEL_1;

			if ((attribs.getTag() != null) && !(attribs.getTag().equals("")))
			{
				levelOne += WITH_TAG + getQuotedValue(attribs.getTag());
			}

			levelOne += DB;

			if ((attribs.getBackupDestination() != null) && !(attribs.getBackupDestination().equals("")))
			{
				levelOne += DESTINATION + getQuotedValue(attribs.getBackupDestination());
			}

			
			engine.executeRman(levelOne);

			Trace.out("done with level zero and level one hot backup");
			// disconnect 
			if (!info.isPersistSession())
			{
				engine.executeRman("exit");
				engine.done();
				engine = null;
				this.rmanUtil = null;
			}
		}
		catch(Exception e)
		{
			Trace.out("Error while doing hot backup: " + e.getMessage());
			releaseEngineAfterFailure();
			String msg = rbundle.getString("RMAN_CREATE_HOT_BACKUP_ERROR");
			throw new RMANFatalErrorException(msg, e);
		}

	}

  /**
   * Wraps a value in double quotes without padding; for example, /b/cf.ctl becomes "/b/cf.ctl". It
   * is used for the control-file copy format.
   */
  public static String getDoubleQuotedValue(String input)
  {
    return "\"" + input + "\"";
  }
  
    public void copyDatabase() throws RMANFatalErrorException
	{

		 try
		{
			RMANEngine engine = rmanUtil.getRMANEngine();

			// Image copy of the whole database; with no destination set, the command ends at to
			// destination.
			String backup = COPY_DB;

			if (info.isNoCfau())
			{
				String cfau = SET_NOCFAU;
      	  		engine.executeRman(cfau);
			}

			if ((attribs.getBackupDestination() != null) && !(attribs.getBackupDestination().equals("")))
			{
				backup += getQuotedValue(attribs.getBackupDestination());
			}

			engine.executeRman(backup);
			Trace.out("done with cold backup");

			// disconnect 
			if (!info.isPersistSession())
			{
				engine.executeRman("exit");
				engine.done();
				engine = null;
				this.rmanUtil = null;
			}
		}
		catch(Exception e)
		{
			Trace.out("Error while doing offline backup");
			releaseEngineAfterFailure();
			String msg = rbundle.getString("RMAN_CREATE_OFFLINE_BACKUP_ERROR");
			throw new RMANFatalErrorException(msg, e);
		}

  	}

  /**
   * Error handler that ignores known harmless ORA errors and RMAN warnings,
   * such as "ORA-01507 database not mounted".
   */
  private class RMANUtilErrorListener implements SQLErrorHandler
  {
    /* Judges a single error as the one error of an array
        */
    @Override
    public boolean handleError(String errorStr)
    {
      return handleError(new String[] { errorStr });
       }


       /* Returns true if one of the errors is a known one that can be ignored
 */
    @Override
    public boolean handleError(String err[])
    {
      // Matching is by substring anywhere in each message. A single accepted entry makes the whole
      // array count as accepted, even when other entries hold unlisted errors.
      Trace.out("Number of ERRORS:" + err.length);

      for (int i = 0; i < err.length; i++)
      {
        Trace.out("ERROR=" + err[i]);

        if ((err[i].indexOf("ORA-01507")) != -1)
        {
          Trace.out("Ignoring shutdown error : database not mounted");
     
        return true;
        }

        if ((err[i].indexOf("ORA-01109")) != -1)
        {
          Trace.out("Ignoring shutdown error : database not open");

          return true;
        }
         // ORA-06900, ORA-06901 and ORA-00600 are traced as connect warnings and accepted.
         if ((err[i].indexOf("ORA-06900") != -1) || (err[i].indexOf("ORA-06901") != -1) || (err[i].indexOf("ORA-00600")!=-1))
        {
          Trace.out("Ignoring rman connect warnings");

          return true;
        }

        if ((err[i].indexOf("ORA-32010")) != -1)
        {
          Trace.out("Ignoring error during reset. This error simply indicates the entry is not present in spfile");

          return true; 
        }

        if ((err[i].indexOf("ORA-15110")) != -1 || (err[i].indexOf("ORA-15100")) != -1)
        {
          Trace.out("Ignoring error during startup/shutdown when dg not present.");

          return true;
        }
        
        if ((err[i].indexOf("ORA-32004")) != -1)
        {
          Trace.out("Ignoring error during startup/shutdown when obsolete and/or deprecated parameter(s) specified.");

          return true;
        }
        
        if ((err[i].indexOf("RMAN-08591")) != -1)
        {
            Trace.out("Ignoring RMAN Warning - WARNING: Invalid archived log deletion policy.");
            
            return true;
        }
        
        // Any RMAN- message containing WARNING: is accepted; upper-casing with Locale.US keeps the
        // match independent of the default locale.
        if ((err[i].indexOf("RMAN-") != -1) && (err[i].toUpperCase(Locale.US).indexOf("WARNING:") != -1))
        {
            Trace.out("Ignoring RMAN Warning - " + err[i]);
            
            return true;
        }
      }

      return false;
    }

    /**
     * Progress callbacks are ignored; this listener only filters errors.
     */
    @Override
    public void handleSubStep(boolean skippedStatus)
    {
    }

    /**
     * Derived from SQLErrorHandler class.
     */
    @Override
    public void handleSubStep(String progressItem, String Status)
    {
    }

  }

  /**
   * Relies on getRMANEngine having set home first, and returns null when home.getRman() is null.
   */
  private RMANEngine getRMANEngineInstance(String sid) throws IOException    
  {
    if(home.getRman() == null)
    {
        Trace.out("RMAN not Available");
        return null;
    }
    return new RMANEngine(home, sid);
  }
  
  /**
   * Same as the other overload but passes the spool flag to the engine constructor.
   */
  private RMANEngine getRMANEngineInstance(String sid, boolean enableSpool) throws IOException    
  {
    if(home.getRman() == null)
    {
        Trace.out("RMAN not Available");
        return null;
    }
    return new RMANEngine(home, sid, enableSpool);
  }
  
 /* PDB related methods */
    public void backUpPDBDataFiles()throws RMANFatalErrorException
    {
        try
        {
            // Get the rman engine instance
            RMANEngine engine = rmanUtil.getRMANEngine();
            
            // Builds one RUN block: set nocfau, optional numbered channels, a compressed level 0
            // backup of the named PDB, then channel releases. Example: PDB1 with format /b/%U and
            // no parallelism gives RUN {, set nocfau;, then the backup with PLUGGABLE DATABASE
            // 'PDB1' TAG 'TOCLONE' FORMAT '/b/%U'; and }. The TOCLONE tag is added only together
            // with a format.
            String bkupCommand = BACKUP_PDB_DF;
            bkupCommand += getQuotedValue(attribs.getPDBName());         

            if ((attribs.getFormat() != null) && !(attribs.getFormat().equals("")))
            {
                bkupCommand += " TAG 'TOCLONE'" + FORMAT + getQuotedValue(attribs.getFormat());
            }
            if ((attribs.getBackupSetSizeMB() != null) && !(attribs.getBackupSetSizeMB().trim().equals("")))
            {
                bkupCommand += " maxsetsize " + attribs.getBackupSetSizeMB();
            }
            
            StringBuffer pdbBackupScript = new StringBuffer();
            pdbBackupScript.append("RUN { \n");
            pdbBackupScript.append(" set nocfau; \n");
            
            if ((attribs.getParallelism() != null) && !(attribs.getParallelism().trim().equals("")))
            {            
               Trace.out("RMAN Parallelism is configured, RMAN Parallelism value: " + attribs.getParallelism());
               String rmanParallelismCmd = "";
               // Construct channel allocation commands
               String channelAllocationCmd = constructConfigureParallelismCmdUsingChannelAllocation();               
               // Construct channel release commands
               String releaseChannelCmd = constructCleareParallelismCmd();

               if (channelAllocationCmd != null && releaseChannelCmd != null && !channelAllocationCmd.trim().equals("") &&
                     !releaseChannelCmd.trim().equals("")) 
               {
                  // The closing brace comes after the release commands here, while the other
                  // branches append it directly after the backup.
                  rmanParallelismCmd = channelAllocationCmd + bkupCommand +"; \n " + releaseChannelCmd + " }";
                  pdbBackupScript.append(rmanParallelismCmd);
               }
               else
               {
                  pdbBackupScript.append(bkupCommand +"; \n } ");                  
               }               
               Trace.out("RMAN Parallelism command: "+ rmanParallelismCmd);     
            }
            else 
            {
                pdbBackupScript.append(bkupCommand +"; \n } ");     
            }
            
            Trace.out("executing : "+ pdbBackupScript);    

            engine.executeRman(pdbBackupScript.toString());
            
            Trace.out("done with PDB datafile backup ");
            // disconnect 
            if (!info.isPersistSession())
            {
                engine.executeRman("exit");
                engine.done();
                engine = null;
                this.rmanUtil = null;
            }
        }
        catch(Exception e)
        {
            Trace.out("Error while creating backup piece: " + e.getMessage());
            releaseEngineAfterFailure();
            String msg = rbundle.getString("RMAN_CREATE_BACKUP_PIECE_ERROR");
            throw new RMANFatalErrorException(msg, e);
        }

    }
    
    private String getPDBDFilesToRestore(PluggableDatabaseBean pdbAttr,String destFolder) 
    {
    	// Lists each non-temporary datafile as id TO NEW when the PDB uses OMF locations,
    	// otherwise as id FORMAT 'name', joined by commas with the trailing comma cut. Example:
    	// ids 5 and 6 named /p/a.dbf and /p/b.dbf give 5 FORMAT '/p/a.dbf',6 FORMAT '/p/b.dbf'.
    	// With no eligible datafiles the result is empty.
    	List<CloneDataFileAttributes> dfBeans = pdbAttr.getDatafiles();
    	StringBuffer dfListToRestore= new StringBuffer();
    	 
    	for (int i = 0; i < dfBeans.size(); i++)
    	{
          CloneDataFileAttributes dfBean = dfBeans.get(i);
          if(!(dfBean.m_tblSpaceContents.equalsIgnoreCase("TEMPORARY"))) {
        	  String id = dfBean.m_ID;
        	  Trace.out("id of the datafile name:="+id);
        	  String name = dfBean.getName();
        	  if(pdbAttr.useOMFLocation()){
        		  dfListToRestore.append (id + " TO NEW ");
        		  dfListToRestore.append (",");
        	  }else{
        		  Trace.out("datafile name:="+name);
        		  dfListToRestore.append (id  + " FORMAT '" + name+"'" );
        		  dfListToRestore.append (",");
        	  }
          }
        }
    	if (dfListToRestore.toString().length() > 0) {
    		return dfListToRestore.toString().substring(0, dfListToRestore.toString().length()-1);
    	} else {
    	
    		return dfListToRestore.toString();
    	}
    	
    }
    
    
    private String getPDBDFilesToRestore(PluggableDatabaseBean pdbAttr, Map<String, String> customLocMap) 
    {
    	// Builds the list exactly as the other overload does, skipping temporary datafiles and
    	// choosing TO NEW or FORMAT by the OMF setting.
    	List<CloneDataFileAttributes> dfBeans = pdbAttr.getDatafiles();
    	StringBuffer dfListToRestore= new StringBuffer();
    	 
    	for (int i = 0; i < dfBeans.size(); i++)
    	{
          CloneDataFileAttributes dfBean = dfBeans.get(i);
          if(!(dfBean.m_tblSpaceContents.equalsIgnoreCase("TEMPORARY"))) {
        	  String id = dfBean.m_ID;
        	  Trace.out("id of the datafile name:="+id);
        	  String name = dfBean.getName();
        	  if(pdbAttr.useOMFLocation()){
        		  dfListToRestore.append (id + " TO NEW ");
        		  dfListToRestore.append (",");
        	  }else{
        		  Trace.out("datafile name:="+name);
        		  dfListToRestore.append (id  + " FORMAT '" + name+"'" );
        		  dfListToRestore.append (",");
        	  }
          }
        }
    	if (dfListToRestore.toString().length() > 0) {
    		return dfListToRestore.toString().substring(0, dfListToRestore.toString().length()-1);
    	} else {
    	
    		return dfListToRestore.toString();
    	}
    	
    }
    
    public String restorePDBBackUpSetsCommand( PluggableDatabaseBean pdbAttr,
            String destFolder)
    {
    	// Builds one run block per backup set by setting the attributes' format to each set before
    	// calling restorePDBBackUpCommand, which reads the set from that format. The format is
    	// left at the last set afterwards, and a null set array gives an empty string.
    	StringBuffer recCmd = new StringBuffer();
    	String[] backupSet = pdbAttr.getMultiRmanBackupSets();
    	if(backupSet!=null)
    	{
    		for(String backupFile:  backupSet )
    		{
    			attribs.setFormat(backupFile);
    			recCmd.append(this.restorePDBBackUpCommand(pdbAttr, destFolder) );
    			recCmd.append("\n \n");
    		}
    	}
    	
    	return recCmd.toString();
    }
    
    public String restorePDBBackUpCommand( PluggableDatabaseBean pdbAttr, 
           String destFolder)
    {
    	// Names the RMAN session with set command id to the PDB name. A multi-set backup restores
    	// all foreign datafiles into destFolder with the bean's m_pdbDBName plus _%u as the
    	// pattern, adding the separator only when destFolder lacks a trailing one. Otherwise each
    	// datafile is listed by getPDBDFilesToRestore. The backup set is the quoted current format
    	// attribute, so it must be set first.
    	StringBuffer recCmd = new StringBuffer();
    	recCmd.append("run\n" );
 		recCmd.append("{\n" );
 		recCmd.append("set command id  to '" +  attribs.getPDBName()+"';\n"); 
 		if(pdbAttr.isMultiRmanBackup())
 		{
 				
 			recCmd.append("RESTORE ALL FOREIGN DATAFILES  ");
 			String formatSuffix = pdbAttr.m_pdbDBName+"_%u";
 			destFolder = destFolder.endsWith(CommonAttributes.FILE_SEPARATOR)?destFolder + formatSuffix:
 				                         destFolder + CommonAttributes.FILE_SEPARATOR + formatSuffix;
 			recCmd.append( " FORMAT '"+ destFolder+ "'" );
 		}
 		else
 		{
 			recCmd.append("RESTORE FOREIGN DATAFILE  ");
 			
        	HashMap<String, String> customLocMap = pdbAttr.getCustomPDBLocationMap();
        	boolean isCustomized = (customLocMap!=null && !customLocMap.isEmpty());
        	String dfListToRestore = null;
        	if(isCustomized) {
        		
        		dfListToRestore = this.getPDBDFilesToRestore(pdbAttr, customLocMap);            
        	}
        	else {
        		dfListToRestore = this.getPDBDFilesToRestore(pdbAttr, destFolder);
        	}
        	Trace.out("datafile List : "+dfListToRestore.toString());
        	recCmd.append( dfListToRestore.toString() );
 		}
 		recCmd.append( " FROM BACKUPSET " );
 		recCmd.append( getQuotedValue(attribs.getFormat())) ;
 		recCmd.append( ";\n}\n" );
 		Trace.out("RMAN command " + recCmd.toString());
 		return recCmd.toString();
    }
    public void restorePDBBackUp(PluggableDatabaseBean pdbAttr, 
                     String destFolder)throws RMANFatalErrorException
    {
        try
        {
            // Get the rman engine instance
            RMANEngine engine = rmanUtil.getRMANEngine();
    
            // Each backup set of a multi-set backup runs as its own command in one session, so a
            // failure in one set stops the later ones; a multi-set bean with a null set array runs
            // nothing.
            if(pdbAttr.isMultiRmanBackup())
            {
            	String[] backupSet = pdbAttr.getMultiRmanBackupSets();
            	if(backupSet!=null)
            	{
            		for(String backupFile:  backupSet )
            		{
            			attribs.setFormat(backupFile);
            			String recCmd = this.restorePDBBackUpCommand(pdbAttr, destFolder) ;
            			Trace.out("RMAN command " + recCmd.toString());
            			engine.executeRman(recCmd);    
            		}
            	}
            	
            }
            else
            {
 		
            	String recCmd = this.restorePDBBackUpCommand(pdbAttr, destFolder);
            	Trace.out("RMAN command " + recCmd.toString());
            	engine.executeRman(recCmd);    
            }
            
            Trace.out("done with PDB datafile restore ");
            // disconnect 
            if (!info.isPersistSession())
            {
                engine.executeRman("exit");
                engine.done();
                engine = null;
                this.rmanUtil = null;
            }
        }
        catch(Exception e)
        {
            Trace.out("Error while restoring PDB backup piece: " + e.getMessage());
            releaseEngineAfterFailure();
            String msg = rbundle.getString("RMAN_RESTORE_PDB_BACKUP_PIECE_ERROR");
            throw new RMANFatalErrorException(msg, e);
        }
    }

    public void cleanUpDataFieCopy(String datafilesList)throws RMANFatalErrorException
    {
        try
        {
            RMANEngine engine = rmanUtil.getRMANEngine();
            
            // datafilesList is inserted as given, so the caller supplies the quoting and commas;
            // for example, '/d/a.dbf','/d/b.dbf' gives change datafilecopy '/d/a.dbf','/d/b.dbf'
            // uncatalog.
            StringBuffer recCmd = new StringBuffer("change datafilecopy ");
            recCmd.append(datafilesList);
            recCmd.append(" uncatalog");            
            Trace.out("RMAN command " + recCmd.toString());
      
            engine.executeRman(recCmd.toString());
      
            Trace.out("done with PDB datafile restore ");
            // disconnect 
            if (!info.isPersistSession())
            {
                engine.executeRman("exit");
                engine.done();
                engine = null;
                this.rmanUtil = null;
            }
        }
        catch(Exception e)
        {
            Trace.out("Error while cleaning up datafile copy: " + e.getMessage());
            releaseEngineAfterFailure();
            String msg = rbundle.getString("RMAN_CLEAN_DATAFILE_ERROR");
            throw new RMANFatalErrorException(msg, e);
        }
    }
    
    public String cleanUpDataFieCopyCommand()
    {
      // Only returns the crosscheck and delete expired text; nothing is executed here.
      StringBuffer recCmd = new StringBuffer("crosscheck copy;");
      recCmd.append("\ndelete expired copy");
      Trace.out("RMAN command " + recCmd.toString());
      return recCmd.toString();
    }

    public void executeRmanCommand(String command)
    {
      // Unlike the other operation methods it throws nothing. Failures to get the engine or to run
      // the command are only traced, and a failed engine lookup skips execution. The engine's
      // getLogCommand supplies the text used in traces.
      RMANEngine engine = null;
      String logCommand = "";
      
      try 
      {
    	engine = rmanUtil.getRMANEngine();
        logCommand = engine.getLogCommand(command);
      }
      catch (RMANFatalErrorException e) 
      {
    	Trace.out("Error while getting rman engine");
        Trace.out(e.getMessage());
      }
      
      if (engine != null) 
      {
        try
        {
          if (info.isNoCfau())
          {
            String cfau = SET_NOCFAU;
            engine.executeRman(cfau);
          }
          
          engine.executeRman(command);       
          Trace.out("done with " + logCommand);

          // disconnect 
          if (!info.isPersistSession())
          {
            engine.executeRman("exit");
            engine.done();
            engine = null;
            this.rmanUtil = null;  
          }
        }
        catch(Exception e)
        {
          Trace.out("Error while running RMAN command:" + logCommand);
          Trace.out(e.getMessage());
          releaseEngineAfterFailure();
        } 
      }
    }

    /**
     * Adjusts a datafile name for the PDB. On ASM the name gets a .dbf ending, is prefixed with
     * the PDB name and is held to 48 characters; elsewhere only names starting with o1_mf, in any
     * case, get the prefix.
     */
    private String getAppropriateFileName(String fileName, PluggableDatabaseBean pdbAttr)
    {
        //Remove the pdbseed_ prefix from the datafile name
        if(fileName.startsWith("pdbseed_")) {
            // Drops everything up to the first underscore, which is the prefix's own; for example,
            // pdbseed_system01.dbf becomes system01.dbf.
            fileName = fileName.substring(fileName.indexOf("_")+1);
        }
        
        //Prefix the PDB name to the datafile name if the destination of the datafile is ASM
        if (pdbAttr.isASM())
        {
           Trace.out("fileName =>"+fileName);
            // Everything from the first dot on is replaced by .dbf, so users01.ora becomes
            // users01.dbf; a name starting with a dot is left alone.
            if(fileName.indexOf(".")>0) {
                fileName = fileName.substring(0,fileName.indexOf(".")) + ".dbf" ;
            }
            String tempFilName = pdbAttr.getName() + "_" + fileName;
            // When the prefixed name is too long, characters are dropped from the front of the
            // file name so the result is exactly 48 characters. Example: PDB name SALES and a
            // 50-character file name make 56, so 8 leading characters go and the result is 5 + 1 +
            // 42 = 48.
            if(tempFilName.length() > 48) {
                int fileLen = tempFilName.length();
                int extraChar= fileLen - 48;
                fileName = fileName.substring(extraChar);
            }
            fileName = pdbAttr.getName() + "_" + fileName;
            Trace.out("fileName =>"+fileName);

        }
        else 
        {
            //if datafile name starts with o1_mf, prefix the PDB name to it
           if(fileName.toLowerCase().startsWith("o1_mf")) {
               fileName = pdbAttr.getName() + "_" + fileName;
               Trace.out("fileName =>"+fileName);
           }
         }
        return fileName;
    }
    
    
    /**
     * Example: group 1 with members /r/a.log and /r/b.log and size 51200 gives LOGFILE, GROUP 1,
     * (, '/r/a.log', then '/r/b.log', then ) SIZE 51200K on successive lines, with further groups
     * separated by commas. A null or empty list, or noFileNameCheck true, returns the bare
     * nofilenamecheck keyword instead.
     */
    public static String getDuplicateRedologSetCommand(List<RedologSettings> redologInfoList, boolean noFileNameCheck)
    {
    	String customRedoLogCmd = "";
    	
    	if (redologInfoList != null  && !redologInfoList.isEmpty() && !noFileNameCheck)
    	{
    		customRedoLogCmd += "LOGFILE";
    		
    		for(RedologSettings redolog : redologInfoList)
    		{
    			customRedoLogCmd += "\nGROUP " +  redolog.getGroupID() + "\n(";
    			
    			List<String> memberLocList = redolog.getMemberLocation();
    			
    			if (memberLocList != null  && !memberLocList.isEmpty())
    			{
    			
    				for(String memberLoc : memberLocList)
    				{
    					String quoteValue = RMANUtil.getQuotedValue(memberLoc);
    					
    					// The padded quoted value is trimmed so each member is the quoted path
    					// followed by a comma; the last comma is removed below.
    					customRedoLogCmd += "\n" + quoteValue.trim() + ",";
    				}
    				
    				// remove the last ","
    				if (customRedoLogCmd.endsWith(","))
    				{
    					customRedoLogCmd = customRedoLogCmd.substring(0, customRedoLogCmd.length()-1);			
    				}    				
    			}
    			// A group with no member locations still gets an empty parenthesis pair and its
    			// size.
    			customRedoLogCmd += "\n) SIZE " +  redolog.getSizeInKB() + "K,";			
    		}
    		
    		// remove the last ","
    		if (customRedoLogCmd.endsWith(","))
    		{
    			customRedoLogCmd = customRedoLogCmd.substring(0, customRedoLogCmd.length()-1);			
    		}
    	}
    	else
    	{
    	  customRedoLogCmd = "nofilenamecheck";
    	}
    	
    	return customRedoLogCmd;
    }


    
    /**
     * Holder for one redo log group as read by getDuplicateRedologSetCommand: the group id, member
     * paths and size in KB, with fields reachable directly within the package.
     */
    public static class RedologSettings
    {
    	String groupID;       // group#
    	
    	long   sizeInKB;      // size of the redolog member in KB
    	
    	int   thread;         // thread#
    	
    	public int getThread() {
			return thread;
		}

		public void setThread(int thread) 
		{
			this.thread=thread;
		}

		public String getGroupID() {
			return groupID;
		}

		public void setGroupID(String groupID) {
			this.groupID = groupID;
		}

		public long getSizeInKB() {
			return sizeInKB;
		}

		public void setSizeInKB(long sizeInKB) {
			this.sizeInKB = sizeInKB;
		}

		public List<String> getMemberLocation() {
			return memberLocation;
		}

		public void setMemberLocation(List<String> memberLocation) {
			this.memberLocation = memberLocation;
		}
       	
    	/**
    	 * Stored as passed to setMemberLocation; a null or empty list produces a group with no
    	 * members in the LOGFILE clause.
    	 */
    	List<String> memberLocation; 
    }
} // class
