/*
 * Lists the client installer's error codes as enum constants. Each constant is tied by
 * @ErrorCodeDef to a numeric id and a severity. The category annotation gives every code the type
 * INS and names the bundle its texts come from. All 27 constants are fatal, and their ids run from
 * 35001 to 35027 without gaps, in declaration order.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the client installer; texts in ClientErrorResID.
 * Ids are numbered in the order of the texts in the resource bundle; codes whose name ends in
 * _WRN or _WARNING are warnings, the others fatal.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.ivw.client.resource.ClientErrorResID")
public enum ClientErrorCode implements ErrorCode
{
  /**
   * The first three codes concern the host name given: its loopback input, its characters and
   * whether it matches.
   */
  @ErrorCodeDef(id = "35001", severity = Severity.FATAL)
  LOCALHOST_LOOPBACK_IP_INVALID_INPUT,

  @ErrorCodeDef(id = "35002", severity = Severity.FATAL)
  BAD_CHARS_IN_HOSTNAME,

  @ErrorCodeDef(id = "35003", severity = Severity.FATAL)
  HOST_NAME_DOES_NOT_MATCH,

  /**
   * Codes 35004 to 35008 concern the SCH_AGT host and port. That port has both an invalid-value
   * code and an out-of-range code, as the plain port (35010, 35011) and the MTS port (35025,
   * 35026) do.
   */
  @ErrorCodeDef(id = "35004", severity = Severity.FATAL)
  SCH_AGT_HOST_NOT_REACHABLE,

  @ErrorCodeDef(id = "35005", severity = Severity.FATAL)
  INVALID_SCH_AGT_HOST,

  @ErrorCodeDef(id = "35006", severity = Severity.FATAL)
  INVALID_SCH_AGT_PORT,

  @ErrorCodeDef(id = "35007", severity = Severity.FATAL)
  SCH_AGT_PORT_NOT_AVAILABLE,

  @ErrorCodeDef(id = "35008", severity = Severity.FATAL)
  OUT_OF_RANGE_SCH_AGT_PORT,

  @ErrorCodeDef(id = "35009", severity = Severity.FATAL)
  EMPTY_COMPONENTS_LIST,

  @ErrorCodeDef(id = "35010", severity = Severity.FATAL)
  INVALID_PORT,

  @ErrorCodeDef(id = "35011", severity = Severity.FATAL)
  OUT_OF_RANGE_PORT,

  @ErrorCodeDef(id = "35012", severity = Severity.FATAL)
  EMPTY_FIELD,

  @ErrorCodeDef(id = "35013", severity = Severity.FATAL)
  INVALID_HOME_FOR_UPGRADE,

  @ErrorCodeDef(id = "35014", severity = Severity.FATAL)
  CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,

  /**
   * The CLIENTSETUP codes 35015 to 35022 concern the gold image's files, the home's registration,
   * and the home and install type given on the command line or in the response file.
   */
  @ErrorCodeDef(id = "35015", severity = Severity.FATAL)
  CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,

  @ErrorCodeDef(id = "35016", severity = Severity.FATAL)
  CLIENTSETUP_GOLDIMAGE_FILES_MISSING,

  @ErrorCodeDef(id = "35017", severity = Severity.FATAL)
  CLIENTSETUP_INVALID_HOME_REGISTERED,

  @ErrorCodeDef(id = "35018", severity = Severity.FATAL)
  CLIENTSETUP_WRONG_CMDLINE_HOME,

  @ErrorCodeDef(id = "35019", severity = Severity.FATAL)
  CLIENTSETUP_WRONG_RSPFILE_HOME,

  @ErrorCodeDef(id = "35020", severity = Severity.FATAL)
  CLIENTSETUP_HOME_ALREADY_REGISTERED,

  @ErrorCodeDef(id = "35021", severity = Severity.FATAL)
  CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE,

  @ErrorCodeDef(id = "35022", severity = Severity.FATAL)
  CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE,

  @ErrorCodeDef(id = "35023", severity = Severity.FATAL)
  CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME,

  @ErrorCodeDef(id = "35024", severity = Severity.FATAL)
  UNSUPPORTED_INSTALL_TYPE,

  @ErrorCodeDef(id = "35025", severity = Severity.FATAL)
  INVALID_MTS_PORT,

  @ErrorCodeDef(id = "35026", severity = Severity.FATAL)
  OUT_OF_RANGE_MTS_PORT,

  /**
   * The semicolon ends the constants; a code appended after this one would take id 35028 to keep
   * the run of ids unbroken.
   */
  @ErrorCodeDef(id = "35027", severity = Severity.FATAL)
  MTS_PORT_NOT_AVAILABLE;
}
