/*
 * Describes one server pool by name, cardinality, ServerPoolType and ServerPoolCategoryType, using
 * plain accessors with no validation.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.assistants.common.bean.enums.ServerPoolCategoryType;
import oracle.assistants.common.bean.enums.ServerPoolType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("ServerPoolSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class ServerPoolSettings extends Bean {
    private String name;
    /**
     * A primitive int, so an unset pool reports cardinality 0. setCardinality accepts any int,
     * including negatives, without a check.
     */
    private int cardinality;
    /**
     * Both enum fields start null, so a pool whose type or category was never set returns null
     * from getType or getCategory.
     */
    private ServerPoolType type;
    private ServerPoolCategoryType category;
    
    @PropertyDef("oracle_assistants_common_serverPool_name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    @PropertyDef("oracle_assistants_common_serverPool_cardinality")
    public int getCardinality() {
        return cardinality;
    }

    public void setCardinality(int cardinality) {
        this.cardinality = cardinality;
    }

    @PropertyDef("oracle_assistants_common_serverPoolType")
    public ServerPoolType getType() {
        return type;
    }

    public void setType(ServerPoolType type) {
        this.type = type;
    }

    @PropertyDef("oracle_assistants_common_serverPoolCategoryType")
    public ServerPoolCategoryType getCategory() {
        return category;
    }

    public void setCategory(ServerPoolCategoryType category) {
        this.category = category;
    }
}
