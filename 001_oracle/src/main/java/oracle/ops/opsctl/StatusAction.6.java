package oracle.ops.opsctl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpFactory;
import oracle.cluster.cdp.CdpProxy;
import oracle.cluster.cdp.CdpProxyFactory;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.httpd.Httpd;
import oracle.cluster.httpd.HttpdFactory;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The purpose of the StatusAction class is to handle the
 * execution of the srvctl status command.
 */
public class StatusAction extends Action {

    /**
     * Handles 'srvctl status scan'. -netnum and -scannumber each conflict with -all, but -netnum
     * and -scannumber may be given together. The option checks run before any cluster query.
     */
    @Override
    public void executeSCAN() throws FrameworkException {
        // process command line for srvctl status scan command

        if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
            Object[] args = {OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        } else if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) && m_cmdline.isOptionSet(OptEnum.ALL)) {
            Object[] args = {OptEnum.SCANNUMBER.getKeyword(), OptEnum.ALL.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        }
        // Network 1 is the default when -netnum is absent. A non-numeric value makes parseInt
        // throw NumberFormatException.
        int netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }
        // Kept as a String until it is needed, so it is only parsed when a single VIP is
        // requested.
        String ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
            ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        }
        boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        Trace.out("srvctl status SCAN");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            final List<ScanVIP> svipList;
            // The selection order is: -all, then every VIP on netnum, then the one VIP given by
            // netnum and -scannumber.
            if (m_cmdline.isOptionSet(OptEnum.ALL)) {
                Trace.out("Obtaining all SCAN VIPs on all networks");
                svipList = scanFactory.getAllScanVIPs();
            } else if (ordinalNumber == null) {
                Trace.out("Obtaining all SCAN VIPs on network with 'netnum = " + netnum + "'");
                svipList = scanFactory.getScanVIPs(netnum);
            } else {
                Trace.out("Obtaining SCAN VIP with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
                // The single VIP is wrapped in a one-element list so that all three selections
                // share the same reporting loop.
                svipList = new ArrayList<ScanVIP>(1);
                svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
            }
            for (ScanVIP scanVIP : svipList) {
                final Object[] args = {scanVIP.getUserAssignedName()};
                if (scanVIP.isEnabled()) {
                    Output.msg(m_msgBndl.getMessage("2059", false, args));
                } else {
                    Output.msg(m_msgBndl.getMessage("2060", false, args));
                }
                StatusDescription statusDescription = new StatusDescription(scanVIP.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();
                List<Node> stoppingNodes = statusDescription.getStoppingNodes();
                // The not-running message is printed only when no node is running or stopping the
                // VIP. Otherwise the running and stopping lines are independent, and both print
                // when both lists are non-empty.
                if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
                    Output.msg(m_msgBndl.getMessage("2062", false, args));
                } else {
                    if (runningNodes.size() > 0) {
                        String nodes = getNodeListStr(runningNodes);
                        Trace.out("Running nodes are " + nodes);
                        Object[] argvips = {scanVIP.getUserAssignedName(), nodes};
                        Output.msg(m_msgBndl.getMessage("2061", false, argvips));
                    }
                    if (stoppingNodes.size() > 0) {
                        String nodes = getNodeListStr(stoppingNodes);
                        Trace.out("Stopping nodes are " + nodes);
                        Object[] argvips = {nodes};
                        Output.msg(m_msgBndl.getMessage("3237", false, argvips));
                    }
                }
                // Detailed state is printed after the summary lines for the same VIP, so the
                // output for each VIP stays grouped.
                if (verbose) {
                    displayDetailedState(scanVIP.crsResource(),
                            null,
                            "3202",
                            "3203",
                            "3204",
                            "3205");
                }
            }
            Trace.out("end: scan status");

        } catch (NotExistsException nee) {
            Trace.out("Got NotExistsException");
            throw new FrameworkException(nee.getMessage());
        } catch (ScanVIPException sve) {
            Trace.out("Got ScanVIPException");
            throw new FrameworkException(sve.getMessage());
        } catch (SoftwareModuleException sme) {
            Trace.out("Got SoftwareModuleException");
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
    }

    /**
     * Handles 'srvctl status cdp'. Without -cdpnumber every CDP resource is reported. With it,
     * only the resource with that ordinal is reported.
     */
    @Override
    public void executeCdp() throws FrameworkException {
        Trace.out("Status Action: entry point for 'srvctl status cdp'");
        Trace.out("---> SRVCL STATUS CDP CMD LINE PROCESSING <---");

        Integer ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.CDPNUMBER)) {
            // Integer.valueOf throws NumberFormatException on a non-numeric value. Null means no
            // filter.
            ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.CDPNUMBER));
            Trace.out("Looking for Ordinal Number: ", new Object[]{ordinalNumber});
        }

        CdpFactory cdpFactory = null;
        List<Cdp> cdpResources = null;
        // Set only when at least one resource passes the ordinal filter. It is checked after the
        // loop to tell a missing ordinal apart from a listed one.
        boolean validOrdinalNum = false;
        try {
            cdpFactory = CdpFactory.getInstance();
            cdpResources = cdpFactory.getCdpResources();
            for (Cdp cdp : cdpResources) {
                // The ordinal is compared by intValue, not by Integer identity.
                if (ordinalNumber != null && cdp.getOrdinalNum() != ordinalNumber.intValue()) {
                    continue;
                }
                validOrdinalNum = true;
                final Object[] args = {cdp.getUserAssignedName()};
                if (cdp.isEnabled()) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1200", false, args));
                    Trace.out("CDP resource: '" + cdp.getUserAssignedName() + "' ENABLED");
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1201", false, args));
                    Trace.out("CDP resource: '" + cdp.getUserAssignedName() + "' DISABLED");
                }

                StatusDescription statusDescription = new StatusDescription(cdp.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();

                if (runningNodes.size() > 0) {
                    String nodes = getNodeListStr(runningNodes);
                    Trace.out("CDP resource: '" + cdp.getUserAssignedName() + "' IS RUNNING on nodes:" + nodes);
                    Object[] argcdps = {cdp.getUserAssignedName(), nodes};
                    Output.msg(m_msgBndl_Prkz.getMessage("1202", false, argcdps));
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1203", false, args));
                    Trace.out("CDP resource: '" + cdp.getUserAssignedName() + "' IS NOT RUNNING");
                }
            }
            Trace.out("end: srvctl status cdp");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
        /*
           Check if the Ordinal number was valid if it was set.
        */
        if ((ordinalNumber != null) && (!validOrdinalNum)) {
            String errorMsg = m_msgBndl_Prkf.getMessage("1379", true, new Object[]{ordinalNumber});
            throw new FrameworkException(errorMsg);
        }
    }

    /**
     * Handles 'srvctl status cdpproxy'. The client type and client name filters are optional and
     * combine with AND.
     */
    @Override
    public void executeCdpProxy() throws FrameworkException {
        Trace.out("Status Action: entry point for 'srvctl status cdpproxy'");
        Trace.out("---> SRVCL STATUS CDPPROXY CMD LINE PROCESSING <---");
        // A null value means the option was not given, so that filter is not applied.
        String clientTypStr = m_cmdline.getOptionVal(OptEnum.CLIENT_TYPE);
        String clientNameStr = m_cmdline.getOptionVal(OptEnum.CLIENT_NAME);
        CdpProxyFactory cdpProxyFactory = null;
        List<CdpProxy> cdpProxyResources = null;
        try {
            cdpProxyFactory = CdpProxyFactory.getInstance();
            cdpProxyResources = cdpProxyFactory.getCdpProxyResources();
            boolean cdpProxiesFound = false;
            for (CdpProxy cdpProxy : cdpProxyResources) {
                // Matching ignores case. For example, a client type given in lower case matches a
                // resource whose type is stored in upper case.
                if (clientTypStr != null && !clientTypStr.equalsIgnoreCase(cdpProxy.getClientType())) {
                    continue;
                }
                if (clientNameStr != null && !clientNameStr.equalsIgnoreCase(cdpProxy.getClientName())) {
                    continue;
                }

                // Records that at least one proxy passed both filters.
                cdpProxiesFound = true;
                final Object[] args = {cdpProxy.getUserAssignedName()};
                if (cdpProxy.isEnabled()) {
                    // These are the same 1200 to 1203 message keys that executeCdp uses for CDP
                    // resources.
                    Output.msg(m_msgBndl_Prkz.getMessage("1200", false, args));
                    Trace.out("CDPPROXY resource: '" + cdpProxy.getUserAssignedName() + "' ENABLED");
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1201", false, args));
                    Trace.out("CDPPROXY resource: '" + cdpProxy.getUserAssignedName() + "' DISABLED");
                }

                StatusDescription statusDescription = new StatusDescription(cdpProxy.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();

                if (runningNodes.size() > 0) {
                    String nodes = getNodeListStr(runningNodes);
                    Trace.out("CDPPROXY resource: '" + cdpProxy.getUserAssignedName() + "' IS RUNNING on nodes:" + nodes);
                    Object[] argcdpproxy = {cdpProxy.getUserAssignedName(), nodes};
                    Output.msg(m_msgBndl_Prkz.getMessage("1202", false, argcdpproxy));
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1203", false, args));
                    Trace.out("CDPPROXY resource: '" + cdpProxy.getUserAssignedName() + "' IS NOT RUNNING");
                }
            }
            // Unlike cdp and httpd, an empty result is always an error here. This covers both an
            // empty resource list and filters that match nothing.
            if (!cdpProxiesFound) {
                Trace.out("No CDPPROXY resources found.");
                throw new FrameworkException(m_msgBndl_Prkf.getMessage("1394", true));
            }
            Trace.out("end: srvctl status cdpproxy");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
    }

    /**
     * Handles 'srvctl status scan_listener'. The option conflicts and the netnum default are the
     * same as in executeSCAN.
     */
    @Override
    public void executeSCANListener() throws FrameworkException {
        // process command line for srvctl status scan listener command

        if (m_cmdline.isOptionSet(OptEnum.NETNUM) && m_cmdline.isOptionSet(OptEnum.ALL)) {
            Object[] args = {OptEnum.NETNUM.getKeyword(), OptEnum.ALL.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        } else if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER) && m_cmdline.isOptionSet(OptEnum.ALL)) {
            Object[] args = {OptEnum.SCANNUMBER.getKeyword(), OptEnum.ALL.getKeyword()};
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
        }
        int netnum = 1;
        if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
            netnum = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
        }
        String ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.SCANNUMBER)) {
            ordinalNumber = m_cmdline.getOptionVal(OptEnum.SCANNUMBER);
        }
        // if client cluster name is set, this is for client scan listener status.
        String cClusterName = null;
        // -clientcluster selects listeners for a client cluster. It takes precedence over -all,
        // -netnum and -scannumber.
        if (m_cmdline.isOptionSet(OptEnum.CLIENTCLUSTER)) {
            cClusterName = m_cmdline.getOptionVal(OptEnum.CLIENTCLUSTER);
            Trace.out("   client cluster name is :\"" + cClusterName + "\"");
        }

        boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);

        Trace.out("srvctl status SCAN listener");
        try {
            ScanFactory scanFactory = ScanFactory.getInstance();
            List<ScanListener> scanListenerList;
            if (cClusterName != null) {
                Trace.out("Obtaining SCAN listeners for client cluster = " + cClusterName + "'");
                scanListenerList = scanFactory.getScanListeners4Client(cClusterName);
            } else if (m_cmdline.isOptionSet(OptEnum.ALL)) {
                Trace.out("Obtaining all SCAN listeners on all networks");
                scanListenerList = scanFactory.getAllScanListeners();
            } else if (ordinalNumber == null) {
                Trace.out("Obtaining all SCAN listeners on network with 'netnum = " + netnum + "'");
                scanListenerList = scanFactory.getScanListeners(netnum);
            } else {
                Trace.out("Obtaining SCAN listener with 'ordinal number = " + ordinalNumber + "' on network with 'netnum = " + netnum + "'");
                ScanListener scanListener = scanFactory.getScanListener(netnum, Integer.parseInt(ordinalNumber));
                scanListenerList = new ArrayList<ScanListener>(1);
                scanListenerList.add(scanListener);
            }

            // This counts OEM records only, starting at 0. It is not advanced in plain-text mode.
            int index = 0;
            for (ScanListener scanListener : scanListenerList) {
                StatusDescription statusDescription = new StatusDescription(scanListener.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();
                List<Node> stoppingNodes = statusDescription.getStoppingNodes();
                // In OEM mode the record holds res_name, netnum, up and the entries added by
                // prepareOemStatus. The netnum value comes from the command line, or 1 by default,
                // not from the listener itself. An empty running list gives whatever
                // getNodeListStr returns for no nodes.
                if (m_cmdline.toDisplay2OEM()) {
                    ArrayList<String> keys = new ArrayList<String>();
                    ArrayList<String> values = new ArrayList<String>();
                    keys.add("res_name");
                    values.add(scanListener.getName());
                    keys.add("netnum");
                    values.add(String.valueOf(netnum));
                    keys.add("up");
                    values.add(getNodeListStr(runningNodes));
                    prepareOemStatus(keys, values, scanListener.crsResource().getDetailedState());
                    Output.output2OEM(index, keys, values);
                    index++;
                } else {
                    final Object[] args = {scanListener.getUserAssignedName()};
                    if (scanListener.isEnabled()) {
                        Output.msg(m_msgBndl.getMessage("2063", false, args));
                    } else {
                        Output.msg(m_msgBndl.getMessage("2064", false, args));
                    }
                    // The not-running message is printed only when no node is running or stopping
                    // the listener.
                    if (runningNodes.size() <= 0 && stoppingNodes.size() <= 0) {
                        Output.msg(m_msgBndl.getMessage("2040", false, new Object[]{scanListener.getUserAssignedName()}));
                    } else {
                        if (runningNodes.size() > 0) {
                            Object[] arglsnr = {scanListener.getUserAssignedName(), getNodeListStr(runningNodes)};
                            Output.msg(m_msgBndl.getMessage("2046", false, arglsnr));
                        }
                        if (stoppingNodes.size() > 0) {
                            Object[] arglsnr = {getNodeListStr(stoppingNodes)};
                            Output.msg(m_msgBndl.getMessage("3238", false, arglsnr));
                        }
                    }
                }
                // Detailed state is printed in OEM mode as well as in plain-text mode.
                if (verbose) {
                    displayDetailedState(scanListener.crsResource(),
                            null,
                            "3206",
                            "3207",
                            "3208",
                            "3209");
                }
            }

        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (ScanListenerException sle) {
            throw new FrameworkException(sle.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
    }


    /**
     * Handles 'srvctl status server'. -n selects the servers and -a adds active pools and state
     * details.
     */
    @Override
    public void executeServer() throws FrameworkException {
        try {
            final boolean detailedInfo = m_cmdline.isOptionSet('a');

            Server[] serverList = getServerArray(m_cmdline.getOptionVal('n'), true);
            ServerFactory serverFactory = ServerFactory.getInstance();

            for (Server server : serverList) {
                final StringBuilder outputSb = new StringBuilder();
                // Attributes are printed in the key order of the returned profile map.
                final Map<String, String> profile = serverFactory.getProfile(server);

                for (final String attrName : profile.keySet()) {

                    String message = "";
                    // Every message takes the attribute value as its only argument. An attribute
                    // that is not listed leaves message empty and adds nothing.
                    Object[] args = new String[]{profile.get(attrName)};

                    if (ResourceType.Server.NAME.name().equalsIgnoreCase(attrName)) {
                        message = m_msgBndl.getMessage("3156", false, args);

                    } else if (ResourceType.Server.STATE.name().equalsIgnoreCase(attrName)) {
                        message = m_msgBndl.getMessage("3157", false, args);

                        /*
                        Check if the detailed info flag is present only for the attributes which
                        are to be shown only when the flag is present othewise just show the
                        info
                         */
                    } else if (detailedInfo && ResourceType.Server.ACTIVE_POOLS.name().equalsIgnoreCase(attrName)) {
                        message = m_msgBndl.getMessage("3158", false, args);

                    } else if (detailedInfo && ResourceType.Server.STATE_DETAILS.name().equalsIgnoreCase(attrName)) {
                        message = m_msgBndl.getMessage("3159", false, args);
                    }

                    // The separator is added only between two non-empty messages. This avoids a
                    // leading separator and blank lines for skipped attributes. For example, NAME,
                    // then an unlisted attribute, then STATE gives two lines.
                    if(outputSb.length()>0 && message.length()>0) {
                        outputSb.append(LINE_SEPARATOR).append(message);
                    }
                    else {
                        outputSb.append(message);
                    }
                }
                // This is called once per server, even if no attribute produced a message.
                Output.msg(outputSb.toString());
            }
        } catch (ServerException se) {
            throw new FrameworkException(se.getMessage());
        }
    }

    /**
     * Handles 'srvctl status httpd'. The ordinal filtering and the final check follow executeCdp,
     * but with the HTTPD message keys 1240 to 1243 and the error 1387.
     */
    @Override
    public void executeHttpd() throws FrameworkException {
        Trace.out("Status Action: entry point for 'srvctl status httpd'");
        Trace.out("---> SRVCTL STATUS HTTPD CMD LINE PROCESSING <---");

        Integer ordinalNumber = null;
        if (m_cmdline.isOptionSet(OptEnum.HTTPDNUMBER)) {
            ordinalNumber = Integer.valueOf(m_cmdline.getOptionVal(OptEnum.HTTPDNUMBER));
            Trace.out("Looking for Ordinal Number: ", new Object[]{ordinalNumber});
        }

        HttpdFactory httpdFactory = null;
        List<Httpd> httpdResources = null;
        // Set only when at least one resource passes the ordinal filter.
        boolean validOrdinalNum = false;
        try {
            httpdFactory = HttpdFactory.getInstance();
            httpdResources = httpdFactory.getHttpdResources();
            for (Httpd httpd : httpdResources) {
                if (ordinalNumber != null && httpd.getOrdinalNum() != ordinalNumber.intValue()) {
                    continue;
                }
                validOrdinalNum = true;
                final Object[] args = {httpd.getUserAssignedName()};
                if (httpd.isEnabled()) {
                    Output.msg(m_msgBndl_Prkz.getMessage("1240", false, args));
                    Trace.out("HTTPD resource: '" + httpd.getUserAssignedName() + "' ENABLED");
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1241", false, args));
                    Trace.out("HTTPD resource: '" + httpd.getUserAssignedName() + "' DISABLED");
                }

                StatusDescription statusDescription = new StatusDescription(httpd.crsResource());
                List<Node> runningNodes = statusDescription.getRunnningNodes();

                if (runningNodes.size() > 0) {
                    String nodes = getNodeListStr(runningNodes);
                    Trace.out("HTTPD resource: '" + httpd.getUserAssignedName() + "' IS RUNNING on nodes:" + nodes);
                    Object[] arghttpds = {httpd.getUserAssignedName(), nodes};
                    Output.msg(m_msgBndl_Prkz.getMessage("1242", false, arghttpds));
                } else {
                    Output.msg(m_msgBndl_Prkz.getMessage("1243", false, args));
                    Trace.out("HTTPD resource: '" + httpd.getUserAssignedName() + "' IS NOT RUNNING");
                }
            }
            Trace.out("end: srvctl status httpd");
        } catch (NotExistsException nee) {
            throw new FrameworkException(nee.getMessage());
        } catch (SoftwareModuleException sme) {
            throw new FrameworkException(sme.getMessage());
        } catch (CRSException crse) {
            throw new FrameworkException(crse.getMessage());
        }
        /*
           Check if the Ordinal number was valid if it was set.
        */
        if ((ordinalNumber != null) && (!validOrdinalNum)) {
            String errorMsg = m_msgBndl_Prkf.getMessage("1387", true, new Object[]{ordinalNumber});
            throw new FrameworkException(errorMsg);
        }
    }
}
