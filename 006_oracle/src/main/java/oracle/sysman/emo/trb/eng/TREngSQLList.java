package oracle.sysman.emo.trb.eng;

/**
 * SQL of the reorganization engine.
 */
public class TREngSQLList
{
  /**
   * The lines of the script being generated, as the engine stored them in its session's script
   * table: step, line type, section and text. ERROR lines come first, the others in the order they
   * were stored, so the lines of one step and section stay together.
   */
  public static final String m_PLSQLSelectScriptLines =
    "SELECT step_num, line_type, section, text FROM mgmt$reorg_script " +
    "ORDER BY CASE section WHEN 'ERROR' THEN 0 ELSE 1 END, line_num";
}
