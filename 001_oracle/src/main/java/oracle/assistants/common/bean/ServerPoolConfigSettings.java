/*
 * Groups server-pool choices: one list of existing pools, one list of new pools, a forced-creation
 * flag and a ServerPoolOption value. Each is a plain property with no default and no check between
 * them.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import oracle.assistants.common.bean.enums.ServerPoolOption;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("ServerPoolConfigSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class ServerPoolConfigSettings extends Bean {
    /**
     * Both lists stay null until set and are returned as the stored references, so callers must
     * allow for null and know that their edits reach this bean.
     */
    private List<ServerPoolSettings> existingSPSettings;
    private List<ServerPoolSettings> newSPSettings;
    /**
     * Defaults to false, so pools are not forcibly created unless setForciblyCreateSP(true) is
     * called.
     */
    private boolean forciblyCreateSP;
    private ServerPoolOption spOption;
    
    @PropertyDef("oracle_assistants_common_existingSPSettings")
    public List<ServerPoolSettings> getExistingSPSettings() {
        return existingSPSettings;
    }

    public void setExistingSPSettings(List<ServerPoolSettings> existingSPSettings) {
        this.existingSPSettings = existingSPSettings;
    }


    @PropertyDef("oracle_assistants_common_newSPSettings")
    public List<ServerPoolSettings> getNewSPSettings() {
        return newSPSettings;
    }
    
    public void setNewSPSettings(List<ServerPoolSettings> newSPSettings) {
        this.newSPSettings = newSPSettings;
    }

    @PropertyDef("oracle_assistants_common_forciblyCreateSP")
    public boolean isForciblyCreateSP() {
        return forciblyCreateSP;
    }
    
    public void setForciblyCreateSP(boolean forciblyCreateSP) {
        this.forciblyCreateSP = forciblyCreateSP;
    }
    
    
    @PropertyDef("oracle_assistants_common_spOption")
    public ServerPoolOption getSpOption() {
        return spOption;
    }

    public void setSpOption(ServerPoolOption spOption) {
        this.spOption = spOption;
    }
}
