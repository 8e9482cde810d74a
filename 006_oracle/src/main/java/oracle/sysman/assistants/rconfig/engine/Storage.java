/*
 * Keeps the storage settings for a database conversion and checks them. The parser fills in the
 * target data area and recovery area through endChild, which also creates the ClusterCmd used for
 * free-space queries. cacheExistingStorage reads the current database's settings through SQL: the
 * spfile, the data and recovery destinations, the online log destinations, the redo members, the
 * highest redo group and the undo files. The transfer and OMF predicates then compare the target
 * values with the current ones. The static helpers check ASM disk group paths and whether files
 * are shared or present on every node, returning a message string rather than throwing for
 * configuration problems.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import oracle.ops.mgmt.asm.ASM;
import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

import org.xml.sax.Attributes;

/**
 * Represents the storage information.
 *
 */
public class Storage implements ConfigElement
{
    /**
     * Storage kinds; areFilesAccessible tests the caller's type against RAW and then reclassifies
     * each file as ASM_TYPE or CFS, and wasOMF compares getType with ASM_TYPE.
     */
    public static final String ASM_TYPE = "ASM";
    public static final String CFS = "CFS";    // Cluster file system
    public static final String RAW = "RAW";

    /**
     * File-kind labels passed to areFilesAccessible and echoed in its messages;
     * LOG_ARCHIVE_DEST_TYPE also changes how paths are classified and which missing paths are
     * accepted.
     */
    public static final String LOG_ARCHIVE_DEST_TYPE = "LOG ARCHIVE DEST";
    public static final String DATA_FILE_TYPE = "Data File";
    public static final String SPFILE_TYPE = "SP File";
	public static final String RECOVERY_FILE_TYPE = "Recovery Area";
	
    private String _storageType = null;
    private String _datafilesLocation = null;
    private String _recoveryLocation = null;
    private String _currentDataArea = null;
    private String _currentRecoveryArea = null;
    private String _currentSPFileLoc = null;
    /**
     * Null until the first endChild call, so getFreeDiskSpace requires parsing to have happened.
     */
    private ClusterCmd _clusterCmd = null;
    private String[][] _redoLogs = null;
    private String[][] _undoLogs = null;
    /**
     * Highest redo log group number, read by cacheExistingStorage.
     */
    private int _maxGrp = 0;
    private List _onlineLogDest = new LinkedList();
    /**
     * Rows of parameter name and value, reapplied by setLogArchiveDestsBack.
     */
    private String[][] _logArchiveDestsUsingRecoveryArea = null;

    Storage( String type )
    {
        _storageType = type;
    }

    /**
     * Creates a child <code>ConfigElement</code> in the current step.
     * @param uri the uri of the element
     * @param localName the local name of the element
     * @param qName the qualified name of the element
     * @param attributes the attributes in the element ( like id, type ) in the element
     * @param chData any data, ex. rman backup piece etc
     * @return the newly created ConfigElement
     */
    public ConfigElement startChild( String uri, String localName,String qName, Attributes attributes, String chData )
    {
        // Both area elements are handled by this object, so their closing tags and text reach
        // endChild here.
        if ( localName.equals( "TargetDatabaseArea" ) || localName.equals("TargetFlashRecoveryArea"))
            return this;
        return null;
    }
    /**
     * Ends processing of child element.
     * @param uri the uri of the element
     * @param localName the local name of the element
     * @param name the qualified name of the element
     * @param chData any data, ex. rman backup piece etc
     */
    public void endChild( String uri, String localName, String name, String chData )
    {
        if (localName.equals( "TargetDatabaseArea" ))
        {
            // Null or empty text keeps the previous value, so a missing area stays null, which the
            // transfer checks treat as having no target.
            if ( (chData != null) && (chData.length()>0))
                this._datafilesLocation  = chData;
        }
        else if (localName.equals("TargetFlashRecoveryArea"))
        {
            if ( (chData != null) && (chData.length()>0))
                this._recoveryLocation  = chData;
        }
        
        // Runs on every closing tag, creating a fresh ClusterCmd each time.
        initialize();
    }
    
    private void initialize()
    {
        _clusterCmd = new ClusterCmd();
    }

