/*
 * Reports which Cluster Synchronization Services configuration each node has, and the version and
 * home of the local one, by asking ClusterInfo about the current release (a default Version) and
 * about 9.2. getCSSVersion falls back to the product version in the home that getCSSHomeSI finds,
 * and getCSSHomeSI first asks isLocalCSSExist. isCSSAlreadyUpgraded compares that version with the
 * installer release. Every method is static, keeps no state and logs checked failures instead of
 * throwing them.
 */
package oracle.install.library.crs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.InventoryInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.ProductInfo;
import oracle.install.library.util.VersionInfo;
import oracle.ops.mgmt.cluster.CSSConfigInfo;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.LocalCSSException;
import oracle.ops.mgmt.cluster.Version;

public class CSSInfo {

    private static final Logger logger =
        Logger.getLogger(CSSInfo.class.getName());

    /**
     * These tags form the middle field of each getCSSInfo entry, so an entry can be split on ':'
     * and its middle field compared with them.
     */
    public static final String ClusterCSS10 = "ClusterCSS10";
    public static final String LocalCSS10 = "LocalCSS10";
    public static final String ClusterCSS92 = "ClusterCSS92";
    public static final String NoCSS = "NoCSS";

    //to get the CSS version per node
    public static List<String> getCSSInfo(String[] nodeNames) {
        // Builds one entry per node, in input order, as node:tag:flag. The checks run in this
        // order: 10 cluster config, then 10 local config, then 9.2 cluster config. The first one
        // that matches gives the tag and the flag "true". A node with none of them gets NoCSS and
        // "false". For example, a node n1 with only a local 10 configuration yields
        // "n1:LocalCSS10:true".
        Version ver10 = new Version(); 				// 10.0
        Version ver92 = Version.get92Version(); 	// 9.2
    	boolean ifCss = false;
        String[] nodes = nodeNames;
        CSSConfigInfo ci = null;
        
        List<String> retList = new ArrayList<String>();
       
        try {
	        // A ClusterInfoException on any node ends the whole loop: entries already added for
	        // earlier nodes are returned, and the remaining nodes get no entry.
	        for(int i=0; i<nodes.length; i++)
	        {
	           ci = ClusterInfo.getCSSConfig(nodes[i], ver10);
	           ifCss = ci.isClusterConfig();
	           String cnvrt = new Boolean(ifCss).toString();
	           if(ifCss)
		       {
		           retList.add(nodes[i] + ":" + CSSInfo.ClusterCSS10 + ":" +
						        cnvrt);
		       }
		       else
		       {
		           ifCss = ci.isLocalConfig();
		       		cnvrt = new Boolean(ifCss).toString();
		       		if(ifCss)
		       		{
		       			retList.add(nodes[i] + ":" + CSSInfo.LocalCSS10 + ":" +
						       			cnvrt);
		       		}
		       		else
		       		{
		       			//now check for 9.2.0 CSS
		       			ci = ClusterInfo.getCSSConfig(nodes[i], ver92);
		       			// Only the 9.2 cluster configuration is tested; a 9.2 local configuration
		       			// is never looked for, so such a node ends up as NoCSS.
		       			ifCss = ci.isClusterConfig();
		               	cnvrt = new Boolean(ifCss).toString();
		               	if(ifCss)
		               	{
		               		retList.add(nodes[i] + ":" + CSSInfo.ClusterCSS92 + ":" +
						               	cnvrt);
		               	}
		               	else
		               	{
		               		retList.add(nodes[i] + ":" + CSSInfo.NoCSS + ":" +
			                            cnvrt);
		               	}
		            
		            }
		       }
	        }
        } 
        catch(ClusterInfoException cie)
        {
        	logger.info("Caught ClusterException in CSSInfo." +
    		                   cie.getLocalizedMessage());
        }
        
        return retList;
    }
    
