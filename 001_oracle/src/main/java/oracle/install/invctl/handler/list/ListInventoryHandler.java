package oracle.install.invctl.handler.list;

import oracle.install.common.exception.EndpointHandlerException;
import oracle.install.common.exception.ValidationException;
import oracle.install.invctl.handler.InvCtlHandler;
import oracle.install.invctl.list.QueryInventory;
import oracle.install.invctl.list.QueryInventoryResult;

/**
 * Handles Inventory list.
 */
public class ListInventoryHandler extends InvCtlHandler<ListInventoryConfig, QueryInventoryResult> {

  private static String INVENTORY = "inventory";

  public ListInventoryHandler(ListInventoryConfig config) {
    super(config);
  }

  /**
   * Validates the command line of an Inventory list.
   * 
   * @return {@code true } iff the command line option is valid.
   * @throws ValidationException
   */
  public boolean validate() throws ValidationException {
    return config.validate();
  }

  /**
   * Executes the validated inventory list.
   * 
   * @return always {@code 0}.
   * @throws EndpointHandlerException
   */
  public int execute() throws EndpointHandlerException {
    result = QueryInventory.list(config);
    // JSON is saved only when JSON output was requested. An explicit output file wins over the
    // JSON directory, and with neither set nothing is written.
    if (config.isJsonOutput()) {
      if (config.getJsonOutputFile() != null) {
        save(config.getJsonOutputFile(), result.result());
      } else if (config.getJsonDir() != null){
        String jsonFile = getTimeStampName(INVENTORY, JSON);
        save(config.getJsonDir(), jsonFile, result.result());
      }
    }
    // The exit code does not depend on the listed result.
    return 0;
  }
}
