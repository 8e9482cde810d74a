/*
 * Binds an Oracle home's info element from XML or JSON into ARU platform data, a named property
 * list and cluster info, and answers lookups on them. Getters guard against absent sections:
 * missing cluster info gives an empty node list, and a missing property list gives null values.
 */
package oracle.install.inventory.reader.json;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@JsonPropertyOrder( { "aru", "properties", "clusterInfo"})
@JsonIgnoreProperties( {"HOME","GUID"})
@JsonRootName("ORACLEHOME_INFO")
@XmlRootElement(name ="ORACLEHOME_INFO")
public class OUIHomeProperties {
    @XmlElement(name ="ARU_PLATFORM_INFO")
    private Aru aru;
    @XmlElementWrapper(name ="PROPERTY_LIST")
    @XmlElement(name ="PROPERTY")
    private List<Property> properties;
    @XmlElement(name ="CLUSTER_INFO")
    private ClusterInfo clusterInfo;
    
    // Returns 0 when the ARU section is absent or its id is not a parseable integer, since every
    // exception is caught.
    public int getAruId() {
    	try {
    		return Integer.parseInt(aru.getId());
    	} catch (Exception e) {
    		return 0;
    	}
    }
    
    public String getAruDescription(){
    	return aru != null ? aru.getDescription() : null;
    }
    
    public List<Property> getProperties() { return properties; }
    
    public List<String> getRemoteNodes(){
        if (clusterInfo != null) {
            return clusterInfo.getNodes();
        }
    	return new ArrayList<String>(0);
    }
	/**
	 * Get the named OracleHome property
	 * @param property The name of the property
	 * @return The value, or null if not found
	 */
	public String getPropertyValue(String property) {
		// Linear scan where the first property whose name matches exactly wins; null means there
		// is no list or no match.
		if (properties != null) {
			for (Property p : properties) {
				if (p.getName().equals(property)) {
					return p.getValue();
				}
			}
		}
		return null;
	}
	
	public ClusterInfo getClusterInfo(){
	    return this.clusterInfo;
	}
}
