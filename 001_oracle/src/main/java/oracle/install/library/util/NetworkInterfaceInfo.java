/*
 * Builds the interface description string the installer passes on, and asks the cluster
 * verification helper whether the nodes can reach each other over one interface.
 * getmodifiedInterface splits each "name/subnet/type" entry, looks up an optional "name:netmask"
 * entry, and tags each kept interface by its type code. toString then joins the kept entries with
 * commas. checkInterfaceConnectionAcrossNodes reports a warning back to the caller through the
 * first slot of the severity array.
 */
package oracle.install.library.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.util.exception.Severity;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.cvu.CVUHelper;

public class NetworkInterfaceInfo {
    private static Logger logger = Logger.getLogger(NetworkInterfaceInfo.class.getName());
   
    /**
     * Checks to see if the given ip-addresses from the same interface can talk to each other
     */
    public static boolean checkInterfaceConnectionAcrossNodes(String interfaceName, List<String> nodeList, String subnet, Severity[] severity,
            String[] beaninterfaceList) {
        VerificationResultSet resultSet = null;
        try {
            // The helper comes from getInstance, so values set on it can outlast one call;
            // clearing INTERCONNECT_LIST first keeps an earlier value out of this check.
            final CVUHelper clusterVerification = CVUHelper.getInstance();
            clusterVerification.clearVariableValue("INTERCONNECT_LIST");
            resultSet = clusterVerification.checkNodeConnectivity(nodeList.toArray(new String[0]), interfaceName,
                    subnet);
            if (resultSet == null) {
                return false;
            }
            final OverallStatus overallStatus = resultSet.getOverallStatus();
            // A WARNING result writes into severity[0], so callers must pass an array with at
            // least one slot; FAILED or other statuses return false and leave the array untouched.
            if (overallStatus == OverallStatus.WARNING) {
                severity[0] = Severity.WARNING;
                return false;
            } else if (overallStatus == OverallStatus.SUCCESSFUL) {
                return true;
            }
            return false;
        } catch (final VerificationException e) {
            // The checked verification error is rethrown as an unchecked driver exception with the
            // interface name as the message argument; resultSet is still null here if
            // checkNodeConnectivity itself threw.
            throw new UnhandledDriverException(UnhandledDriverException.createExtraDetails(resultSet),
                    CommonErrorCode.NODE_CONECTIVITY_CHECK_FAILED_FOR_INTERFACE, new Object[]{interfaceName});
        }
    }

    /**
     * Returns a string which is used later for the new interfaces to list install
     * 
      * @param beaninterfaceList.
      * @return String
      */
    public static String getmodifiedInterface(String[] beaninterfaceList, String[] netmaskList) {
        // Stays the empty string when beaninterfaceList is null, whereas a non-null list with no
        // kept entries yields null from toString.
        String modifiedInterface = new String();
        ArrayList<String> modifiedInterfaceList = new ArrayList<String>();
        List<String> interfaces = null;
        if (beaninterfaceList != null) {
            interfaces = Arrays.asList(beaninterfaceList);
            int IntrLen = interfaces.size();
            String tmp = "";
            String tmpStr = "";
            String intrName = "";
            String subnet = "";
            String netmask = "";
            List netmasks = null;
            if (netmaskList != null) {
                netmasks = Arrays.asList(netmaskList);
            }
            boolean netmasksPassed = false;
            if ((netmasks != null) && !netmasks.isEmpty()) {
                netmasksPassed = true;
            }
            for (int iLoop = 0; iLoop < IntrLen; iLoop++) {
                tmpStr = interfaces.get(iLoop);
                if (tmpStr != null) {
                    // Each entry must hold three "/" tokens (name, subnet, type code); fewer makes
                    // nextToken throw NoSuchElementException.
                    StringTokenizer st = new StringTokenizer(tmpStr, "/");
                    String tmpIntrName = st.nextToken();
                    intrName = "\"" + tmpIntrName + "\"";

                    // netmask of a previous interface must not carry over
                    netmask = "";
                    if (netmasksPassed) {
                        // There is no break, so when several netmask entries match the name, the
                        // last one wins; matching ignores case.
                        for (int i = 0; i < netmasks.size(); i++) {
                            String entry = netmasks.get(i).toString();
                            StringTokenizer st1 = new StringTokenizer(entry, ":");
                            String tmpName = st1.nextToken();
                            if ((tmpName != null) && tmpName.equalsIgnoreCase(tmpIntrName)) {
                                // A matching netmask entry without a ":" part throws
                                // NoSuchElementException.
                                netmask = st1.nextToken();
                            }
                        }
                    }
                    subnet = st.nextToken();
                    String strInterfaceType = st.nextToken();
                    if (strInterfaceType.equals("1")) {
                        if (netmasksPassed && (netmask != null) && !netmask.isEmpty()) {
                            tmp = intrName + ":" + subnet + "/" + netmask + ":PUB";
                        } else {
                            tmp = intrName + ":" + subnet + ":PUB";
                        }
                        modifiedInterfaceList.add(tmp);
                    } else if (strInterfaceType.equals("2")) {
                        if (netmasksPassed && (netmask != null) && !netmask.isEmpty()) {
                            tmp = intrName + ":" + subnet + "/" + netmask + ":PVT";
                        } else {
                            tmp = intrName + ":" + subnet + ":PVT";
                        }
                        modifiedInterfaceList.add(tmp);
                    } else if (strInterfaceType.equals("4")) {
                        if (netmasksPassed && (netmask != null) && !netmask.isEmpty()) {
                            tmp = intrName + ":" + subnet + "/" + netmask + ":ASM";
                        } else {
                            tmp = intrName + ":" + subnet + ":ASM";
                        }
                        modifiedInterfaceList.add(tmp);
                    } else if (strInterfaceType.equals("5")) {
                        if (netmasksPassed && (netmask != null) && !netmask.isEmpty()) {
                            tmp = intrName + ":" + subnet + "/" + netmask + ":ASM-PVT";
                        } else {
                            tmp = intrName + ":" + subnet + ":ASM-PVT";
                        }
                        modifiedInterfaceList.add(tmp);
                    }
                }
            }
            // Returns null rather than "" if every entry was null or had an unknown type code.
            modifiedInterface = toString(modifiedInterfaceList);
        }
        return modifiedInterface;

    }
    
    /**
     * This method is used to implode the Arraylist and change to a string.
     * Formatted output:
     * <code>token1,token2,token3</code>
     * 
     * @param the List which needed to be converted to a string.
     * @return the converted String, null if list is null or empty
     */
    private static String toString(List<String> list) {
        String string = null;
        if (list != null && !list.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            for (String entry : list) {
                if (entry != null) {
                    // Each kept entry is prefixed with a comma and null entries are skipped, so
                    // ["a","b"] builds ",a,b" before the first character is removed.
                    buffer.append(',').append(entry);
                }
            }
            // Removes the leading comma; the length check covers a list holding only nulls, which
            // returns "".
            buffer = (buffer.length() > 0) ? buffer.deleteCharAt(0) : buffer;
            string = buffer.toString();
        }
        return string;
    }

}
