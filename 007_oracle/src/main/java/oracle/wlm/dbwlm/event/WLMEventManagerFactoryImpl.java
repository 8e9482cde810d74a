/*
 * Chooses the event manager implementation from the installed cluster major version reported by a
 * service-manager helper. The helper either comes from the caller or is a default
 * ServiceMgrAssemblyHelperImpl, and each getEventManager call asks it again rather than caching
 * the result.
 */
package oracle.wlm.dbwlm.event;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelper;
import oracle.wlm.dbwlm.servicemgmt.ServiceMgrAssemblyHelperImpl;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInstallProblemException;

public class WLMEventManagerFactoryImpl implements WLMEventManagerFactory
{
    public WLMEventManagerFactoryImpl(WLMInstanceContext ctx)
    {
        m_ctx = ctx;
        m_srvMgrHlp = new ServiceMgrAssemblyHelperImpl();       
    }
    
    public WLMEventManagerFactoryImpl(WLMInstanceContext ctx, ServiceMgrAssemblyHelper srvMgrHlp)
    {
        m_ctx = ctx;
        m_srvMgrHlp = srvMgrHlp;       
    }


    public WLMEventManager getEventManager()
    {
        m_srvMgrHlp.assertSRVMVersionOK();
        String installedVers = m_srvMgrHlp.getClusterMajorVersionStr();
        
        // Guards the parseInt below, so any version string that is not plain digits is reported as
        // an install problem.
        if (!installedVers.matches("\\d+")) {
            // not numeric
            throw new WLMUncheckedInstallProblemException("Wlmd-2014");
        }
        
        // Version "11" gets WLMEventManagerEVMPostImpl. "12", "18", "19" or any number above 19,
        // such as "21", gets WLMEventManagerClsceImpl. Anything else throws, such as "15", or
        // "019", which is not equal to "19" and parses to 19, not above it.
        if(s_11MajorVersion.equals(installedVers))
        {
            return new WLMEventManagerEVMPostImpl(m_ctx);
        }
        else if (s_12MajorVersion.equals(installedVers) ||
                 s_18MajorVersion.equals(installedVers)  ||
                 s_19MajorVersion.equals(installedVers)  ||
                 (Integer.parseInt(installedVers)>Integer.parseInt(s_19MajorVersion)))
        {
            return new WLMEventManagerClsceImpl(m_ctx);
        }
        else
        {
            throw new WLMUncheckedInstallProblemException("Wlmd-2014");
        }
    }

    private ServiceMgrAssemblyHelper m_srvMgrHlp = null;
    private WLMInstanceContext m_ctx = null;
    private final static String s_11MajorVersion = "11";
    private final static String s_12MajorVersion = "12";
    private final static String s_18MajorVersion = "18";
    private final static String s_19MajorVersion = "19";
}