    public void cacheExistingStorage(DBInstance dbinstance) throws InvalidConfigurationException
    {
        try
        {
            StepSQLInterface old_sql_engine = dbinstance.getSQLEngine();
            
            // decode turns an unset parameter into two spaces instead of null; each name/value row
            // is dispatched by name below, and for the data and recovery areas the two spaces trim
            // to an empty string rather than null.
            String[][] res = old_sql_engine.getResultFromQuery("select name, decode( value, null,'  ', value) "+
                                                               "from V$PARAMETER WHERE name in "+
                                                               " ( 'spfile', 'db_create_file_dest', 'db_recovery_file_dest', "+
                                                                 " 'db_create_online_log_dest_1', 'db_create_online_log_dest_2', 'db_create_online_log_dest_3', "+
                                                                 " 'db_create_online_log_dest_4', 'db_create_online_log_dest_5') ", 
                                                               2);
            for (int i =0; i<res.length; i++)
            {
                // Rows with fewer than two columns are skipped.
                if (res[i].length>=2)
                {
                    if (res[i][0].trim().equalsIgnoreCase("spfile"))
                        setCurrentSPFileLocation(res[i][1]);
                    
                    if (res[i][0].trim().equalsIgnoreCase("db_create_file_dest"))
                        setCurrentDataArea(res[i][1]);
                    
                    if (res[i][0].trim().equalsIgnoreCase("db_recovery_file_dest"))
                        setCurrentRecoveryArea(res[i][1]);
                    
                    // Set online log destinations are appended in result-row order; blank values
                    // are dropped by addOnlineLogDest.
                    if (res[i][0].trim().equalsIgnoreCase("db_create_online_log_dest_1"))
                        addOnlineLogDest(res[i][1]);

                    if (res[i][0].trim().equalsIgnoreCase("db_create_online_log_dest_2"))
                        addOnlineLogDest(res[i][1]);

                    if (res[i][0].trim().equalsIgnoreCase("db_create_online_log_dest_3"))
                        addOnlineLogDest(res[i][1]);

                    if (res[i][0].trim().equalsIgnoreCase("db_create_online_log_dest_4"))
                        addOnlineLogDest(res[i][1]);

                    if (res[i][0].trim().equalsIgnoreCase("db_create_online_log_dest_5"))
                        addOnlineLogDest(res[i][1]);
                }
            }

            // One row per redo member with group, thread, size in bytes and type, ordered by
            // thread and then group.
            _redoLogs = old_sql_engine.getResultFromQuery("select distinct lf.member, l.group#, l.thread#, "+
                                                          "l.bytes, lf.type from v$log l, v$logfile lf where "+
                                                          "l.group# = lf.group# order by l.thread#, l.group#", 5);
            
            String []result = old_sql_engine.executeQuery("select max(GROUP#) from v$logfile");
            // A null or non-numeric value throws NumberFormatException, which the catch below
            // wraps in InvalidConfigurationException.
            _maxGrp = Integer.parseInt(result[0]);

            // Undo files: size in kilobytes, tablespace, autoextend flag and file name, limited to
            // tablespaces that appear in the undo extents view.
            _undoLogs = old_sql_engine.getResultFromQuery("select "+
                    "(d.bytes/1024)  AS filesize, "+
                    "d.tablespace_name AS tbs, "+
                    "d.autoextensible AS autoexend, "+
                    "d.file_name as file_name from sys.dba_data_files d where "+
                    " tablespace_name in ( select tablespace_name from dba_undo_extents)", 4);
        }
        catch(Exception e)
        {
            Trace.out(e);
            throw new InvalidConfigurationException(e);
        }
        finally
        {
            // done() is called on the instance after both success and failure.
            if (dbinstance != null)
                dbinstance.done();
        }
    }
    
    public String[][] getRedoLogs()
    {
        return _redoLogs;
    }
    
    public String[][] getUndoLogs()
    {
        return _undoLogs;
    }
    
    public int getMaxRedoGroupNumber()
    {
        return _maxGrp;
    }

    void create()
    {
    }

    public String getType()
    {
        return _storageType;
    }

    public String getDataFilesLocation()
    {
        return _datafilesLocation;
    }
    public String getRecoveryAreaLocation()
    {
        return _recoveryLocation;
    }

    public void setCurrentDataArea(String area)
    {
        // Null or empty becomes null and anything else is trimmed, so a value of only spaces
        // becomes an empty string.
        _currentDataArea = ( ( area == null) || (area.length() == 0 ) ) ? null : area.trim();
        Trace.out( "Current Data Area set to=" + _currentDataArea);
    }

    public String getCurrentDataArea()
    {
        return _currentDataArea;
    }
    
