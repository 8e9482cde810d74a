package oracle.sysman.eml.webapp.data;

/**
 * One invocation of a SQL statement of a URL, under the invocation of the JDBC connection that ran
 * it.
 */
public class WebappJ2eeUrlSqlInvocation extends WebappJ2eeUrlComponentInvocation
{
  public WebappJ2eeUrlSqlInvocation(WebappJ2eeUrlSql sql, String key, String parentInvocationKey, double totalTime,
                                    double totalTimeInSelf, double totalHits)
  {
    super(sql, key, parentInvocationKey, totalTime, totalTimeInSelf, totalHits);
  }
}
