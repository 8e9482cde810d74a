package oracle.sqlj.checker;

import java.sql.Types;

import oracle.jdbc.OracleTypes;

import sqlj.semantics.TypeProperties;
import sqlj.semantics.sql.CheckerOptions;

/**
 * The SQL types of a release 7 database, as this database's checker asks for them: the JDBC type codes
 * of the kinds of arguments in its data dictionary. Release 7 has PL/SQL tables but none of the
 * later LOB, object, collection, REF or TIMESTAMP types, which come back as Types.OTHER, and its
 * argument view names no types.
 */
class Oracle7TypeProperties extends TypeProperties
{
  Oracle7TypeProperties(CheckerOptions checkerOptions)
  {
    super(checkerOptions);
  }

  /** A database of release 7 or later (the version's leading number). */
  boolean isSupportedDBVersion(String version)
  {
    int i = 0;
    while (i < version.length() && Character.isDigit(version.charAt(i)))
      i++;
    return i > 0 && Integer.parseInt(version.substring(0, i)) >= 7;
  }

  boolean supportsTypeNames()
  {
    return false;
  }

  int getPLSQLTABLECode()
  {
    return OracleTypes.PLSQL_INDEX_TABLE;
  }

  int getBLOBCode()
  {
    return Types.OTHER;
  }

  int getCLOBCode()
  {
    return Types.OTHER;
  }

  int getOBJECTCode()
  {
    return Types.OTHER;
  }

  int getREFCode()
  {
    return Types.OTHER;
  }

  int getTABLECode()
  {
    return Types.OTHER;
  }

  int getVARRAYCode()
  {
    return Types.OTHER;
  }

  int getTIMESTAMPCode()
  {
    return Types.OTHER;
  }

  int getTIMESTAMPTZCode()
  {
    return Types.OTHER;
  }

  int getTIMESTAMPLTZCode()
  {
    return Types.OTHER;
  }
}
