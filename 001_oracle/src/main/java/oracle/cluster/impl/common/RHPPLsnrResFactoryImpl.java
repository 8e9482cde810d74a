/*
 * Provides a lazily created process-wide factory for RHPPLsnrRes objects that represent the RHP
 * progress listener resource. createRHPPLsnrRes builds a CRS-backed resource and registers it for
 * a given version, while getRHPProgressLsnr wraps the existing one, bypassing CRS when the grid
 * home runs without Grid Infrastructure or in API mode. Both methods turn CRS failures into
 * ProgressListenerException.
 */
package oracle.cluster.impl.common;

import oracle.cluster.common.ProgressListenerException;
import oracle.cluster.common.RHPPLsnrRes;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Factory to create and return RHPPLsnrRes instance
 */
public class RHPPLsnrResFactoryImpl{

    /**
     * Created on first use by getInstance; because that method is synchronized, concurrent first
     * calls still produce a single instance.
     */
    private static RHPPLsnrResFactoryImpl s_instance;
    
    private RHPPLsnrResFactoryImpl(){}
    
    public static synchronized RHPPLsnrResFactoryImpl getInstance() 
    {
        if (null == s_instance)
            s_instance = new RHPPLsnrResFactoryImpl();
        return s_instance;
    }

    /**
     * Create and return RHPPLsnrRes instance
     * @param version
     * @return RHPPLsnrRes
     * @throws AlreadyExistsException
     * @throws ProgressListenerException
     */
    public RHPPLsnrRes createRHPPLsnrRes(Version version)
    throws AlreadyExistsException, ProgressListenerException
    {
        // A null version is rejected before any CRS work is done.
        if(version==null) {
            throw new ProgressListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "version");
        }
        
        // Starts empty so the failure message has a defined name even if the exception occurs
        // before the name lookup returns.
        String resourceName = "";
        try {
           resourceName = RHPPLsnrRes.getRHPPLsnrResName();
            RHPPLsnrResImpl plImpl = new RHPPLsnrResImpl(
                CRSFactoryImpl.getInstance().
                create(ResourceType.RHPPROGRESSLSNR.NAME.name(), resourceName));
            // The CRS entity is only wrapped by the constructor; this call performs the creation
            // for the given version.
            plImpl.create(version);
            return plImpl;
        }
        catch (CRSException e) {
            
            throw new ProgressListenerException(
                PrCcMsgID.CREATE_RHPPROGRESSLSNR_FAILED, resourceName, e);
        }
    }

    /**
     * Returns existing instance of RHPPLsnrRes
     * @return the RHPPLsnrRes instance
     * @throws NotExistsException
     * @throws ProgressListenerException
     */
    public RHPPLsnrRes getRHPProgressLsnr() throws NotExistsException, ProgressListenerException{
        try {
            RHPPLsnrResImpl rhpPlnsr = null;
            // MODE comes from grid home preferences; only the value "API", ignoring case and
            // surrounding spaces, selects the path without CRS.
            String fppMode = GridHomeFactory.getPrefs().getProperty("MODE");
            
            // in NOGI mode or API mode the resource is not backed by CRS
            if(GridHomeFactory.getInstance().isNOGIModeEnabled() ||
               (fppMode != null && fppMode.trim().equalsIgnoreCase("API")))    {
                rhpPlnsr = new RHPPLsnrResImpl(ResourceType.RHPPROGRESSLSNR.NAME.name(),
                                               RHPPLsnrRes.getRHPPLsnrResName());
            }
            else {
                rhpPlnsr = new RHPPLsnrResImpl(CRSFactoryImpl.getInstance().
                                               create(ResourceType.RHPPROGRESSLSNR.NAME.name(), 
                                                      RHPPLsnrRes.getRHPPLsnrResName()));
                // Only the CRS-backed path makes this call; the NOGI and API paths return the
                // wrapper without it.
                rhpPlnsr.crsResource();
            }
            
            return rhpPlnsr;
        }catch(CRSException | SoftwareModuleException e){
            Trace.out("%s: %s", e.getClass().getSimpleName(), e.getMessage());
            throw new ProgressListenerException(e);
        }
    }

}
