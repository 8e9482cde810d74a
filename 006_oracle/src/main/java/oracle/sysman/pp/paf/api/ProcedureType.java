package oracle.sysman.pp.paf.api;

/**
 * A kind of procedure (an application of the framework): its name, its description (a key of
 * its resource bundle) and the console page that starts it.
 */
public interface ProcedureType
{
  public String getName();

  public String getDescription();

  public String getResourceBundleClass();

  public String getAppURL();
}
