/*
 * Holds the ASM choices made during installation as a plain bean: OS group names, two passwords,
 * flags for optional disk groups, NAS locations, a storage type, and two DiskGroupSettings
 * objects. Each getter/setter pair reads or writes one field and runs no checks, so any value,
 * including null, is stored exactly as given. PropertyDef on a getter ties that property to a key
 * string and sets persist and secure flags for it. Getters without PropertyDef, such as
 * isCentrallyManaged, have no key. JsonIgnore keeps both password fields out of Jackson JSON
 * binding.
 */
package oracle.install.asm.bean;

import com.fasterxml.jackson.annotation.JsonIgnore;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;

@BeanDef(value="ASMSettings")
public class ASMSettings {
    /**
     * asmStorageType starts null, so a reader of getASMStorageType must allow for neither value
     * having been chosen yet.
     */
    public enum ASMStorageType { ASM, ASM_ON_NAS }
    
    /**
     * Created eagerly, like gimrDGSettings, so both getters return a usable object before any
     * setter runs; they return null only if null is passed to the setter.
     */
    private DiskGroupSettings diskGroupSettings = new DiskGroupSettings();
    private boolean centrallyManaged;
    private boolean bMigrateASM = false;
    private String sysasmOSGroup;
    private DiskGroupSettings gimrDGSettings = new DiskGroupSettings();
    private String unixGroupNameDBA;
    /**
     * Backs the OSOPER getter despite its name, and starts as an empty string rather than null.
     */
    private String unixGroupName = "";
    private boolean launchASMCA;
    private boolean useExistingDG;
    private String sASMClientDataFileLoc;
    private boolean bSinglePasswordSelected=false;
    private boolean bConfigureBackupASMDG;
    private boolean bConfigureGIMRDataDG;
    private boolean useIOService;
    private boolean bConfigureAFD = false;
    /**
     * JsonIgnore on a field or its getter makes Jackson drop the whole property, so the value is
     * neither written to JSON nor set from it.
     */
    @JsonIgnore
    private String asmMonitorPassword; 
    @JsonIgnore
    private String sysasmPassword;
    private ASMStorageType asmStorageType;
    /**
     * Backs getOCRDGLocation, whose key has the asmOnNAS prefix even though the getter and setter
     * names leave out OnNAS.
     */
    private String ocrDGLocationOnNAS;
    private String gimrDGLocationOnNAS;
    private boolean bConfigureGIMRDGOnNAS=false;



    
    public ASMSettings() {}

    public boolean isCentrallyManaged() {
        return centrallyManaged;
    }

    public void setCentrallyManaged(boolean centrallyManaged) {
        this.centrallyManaged = centrallyManaged;
    }
    
    @PropertyDef(value = "oracle_install_asm_DiskGroup")
    public DiskGroupSettings getDiskGroupSettings() {
        return diskGroupSettings;
    }

    public void setDiskGroupSettings(DiskGroupSettings diskGroup) {
        this.diskGroupSettings = diskGroup;
    }
    
    /**
     * This is a second, independent DiskGroupSettings. Like the main disk group, it is empty until
     * its page or the response file fills it.
     */
    @PropertyDef("oracle_install_asm_gimrDiskGroup")
    public DiskGroupSettings getGIMRDiskGroupSettings() {
        return gimrDGSettings;
    }

    public void setGIMRDiskGroupSettings(DiskGroupSettings diskGroup) {
        this.gimrDGSettings = diskGroup;
    }

    /**
     * Only the two password getters set secure = true; persist = false appears on them and on
     * isLaunchASMCA, which is not marked secure.
     */
    @PropertyDef(value="oracle_install_asm_SYSASMPassword", persist = false, secure = true)
    @JsonIgnore
    public String getSysasmPassword() {
        return sysasmPassword;
    }

    public void setSysasmPassword(String sysPassword) {
        this.sysasmPassword = sysPassword;
    }

    @PropertyDef(value="oracle_install_OSASM")
    public String getSysasmOSGroup() {
        return sysasmOSGroup;
    }

    public void setSysasmOSGroup(String asmAdminGroup) {
        this.sysasmOSGroup = asmAdminGroup;
    }
    
    /**
     * @return the OSDBA group name.
     */
   @PropertyDef(value="oracle_install_OSDBA", persist = true)
    public String getDbaGroupNameUsed() {
        // unixGroupNameDBA has no initial value, so this returns null until the setter runs,
        // unlike the OSOPER getter, which returns an empty string.
        return unixGroupNameDBA;
    }

    public void setDbaGroupNameUsed(String strVal) {
        unixGroupNameDBA = strVal;
    }
    
    /**
     * @return the OSOPER group name.
     */    
    @PropertyDef(value="oracle_install_OSOPER", persist = true)
    public String getOperGroupNameUsed() {
        return unixGroupName;
    }
    
    public void setOperGroupNameUsed(String strVal) {
         unixGroupName = strVal;
    }
    
    @PropertyDef(value="oracle_install_asm_MonitorPassword", persist = false, secure = true)
    @JsonIgnore
    public String getAsmMonitorPassword() {
        return asmMonitorPassword;
    }

