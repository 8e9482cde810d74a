package oracle.cluster.database;

/**
 * The state of the live migration of a database instance's virtual machine: none under way,
 * in progress, or completed or failed.
 */
public enum LiveMigrationStatus
{
  NONE,
  IN_PROGRESS,
  COMPLETED,
  FAILED;
}
