/*
 * Holds the database install's choices in plain fields that the rest of the installer sets and
 * reads. Every setter here stores its value unchanged, except the four schema password setters.
 * Those map the SYS, SYSTEM, DBSNMP and PDBADMIN passwords onto fixed slots of
 * listOfSuperAdminPasswords: a missing slot reads as null, and a write grows the array to four.
 * Some getters carry PropertyDef with a property name, and the password ones add secure = true.
 * Arrays are stored and returned by reference, so a caller that changes one changes the bean.
 */
package oracle.install.ivw.db.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.InstallSettings;

/**
 * The database installer's settings, as its screens, validators and drivers set and read them:
 * what is installed (InstallOption, edition, system class, single instance or RAC and its nodes),
 * the starter database (name, SID, character set, memory, storage, recovery area, schema
 * passwords or their wallet), its management (the management server), the OS groups of its privileges and
 * the configuration tools to run.
 */
@BeanDef("DBInstallSettings")
public class DBInstallSettings extends InstallSettings
{
  /** Install the database software and create a database, the software only, or upgrade a database. */
  public enum InstallOption
  {
    INSTALL_DB_AND_CONFIG,
    INSTALL_DB_SWONLY,
    UPGRADE_DB
  }

  /** The database managed by the management server (none: no management option). */
  public enum ManagementOption
  {
    CLOUD_CONTROL
  }

  /** The database edition; getValue() is its name, by which the image's sizes list it. */
  public enum InstallEdition
  {
    EE,
    SE;

    /**
     * Same as name(), e.g. EE gives "EE".
     */
    public String getValue()
    {
      return name();
    }
  }

  /** A desktop or a server installation. */
  public enum SystemClass
  {
    DESKTOP_CLASS,
    SERVER_CLASS
  }

  /** How a RAC database's instances are placed: on the nodes chosen (admin) or by server pools (policy). */
  public enum RACDBTypeEnum
  {
    ADMIN_MANAGED,
    POLICY_MANAGED
  }

  /**
   * Megabytes, as setDefaultMemoryOptionsInBean stores it; null until set, while the int fields
   * start at 0.
   */
  private Integer allocatedMemory;
  /**
   * Unlike the schema passwords, it is not kept in listOfSuperAdminPasswords.
   */
  private String asmsnmpPassword;
  /**
   * OS group names, one field per privilege group, each with its own getter and property name.
   */
  private String backupGroupNameUsed;
  private String dgGroupNameUsed;
  private String dbaGroupNameUsed;
  private String kmGroupNameUsed;
  private String operGroupNameUsed;
  private String sysracGroupNameUsed;
  private String dbInstallType;
  /**
   * An int code, 0 until a caller sets it.
   */
  private int database_StorageType_Chosen;
  /**
   * Two fields of the same type with different property names; setting one leaves the other as it
   * was.
   */
  private InstallEdition dbInstallEdition;
  private InstallEdition install_Type;
  /**
   * SID and global name are set separately; neither setter derives the other.
   */
  private String db_SID;
  private String globalDBName;
  private String oraDataLocation;
  private String diskGroupNameForASM;
  private String characterSet;
  private String defaultRecoveryBackUpLocation;
  private String recoveryBackUpLocation;
  private String recoveryAreaDestination;
  private String emAdminUser;
  private String emAdminPassword;
  private String omsHost;
  /**
   * 0 until set.
   */
  private int omsPort;
  private ManagementOption managementOption;
  private String genericPassword;
  /**
   * Kept apart from selectedInstallOption; neither setter updates the other.
   */
  private int installOptionSelected;
  private InstallOption selectedInstallOption;
  private SystemClass selectedSystemClass;
  private RACDBTypeEnum racdbType;
  /**
   * Stored as given; the getter returns that same array.
   */
  private String[] listOfSelectedNodes;
  /**
   * Indexed by slot through the accessors below; may be null or shorter than four until a password
   * setter grows it.
   */
  private String[] listOfSuperAdminPasswords;
  private String walletLocation;
  private String walletPassword;
  private boolean advancedInstall;
  private boolean containerDBEnabled;
  private boolean enableAutoBackup;
  private boolean launchNETCA;
  private boolean launchDBCA;
  private boolean launchMTS;
  private boolean launchODMA;
  private boolean noMigrationCase;
  private boolean skipHARegistration;
  private boolean racOneInstall;
  private boolean raCinstall;
  private boolean useFileSystemForRecoverySelected;
  private String recoveryBackUpUsername;
  private String recoveryBackUpPassword;
  private boolean useSamePasswordCase;
  private boolean useWalletForPasswords;
  private boolean autoMemoryOptionSelection;
  private String configurationTypeReturned;

