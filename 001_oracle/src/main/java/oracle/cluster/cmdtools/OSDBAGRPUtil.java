package oracle.cluster.cmdtools;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.database.OSDBAGroup;
import oracle.cluster.database.OracleGroupsEnum;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The operating system groups a home was installed with, as its osdbagrp tool prints
 * them: the OSDBA group without an option, the others with -o (OSOPER), -b (OSBACKUPDBA),
 * -g (OSDGDBA), -k (OSKMDBA) and -r (OSRACDBA).
 */
public class OSDBAGRPUtil
{
  private static final String OSDBAGRP = new SystemFactory().CreateSystem().getExeName("osdbagrp");

  private final CmdToolUtil m_cmdTool;
  private final Version m_version;

  /**
   * @param binLoc the bin directory of the home
   */
  public OSDBAGRPUtil(String binLoc, Version version) throws CmdToolUtilException
  {
    m_cmdTool = new CmdToolUtil(OSDBAGRP, binLoc, new String[] {OSDBAGRP});
    m_version = version;
  }

  /** the group of one privilege, "" when the home has none for it */
  private String group(String option) throws CmdToolUtilException
  {
    String[] args = option == null ? new String[0] : new String[] {option};
    CommandResult result = m_cmdTool.execute(args, null);
    String[] out = result.getResultString();
    String group = (result.getBooleanResult() && out != null && out.length > 0 && out[0] != null) ? out[0].trim() : "";
    Trace.out("osdbagrp " + (option == null ? "" : option) + " (" + m_version + "): " + group);
    return group;
  }

  /** the groups of SYSDBA, SYSOPER and SYSRAC, by the privilege's name in lower case */
  public Map<String, String> getDbaOperRacGroups() throws CmdToolUtilException
  {
    Map<String, String> groups = new LinkedHashMap<String, String>();
    groups.put(OSDBAGroup.SYSDBA.toString(), group(null));
    groups.put(OSDBAGroup.SYSOPER.toString(), group("-o"));
    groups.put(OSDBAGroup.SYSRAC.toString(), group("-r"));
    return groups;
  }

  /** the groups of all administrative privileges, by the privilege's name in lower case */
  public Map<String, String> getAdminGroups() throws CmdToolUtilException
  {
    Map<String, String> groups = getDbaOperRacGroups();
    groups.put(OSDBAGroup.SYSBACKUP.toString(), group("-b"));
    groups.put(OSDBAGroup.SYSDG.toString(), group("-g"));
    groups.put(OSDBAGroup.SYSKM.toString(), group("-k"));
    return groups;
  }

  /** the groups the home has (those osdbagrp names), by their kind */
  public Map<OracleGroupsEnum, String> getOracleGroups() throws CmdToolUtilException
  {
    String[] options = {null, "-o", "-b", "-g", "-k", "-r"};
    OracleGroupsEnum[] kinds = {OracleGroupsEnum.OSDBA, OracleGroupsEnum.OSOPER, OracleGroupsEnum.OSBACKUP,
                                OracleGroupsEnum.OSDG, OracleGroupsEnum.OSKM, OracleGroupsEnum.OSRAC};
    Map<OracleGroupsEnum, String> groups = new LinkedHashMap<OracleGroupsEnum, String>();
    for (int i = 0; i < kinds.length; i++)
    {
      String group = group(options[i]);
      if (group.length() > 0)
      {
        groups.put(kinds[i], group);
      }
    }
    return groups;
  }
}
