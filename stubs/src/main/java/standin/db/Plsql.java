// Stand-in database: runs the anonymous PL/SQL blocks and the Java DDL that the tools send and that are more than one call (see oracle.jdbc.OracleDriver); the rest of the SQL goes to H2.
package standin.db;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The blocks are of this form, which is what the tools write:
 * <pre>
 *   [declare name type [:= expr]; | cursor name is query; ...] begin body
 *   body: stmt ... [exception when name [or name] then stmt ... ...] end [name];
 *   stmt: execute immediate expr [into name] [using ...]; | target := expr; | call; | commit; | null;
 *         | [with ...] select ... into target from ...; | begin body | return;
 *         | if cond then stmt ... [elsif cond then stmt ...] ... [else stmt ...] end if;
 *         | for name in (query) loop stmt ... end loop; | loop stmt ... end loop; | exit [when cond];
 *         | open cursor; | fetch cursor into name; | close cursor;
 *   expr: term [|| term ...], a term being 'text', a number, null, ?, :n, a name or a call f(expr, ...)
 * </pre>
 * A condition, and an expression with operators (+, =, and, not, is null, ...), is H2's: it is
 * computed by a query, the block's variables (a loop's row gives rec.column, a cursor
 * name%notfound and name%found) and bind variables bound as its parameters. A query's row is a
 * query of H2's, with the variables bound likewise (a hierarchical select ... into, CONNECT BY, as
 * ConnectBy writes it). A handler takes an error of the database (when
 * others, no_data_found), not SQL the stand-in cannot read.
 * A call goes to a Java package published in the stand-in's Java store (JavaStore), else to the
 * H2 function or procedure of that name (a database package is an H2 schema; the SYS owner is
 * dropped; one without arguments may be named without parentheses). The text of "execute
 * immediate", and a statement given on its own, goes to the Java store when it is Java DDL
 * (JavaStore.isJavaDDL), else to H2.
 */
public class Plsql
{
  private static final Pattern BLOCK = Pattern.compile("(?is)\\s*(declare|begin)\\b.*");
  private static final Pattern SINGLE_CALL =
    Pattern.compile("(?is)\\s*begin\\s+(?:(\\?)\\s*:=\\s*)?([a-z_\"][\\w$#.\"]*)\\s*(\\((?:'[^']*'|[^';])*\\))?\\s*;\\s*end\\s*;?\\s*");

  /** Whether the stand-in runs this SQL itself rather than H2. */
  public static boolean handles(Connection conn, String sql) throws SQLException
  {
    if (JavaStore.isJavaDDL(conn, sql) || OracleDdl.handles(conn, sql))
      return true;
    if (!BLOCK.matcher(sql).matches())
      return false;
    Matcher m = SINGLE_CALL.matcher(sql);
    // H2 takes neither named arguments (name => value) nor OUT parameters: such a call (of a
    // function or a procedure) runs here.
    return !m.matches() || JavaStore.isPublished(conn, m.group(2)) || (m.group(3) != null && m.group(3).contains("=>"))
           || outFunction(javaProcedure(conn, m.group(2).replaceFirst("(?i)^\"?sys\"?\\.(?=[^.]+\\.)", ""),
                                        argCount(m.group(3))));
  }

  /** Whether the Java method of a function has OUT parameters (arrays other than byte[], which is a RAW or BLOB value). */
  private static boolean outFunction(Method m)
  {
    if (m == null)
      return false;
    for (Class<?> t : m.getParameterTypes())
      if (t.isArray() && t != byte[].class)
        return true;
    return false;
  }

  /** The number of arguments in a call's parenthesized list (null: none). */
  private static int argCount(String list)
  {
    if (list == null || list.replaceAll("[()\\s]", "").isEmpty())
      return 0;
    int count = 1, depth = 0;
    boolean quoted = false;
    for (char c : list.substring(1, list.length() - 1).toCharArray())
    {
      if (c == '\'')
        quoted = !quoted;
      else if (!quoted && c == '(')
        depth++;
      else if (!quoted && c == ')')
        depth--;
      else if (!quoted && depth == 0 && c == ',')
        count++;
    }
    return count;
  }

  /** A callable statement that runs the SQL when executed. */
  public static CallableStatement prepare(Connection conn, String sql)
  {
    return (CallableStatement)Proxy.newProxyInstance(Plsql.class.getClassLoader(),
                                                     new Class<?>[] {CallableStatement.class},
                                                     new BlockStatement(conn, sql));
  }

  /** Runs the SQL at once, without parameters. */
  public static void execute(Connection conn, String sql) throws SQLException
  {
    new Plsql(conn, sql, new HashMap<>(), new HashMap<>()).run();
  }

  // ---------------------------------------------------------------- running

