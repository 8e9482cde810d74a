package oracle.sqlj.checker;

/**
 * The column definitions of a query, handed to the generated code with its SQL operation: the
 * type code and type name of each column, so the driver need not describe the query again.
 */
class OracleColumnDescriptor
{
  private final int[] columnDefines;
  private final String[] columnTypeNames;

  OracleColumnDescriptor(int[] columnDefines, String[] columnTypeNames)
  {
    this.columnDefines = columnDefines;
    this.columnTypeNames = columnTypeNames;
  }
}
