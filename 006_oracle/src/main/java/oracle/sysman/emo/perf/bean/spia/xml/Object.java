package oracle.sysman.emo.perf.bean.spia.xml;

/**
 * XmlParseable representation of object element: a statement of the task (id, sql_id and
 * plan_change attributes) with its comparison's statistic (stat), and in a report on the object its
 * text and properties (sql), statistics of a single execution (stats), findings and plans.
 */
public class Object
    extends ReportElement
{
  static final String TAGNAME = "object";

  public Object()
  {
    super(TAGNAME, new String[] {Stat.TAGNAME, Stat.class.getName(), Sql.TAGNAME, Sql.class.getName(),
                                 Stats.TAGNAME, Stats.class.getName(), Findings.TAGNAME, Findings.class.getName(),
                                 Plans.TAGNAME, Plans.class.getName()});
  }

  public String getId()
  {
    return attribute("id");
  }

  public String getSqlId()
  {
    return attribute("sql_id");
  }

  /** Whether the statement's plan changed (Y or N). */
  public String getPlanChange()
  {
    return attribute("plan_change");
  }

  public Stat getStat()
  {
    return (Stat)child(Stat.class);
  }

  public Sql getSql()
  {
    return (Sql)child(Sql.class);
  }

  public Stats getStats()
  {
    return (Stats)child(Stats.class);
  }

  public Findings getFindings()
  {
    return (Findings)child(Findings.class);
  }

  public Plans getPlans()
  {
    return (Plans)child(Plans.class);
  }

  /** The statement's properties (schema, frequency, text). */
  public static class Sql
      extends ReportElement
  {
    static final String TAGNAME = "sql";

    public Sql()
    {
      super(TAGNAME, new String[] {Property.TAGNAME, Property.class.getName()});
    }
  }
}
