/*
 * Lazily created singleton that hands out CVU and CVU admin objects. The create methods get an
 * implementation instance and register its clusterware resource. The get methods get an instance
 * and call crsResource so that an unregistered resource raises NotExistsException before anything
 * is returned. SoftwareModuleException is wrapped in CVUException throughout.
 */
package oracle.cluster.impl.cvu;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUAdmin;
import oracle.cluster.cvu.CVUConstants;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class CVUFactoryImpl  implements CVUConstants {

    private static CVUFactoryImpl s_cntrFactory = null;
    /**
     * Assigned when the factory is constructed but not read by the methods here, which fetch
     * CVUImpl again on each call.
     */
    private static CVUImpl s_cvuImpl = null;
    private CVUFactoryImpl()
       throws CVUException
    {
         // If this throws, getInstance propagates the error and leaves s_cntrFactory null, so the
         // next call tries again.
         s_cvuImpl = CVUImpl.getInstance();
    }

    public static synchronized CVUFactoryImpl getInstance()
        throws CVUException
    {

        if (null == s_cntrFactory)
        {
            s_cntrFactory = new CVUFactoryImpl();
        }

        return s_cntrFactory;
    }
    public CVU createCVU(Version version,  boolean doSetGridOwner)
        throws AlreadyExistsException, CVUException
    {
        // The configured run interval is parsed as an integer and divided by 60 with integer
        // division, so 90 becomes 1; a non-numeric literal throws NumberFormatException.
        int checkInterval = Integer.parseInt(ResourceLiterals.CVU_RUN_INTERVAL.toString())/60;
        return internalCreateCVU(version, checkInterval, null, doSetGridOwner);
    }   
    
    public CVU createCVU(Version version,  String destLoc)
        throws AlreadyExistsException, CVUException
    {
        int checkInterval = Integer.parseInt(ResourceLiterals.CVU_RUN_INTERVAL.toString())/60;
        return createCVU(version, checkInterval, destLoc);
    }   
    public CVU createCVU(Version version, int checkInterval ,String destLoc)
                throws AlreadyExistsException, CVUException
    {
        // The grid owner is never set on this path.
        return internalCreateCVU(version, checkInterval, destLoc, false);
    }
    
    private CVU internalCreateCVU(Version version, int checkInterval , String destLoc, boolean doSetGridOwner)
            throws AlreadyExistsException, CVUException
        {
            try
            {
                CVUImpl cntrImpl = CVUImpl.getInstance();
                cntrImpl.internalCreate(version,checkInterval, destLoc, doSetGridOwner);
                return cntrImpl;
            }
            catch(SoftwareModuleException e)
            {
                throw new CVUException(e);
            }
        }

    public CVUAdmin createCVUAdmin(Version version)
        throws AlreadyExistsException, CVUException {
        try {
            // Each call builds a fresh admin instance, whose constructor may already have loaded
            // an existing resource.
            CVUAdminImpl cvuImpl = CVUAdminImpl.getInstance();
            cvuImpl.createCVUAdmin(version);

            return cvuImpl;

        } catch (SoftwareModuleException e) {
            throw new CVUException(e);
        }
    }

    public CVU getCVU() throws NotExistsException, CVUException {
        try {

            // Get the CVU instance and look up its CRS resource.
            CVUImpl cntrImpl = CVUImpl.getInstance();
            // The result is discarded; the call is made for its NotExistsException when the
            // resource is absent.
            cntrImpl.crsResource();
            return cntrImpl;

        } catch(SoftwareModuleException e) {
            throw new CVUException(e);
        }
    }

    public CVUAdmin getCVUAdmin() throws NotExistsException, CVUException {
        try {
            CVUAdminImpl cvuImpl = CVUAdminImpl.getInstance();
            // As in getCVU, the lookup exists to raise NotExistsException before the admin object
            // is returned.
            cvuImpl.crsResource();
            return cvuImpl;
        } catch (SoftwareModuleException e) {
            throw new CVUException(e);
        }
    }
}
