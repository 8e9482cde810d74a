// Stand-in for the maker's rules engine (oracle.rules.rl): a working memory of facts with the built-in functions assert, retract and reset; rule language text is not interpreted.
package oracle.rules.rl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.rules.rl.exceptions.ParseException;
import oracle.rules.rl.exceptions.RLException;

/**
 * A rule session: the facts asserted into its working memory, in order. Of the rule language it
 * runs only the built-in functions assert (a fact into working memory, once), retract and reset
 * (working memory emptied); a ruleset's text that holds anything but comments and blank lines
 * is refused with a ParseException, and a function it does not know with an RLException, since
 * no interpreter of the language stands behind it.
 */
public class RuleSession
{
  private final List<Object> m_facts = Collections.synchronizedList(new ArrayList<Object>());

  public RuleSession(Map<String, Object> config) throws RLException
  {
  }

  /**
   * Runs rule language text (declarations, rulesets, statements).
   */
  public void executeRuleset(String text) throws RLException
  {
    String[] lines = text.split("\r?\n", -1);
    boolean inComment = false;
    for (int i = 0; i < lines.length; i++)
    {
      String line = lines[i].trim();
      if (inComment)
      {
        int end = line.indexOf("*/");
        if (end < 0)
          continue;
        inComment = false;
        line = line.substring(end + 2).trim();
      }
      if (line.startsWith("/*"))
      {
        inComment = !line.contains("*/");
        continue;
      }
      if (line.isEmpty() || line.startsWith("//"))
        continue;
      throw new ParseException("rule language text is not interpreted: " + line, i + 1, 1, null);
    }
  }

  public Object callFunction(String name) throws RLException
  {
    if ("reset".equals(name))
    {
      m_facts.clear();
      return null;
    }
    throw new RLException("function " + name + " is not defined");
  }

  public Object callFunctionWithArgument(String name, Object arg) throws RLException
  {
    if ("assert".equals(name))
    {
      synchronized (m_facts)
      {
        if (!m_facts.contains(arg))
          m_facts.add(arg);
      }
      return null;
    }
    if ("retract".equals(name))
    {
      m_facts.remove(arg);
      return null;
    }
    throw new RLException("function " + name + " is not defined");
  }

  /**
   * @return the facts in working memory, a copy
   */
  public Iterator<?> getFactObjects()
  {
    synchronized (m_facts)
    {
      return new ArrayList<Object>(m_facts).iterator();
    }
  }
}
