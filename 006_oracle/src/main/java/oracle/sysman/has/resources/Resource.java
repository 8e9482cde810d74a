/*
 * Holds one resource's attributes as public string fields, read either through getters or by a
 * column index for tabular display. getCardinality reports NOT_APPLICABLE for resources whose base
 * type is LocalResource, and the comma-separated running-hosts string can be split into an array.
 */
package oracle.sysman.has.resources;

import java.util.StringTokenizer;

/**
 * This class represents an HAS resource. 
 */
public class Resource {
    
    public String name;
    public String owner;
    public String currentStatus;
    public String targetStatus;
    public String type;
    public String baseType;
    public String cardinality;
    /**
     * Comma-separated host names, split apart by getRunningHostsArray.
     */
    public String runningHosts;
    public String placementPolicy;
    
    public String getPlacementPolicy() {
        return placementPolicy;
    }

    public void setPlacementPolicy(String newPlacementPolicy) {
        placementPolicy = newPlacementPolicy;
    }

    public void setBaseType(String newBaseType) {
        baseType = newBaseType;
    }
    
    public void setName(String newName) {
        name = newName;
    }


    public String getName() {
        return name;
    }


    public void setOwner(String newOwner) {
        owner = newOwner;
    }


    public String getOwner() {
        return owner;
    }


    
    public void setCurrentStatus(String newCurrentStatus) {
        currentStatus = newCurrentStatus;
    }


    public String getCurrentStatus() {
        return currentStatus;
    }


    public void setTargetStatus(String newTargetStatus) {
        targetStatus = newTargetStatus;
    }


    public String getTargetStatus() {
        return targetStatus;
    }


    public void setType(String newType) {
        type = newType;
    }


    public String getType() {
        return type;
    }

    public void stBaseType (String newBaseType) {
        baseType = newBaseType;
    }
    public String getBaseType() {
        return baseType;
    }
    
    public void setCardinality(String newCardinality) {
        cardinality = newCardinality;
    }


    public String getCardinality() {
        // Calling equalsIgnoreCase on the literal lets a null base type fall through to the stored
        // value, while a base type of localresource still yields NOT_APPLICABLE.
        if("LocalResource".equalsIgnoreCase(getBaseType())) {
            return "NOT_APPLICABLE";
        }
        return cardinality;
    }

    
    public void setRunningHosts(String newRunningHosts) {
        runningHosts = newRunningHosts;
    }


    public String getRunningHosts() {
        return runningHosts;
    }


    public String[] getRunningHostsArray()
    {
        // Empty pieces are skipped, so "h1,,h2" gives two entries, and countTokens sizes the array
        // exactly; a null runningHosts makes this constructor throw.
        StringTokenizer st = new StringTokenizer(runningHosts,",");
        String[] arr = new String[st.countTokens()];
        int index = 0;
        while(st.hasMoreTokens())
        {
            arr[index++] = st.nextToken();
        }
        return arr;
    }

    /**
     * Indexes 0 to 6 give name, type, current status, cardinality, running hosts, target status
     * and owner; any other index, negative ones included, gives an empty string.
     */
    public String getDataAtColumn(int col) {
        String str;
        
        switch (col) {
            case 0 :
                str = getName();
                break;
            case 1 :
                str = getType();
                break;
            case 2 :
                str = getCurrentStatus();
                break;
            case 3 :
                // Goes through the getter rather than the field so the LocalResource rule also
                // applies in this column.
                str = getCardinality();
                break;
            case 4 :
                str = getRunningHosts();
                break;
            case 5 :
                str = getTargetStatus();
                break;
            case 6 :
                str = getOwner();
                break;
            default :
                str = "";
                break;
        }
        return str;
    }
    
    
}