  /**
   * May return null, and unboxing that into an int throws NullPointerException.
   */
  public Integer getAllocatedMemory()
  {
    return allocatedMemory;
  }

  public void setAllocatedMemory(Integer allocatedMemory)
  {
    this.allocatedMemory = allocatedMemory;
  }

  /** Whether the database to create manages its memory automatically. */
  @PropertyDef("oracle_install_db_AutoMemoryOption")
  public boolean getAutoMemoryOptionSelection()
  {
    return autoMemoryOptionSelection;
  }

  public void setAutoMemoryOptionSelection(boolean autoMemoryOptionSelection)
  {
    this.autoMemoryOptionSelection = autoMemoryOptionSelection;
  }

  /** The configuration type of the database to create (its template). */
  @PropertyDef("oracle_install_db_ConfigurationType")
  public String getConfigurationTypeReturned()
  {
    return configurationTypeReturned;
  }

  public void setConfigurationTypeReturned(String configurationTypeReturned)
  {
    this.configurationTypeReturned = configurationTypeReturned;
  }

  public String getAsmsnmpPassword()
  {
    return asmsnmpPassword;
  }

  public void setAsmsnmpPassword(String asmsnmpPassword)
  {
    this.asmsnmpPassword = asmsnmpPassword;
  }

  /**
   * Each group getter is marked with its own property name, e.g. oracle_install_OSDBA for the DBA
   * group; the setters are not.
   */
  @PropertyDef("oracle_install_OSBKP")
  public String getBackupGroupNameUsed()
  {
    return backupGroupNameUsed;
  }

  public void setBackupGroupNameUsed(String backupGroupNameUsed)
  {
    this.backupGroupNameUsed = backupGroupNameUsed;
  }

  @PropertyDef("oracle_install_OSDGD")
  public String getDGGroupNameUsed()
  {
    return dgGroupNameUsed;
  }

  public void setDGGroupNameUsed(String dgGroupNameUsed)
  {
    this.dgGroupNameUsed = dgGroupNameUsed;
  }

  @PropertyDef("oracle_install_OSDBA")
  public String getDbaGroupNameUsed()
  {
    return dbaGroupNameUsed;
  }

  public void setDbaGroupNameUsed(String dbaGroupNameUsed)
  {
    this.dbaGroupNameUsed = dbaGroupNameUsed;
  }

  @PropertyDef("oracle_install_OSKMT")
  public String getKMGroupNameUsed()
  {
    return kmGroupNameUsed;
  }

  public void setKMGroupNameUsed(String kmGroupNameUsed)
  {
    this.kmGroupNameUsed = kmGroupNameUsed;
  }

  @PropertyDef("oracle_install_OSOPER")
  public String getOperGroupNameUsed()
  {
    return operGroupNameUsed;
  }

  public void setOperGroupNameUsed(String operGroupNameUsed)
  {
    this.operGroupNameUsed = operGroupNameUsed;
  }

  @PropertyDef("oracle_install_OSRAC")
  public String getSYSRACGroupNameUsed()
  {
    return sysracGroupNameUsed;
  }

  public void setSYSRACGroupNameUsed(String sysracGroupNameUsed)
  {
    this.sysracGroupNameUsed = sysracGroupNameUsed;
  }

  public String getDBInstallType()
  {
    return dbInstallType;
  }

  public void setDBInstallType(String dbInstallType)
  {
    this.dbInstallType = dbInstallType;
  }

  public int getDatabase_StorageType_Chosen()
  {
    return database_StorageType_Chosen;
  }

  public void setDatabase_StorageType_Chosen(int database_StorageType_Chosen)
  {
    this.database_StorageType_Chosen = database_StorageType_Chosen;
  }

