package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.asm.DiskGroup;

/**
 * The disk groups ASM's disk discovery tool (bin/kfod of a home) finds: "kfod op=groups" lists one
 * group a line, "N: size Mb free Mb redundancy name" (with asm_compat and db_compat asked for, the
 * two compatibility values follow the name). kfod reads the disk headers, so a group's mount state
 * is not known from it.
 */
public class KfodUtil
{
  /** 1:  10240 Mb  9870 Mb  EXTERN  DATA  [asm compat  db compat] */
  private static final Pattern GROUP =
    Pattern.compile("\\s*\\d+:\\s+(\\d+)\\s*[Mm][Bb]\\s+(\\d+)\\s*[Mm][Bb]\\s+(\\S+)\\s+(\\S+)(?:\\s+(\\S+)\\s+(\\S+))?\\s*");

  private KfodUtil()
  {
  }

  /**
   * @return the names of the disk groups kfod finds
   */
  public static List getDiskgroups(String oracleHome) throws KfodException
  {
    List<String> names = new ArrayList<String>();
    for (DiskGroup dg : listGroups(oracleHome, false))
    {
      names.add(dg.getDiskGroupName());
    }
    return names;
  }

  /**
   * @return the disk groups (DiskGroup) kfod finds, with their ASM and database compatibility
   */
  public static ArrayList getDiskgroupsWithCompatibilityValues(String oracleHome) throws KfodException
  {
    return listGroups(oracleHome, true);
  }

  private static ArrayList<DiskGroup> listGroups(String oracleHome, boolean compatibility) throws KfodException
  {
    String kfod = oracleHome + File.separator + "bin" + File.separator + (OsUtilsBase.isWindows() ? "kfod.exe" : "kfod");
    String[] cmd = compatibility ? new String[] {kfod, "op=groups", "asm_compat=TRUE", "db_compat=TRUE", "nohdr=TRUE"}
                                 : new String[] {kfod, "op=groups", "nohdr=TRUE"};
    NativeResult result;
    try
    {
      result = OsUtilsBase.getOsUtils().execProgNReturnResult(cmd, new String[] {"ORACLE_HOME=" + oracleHome});
    }
    catch (IOException ioe)
    {
      throw new KfodException(ioe.getMessage());
    }
    if (result.getExitCode() != 0)
    {
      throw new KfodException(kfod + " failed: " + result.getOutput() + " " + result.getError());
    }
    ArrayList<DiskGroup> groups = new ArrayList<DiskGroup>();
    String output = result.getOutput();
    for (String line : (output == null ? "" : output).split("\\r?\\n"))
    {
      Matcher m = GROUP.matcher(line);
      if (m.matches())
      {
        groups.add(new DiskGroup(m.group(4), m.group(3), Long.parseLong(m.group(1)), Long.parseLong(m.group(2)),
                                 null, m.group(5), m.group(6)));
      }
      else
      {
        Trace.out("kfod: " + line);
      }
    }
    return groups;
  }

  /**
   * The disks of each disk group, as kfod finds them by their headers ("kfod disks=all op=disks
   * dscvgroup=TRUE": a line "size path group", the group # when the disk belongs to none).
   *
   * @param diskString the discovery string (asm_diskstring), or null: kfod's default
   * @return the paths (ArrayList of String) of the disks by disk group name
   */
  public static HashMap getDiskgroupDiskMap(String oracleHome, String diskString) throws KfodException
  {
    String kfod = oracleHome + File.separator + "bin" + File.separator + (OsUtilsBase.isWindows() ? "kfod.exe" : "kfod");
    ArrayList<String> cmd = new ArrayList<String>();
    cmd.add(kfod);
    cmd.add("disks=all");
    cmd.add("op=disks");
    cmd.add("dscvgroup=TRUE");
    cmd.add("nohdr=TRUE");
    if (diskString != null && diskString.length() > 0)
    {
      cmd.add("asm_diskstring=" + diskString);
    }
    NativeResult result;
    try
    {
      result = OsUtilsBase.getOsUtils().execProgNReturnResult(cmd.toArray(new String[cmd.size()]),
                                                              new String[] {"ORACLE_HOME=" + oracleHome});
    }
    catch (IOException ioe)
    {
      throw new KfodException(ioe.getMessage());
    }
    if (result.getExitCode() != 0)
    {
      throw new KfodException(kfod + " failed: " + result.getOutput() + " " + result.getError());
    }
    HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
    String output = result.getOutput();
    for (String line : (output == null ? "" : output).split("\\r?\\n"))
    {
      String[] tokens = line.trim().split("\\s+");
      String group = tokens.length == 3 || tokens.length == 5 ? tokens[2].replaceAll("#", "").trim() : "";
      if (group.length() > 0)
      {
        map.computeIfAbsent(group.toUpperCase(), g -> new ArrayList<String>()).add(tokens[1]);
      }
    }
    return map;
  }

  /**
   * The running ASM instances of the nodes ("kfod op=insts hostlist=NODE,...": a line "SID home
   * node" an instance).
   *
   * @return the instance (SID) by node name
   */
  public static HashMap getInstances(String oracleHome, String[] nodes) throws KfodException
  {
    String kfod = oracleHome + File.separator + "bin" + File.separator + (OsUtilsBase.isWindows() ? "kfod.exe" : "kfod");
    NativeResult result;
    try
    {
      result = OsUtilsBase.getOsUtils().execProgNReturnResult(
        new String[] {kfod, "op=insts", "nohdr=TRUE", "hostlist=" + String.join(",", nodes)},
        new String[] {"ORACLE_HOME=" + oracleHome});
    }
    catch (IOException ioe)
    {
      throw new KfodException(ioe.getMessage());
    }
    if (result.getExitCode() != 0)
    {
      throw new KfodException(kfod + " failed: " + result.getOutput() + " " + result.getError());
    }
    HashMap<String, String> map = new HashMap<String, String>();
    String output = result.getOutput();
    for (String line : (output == null ? "" : output).split("\\r?\\n"))
    {
      String[] tokens = line.trim().split("\\s+");
      if (tokens.length >= 3)
      {
        map.put(tokens[tokens.length - 1], tokens[0]);
      }
    }
    return map;
  }
}
