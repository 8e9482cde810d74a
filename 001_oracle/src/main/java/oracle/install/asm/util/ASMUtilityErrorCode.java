/*
 * Declares the ASM utility's errors as ErrorCode constants of the INS category, each bound by its
 * annotation to a numeric id and a severity. Every constant is FATAL, and the ids run from 30001
 * to 30008 in declaration order, so the next free id is 30009.
 */
package oracle.install.asm.util;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the ASM utility; texts in ASMErrorResID. Ids are numbered in the order of the
 * texts in the resource bundle.
 */
@ErrorCodeCategory(type = "INS",
                   resourceBundle = "oracle.install.asm.resource.ASMErrorResID",
                   helpId = "oracle.install.asm.errorCode.support",
                   hintId = "oracle.install.asm.errorCode.hintId")
public enum ASMUtilityErrorCode implements ErrorCode
{
  @ErrorCodeDef(id = "30001", severity = Severity.FATAL)
  ASM_ACCESS_DENIED,

  @ErrorCodeDef(id = "30002", severity = Severity.FATAL)
  DRIVER_NOT_FOUND,

  @ErrorCodeDef(id = "30003", severity = Severity.FATAL)
  INTERNAL_ERROR,

  @ErrorCodeDef(id = "30004", severity = Severity.FATAL)
  ASM_INSTANCE_DOWN,

  @ErrorCodeDef(id = "30005", severity = Severity.FATAL)
  CORRUPT_ASM_HOME,

  @ErrorCodeDef(id = "30006", severity = Severity.FATAL)
  CREDENTIALS_EXPORT_FAILED,

  @ErrorCodeDef(id = "30007", severity = Severity.FATAL)
  NO_ASM_FOUND,

  @ErrorCodeDef(id = "30008", severity = Severity.FATAL)
  ASMUTILITY_INIT_FAILED
}
