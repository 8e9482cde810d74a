package oracle.ops.mgmt.command;

/**
 * Something that runs its work as one transaction.
 */
public interface Transactional
{
  void Execute();

  void execute();
}
