package oracle.sysman.pp.paf.api;

/**
 * A variable that a procedure declares: its name, the Java class of its value and whether the
 * value is a secret.
 */
public interface VariableDef
{
  public String getName();

  public String getClassname();

  public boolean isSecret();
}
