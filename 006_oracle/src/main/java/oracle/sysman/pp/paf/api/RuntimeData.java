package oracle.sysman.pp.paf.api;

/**
 * The values a procedure instance runs with: those its user gave and those its steps set.
 */
public interface RuntimeData extends SimpleMap
{
  /** Sets the value of a variable the procedure declares; a secret variable's value is kept encrypted. */
  public void setVariable(VariableDef variable, Object value);
}
