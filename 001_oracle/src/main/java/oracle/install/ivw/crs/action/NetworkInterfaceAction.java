/*
 * Turns the bean's raw interface entries into the final list of role-tagged interface strings,
 * then picks the next flow route. transition calls setFinalIntrList before choosing a route, so
 * the final list and the single-network flag are set on every path. Each raw entry has the form
 * name/subnet/typeNumber. It becomes one to three entries of the form
 * "name"/subnet[/netmask]:role, which are stored back on the same CRSInstallSettings bean.
 * Non-advanced installs get a typical route chosen by platform, and all others get "advanced".
 */
package oracle.install.ivw.crs.action;

import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.PlatformInfo;
import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.view.NetworkInterfacePane;

/**
 * <p>
 * Sets up the final interface list, including the type, and routes the flow.
 *
 */
public class NetworkInterfaceAction extends DefaultAction{

	private Logger       logger    = Logger.getLogger(NetworkInterfaceAction.class.getName());
	/**
	 * Evaluated once when the class loads, so both the route choice and the platform check below
	 * use the same value.
	 */
	private final static boolean isWindows   = PlatformInfo.getInstance().isWindows();

	Route TYPICAL_INSTALL_ROUTE_NAME_LINUX = new Route("typicalLinux");
	Route TYPICAL_INSTALL_ROUTE_NAME_WINDOWS = new Route("typicalWindows");
	@Override
	public Route transition (FlowContext flowContext) {
		logger.log(Level.INFO, "Network Interface  Actions entering transition");

		// Must run first: the bean's final interface list is filled on every path, typical or
		// advanced.
		setFinalIntrList(flowContext);

		CRSInstallSettings crsBean = flowContext.getBean(CRSInstallSettings.class);
		if(crsBean.isAdvancedInstall() == false){
			return(isWindows? TYPICAL_INSTALL_ROUTE_NAME_WINDOWS : TYPICAL_INSTALL_ROUTE_NAME_LINUX);
		}
		return (new Route ("advanced"));
	}	// End Transition.