    public void setAsmMonitorPassword(String asmMonitorPassword) {
        this.asmMonitorPassword = asmMonitorPassword;
    }

    
    /**
     * Boolean read through a get-prefixed getter, as are getUseExistingDG and getUseIOService;
     * JavaBeans and Jackson accept get as well as is for boolean properties.
     */
    @PropertyDef("oracle_install_asm_MigrateASM")
    public boolean getMigrateASM() { 
        return bMigrateASM; 
    }

    public void setMigrateASM(boolean migrateASM) { 
        bMigrateASM = migrateASM; 
    }


    
    /**
     * @return true if ASMCA should be launched during installation.
     */   
    @PropertyDef(value="oracle_install_crs_LaunchASMCA", persist = false)
    public boolean isLaunchASMCA() {
        return launchASMCA;
    }

    public void setLaunchASMCA(boolean val) {
        this.launchASMCA = val;
    }

    
    /**
     * @return true if this installation is using existing ASM Diskgroup.
     */
    @PropertyDef("oracle_install_asm_UseExistingDG") 
    public boolean getUseExistingDG() { 
        return useExistingDG; 
    }

    public void setUseExistingDG(boolean val) { 
        this.useExistingDG = val;
    }   
    
    @PropertyDef(value="oracle_install_asm_ClientDataFile", persist = true)
    public String getASMClientDataFileLoc() {
        return sASMClientDataFileLoc;
    }

    public void setASMClientDataFileLoc(String fileLoc) {
        sASMClientDataFileLoc = fileLoc;
    }
    
    /**
     * Neither this flag nor centrallyManaged has a PropertyDef, so neither has a key or a persist
     * setting.
     */
    public boolean isSinglePasswordSelected() {
        return bSinglePasswordSelected;
    }

    public void setSinglePasswordSelected(boolean bSinglePasswordSelected) {
        this.bSinglePasswordSelected = bSinglePasswordSelected;
    }
    
    /**
     * Separate from isConfigureGIMRDataDGOnNAS, which has its own field and key; setting one
     * leaves the other unchanged.
     */
    @PropertyDef(value="oracle_install_asm_ConfigureGIMRDataDG", persist = true)
    public boolean isConfigureGIMRDataDG() {
        return bConfigureGIMRDataDG;
    }
     
    public void setConfigureGIMRDataDG(boolean bConfigureGIMRDataDG) {
        this.bConfigureGIMRDataDG = bConfigureGIMRDataDG;
    }
    
    @PropertyDef("oracle_install_asm_ConfigureBackupDG")
    public boolean isConfigureBackupASMDG() {
        return this.bConfigureBackupASMDG;
    }
  
    public void setConfigureBackupASMDG(boolean bConfigureBackupASMDG) {
        this.bConfigureBackupASMDG = bConfigureBackupASMDG;
    }
    
    @PropertyDef("oracle_install_asm_UseIOService")
    public boolean getUseIOService() {
        return this.useIOService;
    }
    
    public void setUseIOService(boolean useIOService) {
        this.useIOService = useIOService;
    } 
    
    @PropertyDef(value="oracle_install_asm_ConfigureAFD" ,  persist = true)
    public boolean isConfigureAFD() {
        return this.bConfigureAFD;
    }

    public void setConfigureAFD(boolean bConfigureAFD) {
        this.bConfigureAFD = bConfigureAFD;
    }
    
    @PropertyDef(value="oracle_install_asmOnNAS_OCRDiskGroupLocation" , persist = true)
    public String getOCRDGLocation() {
        return ocrDGLocationOnNAS;
    }
    
    public void setOCRDGLocation(String ocrDGLocation) {
        this.ocrDGLocationOnNAS = ocrDGLocation;
    }
    
    @PropertyDef(value="oracle_install_asmOnNAS_ConfigureGIMRDataDG", persist =true)
    public boolean isConfigureGIMRDataDGOnNAS() {
        return this.bConfigureGIMRDGOnNAS;
    }
    
    public void setConfigureGIMRDataDGOnNAS(boolean bConfigureGIMRDataDG) {
        this.bConfigureGIMRDGOnNAS = bConfigureGIMRDataDG;
    }
    
    @PropertyDef(value="oracle_install_asmOnNAS_GIMRDiskGroupLocation" , persist = true)
    public String getGIMRDGLocation() {
        return gimrDGLocationOnNAS;
    }
    
    public void setGIMRDGLocation(String gimrDGLocation) {
        this.gimrDGLocationOnNAS = gimrDGLocation;
    }
    
    @PropertyDef(value="oracle_install_asm_StorageType" , persist = true)
    public ASMStorageType getASMStorageType() {
        return asmStorageType;
    }

    public void setASMStorageType(ASMStorageType asmStorageType) {
        this.asmStorageType = asmStorageType;
    }
    
    /**
     * Key string in the same oracle_install_asm_ form as the PropertyDef values, though no field
     * or getter in this bean is tagged with it.
     */
    public static final String VAR_GIMR_DATA_DG_NAME = "oracle_install_asm_GIMRDataDGName";
 
}
