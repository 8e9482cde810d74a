/*
 * Checks the network interface rows a user entered for a cluster install, each row a
 * "name/subnet/purpose" string, and collects problems as status messages. validate reads the
 * cluster type, usage, class and application VIP from the CRSInstallSettings bean and stores them
 * in static flags. It then runs the node and cross-node checks through CRSValidationHelper, the
 * public/private list rules, a Windows private-count limit, an ASM interface check and an
 * address-family consistency check. The static validatePrivateInterconnectList reads those static
 * flags, so its results depend on the most recent validate call. With a null message holder it
 * throws on the first problem; otherwise it records every problem.
 */
package oracle.install.ivw.crs.validator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.AbstractActionableValidator;
import oracle.install.commons.flow.validation.CompositeValidator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusControl;
import oracle.install.commons.util.StatusMessages;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.PlatformInfo;

/**
 * NetworkInterfaceValidator class is used to validate all the network interfaces entered by user for CRS.
 */
public class NetworkInterfaceValidator extends AbstractActionableValidator
                                       implements CompositeValidator {
    
    /**
     * Shared by the instance and the static methods; the validation steps log their progress here.
     */
    private static Logger logger =
        Logger.getLogger(NetworkInterfaceValidator.class.getName());

    /**
     * Holds the problems found by the last validate call; it is cleared at the start of each run
     * and exposed through getValidationStatusMessages.
     */
    private StatusMessages<ValidationStatusMessage> messages = new StatusMessages<ValidationStatusMessage>();

    /**
     * These flags are static and rewritten by every validate call, so the static validation
     * methods see the cluster settings of whichever validator ran last, and a direct call made
     * before any validate sees false for each.
     */
    static boolean isAppCluster;
    static boolean isAppVipConfigured;
    static boolean isStandaloneCluster;
    static boolean isGPCluster;
    
    /**
     * Uses CRSValidationHelper for all network interface validations.
     * 
     * @param flowContext
     * @throws ValidationException
     */
    public void validate(FlowContext flowContext) throws ValidationException {

        // Clearing first keeps a rerun from reporting messages left over from the previous pass.
        messages.clear();

        // The status control shows progress text to the user while the slower node checks run.
        CRSValidationHelper validationHelper = CRSValidationHelper.getInstance();
        StatusControl statusControl =
                oracle.install.commons.util.Application.getInstance().getStatusControl();

        // Starts empty so the later steps still get a usable list when the interface table is null
        // or empty and the node checks are skipped.
        List<String> intrListForValidation = new ArrayList<String>();

        /*
         ** Get instance of CRSInstallSettings holding CRS install properties.
         */
        CRSInstallSettings crsBean =
                flowContext.getBean(CRSInstallSettings.class);

        /*
         ** Cluster type and usage decide which interface checks apply.
         */
        isAppCluster = (crsBean.getClusterType() == CRSInstallSettings.ClusterType.APPLICATION);
        // Both general-purpose usage and the allowSingleNIC system property relax the rule against
        // one NIC being both public and private.
        isGPCluster = (crsBean.getClusterUsage() == CRSInstallSettings.ClusterUsage.GENERAL_PURPOSE);
        String vip = crsBean.getApplicationVIP();
        // An application VIP only counts as configured when it is non-null and non-empty, and only
        // then does an application cluster need a public interface.
        isAppVipConfigured = (vip != null && vip.length() > 0);
        /*
         ** Intr List
         */
        String[] strInterfaceTable = crsBean.getIntrList();

        /*
         ** Standalone cluster check
         */
        isStandaloneCluster =
                (crsBean.getClusterClass() == CRSInstallSettings.ClusterClass.STANDALONE);

        logger.info("Validating Network Interfaces");

        /*
         ** Node VIPs.
         */
        if (strInterfaceTable != null && strInterfaceTable.length > 0) {
            // The node VIP checks run only when at least one interface row exists; with no rows,
            // validatePrivateInterconnectList reports the missing public interface instead.
            statusControl.showMessage(getTextFromResourceBundle("INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS"));

            // The helper reduces the full table to the rows it treats as public or private, and
            // those rows alone feed the node and cross-node checks below.
            intrListForValidation =
                    validationHelper.getPublicPrivateInterfaces(strInterfaceTable);

            /*
             ** Validate node VIPs with SCAN.
             */
            validationHelper.validateNodes(crsBean.getSCANName(),
                                crsBean.getClusterConfig().getPublicNodeNames(false),
                                intrListForValidation.toArray(new String[0]), false,
                                messages); 

            /*
            ** Subnet check is required when a new GNS is created.
            */
            boolean bSubnetCheckReqd = false;
            // The subnet check across nodes is requested only when GNS is enabled and a new GNS is
            // being created, not when an existing one is reused.
            if ((crsBean.getConfigureGNS()) &&
                (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.CREATE_NEW_GNS))
                bSubnetCheckReqd = true;
            // These cross-node results are appended to the same message holder the node VIP check
            // wrote into, so all findings reach the user together.
            messages.addAll(validationHelper.validateInterfacesAcrossNodes
                            (intrListForValidation.toArray(new String[0]),
                            bSubnetCheckReqd, 
                            crsBean.getClusterConfig().getPublicNodeNames(false),
                             isAppCluster));
        }

        /*
         ** Validate the public and private interface lists.
         */
        validatePrivateInterconnectList(crsBean, strInterfaceTable, messages);
            
        /*
         ** Validate for multiple private interfaces for Windows.
         */
        if (PlatformInfo.getInstance().isWindows()) {
            // On Windows, two or more private interfaces end validation with an exception instead
            // of a message, so the ASM and IP type checks below do not run in that case.
            int privateInterfacesCount = validationHelper.getPrivateInterfacesCount(strInterfaceTable);
            if (privateInterfacesCount >= 2) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_NO_MULTIPLE_PRIVATE_INTERFACES_FOR_WINDOWS);
            }
        }

        /*
         ** ASM interfaces are only checked when shared file system support is off.
         */
        if (!Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.supportSharedFS"))) {
            // Boolean.parseBoolean gives false for a missing property, so the ASM interface check
            // runs unless the shared file system preference is set to true.
            validateASMInterfaces(strInterfaceTable);
        }

        /*
        ** Validate interface types
        */                        
         validateIPType(strInterfaceTable);
    }

    /**
     * Returns the live holder, not a copy, so its contents change on the next validate call.
     */
    public StatusMessages<ValidationStatusMessage> getValidationStatusMessages() {
        return messages;
    }

    /**
    * 
    * Validate the type of the IP Address used by each interface.
    * 
    * @param strInterfaceTable
    * 
    * @throws ValidationException 
    */
     private void validateIPType(String[] strInterfaceTable) throws ValidationException {
        // A set is used so a subnet listed in several rows is type-checked only once.
        Set<String> setIPSubnets = new HashSet<String>();

        for (String interfaces : strInterfaceTable) {
            if (interfaces != null) {
                // Only rows with purpose codes 2, 4 or 5 take part; their subnets are gathered and
                // compared for address family below.
                String[] strInterface = interfaces.split("/");
                if (strInterface[2].equals("2")) {
                    setIPSubnets.add(strInterface[1]);
                } else if (strInterface[2].equals("4")) {
                    setIPSubnets.add(strInterface[1]);
                } else if (strInterface[2].equals("5")) {
                    setIPSubnets.add(strInterface[1]);
                }
            }
        }

        logger.info("Validating the private interface type");
        // An empty set means none of those purposes were entered, and the check passes silently.
        if (!setIPSubnets.isEmpty()) {
            // HashSet order is not defined, so the reference subnet is whichever element comes
            // first; since every element is compared with it, the outcome is the same either way.
            String initialSubnet = (setIPSubnets.toArray(new String[0]))[0];
            logger.info("Initial subnet: " + initialSubnet);
            // A null family for the reference subnet skips the comparison and only logs a warning,
            // so no message is added.
            CRSValidationHelper.InetAdressFamily interfaceType = CRSValidationHelper.getInetAdressFamily(initialSubnet);
            if (interfaceType != null) {
                logger.info("Initial interface type: " + interfaceType.name());
                for (String ifSubnet : setIPSubnets) {
                    CRSValidationHelper.InetAdressFamily ifType = CRSValidationHelper.getInetAdressFamily(ifSubnet);
                    String ifTypeStr = "null";
                    if (ifType != null) ifTypeStr = ifType.name();
                    logger.info("Subnet: " + ifSubnet);
                    logger.info("Interface type: " + ifTypeStr);                
                    // A subnet whose family cannot be found (null) also counts as a mismatch, for
                    // example an IPv4 reference against an unparsable subnet.
                    if (interfaceType != ifType) {
                        // The loop stops after the first mismatch, so at most one mixed-type
                        // message is added however many subnets differ.
                        messages.add(new ValidationStatusMessage(
                                      CRSErrorCode.INSTALL_CRS_PRIVATE_AND_ASM_INTERFACES_MIXED_TYPES));
                        break;
                    }
                }
            } else {
                logger.warning("Could not determine the interface type.");
            }
        }
    }

    /**
     * 
     * Method to Validated the ASM Interfaces.
     * 
     * @param strInterfaceTable
     */
    private void validateASMInterfaces(String[] strInterfaceTable) {
        // Interface names, not subnets, are collected here, so one NIC listed under several
        // qualifying purposes counts once.
        Set<String> setASMInterfaces = new HashSet<String>();
        
        for (String interfaces : strInterfaceTable) {
            if (interfaces != null) {
                /*
                 ** String format is Interface_Name/Subnet/Interface_Purpose.
                 ** Ex - eth1/203.0.113.0/1 represents Name-eth1, Subnet-203.0.113.0 and Purpose-Public
                 */
                String[] strInterface = interfaces.split("/");
                if (strInterface[2].equals("4") || strInterface[2].equals("5")
                    || strInterface[2].equals("6")) {
                    setASMInterfaces.add(strInterface[0]);
                }
            }
        }
        logger.info("Validating for no asm interface provided");
        // Application clusters skip the check, and standalone clusters skip it except on Windows.
        if (isAppCluster) {
            logger.log(Level.INFO, "Skipping asm nic check for app cluster.");
        } else if (isStandaloneCluster && !PlatformInfo.getInstance().isWindows()) {
            logger.log(Level.INFO, "Skipping private nic check for standalone cluster.");            
        } else {
            // Boolean.getBoolean reads a JVM system property, so the check can only be turned off
            // with a -D flag at launch, not through the preference helper.
            if (Boolean.getBoolean("oracle.install.crs.allowSingleNIC")) {
                logger.info("Flag oracle.install.crs.allowSingleNIC=true");
            } else {
                logger.info("Flag oracle.install.crs.allowSingleNIC=false");
                // A missing ASM interface is only reported, never thrown, so validation goes on to
                // the IP type check.
                if (setASMInterfaces == null || setASMInterfaces.isEmpty()) {
                    messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NO_ASM_INTERFACE_ERR));
                }
            }
        }
    }

    /**
     * 
     * Method to check if the user has provided atleast 1 Public Interface.
     * Also validates whether any of the Private Interfaces is not in Public Interface list.
     * 
     * @param crsBean
     * @param strInterfaceTable
     */
    public static void validatePrivateInterconnectList(CRSInstallSettings crsBean, String[] strInterfaceTable) 
                               throws ValidationException {
        // Passing null selects the throwing mode, so this overload stops at the first rule that
        // fails.
        validatePrivateInterconnectList(crsBean, strInterfaceTable, null);
    }
    
    /**
     * Each rule either throws when messages is null or adds a message and continues, letting one
     * method serve both a stop-at-first-error caller and the collect-all validate path.
     */
    public static void validatePrivateInterconnectList(CRSInstallSettings crsBean, String[] strInterfaceTable, StatusMessages<ValidationStatusMessage> messages) 
                               throws ValidationException {

        // Public and private names and subnets are kept in separate sets so the overlap check can
        // intersect them without regard to row order or duplicates.
        Set<String> setPubInterfaces = new HashSet<String>();
        Set<String> setPriInterfaces = new HashSet<String>();
        Set<String> setPubSubnets = new HashSet<String>();
        Set<String> setPriSubnets = new HashSet<String>();
        boolean isPublic = false;
        
        // A null or empty table is reported as a missing public interface; in collecting mode the
        // method returns at once, since no other rule can be checked without rows.
        if (strInterfaceTable == null || strInterfaceTable.length == 0) {
            if (messages == null) 
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR);
            else {
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR));
                return;
            }
        }
                    
        int iSize = strInterfaceTable.length;

        logger.info("Validating Interface name and subnet from the default list");
        // The entries detected on this host are split on "/" with name at index 0, network at 1
        // and mask at 3, so each must have at least four fields.
        String[] strDefaultInterface = (CRSInfo.getInstance()).getNetworkInterfaces();
        // Set when a purpose 6 row is accepted; it then forbids any other public or private
        // interface name.
        boolean threeSharedInterface = false;

        /**
         ** Interate through all the interfaces entered by the user and validate with the default interface list.
         **/

        for (String interfaces : strInterfaceTable) {
            if (interfaces != null) {
                /*
                 ** String format is Interface_Name/Subnet/Interface_Purpose.
                 ** Ex - eth1/203.0.113.0/1 represents Name-eth1, Subnet-203.0.113.0 and Purpose-Public
                 */
                String[] strInterface = interfaces.split("/");
                // In collecting mode a malformed row is reported and skipped, so it adds nothing
                // to the sets used by the later rules.
                if (strInterface.length != 3) {
                    if (messages == null)
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR);
                    else {
                        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR));
                        continue;
                    }
                }

                /*
                 ** Validating the user provided subnet and interface name with default list.
                 */
                boolean bFound = false;
                // A user row matches a detected entry when its subnet lies in that entry's network
                // under the entry's mask and its name is "*" or equals the entry's name.
                for (int i = 0; !bFound && i < strDefaultInterface.length; ++i) {
                    String[] strDefInterface = strDefaultInterface[i].split("/");
                    if (matchSubnetMaskIp(strInterface[1], strDefInterface[1],
                                          strDefInterface[3]) &&
                        (strInterface[0].equals("*") || strInterface[0].equals(strDefInterface[0]))) {
                        bFound = true;
                        break;
                    }
                }

                /*
                 ** Error out if the subnet and name are not found.
                 */
                if (bFound != true) {
                    // In collecting mode an unmatched row is reported but still classified below,
                    // so it still counts toward the public and private rules.
                    if (messages == null)
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR);
                    else
                        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR));
                }

                // Purpose 1 is public; 2 and 5 are treated as private; 6 is treated as both.
                if (strInterface[2].equals("1")) {
                    setPubInterfaces.add(strInterface[0]);
                    setPubSubnets.add(strInterface[1]);
                } else if (strInterface[2].equals("2") || strInterface[2].equals("5")) {
                    setPriInterfaces.add(strInterface[0]);
                    setPriSubnets.add(strInterface[1]);
                } else if (strInterface[2].equals("6")) {
                    // A purpose 6 row is accepted only for general-purpose clusters or with the
                    // allowSingleNIC system property; otherwise it is an invalid combination.
                    boolean allowSingleNIC= Boolean.getBoolean("oracle.install.crs.allowSingleNIC");
                    if(isGPCluster || allowSingleNIC) {
                        threeSharedInterface = true;
                    } else {
                        if (messages == null)
                            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_INTERFACE_COMBINATION);
                        else
                            messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_INVALID_INTERFACE_COMBINATION));
                    } 
                    // The shared row goes into both the public and private sets in either case, so
                    // the overlap check below sees it.
                    setPriInterfaces.add(strInterface[0]);
                    setPriSubnets.add(strInterface[1]);
                    setPubInterfaces.add(strInterface[0]);
                    setPubSubnets.add(strInterface[1]);
                }
            }
        }
        // For example, eth0 with purpose 6 plus eth1 with purpose 2 gives private names {eth0,
        // eth1}, size 2, which is rejected.
        if (threeSharedInterface && (setPriInterfaces.size() > 1 || setPubInterfaces.size() > 1)) {
            if (messages == null)
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_INTERFACE_COMBINATION);
            else
                messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_INVALID_INTERFACE_COMBINATION));
        }

        /*
         ** Rule for Application Cluster. 
         ** Public network may not be configured.
         */
        logger.info("Validating for NO Public interfaces");
        // An application cluster needs a public row only when an application VIP is configured;
        // every other cluster type always needs one.
        if (isAppCluster) {
            if (isAppVipConfigured) {
                // The table is rescanned because a purpose 6 row also fills the public set, yet
                // only an explicit purpose 1 row satisfies this rule.
                for (String interfaceRow : strInterfaceTable) {
                    if (interfaceRow == null)
                        continue;
                    String[] interfaceTokens = interfaceRow.split("/");
                    if (interfaceTokens.length >= 3 && interfaceTokens[2].equals("1")) {
                        isPublic = true;
                        break;
                    }
                }

                if (!isPublic) {
                    if (messages == null)
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_APP_VIP_NOT_CONFIGURED);
                    else
                        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_APP_VIP_NOT_CONFIGURED));
                }
            }
        } else {
            // A purpose 6 row counts as public here, so a lone shared NIC passes this rule.
            if (setPubInterfaces.isEmpty()) {
                if (messages == null)
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR);
                else
                    messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_NO_PUB_INTERFACE_ERR));
            }
        }

        /*
         ** In Kubernetes containers Public and Private NICs might be the same for CRS config.
         */
        if (!(CRSInfo.getInstance()).isKubernetesContainer()) {
            logger.info("Validating if Public and Private lists have any common interface");
            // Subnets and names are intersected separately, so the error needs some shared subnet
            // and some shared name, even if they come from different rows.
            Set<String> setSubnetIntersection = new HashSet<String>(setPubSubnets);
            setSubnetIntersection.retainAll(setPriSubnets);
            if (!setSubnetIntersection.isEmpty()) {
                Set<String> setInterfaceIntersection = new HashSet<String>(setPubInterfaces);
                setInterfaceIntersection.retainAll(setPriInterfaces);
                if (!setInterfaceIntersection.isEmpty()) {
                    // The allowSingleNIC property or general-purpose usage turns the shared
                    // interface into a logged notice instead of an error.
                    if (Boolean.getBoolean("oracle.install.crs.allowSingleNIC") 
                    	|| isGPCluster) {
                        /*
                         ** If user wants to configure single NIC. The following is 
                         ** allows the configuration.
                         */
                        logger.info("Interface " + setInterfaceIntersection.toString() + " seems to have been " +
                                    "marked as both Public and Private. Skipping the validation.");
                    } else {
                        if (messages == null)
                            throw new ValidationException(CRSErrorCode.
                                                      INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN,
                                                      new Object[] { setInterfaceIntersection.
                                                                                              toString() });
                        else
                             messages.add(new ValidationStatusMessage(CRSErrorCode.
                                                      INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN,
                                                      new Object[] { setInterfaceIntersection.toString() }));
                    }
                }
            }
        } else {
            // Inside a Kubernetes container the public and private lists may share a NIC, so the
            // overlap rule is skipped entirely.
            logger.fine("This is Kubernetes env, skipping the Common interface check.");
        }
        
        logger.info("Validating for no private interface provided");
        // Application clusters never need a private interface, and the allowSingleNIC property
        // lifts the requirement for every other type.
        if (isAppCluster) {
            logger.log(Level.INFO, "Skipping private nic check for app cluster.");
        } else {
            if (Boolean.getBoolean("oracle.install.crs.allowSingleNIC")) {
                logger.info("Flag oracle.install.crs.allowSingleNIC=true");
            } else {
                logger.info("Flag oracle.install.crs.allowSingleNIC=false");
                if (setPriInterfaces.isEmpty()) {
                    if (messages == null)
                        throw new ValidationException(CRSErrorCode.INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR);
                    else
                        messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR));
                }
            }
        }
    }

    /**
     ** validating the private interface limits.
     */
    public static void validateMaxPrivateInterfaces(int privateInterfacesCount,  StatusMessages<ValidationStatusMessage> messages) throws ValidationException {
        // More than four private interfaces fail; for example a count of 5 reports the arguments
        // "5" and "4".
        if (privateInterfacesCount > 4) {
            if (messages == null)
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR,
                        new Object[] { String.valueOf(privateInterfacesCount), String.valueOf(4) });
            else
                 messages.add(new ValidationStatusMessage(CRSErrorCode.INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR,
                        new Object[] {String.valueOf(privateInterfacesCount),  String.valueOf(4) })); 
        }
    }
     
     /**
     * Helper method to determine if two IP addresses are on the same logical
     * subnet.
     * 
     * @param strIP1 String representing an IPv4 / IPv6 host or network address.
     * @param strIP2 String representing an IPv4 / IPv6 host or network address.
     * @param strSubnetMask String represents an IPv4 / IPv6 networkmask
     *   e.g: 255.255.255.0
     * 
     * @return true if both addresses are on the same subnet
     */
    private static boolean matchSubnetMaskIp(String strIP1, String strIP2, String strSubnetMask) {
        // Both addresses must pass GenericValidation.validateIP; otherwise the result is false
        // without looking at the mask.
        if (GenericValidation.validateIP(strIP1) && GenericValidation.validateIP(strIP2)) {
            boolean bReturn = false;
            /*
            ** check address family types.
            */
            CRSValidationHelper.InetAdressFamily ip1AddrFamily = CRSValidationHelper.getInetAdressFamily(strIP1);
            // The octet-by-octet mask comparison is done only when both addresses are IPv4.
            CRSValidationHelper.InetAdressFamily ip2AddrFamily = CRSValidationHelper.getInetAdressFamily(strIP2);
            /*
            ** Computing check for IPv6.. not supported for now.
            */
            if ( ip1AddrFamily != null && ip1AddrFamily == CRSValidationHelper.InetAdressFamily.IPV4 &&
                 ip2AddrFamily != null && ip2AddrFamily == CRSValidationHelper.InetAdressFamily.IPV4) {
                // Any parse or index error inside is swallowed and leaves bReturn false, so a bad
                // mask or octet simply means no match.
                try {
                    /*
                        *  Validate mask. If not present then return.
                        */
                    if (GenericValidation.validateIP(strSubnetMask)) {
                        //Splitting the octet values
                        String[] arrIP1 = strIP1.split("\\.");
                        String[] arrIP2 = strIP2.split("\\.");
                        String[] arrMask = strSubnetMask.split("\\.");
                        //Generating the network numbers and match
                        for (int i = 0; i<4; i++) {
                            int i1 = Integer.parseInt(arrIP1[i]);
                            int i2 = Integer.parseInt(arrIP2[i]);
                            int iMask = Integer.parseInt(arrMask[i]);
                            boolean match = ((i1 & iMask) == (i2 & iMask));
                            if (!match) 
                                return bReturn;
                            // True is set only after the fourth octet matches, so a mask that
                            // fails validateIP leaves the result false.
                            if (i == 3) 
                                bReturn = true;
                        }    
                    }
                } catch(Exception e) {
                }
                return bReturn;
            } else {
                // For other address families the addresses must be textually equal, ignoring case,
                // and the mask is not used.
                return strIP1.equalsIgnoreCase(strIP2);
            }
        } else {
            return false;
        }
    }
    
    /**
     * Looks up a label in the CRS dialog resource bundle through the application's property lookup
     * and fills in any arguments.
     */
    private String getTextFromResourceBundle(String label, Object... args) {
        return Application.getInstance().getProperty(ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID",
                                                                        label), args);
    }    

    @Override
    protected CRSInstallSettings getBean(FlowContext flowContext) {
        // Fetches the settings bean by its simple class name as the key, whereas validate looks it
        // up by class.
        return (CRSInstallSettings)flowContext.getBean(CRSInstallSettings.class.getSimpleName());
    }
    
}
