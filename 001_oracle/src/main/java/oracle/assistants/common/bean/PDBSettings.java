/*
 * Holds the settings of one pluggable database: its identity values, status and open mode, storage
 * and datafile details, TDE keys and wallet mode, option and component settings, per-instance maps
 * and service names. Each field has a plain getter and setter, and configuredUsers is the one
 * exception, since its setter carries the getter's name. The only real logic is in clone. The
 * constructor creates an empty component list and a new InitParamCollection, so those two start
 * non-null. tdeWalletMode starts at UNITED, and every other object field starts null until it is
 * set. clone copies scalar values, shares several collections with the source, and deep-copies the
 * components, option settings and datafiles element by element.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.bean.enums.DBOptionType;
import oracle.assistants.common.bean.enums.PDBOpenMode;
import oracle.assistants.common.bean.enums.StorageType;
import oracle.assistants.common.bean.enums.TDEWalletMode;
import oracle.assistants.common.bean.storage.StorageDataFile;
import oracle.assistants.common.bean.storage.TablespaceSettings;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Jackson skips any property named propertyChangeSupport when it writes this bean to JSON or reads
 * it back.
 */
@BeanDef("PDBSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class PDBSettings extends Bean {
    /**
     * Both ids are primitives, so an unset bean reports 0 for containerDBId and 0L for dbId rather
     * than null.
     */
    private int containerDBId;
    private String pdbName;
    private String sourcePDBName;
    private long dbId;
    private String guid;
    private String tdeKeys;
    /**
     * userTablespace, datafiles, configuredUsers and the three maps have no default and stay null
     * until set, so readers must allow for null.
     */
    private List<TablespaceSettings> userTablespace;
    private List<StorageDataFile> datafiles;
    private String version;
    private String status;
    private String openMode;
    private boolean restricted;
    private boolean registeredWithDirService;
    private List<String> configuredUsers;
    private boolean diffBlockSize;
    private boolean emExpressConfigured;
    private String walletFolder;
    private StorageType pdbStorageType;
    private String datafileLocation;
    /**
     * The constructor fills this field, so a fresh bean never returns null here, but
     * setInitParamCollection(null) can still clear it.
     */
    private InitParamCollection initParamCollection;
    /**
     * Keyed by the DBOptionType enum, so the map holds at most one DBOptionSettings per option
     * type.
     */
    private Map<DBOptionType, DBOptionSettings> pdbOptionMap;
    private Map<String,String> nodeInstanceMap;
    /**
     * Gives a PDBOpenMode per String key, while openMode holds a single untyped String.
     */
    private Map<String, PDBOpenMode> instanceToPDBOpenModeMap;
    private List<DBComponentDetails> dbComponentDetails;
    private String pdbTimezone;
    //by default TDE wallet mode is UNITED
    private TDEWalletMode tdeWalletMode = TDEWalletMode.UNITED;
    private String pdbServiceName;
    private String pdbReadOnlyServiceName;

    public PDBSettings() {
        // Because of these two lines, a fresh bean returns an empty component list and a usable
        // parameter collection. clone depends on the empty list when the source has no components.
        this.dbComponentDetails = new ArrayList<>();
        this.initParamCollection = new InitParamCollection();
    }

    @PropertyDef("oracle_assistants_common_pdbConId")
    public int getContainerDBId() {
        return containerDBId;
    }
    
    public void setContainerDBId(int containerDBId) {
        this.containerDBId = containerDBId;
    }

    @PropertyDef("oracle_assistants_common_pdbDBId")
    public long getDbId() {
        return dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    @PropertyDef("oracle_assistants_common_pdbGuid")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
    
    @PropertyDef("oracle_assistants_common_pdbName")
    public String getPdbName() {
        return pdbName;
    }
    
    public void setPdbName(String pdbName) {
        this.pdbName = pdbName;
    }

    @PropertyDef("oracle_assistants_common_sourcePDBName")
    public String getSourcePDBName() {
        return sourcePDBName;
    }

    public void setSourcePDBName(String sourcePDBName) {
        this.sourcePDBName = sourcePDBName;
    }
    
    public List<TablespaceSettings> getUserTablespace() {
        return userTablespace;
    }
    
    public void setUserTablespace(List<TablespaceSettings> userTablespace) {
        this.userTablespace = userTablespace;
    }
    
    @PropertyDef("oracle_assistants_common_dataFiles")
    public List<StorageDataFile> getDataFiles() {
        return datafiles;
    }
    
    public void setDataFiles(List<StorageDataFile> storageDataFiles) {
        this.datafiles = storageDataFiles;
    }
    
    @PropertyDef("oracle_assistants_common_pdbVersion")
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
    @PropertyDef("oracle_assistants_common_pdbOpenMode")
    public String getOpenMode() {
        return openMode;
    }

    public void setOpenMode(String openMode) {
        this.openMode = openMode;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    public boolean isRegisteredWithDirService() {
        return registeredWithDirService;
    }

    public void setRegisteredWithDirService(boolean registeredWithDirService) {
        this.registeredWithDirService = registeredWithDirService;
    }

    public List<String> getConfiguredUsers() {
        return configuredUsers;
    }

    /**
     * Despite the get prefix, this is the setter for configuredUsers. It stores the given list
     * reference, replaces any earlier one and returns nothing, and clone uses it to carry the list
     * over.
     */
    public void getConfiguredUsers(List<String> existingUsers) {
        this.configuredUsers = existingUsers;
    }

    public boolean isDiffBlockSize() {
        return diffBlockSize;
    }

    public void setDiffBlockSize(boolean diffBlockSize) {
        this.diffBlockSize = diffBlockSize;
    }

    public boolean isEMExpressConfigured() {
        return emExpressConfigured;
    }

    public void setEMExpressConfigured(boolean emExpressConfigured) {
        this.emExpressConfigured = emExpressConfigured;
    }

    public String getWalletFolder() {
        return walletFolder;
    }

    public void setWalletFolder(String walletFolder) {
        this.walletFolder = walletFolder;
    }

    @PropertyDef("oracle_assistants_common_pdbStorageType")
    public StorageType getPdbStorageType() {
        return pdbStorageType;
    }

    public void setPdbStorageType(StorageType pdbStorageType) {
        this.pdbStorageType = pdbStorageType;
    }

    @PropertyDef("oracle_assistants_common_pdbDatafileLocation")
    public String getDatafileLocation() {
        return datafileLocation;
    }

    public void setDatafileLocation(String pdbLocation) {
        this.datafileLocation = pdbLocation;
    }
    
    @PropertyDef("oracle_assistants_common_pdbOptionMap")
    public Map<DBOptionType, DBOptionSettings> getPdbOptionMap() {
        return pdbOptionMap;
    }

    public void setPdbOptionMap(Map<DBOptionType, DBOptionSettings> pdbOptionMap) {
        this.pdbOptionMap = pdbOptionMap;
    }
    @PropertyDef("PDB_DBComponentDetails")
    public List<DBComponentDetails> getDBComponentDetails() {
        return this.dbComponentDetails;
    }

    public void setDBComponentDetails(List<DBComponentDetails> newDBComponentDetails) {
        this.dbComponentDetails = newDBComponentDetails;
    }

    @PropertyDef("oracle_assistants_common_pdbTdekeys")
    public String getTdeKeys(){
        return tdeKeys;
    }

    public void setTdeKeys(String tdeKeys) {
        this.tdeKeys = tdeKeys;
    }

    @PropertyDef("oracle_assistants_common_pdbInitParamCollection")
    public InitParamCollection getInitParamCollection() {
        return initParamCollection;
    }

    public void setInitParamCollection(InitParamCollection initParamCollection) {
        this.initParamCollection = initParamCollection;
    }

    @PropertyDef("oracle_assistants_common_tdeWalletMode")
    public TDEWalletMode getTdeWalletMode() {
        return tdeWalletMode;
    }

    public void setTdeWalletMode(TDEWalletMode tdeWalletModeForPDB) {
        this.tdeWalletMode = tdeWalletModeForPDB;
    }

    @PropertyDef("oracle_assistants_common_pdbNodeInstanceMap")
    public Map<String,String> getNodeInstanceMap(){
        return this.nodeInstanceMap;
    }

    public void setNodeInstanceMap(Map<String,String> nodeInstanceMap) {
        this.nodeInstanceMap=nodeInstanceMap;
    }

    public Map<String, PDBOpenMode> getInstanceToPDBOpenModeMap() {
        return instanceToPDBOpenModeMap;
    }

    public void setInstanceToPDBOpenModeMap(Map<String, PDBOpenMode> instanceToPDBOpenModeMap) {
        this.instanceToPDBOpenModeMap = instanceToPDBOpenModeMap;
    }


    @PropertyDef("oracle_assistants_common_pdbTimezone")
    public String getPdbTimezone() { return pdbTimezone; }

    public void setPdbTimezone(String pdbTimezone) {
        this.pdbTimezone = pdbTimezone;
    }

    @PropertyDef("oracle_assistants_common_pdbServiceName")
    public String getPdbServiceName() {
        return pdbServiceName;
    }

    public void setPdbServiceName(String pdbServiceName) {
        this.pdbServiceName = pdbServiceName;
    }

    @PropertyDef("oracle_assistants_common_pdbReadOnlyServiceName")
    public String getPdbReadOnlyServiceName() {
        return pdbReadOnlyServiceName;
    }

    public void setPdbReadOnlyServiceName(String pdbROServiceName) {
        this.pdbReadOnlyServiceName = pdbROServiceName;
    }

    /**
     * The copy is built through the constructor rather than super.clone(), so only the fields set
     * below carry over.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy starts with the constructor's empty component list and its own
        // InitParamCollection. The collection is replaced further down by the source's collection,
        // but the empty list survives when the source has no components.
        PDBSettings pdbSettings = new PDBSettings();
        // Primitives and String values are assigned straight across. Changing one of these on
        // either object later never affects the other, because the setters replace the reference.
        pdbSettings.setContainerDBId(getContainerDBId());
        pdbSettings.setDatafileLocation(getDatafileLocation());
        pdbSettings.setDbId(getDbId());
        pdbSettings.setGuid(getGuid());
        pdbSettings.setTdeKeys(getTdeKeys());
        pdbSettings.setDiffBlockSize(isDiffBlockSize());
        pdbSettings.setEMExpressConfigured(isEMExpressConfigured());
        pdbSettings.setOpenMode(getOpenMode());
        pdbSettings.setPdbName(getPdbName());
        pdbSettings.setPdbServiceName(getPdbServiceName());
        pdbSettings.setPdbReadOnlyServiceName(getPdbReadOnlyServiceName());
        pdbSettings.setWalletFolder(getWalletFolder());
        pdbSettings.setVersion(getVersion());
        // userTablespace, nodeInstanceMap, configuredUsers, initParamCollection and
        // instanceToPDBOpenModeMap are shared with the original, not copied, so an edit through
        // either object shows in both.
        pdbSettings.setUserTablespace(getUserTablespace());
        pdbSettings.setStatus(getStatus());
        pdbSettings.setSourcePDBName(getSourcePDBName());
        pdbSettings.setRestricted(isRestricted());
        pdbSettings.setRegisteredWithDirService(isRegisteredWithDirService());
        pdbSettings.setPdbStorageType(getPdbStorageType());
        pdbSettings.setNodeInstanceMap(getNodeInstanceMap());
        // This passes the source's configuredUsers list into the copy through the setter that is
        // named like a getter.
        pdbSettings.getConfiguredUsers(getConfiguredUsers());
        pdbSettings.setInitParamCollection(getInitParamCollection());
        pdbSettings.setInstanceToPDBOpenModeMap(getInstanceToPDBOpenModeMap());
        pdbSettings.setPdbTimezone(getPdbTimezone());
        pdbSettings.setTdeWalletMode(getTdeWalletMode());

        // Components are cloned into a new list only when the source list is non-null and
        // non-empty. With three components the copy gets three fresh clones. With a null or empty
        // source, the copy keeps the constructor's empty ArrayList, so a source returning null
        // gives a copy returning an empty list.
        List<DBComponentDetails> dbCompsDets = getDBComponentDetails();
        List<DBComponentDetails> dbCompsDetsClone = new ArrayList<DBComponentDetails>();
        if((dbCompsDets != null) && (dbCompsDets.size() > 0)) {
            for(DBComponentDetails comp: dbCompsDets) {
                // A null element in the source list would make comp.clone() throw
                // NullPointerException, which ends the copy part-way through.
                dbCompsDetsClone.add(comp.clone());
            }
            pdbSettings.setDBComponentDetails(dbCompsDetsClone);
        }
        
        // The option map has no constructor default, so a null or empty source map leaves the
        // copy's pdbOptionMap null. An empty map therefore clones to null, not to an empty map.
        Map<DBOptionType, DBOptionSettings> pdbOptionMap = getPdbOptionMap();
        Map<DBOptionType, DBOptionSettings> pdbOptionMapClone = new HashMap<DBOptionType, DBOptionSettings>();
        if((pdbOptionMap !=null) && !pdbOptionMap.isEmpty()) {
            Set<DBOptionType> dbOptionsSet = pdbOptionMap.keySet();
            if((dbOptionsSet != null) && (!dbOptionsSet.isEmpty())) {
                for(DBOptionType dbOptionType : dbOptionsSet) {
                    DBOptionSettings optionSettings = pdbOptionMap.get(dbOptionType);
                    // Each value is cloned under the same enum key, so the copy's option settings
                    // can change without touching the source. A key mapped to null would throw
                    // NullPointerException here.
                    pdbOptionMapClone.put(dbOptionType, (DBOptionSettings)optionSettings.clone());
                }
                pdbSettings.setPdbOptionMap(pdbOptionMapClone);
            }
        }
        // Datafiles are checked only for null. An empty source list gives the copy a new empty
        // list, a null source leaves the copy's datafiles null, and each non-null element is
        // cloned.
        if(getDataFiles() != null){
            List<StorageDataFile> storageDatafileList = new ArrayList<StorageDataFile>();
            for(StorageDataFile storageDatafile: getDataFiles()) {
                storageDatafileList.add(storageDatafile.clone());
            }
            pdbSettings.setDataFiles(storageDatafileList);
        }
        return pdbSettings;
    }
}
