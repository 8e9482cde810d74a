package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.adr.IADRResult;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagRemotePackage;

import org.apache.log4j.Logger;

/**
 * Implements interactions with remote package.
 */
public class CoreRemotePackage extends CoreRecord implements IDiagRemotePackage
{
    private static Logger s_logger = Logger.getLogger(CoreRemotePackage.class);

    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME = "ips_remote_package";
    /**
     * A correlated_id above 0 at index 1 is what marks the record as registered.
     */
    public static final FieldDef[] SCHEMA = 
    {
        // field types: 0 = long, 2 = string
        new FieldDef("package_id",          FieldDef.TYPE_LONG),
        new FieldDef("correlated_id",       FieldDef.TYPE_LONG),
        new FieldDef("remote_home",         FieldDef.TYPE_STRING),
        new FieldDef("remote_target",       FieldDef.TYPE_STRING),
    };


    public CoreRemotePackage(long id, String remoteTargetName, String remoteTargetType) 
        throws DiagException
    {
        
        // Only the package id and the remote target name are stored here. The correlated id and
        // remote home stay unset until createPackageCorrelated registers a package.
        super(schema_version, RELATION_NAME, SCHEMA);
        setLongProperty(0, id);
        setStrProperty(3, remoteTargetName);
    }


    public CoreRemotePackage()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }
    
    /**
     * Get the id of the main package where this remote package is correlated.
     */
    public long getID() throws DiagException
    {
        return getLongProperty(0);
    }

    /**
     * Get the correlated package id the remote package.
     */
    public long getCorrelatedID() throws DiagException
    {
        // Throws I_UNKNOWN_PACKAGEID when unregistered instead of returning 0.
        if (isRegistered())
        {
            return getLongProperty(1);
        }
        else
        {
            throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID);
        }
    }

    /**
     * Get remote ADR home.
     */
    public String getRemoteADRHome() throws DiagException
    {
        if (isRegistered())
        {
            return getStrProperty(2);
        }
        else
        {
            throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID);
        }
    }

    /**
     * Get the remote target name
     */
    public String getRemoteTargetName() throws DiagException
    {
        return getStrProperty(3);
    }

    /**
     * Get the remote target type
     */
    public String getRemoteTargetType() throws DiagException
    {
        return "oracle_database";
    }


    /**
     * Is the package local-distributed with a correlated remote package.
     */
    public boolean isRegistered()
    {
        // A failed read is logged and treated as not registered, so this method never throws.
        boolean registered = false;
        
        try
        {
            registered = getLongProperty(1) > 0;
        }
        catch (DiagException dx)
        {
            s_logger.error(dx);
        }

        return registered;
    }

    /**
     * Deregister a remote package. 
     */
    public void deregister() throws DiagException
    {
        long mainPkgId = getID();

        // The correlated id and home are passed before index 1 is reset to 0. After the reset,
        // both getters throw and isRegistered returns false.
        if (isRegistered())
        {
            IADRViewer adrviewer = m_connection.getADRViewer();
            adrviewer.deregisterRemoteCorrPackage(mainPkgId,
                getCorrelatedID(), getRemoteADRHome());
            setLongProperty(1, 0);
        }
        else
        {
            s_logger.warn("deregistering unregistered remote package from main package " + mainPkgId);
        }        
    }
    
    /**
     * Create a remote package that will
     * match criteria specified in correlation keys.
     *
     * @param   mainPkgName     name of the main local package
     * @param   corrKeys        correlation keys
     * @return                  true if a package has been created; false otherwise.
     */
    public boolean createPackageCorrelated(final String mainPkgName,
        final String corrKeys)
    throws DiagException
    {
        
        final IADRViewer remoteAdrviewer =
            _getRemoteConnection().getADRViewer();

        // Create package at remote location
        IADRResult rs = remoteAdrviewer.createPackageCorrelated(
            mainPkgName,
            corrKeys);

        // Column 1 carries the remote id as text, and non-numeric text throws
        // NumberFormatException. The value 0 means no remote package was created.
        final long remotePackageID = Long.parseLong(rs.getString(1));
        final String remoteADRHome = rs.getString(2);

        final boolean created = remotePackageID != 0;

        if (created)
        {
            // register new created remote package
            try
            {
                final IADRViewer adrviewer = m_connection.getADRViewer();
                adrviewer.registerRemoteCorrPackage(getID(), remotePackageID,
                    remoteADRHome, getRemoteTargetName());
                // Local fields change only after registration succeeds, so a failed registration
                // leaves this record unregistered.
                setLongProperty(1, remotePackageID);
                setStrProperty(2, remoteADRHome);
            }
            catch (DiagException dx)
            {
                // get rid of remote package
                try
                {
                    // The new remote package is deleted so it is not left behind unregistered. A
                    // failure to delete is only logged, so the registration error is what reaches
                    // the caller.
                    remoteAdrviewer.deletePackage(remotePackageID);
                }
                catch (DiagException dxx)
                {
                    s_logger.error(dxx);
                }

                throw dx;
            }
        }
        
        return created;
    }

    /**
     * Apply remote correlation keys to remote package.
     *
     * @param   corrKeys    correlation keys
     * @return              true if the keys have been applied; false otherwise.
     */
    public boolean applyRemoteCorrKeys(final String corrKeys)
    throws DiagException
    {
        IADRViewer remoteAdrviewer = _getRemoteConnection().getADRViewer();
        // An unregistered record throws from getCorrelatedID after the remote connection has been
        // created.
        return remoteAdrviewer.useRemoteCorrKeysFromPackage(getCorrelatedID(), corrKeys);
    }
    
    /**
     * Get correlated remote package.
     *
     * @return      correlated package
     */
    public IDiagPackage getRemotePackage()
    throws DiagException
    {
        IDiagPackage pkg = null;
        
        if (isRegistered())
        {
            // Connect remote connection
            CoreConnection remoteCxn = _getRemoteConnection();
            
            // Get remote package
            final long corrPkgId = getCorrelatedID();
            final ArrayList<Long> pkgIDs = new ArrayList<Long>();
            pkgIDs.add(new Long(corrPkgId));

            try
            {
                // A lookup error is logged at debug level and leaves pkg null, which triggers
                // deregistration below.
                final List pkgs = remoteCxn.getPackages(pkgIDs);
                if ((pkgs != null) && (pkgs.size() > 0))
                {
                    final Object pkgObj = pkgs.get(0);
                    if (pkgObj instanceof IDiagPackage)
                    {
                        pkg = (IDiagPackage)pkgObj;
                    }
                }
            }
            catch (DiagException dx)
            {
                // package may no longer exist on the target
                s_logger.debug(dx.toString());
            }

            // A missing package, or a result that is not an IDiagPackage, deregisters this record.
            // A read can therefore change registration, and null is returned.
            if (pkg == null)
            {
                // deregister
                deregister();
            }
        }
        else
        {
            throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID);
        }
        
        return pkg;
    }


    /**
     * Get new remote connection.
     */
    private CoreConnection _getRemoteConnection() 
    throws DiagException
    {
        // Each call builds a new connection to the target named at index 3, using the fixed target
        // type.
        return new CoreConnection(getRemoteTargetType(), getRemoteTargetName(),
            DiagFramework.getInstance());
    }
}
