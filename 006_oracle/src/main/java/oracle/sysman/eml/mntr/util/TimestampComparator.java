package oracle.sysman.eml.mntr.util;

/**
 * Orders table rows by the time one of their named values holds
 * (oracle.sysman.db.adm.util.TimestampComparator).
 */
public class TimestampComparator extends oracle.sysman.db.adm.util.TimestampComparator
{
  public TimestampComparator(String name)
  {
    super(name);
  }
}
