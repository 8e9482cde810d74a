package oracle.sysman.assistants.util.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A pluggable database the assistant plugs in or restores: its name, the database it came from
 * (m_pdbDBName), its data files, where they go (Oracle managed files, ASM, or a location per file),
 * the RMAN backup sets it is restored from (several for a multi-set backup), and the tablespaces
 * of its metadata file.
 */
public class PluggableDatabaseBean
{
  /** the name of the database the pluggable database was taken from */
  public String m_pdbDBName;

  /** the name of the pluggable database's metadata (XML) file in its archive */
  public String m_metaDataFileName;

  private String m_name;
  private List<CloneDataFileAttributes> m_datafiles = new ArrayList<CloneDataFileAttributes>();
  private HashMap<String, String> m_customPDBLocationMap;
  private boolean m_useOMFLocation = false;
  private boolean m_isASM = false;
  private String[] m_multiRmanBackupSets;
  private List<StorageTablespaceBean> m_dataFileListFromMDFile = new ArrayList<StorageTablespaceBean>();

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public List<CloneDataFileAttributes> getDatafiles()
  {
    return m_datafiles;
  }

  public void setDatafiles(List<CloneDataFileAttributes> datafiles)
  {
    m_datafiles = datafiles;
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
}
