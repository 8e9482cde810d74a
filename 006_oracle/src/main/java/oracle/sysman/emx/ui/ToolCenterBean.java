package oracle.sysman.emx.ui;

import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The Tool Center's home page: the pages it leads to (import of an archive, deployment status).
 */
public class ToolCenterBean
{
    private final String m_consolePath;

    public ToolCenterBean(PageInfo pageInfo)
    {
        m_consolePath = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
    }

    public String getImportUrl()
    {
        return m_consolePath + "/emx/import";
    }

    public String getDeploymentStatusUrl()
    {
        return m_consolePath + "/emx/deploymentStatus";
    }
}
