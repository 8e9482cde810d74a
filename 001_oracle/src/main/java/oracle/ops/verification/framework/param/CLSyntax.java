/*
 * Holds the literal words of the verification command line (the comp and stage commands, -pre and
 * -post, -list, -help, -n, -verbose, the fixup words and the collect products) and builds three
 * usage texts from them. getUsageText gives every form of the whole command.
 * getUsageText_stage_usage and getUsageText_comp_usage print the command form and then one
 * indented line for each entry of STAGES or COMPONENTS, in array order, so adding an entry to an
 * array adds it to that usage text.
 */
package oracle.ops.verification.framework.param;

import oracle.ops.verification.framework.VerificationConstants;

/**
 * The words of the verification command line, and its usage texts.
 *
 * <pre>
 *   comp  &lt;component&gt; [-n node_list] [options] [-verbose]
 *   stage -pre|-post &lt;stage&gt; [-n node_list] [options] [-verbose]
 *   comp -list | stage -list
 * </pre>
 */
public class CLSyntax
{
  /**
   * Every usage line ends with this separator copied from VerificationConstants, so all three
   * texts follow whatever that constant holds, not a fixed newline.
   */
  public static final String LSEP = VerificationConstants.LSEP;

  /**
   * ParamManager.validate compares the first dot-separated part of a command's unique key with
   * this word to tell a component run from a stage run.
   */
  public static final String STR_COMPONENT = "comp";
  public static final String STR_STAGE = "stage";
  /**
   * ParamManager compares the second key part with STR_PRE and STR_POST; a stage key that matches
   * neither leaves both checkArgPre and checkArgPost false.
   */
  public static final String STR_PRE = "-pre";
  public static final String STR_POST = "-post";
  public static final String STR_LIST = "-list";
  /**
   * validate answers with the command's usage text when this word appears anywhere on the line,
   * before any syntax check is made.
   */
  public static final String STR_HELP = "-help";
  /**
   * These are aliases of the stage constants, so STR_CRSINST equals STAGE_CLUSTER_SVC_SETUP, which
   * is also the third entry of STAGES.
   */
  public static final String STR_CRSINST = VerificationConstants.STAGE_CLUSTER_SVC_SETUP;
  public static final String STR_HACONFIG = VerificationConstants.STAGE_HACONFIG;
  public static final String STR_FIXUP = "-fixup";
  public static final String STR_FIXUP_NO_EXECUTE = "-fixupnoexec";
  public static final String STR_CONFIG_METHOD = "-method";
  public static final String STR_NODELIST = "-n";
  public static final String STR_VERBOSE = "-verbose";

  /** the products of a health check collection (-collect) */
  public static final String STR_CLUSTER = "cluster";
  public static final String STR_DATABASE = "database";
  public static final String STR_ASM = "asm";

  public static final String DESCRIPTION_TEXT = "DESCRIPTION:" + LSEP;

  /** the components, in the order of the usage text */
  static final String[] COMPONENTS = {
    VerificationConstants.COMP_NODE_REACHABILITY, VerificationConstants.COMP_NODE_CONNECTIVITY,
    VerificationConstants.COMP_CFS_INTEGRITY, VerificationConstants.COMP_SHARED_STORAGE_ACCESS,
    VerificationConstants.COMP_SPACE_AVAILABILITY, VerificationConstants.COMP_SYSTEM_REQUIREMENTS,
    VerificationConstants.COMP_CLUSTER_INTEGRITY, VerificationConstants.COMP_CLUSTER_MGR_INTEGRITY,
    VerificationConstants.COMP_OCR_INTEGRITY, VerificationConstants.COMP_OLR_INTEGRITY,
    VerificationConstants.COMP_HA_INTEGRITY, VerificationConstants.COMP_FREE_SPACE,
    VerificationConstants.COMP_CRS_INTEGRITY, VerificationConstants.COMP_NODEAPP_EXISTENCE,
    VerificationConstants.COMP_ADMIN_PRIVILEGES, VerificationConstants.COMP_PEER_COMPATIBILITY,
    VerificationConstants.COMP_SOFTWARE, VerificationConstants.COMP_ASM_INTEGRITY,
    VerificationConstants.COMP_ACFS_INTEGRITY, VerificationConstants.COMP_GPNP_INTEGRITY,
    VerificationConstants.COMP_GNS_INTEGRITY, VerificationConstants.COMP_SCAN,
    VerificationConstants.COMP_OHASD_INTEGRITY, VerificationConstants.COMP_CTSS_INTEGRITY,
    VerificationConstants.COMP_VDISK_INTEGRITY, VerificationConstants.COMP_HEALTH_CHECK,
    VerificationConstants.COMP_DHCP_INTEGRITY, VerificationConstants.COMP_DNS_INTEGRITY,
    VerificationConstants.COMP_BASELINE, VerificationConstants.COMP_RESOURCE,
    VerificationConstants.COMP_ROOT_CHECKS, VerificationConstants.COMP_CONTAINER_HOST,
    VerificationConstants.COMP_HEALTH
  };

  /** the stages, in the order of the usage text */
  static final String[] STAGES = {
    VerificationConstants.STAGE_HW_OS_SETUP, VerificationConstants.STAGE_CFS_SETUP,
    VerificationConstants.STAGE_CLUSTER_SVC_SETUP, VerificationConstants.STAGE_HACONFIG,
    VerificationConstants.STAGE_RDBMS_INSTALL, VerificationConstants.STAGE_DB_CONFIG,
    VerificationConstants.STAGE_NODE_ADD, VerificationConstants.STAGE_NODE_DEL,
    VerificationConstants.STAGE_USM_CONFIG, VerificationConstants.STAGE_APPCLUSTER,
    VerificationConstants.STAGE_OS_UPGRADE, VerificationConstants.STAGE_PATCH
  };

  /**
   * @return the usage of the stage checks
   */
  public static String getUsageText_stage_usage()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("USAGE:").append(LSEP);
    // After the command form comes an empty line and then the heading, so with the first "USAGE:"
    // line the first stage name is the fifth line of the text.
    sb.append("cluvfy stage {-pre|-post} <stage-name> <stage-specific options>  [-verbose]")
      .append(LSEP).append(LSEP).append("Valid Stages are:").append(LSEP);
    // Each stage gets one line indented by six spaces; an empty STAGES array leaves the text
    // ending at the heading.
    for (String s : STAGES)
    {
      sb.append("      ").append(s).append(LSEP);
    }
    return sb.toString();
  }

  /**
   * @return the usage of the component checks
   */
  public static String getUsageText_comp_usage()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("USAGE:").append(LSEP);
    sb.append("cluvfy comp <component-name> <component-specific options>  [-verbose]")
      .append(LSEP).append(LSEP).append("Valid Components are:").append(LSEP);
    // Same layout as the stage usage, with one six-space indented line for each entry of
    // COMPONENTS.
    for (String c : COMPONENTS)
    {
      sb.append("      ").append(c).append(LSEP);
    }
    return sb.toString();
  }

  /**
   * @return the usage of the command
   */
  public static String getUsageText()
  {
    // A fixed text that names no stage or component; validate throws it when the command line is
    // empty or its first word is not a known command.
    return "USAGE:" + LSEP + "cluvfy [-help|-version]" + LSEP
           + "cluvfy stage {-list|-help}" + LSEP
           + "cluvfy stage {-pre|-post} <stage-name> <stage-specific options>  [-verbose]" + LSEP
           + "cluvfy comp  {-list|-help}" + LSEP
           + "cluvfy comp  <component-name> <component-specific options>  [-verbose]" + LSEP;
  }
}
