package oracle.wlm.dbwlm.servicemgmt;

import oracle.cluster.common.Cluster;
import oracle.cluster.common.ClusterException;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.ops.mgmt.cluster.Version;
import oracle.wlm.dbwlm.srvm.InfrastructureException;
import oracle.wlm.dbwlm.srvm.InstallException;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactory;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactoryV11Impl;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactoryV12102Impl;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactoryV122Impl;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactoryV12Impl;
import oracle.wlm.dbwlm.srvm.SRVMAdapterFactoryV18Impl;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInstallProblemException;

public class ServiceMgrAssemblyHelperImpl implements ServiceMgrAssemblyHelper
{

    /**
     * Constructor
     */
    public ServiceMgrAssemblyHelperImpl()
    {
        try
        {
            // Any failure reading the version becomes an unchecked install problem, so a
            // constructed instance always has m_SrvmVer set.
            m_SrvmVer = new Version();
        }
        catch (Exception e)
        {
            throw new WLMUncheckedInstallProblemException("Wlmd-2014");
        }
    }

    /**
     * Get the cluster display name.
     */
    @Override
    public String getClusterDisplayName()
    {
        // Refuses to read the name on clusterware older than 11.2.0.2.
        assertSRVMVersionOK();
        
        String clusterName = new String();
        try
        {
            CommonFactory commonFactory = CommonFactory.getInstance();
            Cluster curCluster=commonFactory.getCluster();
            clusterName = curCluster.getName();
            return clusterName;
        } 
        catch (ClusterException ce)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", ce);
        } 
        catch (ManageableEntityException mee)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", mee);
        }
    }

    /**
     * Get the cluster GUID if supported by SRVM adapter, otherwise get the display name.
     */
    @Override
    public String getClusterGUID()
    {
         try
        {
            // A new adapter factory is built on each call. An adapter without GUID support throws
            // UnsupportedOperationException, and the display name is returned instead, which
            // repeats the version check.
            return getAdapterFactoryForClusterVersion().getSRVMAdapter().getClusterGUID();
        }
        catch (UnsupportedOperationException uoe)
        {
            return getClusterDisplayName();
        }
        catch (InstallException ie)
        {
            throw new WLMUncheckedInstallProblemException(ie);
        }
        catch (InfrastructureException ie)
        {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", ie);
        }
    }


    /**
     * @throws WLMUncheckedInstallProblemException if the clusterware version is older
     * than 11.2.0.2, otherwise return.
     */
    @Override
    public void assertSRVMVersionOK()
    {

        // Starts true so that a NoSuchMethodError from a Version class lacking isPre11202 leaves
        // the version marked bad.
        boolean versionBad = true;
        try
        {
            versionBad = Version.isPre11202(m_SrvmVer);
        }
        catch (NoSuchMethodError e)
        {
            // versionBad stays true, so the version is treated as unsupported
        }

        if (versionBad)
        {
            throw new WLMUncheckedInstallProblemException("Wlmd-2014");
        }

    }

    @Override
    public String getClusterMajorVersionStr()
    {
        return m_SrvmVer.getMajorVersion();
    }

    /**
     * Enum used to compare cluster version string.
     */
    enum ClusterVersion
    {
        V_11xxxx ("11"),
        V_12101x ("12.1.0.1"),
        V_12102x ("12.1.0.2"),
        V_12201x ("12.2.0.1");

        /**
         * Constructor
         */
        private ClusterVersion(String versionStr)
        {
            m_versionStr = versionStr;
        }

        /**
         * Return true if the cluster version with fourth dot revision string is of this version.
         */
        boolean isPrefixOf(String versionStr)
        {
            return versionStr.startsWith(m_versionStr);
        }

        private final String m_versionStr;
    }

    /**
     * Get service manager for the cluster version.
     */
    @Override
    public ServiceManager getServiceMgr(WLMInstanceContext wlmInstanceContext)
    {
        String clusterVersion = m_SrvmVer.toString4();

        if (ClusterVersion.V_11xxxx.isPrefixOf(clusterVersion))
        {
            return new ServiceMgrImplV11(wlmInstanceContext, new SRVMAdapterFactoryV11Impl());
        }
        else if (ClusterVersion.V_12101x.isPrefixOf(clusterVersion))
        {
            return new ServiceMgrImplV12(wlmInstanceContext, new SRVMAdapterFactoryV12Impl());
        }
        else if (ClusterVersion.V_12102x.isPrefixOf(clusterVersion))
        {
            return new ServiceMgrImplV12102(wlmInstanceContext, new SRVMAdapterFactoryV12102Impl());
        }
        else if (ClusterVersion.V_12201x.isPrefixOf(clusterVersion))
        {
            return new ServiceMgrImplV12102(wlmInstanceContext, new SRVMAdapterFactoryV122Impl());
        }
        else
        {
            return new ServiceMgrImplV12102(wlmInstanceContext, new SRVMAdapterFactoryV18Impl());
        }
    }

    /**
     * Get adapter for the cluster version.
     */
    private SRVMAdapterFactory getAdapterFactoryForClusterVersion()
    {
        // Uses the same prefix order as getServiceMgr, so the factory class chosen here agrees
        // with the one the service manager for this version was given.
        String clusterVersion = m_SrvmVer.toString4();

        if (ClusterVersion.V_11xxxx.isPrefixOf(clusterVersion))
        {
            return new SRVMAdapterFactoryV11Impl();
        }
        else if (ClusterVersion.V_12101x.isPrefixOf(clusterVersion))
        {
            return new SRVMAdapterFactoryV12Impl();
        }
        else if (ClusterVersion.V_12102x.isPrefixOf(clusterVersion))
        {
            return new SRVMAdapterFactoryV12102Impl();
        }
        else if (ClusterVersion.V_12201x.isPrefixOf(clusterVersion))
        {
            return new SRVMAdapterFactoryV122Impl();
        }
        else
        {
            return new SRVMAdapterFactoryV18Impl();
        }
    }

    /**
     * @return the cluster version
     */
    @Override
    public Version getClusterVersion()
    {
        return m_SrvmVer;
    }

    /**
     * Assigned only in the constructor. It is protected, so subclasses can read or replace it.
     */
    protected Version m_SrvmVer;
}
