package oracle.install.webapp.dbca.mesg;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of the database configuration assistant's REST service; texts in DbcaWebAppErrorResID.
 * The first commit holds neither their ids nor their texts.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.webapp.dbca.mesg.DbcaWebAppErrorResID")
public enum DbcaWebAppErrorCode implements ErrorCode
{
  ORACLE_HOME_NOT_SPECIFIED_ERR,
  SECRET_ARGUMENT_VALUE_EMPTY_ERR
}
