package oracle.sysman.assistants.emca.payload;

import java.util.Map;

/**
 * The JSON body of a target lookup: the target type and the attributes that identify the target
 * (HostName, SID, MachineName, ...).
 */
public class LookupPayload {

    private String typeName;
    private Map<String, String> lookupAttributes;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public Map<String, String> getLookupAttributes() {
        return lookupAttributes;
    }

    public void setLookupAttributes(Map<String, String> lookupAttributes) {
        this.lookupAttributes = lookupAttributes;
    }
}
