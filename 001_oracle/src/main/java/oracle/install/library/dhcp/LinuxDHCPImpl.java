/*
 * Decides whether a Linux network interface has a static address by reading its boot configuration
 * file, and returns the text SUCCESS, FAILURE or NOT EXECUTED. checkIfStaticIPOnLinux picks the
 * file and a rule row for the flavor. For SuSE it first asks getSuseInterfaceIndex which numbered
 * entry in /etc/rc.config belongs to the interface. parseFile then scans the file for the row's
 * key and hands the key's value to checkParams. checkParams tests that value against '|'-separated
 * rule strings whose first token is S or F. Each method logs its exceptions and rethrows them to
 * the caller.
 */
package oracle.install.library.dhcp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

public class LinuxDHCPImpl {
    private static Logger logger = Logger.getLogger(LinuxDHCPImpl.class.getName());

    /**
     * This method will invoke appropriate method based on the redhat/suse Linux check.
     * 
     * @param interfaceName
     * @return resultString - SUCCESS/NOT EXECUTED/FAILURE
     * @throws Exception
     */
    public String checkIfStaticIPOnLinux(String interfaceName, String ipAddr, String linuxFlavor)
            throws Exception {

        String interfaceFile = "";
        // Each row of pname holds a key name, then a first rule and a second rule; parseFile tries
        // index 1 first and falls back to index 2.
        String[][] pname = null;
        File interfaceFileObj = null;
        // NOT EXECUTED is returned whenever no configuration file or interface entry is found, so
        // a missing file is never reported as FAILURE.
        String result = "NOT EXECUTED";
        try {
            if (linuxFlavor.equalsIgnoreCase("redhat") || linuxFlavor.equalsIgnoreCase("mandrake")
                    || linuxFlavor.equalsIgnoreCase("fedora")) { // Mandrake & Fedora use the Red Hat layout
                /*
                 * Identified the redhat Linux. Export the value of BOOTPROTO from the script
                 * /etc/sysconfig/network-scripts/ifcfg-<interface>
                 * The Bootproto can have any of the three values ("static|none|bootp").
                 */
                pname = new String[1][3];
                pname[0][0] = "BOOTPROTO";
                // The value is trimmed and compared ignoring case. static, none or bootp give
                // SUCCESS and dhcp gives FAILURE. Anything else ends as NOT EXECUTED, including a
                // quoted value such as "static".
                pname[0][1] = "S|static|none|bootp";
                pname[0][2] = "F|dhcp";
                interfaceFile = "/etc/sysconfig/network-scripts/ifcfg-" + interfaceName;
                interfaceFileObj = new File(interfaceFile);
                // The network-scripts directory is tried first and nic-config second; when neither
                // holds the file, the check is skipped.
                if (!interfaceFileObj.exists()) {
                    interfaceFile = "/etc/sysconfig/nic-config/ifcfg-" + interfaceName;
                    interfaceFileObj = new File(interfaceFile);
                    if (!interfaceFileObj.exists()) {
                        return result;
                    }
                }
            }

            else if (linuxFlavor.equalsIgnoreCase("suse")) {
                /*
                 * Identified the Suse Linux. Export the value of IFCONFIG_N from the script
                 * /etc/rc.config.
                 */
                interfaceFile = "/etc/rc.config";
                interfaceFileObj = new File(interfaceFile);
                if (!interfaceFileObj.exists()) {
                    return result;
                }
                // rc.config keys its settings by number, so the interface name is first mapped to
                // its NETDEV_ index; for example NETDEV_1=eth1 gives 1 and the key IFCONFIG_1.
                int interfaceIndex = getSuseInterfaceIndex(interfaceFileObj, interfaceName);
                if (interfaceIndex == -1) {
                    return result;
                }
                pname = new String[1][3];
                pname[0][0] = "IFCONFIG_" + interfaceIndex;
                // For SuSE the failure rule comes first. The value "dhcpclient", quotes included,
                // gives FAILURE. Any other non-empty value gives SUCCESS, because the F rule
                // returns SUCCESS when not called with NE. An empty value passes through the bare
                // S rule and stays NOT_EXECUTED.
                pname[0][1] = "F|\"dhcpclient\"";
                pname[0][2] = "S|";
            }

            // Unsupported flavor: there is no file to inspect.

            if (interfaceFileObj == null) {
                // Reached for any flavor other than redhat, mandrake, fedora or suse.
                return result;
            }
            if (!interfaceFileObj.canRead()) {
                // A file that exists but cannot be read yields SUCCESS without being parsed.
                return "SUCCESS";
            }

            // Counts rows that returned SUCCESS; a FAILURE sets it to -1 and stops, so one failing
            // row outweighs all successes. With the single row built above, 1 means SUCCESS, -1
            // FAILURE and 0 NOT EXECUTED.
            int successCounter = 0;

            if (pname != null)
            {
                // parseFile may return NOT EXECUTED or NOT_EXECUTED; both leave the counter
                // unchanged.
                for (int i = 0; i < pname.length; i++) {
                    String res = parseFile(linuxFlavor, pname[i], interfaceFileObj);
                    if (res.equals("SUCCESS")) {
                        successCounter++;
                    } else if (res.equals("FAILURE")) {
                        successCounter = -1;
                        break;
                    }
                }

                if (successCounter == pname.length) {
                    result = "SUCCESS";
                } else if (successCounter == -1) {
                    result = "FAILURE";
                } else if (successCounter != pname.length) {
                    result = "NOT EXECUTED";
                }
            }
        } catch (SecurityException se) {
            // Includes the SecurityException that File.exists or canRead throw when a security
            // manager denies read access; both handlers only log, and the exception still reaches
            // the caller.
            logger.log(Level.WARNING,
                    "Exception occured while checking if static IP is on Linux", se);
            throw se;
        } catch (Exception e) {
            logger.log(Level.WARNING,
                    "Exception occured while checking if static IP is on Linux", e);
            throw e;
        }
        return result;
    }