    public void setCurrentRecoveryArea(String area)
    {
        _currentRecoveryArea = ( ( area == null) || (area.length() == 0 ) ) ? null : area.trim();
        Trace.out( "Current Recovery Area set to=" + _currentRecoveryArea);
    }

    public String getCurrentRecoveryArea()
    {
        return _currentRecoveryArea;
    }
    
    boolean isDataTransferRequired()
    {
        // Without a target data area there is nothing to move.
        if (getDataFilesLocation() == null)
            return false;

        // E.g. target +DATA with current /u01/oradata gives true, current +DATA gives false, and a
        // blank or unset current area gives true.
        return ((_currentDataArea == null) ||
                (_currentDataArea.trim().length() == 0) ||
                (!_currentDataArea.equals(getDataFilesLocation())));
    }

    boolean isRecoveryAreaTransferRequired()
    {
        Trace.out( "Current RecoveryArea=" + _currentRecoveryArea);
        
        // Unlike the data check, this one needs a non-blank current recovery area, so an unset
        // current area gives false even when a target is set.
        return (getRecoveryAreaLocation() != null) &&
               (_currentRecoveryArea != null) &&
               (_currentRecoveryArea.trim().length() != 0) &&
               (!_currentRecoveryArea.equals(getRecoveryAreaLocation()));
    }
    
    boolean isRaw()
    {
        return false; //not implemented yet.
    }

    boolean isOMF()
    {
        // True when either a target or a current data area is set, including the empty string left
        // by an unset parameter.
        return getDataFilesLocation() != null || getCurrentDataArea() != null;
    }

    boolean wasOMF()
    {
        // True when a current data area was recorded or this storage is of ASM type.
        return getCurrentDataArea() != null || getType().equals(ASM_TYPE);
    }
    
    /**
     * Finds out the free space available at the specified location.
     * @param localNode the local node in the cluster
     * @param location the location to check
     * @return long free space available
     * @throws InvalidConfigurationException 
     * @throws ClusterException 
     */
    public long getFreeDiskSpace( String localNode, String location) 
        throws InvalidConfigurationException, ClusterException
    {
        // Relies on _clusterCmd, which exists only after endChild has run.
        return _clusterCmd.getFreeSpace(localNode, location);
    }

     public static String extractDiskGroup(String path, boolean bRetainPlus) throws InvalidConfigurationException
     {
        if ( path == null )
            return null;
        // A path without "+" is rejected; a null path returns null.
        int indexPlus = path.indexOf( "+" );
        
        if (indexPlus  == -1)
            throw new InvalidConfigurationException( path + " " + RConfigResource.getString( "DISKGROUP_NAME_NOT_VALID" )); 
        
        // A forward slash after the "+" is looked for first, then a backslash; with neither, the
        // name runs to the end of the path.
        int indexSep = path.indexOf( "/", indexPlus);
        if ( indexSep == -1)
            indexSep = path.indexOf( "\\", indexPlus);
        
        Trace.out( "index of /=" + indexSep);
        
        if (indexSep == -1)
            indexSep = path.length();

        // E.g. "+DATA/db/f.dbf" gives "DATA", or "+DATA" when bRetainPlus is true, and "+FRA"
        // gives "FRA".
        String retVal = null;
        if (bRetainPlus)
            retVal = path.substring( indexPlus, indexSep);
        else 
            retVal = path.substring( indexPlus+1, indexSep); 
        
        Trace.out( "Extracted Value=" + retVal);
        return retVal ;
     }
     
     public void addOnlineLogDest( String onlineLogDest)
     {
         // Blank values are ignored; duplicates are kept.
         if ((onlineLogDest == null) || (onlineLogDest.trim().length() == 0))
             return;
         
         _onlineLogDest.add( onlineLogDest);
     }
     
     public List getOnLineLogDests()
     {
         // Returns the stored list itself, so callers that add to it change this object.
         return _onlineLogDest;
     }
     
     public String getCurrentSPFileLocation()
     {
         return this._currentSPFileLoc;
     }

     public void setCurrentSPFileLocation(String spfileloc)
     {
         // Stored as given, without the trimming the data and recovery areas get.
         this._currentSPFileLoc = spfileloc;
     }

