package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * XmlParseable representation of the report element of an analysis task's XML report
 * (DBMS_SQLPA.REPORT_ANALYSIS_TASK, type XML):
 * &lt;report&gt;&lt;head&gt; the task (its properties and execution), the SQL tuning set
 * (sqlset) and the comparison (compare: its metric and the two trials' executions)
 * &lt;/head&gt;&lt;summary&gt; the workload's metric before and after (workload: b, a), the
 * impacts, histograms, statements and errors &lt;/summary&gt;&lt;body&gt; the objects (one
 * statement each) of a report on one object &lt;/body&gt;&lt;/report&gt;.
 */
public class Report
    extends ReportElement
{
  static final String TAGNAME = "report";

  public Report()
  {
    super(TAGNAME, new String[] {Head.TAGNAME, Head.class.getName(), Summary.TAGNAME, Summary.class.getName(),
                                 Body.TAGNAME, Body.class.getName()});
  }

  public Head getHead()
  {
    return (Head)child(Head.class);
  }

  public Summary getSummary()
  {
    return (Summary)child(Summary.class);
  }

  public Body getBody()
  {
    return (Body)child(Body.class);
  }

  public static class Head
      extends ReportElement
  {
    static final String TAGNAME = "head";

    public Head()
    {
      super(TAGNAME, new String[] {Task.TAGNAME, Task.class.getName(), Sqlset.TAGNAME, Sqlset.class.getName(),
                                   Compare.TAGNAME, Compare.class.getName()});
    }

    public Task getTask()
    {
      return (Task)child(Task.class);
    }

    public Sqlset getSqlset()
    {
      return (Sqlset)child(Sqlset.class);
    }

    public Compare getCompare()
    {
      return (Compare)child(Compare.class);
    }
  }

  /** The task (id attribute), its properties and its last execution. */
  public static class Task
      extends ReportElement
  {
    static final String TAGNAME = "task";

    public Task()
    {
      super(TAGNAME, new String[] {Property.TAGNAME, Property.class.getName(), Execution.TAGNAME,
                                   Execution.class.getName()});
    }

    public String getId()
    {
      return attribute("id");
    }

    public Execution getExecution()
    {
      return (Execution)child(Execution.class);
    }
  }

  /** The comparison: its metric and the executions (trials) compared, before and after. */
  public static class Compare
      extends ReportElement
  {
    static final String TAGNAME = "compare";

    public Compare()
    {
      super(TAGNAME, new String[] {Metric.TAGNAME, Metric.class.getName(), Execution.TAGNAME,
                                   Execution.class.getName()});
    }

    public Metric getMetric()
    {
      return (Metric)child(Metric.class);
    }

    public ArrayList getExecutions()
    {
      return children(Execution.class);
    }
  }

  public static class Summary
      extends ReportElement
  {
    static final String TAGNAME = "summary";

    public Summary()
    {
      super(TAGNAME, new String[] {Workload.TAGNAME, Workload.class.getName(), Impacts.TAGNAME,
                                   Impacts.class.getName(), Histograms.TAGNAME, Histograms.class.getName(),
                                   Statements.TAGNAME, Statements.class.getName(), Errors.TAGNAME,
                                   Errors.class.getName()});
    }

    public Workload getWorkload()
    {
      return (Workload)child(Workload.class);
    }

    public Impacts getImpacts()
    {
      return (Impacts)child(Impacts.class);
    }

    public Histograms getHistograms()
    {
      return (Histograms)child(Histograms.class);
    }

    public Statements getStatements()
    {
      return (Statements)child(Statements.class);
    }

    public Errors getErrors()
    {
      return (Errors)child(Errors.class);
    }
  }

  /** The workload's metric before (b) and after (a). */
  public static class Workload
      extends ReportElement
  {
    static final String TAGNAME = "workload";

    public Workload()
    {
      super(TAGNAME, new String[] {Stat.B.TAG, Stat.B.class.getName(), Stat.A.TAG, Stat.A.class.getName()});
    }

    public Stat.Value getB()
    {
      return (Stat.Value)child(Stat.B.class);
    }

    public Stat.Value getA()
    {
      return (Stat.Value)child(Stat.A.class);
    }
  }

  public static class Impacts
      extends ReportElement
  {
    static final String TAGNAME = "impacts";

    public Impacts()
    {
      super(TAGNAME, new String[] {Impact.TAGNAME, Impact.class.getName()});
    }

    /** The impact of that type (improve, regress, unchange, overall, errors), or null. */
    public Impact getImpact(String type)
    {
      for (Iterator itr = children(Impact.class).iterator(); itr.hasNext();)
      {
        Impact i = (Impact)itr.next();
        if (i.getType().equalsIgnoreCase(type))
          return i;
      }
      return null;
    }
  }

  public static class Histograms
      extends ReportElement
  {
    static final String TAGNAME = "histograms";

    public Histograms()
    {
      super(TAGNAME, new String[] {Histogram.TAGNAME, Histogram.class.getName()});
    }

    /** The histogram of that type (performance, sql_count), or null. */
    public Histogram getHistogram(String type)
    {
      for (Iterator itr = children(Histogram.class).iterator(); itr.hasNext();)
      {
        Histogram h = (Histogram)itr.next();
        if (type.equalsIgnoreCase(h.getType()))
          return h;
      }
      return null;
    }
  }

  /** The statements of the summary, an object each. */
  public static class Statements
      extends ReportElement
  {
    static final String TAGNAME = "statements";

    public Statements()
    {
      super(TAGNAME, new String[] {Object.TAGNAME, Object.class.getName()});
    }

    public ArrayList getObjects()
    {
      return children(Object.class);
    }
  }

  /** The objects of a report on one object. */
  public static class Body
      extends ReportElement
  {
    static final String TAGNAME = "body";

    public Body()
    {
      super(TAGNAME, new String[] {Object.TAGNAME, Object.class.getName()});
    }

    /** The object of the statement of that SQL id, or null. */
    public Object getObjectBySqlId(String sqlId)
    {
      for (Iterator itr = children(Object.class).iterator(); itr.hasNext();)
      {
        Object o = (Object)itr.next();
        if (sqlId.equals(o.getSqlId()))
          return o;
      }
      return null;
    }
  }
}
