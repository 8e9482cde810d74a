package oracle.sysman.emo.adm.security.user;

/**
 * A user's quota on a tablespace: its size (-1: unlimited) in its unit (2: KB, 3: none given).
 */
public class QuotaItem
{
  public String tablespace = null;
  public int size = 0;
  public int sizeUnit = 3;
}