  @PropertyDef("oracle_install_db_InstallEdition")
  public InstallEdition getDbInstallEdition()
  {
    return dbInstallEdition;
  }

  public void setDbInstallEdition(InstallEdition dbInstallEdition)
  {
    this.dbInstallEdition = dbInstallEdition;
  }

  @PropertyDef("oracle_install_db_InstallType")
  public InstallEdition getInstall_Type()
  {
    return install_Type;
  }

  public void setInstall_Type(InstallEdition install_Type)
  {
    this.install_Type = install_Type;
  }

  public String getDb_SID()
  {
    return db_SID;
  }

  public void setDb_SID(String db_SID)
  {
    this.db_SID = db_SID;
  }

  public String getGlobalDBName()
  {
    return globalDBName;
  }

  public void setGlobalDBName(String globalDBName)
  {
    this.globalDBName = globalDBName;
  }

  public String getOraDataLocation()
  {
    return oraDataLocation;
  }

  public void setOraDataLocation(String oraDataLocation)
  {
    this.oraDataLocation = oraDataLocation;
  }

  public String getDiskGroupNameForASM()
  {
    return diskGroupNameForASM;
  }

  public void setDiskGroupNameForASM(String diskGroupNameForASM)
  {
    this.diskGroupNameForASM = diskGroupNameForASM;
  }

  public void setCharacterSet(String characterSet)
  {
    this.characterSet = characterSet;
  }

  public String getDefaultRecoveryBackUpLocation()
  {
    return defaultRecoveryBackUpLocation;
  }

  public void setDefaultRecoveryBackUpLocation(String defaultRecoveryBackUpLocation)
  {
    this.defaultRecoveryBackUpLocation = defaultRecoveryBackUpLocation;
  }

  public String getRecoveryBackUpLocation()
  {
    return recoveryBackUpLocation;
  }

  public void setRecoveryBackUpLocation(String recoveryBackUpLocation)
  {
    this.recoveryBackUpLocation = recoveryBackUpLocation;
  }

  /**
   * The recovery area's argument of the database assistant (-recoveryAreaDestination LOCATION),
   * null when the recovery files are not on a file system.
   */
  public String getRecoveryAreaDestination()
  {
    return recoveryAreaDestination;
  }

  public void setRecoveryAreaDestination(String recoveryAreaDestination)
  {
    this.recoveryAreaDestination = recoveryAreaDestination;
  }

  /**
   * The user (and its password) that the automated backups run as.
   */
  public String getRecoveryBackUpUsername()
  {
    return recoveryBackUpUsername;
  }

  public void setRecoveryBackUpUsername(String recoveryBackUpUsername)
  {
    this.recoveryBackUpUsername = recoveryBackUpUsername;
  }

  public String getRecoveryBackUpPassword()
  {
    return recoveryBackUpPassword;
  }

  public void setRecoveryBackUpPassword(String recoveryBackUpPassword)
  {
    this.recoveryBackUpPassword = recoveryBackUpPassword;
  }

  @PropertyDef("oracle_install_db_emAdminUser")
  public String getEMAdminUser()
  {
    return emAdminUser;
  }

  public void setEMAdminUser(String emAdminUser)
  {
    this.emAdminUser = emAdminUser;
  }

  /**
   * The password getters that carry PropertyDef mark it secure = true; getAsmsnmpPassword,
   * getRecoveryBackUpPassword and getWalletPassword carry no PropertyDef.
   */
  @PropertyDef(value = "oracle_install_db_emAdminPassword", secure = true)
  public String getEMAdminPassword()
  {
    return emAdminPassword;
  }

  public void setEMAdminPassword(String emAdminPassword)
  {
    this.emAdminPassword = emAdminPassword;
  }

  @PropertyDef("oracle_install_db_omsHost")
  public String getOMSHost()
  {
    return omsHost;
  }

  public void setOMSHost(String omsHost)
  {
    this.omsHost = omsHost;
  }

  /**
   * 0 until set.
   */
  @PropertyDef("oracle_install_db_omsPort")
  public int getOMSPort()
  {
    return omsPort;
  }

  public void setOMSPort(int omsPort)
  {
    this.omsPort = omsPort;
  }

