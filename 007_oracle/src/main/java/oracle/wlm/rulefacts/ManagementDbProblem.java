package oracle.wlm.rulefacts;

/**
 * A problem with managing a database: its resource manager or plan cannot be
 * used as the workload manager needs (checkRM: the trouble is with checking
 * the resource manager itself).
 */
public class ManagementDbProblem extends DbProblem
{
  private static final long serialVersionUID = 1L;

  public ManagementDbProblem(MsgPart cause, MsgPart action, boolean checkRM)
  {
    super(cause, action, checkRM);
  }
}
