package oracle.sysman.emo.perf.bean.sql;

/**
 * The bean of the top SQL over the workload repository's history: the class that
 * SqlExecutionControllerEm2go.getBeanClass names for such a page. The first commit calls none of
 * its members (that controller's own getBean makes its statement runner instead), so it has none.
 */
public class TopSqlHist
{
}