  @PropertyDef("oracle_install_db_managementOption")
  public ManagementOption getManagementOption()
  {
    return managementOption;
  }

  public void setManagementOption(ManagementOption managementOption)
  {
    this.managementOption = managementOption;
  }

  /**
   * One password for all schemas, held apart from the array; the per-schema getters return only
   * array slots and never fall back to it.
   */
  @PropertyDef(value = "oracle_install_db_SuperAdminSamePasswdForAll", secure = true)
  public String getGenericPassword()
  {
    return genericPassword;
  }

  public void setGenericPassword(String genericPassword)
  {
    this.genericPassword = genericPassword;
  }

  /**
   * The int form of the install option, independent of getSelectedInstallOption.
   */
  public int getInstallOptionSelected()
  {
    return installOptionSelected;
  }

  public void setInstallOptionSelected(int installOptionSelected)
  {
    this.installOptionSelected = installOptionSelected;
  }

  @PropertyDef("oracle_install_db_InstallOption")
  public InstallOption getSelectedInstallOption()
  {
    return selectedInstallOption;
  }

  public void setSelectedInstallOption(InstallOption selectedInstallOption)
  {
    this.selectedInstallOption = selectedInstallOption;
  }

  public SystemClass getSelectedSystemClass()
  {
    return selectedSystemClass;
  }

  public void setSelectedSystemClass(SystemClass selectedSystemClass)
  {
    this.selectedSystemClass = selectedSystemClass;
  }

  /**
   * Null until set.
   */
  public RACDBTypeEnum getRACDBType()
  {
    return racdbType;
  }

  public void setRACDBType(RACDBTypeEnum racdbType)
  {
    this.racdbType = racdbType;
  }

  /**
   * The same array the setter got, not a copy.
   */
  public String[] getListOfSelectedNodes()
  {
    return listOfSelectedNodes;
  }

  public void setListOfSelectedNodes(String[] listOfSelectedNodes)
  {
    this.listOfSelectedNodes = listOfSelectedNodes;
  }

  public String[] getListOfSuperAdminPasswords()
  {
    return listOfSuperAdminPasswords;
  }

  public void setListOfSuperAdminPasswords(String[] listOfSuperAdminPasswords)
  {
    this.listOfSuperAdminPasswords = listOfSuperAdminPasswords;
  }

  /*
   * The schema passwords one by one: the slots of getListOfSuperAdminPasswords(), 0 SYS, 1 SYSTEM,
   * 2 DBSNMP, 3 PDBADMIN.
   */
  @PropertyDef(value = "oracle_install_db_sys_password", secure = true)
  public String getSysPassword()
  {
    // Slot 0; null while the array is null or too short.
    return getSuperAdminPassword(0);
  }

  public void setSysPassword(String password)
  {
    // A write may replace the array with a four-slot copy (see setSuperAdminPassword).
    setSuperAdminPassword(0, password);
  }

  @PropertyDef(value = "oracle_install_db_system_password", secure = true)
  public String getSystemPassword()
  {
    return getSuperAdminPassword(1);
  }

  public void setSystemPassword(String password)
  {
    setSuperAdminPassword(1, password);
  }

  @PropertyDef(value = "oracle_install_db_dbsnmp_password", secure = true)
  public String getDbsnmpPassword()
  {
    return getSuperAdminPassword(2);
  }

  public void setDbsnmpPassword(String password)
  {
    setSuperAdminPassword(2, password);
  }

  @PropertyDef(value = "oracle_install_db_pdbadmin_password", secure = true)
  public String getPdbadminPassword()
  {
    return getSuperAdminPassword(3);
  }

  public void setPdbadminPassword(String password)
  {
    setSuperAdminPassword(3, password);
  }

  private String getSuperAdminPassword(int slot)
  {
    // For example, with {"a", "b"}, slot 1 gives "b" and slot 3 gives null; a null array gives
    // null for every slot.
    return (listOfSuperAdminPasswords == null || listOfSuperAdminPasswords.length <= slot) ? null : listOfSuperAdminPasswords[slot];
  }

