package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.bean.enums.InstanceMgmtType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * Names one instance operation by type, instance name and node. All three start null, and nothing
 * here checks that the instance belongs to the node.
 */
@BeanDef("InstanceMgmtSettings")
@JsonIgnoreProperties({"propertyChangeSupport"})
public class InstanceMgmtSettings extends Bean {
    // Null until set, so callers must handle a missing type.
    private InstanceMgmtType instanceMgmtType;
    private String instanceName;
    private String nodeName;

    // Leaves every field null until the setters run.
    public InstanceMgmtSettings() {
    }

    /**
     * Returns the Instance Management Type.
     * @return
     */
    @PropertyDef("oracle_assistants_common_instancemgmt_Type")
    public InstanceMgmtType getInstanceMgmtType() {
        return instanceMgmtType;
    }

    /**
     * Sets the Instance Management Type.
     * @param instanceMgmtType
     */
    public void setInstanceMgmtType(InstanceMgmtType instanceMgmtType) {
        this.instanceMgmtType = instanceMgmtType;
    }

    /**
     * Returns the Instance Name.
     * @return
     */
    @PropertyDef("oracle_assistants_common_instancemgmt_instanceName")
    public String getInstanceName() {
        return instanceName;
    }

    /**
     * Sets the Instance Name.
     * @param instanceName
     */
    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /**
     * Returns the Node Name.
     * @return
     */
    @PropertyDef("oracle_assistants_common_instancemgmt_nodeName")
    public String getNodeName() {
        return nodeName;
    }

    /**
     * Sets the Node Name.
     * @param nodeName
     */
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }
}
