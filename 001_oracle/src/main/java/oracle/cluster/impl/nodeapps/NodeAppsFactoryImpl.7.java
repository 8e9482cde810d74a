package oracle.cluster.impl.nodeapps;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

public class NodeAppsFactoryImpl {

  /**
   * Gets collection of scan listener endpoint ports
   * 
   * @param netnum
   * @return List<Integer>
   * @throws ListenerException
   */
  private List<Integer> getScanLsnrPorts(int netnum) throws ListenerException {
    ArrayList<Integer> portList = new ArrayList<Integer>();
    List<ScanListener> slsnrList = null;
    try {
      ScanFactoryImpl sf = ScanFactoryImpl.getInstance();
      slsnrList = sf.getScanListeners(netnum, true);
      for (ScanListener l : slsnrList) {
        // Both TCP and TCPS ports are taken. Duplicates across listeners are kept, since the
        // result is a list.
        for (int port : l.getEndpoints().getTcpTcpsPortArr()) {
          Trace.out("Adding port " + port + " of listener " + l.getName());
          portList.add(new Integer(port));
        }
      }
    } catch (NotExistsException notAnError) {
      Trace.out("No SCAN listener found");
    } catch (SoftwareModuleException sme) {
      throw new ListenerException(sme);
    }
    return portList;
  }

  /**
   * Gets collection of scan vip addresses
   * 
   * @param netnum
   * @return List<InetAddress>
   * @throws ListenerException
   */
  private List<InetAddress> getScanVipAddresses(int netnum) throws ListenerException {
    ArrayList<InetAddress> addrList = new ArrayList<InetAddress>();
    List<ScanVIP> vipList = null;
    try {
      ScanFactoryImpl sf = ScanFactoryImpl.getInstance();
      vipList = sf.getScanVIPs(netnum);
      for (ScanVIP vip : vipList) {
        // One SCAN VIP may carry several addresses, and all of them are added.
        addrList.addAll(vip.addresses().values());
      }
    } catch (NotExistsException notAnError) {
      Trace.out("No SCAN VIPs found");
    } catch (SoftwareModuleException sme) {
      throw new ListenerException(sme);
    }
    return addrList;
  }

  /**
   * Gets collection of the endpoint ports of the asm and/or regular listeners of the given types
   * 
   * @param subnetStr
   * @param lsnrTypeList
   * @return List<Integer>
   * @throws ListenerException
   */
  private List<Integer> getLsnrPorts(String subnetStr, List<ListenerType> lsnrTypeList)
    throws ListenerException {
    ArrayList<Listener> listenerList = new ArrayList<Listener>();
    ArrayList<Integer> portList = new ArrayList<Integer>();
    if (lsnrTypeList.contains(ListenerType.ASM_LISTENER)) {
      try {
        // A null subnet means ASM listeners of every subnet.
        if (subnetStr != null) {
          listenerList.addAll(getASMListeners(subnetStr));
        } else {
          listenerList.addAll(getASMListeners());
        }
      } catch (NotExistsException nee) {
        Trace.out("No ASM listeners found");
      }
    }

    if (lsnrTypeList.contains(ListenerType.LISTENER)) {
      try {
        List<Listener> listeners = getListeners();
        for (Listener lsnr : listeners) {
          listenerList.add(lsnr);
        }
      } catch (NotExistsException nee) {
        Trace.out("No listener found");
      }
    }
    for (Listener l : listenerList) {
      // Only TCP ports count here, unlike the SCAN listener ports, which also include TCPS.
      for (int port : l.getEndpoints().getTCPPortArr()) {
        Trace.out("Adding port " + port + " of listener " + l.getName());
        portList.add(new Integer(port));
      }
    }
    return portList;
  }

  /**
   * Gets set of local, remote and EM ports configured on ONS
   * 
   * @return Set<Integer>
   * @throws ListenerException
   */
  private Set<Integer> getONSConfiguredPorts() throws ListenerException {
    // A set, so ports shared between the local, remote and EM settings, or between several ONS
    // resources, appear once.
    Set<Integer> portList = new HashSet<Integer>();
    try {
      List<ONS> onsList = getAllONS();
      for (ONS ons : onsList) {
        portList.add(ons.getLocalPort());
        portList.add(ons.getRemotePort());
        portList.add(ons.getEMPort());
      }
    } catch (NotExistsException nee) {
      Trace.out("There are no ONS resources configured");
    } catch (ONSException oe) {
      throw new ListenerException(oe);
    }
    return portList;
  }

