package oracle.sysman.db.adm.em2go;

import java.util.HashMap;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The URLs of the database pages for handheld browsers (em2go) that other pages link to.
 */
public class LinkingUtilEm2go
{
  /** The wait details page of an instance's handheld pages. */
  public static final String WAIT_DETAILS_PAGE = "/database/em2go/instance/waitDetails";

  /**
   * The wait details page of an instance (console: the console servlet's path), opened on the
   * wait class given (e.g. "Overview") and refreshed as the refresh choice says (e.g. "RT_MAN",
   * by hand).
   */
  public static String getWaitDetailsURL(String console, String target, String type, String waitClass,
                                         String refreshChoice)
  {
    HashMap params = new HashMap();
    params.put("event", "doLoad");
    params.put("target", target);
    params.put("type", type);
    params.put("waitClass", waitClass);
    params.put("refreshChoice", refreshChoice);
    return URLUtil.getURL(console + WAIT_DETAILS_PAGE, params);
  }

  /**
   * The SQL details page of a statement of a database before 10g, known by its hash value and
   * address, refreshed as the refresh choice says (e.g. "RT_MAN"), on the instance given (null:
   * the target's) and page pageNum: the console's page, as LinkingUtil.getRTSQLDetailsURLPre10g.
   */
  public static String getRTSQLDetailsURLPre10g(String contextPath, String target, String type, String hashValue,
                                                String address, String refreshChoice, String instance,
                                                String pageNum)
  {
    return LinkingUtil.getRTSQLDetailsURLPre10g(contextPath, target, type, address, null, hashValue, null, null,
                                                refreshChoice, instance, pageNum);
  }
}
