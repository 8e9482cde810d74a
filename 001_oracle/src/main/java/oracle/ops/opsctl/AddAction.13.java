package oracle.ops.opsctl;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.asm.ACFSAppsMode;
import oracle.cluster.asm.ACFSFactory;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.cha.CHAException;
import oracle.cluster.cha.CHAFactory;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.hanfs.HANFSFactory;
import oracle.cluster.hanfs.MountFSArgs;
import oracle.cluster.hanfs.MountFSException;
import oracle.cluster.home.HomeArgs;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.httpd.HttpdFactoryImpl;
import oracle.cluster.nodeapps.ModelFactory;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.vm.KVMArgs;
import oracle.cluster.vm.KVMException;
import oracle.cluster.vm.KVMFactory;
import oracle.cluster.vm.KVMWarningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{
  /**
   * Executes the CHA add Operation.
   */
  @Override
  public void executeCHA() throws FrameworkException
  {
    try
    {
      Trace.out("In add action executeCHA");
      CHAFactory chafact = CHAFactory.getInstance();

      Version version = new Version();

      //check if the force option is set
      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);

      chafact.createCHA(version, force);

      Trace.out("End: add CHA");
    }
    catch (AlreadyExistsException e)
    {
      // An existing CHA is passed on with the true flag, unlike other CHA failures.
      throw new FrameworkException(true, e.getMessage());
    }
    catch (CHAException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeMOUNTFS() throws FrameworkException
  {
      try {
      Trace.out("Registering MountFS resource");

     MountFSArgs mtOpts = new MountFSArgs();
     mtOpts.setMountFSName(m_cmdline.getOptionVal(OptEnum.NAME_EXP));
     mtOpts.setMountPointPath(m_cmdline.getOptionVal(OptEnum.PATH));
     mtOpts.setExportServer(m_cmdline.getOptionVal(OptEnum.EXPORTSERVER));
     mtOpts.setExportPath(m_cmdline.getOptionVal(OptEnum.EXPORTPATH));


     // Mount options and user are only set when given; name, path, export server and export path
     // are always copied as returned.
     if (m_cmdline.isOptionSet(OptEnum.MOUNTOPTIONS))
    	 mtOpts.setMountOptions(m_cmdline.getOptionVal(OptEnum.MOUNTOPTIONS));

     if (m_cmdline.isOptionSet(OptEnum.USER))
    	 mtOpts.setUser(m_cmdline.getOptionVal(OptEnum.USER));

     HANFSFactory hfact = HANFSFactory.getInstance();
     hfact.createMountFS( mtOpts);

      }
      catch (AlreadyExistsException ae ) {
         throw new FrameworkException(ae.getMessage());
      }
      catch (MountFSException mte) {
         throw new FrameworkException(mte.getMessage());
      }
      catch (SoftwareModuleException sme) {
          throw new FrameworkException(sme.getMessage());
       }

   }

  /**
   * Processes and executes the srvctl add kvm command
   */
 @Override
 public void executeKVM() throws FrameworkException
 {
   String kvmName = m_cmdline.getOptionVal(OptEnum.NAME);

   try
   {
     Trace.out("AddAction: executeKVM: kvmName: '"+kvmName+"'");
     KVMFactory kvmFact = KVMFactory.getInstance();
     KVMArgs kvmArgs = new KVMArgs(kvmName);

     if (m_cmdline.isOptionSet(OptEnum.NODE_N))
     {
       // Node names are split on commas with no trimming, so "n1, n2" keeps the leading space.
       // Trailing empty entries are dropped by split, but "n1,,n2" keeps an empty middle one.
       String nodeArr[] = m_cmdline.getOptionVal(OptEnum.NODE_N).split(",");
       kvmArgs.setNodes(Arrays.asList(nodeArr));
     }

     if (m_cmdline.isOptionSet(OptEnum.FAILOVER))
     {
       String failoverStr = m_cmdline.getOptionVal(OptEnum.FAILOVER);
       Trace.out("failoverStr: '"+failoverStr+"'");
       kvmArgs.setInstanceFailover(failoverStr);
     }

     if (m_cmdline.isOptionSet(OptEnum.STARTTIMEOUT))
     {
       kvmArgs.setStartTimeout(m_cmdline.getOptionVal(OptEnum.STARTTIMEOUT));
     }

     if (m_cmdline.isOptionSet(OptEnum.STOPTIMEOUT))
     {
       kvmArgs.setStopTimeout(m_cmdline.getOptionVal(OptEnum.STOPTIMEOUT));
     }

     if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL))
     {
       kvmArgs.setCheckInterval(m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL));
     }

     if (m_cmdline.isOptionSet(OptEnum.DBVM))
     {
       String dbvmStr = m_cmdline.getOptionVal(OptEnum.DBVM).toLowerCase();
       // Any value containing "yes" after lowercasing counts as yes: "YES" and "Yes" give "1";
       // every other value, including "no" or "y", gives "0".
       String dbvmVal = (dbvmStr.contains("yes")) ? "1" : "0";
       kvmArgs.setDBVM(dbvmVal);
       Trace.out("dbvmStr: '"+dbvmStr+"' dbvmVal: "+dbvmVal);
     }

     if (m_cmdline.isOptionSet(OptEnum.XMLPATH))
     {
       String xmlPath = m_cmdline.getOptionVal(OptEnum.XMLPATH);
       kvmArgs.setXmlPath(xmlPath);
     }

     if (m_cmdline.isOptionSet(OptEnum.ACFSPATH))
     {
       // The same comma rules as the node list apply to the ACFS paths.
       String acfsPathArr[] = m_cmdline.getOptionVal(OptEnum.ACFSPATH).split(",");
       kvmArgs.setAcfsPaths(Arrays.asList(acfsPathArr));
     }

     CRSResource.AutoStart autostart = null;
     if (m_cmdline.isOptionSet(OptEnum.AUTOSTART))
     {
       String autostartStr = m_cmdline.getOptionVal(OptEnum.AUTOSTART);
       Trace.out("autostartStr: '"+autostartStr+"'");
       try
       {
         // The value is lowercased before lookup, so "ALWAYS" and "always" match the same member.
         // An unknown value is reported with the user's original spelling in message 1012.
         autostart = CRSResource.AutoStart.getMember(autostartStr.toLowerCase());
       }
       catch (EnumConstantNotPresentException ecnpe)
       {
         Object[] args = {autostartStr};
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012",true, args));
       }
       Trace.out("autostart: '"+autostart.toString()+"'");
       kvmArgs.setAutoStart(autostart.toString());
     }

     if (m_cmdline.isOptionSet(OptEnum.PLACEMENT))
     {
       String placementStr = m_cmdline.getOptionVal(OptEnum.PLACEMENT);
       Trace.out("placmentStr: '"+placementStr+"'");
       kvmArgs.setPlacement(placementStr);
     }

     if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION))
     {
       String descStr = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
       Trace.out("descStr: '"+descStr+"'");
       kvmArgs.setDescription(descStr);
     }

     kvmFact.createKVM(kvmArgs);
     Trace.out("KVM resource: '"+kvmArgs.getName()+"'\n (display name: '"+kvmArgs.getKVMName()+"') successfully created");
   }
   catch (KVMWarningException e)
   {
     Trace.out("KVMWarningException caught in executeKVM: "+e.getMessage());
     // Warnings are rethrown with the true flag and their own message, not with the generic 1501
     // message.
     throw new FrameworkException(true, e.getMessage());
    }
   catch (KVMException e)
   {
     Trace.out("KVMException caught in executeKVM: "+e.getMessage());
     // Every other failure is reported as message 1501 naming the KVM, with the original exception
     // kept as the cause.
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1501", true, new Object[] {kvmName}), e);
    }
   catch (InvalidArgsException e)
   {
     Trace.out("INVALIDARGSEXCEPTION: "+e.getMessage());
     throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1501", true, new Object[] {kvmName}), e);
    }
   catch (SoftwareModuleException e)
   {
    Trace.out("SoftwareModuleException: "+e.getMessage());
     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1501", true, new Object[] {kvmName}), e);
    }
   catch (AlreadyExistsException e)
   {
    Trace.out("AlreadyExistsException: "+e.getMessage());
     throw new FrameworkException(true, m_msgBndl_Prkf.getMessage("1501", true, new Object[] {kvmName}), e);
   }
 }


 @Override
 public void executeACFSApps() throws FrameworkException
 {
   try
   {
     // Get USM mode
     ACFSAppsMode acfsAppsMode = ACFSAppsMode.UNSUPPORTED;

     // If both options are set, EXC wins over ACFSR. If neither is set, the mode stays UNSUPPORTED
     // and is left for validateAddACFSApps to judge.
     if (m_cmdline.isOptionSet(OptEnum.EXC))
       acfsAppsMode = ACFSAppsMode.EXC;
     else if (m_cmdline.isOptionSet(OptEnum.ACFSR))
       acfsAppsMode = ACFSAppsMode.ACFSR;

     // Validate
     validateAddACFSApps(acfsAppsMode);

     // Create acfsapps
     Trace.out("Creating acfsapps in %s mode", new Object[] {acfsAppsMode});

     ACFSFactory.getInstance().createACFSApps(acfsAppsMode);
   }
   catch (SoftwareModuleException sme)
   {
     throw new FrameworkException(sme);
   }
   catch (AlreadyExistsException are)
   {
     throw new FrameworkException(true, are);
   }

 }

 @Override