  /**
   * Validates the provided local, remote and EM port numbers by checking that the ports are not
   * privileged and not currently used in the cluster.
   * 
   * @param localPort
   * @param remotePort
   * @param emPort
   * @throws ONSException
   */
  private void validateONSPorts(int localPort, int remotePort, int emPort) throws ONSException {
    Trace.out("Local port is" + localPort);
    Trace.out("Remote port is" + remotePort);
    Trace.out("EM port is" + emPort);
    validateONSPorts(new int[] { localPort, remotePort, emPort });
  }

  /*
   * Rejects privileged ports, then checks port availability on all hub nodes (or the local node
   * when not in a cluster).
   */
  private void validateONSPorts(int... ports) throws ONSException {

    Trace.out("Check that ports are not privileged");
    ArrayList<Integer> privilegedPorts = new ArrayList<Integer>(ports.length);
    boolean isCluster = Cluster.isCluster();
    for (int port : ports) {
      if (oracle.cluster.impl.util.Utils.isPriviledgedPort(port)) {
        Trace.out("Local port " + port + " is in privileged port range.");
        privilegedPorts.add(new Integer(port));
      }
    }
    // All privileged ports are collected before failing, so one message lists every offending
    // port, e.g. "[80, 443]". Availability on nodes is only checked once no port is privileged.
    if (privilegedPorts.size() > 0) {
      throw new ONSException(PrCnMsgID.INVALID_PORT_PRIVILEGED,
        Arrays.toString(privilegedPorts.toArray(new Integer[privilegedPorts.size()])));
    }

    String[] clusterNodes;
    try {
      if (isCluster) {
        Trace.out("Check port availability for all hub nodes");
        clusterNodes = new ClusterUtil().getHUBNodes();
        checkPorts(clusterNodes, ports);
      } else {
        Trace.out("SIHA mode, check port availability in local node");
        // Outside a cluster the availability check runs against the "localnode" name instead of
        // the hub node list.
        clusterNodes = new String[] { "localnode" };
        checkPorts(clusterNodes, ports);
      }
    } catch (ClusterUtilException cue) {
      throw new ONSException(cue);
    } catch (CompositeOperationException coe) {
      throw new ONSException(coe);
    }
  }


  /**
   * Checks whether the port is already configured for the subnet. If the subnet matches one of
   * the local node's interfaces, the port is checked against the ASM management listener ports
   * configured for that subnet.
   * 
   * @param port
   * @param subnet
   * @return true if the port is free, false if it is already configured
   * @throws ListenerException
   */
  public boolean validatePortConflict4Subnet(int port, String subnet) throws ListenerException {

    assertPort(port);
    assertSubnet(subnet);

    String localnode = "localnode";
    String subString = null, bindir;
    boolean isPortFree = true, isSubnetMatch = false;
    List<OIFCFGResult> oifcfgResults;

    try {
      bindir = new Util().getCRSHome() + File.separator + "bin";
      Trace.out("Calling " + bindir + File.separator + "oifcfg for node " + localnode);
      oifcfgResults = new ClusterwareInfo().listInterfaces(localnode, bindir);
    } catch (UtilException e) {
      // This mean getCRSHome Call ended up with error
      throw new ListenerException(PrCtMsgID.GETCRSHOME_FAIL, e.getMessage());
    } catch (InstallException e) {
      // Catch the exception thrown by call to clusterwareinfo.listInterfaces
      throw new ListenerException(PrCtMsgID.OIFCFG_FAIL, e.getMessage());
    }

    Subnet givenSubObj = new SubnetImpl(subnet, null);
    Subnet iterSubObj = null;
    String subStr = null;
    String netmaskStr = null;

    for (OIFCFGResult oifcfgResult : oifcfgResults) {
      subStr = oifcfgResult.getSubnet().getHostAddress();
      netmaskStr = oifcfgResult.getSubnetMaskAsString();
      iterSubObj = new SubnetImpl(subStr, netmaskStr);
      // Only the first interface whose subnet and mask equal the given subnet counts. The given
      // subnet is built with a null mask, so whether it matches rests on SubnetImpl.equals.
      isSubnetMatch = givenSubObj.equals(iterSubObj);
      if (isSubnetMatch) {
        break;
      }
    }

    // If no local interface matches, including when oifcfg lists none, the port is reported free
    // without looking at any listener.
    if (isSubnetMatch) {
      List<Integer> portList = getASMMgmtLsnrPorts(subnet);
      Trace.out("Validating port " + port);
      isPortFree = !portList.contains(new Integer(port));
      if (isPortFree) {
        Trace.out("Port " + port + " is available.");
      } else {
        Trace.out("Port " + port + " is already configured.");
      }
    }
    return isPortFree;
  }

