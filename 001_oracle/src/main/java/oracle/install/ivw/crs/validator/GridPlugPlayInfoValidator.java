package oracle.install.ivw.crs.validator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.logging.Logger;

import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.NodeResultStatus;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResult;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.Validator;
import oracle.install.commons.swing.SwingUtils;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StatusControl;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.resource.CRSErrorCode;
import oracle.install.library.util.GenericValidation;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.NodeValidation;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cvu.CVUHelper;
import oracle.install.library.util.cvu.CVUValidationException;

/**
 * This class validates the Grid Plug and Play Information
 */

public class GridPlugPlayInfoValidator implements Validator {
    public static final Resource resource =
        Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSErrorResID");

    private static Logger logger = Logger.getLogger(GridPlugPlayInfoValidator.class.getName());

    /**
     * Checks run in a fixed order: GNS settings, then SCAN, then cluster name. The first failing
     * check throws, so later checks are not reached. The status message shown for GNS is cleared
     * only when every check passes.
     */
    public void validate(FlowContext flowContext) throws ValidationException {
        CRSSetupBean crsSetupBean = flowContext.getBean(CRSSetupBean.class);
        CRSInstallSettings crsBean =
            flowContext.getBean(CRSInstallSettings.class);
        StatusControl statusControl = Application.getInstance().getStatusControl();
        // A missing property or any value other than "true" (case ignored) parses as false, and a
        // shared SCAN is then rejected.
        boolean sharedSCANFeatureEnabled =
            Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableSharedSCAN"));

        if (crsBean.getConfigureGNS()) {
            statusControl.showMessage(getTextFromResourceBundle("INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS"));
            //GNS Option present, validate the parameters.
            if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.CREATE_NEW_GNS) {

                // Validate the GNSDomain
                validateGNSDomain(crsBean.getGNSDomain(), crsBean.getUseDHCP());

                //Check if gns vip and scan name are of same address family
                if (!crsBean.getUseDHCP() &&
                    (crsBean.getSCANType() == CRSInstallSettings.SCANType.LOCAL_SCAN)) {
                    // The address families are compared only for a static GNS VIP with a local
                    // SCAN. With DHCP this step is skipped.
                    validateScanNameGNSVipAddressFamily(crsBean.getGNSIPAddress(),
                                                        crsBean.getSCANName());
                }

                // Validate the GNSVIP address
                validateGNSVIPAddress(crsBean.getGNSIPAddress(), crsBean.getUseDHCP());
                // This runs after the format check, so blank or bad-character input is rejected
                // before any name lookup or ping.
                validateGNSVIPAddrReachable(crsBean.getGNSIPAddress(), crsBean.getUseDHCP());

                //Validate if dual stack address is used for GNSVIP address
                if (CRSValidationHelper.checkDualStackAddresses(crsBean.getGNSIPAddress())) {
                    String name =
                        Application.getInstance().getResource("oracle.install.ivw.crs.resource.CRSDialogLabelResID").getString("INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS",
                                                                                                                              "GNS VIP Address",
                                                                                                                              new Object[] { });
                    // Mnemonic markers are stripped from the label so the error text shows the
                    // plain field name.
                    name = SwingUtils.getTextWithoutMnemonics(name);
                    throw new ValidationException(CRSErrorCode.INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,
                                                  new Object[] { name, crsBean.getGNSIPAddress() });
                }
                
                
            } else if (crsBean.getGNSOption() == CRSInstallSettings.GNSOption.USE_SHARED_GNS) {
                // Only CREATE_NEW_GNS can pass. USE_SHARED_GNS is always rejected, and any other
                // option skips the GNS checks.
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED,
                                              new Object[] { });
            }
        }
        SCANInformationValidator scanInfoValidator = new SCANInformationValidator();
        // A local SCAN gets the full SCAN validation. A shared SCAN only has its client data file
        // checked. Any other SCAN type skips SCAN checks.
        if (crsBean.getSCANType() == CRSInstallSettings.SCANType.LOCAL_SCAN) {
            scanInfoValidator.validate(flowContext);
        } else if (crsBean.getSCANType() == CRSInstallSettings.SCANType.SHARED_SCAN) {
            if (!sharedSCANFeatureEnabled){
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_SHARED_SCAN_NOT_SUPPORTED_PLATFORM_ERR,
                                              new Object[] { }); 
            }
            String sharedSCANManifestFile = crsBean.getSharedSCANClientDataFileLoc();
            SCANInformationValidator.validateSharedSCAN(sharedSCANManifestFile);
        }

        //Validate cluster name
        String clustername = crsSetupBean.getClusterName();
        if (!GenericValidation.validateMultiByteChars(clustername)) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR,
                                          new Object[] { clustername });
        }

        statusControl.clean();
    }

    /**
     * Validates the GNS client data file specified by the user.
     * logic : on Windows, if the string starts with \ or contains $ throw exception tells not supported.
     * Otherwise the wrapfile is validated and CVU.checkGNSClientData is invoked to check
     * the file at that location.
     *
     * @param clientDataFileLoc
     *
     * @throws ValidationException
     */
    public static void validateGNSClientDataFile(String clientDataFileLoc) throws ValidationException {
        // On Windows, a location that starts with a backslash (as a UNC path does) or holds any $
        // is refused before the file is read. On Windows the location must not be null.
        if (PlatformInfo.getInstance().isWindows() &&
            (clientDataFileLoc.startsWith("\\") || clientDataFileLoc.contains("$"))) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_CLIENT_DATA_UNC_PATH_NOT_SUPPORTED,
                                          new Object[] { getTextFromResourceBundle("INSTALL_CRS_GNS_CLIENT_LABEL") });
        }
        //Perform basic validation of wrapfile.
        WrapfileValidationHelper.getInstance().validateGNSWrapfile(clientDataFileLoc);

        try {
            // A null result counts as passing. Only OPERATION_FAILED and VERIFICATION_FAILED fail
            // the check.
            VerificationResult result = CVUHelper.getInstance().checkGNSClientData(clientDataFileLoc);
            if (result != null) {
                NodeResultStatus nodeResult = result.getNodeResultStatus();
                //Operation failed or verification failed exception
                if (nodeResult == NodeResultStatus.OPERATION_FAILED ||
                    nodeResult == NodeResultStatus.VERIFICATION_FAILED) {
                    throw new CVUValidationException(CRSErrorCode.INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE,
                                                     new Object[] { });
                }
            }

        } catch (InvalidPathException ipe) {
            // An invalid path is logged, and the user sees the generic message.
            logger.warning("InvalidPathException of gns client data file loc: " +
                           ipe.toString());
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE,
                                          new Object[] { });
        } catch (VerificationException ve) {
            logger.warning("VerificationException while checking GNS client data: " +
                           ve.toString());
            // The cause goes only to the log. The user sees the generic message.
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE,
                                          new Object[] { });
        }
    }

    /**
     * Validates the GNS Domain
     *
     * @param strGNSDomain
     * @param dhcpSelected
     * @throws ValidationException
     */
    public static void validateGNSDomain(String strGNSDomain,
                                         boolean dhcpSelected) throws ValidationException {
        // DHCP makes the domain mandatory. Without DHCP a blank domain is accepted, but a given
        // one must pass both checks below.
        String strBadCharsFound = "";
        boolean isGNSDomainEmpty = GenericValidation.validateForEmptiness(strGNSDomain);

        // If DHCP is selected, then GNS Domain should be specified
        // If DHCP is Not selected, then GNS Domain is optional.
        if (dhcpSelected && isGNSDomainEmpty) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_BLANK_GNS_DOMAIN_ERR,
                                          new Object[] { });
        }

        // If GNS Domain is given, even when the DHCP is not selected check for the valid characters.
        if (!isGNSDomainEmpty) {
            // Check for bad chars
            strBadCharsFound =
                    GenericValidation.validateBadCharGetString("_!@%^&*()+=\\|`~[{]};:'\",<>/?$# ",
                                                               strGNSDomain);

            //if it has any bad characters,throw error.
            if (strBadCharsFound != null && strBadCharsFound.length() != 0) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_DOMAIN_ERR,
                                              new Object[] { });
            }

            // <label>   = { a-z | A-Z | 0-9 | - }
            // <tld>     = { a-z | A-Z }
            // <domain>  = ((<label> "." )+ <tld> "." ) | ( <label> "." <tld> . )
            String pattern = "([\\w]+(-(\\w)+)*\\.)+([\\w]+(-(\\w)+)*)+$";

            // The whole string must match. At least one dot-ended label must come before a final
            // label, and a hyphen must sit between word characters. "my-cluster.example.com"
            // passes. "example", "example.com." (trailing dot) and "a--b.com" fail. Digits are
            // accepted in the last label, so "10.0" passes.
            if (!strGNSDomain.matches(pattern)) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_GNS_DOMAIN_NOT_VALID_FORMAT,
                                              new Object[] { strGNSDomain });
            }
        }
    }


    /**
     * Validates that the GNS VIP address is given and has no bad characters
     * @param strVIPAddress
     * @param bUseDHCP
     * @throws ValidationException
     */
    public static void validateGNSVIPAddress(String strVIPAddress,
                                             boolean bUseDHCP) throws ValidationException {
        // The bad-character set is the one used for the domain, minus ':'. IPv6 literals such as
        // "fd00::10" therefore get through. Blank input is checked first and gets its own error.
        String strBadCharsFound = "";

        if (GenericValidation.validateForEmptiness(strVIPAddress)) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_BLANK_GNS_VIP_ERR,
                                          new Object[] { });
        }

        // Check for bad chars
        strBadCharsFound =
                GenericValidation.validateBadCharGetString("_!@%^&*()+=\\|`~[{]};'\",<>/?$# ",
                                                           strVIPAddress);

        //if it has any bad characters,throw error.
        if (strBadCharsFound != null && strBadCharsFound.length() != 0) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_BAD_CHAR_GNS_VIP_ERR,
                                          new Object[] { });
        }
    }

    /**
     * Validates that the GNS VIP is Not reachable
     * @param strGNSVIP
     * @throws ValidationException
     */
    public static void validateGNSVIPAddrReachable(String strGNSVIP,
                                                   boolean bUseDHCP) throws ValidationException {
        // validate calls validateGNSVIPAddress first, so blank input never reaches the lookup. A
        // name or literal that cannot be resolved is reported as an invalid GNS VIP.
        try {
            InetAddress[] addrs = InetAddress.getAllByName(strGNSVIP);
            if (addrs.length == 0) {
                //GNS Vip not reachable means probably invalid gnsvip or incorrecrt gns domain.
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR,
                                              new Object[] { strGNSVIP });
            }
            String[] strReturn = null;

            // The set drops duplicate addresses, so each distinct IP is pinged once. The array
            // order is not kept.
            HashSet hostIP = new HashSet();

            for (int cntr = 0; cntr < addrs.length; cntr++) {
                hostIP.add(addrs[cntr].getHostAddress()); //now the hostIP will have primary IP without used defined hostname
                logger.info("Added " + addrs[cntr].getHostAddress() + " to the list of IPs");
            }

            String[] strNodeIP = (String[])hostIP.toArray(new String[hostIP.size()]);

            //Hence even if GNSVIP is resolved, ping our to node and check if it is unreachable
            strReturn = NodeValidation.checkLiveliness(strNodeIP, 10);
            logger.info("Pinging GNS VIP node " + strGNSVIP);
            // An answer means the address is already in use, so it cannot serve as the GNS VIP.
            // Only the first returned entry is examined, and it must equal "SUCCESS" exactly.
            if (strReturn != null && strReturn.length > 0 && strReturn[0].equals("SUCCESS")) {
                //pinging the GNS VIP shows it is alive which is invalid imposter gns vip.
                logger.info("Found GNS VIP node alive. Node:" + strReturn[0]);
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_GNS_VIP_LIVE_ERR,
                                              new Object[] { strGNSVIP });
            }
        } catch (UnknownHostException e) {
            //GNS Vip not reachable means probably invalid gnsvip.
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR,
                                          new Object[] { strGNSVIP });
        }
    }

    /**
     * Validates the address family of the GNS VIP Address
     * It will give error if DHCP and IPv6 are provided
     * @param strGNSVIP
     * @param bUseDHCP
     * @throws ValidationException
     */
    public static void validateGNSVipAddressFamily(String strGNSVIP,
                                                   boolean bUseDHCP) throws ValidationException {
        //Not supported.
        CRSValidationHelper.InetAdressFamily gnsVipAddrFamily =
            CRSValidationHelper.getInetAdressFamily(strGNSVIP);
        // If the family cannot be determined, the check passes. IPv4 passes whether or not DHCP is
        // used.
        if (gnsVipAddrFamily != null &&
            gnsVipAddrFamily.equals(CRSValidationHelper.InetAdressFamily.IPV6)) {
            if (bUseDHCP) {
                throw new ValidationException(CRSErrorCode.INSTALL_CRS_DHCP_NOT_SUPPORTED_FOR_IPV6,
                                              new Object[] { });
            }
        }
    }

    /**
     * Validate that the GNSVIP and SCAN Name are of the same Address Family
     * @param strGNSVIP
     * @param strSCANName
     * @throws ValidationException
     */
    public static void validateScanNameGNSVipAddressFamily(String strGNSVIP,
                                                           String strSCANName) throws ValidationException {
        CRSValidationHelper.InetAdressFamily gnsVipAddrFamily =
            CRSValidationHelper.getInetAdressFamily(strGNSVIP);
        CRSValidationHelper.InetAdressFamily scanNameAddrFamily =
            CRSValidationHelper.getInetAdressFamily(strSCANName);
        // The check passes when either family cannot be determined. It fails only when both are
        // known and differ, e.g. an IPv4 VIP with an IPv6 SCAN name.
        if (gnsVipAddrFamily != null && scanNameAddrFamily != null &&
            !gnsVipAddrFamily.equals(scanNameAddrFamily)) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_SCANNAME_GNSVIP_MIXED_TYPES,
                                          new Object[] { });
        }
    }


    /**
     * Only resolvability matters here. The resolved address is discarded.
     */
    private void validateNodeOnDNS(String strNodeName) throws ValidationException {
        try {
            InetAddress.getByName(strNodeName);
        } catch (UnknownHostException e) {
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_GNS_DOMAIN_ERR,
                                          new Object[] { });
        }
    }


    /**
     * The input is first resolved as an IP or as a host name, depending on its form. Failure to
     * resolve is reported before any ping is sent.
     */
    private void validatePingingNodes(String strNodeIP) throws ValidationException {
        String[] strReturn = null;

        try {
            if (GenericValidation.validateIP(strNodeIP)) {
                MachineInfo.getInstance().getHostNameForIPAddress(strNodeIP);
            } else {
                MachineInfo.getInstance().getIPAddressForHostName(strNodeIP);
            }
        } catch (UnknownHostException e) {
            logger.info("Unable to resolve GNS VIP, invalid GNS.");
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_INVALID_GNS_VIP_ERR,
                                          new Object[] { });
        }

        strReturn = NodeValidation.checkLiveliness(new String[] { strNodeIP }, 10);

        if (strReturn != null && strReturn.length > 0 && strReturn[0].equals("SUCCESS")) {
            logger.info("Found GNS VIP node alive. Node:" + strNodeIP);
            throw new ValidationException(CRSErrorCode.INSTALL_CRS_GNS_VIP_LIVE_ERR,
                                          new Object[] { });
        }
    }

    /**
     * Looks up a label in the CRS dialog label bundle and fills in the given arguments.
     */
    private static String getTextFromResourceBundle(String label, Object... args) {
        return Application.getInstance().getProperty(ResourceURL.resURL("oracle.install.ivw.crs.resource.CRSDialogLabelResID",
                                                                        label),
                                                     args);
    }

}
