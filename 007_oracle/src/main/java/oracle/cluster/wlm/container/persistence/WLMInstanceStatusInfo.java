/*
 * Holds the stored status of one managed system as a mutable value. The system id, version and
 * policy set name are fixed when it is built. The deployment, the enabled flag and the current
 * policy can be changed before the object is stored again, as disabling the service does when it
 * sets the flag false and writes the status back.
 */
package oracle.cluster.wlm.container.persistence;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.framework.WLMServiceCommon.WLMDeployment;

/**
 * The stored status of a managed system's WLM instance: the system, its deployment, whether it is
 * enabled, the WLM version that stored it, the policy set and the policy in force.
 */
public class WLMInstanceStatusInfo
{
    private final String m_systemID;
    private WLMDeployment m_deployment;
    private boolean m_enabled;
    /**
     * May be null: the store builds a version only when its key exists, and writes one only when
     * this is not null.
     */
    private final Version m_version;
    private final String m_policySetName;
    /**
     * Null means there is no policy to write: storing skips a null current policy and keeps the
     * one already stored.
     */
    private String m_currentPolicy;

    public WLMInstanceStatusInfo(String systemID, WLMDeployment deployment, boolean enabled,
                                 Version version, String policySetName, String currentPolicy)
    {
        m_systemID = systemID;
        m_deployment = deployment;
        m_enabled = enabled;
        m_version = version;
        m_policySetName = policySetName;
        m_currentPolicy = currentPolicy;
    }

    public String getSystemID()
    {
        return m_systemID;
    }

    public WLMDeployment getWLMDeployment()
    {
        return m_deployment;
    }

    public boolean isEnabled()
    {
        return m_enabled;
    }

    public Version getVersion()
    {
        return m_version;
    }

    public String getPolicySetName()
    {
        return m_policySetName;
    }

    public String getCurrentPolicy()
    {
        return m_currentPolicy;
    }

    public void setWLMDeployment(WLMDeployment deployment)
    {
        m_deployment = deployment;
    }

    public void setEnabled(boolean enabled)
    {
        m_enabled = enabled;
    }

    public void setCurrentPolicy(String currentPolicy)
    {
        m_currentPolicy = currentPolicy;
    }
}
