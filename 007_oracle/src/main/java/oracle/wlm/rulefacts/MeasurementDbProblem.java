package oracle.wlm.rulefacts;

/**
 * A problem with measuring a database: its metrics cannot be collected or
 * read (e.g. a package missing, a metrics version not understood).
 */
public class MeasurementDbProblem extends DbProblem
{
  private static final long serialVersionUID = 1L;

  public MeasurementDbProblem(MsgPart cause, MsgPart action)
  {
    super(cause, action);
  }
}