  /**
   * Merges the user defined entries in the src tnsnames.ora into the tgt tnsnames.ora
   * 
   * @param srcFile String
   * @param tgtFile String
   * @throws ListenerException
   * @throws InvalidFileException
   */
  public void mergeTnsNames(String srcFile, String tgtFile) throws InvalidFileException,
      ListenerException {

    assertFile(srcFile, true, true, true, false);
    assertFile(tgtFile, true, false, false, false);

    try {
      // Each home is taken as two directories above its file, e.g. /h/network/admin/tnsnames.ora
      // gives /h/network. A path with fewer levels yields null, which is passed on to
      // assertDirectory.
      Path srcOH = Paths.get(srcFile).getParent();
      if (srcOH != null) {
        srcOH = srcOH.getParent();
      }
      Path tgtOH = Paths.get(tgtFile).getParent();
      if (tgtOH != null) {
        tgtOH = tgtOH.getParent();
      }
      mergeTnsNames(srcFile, tgtFile, srcOH == null ? null : srcOH.toString(),
        tgtOH == null ? null : tgtOH.toString());
    } catch (InvalidPathException e) {
      throw new InvalidFileException(e);
    }
  }

  /**
   * Merges the user defined entries in the src tnsnames.ora into the tgt tnsnames.ora
   * 
   * @param srcFile String
   * @param tgtFile String
   * @param srcOrclHome String
   * @param tgtOrclHome String
   * @throws ListenerException
   * @throws InvalidFileException
   */
  public void mergeTnsNames(String srcFile, String tgtFile, String srcOrclHome, String tgtOrclHome)
    throws InvalidFileException, ListenerException {
    try {
      assertFile(srcFile, true, true, true, false);
      assertFile(tgtFile, true, false, false, false);
      assertDirectory(srcOrclHome, true, true);
      assertDirectory(tgtOrclHome, true, true);

      List<String> srcList = null;
      List<String> tgtList = null;
      Vector endpointsVect = null;
      NLParamParser srcPrsr = null;
      NLParamParser tgtPrsr = null;

      try {
        srcPrsr = new NLParamParser(srcFile, (byte) 3);
        tgtPrsr = new NLParamParser(tgtFile, (byte) 3);
      } catch (NLException ignored) {
      }

      /*
       * If srcFile exists, but tgtFile doesn't, simply copy srcFile to tgtFile. Otherwise, merge
       * names from srcFile into tgtFile.
       */
      File tgtFObj = new File(tgtFile);
      // When the target is missing it is created empty and the whole source is written into it
      // after the ifile and wallet step, which gets a null target parser. No per-entry filtering
      // happens on this path.
      if (!tgtFObj.exists()) {
        Trace.out("Target file does not exist, copying source file...");
        tgtFObj.createNewFile();
        mergeIfileWallet(srcPrsr, null, srcOrclHome, tgtOrclHome);
        srcPrsr.saveNLParams(tgtFile);
      } else {
        Trace.out("Merging services...");
        mergeIfileWallet(srcPrsr, tgtPrsr, srcOrclHome, tgtOrclHome);
        srcList = Arrays.asList(srcPrsr.getNLPAllNames());
        tgtList = Arrays.asList(tgtPrsr.getNLPAllNames());
        NLParamParser nlpa = srcPrsr;
        NVPair nvp;
        for (String srv : srcList) {
          // Target entries win: a name already in the target is never overwritten from the source.
          // The check uses List.contains, so names that differ only in case count as different
          // entries.
          if (tgtList.contains(srv)) {
            Trace.out("target already contains " + srv);
            continue;
          }
          nvp = nlpa.getNLPListElement(srv);
          Trace.out("NVP is: " + nvp.toString());
          String element = "";
          if (nvp.getListSize() > 0) {
            element = nvp.getListElement(0).getName();
            if (element.equalsIgnoreCase("DESCRIPTION")
              || element.equalsIgnoreCase("DESCRIPTION_LIST")) {
              Trace.out("About to merge service: %s", srv);
              // A failure to add one entry is traced and skipped, so the remaining entries are
              // still merged and the target is still saved.
              try {
                tgtPrsr.addNLPListElement(srcPrsr.getNLPListElement(srv).toString());
              } catch (NLException nle) {
                Trace.out("Error while adding service \"%s\"", srv);
              }
            } else {
              Trace.out("Service: %s is malformed, about to merge corrected.", srv);
              // The entry is detached from the source parser and its first child is wrapped in
              // DESCRIPTION, e.g. SRV=(ADDRESS_LIST=(...)) becomes
              // SRV=(DESCRIPTION=(ADDRESS_LIST=(...))). Any further children stay ahead of the
              // appended DESCRIPTION. The source file is never saved, so only the target sees the
              // change.
              nvp = nlpa.removeNLPListElement(srv);
              NVPair endp = nvp.getListElement(0);
              NVPair newNvP = new NVPair("DESCRIPTION", endp);
              nvp.removeListElement(0);
              nvp.addListElement(newNvP);
              try {
                tgtPrsr.addNLPListElement(nvp.toString());
              } catch (NLException nle) {
                Trace.out("Error while adding service \"%s\"", srv);
              }
            }
          } else {
            // Entries with no nested list, such as plain NAME=value settings, are copied
            // unchanged.
            String curProp = nvp.toString();
            Trace.out("About to merge property: %s", curProp);
            try {
              tgtPrsr.addNLPListElement(curProp);
            } catch (NLException nle) {
              Trace.out("Error while adding property \"%s\"", curProp);
            }
          }
        }
        // Written once after all entries are processed; an exception before this point leaves the
        // existing target file as it was.
        tgtPrsr.saveNLParams(tgtFile);
      }
      Trace.out("tnsnames.ora merge complete.");
    } catch (IOException | NLException | InvalidPathException ex) {
      Trace.out(ex.getClass().getSimpleName() + ": " + ex.getMessage());
      throw new InvalidFileException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    }
  }

