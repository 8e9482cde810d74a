package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A pluggable database the assistant plugs in or restores: its name, the database it came from
 * (m_pdbDBName), its data files, where they go (files managed by the database, ASM, or a location per file),
 * the RMAN backup sets it is restored from (several for a multi-set backup), and the tablespaces
 * of its metadata file.
 */
public class PluggableDatabaseBean
{
  /** the name of the database the pluggable database was taken from */
  public String m_pdbDBName;

  /** the name of the pluggable database's metadata (XML) file in its archive */
  public String m_metaDataFileName;

  /** the folder of the metadata file, or null */
  public String m_metaDataFileLocation;

  /** the folder an archive is unpacked in (the logging folder when none is set) */
  public String m_workArea;

  private String m_name;
  private ArrayList<CloneDataFileAttributes> m_datafiles = new ArrayList<CloneDataFileAttributes>();
  private HashMap<String, String> m_customPDBLocationMap;
  private boolean m_useOMFLocation = false;
  private boolean m_isASM = false;
  private String[] m_multiRmanBackupSets;
  private List<StorageTablespaceBean> m_dataFileListFromMDFile = new ArrayList<StorageTablespaceBean>();
  private int m_createPDBType = 0;
  private String m_adminUserName;
  private String m_adminUserPassword;
  private String m_clonePDBXmlLoc;
  private boolean m_createAsCloneSet = false;
  private String m_sourcePDBName;
  private boolean m_createFromSnapshot = false;
  private String m_pdbSnapshotName;
  private boolean m_snapshot = false;
  private boolean m_copyDataFiles = true;
  private List<String> m_sourcePDBServiceConvertList = new ArrayList<String>();
  private String m_pdbStorageMAXSize;
  private String m_pdbStorageMAXTempSize;
  private List<String> m_excludePDBTablespaces = new ArrayList<String>();
  private boolean m_excludePDBData = false;
  private boolean m_useMetaDataFile = false;
  private String m_pdbDatafileFolder;
  private Map<String, String> m_datafileToSourceFileMap = new LinkedHashMap<String, String>();
  private Map<String, String> m_datafileCopiesMap = new HashMap<String, String>();
  private HashMap<String, String> m_datafileIDNameMapFromMDFile = new LinkedHashMap<String, String>();
  private HashMap<String, String> m_tempfileIDNameMapFromMDFile = new LinkedHashMap<String, String>();
  private String m_walletFolder;
  private boolean m_pdbRegisteredWithOID = false;
  private String m_pdbCNForOID;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public ArrayList<CloneDataFileAttributes> getDatafiles()
  {
    return m_datafiles;
  }

  public void setDatafiles(List<CloneDataFileAttributes> datafiles)
  {
    m_datafiles = new ArrayList<CloneDataFileAttributes>(datafiles);
  }

  /** data file id to its own location, when the user placed the files one by one */
  public HashMap<String, String> getCustomPDBLocationMap()
  {
    return m_customPDBLocationMap;
  }

  public void setCustomPDBLocationMap(HashMap<String, String> customPDBLocationMap)
  {
    m_customPDBLocationMap = customPDBLocationMap;
  }

  public boolean useOMFLocation()
  {
    return m_useOMFLocation;
  }

  public void setUseOMFLocation(boolean useOMFLocation)
  {
    m_useOMFLocation = useOMFLocation;
  }

  public boolean isASM()
  {
    return m_isASM;
  }

  public void setASM(boolean isASM)
  {
    m_isASM = isASM;
  }

  /** whether the pluggable database comes from more than one RMAN backup set */
  public boolean isMultiRmanBackup()
  {
    return m_multiRmanBackupSets != null && m_multiRmanBackupSets.length > 1;
  }

  public String[] getMultiRmanBackupSets()
  {
    return m_multiRmanBackupSets;
  }

  public void setMultiRmanBackupSets(String[] multiRmanBackupSets)
  {
    m_multiRmanBackupSets = multiRmanBackupSets;
  }

