/*
 * Decides whether the local host's address is statically assigned, as a rule run by the
 * prerequisite rules engine. checkIfStaticIP reads the host and session-context knowledge sources
 * from the engine, resolves the local host's address, and finds the network interface that carries
 * it. It then hands that interface to a platform helper: the Windows group gets the native Windows
 * helper with the interface's display name, and platform 46 gets the Linux helper with the
 * interface name, address and OS vendor. The helper's string verdict becomes a passed, failed or
 * not-executed result, while errors and other platforms become results whose detail carries a
 * resource-bundle message.
 */
package oracle.install.prereqs.core;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import oracle.install.prereqs.util.InstallException;
import oracle.install.library.dhcp.LinuxDHCPImpl;
import oracle.install.prereqs.util.WinNativeDHCPImpl;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchVendor;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

public class StaticIPCheck {
	
    /**
	 * Checks if the IP is static
	 */
	public static OipcrIResult checkIfStaticIP(OipcrIRulesEngine oRulesEngine, String sRefFile)
	{

		// Starts as the not-executed result, and the Windows and Linux failure handlers pass this
		// current value as their detail's status, so those details also report not-executed.
		OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;
		// Every error path swaps in a fresh list before adding to it, so each result built from a
		// list carries exactly one detail.
		List oResDetails = new ArrayList(1);
		OipcrIResult oRes = null;
		String result = null;

		OipchHost oHost = null;
		OipchOS oOperatingSystem = null;
		OiisVariableOwner oContext = null;
		String fullyQualifiedIP = null;
		String ipaddr = null;
		
		// Without an engine no knowledge source can be read, so the else branch returns a
		// not-executed result that wraps a rule-execution exception.
		if(oRulesEngine!=null)
			
		  {
            try
            {
            	oHost = (OipchHost)oRulesEngine.getKnowledgeSource("host");
            	oHost.getSystem();
            	oOperatingSystem = oHost.getOS();
            	oContext = (OiisVariableOwner) oRulesEngine.getKnowledgeSource("sessioncontext");
            	// The address comes from the JVM's own local host lookup, not from the host
            	// knowledge source, so on a machine with several addresses it is whichever one
            	// getLocalHost returns.
            	InetAddress inet = InetAddress.getLocalHost();
            	fullyQualifiedIP = inet.getHostAddress();
            	
            	OiiolTextLogger.appendText( "Detecting the IP....." + ":"+fullyQualifiedIP);
            	
            	
            	// Re-resolve the address from its textual form to find its network interface
            	inet = InetAddress.getByName(fullyQualifiedIP);
            	ipaddr = inet.getHostAddress();
            	
            	// The display name found here feeds the Windows helper and the short name feeds
            	// the Linux helper.
            	NetworkInterface nwiObj = NetworkInterface.getByInetAddress(inet);
            	String bindingInterfaceDesc = nwiObj.getDisplayName();
            	String bindingInterfaceName =nwiObj.getName();
            	
            	OiiolTextLogger.appendText("Checking the network interface display name.... :"+bindingInterfaceDesc);
            	OiiolTextLogger.appendText("Checking the network reference  name.....  :"+bindingInterfaceName);
           	
            	int platform = oOperatingSystem.getPlatformID();
            	OiiolTextLogger.appendText( "Checking the platform ......."+platform);
            	
            	// IDs in the Windows group go to the native helper; any other ID is tested against
            	// the Linux ID and otherwise reaches the unsupported-platform branch.
            	if (OiixPlatform.isPlatInGroup(OiixPlatform.WINDOWS_GROUP, platform)) 
		        {
		        		try
		        		{
		        				WinNativeDHCPImpl nativeWinObj = new WinNativeDHCPImpl();
		        				result = nativeWinObj.checkIfLoopBackSupported(bindingInterfaceDesc);
				        }
		        		catch(Throwable t)
		        		{
		        			// Any throwable from building or calling the Windows helper becomes a
		        			// detail message under key 10000 with the exception text, returned at
		        			// once without reaching the verdict mapping.
		        			oResDetails = new ArrayList();
				  			String[] args = new String[1];
				  			args[0] = ":" + t.getMessage();
				  			String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
				  				"10000",args);
				  			OipcrResultDetails oResData = new OipcrResultDetails(actualValue,null,oResult); 
				  			oResDetails.add(oResData);
				  			oResult = new OipcrResult(oResDetails);
				  		
				  		 	return oResult;
				  		 }
				}
				// Linux platform
                else if (platform == 46)
                {
                	try
                	{
                		    OipchVendor linuxVendorObj = oOperatingSystem.getOSVendor();
                		    String linuxFlavor = linuxVendorObj.getVendor();
                		    OiiolTextLogger.appendText("Checking the LINUX vendor .... :" +linuxFlavor);
                		    LinuxDHCPImpl linObj = new LinuxDHCPImpl();
                		    result = linObj.checkIfStaticIPOnLinux(bindingInterfaceName,ipaddr,linuxFlavor);
                	}
                	catch(InstallException iexcep)
					{
						// Only InstallException is handled here; other exceptions from the Linux
						// helper go to the outer handlers below.
						oResDetails = new ArrayList();
						String[] args = new String[1];
	  		  			args[0] = ":" + iexcep.getMessage();
 			 		 	String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10000",args);
 			 		 	OipcrResultDetails oResData = new OipcrResultDetails(actualValue,null,oResult);
 			 			oResDetails.add(oResData);
 			 			oResult = new OipcrResult(oResDetails);
 			  			 return oResult;
					}
                }
				else
				{
					// The message names the rejected ID as "PLATID :" followed by the number,
					// under key 10014, with not-executed status.
					oResDetails = new ArrayList();
					oRes = OipcrResult.NOT_EXECUTED_RESULT;
					String[] args = new String[1];
	  				args[0] = "PLATID :" + platform;
	  				String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10014",args);
	  				OipcrResultDetails oResData = new OipcrResultDetails(actualValue,null,oRes);
	  				oResDetails.add(oResData);
	  				oResult = new OipcrResult(oResDetails);
	  				return oResult;
				}
			
		       // The match ignores case: "success" passes, "FAILED" or "Failure" fails, and any
		       // other text, such as "UNKNOWN", is reported as not executed.
		       if (result.equalsIgnoreCase("SUCCESS"))
	  				 oRes = OipcrResult.PASSED_RESULT;
	  				 else if(result.equalsIgnoreCase("FAILED")||result.equalsIgnoreCase("FAILURE") )
	  				 oRes = OipcrResult.FAILED_RESULT;
	  				 else
	  				 oRes = OipcrResult.NOT_EXECUTED_RESULT;
	  		    // On this path the detail holds only the status, with no message.
	  		    oResDetails.add(new OipcrResultDetails(null,null,oRes)); 
	  		    oResult = new OipcrResult(oResDetails);
	  		    return oResult;
	  		}
               catch(UnknownHostException unhe)
               {
               		// Raised by getLocalHost or getByName when the address cannot be resolved;
               		// reported under key 10013 with not-executed status.
               		oResDetails = new ArrayList();
		  			oRes = OipcrResult.NOT_EXECUTED_RESULT;
		  			String[] args = new String[1];
		  			args[0] = ":" + unhe.getMessage();
		  			String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
		  				"10013",args);
		  			OipcrResultDetails oResData = new OipcrResultDetails(actualValue,null,oRes); 
		  			oResDetails.add(oResData);
		  			oResult = new OipcrResult(oResDetails);
		  		
		  		 	return oResult;
                }
                catch(java.net.SocketException se)
                {
                		// Raised by getByInetAddress while searching the interfaces; reported
                		// under key 10015.
                		oResDetails = new ArrayList();
	  					oRes = OipcrResult.NOT_EXECUTED_RESULT;
	  					String[] args = new String[1];
	  					args[0] = ":" + se.getMessage();
	  		  			String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes",
	  		  				"10015",args);
	  		  			OipcrResultDetails oResData = new OipcrResultDetails(actualValue,null,oRes);
	  		  			oResDetails.add(oResData);
	  		  			oResult = new OipcrResult(oResDetails);
	  		  			return oResult;
               }
        	   catch(OipckUnknownKnowledgeSourceException e)
        	   {
        		   // Failures to fetch the host or session-context knowledge source are handed
        		   // straight to getNotExecutedResult, with no message from the bundle.
        		   oResult = OipcrResult.getNotExecutedResult(e);
		  		 	return oResult;
        	   }
        	   catch(OipckKnowledgeSourceException e)
        	   {
        		   oResult = OipcrResult.getNotExecutedResult(e);
		  		 	return oResult;
        	   }
        	   catch(OipckUnknownBuilderException e)
        	   {
        		   oResult = OipcrResult.getNotExecutedResult(e);
		  		 	return oResult;
        	   }
			   catch(Throwable t)
		  	   {
				   	   // The throwable is wrapped in InstallException so that its
				   	   // getExceptionString text can fill the key 10000 message.
				   	   oResDetails = new ArrayList();
		  			   InstallException excep = new InstallException(t);
		  			   oRes = OipcrResult.NOT_EXECUTED_RESULT;
		  			   String[] args = new String[1];
		  			   args[0] = ":" + excep.getExceptionString();
		  		 	   String actualValue = OiixResourceBundle.getString("oracle.install.prereqs.resources.PrereqRes","10000",args);
		  		 	   OipcrResultDetails oResData = new OipcrResultDetails(actualValue,null,oRes);
		  		 	   oResDetails.add(oResData);
		  		 	   oResult = new OipcrResult(oResDetails);
		  		 	   return oResult;
		  		 	   
		  		   }
		  	  } 
		  else
		  {
			   oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042",
				OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes","OUI-15042")));
		  }
		  	// Reached only after the null-engine branch, because every path inside the try block
		  	// returns or throws to a handler that returns.
		  	return oResult;


	  }
	
	

	public static void main(String args[]) throws Exception
	{

	}
}