  private final Connection m_conn;
  private final String m_sql;
  private final Map<Integer, Object> m_in;
  private final Map<Integer, Object> m_out;
  private final Map<String, Object> m_vars = new HashMap<>();
  private final Map<String, int[]> m_cursors = new HashMap<>();
  private final Map<String, java.util.Iterator<Map<String, Object>>> m_open = new HashMap<>();
  private final Map<String, Boolean> m_routines = new HashMap<>();
  private boolean m_returned;
  private boolean m_exit;
  private List<String> m_tokens;
  private int m_pos;
  private int m_nextParam;

  Plsql(Connection conn, String sql, Map<Integer, Object> in, Map<Integer, Object> out)
  {
    m_conn = conn;
    m_sql = sql;
    m_in = in;
    m_out = out;
  }

  void run() throws SQLException
  {
    if (!BLOCK.matcher(m_sql).matches())
    {
      statement(m_sql, null);
      return;
    }
    m_tokens = tokenize(m_sql);
    m_pos = 0;
    if (peek("declare"))
    {
      next();
      while (!peek("begin"))
      {
        String name = name(next());
        if (name.equals("CURSOR"))
        {
          String cursor = name(next());
          expect("is");
          int start = m_pos;
          while (!peek(";"))
            next();
          m_cursors.put(cursor, new int[] {start, m_pos});
          expect(";");
          continue;
        }
        while (!peek(":=") && !peek(";"))
          next();
        Object value = null;
        if (peek(":="))
        {
          next();
          value = value(true);
        }
        expect(";");
        m_vars.put(name, value);
      }
    }
    expect("begin");
    body(true, true);
  }

  /**
   * Runs the statements of a block and its handlers, up to its end (taken); an error a handler
   * takes is the end of the statements, whose rest is read past.
   */
  private void body(boolean run, boolean outer) throws SQLException
  {
    int start = m_pos, param = m_nextParam;
    SQLException raised = null;
    try
    {
      statements(run);
    }
    catch (SQLException e)
    {
      if (!handled(e))
        throw e;
      raised = e;
      m_pos = start;
      m_nextParam = param;
      try
      {
        statements(false);
      }
      catch (SQLException unread)
      {
        throw e;
      }
    }
    if (peek("exception"))
    {
      next();
      boolean taken = false;
      while (peek("when"))
      {
        next();
        boolean matches = false;
        do
        {
          String exception = name(next());
          matches |= raised != null && catches(exception, raised);
        }
        while (peek("or") && next() != null);
        expect("then");
        statements(run && raised != null && !taken && matches);
        taken |= matches;
      }
      if (raised != null && !taken)
        throw raised;
    }
    else if (raised != null)
      throw raised;
    expect("end");
    if (m_pos < m_tokens.size() && !peek(";") && !peek("/"))
      next();
    if (!outer || peek(";"))
      expect(";");
  }

  /** Whether a block's handler may take the error: one of the database, not SQL the stand-in cannot read. */
  private static boolean handled(SQLException e)
  {
    for (Throwable t = e; t != null; t = t.getCause())
      if (t instanceof Unread || t instanceof SQLException && UNREAD.contains(((SQLException)t).getErrorCode()))
        return false;
    return true;
  }

  /** The error of a call of a routine the stand-in lacks (its code H2's, as the programs test it). */
  private static class Unread extends SQLException
  {
    Unread(SQLException e)
    {
      super(e.getMessage(), e.getSQLState(), e.getErrorCode(), e);
    }
  }

  /** The error codes of SQL the stand-in cannot read: its own (PLS), H2's syntax error, feature and function not found, untyped parameter. */
  private static final java.util.Set<Integer> UNREAD = new java.util.HashSet<>(java.util.Arrays.asList(6550, 42000, 42001, 50100, 90022, 50004));

  /** Whether the named exception is the error: others is any, no_data_found ORA-01403; the stand-in raises no other. */
  private static boolean catches(String exception, SQLException e)
  {
    return exception.equals("OTHERS") || exception.equals("NO_DATA_FOUND") && e.getErrorCode() == 1403;
  }

