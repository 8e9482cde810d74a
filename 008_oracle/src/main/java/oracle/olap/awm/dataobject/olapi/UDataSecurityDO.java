package oracle.olap.awm.dataobject.olapi;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The data security of a cube or dimension: never the same object as the one it secures. The
 * user may edit it only when authorized (with the OLAP_XS_ADMIN role).
 */
public class UDataSecurityDO extends UModelDO
{
    private UModelDO m_securedDO;
    private boolean m_isAuthorized;

    public UDataSecurityDO()
    {
    }

    public UDataSecurityDO(WorkspaceDO workspaceDO, UModelDO securedDO)
    {
        super(workspaceDO, null);
        m_securedDO = securedDO;
        setName(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.DATA_SECURITY.LABEL"));
    }

    public UModelDO getSecuredDO()
    {
        return m_securedDO;
    }

    public String getID()
    {
        return m_securedDO == null ? getName() : m_securedDO.getID() + "." + getName();
    }

    public boolean isAuthorized()
    {
        return m_isAuthorized;
    }

    public void setIsAuthorized(boolean isAuthorized)
    {
        m_isAuthorized = isAuthorized;
    }
}