     public static String checkDGBrokerFiles( String[] nodelist, String localnode, DBInstance instance) 
         throws InvalidConfigurationException
     {
         // Returns null when the broker is not started or both config files are shared, and
         // otherwise returns an error message.
         try {
             String file1 = null;
             String file2 = null;
             
             // if broker files are not configured quit out
             if (!instance.getBrokerStart().equalsIgnoreCase("TRUE"))
                 return null;
             
             // cannot validate if broker is start=true & broker config files are not set
             if (instance.getBrokerConfigFile1() != null && instance.getBrokerConfigFile2() != null)
             {          
                 // The parent directory of each config file is tested, so both directories must be
                 // shared by all nodes; if either file is unset, control falls through to the
                 // error.
                 file1 = new File(instance.getBrokerConfigFile1()).getParent();
                 file2 = new File(instance.getBrokerConfigFile2()).getParent();
                 Trace.out("Checking DG broker file "+file1);
                 Trace.out("Checking DG broker file "+file2);
                 if (oracle.sysman.assistants.util.Storage.isSharedPath(file1, nodelist, localnode) &&
                     oracle.sysman.assistants.util.Storage.isSharedPath(file2, nodelist, localnode))
                 {
                     Trace.out("DG broker files on shared storage");
                     return null;
                 }
             }
             // Reached when a config file is unset or either directory is not shared.
             Trace.out("DG broker files NOT on shared storage; returning error");
             return RConfigResource.getString( "DG_BROKER_FILES_NOT_SHARED" );

         } catch (SharedDeviceException sed) {
             throw new InvalidConfigurationException(sed);
         }
         catch (InvalidNodeListException sed) {
             throw new InvalidConfigurationException(sed);
         }
     }
     
     static String areFilesAccessible(String localStorageType, ASMInstance asminstance, String[] all_files, String fileType,String[] nodeList, String localNode, boolean checkShared, String requestName) throws InvalidConfigurationException
     {
         try
         {
             // The caller's type matters only here; for RAW, success is returned without examining
             // any file, and the loop below reclassifies each file.
             if (localStorageType.equals(RAW))
             {
                 // We dont know how to check on RAW storage at this time
                 Trace.out("localStorageType as passed to this api="+localStorageType);
                 return RConfigResource.getString("LOCAL_STORAGE_SHARED");
             }
             
             // If any file in the list turn out to be ASM or mount points on CFS, treat them accordingly
             for (int f = 0; f < all_files.length; f++)
             {
                 // A path that is neither an existing directory nor an existing file counts as
                 // ASM, except a log archive destination not starting with "+", which counts as
                 // CFS; e.g. a missing "/arch" log destination is CFS, while "+DATA/x" is ASM.
                 Trace.out( "Checking file:" + all_files[f] );

                 // Null and empty entries are skipped.
                 if ( all_files[f] == null || all_files[f].length() == 0 )
                     continue;

                 // TODO: at present both CFS and RAW are being treated as CFS
                 if ( !(new File( all_files[f] )).isDirectory() && !(new File( all_files[f] )).isFile() && (!fileType.equals( LOG_ARCHIVE_DEST_TYPE ) || all_files[f].startsWith( "+" )) )
                     localStorageType = ASM_TYPE;
                 else
                     localStorageType = CFS;
                 
                 Trace.out("localStorageType="+localStorageType);
   
                 // ASM has to be running on all nodes
                 if (localStorageType.equals(ASM_TYPE))
                 {
                     String[] asmNodes = new String[0];
                     
                     Version version = new Version();
                     Trace.out("Get ASM Nodes");
                     // Nodes that have ASM instances; if there are none, the check fails outright.
                     asmNodes = ASM.getNodes(version);
                     Trace.out("Nodes having asm instances=" + asmNodes.length);
                     
                     // If asm nodes are not configured at all it is invalid
                     if (asmNodes.length <= 0)
                         return RConfigResource.getString("ASM_INSTANCES_NOT_CONFIGURED");
                     
                     // If ASM instances are not configured on node list we passed
                     if (requestName == null || (!requestName.equalsIgnoreCase("AddInstanceToRAC")))
                     {
                         // For AddInstanceToRAC the per-node check is skipped; otherwise each node
                         // in nodeList must host ASM, and the first node that does not is appended
                         // to the message.
                         List asmList = Arrays.asList(asmNodes);
                         for (int n=0; n<nodeList.length; n++)
                         {
                             if (!asmList.contains(nodeList[n]))
                                 return RConfigResource.getString("ASM_INSTANCE_NOT_RUNNING_NODE")+nodeList[n];
                         }
                     }
                     
                     String dg_file = all_files[f];
                     Trace.out(3, "DiskGroup for Files=" + dg_file);
                    
                     // If disk group is not mounted on all nodes, return the error
                     if (dg_file.length() != 0 )
                     {   
                         // A path classified as ASM without a "+", such as a missing data file
                         // "/x", makes extractDiskGroup throw; any reply other than TRUE is
                         // returned as the error message.
                         String dg_mounted = asminstance.isDiskGroupMountedOnAllNodes(
                                 extractDiskGroup(dg_file, false),
                                 nodeList);
                         if (dg_mounted != "TRUE")
                             return dg_mounted;
                     }
                     
                 }

                 else if (localStorageType.equals(CFS))
                 {
                     // on CFS; check if files are accessible on all nodes in the cluster
                     String file = all_files[f];
                     // checkShared chooses between requiring shared storage and only requiring the
                     // path to exist on every node.
                     if (checkShared)
                     {
                         if (!oracle.sysman.assistants.util.Storage.isSharedPath(file, nodeList, localNode))
                             return file + " " + fileType+ " is not shared across all nodes in the cluster";
                     }
                     else
                     {
                         if (!oracle.sysman.assistants.util.Storage.isExists(nodeList, file))
                         {
                             // A relative log archive dest, or one whose parent exists, is accepted
                             boolean exists = false; 
                             if (fileType.equals(LOG_ARCHIVE_DEST_TYPE))
                             {
                                 // A relative log archive destination is accepted as is; an
                                 // absolute one is accepted when its parent exists on all nodes,
                                 // e.g. a missing "/arch/db1" with "/arch" present passes.
                                 if (!file.startsWith(File.separator))
                                 {
                                     Trace.out(3, "Log arch dest is relative path: " + file);
                                     exists = true;
                                 }
                                 else
                                 {
                                     String nfile = (new File(file)).getParent();
                                     if (nfile != null && 
                                             oracle.sysman.assistants.util.Storage.isExists(nodeList, nfile))
                                     {
                                         Trace.out(3, "Log arch dest parent exists: " + nfile);
                                         exists = true;
                                     }
                                 }
                             }
                             if (!exists)
                                 return file + " " + fileType+ " does not exist on all nodes in the cluster";
                         }
                     }

                 }
             } // for..
         }
         catch (SharedDeviceException sed) {
             // Cluster and ASM lookup failures are wrapped in InvalidConfigurationException.
             throw new InvalidConfigurationException(sed);
         }
         catch (InvalidNodeListException sed) {
             throw new InvalidConfigurationException(sed);
         }
         catch (ClusterException sed) {
             throw new InvalidConfigurationException(sed);
         } catch (ASMConfigurationException sed) {
             throw new InvalidConfigurationException(sed);
        }
         // Reached only when every non-empty file passed its check.
         return RConfigResource.getString("LOCAL_STORAGE_SHARED");
     }

