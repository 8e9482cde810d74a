/*
 * Declares the error codes that the assistants' common library raises. Each constant carries its
 * own id and severity through its ErrorCodeDef, and the ErrorCodeCategory on the enum files every
 * code under type DBT and names the bundle that holds their texts. A code's message is found in
 * that bundle under ResourceKey.value of the constant, and for some codes also under cause or
 * action, so a new constant needs both a fresh id and a row there. The ids are written strings,
 * not the constants' ordinals, so reordering the constants leaves each code's id unchanged.
 */
package oracle.assistants.common.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the assistants' common library (validators, machine and database information);
 * texts in AssistantErrorResID. Ids are numbered in the order written; codes ending in _WARN are
 * warnings, the others fatal.
 */
@ErrorCodeCategory(type = "DBT", resourceBundle = "oracle.assistants.common.resource.AssistantErrorResID")
public enum AssistantErrorCode implements ErrorCode
{
  @ErrorCodeDef(id = "00001", severity = Severity.FATAL)
  ASSISTANT_COMMON_FOLDER_NAME_LENGTH_EXCEEDED_ERR,

  @ErrorCodeDef(id = "00002", severity = Severity.FATAL)
  FILE_NOT_READABLE_BY_OHUSER_ERR,

  @ErrorCodeDef(id = "00003", severity = Severity.FATAL)
  PASSWORD_NOT_SUPPLIED_ERR,

  @ErrorCodeDef(id = "00004", severity = Severity.FATAL)
  PASSWORDS_NOT_MATCH_ERR,

  @ErrorCodeDef(id = "00005", severity = Severity.FATAL)
  PASSWORD_IS_EMPTY_ERR,

  @ErrorCodeDef(id = "00006", severity = Severity.FATAL)
  PASSWORD_EXCEED_LENGTH_ERR,

  @ErrorCodeDef(id = "00007", severity = Severity.FATAL)
  INVALID_SYSDBA_PASSWORD_ERR,

  @ErrorCodeDef(id = "00008", severity = Severity.FATAL)
  PASSWORD_INVALID_ERR,

  @ErrorCodeDef(id = "00009", severity = Severity.FATAL)
  PASSWORD_COMPLEXITY_ERR,

  @ErrorCodeDef(id = "00010", severity = Severity.FATAL)
  ORACLE_HOME_IS_EMPTY_ERR,

  @ErrorCodeDef(id = "00011", severity = Severity.FATAL)
  PASSWORD_IS_NOT_COMPLEX_BY_ORAPWD_ERR,

  @ErrorCodeDef(id = "00012", severity = Severity.FATAL)
  INVALID_CREDENTIALS_ERR,

  /**
   * The only code here with WARNING severity; its text names the database it could not reach as
   * {0}.
   */
  @ErrorCodeDef(id = "00013", severity = Severity.WARNING)
  FAILED_TO_CONNECT_TO_DB_WARN,

  @ErrorCodeDef(id = "00014", severity = Severity.FATAL)
  EMPTY_OR_NULL_VALUE_ERR,

  @ErrorCodeDef(id = "00015", severity = Severity.FATAL)
  OBJECT_NULL_ERR,

  @ErrorCodeDef(id = "00016", severity = Severity.FATAL)
  INVALID_HOST_NAME_ERR,

  @ErrorCodeDef(id = "00017", severity = Severity.FATAL)
  HOST_NAME_NOT_RESOLVED_ERR,

  /**
   * Its text takes four arguments, {0} to {3}, in the order they appear in the text.
   */
  @ErrorCodeDef(id = "00018", severity = Severity.FATAL)
  OMS_INPUT_VALIDATION_ERR,

  @ErrorCodeDef(id = "00019", severity = Severity.FATAL)
  INVALID_DBSNMP_PASSWORD_ERR,

  @ErrorCodeDef(id = "00020", severity = Severity.FATAL)
  INVALID_ASMSNMP_PASSWORD_ERR
}
