package oracle.cluster.checkpoints;

/**
 * A named value of a checkpoint. Its type is one of CheckPointConstants.S_I_STRING (value a
 * String), S_I_NUMBER (Integer), S_I_BOOLEAN (Boolean), S_I_STRINGLIST (String[]).
 */
public interface CheckPointProperty
{
  public String getName();

  public int getType();

  public Object getValue();
}