  /**
   * Runs statements up to "end", "exception", "else", "elsif" or "when" (not taken); when run is
   * false, or once the block returned or its loop exited, they are only read past.
   */
  private void statements(boolean run) throws SQLException
  {
    while (!peek("end") && !peek("exception") && !peek("else") && !peek("elsif") && !peek("when"))
    {
      if (m_pos >= m_tokens.size())
        expect("end");
      boolean live = run && !m_returned && !m_exit;
      if (peek("execute"))
      {
        next();
        expect("immediate");
        Object text = live ? expr() : skipExpr();
        String into = null;
        if (peek("into"))
        {
          next();
          into = name(next());
        }
        if (peek("using"))
        {
          if (live)
            throw new SQLException("PLS-00103: the stand-in runs no execute immediate with using in: " + m_sql, "42000", 6550);
          do
          {
            next();
            while (peek("in") || peek("out"))
              next();
            skipExpr();
          }
          while (peek(","));
        }
        expect(";");
        if (live)
        {
          Object v = statement((String)text, into);
          if (into != null)
            m_vars.put(into, v);
        }
      }
      else if (peek("begin"))
      {
        next();
        body(live, false);
      }
      else if (peek("if"))
      {
        boolean taken = false;
        do
        {
          next();
          boolean holds = condition(live && !taken);
          expect("then");
          statements(live && !taken && holds);
          taken |= holds;
        }
        while (peek("elsif"));
        if (peek("else"))
        {
          next();
          statements(live && !taken);
        }
        expect("end");
        expect("if");
        expect(";");
      }
      else if (peek("for"))
      {
        next();
        String record = name(next());
        expect("in");
        expect("(");
        List<Object> values = new ArrayList<>();
        String query = sqlText(values, true);
        expect(")");
        expect("loop");
        loop(live ? rows(query, values) : new ArrayList<>(), record, live);
      }
      else if (peek("loop"))
      {
        next();
        loop(null, null, live);
      }
      else if (peek("exit"))
      {
        next();
        boolean exit = true;
        if (peek("when"))
        {
          next();
          exit = condition(live);
        }
        expect(";");
        m_exit |= live && exit;
      }
      else if (peek("return"))
      {
        next();
        expect(";");
        m_returned |= live;
      }
      else if ((peek("open") || peek("fetch") || peek("close")) && m_pos + 1 < m_tokens.size()
               && m_cursors.containsKey(name(m_tokens.get(m_pos + 1))))
      {
        cursor(live);
      }
      else if (peek("select") || peek("with"))
      {
        selectInto(live);
      }
      else if (peek("commit"))
      {
        next();
        expect(";");
        if (live && !m_conn.getAutoCommit())
          m_conn.commit();
      }
      else if (peek("null"))
      {
        next();
        expect(";");
      }
      else if (m_pos + 1 < m_tokens.size() && m_tokens.get(m_pos + 1).equals(":="))
      {
        String target = next();
        next();
        int index = target.equals("?") ? ++m_nextParam : 0;
        Object v = value(live);
        expect(";");
        if (live)
        {
          if (target.equals("?"))
            m_out.put(index, v);
          else if (target.startsWith(":"))
            m_out.put(Integer.valueOf(target.substring(1)), v);
          else
            m_vars.put(name(target), v);
        }
      }
      else
      {
        String name = next();
        List<Object> args = new ArrayList<>();
        List<Integer> binds = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (peek("("))
        {
          if (live)
            callArgs(args, binds, names);
          else
            skipArgs();
        }
        expect(";");
        if (live)
        {
          placeNamedArgs(name, args, binds, names);
          callProcedure(name, args, binds);
        }
      }
    }
  }

  /**
   * The statements of a loop up to its end (taken), run once for each row (its columns the
   * record's fields), or until an exit when rows is null; then read past.
   */
  private void loop(List<Map<String, Object>> rows, String record, boolean live) throws SQLException
  {
    int start = m_pos, param = m_nextParam;
    for (int i = 0; live && (rows == null || i < rows.size()) && !m_exit && !m_returned; i++)
    {
      if (rows != null)
        for (Map.Entry<String, Object> column : rows.get(i).entrySet())
          m_vars.put(record + "." + column.getKey(), column.getValue());
      m_pos = start;
      m_nextParam = param;
      statements(true);
    }
    m_exit = false;
    m_pos = start;
    m_nextParam = param;
    statements(false);
    expect("end");
    expect("loop");
    expect(";");
  }

  /** open cursor; (its query's rows) | fetch cursor into name [, name ...]; | close cursor; */
  private void cursor(boolean live) throws SQLException
  {
    String op = next().toLowerCase(Locale.ROOT);
    String cursor = name(next());
    List<String> into = new ArrayList<>();
    if (op.equals("fetch"))
    {
      expect("into");
      into.add(name(next()));
      while (peek(",") && next() != null)
        into.add(name(next()));
    }
    expect(";");
    if (!live)
      return;
    if (op.equals("open"))
    {
      int at = m_pos, param = m_nextParam;
      int[] query = m_cursors.get(cursor);
      m_pos = query[0];
      List<Object> values = new ArrayList<>();
      StringBuilder sql = new StringBuilder();
      while (m_pos < query[1])
        sql.append(' ').append(sqlToken(next(), values, true));
      m_pos = at;
      m_nextParam = param;
      m_open.put(cursor, rows(sql.toString().trim(), values).iterator());
      return;
    }
    java.util.Iterator<Map<String, Object>> rows = m_open.remove(cursor);
    if (rows == null)
      throw new SQLException("ORA-01001: invalid cursor", "24000", 1001);
    if (op.equals("close"))
      return;
    boolean found = rows.hasNext();
    if (found)
    {
      List<Object> row = new ArrayList<>(rows.next().values());
      for (int i = 0; i < into.size() && i < row.size(); i++)
        m_vars.put(into.get(i), row.get(i));
    }
    m_open.put(cursor, rows);
    m_vars.put(cursor + "%FOUND", found);
    m_vars.put(cursor + "%NOTFOUND", !found);
  }

