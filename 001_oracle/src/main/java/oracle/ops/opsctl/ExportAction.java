/*
 * Implements the export verb for GNS, ONS client data, SCAN listeners and CDP, each of which
 * writes configuration or credentials to a file or path given on the command line. Each method
 * reads its options, gets the needed object from a factory's getInstance(), hands the write to it,
 * and turns library exceptions into FrameworkException. Only the GNS path has its own checks.
 * Instance export needs GNS stopped and rejects -version. Client data export needs GNS configured,
 * running and serving a subdomain.
 */
package oracle.ops.opsctl;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.gns.GNSRole;
import oracle.cluster.impl.cdp.CdpFactoryImpl;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.GNSConstants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

public class ExportAction extends Action
{
	public ExportAction(int noun,
				CommandLineParser cmdline,
				MessageBundle msgBndl)
	{
		super(noun, cmdline, msgBndl);
	}

	/**
	 * <p>
	 * Exports GNS instance data or GNS client credentials to a file.
	 * </p>
	 *
	 * @see oracle.ops.opsctl.Action#executeGNS()
	 */
	@Override
	public void executeGNS() throws FrameworkException
	{
		try
		{
			GNSFactory gnsFactory = GNSFactory.getInstance();
			GNS gns          = gnsFactory.getGNS();

			// The instance option takes priority: when it is given, clientdata is ignored and the
			// method returns after the instance export.
			if(m_cmdline.isOptionSet(OptEnum.INSTANCE))
		        {
				if(m_cmdline.isOptionSet(OptEnum.VERSION))
				{
					// -instance cannot be combined with -version
					Trace.out("Cannot use -instance with -version option");

					// Create arguments for message
            				Object formatArgs[] = new Object[2];
            				formatArgs[0] = OptEnum.INSTANCE.getKeyword();
            				formatArgs[1] = OptEnum.VERSION.getKeyword();
            				// Get the message
            				String errorMsg = m_msgBndl.getMessage("00374", false, formatArgs);
					throw new FrameworkException(errorMsg);
				}

		                // If GNS is running, throw error
		                if(gns.isRunning())
		                {
		                       	Trace.out("Gns must not be running while export.");
		                       	String errorMsg = m_msgBndl.getMessage("3346", true);
		                       	throw new FrameworkException(errorMsg);
		                }
				// Export instance data to a specified file.
				// e.g. srvctl export gns -instance FileName
				String fileName = m_cmdline.getOptionVal(OptEnum.INSTANCE);
				Trace.out("Start: srvctl export gns -instance");
				gns.exportInstance(fileName);
				Trace.out("End: srvctl export gns -instance");
				// Return without error
				return;
			}

			// With neither instance nor clientdata set, the method returns quietly without
			// exporting anything.
			if(!m_cmdline.isOptionSet(OptEnum.CLIENTDATA))
            			return;

			//If GNS is not configured, throw error.
			if(!gns.isGNSConfigured())
			{
				// Check if GNS is in client mode.
				if (gns.getGNSInstanceRole() == GNSRole.CLIENT)
  	            		{
                                   	// GNS configuration is client mode.
              		     		// cannot export in client mode.
                	  		Trace.out("Export clientdata is not allowed on client cluster.");
                      			String errorMsg = m_msgBndl_Prkf.getMessage("1103", true);
                      			throw new FrameworkException(errorMsg);
            			}
				else
				{
					// If cannot figure out mode, throw error
 					Trace.out("Neither server nor client configured on this cluster");
					String errorMsg = m_msgBndl_Prkf.getMessage("1110", true);
					throw new FrameworkException(errorMsg);
				}
                	}
			//If GNS is not running, throw error.
			if(!gns.isRunning())
			{
			 	Trace.out("Gns must be running while exporting clientdata.");
				String errorMsg = m_msgBndl_Prkf.getMessage("1114", true);
				throw new FrameworkException(errorMsg);
			}

			// If not forwarding domain, throw an exception
			String subDomain = gns.getSubdomain();
			Trace.out("Subdomain is... "+subDomain);

			// A subdomain equal to the not-forwarding marker means GNS serves no domain, so there
			// are no client credentials to export.
			if (subDomain.equals(GNSConstants.NOT_FORWARDING_DOMAIN.toString()))
			{
				String errorMsg = m_msgBndl_Prkf.getMessage("1066", true);
				FrameworkException frameworkException = new FrameworkException(errorMsg);
				Trace.out("GNS is not servicing a domain - throwing exception");
				Trace.out(frameworkException);
				throw frameworkException;
			}

			// Export the credentials in GNS to a specified file.
			// e.g. srvctl export gns -clientdata FileName
			String fileName = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
			
			// Check for -version option
			if(m_cmdline.isOptionSet(OptEnum.VERSION))
			{
				try
				{
					Version version = Version.getVersion(m_cmdline.getOptionVal(OptEnum.VERSION));
					Trace.out("Start: srvctl export gns -credentials");
					gns.exportCredentials(fileName, GNSRole.CLIENT, version);
					Trace.out("End: srvctl export gns -credentials");
				}
				catch (ConfigurationException ce)
				{
					Trace.out("ConfigurationException: %s", ce.getMessage());
					throw new FrameworkException(ce);
				}
			}
			else
			{
				Trace.out("Start: srvctl export gns -credentials");
				gns.exportCredentials(fileName, GNSRole.CLIENT);
				Trace.out("End: srvctl export gns -credentials");
			}
		}
		catch (NotExistsException nee)
        	{
            		Trace.out("GNS resource Not Exists: %s", nee.toString());
            		Trace.out(nee);
            		throw new FrameworkException(nee);
        	}
		catch (VIPNotFoundException vnfe)
		{
			Trace.out("VIP not found exception : %s", vnfe.toString());
			Trace.out(vnfe);
			throw new FrameworkException(vnfe);
		}
		catch(GNSException gnse)
		{
			Trace.out("GNS Exception : %s", gnse.toString());
			
			//	print out the stack trace - skip if trace level is 0
			if (Trace.getCurrentTraceLevel() > 0)
			{
				Trace.out("GNS Exception caught: " + gnse.getMessage());
				StackTraceElement[] stackTrace = gnse.getStackTrace();
				for (int i=0; i<stackTrace.length; i++)
					Trace.out(stackTrace[i].toString());
			}
		
			Trace.out(gnse);
			throw new FrameworkException(gnse);
		}
		catch (SoftwareModuleException sme)
                {
                	Trace.out("Software module exception: %s", sme.toString());
                       	Trace.out(sme);
			throw new FrameworkException(sme);
		}
	}

