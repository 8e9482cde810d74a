package oracle.sysman.assistants.usmca.util;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;

import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;

/**
 * The UsmcaCommandsUtil is hepler class that has methods to return various command line utilities used by the USM codebase like asmtool
 * 
 */

public class UsmcaCommandsUtil
{

  /**
   * The method is an accessor to get the srvctl utility
   * 
   * @return the utilty
   */
  public static String getSrvctl(String oracleHome)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(getBinDir(oracleHome));
    buffer.append(CommonAttributes.FILE_SEPARATOR);

    // The srvctl script is a .bat on Windows and has no extension elsewhere.
    if (OsUtilsBase.isWindows())
    {
      buffer.append("srvctl.bat");
    }
    else
    {
      buffer.append("srvctl");
    }
    return buffer.toString();
  }

  /**
   * The method is an accessor to get the acfsdriverstate utility
   * 
   * @return the utilty
   */
  public static String getUSMDriverStateScript(String oracleHome)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(getBinDir(oracleHome));
    buffer.append(CommonAttributes.FILE_SEPARATOR);

    if (OsUtilsBase.isWindows())
    {
      buffer.append("acfsdriverstate.bat");
    }
    else
    {
      buffer.append("acfsdriverstate");
    }
    return buffer.toString();
  }

  /**
   * The method is an accessor to get the CreateACFSUtility utility
   * 
   * @return the utilty
   */
  public static String getCreateACFSUtility(String oracleHome)
  {
    if (OsUtilsBase.isWindows())
    {
      StringBuffer buffer = new StringBuffer();
      buffer.append(getBinDir(oracleHome));
      buffer.append(CommonAttributes.FILE_SEPARATOR);
      buffer.append("acfsformat.exe");
      return buffer.toString();
    }
    else
    {
      // Off Windows the tool is a fixed system path and oracleHome is ignored. The same holds for
      // acfsutil, mount and umount below.
      return "/sbin/mkfs";
    }
  }

  /**
   * The method is an accessor to get the ACFSUtilUtility utility
   * 
   * @return the utilty
   */
  public static String getACFSUtilUtility(String oracleHome)
  {
    if (OsUtilsBase.isWindows())
    {
      StringBuffer buffer = new StringBuffer();
      buffer.append(getBinDir(oracleHome));
      buffer.append(CommonAttributes.FILE_SEPARATOR);
      buffer.append("acfsutil.exe");
      return buffer.toString();
    }
    else
    {
      return "/sbin/acfsutil";
    }
  }

  /**
   * The method is an accessor to get the ACFSMountUtility utility
   * 
   * @return the utilty
   */
  public static String getACFSMountUtility(String oracleHome)
  {
    if (OsUtilsBase.isWindows())
    {
      StringBuffer buffer = new StringBuffer();
      buffer.append(getBinDir(oracleHome));
      buffer.append(CommonAttributes.FILE_SEPARATOR);
      buffer.append("acfsmountvol.exe");
      return buffer.toString();
    }
    else
    {
      return "/bin/mount";
    }
  }

  /**
   * The method is an accessor to get the ACFSMountACFSUtility utility
   * 
   * @return the utilty
   */
  public static String getACFSMountACFSUtility()
  {
    // This has no Windows variant and takes no home. Only the mount-all branch off Windows uses
    // it.
    return "/sbin/mount.acfs";
  }

  /**
   * The method is an accessor to get the ACFSDismountUtility utility
   * 
   * @return the utilty
   */
  public static String getACFSDismountUtility(String oracleHome)
  {
    if (OsUtilsBase.isWindows())
    {
      StringBuffer buffer = new StringBuffer();
      buffer.append(getBinDir(oracleHome));
      buffer.append(CommonAttributes.FILE_SEPARATOR);
      buffer.append("acfsdismount.exe");
      return buffer.toString();
    }
    else
    {
      return "/bin/umount";
    }
  }

  /**
   * Returns the ACFS create filesystem command as a String.
   * <p>
   * 
   * @param volumeDevice
   * @return the ACFS create filesystem command as a String
   */
  public static String getCreateACFSCommand(final String oracleHome, final String volumeDevice)
  {
    final StringBuffer cmd = new StringBuffer();
    final ArrayList<String> cmdList = getCreateACFSCommandList(oracleHome, volumeDevice);
    final int size = cmdList.size();
    for (int i = 0; i < size; i++)
    {
      // Arguments are joined with single spaces and no quoting. For example, Unix gives
      // "/sbin/mkfs -t acfs /dev/asm/v1-1". A device or mount point containing a space becomes two
      // words here, while the array form keeps it as one element.
      cmd.append(cmdList.get(i));
      if (i < size - 1)
      {
        cmd.append(" ");
      }
    }
    return cmd.toString();
  }

  /**
   * Returns the ACFS create filesystem command as a String array.
   * <p>
   * 
   * @param volumeDevice
   * @return the ACFS create filesystem command as a String array
   */
  public static String[] getCreateACFSCommandArray(final String oracleHome, final String volumeDevice)
  {
    // Each argument stays a separate element, in the same order as in the joined string, with no
    // splitting or quoting applied.
    final ArrayList<String> cmdList = getCreateACFSCommandList(oracleHome, volumeDevice);
    final String[] cmd = new String[cmdList.size()];
    cmdList.toArray(cmd);
    return cmd;
  }

  /**
   * Returns the ACFS add drive registry command as a String.
   * <p>
   * 
   * @param volumeDevice
   * @param mountPoint
   * @return the ACFS add drive registry command as a String
   */
  public static String getAddRegistryCommand(final String oracleHome, final String volumeDevice, final String mountPoint)
  {
    final StringBuffer cmd = new StringBuffer();
    final ArrayList<String> cmdList = getAddRegistryCommandList(oracleHome, volumeDevice, mountPoint);
    final int size = cmdList.size();
    for (int i = 0; i < size; i++)
    {

      // Same single-space join without quoting as the create command.
      cmd.append(cmdList.get(i));
      if (i < size - 1)
      {
        cmd.append(" ");
      }
    }
    return cmd.toString();
  }

  /**
   * Returns the ACFS add drive registry command as a String array.
   * <p>
   * 
   * @param volumeDevice
   * @param mountPoint
   * @return the ACFS add drive registry command as a String array
   */
  public static String[] getAddRegistryCommandArray(final String oracleHome, final String volumeDevice, final String mountPoint)
  {
    final ArrayList<String> cmdList = getAddRegistryCommandList(oracleHome, volumeDevice, mountPoint);
    final String[] cmd = new String[cmdList.size()];
    cmdList.toArray(cmd);
    return cmd;
  }

  /**
   * Returns the ACFS remove drive registry command as a string array.
   * <p>
   * 
   * @param volumeDevice
   * @return the ACFS remove drive registry command as a string array
   */
  public static String[] getRemoveRegistryCommandArray(final String oracleHome, final String volumeDevice)
  {
    final ArrayList<String> cmdList = new ArrayList<String>();

    cmdList.add(getACFSUtilUtility(oracleHome));
    cmdList.add("registry");
    // Windows acfsutil takes slash-style switches and other platforms take dash-style ones. The
    // remaining arguments are identical.
    if (OsUtilsBase.isWindows())
    {
      cmdList.add("/d");
    }
    else
    {
      cmdList.add("-d");
    }
    cmdList.add(volumeDevice);

    final String[] cmd = new String[cmdList.size()];
    cmdList.toArray(cmd);
    return cmd;
  }
  
  /**
   * Returns the ACFS resize command as a string array.
   * <p>
   * 
   * @return the ACFS resize command as a string array
   */
  public static String[] getResizeACFSCommandArray(final String oracleHome, final String sizeString, final String ofsName)
  {
    final ArrayList<String> cmdList = new ArrayList<String>();

    cmdList.add(getACFSUtilUtility(oracleHome));
    cmdList.add("size");
    // Unlike the registry commands, no argument differs by platform here. sizeString is passed
    // through unchanged, so its format is left to the caller.
    cmdList.add(sizeString);
    cmdList.add(ofsName);

    final String[] cmd = new String[cmdList.size()];
    cmdList.toArray(cmd);
    return cmd;
  }

  /**
   * Returns the ACFS delete command as a string array.
   * <p>
   * 
   * @return the ACFS delete command as a string array
   */
  public static String[] getDeleteACFSCommandArray(final String oracleHome, final String volumeDevice)
  {
    final ArrayList<String> cmdList = new ArrayList<String>();

    cmdList.add(getACFSUtilUtility(oracleHome));
    cmdList.add("rmfs");
    cmdList.add(volumeDevice);

    final String[] cmd = new String[cmdList.size()];
    cmdList.toArray(cmd);
    return cmd;
  }

  /**
   * Returns the mount ACFS command as a String.
   * <p>
   * 
   * @param mountAll
   * @param volumeDevice
   * @param mountPoint
   * @return the mount ACFS command as a String
   */
  public static String getMountACFSCommand(final String oracleHome, final boolean mountAll, final String volumeDevice, final String mountPoint)
  {
    final StringBuffer cmd = new StringBuffer();
    final ArrayList<String> cmdList = getMountACFSCommandList(oracleHome, mountAll, volumeDevice, mountPoint);
    final int size = cmdList.size();
    for (int i = 0; i < size; i++)
    {
      // Same single-space join without quoting as the create command.
      cmd.append(cmdList.get(i));
      if (i < size - 1)
      {
        cmd.append(" ");
      }
    }
    return cmd.toString();
  }

  /**
   * Returns the mount ACFS command as a String array.
   * <p>
   * 
   * @param mountAll
   * @param volumeDevice
   * @param mountPoint
   * @return the mount ACFS command as a String array.
   */
  public static String[] getMountACFSCommandArray(final String oracleHome, final boolean mountAll, final String volumeDevice, final String mountPoint)
  {
    final ArrayList<String> cmdList = getMountACFSCommandList(oracleHome, mountAll, volumeDevice, mountPoint);
    final String[] cmd = new String[cmdList.size()];
    cmdList.toArray(cmd);
    return cmd;
  }

  /**
   * Returns the dismount ACFS command as a String.
   * <p>
   * 
   * @param dismountAll
   * @param volumeDevice
   * @param mountPoint
   * @return the dismount ACFS command as a String
   */
  public static String getDismountACFSCommand(final String oracleHome, final boolean dismountAll, final String volumeDevice, final String mountPoint)
  {
    final StringBuffer cmd = new StringBuffer();
    final ArrayList<String> cmdList = getDismountACFSCommandList(oracleHome, dismountAll, volumeDevice, mountPoint);
    final int size = cmdList.size();
    for (int i = 0; i < size; i++)
    {
      // Same single-space join without quoting as the create command.
      cmd.append(cmdList.get(i));
      if (i < size - 1)
      {
        cmd.append(" ");
      }
    }
    return cmd.toString();
  }

  /**
   * Returns the dismount ACFS command as a String array.
   * <p>
   * 
   * @param dismountAll
   * @param volumeDevice
   * @param mountPoint
   * @return the dismount ACFS command as a String array.
   */
  public static String[] getDismountACFSCommandArray(final String oracleHome, final boolean dismountAll, final String volumeDevice, final String mountPoint)
  {
    final ArrayList<String> cmdList = getDismountACFSCommandList(oracleHome, dismountAll, volumeDevice, mountPoint);
    final String[] cmd = new String[cmdList.size()];
    cmdList.toArray(cmd);
    return cmd;
  }

  /**
   * Returns the registry mount point query command.
   * <p>
   * 
   * @param device
   * @return the registry mount point query command
   */
  public static String[] getRegistryMountPoint(final String oracleHome, final String device)
  {
    final ArrayList<String> cmdList = new ArrayList<String>();

    cmdList.add(getACFSUtilUtility(oracleHome));
    cmdList.add("registry");
    if (OsUtilsBase.isWindows())
    {
      cmdList.add("/m");
    }
    else
    {
      cmdList.add("-m");
    }
    cmdList.add(device);

    final String[] cmd = new String[cmdList.size()];
    cmdList.toArray(cmd);
    return cmd;
  }

  /**
   * Returns the dbhome creation script filename.
   * <p>
   * 
   * @param oracleHome
   * @return the dbhome creation script filename
   */
  public static String getDBHomeScript(final String oracleHome)
  {
    String oracleBase = OsUtilsBase.getOsUtils().getOracleBase(oracleHome);
    
    String scriptDir = oracleBase + CommonAttributes.FILE_SEPARATOR + "cfgtoollogs" + CommonAttributes.FILE_SEPARATOR + "asmca" + CommonAttributes.FILE_SEPARATOR + "scripts";
    
    // mkdir creates only the final "scripts" level and returns false without creating anything if
    // a parent is missing. That result is ignored, and the path is returned either way. The script
    // file itself is never created here.
    if(!new File(scriptDir).exists())
    {
    	new File(scriptDir).mkdir();
    }
    
    // The name ends in .sh on every platform, Windows included.
    return scriptDir + OsUtilsBase.FILE_SEPARATOR + "acfs_script.sh";
    
  }

  /**
   * Returns the add ACFS resource command as a String.
   * <p>
   * 
   * @param oracleHome
   * @param volumeDevice
   * @param diskGroupName
   * @param volumeName
   * @return the add ACFS resource command as a String
   */
  public static String getAddACFSResourceCommand(final String oracleHome, final String volumeDevice, final String diskGroupName, final String volumeName, final String mountPoint, final String user)
  {
    final StringBuffer cmd = new StringBuffer();
    cmd.append(getSrvctl(oracleHome));
    cmd.append(" ");
    // MessageFormat treats a single quote in the pattern as a quoting character, so a literal
    // apostrophe added to these patterns must be doubled. Arguments are inserted as plain text,
    // unquoted, and a null one appears as "null".
    cmd.append(MessageFormat.format("add filesystem -d {0} -g {1} -v {2} -m {3} -u {4}", volumeDevice, diskGroupName, volumeName, mountPoint, user));
    return cmd.toString();
  }

  /**
   * Returns the start ACFS resource command as a String.
   * <p>
   * 
   * @param oracleHome
   * @param volumeDevice
   * @return the start ACFS resource command as a String
   */
  public static String getStartACFSResourceCommand(final String oracleHome, final String volumeDevice)
  {
    final StringBuffer cmd = new StringBuffer();
    cmd.append(getSrvctl(oracleHome));
    cmd.append(" ");
    // Only volumeDevice identifies the resource, so this relies on an earlier add command for the
    // same device.
    cmd.append(MessageFormat.format("start filesystem -d {0}", volumeDevice));
    return cmd.toString();
  }

  /**
   * Returns the stop ACFS resource command as a String.
   * <p>
   * 
   * @param oracleHome
   * @param volumeDevice
   * @return the stop ACFS resource command as a String
   */
  public static String getStopACFSResourceCommand(final String oracleHome, final String volumeDevice)
  {
    final StringBuffer cmd = new StringBuffer();
    cmd.append(getSrvctl(oracleHome));
    cmd.append(" ");
    cmd.append(MessageFormat.format("stop filesystem -d {0}", volumeDevice));
    return cmd.toString();
  }

  /**
   * Returns the delete ACFS resource command as a String.
   * <p>
   * 
   * @param oracleHome
   * @param volumeDevice
   * @return the delete ACFS resource command as a String
   */
  public static String getDeleteACFSResourceCommand(String oracleHome, String volumeDevice)
  {
    final StringBuffer cmd = new StringBuffer();
    cmd.append(getSrvctl(oracleHome));
    cmd.append(" ");
    cmd.append(MessageFormat.format("remove filesystem -d {0}", volumeDevice));
    return cmd.toString();
  }

  /**
   * Returns the chown for Database Home as a String.
   * <p>
   * 
   * @param owner
   * @param group
   * @param mountPoint
   * @return the chown for Database Home as a String
   */
  public static String getDBHomeChownCommand(final String owner, final String group, final String mountPoint)
  {
    // Produces, for example, "chown dbuser:dbgroup /acfs/dbhome". The mount point is inserted
    // without quoting.
    return MessageFormat.format("chown {0}:{1} {2}", owner, group, mountPoint);
  }

  /**
   * Returns the chmod for Database Home as a String.
   * <p>
   * 
   * @param mountPoint
   * @return the chmod for Database Home as a String
   */
  public static String getDBHomeChmodCommand(final String mountPoint)
  {
    // 775 gives owner and group full access and others read and execute, so the group set by the
    // chown command can also write there.
    return MessageFormat.format("chmod 775 {0}", mountPoint);
  }

  /**
   * Returns the stamp disk command as a String.
   * <p>
   * 
   * @param OH
   * @return the stamp disk command as a String
   */
  public static String getStampDisksCommand(String OH)
  {
    final StringBuffer cmd = new StringBuffer();
    cmd.append(getBinDir(OH));
    cmd.append(CommonAttributes.FILE_SEPARATOR);

    // asmtoolg.exe is returned on every platform. Only the BIN/bin part of the path follows the
    // OS.
    cmd.append("asmtoolg.exe");
    return cmd.toString();
  }

  /* ---------------------- private Methods --------------------------------- */
  /**
   * Returns the ACFS create filesystem command as a ArrayList.
   * <p>
   * 
   * @param volumeDevice
   * @return the ACFS create filesystem command as an ArrayList
   */
  private static ArrayList<String> getCreateACFSCommandList(String oracleHome, String volumeDevice)
  {
    final ArrayList<String> cmdList = new ArrayList<String>();

    cmdList.add(getCreateACFSUtility(oracleHome));
    // The Windows formatter and mkfs take different arguments before the device. The device is
    // always the last argument.
    if (OsUtilsBase.isWindows())
    {
      cmdList.add("/b");
      cmdList.add("4k");
    }
    else
    {
      cmdList.add("-t");
      cmdList.add("acfs");
    }
    cmdList.add(volumeDevice);
    return cmdList;
  }

  /**
   * Returns the ACFS add registry command as a ArrayList.
   * <p>
   * 
   * @param volumeDevice
   * @param mountPoint
   * @return the ACFS add registry command as an ArrayList
   */
  private static ArrayList<String> getAddRegistryCommandList(String oracleHome, final String volumeDevice, final String mountPoint)
  {
    final ArrayList<String> cmdList = new ArrayList<String>();

    cmdList.add(getACFSUtilUtility(oracleHome));
    cmdList.add("registry");
    if (OsUtilsBase.isWindows())
    {
      cmdList.add("/a");
      cmdList.add("/f");
    }
    else
    {
      cmdList.add("-a");
      cmdList.add("-f");
    }
    cmdList.add(volumeDevice);
    cmdList.add(mountPoint);
    return cmdList;
  }

  /**
   * Returns the mount ACFS command as a ArrayList.
   * <p>
   * 
   * @param mountAll
   * @param volumeDevice
   * @param mountPoint
   * @return the mount ACFS command as an ArrayList
   */
  private static ArrayList<String> getMountACFSCommandList(String oracleHome, final boolean mountAll, final String volumeDevice, final String mountPoint)
  {
    final ArrayList<String> cmdList = new ArrayList<String>();
    // With mountAll, volumeDevice and mountPoint are ignored. Windows uses acfsmountvol /all;
    // elsewhere mount.acfs -o all is used instead of the plain mount.
    if (mountAll)
    {
      if (OsUtilsBase.isWindows())
      {
        cmdList.add(getACFSMountUtility(oracleHome));
        cmdList.add("/all");
      }
      else
      {
        cmdList.add(getACFSMountACFSUtility());
        cmdList.add("-o");
        cmdList.add("all");
      }
    }
    else
    {
      cmdList.add(getACFSMountUtility(oracleHome));
      if (OsUtilsBase.isWindows())
      {
        // Windows acfsmountvol takes the mount point before the device, the reverse of the Unix
        // mount order below.
        cmdList.add(mountPoint);
        cmdList.add(volumeDevice);
      }
      else
      {
        cmdList.add("-t");
        cmdList.add("acfs");
        cmdList.add(volumeDevice);
        cmdList.add(mountPoint);
      }
    }
    return cmdList;
  }

  /**
   * Returns the dismount ACFS command as a ArrayList.
   * <p>
   * 
   * @param dismountAll
   * @param volumeDevice
   * @param mountPoint
   * @return the dismount ACFS command as an ArrayList
   */
  private static ArrayList<String> getDismountACFSCommandList(String oracleHome, final boolean dismountAll, final String volumeDevice, final String mountPoint)
  {
    final ArrayList<String> cmdList = new ArrayList<String>();

    cmdList.add(getACFSDismountUtility(oracleHome));
    // With dismountAll, both volumeDevice and mountPoint are ignored. For example, Unix gives
    // "/bin/umount -t acfs -a".
    if (dismountAll)
    {
      if (OsUtilsBase.isWindows())
      {
        cmdList.add("/all");
      }
      else
      {
        cmdList.add("-t");
        cmdList.add("acfs");
        cmdList.add("-a");
      }
    }
    else
    {
      // Windows dismounts by mount point and ignores volumeDevice. Unix dismounts by device and
      // ignores mountPoint.
      if (OsUtilsBase.isWindows())
      {
        cmdList.add(mountPoint);
      }
      else
      {
        cmdList.add("-t");
        cmdList.add("acfs");
        cmdList.add(volumeDevice);
      }
    }
    return cmdList;
  }

  /**
   * Returns oracleHome plus the separator plus "BIN" on Windows or "bin" elsewhere. For example,
   * "/u01/grid" gives "/u01/grid/bin" where the separator is "/". A null oracleHome is appended as
   * the text "null".
   */
  private static String getBinDir(final String oracleHome)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(oracleHome);
    buffer.append(CommonAttributes.FILE_SEPARATOR);
    if (OsUtilsBase.isWindows())
    {
      buffer.append("BIN");
    }
    else
    {
      buffer.append("bin");
    }
    return buffer.toString();
  }
  
  /**
   * Builds the steps to set up a database home on an ACFS volume, one command string per row, in
   * the order they must run. Row counts are 4 for RAC on Unix, 2 for RAC on Windows, 3 for single
   * instance on Unix and 1 for single instance on Windows.
   */
  public static ArrayList<ArrayList> getACFSDBhomeCommands(boolean isRac, String oracleHome, String diskGroupName, String volumeName, String volumeDevice, String mountPoint, String owner, String group)
  {
	  ArrayList<ArrayList> rows = new ArrayList<ArrayList>();
	  if (isRac)
	  {
		  ArrayList<String> row1 = new ArrayList<String>();
		  // The add row comes before the start row, since start names the resource only by
		  // volumeDevice.
		  row1.add(UsmcaCommandsUtil.getAddACFSResourceCommand(oracleHome, volumeDevice, diskGroupName, volumeName, mountPoint, owner));
		  ArrayList<String> row2 = new ArrayList<String>();
		  row2.add(UsmcaCommandsUtil.getStartACFSResourceCommand(oracleHome, volumeDevice));
		  rows.add(row1);
		  rows.add(row2);
		  // chown and chmod are Unix commands, so they are added only off Windows. They follow the
		  // start row.
		  if (!OsUtilsBase.isWindows())
		  {
			  ArrayList<String> row3 = new ArrayList<String>();
			  row3.add(UsmcaCommandsUtil.getDBHomeChownCommand(owner, group, mountPoint));
			  ArrayList<String> row4 = new ArrayList<String>();
			  row4.add(UsmcaCommandsUtil.getDBHomeChmodCommand(mountPoint));
			  rows.add(row3);
			  rows.add(row4);

		  }
	  }
	  else
	  {
		  ArrayList<String> row1 = new ArrayList<String>();
		  // mountAll is false, so both volumeDevice and mountPoint given here are used.
		  row1.add(UsmcaCommandsUtil.getMountACFSCommand(oracleHome, false, volumeDevice, mountPoint));
		  rows.add(row1);
		  // Ownership and mode are set after the mount, so they act on the root of the mounted
		  // file system rather than on the directory underneath.
		  if (!OsUtilsBase.isWindows())
		  {
			  ArrayList<String> row2 = new ArrayList<String>();
			  row2.add(UsmcaCommandsUtil.getDBHomeChownCommand(owner, group, mountPoint));
			  ArrayList<String> row3 = new ArrayList<String>();
			  row3.add(UsmcaCommandsUtil.getDBHomeChmodCommand(mountPoint));
			  rows.add(row2);
			  rows.add(row3);

		  }
	  }
	  return rows;
  }

}
