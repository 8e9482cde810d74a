package oracle.sysman.emo.perf.bean.sql;

/**
 * The bean of the real-time top SQL of a database that keeps its statements' statistics in the workload repository (SWRF): the class that
 * SqlExecutionControllerEm2go.getBeanClass names for such a page. The first commit calls none of
 * its members (that controller's own getBean makes its statement runner instead), so it has none.
 */
public class SpotSql
{
}
