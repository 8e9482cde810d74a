/*
 * Supplies the message, cause and action texts of the driver's error codes through Java's
 * ListResourceBundle, each keyed by the ResourceKey value, cause or action key of its code.
 * ConfigManagerErrorCode and InternalDriverErrorCode name this class in their ErrorCodeCategory
 * annotation, so an error built from one of their codes takes its texts from here. The table also
 * carries rows for OUIErrorCode and InventoryErrorCode codes, such as the clone's home and base
 * checks and the node-to-node inventory comparisons. The only state is the static table; the base
 * class reads it through getContents() and answers key lookups from it.
 */
package oracle.install.driver.oui.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.driver.oui.config.ConfigManagerErrorCode;
import oracle.install.driver.oui.etc.InternalDriverErrorCode;

/**
 * English texts of the installer driver's errors (the base bundle of ErrorCodeResourceBundle_zh_TW,
 * whose texts they render), with the same placeholders.
 */
public class ErrorCodeResourceBundle extends ListResourceBundle
{
  /**
   * Each row is a key then its text; the base class casts the key to String and throws
   * NullPointerException when a key or text is null. Placeholders are in MessageFormat style,
   * where {0} takes the first message argument and a doubled quote such as ''{0}'' prints one
   * quote on each side of it. For example, UpdateNodelistJob passes its description, by default
   * "Update Inventory", so PERFORMED_FAILED reads "Update Inventory failed.". In the inventory
   * rows {0} is the remote node, {1} the local value and {2} the remote value, as their action
   * texts show.
   */
  private static final Object[][] contents = {
{ ResourceKey.value(ConfigManagerErrorCode.CONFIGURATION_FAILED), "The configuration assistant ''{0}'' failed." },
{ ResourceKey.action(ConfigManagerErrorCode.CONFIGURATION_FAILED), "See the log or the additional details below for more information." },
{ ResourceKey.value(ConfigManagerErrorCode.PERFORMED_FAILED), "{0} failed." },
{ ResourceKey.cause(ConfigManagerErrorCode.PERFORMED_FAILED), "The plug-in's run method failed." },
{ ResourceKey.action(ConfigManagerErrorCode.PERFORMED_FAILED), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.FAILED_NOTREQUIRED), "The optional tool ''{0}'' failed." },
{ ResourceKey.cause(ConfigManagerErrorCode.FAILED_NOTREQUIRED), "See the log for more information." },
{ ResourceKey.action(ConfigManagerErrorCode.FAILED_NOTREQUIRED), "See the log or contact support services. As ''{0}'' is an optional tool, you may ignore this failure and go on with the installation." },
{ ResourceKey.value(ConfigManagerErrorCode.WAS_ABORTED), "{0} was aborted." },
{ ResourceKey.cause(ConfigManagerErrorCode.WAS_ABORTED), "No further information is available." },
{ ResourceKey.action(ConfigManagerErrorCode.WAS_ABORTED), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGIN), "{0} is not enabled" },
{ ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGIN), "No further information is available." },
{ ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGIN), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.NOT_PERFORMED), "{0} was not run." },
{ ResourceKey.cause(ConfigManagerErrorCode.NOT_PERFORMED), "The plug-in was not run or is not available." },
{ ResourceKey.action(ConfigManagerErrorCode.NOT_PERFORMED), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.ACTION_NOT_FOUND), "{0} is not valid." },
{ ResourceKey.cause(ConfigManagerErrorCode.ACTION_NOT_FOUND), "No action of the given type was found in the referenced aggregate." },
{ ResourceKey.action(ConfigManagerErrorCode.ACTION_NOT_FOUND), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE), "{0} was not found" },
{ ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE), "The referenced aggregate was not found." },
{ ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_NOT_AVAILABLE), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.AGGREGATE_INACTIVE), "The aggregate ''{0}'' is not enabled" },
{ ResourceKey.cause(ConfigManagerErrorCode.AGGREGATE_INACTIVE), "The reference to the aggregate is set inactive." },
{ ResourceKey.action(ConfigManagerErrorCode.AGGREGATE_INACTIVE), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED), "The action is already referenced." },
{ ResourceKey.cause(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED), "An earlier micro step already references this action." },
{ ResourceKey.action(ConfigManagerErrorCode.ACTION_ALREADY_REFERENCED), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION), "The invocation of ''{0}'' is not enabled" },
{ ResourceKey.cause(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION), "The plug-in {0} is not active now." },
{ ResourceKey.action(ConfigManagerErrorCode.INACTIVE_PLUGININVOCATION), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.INVALID_TARGET), "The target or command of ''{0}'' is not valid." },
{ ResourceKey.cause(ConfigManagerErrorCode.INVALID_TARGET), "The given external command or internal plug-in could not be run." },
{ ResourceKey.action(ConfigManagerErrorCode.INVALID_TARGET), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER), "{0} parameters are not initialized" },
{ ResourceKey.cause(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER), "An argument of the plug-in {0} refers to a parameter that is not initialized." },
{ ResourceKey.action(ConfigManagerErrorCode.USE_OF_UNINITIALIZED_PARAMETER), "See the log or contact support services." },
{ ResourceKey.value(ConfigManagerErrorCode.UNSPECIFIED_ERROR), "An unexpected error occurred while running ''{0}''" },
{ ResourceKey.cause(ConfigManagerErrorCode.UNSPECIFIED_ERROR), "An unspecified error occurred while trying to run the micro step." },
{ ResourceKey.action(ConfigManagerErrorCode.UNSPECIFIED_ERROR), "See the log or contact support services." },
{ ResourceKey.value(InternalDriverErrorCode.CVU_INTERNAL_ERROR), "Unexpected internal driver error" },
{ ResourceKey.cause(InternalDriverErrorCode.CVU_INTERNAL_ERROR), "A call to the cluster verification utility failed." },
{ ResourceKey.action(InternalDriverErrorCode.CVU_INTERNAL_ERROR), "See the log or contact support services. Note for advanced users: start the installer with the flag ''-ignoreInternalDriverError''." },
{ ResourceKey.value(InternalDriverErrorCode.SRVM_INTERNAL_ERROR), "Unexpected internal driver error" },
{ ResourceKey.cause(InternalDriverErrorCode.SRVM_INTERNAL_ERROR), "A call to the internal cluster API failed." },
{ ResourceKey.action(InternalDriverErrorCode.SRVM_INTERNAL_ERROR), "See the log or contact support services. Note for advanced users: start the installer with the flag ''-ignoreInternalDriverError''." },
{ ResourceKey.value(OUIErrorCode.CLONE_ORACLE_HOME_NOT_PASSED), "ORACLE_HOME for the clone was not given." },
{ ResourceKey.action(OUIErrorCode.CLONE_ORACLE_HOME_NOT_PASSED), "Make sure that ORACLE_HOME is passed." },
{ ResourceKey.value(OUIErrorCode.CLONE_ORACLE_BASE_NOT_PASSED), "ORACLE_BASE for the clone was not given." },
{ ResourceKey.action(OUIErrorCode.CLONE_ORACLE_BASE_NOT_PASSED), "Make sure that ORACLE_BASE is passed." },
{ ResourceKey.value(OUIErrorCode.NO_INVENTORY_GROUP_PRESENT_ORAINST_LOC_FILE), "The installer found the given inventory pointer file not valid." },
{ ResourceKey.cause(OUIErrorCode.NO_INVENTORY_GROUP_PRESENT_ORAINST_LOC_FILE), "The installer could not find the inventory's group owner in the inventory pointer file." },
{ ResourceKey.action(OUIErrorCode.NO_INVENTORY_GROUP_PRESENT_ORAINST_LOC_FILE), "Make sure that the inventory pointer file oraInst.loc is correct, or give a valid inventory pointer file." },
{ ResourceKey.value(InventoryErrorCode.ORACLE_HOME_NAME_INCONSISTENCY), "The installer found that the home name of the local node ({1}) differs from the home name of the remote node ({2})." },
{ ResourceKey.action(InventoryErrorCode.ORACLE_HOME_NAME_INCONSISTENCY), "Make sure that the home name of node {0} ({2}) matches the home name of the local node ({1})." },
{ ResourceKey.value(InventoryErrorCode.ORACLE_BASE_WINDOWS_INCONSISTENCY), "The installer found that the base location of the local node ({1}) differs from the base location of the remote node ({2})." },
{ ResourceKey.action(InventoryErrorCode.ORACLE_BASE_WINDOWS_INCONSISTENCY), "Make sure that the base location of node {0} ({2}) matches the base location of the local node ({1})." },
{ ResourceKey.value(InventoryErrorCode.ORACLE_BASE_NON_WINDOWS_INCONSISTENCY), "The installer found that the base location of the local node ({1}) differs from the base location of the remote node ({2})." },
{ ResourceKey.action(InventoryErrorCode.ORACLE_BASE_NON_WINDOWS_INCONSISTENCY), "Make sure that the base location of node {0} ({2}) matches the base location of the local node ({1})." },
{ ResourceKey.value(InventoryErrorCode.HOME_ARCHITECTURE_INCONSISTENCY), "The installer found that the home architecture of the local node ({1}) differs from the home architecture of the remote node ({2})." },
{ ResourceKey.action(InventoryErrorCode.HOME_ARCHITECTURE_INCONSISTENCY), "Make sure that the home architecture of node {0} ({2}) matches the home architecture of the local node ({1})." },
{ ResourceKey.value(InventoryErrorCode.ARU_ID_INCONSISTENCY), "The installer found that the ARU ID of the local node ({1}) differs from the ARU ID of the remote node ({2})." },
{ ResourceKey.action(InventoryErrorCode.ARU_ID_INCONSISTENCY), "Make sure that the ARU ID of node {0} ({2}) matches the ARU ID of the local node ({1})." },
{ ResourceKey.value(InventoryErrorCode.ORACLE_HOME_INVENTORY_INCONSISTENCY), "The installer found that the inventory of the local node ({1}) differs from the inventory of the remote node ({2})." },
{ ResourceKey.action(InventoryErrorCode.ORACLE_HOME_INVENTORY_INCONSISTENCY), "Make sure that the inventory of node {0} ({2}) matches the inventory of the local node ({1})." },
{ ResourceKey.value(InventoryErrorCode.ORACLE_HOME_INCONSISTENCY), "The installer found that the components of the home of the local node ({1}) differ from the components of the home of the remote node ({2})." },
{ ResourceKey.action(InventoryErrorCode.ORACLE_HOME_INCONSISTENCY), "Make sure that the components of the home of node {0} ({2}) match the components of the home of the local node ({1})." },
{ ResourceKey.value(InventoryErrorCode.ONE_OFFS_COUNT_INCONSISTENCY), "The installer found that the number of one-off patches of the home of the local node ({1}) differs from that of the remote node ({2})." },
{ ResourceKey.action(InventoryErrorCode.ONE_OFFS_COUNT_INCONSISTENCY), "Make sure that the number of one-off patches of the home of node {0} ({2}) matches that of the home of the local node ({1})." },
{ ResourceKey.value(InventoryErrorCode.ONE_OFFS_INVENTORY_INCONSISTENCY), "The installer found that the patches applied to the home of the local node do not match those of the remote node." },
{ ResourceKey.action(InventoryErrorCode.ONE_OFFS_INVENTORY_INCONSISTENCY), "Make sure that the same patches are applied to the home of the local node and to the home of the remote node {0}." },
  };

  /**
   * Called by ListResourceBundle rather than by the driver, on the first lookup of a key in this
   * bundle; the base class puts the rows into its own map and answers later lookups from that map.
   * Because the rows go into a map in order, a key that appeared twice would keep its later text.
   * A code with no cause row, such as CONFIGURATION_FAILED or the clone checks, has only a message
   * and an action here, and a lookup of its cause key finds nothing in this bundle. Adding an
   * error code means adding its rows to the table above.
   */
  protected Object[][] getContents()
  {
    // The same static array is returned on each call; its rows are fixed when the class is
    // initialized and nothing in this class changes them afterwards, so every load sees the same
    // texts in the same order.
    return contents;
  }
}
