package oracle.sysman.emo.perf.bean.hdm;

/** What the ADDM (automatic database diagnostic monitor) pages share. */
public interface HDMConstants
{
  /** The log category of the ADDM pages and beans. */
  String LOG_CATEGORY_NAME = "em.perf.hdm";

  /** The parameter of the ADDM page that names the task shown. */
  String TASK_ID_PARAM = "task_id";
}
