// Stand-in database: the database's hierarchical query (START WITH ... CONNECT BY PRIOR ...), which H2 lacks, written as a recursive query over the rows it walks.
package standin.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A query "SELECT cols FROM src a START WITH cond CONNECT BY [NOCYCLE] PRIOR a.x = a.y" (its
 * tokens, as the block runner has them) becomes "SELECT cols FROM (WITH RECURSIVE STANDIN$H (...)
 * AS (SELECT ... FROM src a WHERE cond UNION SELECT ... FROM src a, STANDIN$H WHERE STANDIN$H.x = a.y
 * AND level < rows of src) SELECT * FROM STANDIN$H) a": the rows where the walk starts, then each
 * row whose y is the x of a row taken, no deeper than src has rows (a walk without a cycle is no
 * longer; one with a cycle ends there, as NOCYCLE ends it). The columns carried are those of a
 * named in the query. Other forms (PRIOR on the right, LEVEL) are left as they are.
 */
public class ConnectBy
{
  public static String rewrite(List<String> tokens)
  {
    List<String> t = new ArrayList<>(tokens);
    int start;
    while ((start = find(t, "START", "WITH")) >= 0)
    {
      int from = back(t, start, "FROM"), select = from < 0 ? -1 : back(t, from, "SELECT");
      int connect = find(t, "CONNECT", "BY");
      int prior = connect + 2 < t.size() && is(t.get(connect + 2), "NOCYCLE") ? connect + 3 : connect + 2;
      if (select < 0 || connect < start || prior + 3 >= t.size() || !is(t.get(prior), "PRIOR") || !t.get(prior + 2).equals("="))
        break;
      String source = t.get(from + 1), alias = from + 2 < start ? t.get(from + 2) : source;
      String x = t.get(prior + 1), y = t.get(prior + 3);
      List<String> columns = new ArrayList<>();
      for (int i = select + 1; i <= prior + 3; i++)
      {
        String c = t.get(i).toUpperCase(Locale.ROOT);
        if (c.startsWith(alias.toUpperCase(Locale.ROOT) + ".") && !columns.contains(c.substring(alias.length() + 1)))
          columns.add(c.substring(alias.length() + 1));
      }
      String carried = alias + "." + String.join(", " + alias + ".", columns);
      String walk = "FROM (WITH RECURSIVE STANDIN$H (" + String.join(", ", columns) + ", STANDIN$LEVEL) AS (SELECT "
                    + carried + ", 1 FROM " + source + " " + alias + " WHERE " + String.join(" ", t.subList(start + 2, connect))
                    + " UNION SELECT " + carried + ", STANDIN$H.STANDIN$LEVEL + 1 FROM " + source + " " + alias
                    + ", STANDIN$H WHERE STANDIN$H." + x.substring(x.indexOf('.') + 1) + " = " + y
                    + " AND STANDIN$H.STANDIN$LEVEL < (SELECT COUNT(*) FROM " + source + ")) SELECT * FROM STANDIN$H) " + alias;
      List<String> rewritten = new ArrayList<>(t.subList(0, from));
      rewritten.add(walk);
      rewritten.addAll(t.subList(prior + 4, t.size()));
      t = rewritten;
    }
    return String.join(" ", t);
  }

  /** The index of the two words in a row, or -1. */
  private static int find(List<String> t, String first, String second)
  {
    for (int i = 0; i + 1 < t.size(); i++)
      if (is(t.get(i), first) && is(t.get(i + 1), second))
        return i;
    return -1;
  }

  /** The index of the word before the index at the same depth of parentheses, or -1. */
  private static int back(List<String> t, int at, String word)
  {
    int depth = 0;
    for (int i = at - 1; i >= 0 && depth >= 0; i--)
    {
      depth += t.get(i).equals(")") ? 1 : t.get(i).equals("(") ? -1 : 0;
      if (depth == 0 && is(t.get(i), word))
        return i;
    }
    return -1;
  }

  private static boolean is(String token, String word)
  {
    return token.equalsIgnoreCase(word);
  }
}
