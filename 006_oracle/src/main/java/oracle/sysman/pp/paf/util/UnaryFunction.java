package oracle.sysman.pp.paf.util;

/**
 * A function of one argument.
 */
public interface UnaryFunction
{
  public Object execute(Object arg);
}
