package oracle.sysman.db.dg.util;

import org.apache.log4j.Category;

/**
 * Helpers of the Data Guard (standby database) pages.
 */
public class StandbyUtil
{
  /** The log of the Data Guard pages and tools. */
  public static final Category logger = Category.getInstance("em.db.dg");
}
