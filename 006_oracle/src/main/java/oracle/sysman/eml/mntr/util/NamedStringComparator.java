package oracle.sysman.eml.mntr.util;

/**
 * Orders table rows by the text of one of their named values
 * (oracle.sysman.db.adm.util.NamedStringComparator).
 */
public class NamedStringComparator extends oracle.sysman.db.adm.util.NamedStringComparator
{
  public NamedStringComparator(String name)
  {
    super(name);
  }
}
