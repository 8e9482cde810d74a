/*
 * Holds the settings for one PMEM file store: its name, size, mount, mount-point path and backing
 * file, plus extend and maximum sizes, through plain getters and setters with no validation or
 * checks between fields. The extend and maximum sizes start from AssistantConstants values in GB,
 * while the name, size and path fields start null.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.assistants.common.util.AssistantConstants;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("PMEMFSSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class PMEMFSSettings extends Bean {
    private String pmemFSName;
    /**
     * The store size has no default and stays null until setPmemFSSize is called, unlike the two
     * sizes below.
     */
    private Size pmemFSSize;
    /**
     * The initializer runs for each new bean, so every instance gets its own Size objects. Each is
     * built from the constant's longValue tagged with SizeUnitType.GB, so a fresh bean reports
     * both sizes in GB.
     */
    private Size pmemFSExtendSize = new Size(AssistantConstants.PMEM_EXTEND_SIZE_FOR_FILESTORE_IN_GB.longValue(),
            SizeUnitType.GB);
    private Size pmemFSMaxSize = new Size(AssistantConstants.PMEM_MAX_SIZE_FOR_FILESTORE_IN_GB.longValue(),
            SizeUnitType.GB);
    private String pmemFSMount;
    private String pmemMountPointPath;
    private String pmemBackingFile;

    @PropertyDef("oracle_assistants_common_pmemFSName")
    public String getPmemFSName() {
        return pmemFSName;
    }

    public void setPmemFSName(String pmemFSName) {
        this.pmemFSName = pmemFSName;
    }
    
    @PropertyDef("oracle_assistants_common_pmemFSSize")
    public Size getPmemFSSize() {
        return pmemFSSize;
    }
    
    public void setPmemFSSize(Size pmemFSSize) {
        this.pmemFSSize = pmemFSSize;
    }
    
    @PropertyDef("oracle_assistants_common_pmemFSExtendSize")
    public Size getPmemFSExtendSize() {
        // Returns the Size object the bean holds, so a setter call with another Size, or with
        // null, is the only way this field changes here.
        return pmemFSExtendSize;
    }
    
    public void setPmemFSExtendSize(Size pmemFSExtendSize) {
        this.pmemFSExtendSize = pmemFSExtendSize;
    }
    
    @PropertyDef("oracle_assistants_common_pmemFSMaxSize")
    public Size getPmemFSMaxSize() {
        return pmemFSMaxSize;
    }
    
    public void setPmemFSMaxSize(Size pmemFSMaxSize) {
        this.pmemFSMaxSize = pmemFSMaxSize;
    }
    
    @PropertyDef("oracle_assistants_common_pmemFSMount")
    public String getPmemFSMount() {
        return pmemFSMount;
    }
    
    public void setPmemFSMount(String pmemFSMount) {
        this.pmemFSMount = pmemFSMount;
    }

    @PropertyDef("oracle_assistants_common_pmemMountPointPath")
    public String getPmemMountPointPath() {
        return pmemMountPointPath;
    }

    public void setPmemMountPointPath(String pmemMountPointPath) {
        this.pmemMountPointPath = pmemMountPointPath;
    }

    @PropertyDef("oracle_assistants_common_pmemBackingFile")
    public String getPmemBackingFile() {
        return pmemBackingFile;
    }

    public void setPmemBackingFile(String pmemBackingFile) {
        this.pmemBackingFile = pmemBackingFile;
    }
}
