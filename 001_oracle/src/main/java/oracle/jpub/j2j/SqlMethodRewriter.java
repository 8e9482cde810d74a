package oracle.jpub.j2j;

import oracle.jpub.javarefl.SqlJavaMethod;

/**
 * Rewrites the Java signature of a published SQL method (OUT parameters, arrays, styles); the
 * rewriters form a chain, each applying its predecessor first.
 */
public interface SqlMethodRewriter
{
  public SqlJavaMethod rewrite(SqlJavaMethod method, boolean flag);
}