  /** the tablespaces (with their data files) read from the pluggable database's metadata file */
  public List<StorageTablespaceBean> getDataFileListFromMDFile()
  {
    return m_dataFileListFromMDFile;
  }

  /**
   * How the pluggable database is made: 1 new (from the seed, with an administrator), 2 from an
   * archive, 3 from an RMAN backup, 4 plugged in from its metadata file, 5 new without a seed
   * copy clause of its own, 6 cloned from another pluggable database (0 not set).
   */
  public int getCreatePDBType()
  {
    return m_createPDBType;
  }

  public String getAdminUserName()
  {
    return m_adminUserName;
  }

  public String getAdminUserPassword()
  {
    return m_adminUserPassword;
  }

  /** the metadata file to plug in from, when given as a whole path (else m_metaDataFileName) */
  public String getClonePDBXmlLoc()
  {
    return m_clonePDBXmlLoc;
  }

  public boolean isCreateAsCloneSet()
  {
    return m_createAsCloneSet;
  }

  /** the pluggable database cloned from */
  public String getSourcePDBName()
  {
    return m_sourcePDBName;
  }

  public boolean isCreateFromSnapshot()
  {
    return m_createFromSnapshot;
  }

  public String getPdbSnapshotName()
  {
    return m_pdbSnapshotName;
  }

  /** whether the clone is a snapshot copy of its source */
  public boolean isSnapshot()
  {
    return m_snapshot;
  }

  public boolean isCopyDataFiles()
  {
    return m_copyDataFiles;
  }

  /** the source's service names and the clone's, in pairs */
  public List<String> getSourcePDBServiceConvertList()
  {
    return m_sourcePDBServiceConvertList;
  }

  /** the limit of the pluggable database's storage (MAXSIZE), or null */
  public String getPdbStorageMAXSize()
  {
    return m_pdbStorageMAXSize;
  }

  /** the limit of its use of the shared temporary tablespace, or null */
  public String getPdbStorageMAXTempSize()
  {
    return m_pdbStorageMAXTempSize;
  }

  /** the user tablespaces left out of the clone ("all" for all of them) */
  public List<String> getExcludePDBTablespaces()
  {
    return m_excludePDBTablespaces;
  }

  /** whether the clone takes the source's data dictionary without its data (NO DATA) */
  public boolean isExcludePDBData()
  {
    return m_excludePDBData;
  }

  /** whether the files stay where the metadata file names them */
  public boolean useMetaDataFile()
  {
    return m_useMetaDataFile;
  }

  /** the folder of the pluggable database's data files (it may name variables such as {ORACLE_BASE}) */
  public String getPdbDatafileFolder()
  {
    return m_pdbDatafileFolder;
  }

  /** each data file's new path to the source file it is made from */
  public Map<String, String> getDatafileToSourceFileMap()
  {
    return m_datafileToSourceFileMap;
  }

  /** a data file's id to the path of its copy */
  public Map<String, String> getDatafileCopiesMap()
  {
    return m_datafileCopiesMap;
  }

  /** the data files of the metadata file: id to path */
  public HashMap<String, String> getDatafileIDNameMapFromMDFile()
  {
    return m_datafileIDNameMapFromMDFile;
  }

  /** the temporary files of the metadata file: id to path */
  public HashMap<String, String> getTempfileIDNameMapFromMDFile()
  {
    return m_tempfileIDNameMapFromMDFile;
  }

  /** the folder of the PDB's own wallet */
  public String getWalletFolder()
  {
    return m_walletFolder;
  }

  public void setWalletFolder(String walletFolder)
  {
    m_walletFolder = walletFolder;
  }

  /** whether the PDB is registered with the directory service (OID) */
  public boolean isPDBRegisteredWithOID()
  {
    return m_pdbRegisteredWithOID;
  }

  public void setPDBRegisteredWithOID(boolean registered)
  {
    m_pdbRegisteredWithOID = registered;
  }

  /** the PDB's common name in the directory service, or null */
  public String getPdbCNForOID()
  {
    return m_pdbCNForOID;
  }

  public void setPdbCNForOID(String cn)
  {
    m_pdbCNForOID = cn;
  }
}
