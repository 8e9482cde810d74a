/*
 * Holds the shared values used by the diagnostics classes: message bundles, the local node name,
 * session timeout defaults, names of report files and directories, and small enums for variables
 * and configuration types. Interface fields are implicitly public static final, so each value is
 * computed once, when the interface is first initialized.
 */
package oracle.ops.verification.framework.diagnose;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Default constants required for providing run time diagnostics are provided
 * here.
 */
public interface DiagnosticsConstants extends VerificationConstants
{
  /**
   * One bundle per message prefix; code that uses them, such as s_vhMsgBundle.getMessage, looks up
   * messages by ID in the bundle for that prefix.
   */
  public static MessageBundle s_vfMsgBundle      = VerificationUtil.getMessageBundle("Prvf");
  public static MessageBundle s_vgMsgBundle      = VerificationUtil.getMessageBundle("Prvg");
  public static MessageBundle s_vhMsgBundle      = VerificationUtil.getMessageBundle("Prvh");
  public static MessageBundle s_vpMsgBundle      = VerificationUtil.getMessageBundle("Prvp");
  public static MessageBundle s_veMsgBundle      = VerificationUtil.getMessageBundle("Prve");

  /**
   * Taken once when the interface is first initialized, so it is not read again later.
   */
  public static String        m_localNode        = VerificationUtil.getLocalNode();

  /**
   * The default session timeout is 60 seconds; the minimum default is 30 seconds.
   */
  public static int           DEFAULT_CVU_SESSION_TIME_OUT_SECONDS = 60;
  public static int           DEFAULT_MIN_CVU_SESSION_TIME_OUT_SECONDS = 30;

  /**
   * The report prefix and extension together give cvu_diag_report.txt, or
   * cvu_agent_diag_report.txt for the agent report.
   */
  public static String        DIAG_REPORT_PREFIX = "cvu_diag_report";
  public static String        DIAG_AGENT_REPORT_PREFIX = "cvu_agent_diag_report";
  public static String        DIAG_REPORT_EXTN   = ".txt";

  public static String        CRSDATA_DIR        = "crsdata";
  public static String        ORACLE_BASE_ENV    = "ORACLE_BASE";
  public static String        CVU_DIR            = "cvu";
  public static String        CHECKS_SUM         = "checksum";
  public static String        DIAG_DIR           = "diagnostics";
  public static String        PERM_OWNER_SCRIPT_NAME 
                                                 = "getOwnerShipPermissionsOfPath.sh";
  public static String  CONFIGURED_CRS_HOME_CKSUM_EXCEPTION_LIST
                     = "CONFIGURED_CRS_HOME_CHECKSUM_EXCEPTION_LIST" ;

  public static String  CONFIGURED_DB_HOME_CKSUM_EXCEPTION_LIST
                     = "CONFIGURED_DB_HOME_CHECKSUM_EXCEPTION_LIST" ;


  /**
   * Each constant carries a fixed string returned by getValue; ROOT_USER and ROOT_GROUP both give
   * "root".
   */
  public static enum FP_VARIABLES
  {
    ROOT_USER("root"), ROOT_GROUP("root"), MAJ_VER("23");

    private String m_value = null;

    FP_VARIABLES(String name)
    {
      m_value = name;
    }

    public String getValue()
    {
      return m_value;
    }
  }

  public static enum ConfigurationType
  {
    CRS, SIHA, ALL
  }

  public static enum PlatformConfigurationType
  {
    EXACS, EXACC, DBAAS
  } 

  /**
   * The shared GlobalVerificationContext instance, also captured once when the interface is first
   * initialized.
   */
  public static GlobalVerificationContext m_gCtx = GlobalVerificationContext
                                       .getInstance();
}
