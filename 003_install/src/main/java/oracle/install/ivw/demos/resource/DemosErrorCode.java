package oracle.install.ivw.demos.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the examples installer; texts in DemosErrorResID.
 * Ids are numbered in the order of the texts in the resource bundle; codes whose name ends in
 * _WRN or _WARNING are warnings, the others fatal.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.ivw.demos.resource.DemosErrorResID")
public enum DemosErrorCode implements ErrorCode
{
  @ErrorCodeDef(id = "36001", severity = Severity.FATAL)
  INSTALL_DEMOS_NON_DB_ORACLE_HOME;
}
