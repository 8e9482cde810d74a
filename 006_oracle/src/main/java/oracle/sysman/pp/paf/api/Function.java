package oracle.sysman.pp.paf.api;

/**
 * A function that a computation step calls (registered by name in the repository, MGMT_PAF_FUNCTIONS).
 */
public interface Function
{
  /**
   * @param ctx what the step runs with
   * @param args the arguments of the call, as the step's expression gives them
   * @return the value of the call
   */
  public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException;
}
