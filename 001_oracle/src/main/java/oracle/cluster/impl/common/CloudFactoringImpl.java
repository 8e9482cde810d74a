/*
 * Answers questions about the deployment environment, such as on-premise or cloud, the cloud
 * provider, ODA and its type, single network and DB-IPSec, by calling static native methods on
 * CloudFactoring. Every query first makes sure the srvmhas native library is loaded. The ODA flag
 * and ODA type are cached in static fields after their first successful lookup, so all instances
 * share one answer per process. isODALite combines both cached lookups with a development
 * override.
 */
package oracle.cluster.impl.common;

import oracle.cluster.common.CloudFactoring;
import oracle.cluster.common.CloudFactoringException;
import oracle.cluster.common.ODAType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.util.SRVMContextException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Helper class to invoke the native libraries for cloud factoring.
 */
public class CloudFactoringImpl
{
    /**
     * Supplies the localized text for FAILED_TO_GET_ODA_TYPE when the native type lookup reports
     * failure.
     */
    private static MessageBundle s_rawMsgBundle  =MessageBundle.getMessageBundle(PrCcMsgID.facility);
    /**
     * Stays true until getODAType completes successfully; after that, m_ODAType is returned
     * without a native call.
     */
    static private boolean isFirstCall = true;
    /**
     * Same caching pattern for isODA: cleared only after a native answer is stored in m_isODA.
     */
    static private boolean isODACall = true;
    static private ODAType m_ODAType;
    static private boolean m_isODA=false;

	// load the Native  LIB
	private static void loadLibrary()throws CloudFactoringException
	{
		 // Each public query calls this first; the native load is attempted only when the library
		 // is not already reported as loaded.
		 NativeSystem system = new SystemFactory().CreateSystem();
		 try
	     {
	      if(!system.isSRVMHASLibraryLoaded())
	      {
	            Trace.out("Going to load the srvmhas library");
	        system.loadSRVMHASNativeLibrary();
	      }
	     }
		 catch(NativeException ne)
		 {
			 Trace.out(ne);
			 throw new CloudFactoringException(ne);
		 }
	}

    //
    // Function to check if its is On Premise
    //
	public boolean isOnPremise() throws CloudFactoringException
	{
		boolean isOnPrem = false;

		// load the Native  LIB
		loadLibrary();

		isOnPrem = CloudFactoring.isOnPremise();
		return isOnPrem;
	}

    //
    // Function to check if its is ORACLE cloud
    //
    public boolean isOracleCloud() throws CloudFactoringException
    {
        boolean isOracleCloud = false;

        // load the Native  LIB
        loadLibrary();

        isOracleCloud = CloudFactoring.isOracleCloud();
        return isOracleCloud;
    }

    //
    // Function to check if its is NON ORACLE cloud
    //
    public boolean isNonOracleCloud() throws CloudFactoringException
    {
        boolean isNonOracleCloud = false;

        // load the Native  LIB
        loadLibrary();

        isNonOracleCloud = CloudFactoring.isNonOracleCloud();
        return isNonOracleCloud;
    }

    //
    // Function to get cloud provider
    //
    public long getCloudDBProvider() throws CloudFactoringException
    {

        long cloudprov = 0;

        // load the Native  LIB
        loadLibrary();

        // The provider is the raw numeric code from the native layer, returned unchanged.
        cloudprov = CloudFactoring.getCloudDBProvider();
        return cloudprov;
    }

    //
    // Function to check if its is ORACLE DATABASE APPLIANCE
    //
    public boolean isODA() throws CloudFactoringException
    {
        boolean isODA = false;
        // A failure before the cache is filled leaves this flag true, so the next call retries the
        // native query.
        if(!isODACall)
        {
            return m_isODA;
        }
            // load the Native  LIB
        CloudFactoringImpl.loadLibrary();

        isODA = CloudFactoring.isODA();
        m_isODA=isODA;
        isODACall=false;
        Trace.out("is ODA Env "+isODA);

        return isODA;
    }

    //
    // Function to get the ORACLE DATABASE APPLIANCE Type
    //
    public ODAType getODAType() throws CloudFactoringException
    {

        int odaType = 0;
        // A non-ODA environment fails with "1012" before any type lookup, so callers must check
        // isODA first to avoid the exception.
        if(!isODA())
        {
            throw new CloudFactoringException("1012");
        }
        if(!isFirstCall)
        {
            return m_ODAType;
        }

        CloudFactoringImpl.loadLibrary();
        // The native call reports success and an error message through this holder rather than by
        // throwing.
        NativeResult result = new NativeResult();
        odaType = CloudFactoring.getODAType(result);
        Trace.out("ODA Type "+odaType);
        // On failure the cache flags are left untouched, so a later call tries the lookup again.
        if (!result.getStatus())
        {

            String[] errMsg = new String[1];
            errMsg[0] = result.getNativeResultString();
            Trace.out("error Message = " + errMsg[0]);
            throw new CloudFactoringException(s_rawMsgBundle.getMessage(PrCcMsgID.FAILED_TO_GET_ODA_TYPE, false,
                            errMsg[0]));
        }
        ODAType oda = ODAType.getEnumMember(odaType);
        isFirstCall = false;
        m_ODAType = oda;
        return oda;
    }

    //
    // Function to check if single NW is configured
    //
    public boolean isSingleNWConfigured() throws CloudFactoringException
    {
        boolean isSingleNW = false;
        // Only supported on a cluster; elsewhere the "1012" exception is thrown without loading
        // the library.
        if(Cluster.isCluster())
        {
            // load the Native  LIB
            CloudFactoringImpl.loadLibrary();
          try {
                // The SRVM context is initialized before the native query.
                SRVMContext ctx = SRVMContext.getInstance();
                ctx.init();
             } catch (SRVMContextException sce)
            {
                Trace.out(sce.getMessage());
                throw new CloudFactoringException(sce);
            }

            isSingleNW = CloudFactoring.isSingleNWConfigured();
            Trace.out("is single network configured"+isSingleNW);
        }
        else
        {
            Trace.out("API isSingleNWConfigured is supported only in RAC enviroments");
            throw new CloudFactoringException("1012");
        }

        return isSingleNW;
    }


    //
    // Function to check if DB-IPSEC env
    //
    public boolean isDBIPSecEnv() throws CloudFactoringException
    {
        boolean isDBIPSecEnv = false;

        // load the Native  LIB
        CloudFactoringImpl.loadLibrary();

        try {
            SRVMContext ctx = SRVMContext.getInstance();
            ctx.init();
            isDBIPSecEnv = CloudFactoring.isDBIPSecEnv();
            ctx.term();
        } catch (SRVMContextException sce) {
            Trace.out(sce.getMessage());
            throw new CloudFactoringException(sce);
        }
        return isDBIPSecEnv;
    }

 // Determine whether Lite Env.
    public boolean isODALite() throws CloudFactoringException
    {
        // In a development environment, setting SRVM_IS_ODALITE to any value, as an environment
        // variable or a system property, forces true without any native call.
        if (Utils.isDevelopmentEnv()
                && ((System.getenv("SRVM_IS_ODALITE") != null)
                || (System.getProperty("SRVM_IS_ODALITE") != null)))
        {
            return true;
        }
        // Returning false here keeps getODAType from being called on non-ODA hosts, where it would
        // throw.
        if(!isODA())
            return false;
        ODAType odaType = getODAType();
        return ODAType.KGFMODATYPE_ODA_LITE.equals(odaType);
    }
}
