package oracle.sysman.assistants.util.attributes;

/**
 * What identifies a database to the assistants' utilities (its name, unique name, domain and
 * SID); rconfig's DBInstance is one.
 */
public interface DBIdentificationAttributes
{
  public String getSid();

  public String getDBName();

  public String getDBUniqueName();

  public String getDBDomain();

  /** the unique name with the domain */
  public String getGlobalDBUniqueName();
}
