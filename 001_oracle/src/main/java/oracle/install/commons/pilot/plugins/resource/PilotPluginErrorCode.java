package oracle.install.commons.pilot.plugins.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of the job application's plug-ins' checks of their variables and paths (texts in
 * PilotPluginErrorResID).
 */
@ErrorCodeCategory(type = "PILOT", resourceBundle = "oracle.install.commons.pilot.plugins.resource.PilotPluginErrorResID")
public enum PilotPluginErrorCode implements ErrorCode
{
  VALUE_NOT_SPECIFIED_FOR_VARIABLE_ERR,
  PATH_DOESNOT_EXIST_ERR,
  PATH_NOT_DIRECTORY_ERR,
  DIRECTORY_NOT_EMPTY_ERR,
  PATH_NOT_READABLE_ERR,
  PATH_NOT_WRITABLE_ERR,
  PATH_NOT_EXECUTABLE_ERR,
  INVALID_PATH_ERR,
  DEPLOY_GI_INVALID_STORAGE_OPTION,
  DEPLOY_DB_INSTALL_NODE_NOT_LOCAL_NODE
}