    /**
     * To check the CSS is already upgraded or not
     * @return true, css is already upgraded
     * false, css is not upgraded yet
     */
    public static boolean isCSSAlreadyUpgraded() {
        
        // Returns true when no CSS version was found (null or empty), when it equals the release
        // version ignoring case, or when getHigherVersion returns the CSS string. If
        // getHigherVersion returns the release string instead, the result is false.
        String releaseVersion = InstallConstants.VERSION.toString();
        String cssVersion = getCSSVersion();;
        // getCSSVersion returns an empty string once all its lookups have failed, so a machine
        // with no readable CSS version counts as already upgraded.
        if(cssVersion != null && !cssVersion.equals("")) {
            if(releaseVersion.equalsIgnoreCase(cssVersion)) {
                return true;
            }
            String higherVersion = new VersionInfo().getHigherVersion(releaseVersion, cssVersion);
            if(cssVersion.equalsIgnoreCase(higherVersion)){
                return true;
            }
            return false;
        }else {
            //if there is no Css exist
            return true;
        }
    }
    /**
     * To get the CSS version on local node.
     * @return version string
     */
    public static String getCSSVersion() {

        // Returns the first source that answers: the active CRS version if CRS is configured, then
        // the Clusterware CRS version from the CRS home of this host's full name, then the
        // oracle.rdbms product version in the local CSS home. If CRS is not configured, or the
        // check throws, control falls through to the next source.
        CRSInfo crsInfo = CRSInfo.getInstance();
        try {
            if(crsInfo.isCRSConfigured()) {
                    return crsInfo.getCRSActiveVersion();
            }
        }catch (InstallException e1) {
            logger.log(Level.INFO, "Exception while checking crs is configured", e1);
        }
        try {
            ClusterwareInfo clusterInfo = new ClusterwareInfo();
        return clusterInfo.getCRSVersion(clusterInfo.getCRSHome(MachineInfo.
                                                                        getInstance().getFullHostName(),

                                                                            new Version() /*oracle.ops.mgmt.cluster.Version*/));
    } catch (InstallException e) {
        // Only an InstallException from the Clusterware lookup leads to the product-version
        // fallback. If that fallback also fails, an empty string is returned.
        logger.log(Level.INFO, "while getting CSS version" + e);
            try {
                //Catch exception and try the old way to findout the version.
                    return ProductInfo.getInstance().getProductVersion(getCSSHomeSI(),"oracle.rdbms");
            } catch (ClusterInfoException e1) {
                logger.log(Level.INFO, "while getting CSS version" + e1);
            } catch (LocalCSSException e1) {
                logger.log(Level.INFO, "while getting CSS version" + e1);
            }catch(Exception e1) {
                logger.log(Level.INFO, "while getting CSS version" + e1);
            }
        return "";
    }

    }
        
    
    /**
     * This method will check for LocalCSS existance.
     * @return Returns true if Cluster ready local configuration exist
     * 		   false, if not
     */
    public static boolean isLocalCSSExist() {
        // Looks for a local configuration for the current release first, then for 9.2, and stops
        // at the first one found; a null config is skipped. A ClusterInfoException gives false,
        // because exist is set only just before the loop breaks.
        boolean exist = false;
        try {
             //First check for 10.g
            for (Version v : Arrays.asList(new Version(), Version.get92Version())) {
                 //Check for Local CSS exists.
                 CSSConfigInfo cssConfig = ClusterInfo.getCSSConfig(v);
                 if(cssConfig != null) {
                     if(cssConfig.isLocalConfig()) {
                         exist = true;
                         break;
                     }
                 }
             }
        } catch(ClusterInfoException e) {
            logger.log(Level.WARNING, "Error while checking the existance of " +
                                     "Local CSS.",e);
        }
        return exist;
    }
    
    /**
     * To get the Local CSS home.
     * @return the local CSS home, or an empty string if none is found
     * @throws LocalCSSException
     */
    public static String getCSSHomeSI() throws LocalCSSException {
            // The ClusterInfo lookups run only when isLocalCSSExist reports a local configuration;
            // otherwise the empty string is returned.
            String localCSSHome = "";
            if (isLocalCSSExist()) {
                try {
                    //Check the current version to get the css home.
                    localCSSHome = ClusterInfo.getLocalCSSHome(new Version());
                    // A null or blank current-release home triggers the 9.2 lookup, and that
                    // result is returned as it is.
                    if (localCSSHome == null || (localCSSHome.trim().equals(""))) {
                        //If home not exist then check for the 9.2 version.
                        localCSSHome = ClusterInfo.getLocalCSSHome(Version.get92Version());
                    }
                } catch (ClusterInfoException e) {
                    // After logging, the method returns whatever localCSSHome held before the
                    // failing call.
                    logger.log(Level.WARNING, "Error while looking for Local CSS home.",
                               e);
                }
            }
            return localCSSHome;
        }
    
    /**
     * This method will return the nodes set in which CSS is running 
     * @param nodes the nodes to check
     * @return the nodes on which CSS is running
     */
    public static List<String> getNodesWithCSSRunning(List<String> nodes) {
        // Keeps the input order and includes only the nodes for which checkCSSStatus returned true
        // against the inventory CRS home.
        List<String> nodesWithCSS = new ArrayList<String>();
        
        String crshome = "";        
        try {
            crshome = InventoryInfo.getInstance().getCRSHome();
        }
        catch (oracle.install.library.util.InstallException e) {
            logger.log(Level.INFO,
                       "Exception while retrieveing the crshome",
                       e);
        }
        // With no CRS home in the inventory, no node is checked and the list comes back empty.
        if (crshome.length() > 0) {
            
            for(String node: nodes) {
                try {
                    if (ClusterInfo.checkCSSStatus(node, crshome,
                                                new oracle.ops.mgmt.cluster.Version())) {
                        nodesWithCSS.add(node);
                    }
                }catch (Throwable e) {
                    // Any Throwable for one node is logged and that node is left out, so the
                    // remaining nodes are still checked.
                    logger.log(Level.WARNING, "Exception occurred while checking for " +
                        "css status on node:" + node);
                    logger.log(Level.WARNING, ExceptionManager.getStackTrace(e));
                }
            }
        }
            
        return nodesWithCSS;
    }
}
