package oracle.ops.opsctl;

import java.util.Arrays;
import java.util.Map;
import java.util.StringTokenizer;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.FSEnums;
import oracle.cluster.asm.FileSystemOptionalArgs;
import oracle.cluster.asm.VolumeException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.cvu.CVU;
import oracle.cluster.cvu.CVUException;
import oracle.cluster.cvu.CVUFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implements the add command for the CVU resources, volumes and file systems. Library failures are
 * rethrown as FrameworkException, and only AlreadyExistsException uses the constructor taking
 * true, which keeps that case distinct for callers.
 */
public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals {

  /**
   * Creates the CVU resource. The check interval and destination location are both optional, and
   * which of them are present picks one of four createCVU overloads.
   */
  @Override
  public void executeCVU()throws FrameworkException {
    Trace.out("Adding CVU");

    try {
      Trace.out("Getting instance");
      CVUFactory       cvuFac = CVUFactory.getInstance();
      Version          version = new Version();
      CVU              cvuResource = null;
      String           destLoc     = null;

      if (m_cmdline.isOptionSet(OptEnum.CV_DESTLOC)) {
        destLoc = m_cmdline.getOptionVal(OptEnum.CV_DESTLOC);
        // Only an exactly empty value is rejected here; a value of blanks is passed on as given.
        if (destLoc.equals("")) {
          Object [] args = {destLoc, OptEnum.CV_DESTLOC.getKeyword()};
          throw new FrameworkException(m_msgBndl.getMessage("3125",true,args));
        }  
        Trace.out("setting destloc as "+destLoc);
      }

      if (m_cmdline.isOptionSet(OptEnum.CHECKINTERVAL)) {
         // A non-numeric interval throws NumberFormatException, which neither catch below handles.
         int checkInterval = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.CHECKINTERVAL));
         Trace.out("create cvu resource with checkInterval "+checkInterval);
         // A null destLoc means the option was absent, since an empty value was already rejected
         // above.
         if (destLoc == null) {
           cvuResource = cvuFac.createCVU(version, checkInterval);
         }
         else {
           cvuResource = cvuFac.createCVU(version, checkInterval, destLoc);
         }  
      } 
      else {
        Trace.out("create cvu resource default checkInterval");
        if (destLoc == null) {
          cvuResource = cvuFac.createCVU(version);
        }
        else {    
          cvuResource = cvuFac.createCVU(version, destLoc);
        }  
      }  
    }
    catch (AlreadyExistsException ae)
    {
        Trace.out("Already exists exception"+ ae.getMessage());
        throw new FrameworkException(true, ae.getMessage());
    }
    catch (CVUException ce)
    {
        Trace.out("cvu Exeption"+ ce.getMessage());
        throw new FrameworkException(ce.getMessage());
    }
  }
  
  @Override
  public void executeCVUAdmin()throws FrameworkException {
    try {
    	CVUFactory cvuFac = CVUFactory.getInstance();
      Trace.out("Adding root owned CVU admin resource");
    	cvuFac.createCVUAdmin(new Version());
    }
    catch (AlreadyExistsException ae)
    {
        Trace.out("Already exists exception"+ ae.getMessage());
        throw new FrameworkException(true, ae.getMessage());
    }
    catch (CVUException ce)
    {
        Trace.out("cvu Exeption"+ ce.getMessage());
        throw new FrameworkException(ce.getMessage());
    }
  }

  @Override
  public void executeVolume()throws FrameworkException {
    // All three options are read without an isOptionSet check and passed to createVolume as
    // returned.
    try {
       String device   = m_cmdline.getOptionVal(OptEnum.DEVICE);
       String volumename  = m_cmdline.getOptionVal(OptEnum.VOLUME);
       String diskgroup  = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
       
       ASMFactory af = ASMFactory.getInstance(); 
       af.createVolume(device, diskgroup, volumename);
    } catch (VolumeException e) {
      throw new FrameworkException(e.getMessage());
    } catch (AlreadyExistsException e) {
      throw new FrameworkException(true, e.getMessage());
    } catch (SoftwareModuleException e) {
      throw new FrameworkException(e.getMessage());
    }
  }

  /**
   * A null entity count means a single file system. Otherwise each entry index is selected before
   * a run, so the option reads in internalExecuteFileSystem see that entry. A count of zero adds
   * nothing.
   */
  @Override
  public void executeFileSystem() throws FrameworkException {
    Integer count = m_cmdline.getEntCount();
    if (count == null) {
      internalExecuteFileSystem();
    } else {
      for (int indx = 0; indx < count.intValue(); indx++) {
        m_cmdline.setEntIndx(indx);
        internalExecuteFileSystem();
      }
    }
  }

  /**
   * Builds FileSystemOptionalArgs from the options of the current entry, checks option
   * combinations, then creates an ACFS or a non-ACFS file system. Every option error throws before
   * anything is created.
   */
  private void internalExecuteFileSystem() throws FrameworkException {
    FileSystemOptionalArgs fsOptionalArgs = new FileSystemOptionalArgs();
    boolean isNodeLocal = false;
    String[] nodeNames = null;
    String[] serverPools = null;
    // Stays ACFS unless -fstype is given, and -fstype is read only after the node and server pool
    // blocks.
    FSEnums.FSTypeEnum fsType = FSEnums.FSTypeEnum.ACFS;
    boolean recreate = false;
    String jsonFile = null;
    Map<String, Object>[] jsonMap = null;
    int resCount = 0;

    fsOptionalArgs.setIsExascale(isExascaleSystem());
    fsOptionalArgs.setACFSclusterMode( getACFSclusterMode() );

    try {
      Trace.out("---> SRVCTL ADD FILESYSTEM CMD LINE PROCESSING <---");

      if (m_cmdline.isOptionSet(OptEnum.DEVICE)) {
        String volDevicePath = m_cmdline.getOptionVal(OptEnum.DEVICE);
        Trace.out("   volDevicePath :\"" + volDevicePath + "\"");
        fsOptionalArgs.setVolumeDevicePath(volDevicePath);

        /*
         *  If the volume DeviceName or its associated DeviceFilePath  
         *  is an exascale path, then this is an Exascale type file system.  
         */
        fsOptionalArgs.setIsEXCDevicePath( isEXCDevicePath(volDevicePath) );
      }

      if (m_cmdline.isOptionSet(OptEnum.VOLUME_V)) {
        String volName = m_cmdline.getOptionVal(OptEnum.VOLUME_V);
        Trace.out("   volName :\"" + volName + "\"");
        fsOptionalArgs.setVolumeName(volName);
      }

      if (m_cmdline.isOptionSet(OptEnum.DISKGROUP)) {
        String dgName = m_cmdline.getOptionVal(OptEnum.DISKGROUP);
        Trace.out("   dgName :\"" + dgName + "\"");
        fsOptionalArgs.setDiskGroupName(dgName);
      }

      String mountPointPath = m_cmdline.getOptionVal(OptEnum.MOUNTPOINTPATH);
      Trace.out("   mountPointPath :\"" + mountPointPath + "\"");
      fsOptionalArgs.setMountPointPath(mountPointPath);

      String[] users = null;
      if (m_cmdline.isOptionSet(OptEnum.USER)) {
        // String.split keeps inner empty entries, so "a,,b" gives three users with an empty middle
        // one; trailing empty entries are dropped.
        users = m_cmdline.getOptionVal(OptEnum.USER).trim().split(",");
        Trace.out("   user :\"" + Arrays.toString(users) + "\"");
        fsOptionalArgs.setUsers(users);
      }

      if (m_cmdline.isOptionSet(OptEnum.MOUNTOWNER)) {
        String userStr = m_cmdline.getOptionVal(OptEnum.MOUNTOWNER);
        Trace.out("   mount owner :\"" + userStr + "\"");
        fsOptionalArgs.setMountOwner(userStr);
      }

      if (m_cmdline.isOptionSet(OptEnum.MOUNTGROUP)) {
        String userStr = m_cmdline.getOptionVal(OptEnum.MOUNTGROUP);
        Trace.out("   mount group :\"" + userStr + "\"");
        fsOptionalArgs.setMountGroup(userStr);
      }

      if (m_cmdline.isOptionSet(OptEnum.MOUNTPERM)) {
        String permission = m_cmdline.getOptionVal(OptEnum.MOUNTPERM);
        Trace.out("   mount group :\"" + permission + "\"");
        fsOptionalArgs.setMountPerm(permission);
      }

      if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
        String nodeListStr = m_cmdline.getOptionVal(OptEnum.NODE_N).trim();
        if (nodeListStr.length() == 0) {
          String errorMsg =
              m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.NODE_N.getKeyword(), "srvctl add filesystem"});
          throw new FrameworkException(errorMsg);
        }

        // StringTokenizer skips empty tokens between adjacent commas, so only blank ones, like the
        // middle of "n1, ,n2", reach the check below.
        StringTokenizer nodeListTokenizer = new StringTokenizer(nodeListStr, ",");
        int numOfNodes = nodeListTokenizer.countTokens();
        nodeNames = new String[numOfNodes];

        for (int i = 0; i < numOfNodes; ++i) {
          nodeNames[i] = nodeListTokenizer.nextToken().trim();
          Trace.out("   nodeNames["+i+"] :\"" + nodeNames[i] + "\"");

          if (nodeNames[i].length() == 0) {
            throw new FrameworkException(m_msgBndl_Prkf.getMessage("1016", true, new String[]{nodeListStr}));
          }
        }

        fsOptionalArgs.setNodeNames(nodeNames);
        // Nodes or server pools make the file system node local; that flag is required for an
        // application ID and is passed to assertExascaleOptions.
        isNodeLocal = true;
      }


      if (m_cmdline.isOptionSet(OptEnum.SERVERPOOLS_KEYWORD)) {
        String poolListStr = m_cmdline.getOptionVal(OptEnum.SERVERPOOLS_KEYWORD).trim();
        
        if (poolListStr.length() == 0) {
          String errorMsg =
              m_msgBndl_Prkf.getMessage("1000", true,
              new String[] { OptEnum.SERVERPOOLS_KEYWORD.getKeyword(), "srvctl add filesystem"});
          throw new FrameworkException(errorMsg);
        }

        // fsType still holds the ACFS default here, so any server pool list is refused outside the
        // four named systems, whatever -fstype says.
        Trace.out("   fsType :\"" + fsType.getValue() + "\"");
        String osName = DeterminePlatform.getOSName();
        Trace.out ("Get osname " + osName);
        if (fsType.equals(FSEnums.FSTypeEnum.ACFS) 
        && !osName.equals("Linux") && !osName.equals("Solaris") && !osName.equals("SunOS") && !osName.equals("AIX"))
        {
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1511", true, new Object[]{fsType}));
        }

        // Overwritten by the setFSType call made after -fstype is parsed.
        fsOptionalArgs.setFSType(fsType);

        // Unlike the node list, blank pool names are not rejected: "p1, ,p2" stores an empty
        // second pool.
        StringTokenizer poolListTokenizer = new StringTokenizer(poolListStr, ",");
        int numOfPools = poolListTokenizer.countTokens();
        serverPools = new String[numOfPools];

        for (int i = 0; i < numOfPools; ++i) {
          serverPools[i] = poolListTokenizer.nextToken().trim();
          Trace.out("   serverPools["+i+"] :\"" + serverPools[i] + "\"");
        }

        fsOptionalArgs.setServerPools(serverPools);
        isNodeLocal = true;
      }


      if (m_cmdline.isOptionSet(OptEnum.FSTYPE)) {
        String fsTypeStr = m_cmdline.getOptionVal(OptEnum.FSTYPE);
        Trace.out("   fsType (before enum validation when -fstype specified) :\"" + fsTypeStr + "\"");

        try {
          // Lowercased before the lookup, so -fstype matches regardless of case; -autostart below
          // is looked up as given.
          fsType = FSEnums.FSTypeEnum.getMember(fsTypeStr.toLowerCase() );
        } catch (EnumConstantNotPresentException ecnpe) {
          Object[] args = { fsTypeStr};
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1011", true, args));
        }
      }

      Trace.out("   fsType :\"" + fsType.getValue() + "\"");

      String osName = DeterminePlatform.getOSName();
      Trace.out ("Get osname " + osName);

      // Repeated with the final fsType, so an explicit ACFS type on another platform also fails.
      if (fsType.equals(FSEnums.FSTypeEnum.ACFS)
      && !osName.equals("Linux") && !osName.equals("Solaris") && !osName.equals("SunOS") && !osName.equals("AIX"))
      {
         throw new FrameworkException(m_msgBndl_Prkf.getMessage("1511", true, new Object[]{fsType}));
      }

      fsOptionalArgs.setFSType(fsType);

      if (m_cmdline.isOptionSet(OptEnum.FSOPTIONS)) {
        //  OPTIONS are only valid if the platform is POSIX.
        if (new SystemFactory().CreateSystem().isUnixSystem()) {
          String fsOptions = m_cmdline.getOptionVal(OptEnum.FSOPTIONS).trim();
          if (fsOptions.length() == 0) {
            String errorMsg =
                m_msgBndl_Prkf.getMessage("1000", true,
                new String[] { OptEnum.FSOPTIONS.getKeyword(), "srvctl add filesystem"});
            throw new FrameworkException(errorMsg);
          }
          fsOptionalArgs.setFSOptions(fsOptions);
        }
           else
        {
             String errorMsg = m_msgBndl_Prkf.getMessage("1129",true,new String[]{OptEnum.FSOPTIONS.getKeyword()});

             throw new FrameworkException(errorMsg);
         }
      }

      String description = null;
      if (m_cmdline.isOptionSet(OptEnum.DESCRIPTION)) {
        description = m_cmdline.getOptionVal(OptEnum.DESCRIPTION);
        Trace.out("   description :\"" + description + "\"");
        fsOptionalArgs.setDescription(description);

        int descriptionMaxLength = 128;
        // Length is counted after trim: 130 characters ending in two spaces count as 128 and pass.
        if (description.trim().length() > descriptionMaxLength) {
          Object[] args = { descriptionMaxLength, OptEnum.DESCRIPTION.getKeyword()};
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001", true, args));
        }
      }

      String applicationID = null;
      if (m_cmdline.isOptionSet(OptEnum.APPLICATION_ID)) {
        applicationID = m_cmdline.getOptionVal(OptEnum.APPLICATION_ID);
        Trace.out("   applicationID :\"" + applicationID + "\"");
        fsOptionalArgs.setApplicationID(applicationID);

        // Measured after trim like the description, with a limit of 32.
        int applicationIDMaxLength = 32;
        if (applicationID.trim().length() > applicationIDMaxLength) {
          Object[] args = { applicationIDMaxLength, OptEnum.APPLICATION_ID.getKeyword()};
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1001", true, args));
        }
      }

      FSEnums.AutostartEnum autostart = null;
      if (m_cmdline.isOptionSet(OptEnum.AUTOSTART)) {
        String autostartStr = m_cmdline.getOptionVal(OptEnum.AUTOSTART);
        Trace.out("   autostartStr (before enum validation when -autostart specified) :\"" + autostartStr + "\"");
       
        try {
          autostart = FSEnums.AutostartEnum.getMember(autostartStr);
        } catch (EnumConstantNotPresentException ecnpe) {
          Object[] args = { autostartStr};
          throw new FrameworkException(m_msgBndl_Prkf.getMessage("1012", true, args));
        }

        Trace.out("   autostart :\"" + autostart.getValue() + "\"");
        fsOptionalArgs.setAutostart(autostart);
      }

      String[] auxVols = null;

      boolean auxVolumesOption = m_cmdline.isOptionSet(OptEnum.AUXVOLUMES);
      boolean acceleratorVolumesOption = m_cmdline.isOptionSet(OptEnum.ACCELERATORVOLUMES);
      if (auxVolumesOption || acceleratorVolumesOption) {
        // volumes must be supported on the node
        if (!DeterminePlatform.getOSName().equals("Linux")
        && !DeterminePlatform.getOSName().equals("SunOS")
        && !DeterminePlatform.getOSName().equals("Solaris")
        && !DeterminePlatform.getOSName().equals("AIX")
        && !DeterminePlatform.getOSGroup().equalsIgnoreCase(FSEnums.PlatformEnum.WINDOWS.getValue())) {
	   String traceMsg = "volumes option not supported for this platform";
	   // When both options are given on an unsupported platform, the auxiliary message is the one
	   // reported.
	   if (auxVolumesOption) {
	     Trace.out("Auxiliary " + traceMsg);
	     throw new FrameworkException(m_msgBndl_Prkf.getMessage("1242", true));
	   }
	   else if (acceleratorVolumesOption) {
	     Trace.out("Accelerator " + traceMsg);
	     throw new FrameworkException(m_msgBndl_Prkf.getMessage("__341", true));
         }
        }
         else {
           if (auxVolumesOption) {
             auxVols = m_cmdline.getOptionVal(OptEnum.AUXVOLUMES).trim().split(",");
           }
           // Assigned after the auxiliary list, so when both options are given only the
           // accelerator volumes are kept.
           if (acceleratorVolumesOption) {
             auxVols = m_cmdline.getOptionVal(OptEnum.ACCELERATORVOLUMES).trim().split(",");
           }
           fsOptionalArgs.setAuxVolumes(auxVols);
         }
      }
      
      if (m_cmdline.isAnyOptionSet( OptEnum.GH_CREATED )) {
        fsOptionalArgs.setGHCreated( true );	
      }
    } catch (AsmClusterFileSystemException fse) {
      throw new FrameworkException(fse.getMessage());
    }
    Version version = new Version();

    // At least one of volume name, disk group or device path must have been given.
    if ((fsOptionalArgs.getVolumeName() == null)
    && (fsOptionalArgs.getDiskGroupName() == null) 
    && (fsOptionalArgs.getVolumeDevicePath() == null)) {
      throw new FrameworkException(m_msgBndl.getMessage("2082", true, new Object[]{OptEnum.DEVICE.getKeywordOpt()}));
    }

    // Node names and server pools are mutually exclusive.
    if (nodeNames != null && serverPools != null) {
      Object[] args = { OptEnum.NODE_N.getKeyword(),
          OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1013", true, args));
    }

    // An application ID is accepted only together with node names or server pools.
    if (!isNodeLocal && m_cmdline.isOptionSet(OptEnum.APPLICATION_ID)) {
      Object[] args = { OptEnum.APPLICATION_ID.getKeyword(),
          OptEnum.NODE_N.getKeyword(),
          OptEnum.SERVERPOOLS_KEYWORD.getKeyword()};
      throw new FrameworkException(m_msgBndl_Prkf.getMessage("1014", true, args));
    }

    //  Ensure the remote ACFS options are valid.
    assertRemoteACFSOptions();
    
    //  Ensure the Exascale options are valid 
    assertExascaleOptions( isNodeLocal );

    // Uses the final fsType, after any -fstype value.
    boolean isACFS = (fsType == FSEnums.FSTypeEnum.ACFS);

    try {
      ASMFactory asmFactory = ASMFactory.getInstance();

      if (isACFS)  
        asmFactory.createAsmClusterFileSystem(fsOptionalArgs, version);
      else
        asmFactory.createFileSystem(fsOptionalArgs, version);
    } catch (AsmClusterFileSystemException asmcfse) {
      throw new FrameworkException(asmcfse.getMessage());
    } catch (AlreadyExistsException aee) {
      throw new FrameworkException(true, aee.getMessage());
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    }
  } // internalExecuteFileSystem

}