  /**
   * Merges the user defined entries in the src sqlnet.ora into the tgt sqlnet.ora
   * 
   * @param srcFile String
   * @param tgtFile String
   * @param srcOrclHome String
   * @param tgtOrclHome String
   * @throws ListenerException
   * @throws InvalidFileException
   */
  public void mergeSqlNet(String srcFile, String tgtFile, String srcOrclHome, String tgtOrclHome)
    throws InvalidFileException, ListenerException {

    try {
      assertFile(srcFile, true, true, true, false);
      assertFile(tgtFile, true, false, false, false);
      assertDirectory(srcOrclHome, true, true);
      assertDirectory(tgtOrclHome, true, true);

      List<String> srcList = null;
      List<String> tgtList = null;
      NLParamParser srcPrsr = null;
      NLParamParser tgtPrsr = null;

      try {
        srcPrsr = new NLParamParser(srcFile, (byte) 3);
        tgtPrsr = new NLParamParser(tgtFile, (byte) 3);
      } catch (NLException ignored) {
      }

      /*
       * If srcFile exists, but tgtFile doesn't, simply copy srcFile to tgtFile. Otherwise, merge
       * names from srcFile into tgtFile.
       */
      File tgtFObj = new File(tgtFile);
      if (!tgtFObj.exists()) {
        Trace.out("Target file does not exist, copying source file...");
        tgtFObj.createNewFile();
        mergeIfileWallet(srcPrsr, null, srcOrclHome, tgtOrclHome);
        srcPrsr.saveNLParams(tgtFile);
      } else {
        Trace.out("Merging services...");
        mergeIfileWallet(srcPrsr, tgtPrsr, srcOrclHome, tgtOrclHome);
        srcList = Arrays.asList(srcPrsr.getNLPAllNames());
        tgtList = Arrays.asList(tgtPrsr.getNLPAllNames());

        for (String sqlSrv : srcList) {
          if (tgtList.contains(sqlSrv)) {
            Trace.out("Target already has: " + sqlSrv);
            continue;
          }
          NVPair nvp = srcPrsr.getNLPListElement(sqlSrv);
          Trace.out("Adding to target: " + nvp.toString());
          // Unlike mergeTnsNames, an NLException here ends the whole merge and nothing is saved to
          // the target.
          tgtPrsr.addNLPListElement(sqlSrv, nvp);
        }
        tgtPrsr.saveNLParams(tgtFile);
      }
      Trace.out("sqlnet.ora merge complete.");
    } catch (IOException | NLException ex) {
      Trace.out("Got IOException: " + ex.getMessage());
      throw new InvalidFileException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    }
  }

