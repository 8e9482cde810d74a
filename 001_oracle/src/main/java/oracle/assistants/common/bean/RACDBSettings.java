/*
 * Carries settings for a RAC database: a list of node names, arrays of instance names and instance
 * numbers, and racOneNodeServiceName. All of them are stored and returned as the same references
 * the caller passes in or receives.
 */
package oracle.assistants.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("RACDBSettings")
@JsonIgnoreProperties("propertyChangeSupport")
public class RACDBSettings extends Bean {
    private List<String> racNodesList;
    /**
     * The two arrays and racNodesList are separate fields. Nothing here ties their lengths to each
     * other or checks that they match.
     */
    private String[] instanceNames;
    private int[] instanceNumbers;
    private String racOneNodeServiceName;

    @PropertyDef("oracle_assistants_common_racNodesList")
    public List<String> getRacNodesList() {
        return racNodesList;
    }
    
    public void setRacNodesList(List<String> racNodesList) {
        this.racNodesList = racNodesList;
    }

    @PropertyDef("oracle_assistants_common_racOneNodeServiceName")
    public String getRacOneNodeServiceName() {
        return racOneNodeServiceName;
    }
    
    public void setRacOneNodeServiceName(String racOneNodeServiceName) {
        this.racOneNodeServiceName = racOneNodeServiceName;
    }


    /**
     * Returns the array itself, so writes by the caller to its elements change this bean. Unlike
     * the list and service-name getters, this one and getInstanceNumbers have no PropertyDef.
     */
    public String[] getInstanceNames() {
        return instanceNames;
    }
    
    public void setInstanceNames(String[] instanceNames) {
        this.instanceNames = instanceNames;
    }


    public int[] getInstanceNumbers() {
        return instanceNumbers;
    }

    public void setInstanceNumbers(int[] instanceNumbers) {
        this.instanceNumbers = instanceNumbers;
    }
}
