package oracle.sysman.emo.perf.bean.sql;

/**
 * Hands the SQL details' initializer of a source: the cursor cache (real time) or the workload
 * repository.
 */
public class SQLDetailInitializerFactory
{
  private static final SQLDetailInitializer s_realtime = new SQLDetailRTInitializer();
  private static final SQLDetailInitializer s_historical = new SQLDetailHistInitializer();

  public static SQLDetailInitializer getSQLDetailInitializer(boolean realtime)
  {
    return realtime ? s_realtime : s_historical;
  }
}
