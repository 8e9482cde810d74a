package oracle.sysman.emo.smap;

/**
 * The tabs of a database's home page (site map), by the page number its links give.
 */
public class SitemapConstants
{
  public static final String HOME_STR = "0";
  public static final String AVAILABILITY_STR = "3";
  public static final String SCHEMA_STR = "5";
  public static final String TOPOLOGY_STR = "9";
}