     // execute and set log_archive_dest_{1 ... N}=+recoveryarea
     public void setLogArchiveDestsBack(StepSQLInterface sql_engine)
     throws SQLFatalErrorException, InterruptedException
     {
         // Does nothing when no pairs are stored; each pair is written to the server parameter
         // file only, for all instances through sid "*".
         for (int i = 0; (_logArchiveDestsUsingRecoveryArea != null) &&
                          i < _logArchiveDestsUsingRecoveryArea.length; i++)
         {
             sql_engine.executeSql("alter system set " +
                                   _logArchiveDestsUsingRecoveryArea[i][0] + "=" +
                                   _logArchiveDestsUsingRecoveryArea[i][1] + " scope=spfile" +
                                   " sid=" + XMLHelper.getQuotedValue("*"));
         }
     } 

     public String[][] getLogArchiveDestsUsingRecoveryArea()
     {
         return _logArchiveDestsUsingRecoveryArea;
     }

     public void setLogArchiveDestsUsingRecoveryArea(String[][] archDests)
     {
         // Null leaves any earlier value in place.
         if (archDests == null)
             return;
         _logArchiveDestsUsingRecoveryArea = new String[archDests.length][2];
         // Each row is replaced by the result of mergeSqlValueWithSpace; setLogArchiveDestsBack
         // later uses element 0 as the parameter name and element 1 as its value.
         for (int i = 0; i < archDests.length; i++)
             _logArchiveDestsUsingRecoveryArea[i] = XMLHelper.mergeSqlValueWithSpace(archDests[i]);
     }

}   //Storage.java
