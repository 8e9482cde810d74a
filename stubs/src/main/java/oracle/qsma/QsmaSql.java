// Stand-in for the database maker's SQL analysis kit (oracle.qsma): lays a SQL statement out for reading, each clause on its own line.
package oracle.qsma;

import java.util.ArrayList;
import java.util.List;

/**
 * Pretty prints SQL: the statement's words (quoted text kept whole) are laid out with each main
 * clause (SELECT, FROM, WHERE, GROUP BY, ORDER BY, ...) starting a line at the indent and its
 * words following, the clause's lines wrapped at the column limit (indented one step more).
 */
public class QsmaSql
{
  private static final String[] CLAUSES = {"SELECT", "FROM", "WHERE", "GROUP BY", "HAVING", "ORDER BY", "UNION",
                                           "UNION ALL", "MINUS", "INTERSECT", "INSERT INTO", "VALUES", "UPDATE",
                                           "SET", "DELETE FROM", "CONNECT BY", "START WITH"};

  /** The statement laid out from the indent (spaces) within the columns; an empty statement is refused. */
  public String prettyPrint(String sql, int indent, int columns) throws Exception
  {
    if (sql == null || sql.trim().length() == 0)
      throw new Exception("No SQL statement");
    List words = words(sql);
    StringBuffer out = new StringBuffer();
    StringBuffer line = null;
    String pad = spaces(indent);
    for (int i = 0; i < words.size(); i++)
    {
      String word = (String)words.get(i);
      String clause = clauseAt(words, i);
      if (clause != null)
      {
        if (line != null)
          out.append(line).append('\n');
        line = new StringBuffer(pad).append(clause);
        i += clause.split(" ").length - 1;
        continue;
      }
      if (line == null)
        line = new StringBuffer(pad);
      else if (line.length() + 1 + word.length() > columns && line.toString().trim().length() > 0)
      {
        out.append(line).append('\n');
        line = new StringBuffer(pad).append("  ");
      }
      if (line.length() > 0 && line.charAt(line.length() - 1) != ' ')
        line.append(' ');
      line.append(word);
    }
    if (line != null)
      out.append(line);
    return out.toString();
  }

  private static String clauseAt(List words, int i)
  {
    String match = null;
    for (int c = 0; c < CLAUSES.length; c++)
    {
      String[] parts = CLAUSES[c].split(" ");
      boolean ok = i + parts.length <= words.size();
      for (int k = 0; ok && k < parts.length; k++)
        ok = parts[k].equalsIgnoreCase((String)words.get(i + k));
      if (ok && (match == null || CLAUSES[c].length() > match.length()))
        match = CLAUSES[c];
    }
    return match;
  }

  /** The words of the statement: runs of non-blanks, a quoted text with its blanks as one word. */
  private static List words(String sql)
  {
    List words = new ArrayList();
    StringBuffer word = new StringBuffer();
    boolean quoted = false;
    for (int i = 0; i < sql.length(); i++)
    {
      char c = sql.charAt(i);
      if (c == '\'')
        quoted = !quoted;
      if (!quoted && Character.isWhitespace(c))
      {
        if (word.length() > 0)
          words.add(word.toString());
        word.setLength(0);
      }
      else
        word.append(c);
    }
    if (word.length() > 0)
      words.add(word.toString());
    return words;
  }

  private static String spaces(int n)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < n; i++)
      sb.append(' ');
    return sb.toString();
  }
}
