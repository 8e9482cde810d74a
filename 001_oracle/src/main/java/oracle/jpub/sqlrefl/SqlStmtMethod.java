package oracle.jpub.sqlrefl;

import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jpub.JPubException;

/**
 * A SQL statement published as a method (-sqlstatement.NAME="..."): its host variables are written
 * :{name TYPE}, each one a parameter of the method of that SQL type. The statement is kept with
 * :name for each (getSqlStmt) and in JDBC's form with ? (getSqlStmtQuoted, as a Java literal).
 */
public class SqlStmtMethod extends Method
{
  protected String m_sqlString;
  protected String m_sqlStmt;
  protected String m_jdbcStmt;
  protected String[] m_sqlStmtParamNames;
  protected Type[] m_sqlStmtParamTypes;

  public SqlStmtMethod(String name, int modifiers, String sqlString, SqlReflector reflector)
    throws SQLException, JPubException
  {
    super(name, modifiers, null, null, null, null, null, reflector);
    m_sqlString = sqlString;
    parse();
  }

  private void parse() throws SQLException, JPubException
  {
    StringBuffer stmt = new StringBuffer();
    StringBuffer jdbc = new StringBuffer();
    ArrayList names = new ArrayList();
    ArrayList types = new ArrayList();
    ArrayList paramNames = new ArrayList();
    ArrayList paramTypes = new ArrayList();
    String s = m_sqlString;
    int i = 0;
    char quote = 0;
    while (i < s.length())
    {
      char c = s.charAt(i);
      if (quote != 0)
      {
        if (c == quote)
          quote = 0;
      }
      else if (c == '\'' || c == '"')
        quote = c;
      else if (c == ':' && i + 1 < s.length() && s.charAt(i + 1) == '{')
      {
        int end = s.indexOf('}', i);
        if (end < 0)
          throw new JPubException("unterminated host variable in SQL statement: " + s);
        String decl = s.substring(i + 2, end).trim();
        int blank = decl.indexOf(' ');
        if (blank < 0)
          throw new JPubException("host variable without a SQL type in SQL statement: " + decl);
        String varName = decl.substring(0, blank).trim();
        String typeName = decl.substring(blank + 1).trim();
        Type type = m_reflector.findType(typeName);
        if (type == null)
          throw new JPubException("unknown SQL type " + typeName + " of host variable " + varName);
        names.add(varName);
        types.add(type);
        if (!paramNames.contains(varName))
        {
          paramNames.add(varName);
          paramTypes.add(type);
        }
        stmt.append(':').append(varName);
        jdbc.append('?');
        i = end + 1;
        continue;
      }
      stmt.append(c);
      jdbc.append(c);
      i++;
    }
    m_sqlStmt = stmt.toString();
    m_jdbcStmt = jdbc.toString();
    m_sqlStmtParamNames = (String[]) names.toArray(new String[0]);
    m_sqlStmtParamTypes = (Type[]) types.toArray(new Type[0]);
    m_paramNames = (String[]) paramNames.toArray(new String[0]);
    m_paramTypes = (Type[]) paramTypes.toArray(new Type[0]);
    m_paramModes = new int[m_paramTypes.length];
    java.util.Arrays.fill(m_paramModes, IN);
    m_paramDefaults = new boolean[m_paramTypes.length];
  }

  /**
   * The statement with :name for each host variable.
   */
  public String getSqlStmt()
  {
    return m_sqlStmt;
  }

  /**
   * The statement in JDBC's form, as a Java string literal.
   */
  public String getSqlStmtQuoted()
  {
    StringBuffer sb = new StringBuffer("\"");
    for (int i = 0; i < m_jdbcStmt.length(); i++)
    {
      char c = m_jdbcStmt.charAt(i);
      if (c == '"' || c == '\\')
        sb.append('\\').append(c);
      else if (c == '\n')
        sb.append("\\n");
      else if (c == '\r')
        sb.append("\\r");
      else
        sb.append(c);
    }
    return sb.append('"').toString();
  }

  /**
   * The host variables in the order the statement binds them (a name may come more than once).
   */
  public String[] getSqlStmtParamNames()
  {
    return m_sqlStmtParamNames;
  }

  public Type[] getSqlStmtParamTypes()
  {
    return m_sqlStmtParamTypes;
  }
}
