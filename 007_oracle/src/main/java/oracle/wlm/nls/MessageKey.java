package oracle.wlm.nls;

/**
 * A message of a workload manager facility: the facility (e.g. Wlmd), the message's number and
 * its name, the key of its entry in the facility's bundle.
 */
public interface MessageKey
{
  public String getFacility();

  public String getID();

  public String getName();
}
