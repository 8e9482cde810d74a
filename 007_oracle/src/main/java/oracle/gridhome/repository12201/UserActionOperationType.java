package oracle.gridhome.repository12201;

/**
 * The fleet operations that an image type's user actions run before or after.
 */
public enum UserActionOperationType
{
  IMPORT_IMAGE,
  DELETE_IMAGE,
  ADD_WORKINGCOPY,
  DELETE_WORKINGCOPY,
  ADD_DATABASE,
  DELETE_DATABASE,
  MOVE_DATABASE,
  UPGRADE_DATABASE,
  MOVE_GIHOME,
  UPGRADE_GIHOME
}