  private void setSuperAdminPassword(int slot, String password)
  {
    // Grows only when the slot lies past the end; an array already long enough is written in
    // place.
    if (listOfSuperAdminPasswords == null || listOfSuperAdminPasswords.length <= slot)
    {
      // New slots start as "", so after a write the other unset passwords read "" rather than
      // null.
      String[] grown = new String[] { "", "", "", "" };
      if (listOfSuperAdminPasswords != null)
        System.arraycopy(listOfSuperAdminPasswords, 0, grown, 0, listOfSuperAdminPasswords.length);
      // For example, {"a", "b"} with slot 3 and "x" becomes {"a", "b", "", "x"}; null with slot 0
      // and "s" becomes {"s", "", "", ""}.
      listOfSuperAdminPasswords = grown;
    }
    // A grown array is new, so an array fetched earlier through getListOfSuperAdminPasswords no
    // longer sees changes; an array written in place still does.
    listOfSuperAdminPasswords[slot] = password;
  }

  /**
   * Location and password are set independently of useWalletForPasswords.
   */
  public String getWalletLocation()
  {
    return walletLocation;
  }

  public void setWalletLocation(String walletLocation)
  {
    this.walletLocation = walletLocation;
  }

  public String getWalletPassword()
  {
    return walletPassword;
  }

  public void setWalletPassword(String walletPassword)
  {
    this.walletPassword = walletPassword;
  }

  /**
   * The boolean flags here start false until set.
   */
  public boolean isAdvancedInstall()
  {
    return advancedInstall;
  }

  public void setAdvancedInstall(boolean advancedInstall)
  {
    this.advancedInstall = advancedInstall;
  }

  public boolean isContainerDBEnabled()
  {
    return containerDBEnabled;
  }

  public void setContainerDBEnabled(boolean containerDBEnabled)
  {
    this.containerDBEnabled = containerDBEnabled;
  }

  public boolean isEnableAutoBackup()
  {
    return enableAutoBackup;
  }

  public void setEnableAutoBackup(boolean enableAutoBackup)
  {
    this.enableAutoBackup = enableAutoBackup;
  }

  public boolean isLaunchNETCA()
  {
    return launchNETCA;
  }

  public void setLaunchNETCA(boolean launchNETCA)
  {
    this.launchNETCA = launchNETCA;
  }

  public void setLaunchDBCA(boolean launchDBCA)
  {
    this.launchDBCA = launchDBCA;
  }

  public void setLaunchMTS(boolean launchMTS)
  {
    this.launchMTS = launchMTS;
  }

  public void setLaunchODMA(boolean launchODMA)
  {
    this.launchODMA = launchODMA;
  }

  public void setNoMigrationCase(boolean noMigrationCase)
  {
    this.noMigrationCase = noMigrationCase;
  }

  public void setSkipHARegistration(boolean skipHARegistration)
  {
    this.skipHARegistration = skipHARegistration;
  }

  public boolean isRACOneInstall()
  {
    return racOneInstall;
  }

  public void setRACOneInstall(boolean racOneInstall)
  {
    this.racOneInstall = racOneInstall;
  }

  /**
   * RAC and RAC One are separate flags; neither setter changes the other.
   */
  public boolean isRACinstall()
  {
    return raCinstall;
  }

  public void setRACinstall(boolean raCinstall)
  {
    this.raCinstall = raCinstall;
  }

  /**
   * Set apart from recoveryAreaDestination; the bean derives neither from the other.
   */
  public boolean isUseFileSystemForRecoverySelected()
  {
    return useFileSystemForRecoverySelected;
  }

  public void setUseFileSystemForRecoverySelected(boolean useFileSystemForRecoverySelected)
  {
    this.useFileSystemForRecoverySelected = useFileSystemForRecoverySelected;
  }

  /**
   * Set independently of genericPassword and the per-schema slots; the getters don't consult it.
   */
  public boolean isUseSamePasswordCase()
  {
    return useSamePasswordCase;
  }

  public void setUseSamePasswordCase(boolean useSamePasswordCase)
  {
    this.useSamePasswordCase = useSamePasswordCase;
  }

  public boolean isUseWalletForPasswords()
  {
    return useWalletForPasswords;
  }

  public void setUseWalletForPasswords(boolean useWalletForPasswords)
  {
    this.useWalletForPasswords = useWalletForPasswords;
  }
}