public void executeHttpd() throws FrameworkException
{
  Trace.out("Add Action: entry point for 'srvctl add httpd'");
  Trace.out("---> SRVCTL ADD HTTPD CMD LINE PROCESSING <---");

  // parse the command line
  String portStr = m_cmdline.getOptionVal(OptEnum.PORT);
  Integer port = null;
  
  try {
    if(portStr != null) {
      port = Integer.parseInt(portStr);
      Trace.out("   port                     : " + port);
      // Only unprivileged ports 1024 to 65535 are accepted; 1023 and 0 fail, 1024 passes. A
      // missing port leaves it null, so createHttpd gets null.
      if (port <= 1023 || port > 65535) {
          throw new FrameworkException(m_msgBndl.getMessage("9068", true,
                                       new Object[]{portStr}));
      }
    }
    HttpdFactoryImpl httpdFactoryImpl = HttpdFactoryImpl.getInstance();
    httpdFactoryImpl.createHttpd(port);
  } catch (AlreadyExistsException aee) {
    throw new FrameworkException(true, aee.getMessage());
  } catch (NetworkException se) {
      throw new FrameworkException(se.getMessage());
  } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
  } catch (NumberFormatException nfe) {
      // A non-numeric port gives the same 9068 message as an out-of-range one, followed by the
      // parser's own text on a new line.
      throw new FrameworkException(m_msgBndl.getMessage("9068", true, 
                                     new Object[]{portStr})             + oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR + nfe.getMessage()); 
  }
}

