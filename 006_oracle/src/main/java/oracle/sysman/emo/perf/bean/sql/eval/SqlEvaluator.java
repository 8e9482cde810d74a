package oracle.sysman.emo.perf.bean.sql.eval;

import java.util.ArrayList;

import oracle.sysman.emo.perf.bean.sql.SqlEntity;

/**
 * Looks for the problems of the classes given in a statement.
 */
public class SqlEvaluator
{
  private final ArrayList m_problemClasses = new ArrayList();

  public void addProblemClass(SqlProblemClass problemClass)
  {
    m_problemClasses.add(problemClass);
  }

  public void removeAllProblemClasses()
  {
    m_problemClasses.clear();
  }

  /** The problems (SqlProblem) found, class by class in the order added. */
  public ArrayList evaluate(SqlEntity sql)
  {
    ArrayList problems = new ArrayList();
    for (int i = 0; i < m_problemClasses.size(); i++)
      problems.addAll(((SqlProblemClass)m_problemClasses.get(i)).evaluate(sql));
    return problems;
  }
}