    	/**
     	* Exports the ONS client data of a client cluster to a file.
     	* @see oracle.ops.opsctl.Action#executeONSCluster()
     	*/
    	@Override
    	public void executeONSCluster() throws FrameworkException {
        	String cClusterName = null;
        	String scanCfile    = null;
        	ONS scanServ       = null;

        	try {
	    		cClusterName   = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
            		Trace.out("Client cluster name is :\"" + cClusterName + "\"");
            		scanCfile      = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
            		Trace.out("Scan client data file is :\"" + scanCfile + "\"");
	    		
            		NodeAppsFactory naf = NodeAppsFactory.getInstance();
	    		// The ONS object is looked up for the named client cluster and writes the client
	    		// data file itself. A missing resource surfaces as NotExistsException, which is
	    		// reported with a dedicated message that keeps the cause.
	    		scanServ = naf.getONS4Client(cClusterName);
	    		scanServ.exportWrap4Client(cClusterName, scanCfile);

        	} catch (SoftwareModuleException e) {
           		throw new FrameworkException(e);
        	} catch (NotExistsException nee) {
            		throw new FrameworkException(
                    	true, m_msgBndl.getMessage("2465", true), nee);
	    	}
    	}

    
    	/**
     	* Executes 'srvctl export scan_listener'.
     	* @see oracle.ops.opsctl.Action#executeSCANListener()
     	*/
    	@Override
    	public void executeSCANListener() throws FrameworkException {
        	String cClusterName = null;
        	String scanCFile    = null;
        	ScanListener scanl = null;

        	try {
	    		cClusterName   = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
            		Trace.out("Client cluster name is :\"" + cClusterName + "\"");
            		scanCFile      = m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
            		Trace.out("Scan client data file is :\"" + scanCFile + "\"");
	    		
            		ScanFactory sf = ScanFactory.getInstance();
	    		// Only the first SCAN listener returned for the client cluster is used; the export
	    		// is made through that one listener.
	    		scanl = sf.getScanListeners4Client(cClusterName).get(0);
	    		scanl.exportWrap4Client(cClusterName, scanCFile);
        	} catch (SoftwareModuleException e) {
           		throw new FrameworkException(e);
        	} catch (NotExistsException nee) {
            		// Uses the same message and wrapping as the ONS export when the client
            		// cluster's resource is missing.
            		throw new FrameworkException(
                    	true, m_msgBndl.getMessage("2465", true), nee);
	    	}
    	}

        @Override
        public void executeCdp() throws FrameworkException
        {
	    Trace.out("Export Action: entry point for 'srvctl export cdp'");  
	    // Only the presence of the client-certificate option matters. It and the path value are
	    // passed unchanged to CdpFactoryImpl.exportCdp, which does the export.
	    boolean clientCert = m_cmdline.isOptionSet(OptEnum.CLIENTCERT);
	    String pathStr = m_cmdline.getOptionVal(OptEnum.PATH);

        try
        {           
		CdpFactoryImpl cdpFactoryImpl = CdpFactoryImpl.getInstance();
		cdpFactoryImpl.exportCdp(clientCert, pathStr);
	    }
	    catch (NetworkException se)
            {
                // CDP errors keep only their message text, unlike the GNS handlers, which keep the
                // whole exception as the cause.
                throw new FrameworkException(se.getMessage());
            }
      	    catch (SoftwareModuleException sme)
            {
                throw new FrameworkException(sme.getMessage());
            }
        }

}