    /**
     * This method will parse the given file.
     * 
     * @param linuxFlavor
     * @param pname
     * @param interfaceFileObj
     * @return -SUCCESS/FAILURE/NOT EXECUTED
     * @throws Exception
     */
    private static String parseFile(String linuxFlavor, String[] pname, File interfaceFileObj)
            throws Exception {
        BufferedReader br = null;
        // Stays NOT EXECUTED when no line carries the key pname[0].
        String result = "NOT EXECUTED";
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(interfaceFileObj)));
            OiiolTextLogger.appendText("Inspect interface file :" + interfaceFileObj);
            String line = null;
            while ((line = br.readLine()) != null) {
                // Only lines with exactly one '=' are considered, so a value that itself contains
                // '=' is ignored; for example 'BOOTPROTO = static' gives name BOOTPROTO and value
                // static after trimming.
                int indexVal = line.indexOf("=");
                if (indexVal == -1)
                    continue;
                if (indexVal != line.lastIndexOf("=")) // Neglecting lines with multiple = signs
                    continue;
                String name = line.substring(0, indexVal);
                name = (name != null) ? name : "";
                name = name.trim();
                String value = line.substring(indexVal + 1);
                value = (value != null) ? value : "";
                value = value.trim();
                if (name.length() == 0)
                    continue;
                
                // The key match ignores case. A decisive result from the first rule stops the
                // scan. Otherwise the second rule is applied and scanning continues, so a later
                // line with the same key replaces that result.
                if (name.equalsIgnoreCase(pname[0])) {
                    result = checkParams(value, pname[1], "");
                    // checkParams signals no match with NOT_EXECUTED, underscore included, which
                    // differs from this method's initial NOT EXECUTED.
                    if (result.equalsIgnoreCase("NOT_EXECUTED")) {
                        result = checkParams(value, pname[2], "NE");
                        continue;
                    }
                    break;
                }
            }
        } catch (FileNotFoundException fnfe) {
            logger.log(Level.WARNING, "Exception occured while parsing file", fnfe);
            throw fnfe;
        } catch (IOException ioe) {
            logger.log(Level.WARNING, "Exception occured while parsing file", ioe);
            throw ioe;
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception occured while parsing file", e);
            throw e;
        } finally {
            // Closing in finally releases the file even when reading fails; an error while closing
            // is logged and thrown.
            try {
                if (br != null)
                    br.close();
            } catch (IOException ioe) {
                logger.log(Level.WARNING, "Exception occured while closing buffered reader", ioe);
                throw ioe;
            }
        }

        return result;
    }

    /**
     * This method will check the result params.
     * 
     * @param value
     * @param pname
     * @param initialResult
     * @return
     * @throws Exception
     */
    private static String checkParams(String value, String pname, String initialResult)
            throws Exception {
        try {
            // An empty value never matches any token.
            String result = "NOT_EXECUTED";
            StringTokenizer st = new StringTokenizer(pname, "|");
            // The first token selects the mode: S lists values meaning success, F lists values
            // meaning failure. A rule with no tokens makes nextToken throw NoSuchElementException,
            // which is logged and rethrown below.
            String curToken = st.nextToken();
            if (curToken.equalsIgnoreCase("S")) {
                String nextToken = null;
                // Any listed token equal to the value, ignoring case, gives SUCCESS; for example
                // none against 'S|static|none|bootp' matches on the second token.
                while (st.hasMoreTokens()) {
                    nextToken = st.nextToken();
                    if (value.length() != 0 && value.equalsIgnoreCase(nextToken)) {
                        result = "SUCCESS";
                        return result;
                    }
                }
            } else if (curToken.equalsIgnoreCase("F")) {
                String nextToken = null;
                while (st.hasMoreTokens()) {
                    nextToken = st.nextToken();
                    if (value.length() != 0 && value.equalsIgnoreCase(nextToken)) {
                        result = "FAILURE";
                        return result;
                    }
                    if (value.length() == 0)
                        continue;
                    else if (value.equalsIgnoreCase(nextToken))
                        continue;
                    // Reached only with a non-empty value unequal to this token, so the first
                    // failure token decides. The result is SUCCESS, or NOT_EXECUTED when called
                    // with NE as parseFile does for its second rule; for example foo against
                    // 'F|dhcp' with NE gives NOT_EXECUTED. An empty value skips every token and
                    // ends NOT_EXECUTED.
                    if (initialResult.equalsIgnoreCase("NE"))
                        return result;
                    result = "SUCCESS";
                    return result;
                }
            }
            return result;
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception occured while checking params", e);
            throw e;
        }
    }

    /**
     * This method will help in getting the User interfaces from /etc/rc.config file for SuSE Linux.
     * 
     * @param interfaceFileObj
     * @param interfaceName
     * @return
     * @throws Exception
     */
    private static int getSuseInterfaceIndex(File interfaceFileObj, String interfaceName)
            throws Exception {

        BufferedReader br = null;
        // Counts the '_' characters in the NETCONFIG value, for example "_0 _1" gives 2; only zero
        // versus non-zero matters below.
        int numberOfInterfaces = 0;
        int interfaceIndex = -1;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(interfaceFileObj)));
            OiiolTextLogger.appendText("Inspect Suse Interface File:" + interfaceFileObj);
            String line = null;
            while ((line = br.readLine()) != null) {
                int indexVal = line.indexOf("=");
                if (indexVal == -1)
                    continue;
                if (indexVal != line.lastIndexOf("=")) // Neglecting lines with multiple = signs
                    continue;
                String name = line.substring(0, indexVal);
                name = (name != null) ? name : "";
                name = name.trim();
                if (name.length() == 0)
                    continue;
                // Only the first NETCONFIG line is read; an empty value ends the search with -1.
                if (name.equalsIgnoreCase("NETCONFIG")) {
                    String value = line.substring(indexVal + 1);
                    value = (value != null) ? value : "";
                    value = value.trim();
                    if (value.length() == 0) {
                        interfaceIndex = -1;
                        break;
                    }
                    for (int i = 0; i < value.length(); i++)
                        if (value.charAt(i) == '_')
                            numberOfInterfaces++;
                    break;
                }
            }

            // The first reader is closed and nulled before the second pass, so the finally block
            // closes only a reader that is still open.
            br.close();
            br = null;
            OiiolTextLogger.appendText("Number of interfaces:" + numberOfInterfaces);
            // Without NETCONFIG, or with no '_' in its value, the NETDEV_ entries are never read
            // and -1 is returned.
            if (numberOfInterfaces != 0)
            {
                br = new BufferedReader(new InputStreamReader(new FileInputStream(interfaceFileObj)));
                while ((line = br.readLine()) != null) {
                    int indexVal = line.indexOf("=");
                    if (indexVal == -1)
                        continue;
                    if (indexVal != line.lastIndexOf("=")) // Neglecting lines with multiple = signs
                        continue;
                    String name = line.substring(0, indexVal);
                    name = (name != null) ? name : "";
                    name = name.trim();
                    if (name.length() == 0)
                        continue;
                    if (name.startsWith("NETDEV_")) {
                        String value = line.substring(indexVal + 1);
                        value = (value != null) ? value : "";
                        value = value.trim();
                        // The value may be quoted or bare and is compared ignoring case. The index
                        // is the text after the key's last '_'; for example NETDEV_2="eth0" for
                        // eth0 gives 2. A non-numeric suffix throws NumberFormatException, which
                        // the outer handler logs and rethrows.
                        if (value.equalsIgnoreCase("\"" + interfaceName + "\"")
                                || value.equalsIgnoreCase(interfaceName)) {
                            String indexString = name.substring(name.lastIndexOf('_') + 1);
                            try {
                                interfaceIndex = Integer.parseInt(indexString);
                                break;
                            } catch (NumberFormatException nfe) {
                                throw nfe;
                            }
                        }
                    }
                }
            }
        } catch (FileNotFoundException fnfe) {
            logger.log(Level.WARNING, "Exception occured while getting user interfaces", fnfe);
            throw fnfe;
        } catch (IOException ioe) {
            logger.log(Level.WARNING, "Exception occured while getting user interfaces", ioe);
            throw ioe;
        } catch (Exception e) {
            logger.log(Level.WARNING, "Exception occured while getting user interfaces", e);
            throw e;
        } finally {
            try {
                if (br != null)
                    br.close();
            } catch (IOException ioe) {
                logger.log(Level.WARNING, "Exception occured while closing the buffered reader", ioe);
                throw ioe;
            }
        }
        // -1 when no NETDEV_ entry names the interface; otherwise the first matching entry's
        // index.
        return interfaceIndex;
    }

	/**
	 * Manual run: resolves the local host's address, finds the interface bound to it and prints
	 * the SuSE check result for that interface.
	 */
	public static void main(String[] args) throws Exception {

		java.net.InetAddress inet = InetAddress.getLocalHost();
		System.out.println("inet Address:" + inet);
		String fullyQualifiedIP = inet.getHostAddress();
		System.out.println("fullyQualifiedIP:" + fullyQualifiedIP);
		inet = InetAddress.getByName(fullyQualifiedIP);
		System.out.println("new inet:" + inet);
		String ipaddr = inet.getHostAddress();
		java.net.NetworkInterface nwiObj = java.net.NetworkInterface
				.getByInetAddress(inet);
		System.out.println("NETWORK INTERFACE name :" + nwiObj.getName());
		String bindingInterfaceDesc = nwiObj.getDisplayName();
		String bindingInterfaceName = nwiObj.getName();
		System.out.println("NETWORK INTERFACE DISPLAY name :" + bindingInterfaceDesc);
		System.out.println("NETWORK INTERFACE name :" + bindingInterfaceName);
		System.out.println("RESULT:" + new LinuxDHCPImpl().checkIfStaticIPOnLinux(bindingInterfaceName, ipaddr, "suse"));
		
		
	}
}
