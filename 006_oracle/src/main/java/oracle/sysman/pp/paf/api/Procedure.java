package oracle.sysman.pp.paf.api;

import java.util.Iterator;

/**
 * A procedure of the procedure library: a versioned definition of steps and phases with the
 * variables and target lists it declares.
 */
public interface Procedure
{
  public String getGUID();

  public String getName();

  public String getDescription();

  public String getVersion();

  /** The variables the procedure declares (VariableDef). */
  public Iterator getVariableDefs();
}
