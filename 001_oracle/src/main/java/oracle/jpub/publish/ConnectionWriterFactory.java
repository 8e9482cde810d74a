package oracle.jpub.publish;

import oracle.jpub.Options;

/**
 * Gives the writer of the connection code of the generated classes: SQLJ connection contexts when
 * the code is generated as SQLJ (-codegen=iso), else JDBC connections.
 */
public class ConnectionWriterFactory
{
  public static ConnectionWriter getConnectionWriter(Options options)
  {
    if (options.sqljCodegen())
      return new SqljConnectionWriter(options);
    return getJdbcConnectionWriter(options);
  }

  /**
   * A writer of JDBC connection code whatever the code generation (the queue and Java-to-Java
   * wrappers always use JDBC).
   */
  public static ConnectionWriter getJdbcConnectionWriter(Options options)
  {
    return new JdbcConnectionWriter(options);
  }
}