	/**
	 * Sets up the interface list for typical installation
	 */
	public void setFinalIntrList(FlowContext flowContext) {

		CRSInstallSettings crsBean =  flowContext.getBean(CRSInstallSettings.class);
		// For application clusters, the public interface can stand in for the ASM and private
		// roles when no other interface takes them.
		boolean isAppCluster = crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION;

		logger.log(Level.INFO,"NetworkInterfaceUI processing interfaces for public and private only");

		List<String> interfaces = Arrays.asList(crsBean.getIntrList());
		int IntrLen = interfaces.size();
		Vector<String> modifiedInterfaceList = new Vector<String>(); // to be used for typical install
		String tmp = "";
		String tmpStr = "";
		String intrName = ""; // eth0 or lo:0 etc.
		String subnet = ""; // 9.9.9.0 etc.
		// Stays true unless an interface of type ASM, ASMPrivate, ASMPublicPrivate or Private is
		// seen.
		boolean isSingleNic = true;
		// Holds the prefix of the last Public interface, ending in ":" so a role can be appended
		// later; it is only set for application clusters.
		String publicIntr = null;

		List netmasks=null;

		if (crsBean.getNetmaskList() != null) {
			netmasks = Arrays.asList(crsBean.getNetmaskList());
		}

		boolean netmasksPassed = false;

		// A null or empty netmask list both mean that no netmask is written into any entry.
		if (netmasks != null && !netmasks.isEmpty()) {
			netmasksPassed = true;
		}
		String netmask ="";

		for (int iLoop = 0; iLoop < IntrLen; iLoop++) {
			tmpStr = interfaces.get(iLoop);
			if (tmpStr != null) {
				StringTokenizer st = new StringTokenizer(tmpStr, "/");
				String tmpIntrName  = st.nextToken();
				intrName = "\"" +tmpIntrName+  "\""; // eth0 or lo:0 etc.
				// Reset for each interface so a netmask matched for an earlier interface is not
				// carried over.
				netmask = null;
				if(netmasksPassed) {
					// Netmask entries look like name:mask and are matched by name without regard
					// to case. If several match, the last one wins.
					for(int i=0;i<netmasks.size();i++) {
						String entry = netmasks.get(i).toString();
						StringTokenizer st1 = new StringTokenizer(entry, ":");
						String tmpName = st1.nextToken();
						if(tmpName != null && tmpName.equalsIgnoreCase(tmpIntrName)) {
							netmask = st1.nextToken();
						}
					}
				}
				subnet = st.nextToken(); // 9.9.9.0 etc.

				String strInterfaceType = st.nextToken(); // public, private, storage, and doNotUse
				// The type token is 1-based, so it is lowered by one before the lookup; a
				// non-numeric token makes Integer.parseInt throw.
				NetworkInterfacePane.interfaceType ifType = 	NetworkInterfacePane.interfaceType.getInterfaceType(Integer.parseInt(strInterfaceType)-1);
				switch(ifType) {
				case Public:
				{
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet+"/"+netmask+":public";
					} else {
						tmp = intrName + "/" + subnet+":public";
					}
					modifiedInterfaceList.add(tmp);
					if(isAppCluster) {
						if(netmasksPassed && netmask != null) {
							publicIntr = intrName+"/"+subnet+"/"+netmask+":";
						} else {
							publicIntr = intrName+"/"+subnet+":";
						}
					}
				}
				break;
				case ASM:
				{
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet+"/"+netmask+":asm";
					} else {
						tmp = intrName + "/" + subnet+":asm";
					}
					modifiedInterfaceList.add(tmp);
					isSingleNic = false;
				}
				break;
				case ASMPrivate:
				{
					// One interface yields two entries here, asm and cluster_interconnect, with
					// the same name, subnet and netmask.
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet+"/"+netmask+":asm";
					} else {
						tmp = intrName + "/" + subnet+":asm";
					}
					modifiedInterfaceList.add(tmp);
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet + "/" + netmask+":cluster_interconnect";
					} else {
						tmp = intrName+"/"+subnet+":cluster_interconnect";
					}
					modifiedInterfaceList.add(tmp);
					isSingleNic = false;
				}
				break;
				case ASMPublicPrivate:
				{
					// Yields three entries, asm, cluster_interconnect and public, in that order.
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet+"/"+netmask+":asm";
					} else {
						tmp = intrName + "/" + subnet+":asm";
					}
					modifiedInterfaceList.add(tmp);
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet + "/" + netmask+":cluster_interconnect";
					} else {
						tmp = intrName+"/"+subnet+":cluster_interconnect";
					}
					modifiedInterfaceList.add(tmp);
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet+"/"+netmask+":public";
					} else {
						tmp = intrName+"/"+subnet+":public";
					}
					modifiedInterfaceList.add(tmp);
					isSingleNic = false;
				}
				break;
				case Private:
				{
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet + "/" + netmask+":cluster_interconnect";
					} else {
						tmp = intrName+"/"+subnet+":cluster_interconnect";
					}
					modifiedInterfaceList.add(tmp);
					isSingleNic = false;
				}
				break;
				case DoNotUse:
					// Builds the string only for the log line below; it is never added, so
					// DoNotUse interfaces are left out of the final list.
					if(netmasksPassed && netmask != null) {
						tmp = intrName+"/"+subnet+"/"+netmask+":DoNotUse";
					} else {
						tmp = intrName+"/"+subnet+":DoNotUse";
					}
				}
				logger.log(Level.INFO,"Processing interface name: {0}",tmp);
			}
		}

		// Cleared first, then set true if any well-formed entry has type ASMPublicPrivate.
		crsBean.setSingleNetwork(false);

		for (String strInterface : interfaces) {
			String[] segments = strInterface.split("/");
			// Only entries that split into exactly three segments are checked; others are logged
			// and skipped.
			if (segments != null && segments.length == 3) {
				NetworkInterfacePane.interfaceType ifacetype = NetworkInterfacePane.interfaceType.getInterfaceType(Integer.parseInt(segments[2]) - 1);
				switch (ifacetype) {
				case ASMPublicPrivate:
					crsBean.setSingleNetwork(true);
					break;
				}
			} else {
				logger.log(Level.INFO, "Interface format is not correct: " + strInterface);
			}
		}

		if (isAppCluster && isSingleNic) {
			logger.log(Level.INFO, "Configuring interfaces for app cluster and single nic.");
			if (publicIntr != null) {
				tmp = publicIntr + "asm";
				modifiedInterfaceList.add(tmp);
				logger.log(Level.INFO, "Using public interface " + tmp + " as ASM interface.");
				tmp = publicIntr + "cluster_interconnect";
				modifiedInterfaceList.add(tmp);
				logger.log(Level.INFO, "Using public interface " + tmp + " as private interface.");
			} else {
				logger.log(Level.WARNING, "No public interface detected.");
			}
		}
		crsBean.setFinalIntrList(modifiedInterfaceList.toArray(new String[modifiedInterfaceList.size()]));
	}
}
