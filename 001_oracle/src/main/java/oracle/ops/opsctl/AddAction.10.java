package oracle.ops.opsctl;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.CommonFactory;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.gridhome.GridHomeClientArgs;
import oracle.cluster.gridhome.GridHomeClientException;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.hanfs.ExportFSException;
import oracle.cluster.hanfs.ExportType;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCgMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{

  @Override
  public void executeGHC() throws FrameworkException{
    try {
      removeGHS();
      String clientdata = (String) m_cmdline.getOptionVal(OptEnum.CLIENTDATA);
      GridHomeFactory ghfact = GridHomeFactory.getInstance();
      Version version = new Version();
      String dgName = (String) m_cmdline.getOptionVal(OptEnum.DISKGROUP);
      String storagePath = (String) m_cmdline.getOptionVal(OptEnum.STORAGE);
      String emailAddress = (String) m_cmdline.getOptionVal(OptEnum.EMAIL_ADDRESS);
      String mailServerAddress = (String) m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_ADDRESS);
      String mailServerPort = (String) m_cmdline.getOptionVal(OptEnum.MAIL_SERVER_PORT);
      String rhpcopylsnrPort = (String) m_cmdline.getOptionVal(OptEnum.CL_PORT);
      String clusternameAlias = (String) m_cmdline.getOptionVal(OptEnum.CLUSTERNAME_ALIAS);

      CommonFactory commonFactory = CommonFactory.getInstance();
      ProgressListener plsnrServer = null;
      ProgressListener plsnrClient = null;

      boolean isVerbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);

      // In verbose mode a progress listener is started and a client connected to its host and port
      // is passed to the create call.
      if (isVerbose) {
        plsnrServer = commonFactory.getProgressListener();
        plsnrServer.start();
        String plsnrHost = plsnrServer.getListenerHost();
        int plsnrPort = plsnrServer.getListenerPort();
        plsnrClient = commonFactory.getProgressListenerClient(plsnrHost, plsnrPort);

      }

      GridHomeClientArgs ghcArgs = new GridHomeClientArgs();
      // The disk group and the storage path must be given together; each check reports the missing
      // option first and the given one second.
      if (dgName != null && dgName.length() > 0) {
        if (!m_cmdline.isOptionSet(OptEnum.STORAGE)) {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                  "1087", true,
                  new Object[] { OptEnum.STORAGE.getKeywordOpt(), OptEnum.DISKGROUP.getKeywordOpt() }));
        }
        ASMFactory af = ASMFactory.getInstance();
        DiskGroup dg = af.getDiskGroup(dgName);
        ghcArgs.setDiskGroup(dg);
      }

      if (m_cmdline.isOptionSet(OptEnum.STORAGE)) {
        if (!m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage(
                  "1087", true,
                  new Object[] { OptEnum.DISKGROUP.getKeywordOpt(), OptEnum.STORAGE.getKeywordOpt() }));
        }
        ghcArgs.setStoragePath(storagePath);
      }

      if (null != clusternameAlias && !clusternameAlias.isEmpty()) {
    	// The alias may hold only letters, digits and hyphens, up to 63 characters, so "rhp-cl01"
    	// passes while "rhp_cl01" or a 64-character name is rejected. An empty alias is ignored.
    	if (!clusternameAlias.matches("[a-zA-Z0-9-]*") || clusternameAlias.length() > 63) {
          String errorMsg = m_msgBndl_Prkf.getMessage("1508",
                    true, new String[] { clusternameAlias });
          throw new FrameworkException(errorMsg);
      	}
        ghcArgs.setClusternameAlias(clusternameAlias);
      }

      // Once an e-mail address is given, the mail server address and port must not be blank, and
      // the prompted password must not be empty.
      if (null != emailAddress) {
        // e-mail address option is specified
        if (emailAddress.trim().length() == 0) {
          String errorMsg =  m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.EMAIL_ADDRESS.getKeyword(), "srvctl add rhpclient" });
              throw new FrameworkException(errorMsg);
        }
        if (mailServerAddress.trim().length() == 0) {
          String errorMsg =  m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.MAIL_SERVER_ADDRESS.getKeyword(), "srvctl add rhpclient" });
              throw new FrameworkException(errorMsg);
        }

        if (mailServerPort.trim().length() == 0) {
          String errorMsg =  m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.MAIL_SERVER_PORT.getKeyword(), "srvctl add rhpclient" });
              throw new FrameworkException(errorMsg);
        }
        ghcArgs.setEmailAddress(emailAddress);
        ghcArgs.setMailServerAddress(mailServerAddress);
        ghcArgs.setMailServerPort(mailServerPort);
        ghcArgs.setPassword(this.promptPassword(m_msgBndl_Prkf.getMessage("1278", false)));
        String passwd = ghcArgs.getPassword();
        if (null == passwd || passwd.isEmpty()) {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1279", true));
        }
      }

      if (m_cmdline.isOptionSet(OptEnum.CL_PORT)) {
          ghcArgs.setRHPCopyListenerPort(rhpcopylsnrPort);
      }

      // The TLS flag is true only for "YES" in any case; when the option is absent, isSecure()
      // stays unset.
      if(m_cmdline.isOptionSet(OptEnum.ENABLE_TLS)) {
        validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS));
        ghcArgs.setSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_TLS).equalsIgnoreCase("YES"));
      }

      // This runs after the TLS flag is set, because a PKCS#12 path is accepted only when TLS is
      // explicitly enabled; otherwise giving the path is an error.
      if ((null != ghcArgs.isSecure() &&
              Boolean.TRUE.equals(ghcArgs.isSecure())) && m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)) {
        ghcArgs.setP12FilePath(m_cmdline.getOptionVal(OptEnum.P12_CERTHPATH));                
        ghcArgs.setRhpUsercertName(m_cmdline.getOptionVal(OptEnum.CERT_NAME));
      } else {
        if (m_cmdline.isOptionSet(OptEnum.P12_CERTHPATH)) {
          throw new FrameworkException(m_msgBndl.getMessage(PrCgMsgID.RHP_TLS_IS_DISABLED, true));
        }              
      }
      
      if(m_cmdline.isOptionSet(OptEnum.ENABLE_HTTP_TLS)) {
        validateTLSOption(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS));
        ghcArgs.setHttpSecure(m_cmdline.getOptionVal(OptEnum.ENABLE_HTTP_TLS).equalsIgnoreCase("YES"));
      }


      if (isVerbose) {
        ghfact.createGridHomeClient(clientdata, ghcArgs, version, plsnrClient);
      } else {
        ghfact.createGridHomeClient(clientdata, ghcArgs, version);
      }
    } catch (AlreadyExistsException e) {
      throw new FrameworkException(true, e.getMessage());
    } catch (GridHomeClientException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } catch (ManageableEntityException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeExportFileSystem() throws FrameworkException
  {
    try {
      String id = (String) m_cmdline.getOptionVal(OptEnum.ID);
      String exppath = (String) m_cmdline.getOptionVal(OptEnum.PATH);
      String expname = (String) m_cmdline.getOptionVal(OptEnum.NAME_EXP);
      // Clients, options and type stay null when their options are not given.
      ExportType exptype = null;
      String clients = null;
      String expoptions = null;

      if (m_cmdline.isOptionSet(OptEnum.CLIENTS)) {
        clients = (String) m_cmdline.getOptionVal(OptEnum.CLIENTS);
      }

      if (m_cmdline.isOptionSet(OptEnum.OPTIONS)) {
        expoptions = (String) m_cmdline.getOptionVal(OptEnum.OPTIONS);
      }

      if (m_cmdline.isOptionSet(OptEnum.TYPE)) {
        exptype = ExportType.getMember((String) m_cmdline.getOptionVal(OptEnum.TYPE));
      }

      HANFSFactory nfsfact = HANFSFactory.getInstance();
      Version version = new Version();
      // fails with NotExistsException if the HAVIP does not exist
      nfsfact.getHAVIP(id);
      nfsfact.createExportFS(id, expname, exppath, clients, expoptions, exptype,
          version);
      return;
    } catch (AlreadyExistsException e) {
      throw new FrameworkException(true, e.getMessage());
    } catch (ExportFSException e) {
      throw new FrameworkException(e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    } catch (NotExistsException e) {
      Object[] args = new Object[] { (String) m_cmdline.getOptionVal(OptEnum.ID) };
      throw new FrameworkException(m_msgBndl_Prkz.getMessage(
          "1059", true, args));
    }
  }

  @Override
  public void executeHAVIP() throws FrameworkException
  {

    String id = (String)m_cmdline.getOptionVal(OptEnum.ID);
    String netoptVal = null;
    String ipAddress =null;
    String homeNode = null;
    VIPAddress vipAddr = null;
    // The -1 never reaches the factory; it is replaced by the NETNUM value or by the default
    // network number.
    int netNumber = -1;
    boolean isSkipVIP = m_cmdline.isOptionSet(OptEnum.SKIP);
    boolean isTransportVIP = m_cmdline.isOptionSet(OptEnum.TRANSPORT);
    m_cmdline.getGlobalNetworkClassification();

    if(m_cmdline.isOptionSet(OptEnum.NETNUM))  {

      netoptVal = (String)m_cmdline.getOptionVal(OptEnum.NETNUM);
      netNumber =  Integer.parseInt(netoptVal);

    } else {
      try{
        netNumber = NodeAppsFactory.getInstance().getDefaultNetworkNumber();
      } catch (SoftwareModuleException sme) {
        throw new FrameworkException(sme.getMessage());
      }
    }

    Network nw = null;
    NodeAppsFactory naf = null;
    HANFSFactory nfsfact= null;
    boolean verboseMode = m_cmdline.isOptionSet('v');


    Trace.out("network number = "+netNumber);

    Version version = new Version();
    HAVIP havip = null;
    boolean status=false;
    boolean vipCreated = false;
    boolean netCreated = false;
    boolean havipexist=false;

    StringBuffer errMsg = new StringBuffer();
    String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;
    try {
      naf = NodeAppsFactory.getInstance();
      nw = naf.getNetwork(netNumber);

      ipAddress = (String)m_cmdline.getOptionVal(OptEnum.ADDRESS);
      IPAddressUtil.IPAddrType addrType =
         IPAddressUtil.getAddrTypeFromAddressOrName(ipAddress);
      String subnetMask = "";
      Subnet nwSubnet = null;

      // A BOTH address is passed on without a mask; an IPv4 or IPv6 address takes its mask from
      // the matching subnet of the chosen network.
      if(addrType == IPAddressUtil.IPAddrType.BOTH) {
        vipAddr=new VIPAddress(ipAddress);
      } else {
        if (addrType == IPAddressUtil.IPAddrType.IPv4) {
          Trace.out("VIP Address is IPv4");
          nwSubnet = nw.subnet();
        }
        if (addrType == IPAddressUtil.IPAddrType.IPv6) {
          Trace.out("VIP Address is IPv6");
          nwSubnet = nw.subnet_ipv6();
        }
        //no longer interested in the address just the mask
        subnetMask = nwSubnet.subnetMaskAsStr();
        vipAddr=new VIPAddress(ipAddress, subnetMask);
      }

      String description = "";

      if(m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) {
        description = (String)m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
        Trace.out("HAVIP description :\"" + description + "\"");
      }

      if(m_cmdline.isOptionSet(OptEnum.HOME_NODE)) {
        homeNode = (String)m_cmdline.getOptionVal(OptEnum.HOME_NODE);
        Trace.out("HAVIP homeNode : "+ homeNode);
      }

      nfsfact= HANFSFactory.getInstance();

      /* Checking if a havip with this address already exists.
       */

      HAVIP checkVIP=null;

      // A NotExistsException here means no HAVIP uses the address, which is the case that lets
      // creation go on.
      try {
        checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
      } catch(NotExistsException npe) {
        // Do Nothing
      }

      // Setting status before throwing keeps the finally block from replacing this "1058" error
      // with the collected message; the address check therefore reports a duplicate address rather
      // than a duplicate name.
      if (checkVIP != null)  {
        Trace.out("havip exists");
        status = true;
        Object [] args = new Object[]{ipAddress};
        throw new FrameworkException(m_msgBndl_Prkz.getMessage(
            "1058", true, args));
      }

      // A transport VIP takes neither the description nor the home node.
      if (isTransportVIP)
    	  havip = nfsfact.createTransportVIP(vipAddr, id, netNumber, version, isSkipVIP);
      else
      {
	      // A null home node selects the overload without a home node argument.
	      if (null == homeNode)
	        havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP);
	      else
	        havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP,homeNode);
      }

      vipCreated = true;
      Trace.out("HAVIP created in executeHAVIP......");
      status = true;


    } catch(VirtualIPException vipe) {
      errMsg.append(vipe.getMessage()+lineSep);
    } catch (AlreadyExistsException  aee) {
      errMsg.append(aee.getMessage()+lineSep);
    } catch (NotExistsException  nee) {
      Trace.out("Network does not exist in executHAVIP......");
      errMsg.append(nee.getMessage()+lineSep);
    } catch (NetworkException ne) {
      errMsg.append(ne.getMessage()+lineSep);
    } catch(SoftwareModuleException sme) {
      errMsg.append(sme.getMessage()+lineSep);
    } catch(IPAddressException ipe)  {
      errMsg.append(ipe.getMessage()+lineSep);
    } finally {
    	String strErrMsg;
      // A failure caught below leaves status false, so every collected message is rethrown as one
      // FrameworkException, with each message ending in the line separator.
      if(!status) {
        Trace.out(errMsg);
        Trace.out("Cleaning partially created havip");
        boolean bClean = true;

        if(!bClean || !status){
        	strErrMsg = errMsg.toString();
        	throw new FrameworkException(strErrMsg);
        }
      }
    }

    // The verbose message is printed only after the HAVIP was created.
    if(verboseMode)
      Output.msg(m_msgBndl.getMessage("2800", false));
  }

}