  /** The rows of a query, each its columns by name in order. */
  private List<Map<String, Object>> rows(String query, List<Object> values) throws SQLException
  {
    List<Map<String, Object>> rows = new ArrayList<>();
    try (PreparedStatement ps = m_conn.prepareStatement(query))
    {
      for (int i = 0; i < values.size(); i++)
        ps.setObject(i + 1, values.get(i));
      try (ResultSet rs = ps.executeQuery())
      {
        java.sql.ResultSetMetaData md = rs.getMetaData();
        while (rs.next())
        {
          Map<String, Object> row = new java.util.LinkedHashMap<>();
          for (int c = 1; c <= md.getColumnCount(); c++)
            row.put(md.getColumnLabel(c).toUpperCase(Locale.ROOT), rs.getObject(c));
          rows.add(row);
        }
      }
    }
    return rows;
  }

  /** The operators of an expression that H2 computes. */
  private static final java.util.Set<String> OPERATORS = new java.util.HashSet<>(java.util.Arrays.asList(
    "+", "-", "*", "/", "=", "<", ">", "<>", "!=", "<=", ">=", "AND", "OR", "NOT", "IS", "BETWEEN", "IN", "LIKE"));

  /** The value of the expression up to ";", "," or ")": H2's when it has operators. */
  private Object value(boolean live) throws SQLException
  {
    int depth = 0;
    for (int i = m_pos; i < m_tokens.size() && depth >= 0; i++)
    {
      String t = m_tokens.get(i);
      if (t.equals("("))
        depth++;
      else if (t.equals(")"))
        depth--;
      else if (depth == 0 && (t.equals(";") || t.equals(",")))
        break;
      else if (OPERATORS.contains(t.toUpperCase(Locale.ROOT)))
      {
        List<Object> values = new ArrayList<>();
        String sql = "SELECT " + sqlText(values, false);
        return live ? rows(sql, values).get(0).values().iterator().next() : null;
      }
    }
    return live ? expr() : skipExpr();
  }

  /** Whether the condition up to "then" or ";" holds (null does not), computed by H2 when live. */
  private boolean condition(boolean live) throws SQLException
  {
    List<Object> values = new ArrayList<>();
    String sql = "SELECT CASE WHEN " + sqlText(values, false) + " THEN TRUE ELSE FALSE END";
    return live && Boolean.TRUE.equals(rows(sql, values).get(0).values().iterator().next());
  }

  /**
   * The SQL text of the tokens up to the ")" that closes what is open, or for an expression (query
   * false) up to "then", ";", "," or "loop"; the values it binds added to values.
   */
  private String sqlText(List<Object> values, boolean query) throws SQLException
  {
    StringBuilder sql = new StringBuilder();
    int depth = 0;
    while (m_pos < m_tokens.size())
    {
      String t = m_tokens.get(m_pos);
      if (t.equals(")") && depth == 0
          || !query && depth == 0 && (t.equals(";") || t.equals(",") || t.equalsIgnoreCase("then") || t.equalsIgnoreCase("loop")))
        break;
      depth += t.equals("(") ? 1 : t.equals(")") ? -1 : 0;
      sql.append(' ').append(sqlToken(next(), values, true));
    }
    return sql.toString().trim();
  }

  /**
   * A token of a query or condition as H2 takes it: a bind variable or a variable of the block is a
   * parameter (its value added to values; typed by the value's kind when H2 must know it, as in
   * NVL(?, 0)); the SYS owner of a package is dropped; a function of a package named without
   * arguments gets its parentheses.
   */
  private String sqlToken(String t, List<Object> values, boolean typed) throws SQLException
  {
    if (t.equals("?"))
      values.add(m_in.get(++m_nextParam));
    else if (t.matches(":\\d+"))
      values.add(m_in.get(Integer.valueOf(t.substring(1))));
    else if (!t.startsWith("'") && !t.startsWith("\"") && m_vars.containsKey(name(t)))
      values.add(m_vars.get(name(t)));
    else if (t.matches("(?i)sys\\.[\\w$#]+\\.[\\w$#]+"))
      return sqlToken(t.substring(4), values, typed);
    else if (t.matches("[A-Za-z][\\w$#]*\\.[A-Za-z][\\w$#]*") && !peek("(") && javaRoutine(t))
      return t + "()";
    else
      return t;
    return typed ? parameter(values.get(values.size() - 1)) : "?";
  }

  /** A parameter typed by its value's kind (H2 must know the type of one of NVL(?, 0), ? + ?, ...). */
  private static String parameter(Object v)
  {
    String type = v == null || v instanceof String ? "VARCHAR" : v instanceof Boolean ? "BOOLEAN"
                  : v instanceof Integer || v instanceof Long || v instanceof Short ? "BIGINT"
                  : v instanceof java.math.BigDecimal ? "NUMERIC(38, " + Math.max(0, ((java.math.BigDecimal)v).scale()) + ")"
                  : v instanceof java.sql.Timestamp ? "TIMESTAMP" : null;
    return type == null ? "?" : "CAST(? AS " + type + ")";
  }

