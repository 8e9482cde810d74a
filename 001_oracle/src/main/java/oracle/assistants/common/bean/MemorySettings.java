/*
 * Holds memory settings as a bean whose getters carry property-definition keys. The percentage and
 * management type are returned as set, while the total allocated memory is kept in the unit it was
 * given and converted to megabytes only when read.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.base.bean.InitParamCollection;
import oracle.assistants.common.base.bean.Size;
import oracle.assistants.common.bean.enums.MemoryMgmtType;
import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("MemorySettings")
@JsonIgnoreProperties({"propertyChangeSupport"})
public class MemorySettings extends Bean {

    private InitParamCollection initParamCollection;
    private int memoryPercentage;
    private MemoryMgmtType memoryMgmtType;
    private Size totalMemory;


    public MemorySettings() {
    }

    // Keeps the given collection; the no-argument constructor leaves it null.
    public MemorySettings(InitParamCollection initParamCollection) {
        this.initParamCollection = initParamCollection;
    }

    @PropertyDef("oracle_assistants_common_memoryPercentage")
    public int getMemoryPercentage() {
        return memoryPercentage;
    }

    public void setMemoryPercentage(int memoryPercentage) {
        this.memoryPercentage = memoryPercentage;
    }

    @PropertyDef("oracle_assistants_common_memoryMgmtType")
    public MemoryMgmtType getMemoryMgmtType() {
        return memoryMgmtType;
    }

    public void setMemoryMgmtType(MemoryMgmtType memoryMgmtType) {
        this.memoryMgmtType = memoryMgmtType;
    }

    @PropertyDef("oracle_assistants_common_totalAllocatedMemory")
    public Size getTotalAllocatedMemory() {
        Size updatedTotalAllocation = null;

        // Returns null until a total is set; otherwise builds a new Size from the stored value's
        // megabyte count, so a size whose getValueInMB is 2048 comes back as a fresh 2048 MB
        // object, not the stored instance.
        if (totalMemory != null) {
            long totalAllocation = totalMemory.getValueInMB();
            updatedTotalAllocation = new Size(totalAllocation, SizeUnitType.MB);
        }

        return updatedTotalAllocation;
    }

    // Stores the reference unchanged; unit conversion happens only in the getter.
    public void setTotalAllocatedMemory(Size totalAllocatedMemory) {
        this.totalMemory = totalAllocatedMemory;
    }
}
