package oracle.sysman.emo.perf.bean.sql.em2go;

/**
 * The bean of the real-time top SQL for handheld browsers of a database before release 10: the class that
 * SqlExecutionControllerEm2go.getBeanClass names for such a page. The first commit calls none of
 * its members (that controller's own getBean makes its statement runner instead), so it has none.
 */
public class TopSqlDeltaUIBeanEm2go
{
}
