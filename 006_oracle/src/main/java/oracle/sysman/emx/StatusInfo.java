package oracle.sysman.emx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The status of a plug-in's deployment to one destination (an agent by its name, or the
 * repository, EM_REPOSITORY): the plug-in, the status (EmxConstants.DEPLOYMENT_STATUS_*), when,
 * and its errors (StatusError).
 */
public class StatusInfo implements Serializable
{
    private final ManagementPluginKey m_key;
    private final String m_agent;
    private int m_status;
    private Date m_timestamp = new Date();
    private final List m_errors = new ArrayList();

    public StatusInfo(ManagementPluginKey key, String agent, int status)
    {
        m_key = key;
        m_agent = agent;
        m_status = status;
    }

    /** A status of error of the deployment, with the error. */
    public static StatusInfo getErrorStatusInfo(ManagementPluginKey key, String agent, StatusError error)
    {
        StatusInfo info = new StatusInfo(key, agent, EmxConstants.DEPLOYMENT_STATUS_ERROR);
        if (error != null)
            info.addError(error);
        return info;
    }

    /** A status of error of the deployment, with the error of the bundle's key. */
    public static StatusInfo getErrorStatusInfo(ManagementPluginKey key, String agent, String bundle, String messageId,
                                                Object[] substitutions)
    {
        return getErrorStatusInfo(key, agent, new StatusError(bundle, messageId, substitutions));
    }

    public ManagementPluginKey getKey()
    {
        return m_key;
    }

    public String getAgent()
    {
        return m_agent;
    }

    public int getStatus()
    {
        return m_status;
    }

    public void setStatus(int status)
    {
        m_status = status;
    }

    public Date getDate()
    {
        return m_timestamp;
    }

    public void setDate(Date date)
    {
        m_timestamp = date;
    }

    /** The errors (StatusError). */
    public List getErrors()
    {
        return m_errors;
    }

    public void addError(StatusError error)
    {
        m_errors.add(error);
    }

    public String toString()
    {
        return m_key + " " + m_agent + " status " + m_status + (m_errors.isEmpty() ? "" : " " + m_errors);
    }
}