  /** Whether the name (package.function) is an H2 function of the stand-in. */
  private boolean javaRoutine(String name) throws SQLException
  {
    Boolean known = m_routines.get(name);
    if (known == null)
    {
      try (PreparedStatement ps = m_conn.prepareStatement(
             "SELECT COUNT(*) FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_SCHEMA = ? AND ROUTINE_NAME = ?"))
      {
        ps.setString(1, name.substring(0, name.indexOf('.')).toUpperCase(Locale.ROOT));
        ps.setString(2, name.substring(name.indexOf('.') + 1).toUpperCase(Locale.ROOT));
        try (ResultSet rs = ps.executeQuery())
        {
          known = rs.next() && rs.getInt(1) > 0;
        }
      }
      m_routines.put(name, known);
    }
    return known;
  }

  /**
   * [with ...] select ... into target from ...; the query's first value goes to the target (a
   * variable or a bind variable); the block's variables and bind variables in the query are its
   * parameters.
   */
  private void selectInto(boolean run) throws SQLException
  {
    List<String> sql = new ArrayList<>();
    List<Object> values = new ArrayList<>();
    String into = null;
    int intoIndex = 0;
    while (!peek(";"))
    {
      String t = next();
      if (into == null && t.equalsIgnoreCase("into"))
      {
        into = next();
        if (into.equals("?"))
          intoIndex = ++m_nextParam;
        continue;
      }
      sql.add(sqlToken(t, values, false));
    }
    expect(";");
    if (into == null)
      throw new SQLException("PLS-00428: an INTO clause is expected in this SELECT statement", "42000", 6550);
    if (!run)
      return;
    Object v;
    try (PreparedStatement ps = m_conn.prepareStatement(ConnectBy.rewrite(sql)))
    {
      for (int i = 0; i < values.size(); i++)
        ps.setObject(i + 1, values.get(i));
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("ORA-01403: no data found", "02000", 1403);
        v = rs.getObject(1) instanceof java.sql.Blob ? rs.getBytes(1) : rs.getObject(1);
      }
    }
    if (into.equals("?"))
      m_out.put(intoIndex, v);
    else if (into.startsWith(":"))
      m_out.put(Integer.valueOf(into.substring(1)), v);
    else
      m_vars.put(name(into), v);
  }

  /** Runs one SQL statement: Java DDL in the Java store, else in H2; with into, the first value of a query. */
  private Object statement(String text, String into) throws SQLException
  {
    if (JavaStore.isJavaDDL(m_conn, text))
    {
      JavaStore.ddl(m_conn, text);
      return null;
    }
    if (OracleDdl.handles(m_conn, text))
    {
      OracleDdl.execute(m_conn, text);
      return null;
    }
    text = JavaStore.ownSchema(m_conn, text);
    try (java.sql.Statement s = m_conn.createStatement())
    {
      if (into == null)
      {
        s.execute(text);
        return null;
      }
      try (ResultSet rs = s.executeQuery(text))
      {
        if (!rs.next())
          throw new SQLException("ORA-01403: no data found", "02000", 1403);
        return rs.getObject(1) instanceof java.sql.Blob ? rs.getBytes(1) : rs.getObject(1);
      }
    }
  }

  private Object expr() throws SQLException
  {
    Object v = term();
    while (peek("||"))
    {
      next();
      Object w = term();
      v = (v == null ? "" : v.toString()) + (w == null ? "" : w.toString());
    }
    return v;
  }

  private Object skipExpr()
  {
    int depth = 0;
    while (depth > 0 || !(peek(";") || peek("into") || peek(",") || peek(")")))
    {
      String t = next();
      if (t.equals("?"))
        m_nextParam++;
      if (t.equals("("))
        depth++;
      else if (t.equals(")"))
        depth--;
    }
    return null;
  }

  private Object term() throws SQLException
  {
    String t = next();
    if (t.startsWith("'"))
      return t.substring(1, t.length() - 1).replace("''", "'");
    if (t.equals("?"))
      return m_in.get(++m_nextParam);
    if (t.startsWith(":"))
      return m_in.get(Integer.valueOf(t.substring(1)));
    if (t.equalsIgnoreCase("null"))
      return null;
    if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("false"))
      return Boolean.valueOf(t.toLowerCase(Locale.ROOT));
    if (Character.isDigit(t.charAt(0)))
      return new java.math.BigDecimal(t);
    if (t.equals("("))
    {
      Object v = expr();
      expect(")");
      return v;
    }
    if (peek("("))
    {
      int start = m_pos, param = m_nextParam;
      List<Object> args = args();
      Method m = t.indexOf('"') < 0 ? javaProcedure(m_conn, t.replaceFirst("(?i)^\"?sys\"?\\.(?=[^.]+\\.)", ""), args.size()) : null;
      if (!outFunction(m))
        return call(t, args, true);
      m_pos = start;
      m_nextParam = param;
      List<Integer> binds = new ArrayList<>();
      args.clear();
      callArgs(args, binds, new ArrayList<>());
      return invokeJava(m, t, args, binds);
    }
    String name = name(t);
    if (!m_vars.containsKey(name))
      return call(t, new ArrayList<>(), true);
    return m_vars.get(name);
  }

  private List<Object> args() throws SQLException
  {
    List<Object> args = new ArrayList<>();
    expect("(");
    if (!peek(")"))
    {
      skipArgName();
      args.add(value(true));
      while (peek(","))
      {
        next();
        skipArgName();
        args.add(value(true));
      }
    }
    expect(")");
    return args;
  }

  /** Passes the name of an argument given by name (name => value) to a function: its value stands where written. */
  private void skipArgName()
  {
    if (m_pos + 1 < m_tokens.size() && m_tokens.get(m_pos + 1).equals("=>"))
    {
      next();
      next();
    }
  }

  private List<Object> skipArgs()
  {
    int depth = 0;
    do
    {
      String t = next();
      if (t.equals("?"))
        m_nextParam++;
      if (t.equals("("))
        depth++;
      else if (t.equals(")"))
        depth--;
    }
    while (depth > 0);
    return new ArrayList<>();
  }

  /**
   * The arguments of a procedure call, each given by position or by name (name => value; names
   * gets the name, null for one given by position), and for each the index of the bind variable it
   * is (?, :n), if any.
   */
  private void callArgs(List<Object> args, List<Integer> binds, List<String> names) throws SQLException
  {
    expect("(");
    while (!peek(")"))
    {
      String argName = null;
      if (m_pos + 1 < m_tokens.size() && m_tokens.get(m_pos + 1).equals("=>"))
      {
        argName = name(next());
        next();
      }
      names.add(argName);
      String t = m_tokens.get(m_pos);
      boolean single = m_pos + 1 < m_tokens.size() && (m_tokens.get(m_pos + 1).equals(",") || m_tokens.get(m_pos + 1).equals(")"));
      Integer bind = !single ? null : t.equals("?") ? Integer.valueOf(m_nextParam + 1)
                     : t.startsWith(":") ? Integer.valueOf(t.substring(1)) : null;
      args.add(value(true));
      binds.add(bind);
      if (peek(","))
        next();
    }
    expect(")");
  }

  /**
   * Places arguments given by name where the procedure's argument list (SYS.STANDIN$ARGUMENTS, as
   * the dictionary's ALL_ARGUMENTS lists them) has them, the arguments left out as null; without
   * such a list they stay in the order written.
   */
  private void placeNamedArgs(String name, List<Object> args, List<Integer> binds, List<String> names)
    throws SQLException
  {
    if (!names.stream().anyMatch(n -> n != null))
      return;
    String[] parts = name.replaceFirst("(?i)^\"?sys\"?\\.(?=[^.]+\\.)", "").split("\\.");
    List<String> declared = new ArrayList<>();
    try (PreparedStatement ps = m_conn.prepareStatement(
           "SELECT ARGUMENT_NAME FROM SYS.STANDIN$ARGUMENTS WHERE PACKAGE_NAME = ? AND OBJECT_NAME = ? ORDER BY POSITION"))
    {
      ps.setString(1, parts.length > 1 ? name(parts[parts.length - 2]) : null);
      ps.setString(2, name(parts[parts.length - 1]));
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          declared.add(rs.getString(1));
      }
    }
    if (declared.isEmpty())
      return;
    List<Object> placedArgs = new ArrayList<>();
    List<Integer> placedBinds = new ArrayList<>();
    for (int i = 0; i < declared.size(); i++)
    {
      int given = names.indexOf(declared.get(i));
      if (given < 0 && i < names.size() && names.get(i) == null)
        given = i;
      placedArgs.add(given < 0 ? null : args.get(given));
      placedBinds.add(given < 0 ? null : binds.get(given));
    }
    args.clear();
    args.addAll(placedArgs);
    binds.clear();
    binds.addAll(placedBinds);
  }

  /**
   * Calls a procedure. A Java procedure of the stand-in (an H2 alias) whose parameters include
   * arrays takes those as OUT (IN OUT) parameters, as the database's Java procedures do: it is
   * called here, each array holding the argument's value, and what it leaves in an array is the
   * value of the bind variable given for it.
   */
  private void callProcedure(String name, List<Object> args, List<Integer> binds) throws SQLException
  {
    String h2name = name.replaceFirst("(?i)^\"?sys\"?\\.(?=[^.]+\\.)", "");
    Method m = h2name.indexOf('"') < 0 ? javaProcedure(m_conn, h2name, args.size()) : null;
    if (m == null)
    {
      call(name, args, false);
      return;
    }
    invokeJava(m, name, args, binds);
  }

  /** Calls the Java method of such a procedure or function; gives its value. */
  private Object invokeJava(Method m, String name, List<Object> args, List<Integer> binds) throws SQLException
  {
    Class<?>[] types = m.getParameterTypes();
    int first = types.length > 0 && types[0] == Connection.class ? 1 : 0;
    Object[] values = new Object[types.length];
    if (first == 1)
      values[0] = m_conn;
    for (int i = first; i < types.length; i++)
    {
      Object v = args.get(i - first);
      if (types[i].isArray())
      {
        Object holder = java.lang.reflect.Array.newInstance(types[i].getComponentType(), 1);
        java.lang.reflect.Array.set(holder, 0, v == null ? null : types[i].getComponentType() == String.class ? v.toString() : v);
        values[i] = holder;
      }
      else
        values[i] = v == null || types[i] != String.class ? v : v.toString();
    }
    Object result;
    try
    {
      result = m.invoke(null, values);
    }
    catch (java.lang.reflect.InvocationTargetException e)
    {
      throw e.getCause() instanceof SQLException ? (SQLException)e.getCause() : new SQLException(e.getCause().toString(), e.getCause());
    }
    catch (IllegalAccessException | IllegalArgumentException e)
    {
      throw new SQLException("Cannot call " + name + ": " + e, e);
    }
    for (int i = first; i < types.length; i++)
      if (types[i].isArray() && binds.get(i - first) != null)
        m_out.put(binds.get(i - first), java.lang.reflect.Array.get(values[i], 0));
    return result;
  }

  /** The Java method of the H2 alias (schema.name or name) that has array parameters and takes the arguments, or null. */
  private static Method javaProcedure(Connection conn, String h2name, int argCount) throws SQLException
  {
    int dot = h2name.lastIndexOf('.');
    String schema = dot < 0 ? null : h2name.substring(0, dot).toUpperCase(Locale.ROOT);
    String routine = h2name.substring(dot + 1).toUpperCase(Locale.ROOT);
    String external = null;
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT EXTERNAL_NAME FROM INFORMATION_SCHEMA.ROUTINES WHERE ROUTINE_NAME = ? AND "
           + (schema == null ? "ROUTINE_SCHEMA = CURRENT_SCHEMA" : "ROUTINE_SCHEMA = ?")))
    {
      ps.setString(1, routine);
      if (schema != null)
        ps.setString(2, schema);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next())
          external = rs.getString(1);
      }
    }
    if (external == null || external.lastIndexOf('.') < 0)
      return null;
    try
    {
      Class<?> cls = Class.forName(external.substring(0, external.lastIndexOf('.')));
      String method = external.substring(external.lastIndexOf('.') + 1);
      for (Method m : cls.getMethods())
      {
        if (!m.getName().equals(method) || !java.lang.reflect.Modifier.isStatic(m.getModifiers()))
          continue;
        Class<?>[] types = m.getParameterTypes();
        int first = types.length > 0 && types[0] == Connection.class ? 1 : 0;
        boolean out = false;
        for (Class<?> t : types)
          out |= t.isArray();
        if (out && types.length - first == argCount)
          return m;
      }
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
    return null;
  }

  /** Calls a published Java method or an H2 function (value) or procedure. */
  private Object call(String name, List<Object> args, boolean value) throws SQLException
  {
    // a routine of a package of SYS, or of the session's own user, is the package's (an H2 schema)
    String h2name = JavaStore.ownSchema(m_conn, name.replaceFirst("(?i)^\"?sys\"?\\.(?=[^.]+\\.)", ""));
    if (JavaStore.isPublished(m_conn, h2name))
      return JavaStore.invokePublished(m_conn, h2name, args.toArray());
    StringBuilder sql = new StringBuilder(value ? "SELECT " : "CALL ").append(h2name).append('(');
    for (int i = 0; i < args.size(); i++)
      sql.append(i == 0 ? "" : ", ").append(value ? parameter(args.get(i)) : "?");
    sql.append(')');
    PreparedStatement prepared;
    try
    {
      prepared = m_conn.prepareStatement(sql.toString());
    }
    catch (SQLException e)
    {
      // a routine the stand-in lacks: the block could not be compiled, which no handler takes
      throw e.getErrorCode() == 90079 || e.getErrorCode() == 90022 ? new Unread(e) : e;
    }
    try (PreparedStatement ps = prepared)
    {
      for (int i = 0; i < args.size(); i++)
        ps.setObject(i + 1, args.get(i));
      if (!value)
      {
        ps.execute();
        return null;
      }
      try (ResultSet rs = ps.executeQuery())
      {
        rs.next();
        Object v = rs.getObject(1);
        return v instanceof java.sql.Blob ? rs.getBytes(1) : v;
      }
    }
  }

  // ---------------------------------------------------------------- tokens

  private static final Pattern TOKEN = Pattern.compile(
    "\\s*(?:(--[^\\n]*|(?s:/\\*.*?\\*/))|([qQ]'(?s:\\[.*?\\]|\\{.*?\\}|\\(.*?\\)|<.*?>)')|('(?:[^']++|'')*+')|(\"[^\"]*\"(?:\\.\"?[\\w$#]+\"?)*)"
    + "|(:=|=>|\\|\\||:\\d+|<>|!=|<=|>=|[(),;?=<>*+/-])|([\\w$#.%]+(?:\\.\"[^\"]*\")?))");

  /** The tokens of a block; comments are left out, a quoted text q'[...]' is given as '...'. */
  private static List<String> tokenize(String sql) throws SQLException
  {
    List<String> tokens = new ArrayList<>();
    Matcher m = TOKEN.matcher(sql);
    int at = 0;
    while (at < sql.length() && m.find(at) && m.start() == at)
    {
      if (m.group(2) != null)
        tokens.add("'" + m.group(2).substring(3, m.group(2).length() - 2).replace("'", "''") + "'");
      for (int g = 3; g <= 6; g++)
        if (m.group(g) != null)
          tokens.add(m.group(g));
      at = m.end();
      while (at < sql.length() && Character.isWhitespace(sql.charAt(at)))
        at++;
    }
    if (at < sql.length())
      throw new SQLException("PLS-00103: cannot read the block at: " + sql.substring(at), "42000", 6550);
    return tokens;
  }

  private boolean peek(String word)
  {
    return m_pos < m_tokens.size() && m_tokens.get(m_pos).equalsIgnoreCase(word);
  }

  private String next()
  {
    return m_tokens.get(m_pos++);
  }

  private void expect(String word) throws SQLException
  {
    if (!peek(word))
      throw new SQLException("PLS-00103: expected " + word + " but found "
                             + (m_pos < m_tokens.size() ? m_tokens.get(m_pos) : "the end") + " in: " + m_sql,
                             "42000", 6550);
    m_pos++;
  }

  private static String name(String token)
  {
    return token.startsWith("\"") ? token.substring(1, token.length() - 1) : token.toUpperCase(Locale.ROOT);
  }

  // ---------------------------------------------------------------- statement

  /** The callable statement of a block: keeps the parameters set, runs the block, hands out what it assigned. */
  private static class BlockStatement implements InvocationHandler
  {
    private final Connection m_conn;
    private final String m_sql;
    private final Map<Integer, Object> m_in = new HashMap<>();
    private Map<Integer, Object> m_out = new HashMap<>();
    private boolean m_wasNull;

    BlockStatement(Connection conn, String sql)
    {
      m_conn = conn;
      m_sql = sql;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
      String name = method.getName();
      if (name.startsWith("set") && args != null && args.length >= 2 && args[0] instanceof Integer)
      {
        m_in.put((Integer)args[0], name.equals("setNull") ? null : args[1]);
        return null;
      }
      switch (name)
      {
        case "registerOutParameter":
        case "close":
        case "clearWarnings":
        case "setQueryTimeout":
        case "setEscapeProcessing":
          return null;
        case "clearParameters":
          m_in.clear();
          return null;
        case "execute":
        case "executeUpdate":
          m_out = new HashMap<>();
          try
          {
            new Plsql(m_conn, m_sql, m_in, m_out).run();
          }
          catch (SQLException e)
          {
            throw oracle.jdbc.OracleDriver.oracleCode(e);
          }
          // the database's driver counts a PL/SQL block run as one row
          return name.equals("execute") ? (Object)Boolean.FALSE : (Object)Integer.valueOf(1);
        case "getUpdateCount":
          return -1;
        case "getResultSet":
        case "getWarnings":
          return null;
        case "getMoreResults":
          return false;
        case "isClosed":
          return false;
        case "getConnection":
          return m_conn;
        case "wasNull":
          return m_wasNull;
        case "hashCode":
          return System.identityHashCode(proxy);
        case "equals":
          return proxy == args[0];
        case "toString":
          return "block: " + m_sql;
        default:
          break;
      }
      if (name.startsWith("get") && args != null && args.length == 1 && args[0] instanceof Integer)
      {
        Object v = m_out.get(args[0]);
        m_wasNull = v == null;
        if (v instanceof String && method.getReturnType() == java.sql.Clob.class)
        {
          // text assigned to a CLOB bind variable
          java.sql.Clob clob = m_conn.createClob();
          clob.setString(1, (String)v);
          return clob;
        }
        return convert(v, method.getReturnType());
      }
      throw new SQLException("not supported on a PL/SQL block of the stand-in database: " + name);
    }

    private static Object convert(Object v, Class<?> type)
    {
      if (type == String.class)
        return v == null ? null : v.toString();
      if (type == int.class || type == long.class || type == short.class || type == double.class)
      {
        Number n = v == null ? Integer.valueOf(0) : v instanceof Number ? (Number)v : new java.math.BigDecimal(v.toString());
        return type == int.class ? (Object)n.intValue() : type == long.class ? (Object)n.longValue()
               : type == short.class ? (Object)n.shortValue() : (Object)n.doubleValue();
      }
      if (type == boolean.class)
        return v != null && !"0".equals(v.toString()) && !"false".equalsIgnoreCase(v.toString());
      if (type == java.math.BigDecimal.class && v != null && !(v instanceof java.math.BigDecimal))
        return new java.math.BigDecimal(v.toString());
      return v;
    }
  }
}
