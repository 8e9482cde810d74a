/*
 * Records whether an SP file is used and where it is located, as two plain properties that are not
 * checked against each other.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("SPFileSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class SPFileSettings extends Bean {
    /**
     * Defaults to false and spFileLocation to null, so a fresh bean reports no SP file and no
     * location.
     */
    private boolean useSPFile;
    private String spFileLocation;

    @PropertyDef("oracle_assistants_common_useSPFile")
    public boolean getUseSPFile() {
        return useSPFile;
    }

    public void setUseSPFile(boolean useSPFile) {
        this.useSPFile = useSPFile;
    }

    @PropertyDef("oracle_assistants_common_spFileLocation")
    public String getSpFileLocation() {
        return spFileLocation;
    }

    public void setSpFileLocation(String spFileLocation) {
        this.spFileLocation = spFileLocation;
    }

}
