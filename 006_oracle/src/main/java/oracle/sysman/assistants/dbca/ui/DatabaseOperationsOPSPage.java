package oracle.sysman.assistants.dbca.ui;

import java.util.Map;

import oracle.sysman.assistants.dbca.backend.CommandLineArguments;

/**
 * The operations page of a cluster database: those of a database, and the management of its
 * instances.
 */
public class DatabaseOperationsOPSPage extends DatabaseOperationsPage
{
  protected void addOperations(Map<Integer, String> operations)
  {
    super.addOperations(operations);
    operations.put(CommandLineArguments.ADD_INSTANCE, "OPERATION_INSTANCES");
  }
}