  /**
   * Merges the user defined entries in the src listener.ora into the tgt listener.ora
   * 
   * @param srcFile String
   * @param tgtFile String
   * @throws ListenerException
   * @throws InvalidFileException
   */
  public void mergeListenerOra(String srcFile, String tgtFile) throws InvalidFileException,
      ListenerException {
    try {
      assertFile(srcFile, true, true, true, false);
      assertFile(tgtFile, true, false, false, false);

      Config srcConfig = null;
      Config tgtConfig = null;
      List<String> srcList = null;
      List<String> tgtList = null;
      Vector endpointsVect = null;
      oracle.net.config.Listener srcLsnr = null;
      oracle.net.config.Listener tgtLsnr = null;
      NLParamParser srcNlpa = null;
      NLParamParser tgtNlpa = null;
      NVPair srcNameEndp = null;
      List<Listener> lsnrList = null;
      Listener lsnrObj = null;
      String srcOrclHome = null;
      String tgtOrclHome = null;
      boolean isLsnrInCRS = false;

      /*
       * Build Config objects from listener.ora
       */
      srcConfig = new Config(srcFile, 0, null);
      tgtConfig = new Config(tgtFile, 0, null);

      srcConfig.setFilename(3, srcFile);
      tgtConfig.setFilename(3, tgtFile);

      srcNlpa = srcConfig.getNlpa(3);
      tgtNlpa = tgtConfig.getNlpa(3);

      File srcOHFile = new File(srcFile).getParentFile();
      File tgtOHFile = new File(tgtFile).getParentFile();
      if (srcOHFile != null) {
        srcOHFile = srcOHFile.getParentFile();
      }
      if (tgtOHFile != null) {
        tgtOHFile = tgtOHFile.getParentFile();
      }

      /*
       * If srcFile exists, but tgtFile doesn't, simply copy srcFile to tgtFile. Otherwise, merge
       * names from srcFile into tgtFile.
       */
      File tgtFObj = new File(tgtFile);
      // As in the other merges, a missing target receives the whole source, including listeners
      // not registered in CRS.
      if (!tgtFObj.exists()) {
        Trace.out("Target file does not exist, copying source file...");
        tgtFObj.createNewFile();
        if (srcOrclHome != null && tgtOrclHome != null) {
          mergeIfileWallet(srcNlpa, null, srcOrclHome, tgtOrclHome);
        }
        srcNlpa.saveNLParams(tgtFile);
      } else {
        Trace.out("Merging listeners...");
        if (srcOrclHome != null && tgtOrclHome != null) {
          mergeIfileWallet(srcNlpa, tgtNlpa, srcOrclHome, tgtOrclHome);
        }

        srcList = Arrays.asList(oracle.net.config.Listener.enumListeners(srcConfig));
        tgtList = Arrays.asList(oracle.net.config.Listener.enumListeners(tgtConfig));

        // In a cluster getAllListeners throws NotExistsException when no listener is registered,
        // so the whole merge ends as a ListenerException instead of merging nothing.
        lsnrList = Cluster.isCluster() ? getAllListeners() : new ArrayList<Listener>();

        for (String lsnr : srcList) {
          if (!tgtList.contains(lsnr)) {

            // Outside a cluster every listener missing from the target is merged. In a cluster
            // only listeners whose CRS user-assigned name matches, ignoring case, are merged; the
            // rest are traced and left out.
            isLsnrInCRS = !Cluster.isCluster();

            for (Listener lsrObj : lsnrList) {
              if (lsrObj.getUserAssignedName().equalsIgnoreCase(lsnr)) {
                isLsnrInCRS = true;
                break;
              }
            }

            if (!isLsnrInCRS) {
              Trace.out("Listener %s is not registered in CRS", lsnr);
            } else {
              Trace.out("About to merge listener: %s", lsnr);
              srcNameEndp = srcNlpa.getNLPListElement(lsnr);
              tgtNlpa.addNLPListElement(srcNameEndp.toString());
            }
          }
        }
        Trace.out("Listener merge complete.");

        Trace.out("Merging listener's parameters...");
        /*
         * Remove listeners from consideration: they don't belong in the same category as parameters
         */
        for (String lsnr : srcList) {
          srcNlpa.removeNLPListElement(lsnr);
        }
        srcList = Arrays.asList(srcNlpa.getNLPAllNames());
        tgtList = Arrays.asList(tgtNlpa.getNLPAllNames());

        for (String lsnrPar : srcList) {
          // Only parameters absent from the target are added; values already in the target are
          // kept.
          if (!tgtList.contains(lsnrPar)) {
            Trace.out("About to merge parameter: %s", lsnrPar);
            srcNameEndp = srcNlpa.getNLPListElement(lsnrPar);
            tgtNlpa.addNLPListElement(srcNameEndp.toString());
          }
        }

        // The target is written once, after both passes, so an exception in either pass leaves the
        // existing file as it was.
        tgtNlpa.saveNLParams(tgtFile);
      }
      Trace.out("listener.ora merge complete.");
    } catch (ConfigException ex) {
      Trace.out("Got ConfigException: " + ex.getMessage());
      throw new ListenerException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    } catch (FileNotFoundException ex) {
      Trace.out("Got FileNotFoundException: " + ex.getMessage());
      throw new InvalidFileException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex, new Object[] { srcFile,
        tgtFile });
    } catch (IOException ex) {
      Trace.out("Got IOException: " + ex.getMessage());
      throw new InvalidFileException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex, new Object[] { srcFile,
        tgtFile });
    } catch (NLException ex) {
      Trace.out("Got NLException: " + ex.getMessage());
      throw new ListenerException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    } catch (NotExistsException ex) {
      Trace.out("Got NotExistException: " + ex.getMessage());
      throw new ListenerException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    }
  }

  /*
   * Returns all listener resources of any listener type registered in CRS.
   */
  public List<Listener> getAllListeners() throws NotExistsException, ListenerException {

    try {

      Filter typeFilter = null;
      Filter finalFilter = null;
      List<Listener> lsnrList = null;

      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      ListenerType[] lnsrTypes = ListenerType.values();
      if (lnsrTypes.length != 0) {

        // The filter is an OR chain of case-insensitive TYPE matches, one per ListenerType, e.g.
        // three types give ((T0 OR T1) OR T2).
        finalFilter =
            crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), lnsrTypes[0]
                .toString());

        for (int i = 1; i < lnsrTypes.length; i++) {
          typeFilter =
              crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), lnsrTypes[i]
                  .toString());

          finalFilter = crsFactory.getFilter(Filter.Operator.OR, finalFilter, typeFilter);
        }

        Trace.out("About to query resources with filter: " + finalFilter.toString());

        List<ResourceAttribute> resList =
            crsFactory.searchResources(CRSEntity.Type.ResourceInstance, finalFilter);
        lsnrList = new ArrayList<Listener>(resList.size());

        for (ResourceAttribute attr : resList) {
          lsnrList.add(new ListenerImpl(attr));
        }
      }

      // Never returns an empty list: no match, or no listener types at all, throws
      // NotExistsException. The returned list cannot be modified by callers.
      if (lsnrList == null || lsnrList.isEmpty()) {
        Trace.out("Could not find any listener of any type");
        throw new NotExistsException(PrCnMsgID.LSNR_NOT_EXIST);
      }
      return Collections.unmodifiableList(lsnrList);
    } catch (CRSException e) {
      // CRS lookup failures are reported against the listener resource type name, whichever
      // listener type was involved.
      throw new ListenerException(PrCrMsgID.RES_LOOKUP_FAILED_TYPE, e, new Object[] { ResourceType.Listener.NAME
        .toString() });
    }
  }

}
