package oracle.sysman.emo.adm.security.eus;

import java.util.Locale;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The directory entries a mapping's page may pick (users, groups, search bases): their DNs, one
 * column.
 */
public class EUSUsersGroupsDataSource extends UIXDataSource
{
  public EUSUsersGroupsDataSource(String[] dns, Locale locale)
  {
    super(1);
    setLocale(locale);
    addRows(dns.length);
    for (int i = 0; i < dns.length; i++)
      setDataAt(i, 0, dns[i]);
  }
}
