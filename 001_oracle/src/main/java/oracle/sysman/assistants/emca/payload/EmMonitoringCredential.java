package oracle.sysman.assistants.emca.payload;

import java.util.ArrayList;
import java.util.List;

/**
 * The credentials a target is monitored with, in a target's registration payload: the credential
 * set, its type, the type of target it signs on to, and its attributes (user name, password,
 * role, ...).
 */
public class EmMonitoringCredential {

    protected String monitoringCredentialSetName;
    protected String credentialType;
    protected String authenticatingTargetType;
    protected List<NameValue2Pair> attributes;

    public String getMonitoringCredentialSetName() {
        return monitoringCredentialSetName;
    }

    public void setMonitoringCredentialSetName(final String monitoringCredentialSetName) {
        this.monitoringCredentialSetName = monitoringCredentialSetName;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(final String credentialType) {
        this.credentialType = credentialType;
    }

    public String getAuthenticatingTargetType() {
        return authenticatingTargetType;
    }

    public void setAuthenticatingTargetType(final String authenticatingTargetType) {
        this.authenticatingTargetType = authenticatingTargetType;
    }

    /** the attributes, a list made on first use */
    public List<NameValue2Pair> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<NameValue2Pair>();
        }
        return attributes;
    }
}