/**
 * Process the add oraclehomestandalone command
 * @throws FrameworkException
 */
@Override
public void executeSIHAOHome() throws FrameworkException
{
  internalExecuteOHome(true);
}

/**
 * Process the add oraclehome command
 * @throws FrameworkException
 */
@Override
public void executeOHome() throws FrameworkException
{
  internalExecuteOHome(false);
}

private void internalExecuteOHome(boolean siha) throws FrameworkException
{
  try
  {
    HomeArgs hArgs = new HomeArgs(siha);
    hArgs.setName( m_cmdline.getOptionVal(OptEnum.NAME) );
    hArgs.setPath( m_cmdline.getOptionVal(OptEnum.PATH) );
    // Nodes are only passed for a cluster home; a node list given with the standalone command is
    // ignored.
    if (!siha && m_cmdline.isOptionSet(OptEnum.NODE_N))
      hArgs.setNodes( splitOption(OptEnum.NODE_N) );

    HomeFactory.getInstance().createOracleHome(hArgs);
  }
  catch (SoftwareModuleException sme)
  {
    throw new FrameworkException(sme);
  }
  catch (AlreadyExistsException aee)
  {
    throw new FrameworkException(aee);
  }
}

@Override
public void executeModel() throws FrameworkException
{
  String file = m_cmdline.getOptionVal(OptEnum.CLUSTERCONFIG);
  boolean verboseMode = m_cmdline.isOptionSet(OptEnum.VERBOSE);
  try
  {
    Trace.out("About to add configuration using file \"%s\"", file);
    ModelFactory mf = ModelFactory.getInstance();
    mf.createModel(file);
    // Verbose mode only adds a trace line; it does not change what is created.
    if (verboseMode)
      Trace.out("All resources added successfully.");
  }
  catch (CompositeOperationException ce)
  {
    // A composite failure made up only of warnings is passed on with the true flag; any real error
    // is passed on without it.
    if (ce.isWarning())
      throw new FrameworkException(true, ce);
    else
      throw new FrameworkException(ce);
  }
  catch (SoftwareModuleException sme)
  {
    throw new FrameworkException(sme);
  }
}


  /**
   * Returns a modifiable copy; Arrays.asList alone would give a fixed-size view backed by the
   * array.
   */
  private List<String> convertStringArrayToStringList(String[] strArray)
  {
    return new ArrayList<String>(Arrays.asList(strArray));
  }


  /**
   * Every failure of the removal is rethrown as a FrameworkException with the original as its
   * cause.
   */
  private void removeCCMB() throws FrameworkException
  {
    try
    {
      ASMFactory.getInstance().getCCMB().remove(true);
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e);
    }
    catch (AlreadyRunningException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
  }


  /**
   * Every failure of the removal is rethrown as a FrameworkException with the original as its
   * cause.
   */
  private void removeACFSRemote() throws FrameworkException
  {
    try
    {
      ASMFactory.getInstance().getACFSRemote().remove(true);
    }
    catch (ASMException e)
    {
      throw new FrameworkException(e);
    }
    catch (AlreadyRunningException e)
    {
      throw new FrameworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch (NotExistsException e)
    {
      throw new FrameworkException(e);
    }
  }


  private void validateFile(String fileName) throws FrameworkException
  {
    File file = new File(fileName);
    // The path must name an existing regular file the process can read; a directory or an
    // unreadable file fails with message 1025 from the Prkn bundle.
    if (!file.exists() || !file.isFile() || !Files.isReadable(file.toPath()))
    {
      Object[] args = new Object[] { fileName };
      throw new FrameworkException(MessageBundle.getMessageBundle("Prkn").getMessage("1025",
          true, args));
    }
  }
  
 /**
  * Returns false for a null array and true when the entry at index exists and is non-null. A null
  * entry or an index past the end throws message 1085.
  */
 private boolean assertTrueCacheService(String[] trueCacheServName, int index)
                                     throws FrameworkException {
    if (trueCacheServName == null) 
      return false;
    if (index < trueCacheServName.length && trueCacheServName[index] != null)
      return true;
    else {
      Object[] args = {"assertTrueCacheService-001"};
      throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085",
                                                           true, args));
    }
  }
}
