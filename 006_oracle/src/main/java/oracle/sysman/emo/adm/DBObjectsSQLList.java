/*
 * Holds the SQL text that an object browser runs to list schema objects, storage, logs, users, XML
 * DB items and repository data, plus the date patterns used to read the date columns back. Each
 * constant is a query with positional ? placeholders, which callers bind in the order they appear
 * in the text. Most listings come as a pair. One reads the public dictionary views (dba_*, v$).
 * The "Priv" twin reads base tables such as sys.obj$ and sys.user$ and rebuilds the status and
 * type labels with DECODE. Suffixes such as 10g, 11g, 8i or Nojava mark variants that add or drop
 * columns or filters, and the caller picks one before binding. The interface holds only constants,
 * so no state is shared between calls.
 */
package oracle.sysman.emo.adm;

/**
 * As interface fields, every member is implicitly public static final. Any implementing class can
 * use these strings unqualified, and there are no methods to call.
 */
public interface DBObjectsSQLList
{
  /*************************************************************************************************

  NOTE: All lists of DbObjects that return date columns will have their date columns formatted into a TO_CHAR
  function for date->string conversion in the SQL. The SQL_DATE_FORMAT will be the method for specifying
  the conversion format.  THE IMMEDIATE CONSUMER OF DATES MAY USE THE SimpleDateFormat TO PARSE THE STRING
  INTO ITS JAVA COUNTERPART BUT THE SimpleDateFormat USED SHOULD FOLLOW THE JAVA_DATE_FORMAT IN STYLE.
  
  **************************************************************************************************/

  String SQL_DATE_FORMAT = "YYYY-MM-DD HH24:MI:SS";
  /**
   * Matches SQL_DATE_FORMAT field for field: YYYY→yyyy, MM→MM, DD→dd, HH24→HH, MI→mm, SS→ss. Case
   * matters here, because in Java "MM" is the month and "mm" is the minute, so swapping them would
   * read minutes as months. The queries below spell 'YYYY-MM-DD HH24:MI:SS' out literally rather
   * than concatenating SQL_DATE_FORMAT, so editing that constant alone leaves their output
   * unchanged.
   */
  String JAVA_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
  /**
   * Holds the same text that the type DECODE lists in this interface return for a type number they
   * don't map. A caller can compare a type column against this constant to spot such rows.
   */
  String UNDEFINED_CONST = "UNDEFINED";

  //************************************
  //* SQL Statements used for retreiving
  //* user objects
  //************************************
  //*** Toplevel schema objects query ***/
 //*** All object types list ***/
  final static String AllSchemaTypesList =
    "SELECT owner, object_name, object_type " +
    " FROM sys.dba_objects " +
    "WHERE " +
    "  OWNER like ? AND OBJECT_NAME like ? " +
    "ORDER BY 1";

  // All object types for priv list:
  final static String AllSchemaTypesListPriv =
  "SELECT u.name, o.name, DECODE(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', 22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', 34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 'UNDEFINED') " +
  "FROM sys.user$ u, sys.obj$ o " +
  "WHERE " +
  "  u.name LIKE ? AND " +
  "  o.owner# = u.user# AND " +
  "  o.linkname is null AND " +
  "  o.name LIKE ? " +
  "ORDER BY 1";



  //*** Views list ***/
  final static String ViewsList =
    "SELECT owner, object_name, NLS_INITCAP(status) " +
    " FROM sys.dba_objects " +
    "WHERE object_type = 'VIEW' AND " +
    " OWNER like ? AND OBJECT_NAME like ? AND status like ? " +
    "ORDER BY 1";

   /**
    * Takes three binds in order: owner pattern, view-name pattern, status pattern. The status
    * pattern is matched against the numeric obj$ status, not the label. Binding '1' keeps only
    * rows that the DECODE labels 'Valid', and '%' keeps every row. Type number 4 is the one the
    * type lists here label 'VIEW'. Only local objects (null linkname) are returned, and rows are
    * sorted by owner only.
    */
   final static String ViewsListPriv =
    "SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
    "FROM sys.user$ u, sys.obj$ o " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  o.status LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 4 " +
    "ORDER BY 1";

 /**
  * Same columns and binds as ViewsListPriv, but the status test is NOT LIKE. Binding '1' returns
  * every view whose status is not 1, which means rows labelled 'N/A' (status 0) come back together
  * with 'Invalid' ones.
  */
 final static String InvalidViewsListPriv =
    "SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
    "FROM sys.user$ u, sys.obj$ o " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  o.status NOT LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 4 " +
    "ORDER BY 1";


  //*** Tables list ***/

   // list user tables and partitioned tables, excluding nested tables
  final static String TablesList =
   "SELECT owner, table_name, tablespace_name, partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
   "FROM dba_tables " +
   "WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') ORDER BY 1,2";

  // same as TablesList, excluding dropped tables
 final static String TablesList10g =
  "SELECT owner, table_name, tablespace_name, partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
  "FROM dba_tables " +
  "WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') AND dropped = 'NO' ORDER BY 1,2";

// exclude nested table 
 final static String TablesListPriv =
    "SELECT u.name owner, o.name table_name, " +
    "DECODE(BITAND(t.property,32),32,'',    " +
    "DECODE(BITAND(t.property, 4194400), 0, ts.name, " +
    "DECODE(BITAND(t.property, 64), 64, " +
    "(SELECT its.name tablespace_name FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, sys.ts$ its " +
    "WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND " +
    "i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) )) tablespace_name, " +
    "DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows, " +
    "to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "FROM sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts " +
    "WHERE " +
    "  u.name like ? AND " +
    "  o.name like ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.obj# = t.obj# AND " +
    "  BITAND(t.property, 512) != 512 AND " +
    "  BITAND(t.flags, 536870912) != 536870912 AND " +
    "  BITAND(t.property, 8192) != 8192 AND " +
    "  BITAND(t.property, 1) = 0 AND " +
    "  t.ts# = ts.ts# " +
    "ORDER BY 1,2";

  // exclude nested table (10g variant)
  final static String TablesListPriv10g =
    "SELECT u.name owner, o.name table_name, " +
    "DECODE(BITAND(t.property,32),32,'',    " +
    "DECODE(BITAND(t.property, 4194400), 0, ts.name, " +
    "DECODE(BITAND(t.property, 64), 64, " +
    "(SELECT its.name tablespace_name FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, sys.ts$ its " +
    "WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND " +
    "i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) )) tablespace_name, " +
    "DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows, " +
    "to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "FROM sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts " +
    "WHERE " +
    "  u.name like ? AND " +
    "  o.name like ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.obj# = t.obj# AND " +
    "  BITAND(t.property, 512) != 512 AND " +
    "  BITAND(t.flags, 536870912) != 536870912 AND " +
    "  BITAND(t.property, 8192) != 8192 AND " +
    "  BITAND(t.property, 1) = 0 AND " +
    "  t.ts# = ts.ts# AND " +
    "  bitand(o.flags, 128) != 128 "+
    "ORDER BY 1,2";


  //Which column (or columns) do we use to select the schema indexes?
  final static String IndexesList =
    "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, " +
    " a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,   " +
    " to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "  FROM sys.dba_indexes a, sys.dba_ind_columns b  " +
    "  WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP' " +
    "  AND a.owner = b.index_owner AND a.table_owner = b.table_owner  " +
    "  AND a.index_name = b.index_name AND a.table_name = b.table_name " +
    "  ORDER BY 1,2";

  // excludes dropped indexes
  final static String IndexesList10g =
    "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, " +
    " a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,   " +
    " to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "  FROM sys.dba_indexes a, sys.dba_ind_columns b  " +
    "  WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP' " +
    "  AND a.dropped='NO' " +
    "  AND a.owner = b.index_owner AND a.table_owner = b.table_owner  " +
    "  AND a.index_name = b.index_name AND a.table_name = b.table_name " +
    "  ORDER BY 1,2";

  //Which column (or columns) do we use to select the TABLES indexes?
  final static String TableIndexesList =
    "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, " +
    " a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,   " +
    " to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "FROM sys.dba_indexes a, sys.dba_ind_columns b " +
    "WHERE a.table_owner like ? AND a.table_name like ? AND a.index_type <> 'IOT - TOP' AND a.owner = b.index_owner AND " +
    "a.table_owner = b.table_owner " +
    " AND a.index_name = b.index_name AND a.table_name = b.table_name " +
    "ORDER BY 1,2";

  // excludes dropped indexes
  final static String TableIndexesList10g =
    "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, " +
    " a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,   " +
    " to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "  FROM sys.dba_indexes a, sys.dba_ind_columns b  " +
    "  WHERE a.table_owner like ? AND a.table_name like ? AND a.index_type <> 'IOT - TOP' " +
    "  AND a.dropped='NO' " +
    "  AND a.owner = b.index_owner AND a.table_owner = b.table_owner  " +
    "  AND a.index_name = b.index_name AND a.table_name = b.table_name " +
    "  ORDER BY 1,2";

  /**
   * Takes two binds: index owner pattern, then index name pattern. Returns one row per indexed
   * column, so a three-column index yields three rows, in the same nine-column order as
   * IndexesList. Alias io is the indexed base object and ic links index, table and column. The
   * outer-joined attrcol$ supplies an attribute name that replaces c.name when present. When
   * BITAND(i.property,1024) is set, the column is matched through ic.spare2 instead of ic.intcol#.
   * The tablespace is blank exactly when the partitioned flag is 'YES', and the outer join on ts$
   * keeps indexes that have no tablespace row.
   */
  final static String IndexesListPriv =
    "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, " +
    "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', " +
    "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
    "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, " +
    "DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
    "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, " +
    "sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  io.owner# = iu.user# AND " +
    "  i.type# <> 4 AND " +
    "  o.obj# = i.obj# " +
    " AND ic.bo# = c.obj# " +
    " AND ic.bo# = io.obj# " +  
    " AND ic.obj# = o.obj# " +  
    " AND u.user# = o.owner# " +  
    " AND c.obj# = ac.obj#(+) " + 
    " AND c.intcol# = ac.intcol#(+)"+ 
    " AND i.ts# = ts.ts# (+) " +
    " AND bitand(i.flags, 4096) = 0 " + 
    " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " + 
    "ORDER BY 1,2";


  /**
   * Identical to IndexesListPriv, binds included, except for the added test that bit 128 of
   * o.flags is clear. This variant is the counterpart of IndexesList10g, which filters on
   * dropped='NO'.
   */
  final static String IndexesListPriv10g =
    "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, " +
    "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', " +
    "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
    "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, " +
    "DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
    "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, " +
    "sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  io.owner# = iu.user# AND " +
    "  i.type# <> 4 AND " +
    "  o.obj# = i.obj# " +
    " AND ic.bo# = c.obj# " +
    " AND ic.bo# = io.obj# " +  
    " AND ic.obj# = o.obj# " +  
    " AND u.user# = o.owner# " +  
    " AND c.obj# = ac.obj#(+) " + 
    " AND c.intcol# = ac.intcol#(+)"+ 
    " AND i.ts# = ts.ts# (+) " +
    " AND bitand(o.flags, 128) != 128 " +
    " AND bitand(i.flags, 4096) = 0 " +
    " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +
    "ORDER BY 1,2";


  /**
   * Has the same joins and nine output columns as IndexesListPriv, but the two binds filter on the
   * indexed table's owner (iu.name) and name (io.name) rather than on the index. This mirrors how
   * TableIndexesList filters on table_owner and table_name. The table_type label covers only type
   * numbers 0–6, and any other type falls back to 'UNDEFINED'.
   */
  final static String TableIndexesListPriv =
    "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, " +
    "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', " +
    "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
    "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, " +
    "DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
    "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, " +
    "sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
    "WHERE " +
    "  iu.name LIKE ? AND " +
    "  io.name LIKE ? AND " +
    "  io.owner# = iu.user# AND " +
    "  i.type# <> 4 AND " +
    "  o.obj# = i.obj# " +
    " AND ic.bo# = c.obj#  " +
    " AND ic.bo# = io.obj#  " +   
    " AND ic.obj# = o.obj#  " +   
    " AND u.user# = o.owner#  " +   
    " AND c.obj# = ac.obj#(+) " +   
    " AND c.intcol# = ac.intcol#(+)"+   
    " AND i.ts# = ts.ts# (+) " +
    " AND bitand(i.flags, 4096) = 0 " +  
    " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +  
    "ORDER BY 1,2";

  /**
   * Identical to TableIndexesListPriv, with the same two table-side binds, plus the o.flags bit
   * 128 test that also separates IndexesListPriv10g from IndexesListPriv.
   */
  final static String TableIndexesListPriv10g =
    "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, " +
    "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', " +
    "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
    "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, " +
    "DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
    "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
    "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, " +
    "sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
    "WHERE " +
    "  iu.name LIKE ? AND " +
    "  io.name LIKE ? AND " +
    "  io.owner# = iu.user# AND " +
    "  i.type# <> 4 AND " +
    "  o.obj# = i.obj# " +
    " AND ic.bo# = c.obj#  " +
    " AND ic.bo# = io.obj#  " +   
    " AND ic.obj# = o.obj#  " +   
    " AND u.user# = o.owner#  " +   
    " AND c.obj# = ac.obj#(+) " +   
    " AND c.intcol# = ac.intcol#(+)"+ 
    " AND i.ts# = ts.ts# (+) " +
    " AND bitand(o.flags, 128) != 128 " +
    " AND bitand(i.flags, 4096) = 0 " +  
    " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +  
    "ORDER BY 1,2";

  // We have three different types of procedures: packages, package bodies, and procedures

  //*** Package list contents and status ***/

  final static String PackagesList =
    "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status " +
    "FROM sys.dba_objects WHERE object_type = 'PACKAGE' AND " +
    "owner like ? AND  object_name like ? and status like ? " +
    "ORDER BY 1,2,3";

  /**
   * Takes three binds: owner, package name, numeric status pattern. Type number 9 is labelled
   * 'PACKAGE' by the type lists here. ctime and mtime are formatted with the shared date pattern.
   * Because that pattern runs from year down to second with fixed widths, sorting on the created
   * string (column 3) gives chronological order. The labels here are upper-case 'VALID'/'INVALID',
   * unlike the mixed case used by the view and Java queries.
   */
  final static String PackagesListPriv =
    "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
    "FROM sys.user$ u, sys.obj$ o " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 9 AND " +
    "  o.status LIKE ? " +
    "ORDER BY 1, 2, 3";



 /**
  * Same as PackagesListPriv but with NOT LIKE on the status. Binding '1' lists every package not
  * labelled 'VALID', including 'N/A' rows whose status is 0.
  */
 final static String InvalidPackagesListPriv =
    "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
    "FROM sys.user$ u, sys.obj$ o " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 9 AND " +
    "  o.status NOT LIKE ? " +
    "ORDER BY 1, 2, 3";


  // ***Package Body list contents and status: ***//
  final static String PackageBodysList =
    "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status " +
    "FROM sys.dba_objects WHERE object_type = 'PACKAGE BODY' AND " +
    "owner like ? AND  object_name like ? and status like ? " +
    "ORDER BY 1,2,3";

  /**
   * Has the shape and the three binds of PackagesListPriv, with type number 11, which the type
   * lists label 'PACKAGE BODY'.
   */
  final static String PackageBodysListPriv =
    "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
    "FROM sys.user$ u, sys.obj$ o " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 11 AND " +
    "  o.status LIKE ? " +
    "ORDER BY 1, 2, 3";


 /**
  * The NOT LIKE status variant of PackageBodysListPriv. With '1' bound it returns the bodies
  * labelled 'N/A' or 'INVALID'.
  */
 final static String InvalidPackageBodysListPriv =
    "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
    "FROM sys.user$ u, sys.obj$ o " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 11 AND " +
    "  o.status NOT LIKE ? " +
    "ORDER BY 1, 2, 3";


  //*** Procedures list contents and status ***/
  final static String ProceduresList =
    "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status " +
    "FROM sys.dba_objects WHERE object_type = 'PROCEDURE' AND " +
    "owner like ? AND  object_name like ? and status like ? " +
    "ORDER BY 1,2,3";

    /**
     * Has the shape and binds of PackagesListPriv (owner, name, status), restricted to type number
     * 7, which is labelled 'PROCEDURE' elsewhere in this interface.
     */
    final static String ProceduresListPriv =
      "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
      "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
      "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
      "FROM sys.user$ u, sys.obj$ o " +
      "WHERE " +
      "  u.name LIKE ? AND " +
      "  o.name LIKE ? AND " +
      "  o.owner# = u.user# AND " +
      "  o.linkname is null AND " +
      "  o.type# = 7 AND " +
      "  o.status LIKE ? " +
      "ORDER BY 1, 2, 3";


 /**
  * The NOT LIKE status variant of ProceduresListPriv. Binding '%' returns nothing, since every
  * status matches '%'.
  */
 final static String InvalidProceduresListPriv =
      "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
      "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
      "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
      "FROM sys.user$ u, sys.obj$ o " +
      "WHERE " +
      "  u.name LIKE ? AND " +
      "  o.name LIKE ? AND " +
      "  o.owner# = u.user# AND " +
      "  o.linkname is null AND " +
      "  o.type# = 7 AND " +
      "  o.status NOT LIKE ? " +
      "ORDER BY 1, 2, 3";


  //*** Functions list contents and status ***/
  final static String FunctionsList =
    "SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status " +
    "FROM sys.dba_objects WHERE object_type = 'FUNCTION' AND " +
    "owner like ? AND  object_name like ? and status like ? " +
    "ORDER BY 1,2,3";

  /**
   * Has the shape and binds of PackagesListPriv for type number 8, which the type lists label
   * 'FUNCTION'. Like its dba_objects counterpart it returns owner, name, created, last DDL time
   * and status.
   */
  final static String FunctionsListPriv =
    "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
    "FROM sys.user$ u, sys.obj$ o " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 8 AND " +
    "  o.status LIKE ? " +
    "ORDER BY 1, 2, 3";

 /**
  * The NOT LIKE status variant of FunctionsListPriv, with the same three binds in the same order.
  */
 final static String InvalidFunctionsListPriv =
    "SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') " +
    "FROM sys.user$ u, sys.obj$ o " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.name LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 8 AND " +
    "  o.status NOT LIKE ? " +
    "ORDER BY 1, 2, 3";



  //*** Triggers list ***/
  final static String TriggersList =
    "SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, " +
    "t.table_owner, t.table_name, o.status, decode(t.status, 'ENABLED', 'YES', 'NO') " +
    "FROM  sys.dba_triggers t, sys.dba_objects o " +
    "WHERE t.owner = o.owner AND t.trigger_name=o.object_name AND o.object_type='TRIGGER' AND " +
    "t.owner like ? AND t.trigger_name like ? AND o.status like ? ORDER BY 1,2,3";

/**
 * Takes three binds: owner pattern (tested on dba_triggers.owner), trigger name pattern (tested on
 * obj$.name), and numeric status pattern. The owner-to-user$ and name-to-trigger_name joins tie
 * each view row to its obj$ row. The validity label has only two outcomes, so status 0 shows as
 * 'INVALID' here rather than 'N/A'. The last column is 'YES' only when t.status is 'ENABLED'. The
 * nine columns follow the order of TriggersList.
 */
final static String TriggersListPriv =
  "SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, " +
  "t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), " +
  "decode(t.status, 'ENABLED', 'YES', 'NO') " +
  "FROM  sys.dba_triggers t, sys.obj$ o, sys.user$ u " +
  "WHERE " +
  "  t.owner LIKE ? AND " +
  "  t.owner = u.name AND " +
  "  o.name LIKE ? AND " +
  "  o.owner# = u.user# AND " +
  "  o.linkname is null AND " +
  "  o.name = t.trigger_name AND " +
  "  o.type# = 12 AND " +
  "  o.status LIKE ? " +
  "ORDER BY 1, 2, 3";


 /**
  * The NOT LIKE status variant of TriggersListPriv. With '1' bound it returns triggers whose obj$
  * status is anything but 1, all labelled 'INVALID'.
  */
 final static String InvalidTriggersListPriv =
  "SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, " +
  "t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), " +
  "decode(t.status, 'ENABLED', 'YES', 'NO') " +
  "FROM  sys.dba_triggers t, sys.obj$ o, sys.user$ u " +
  "WHERE " +
  "  t.owner LIKE ? AND " +
  "  t.owner = u.name AND " +
  "  o.name LIKE ? AND " +
  "  o.owner# = u.user# AND " +
  "  o.linkname is null AND " +
  "  o.name = t.trigger_name AND " +
  "  o.type# = 12 AND " +
  "  o.status NOT LIKE ? " +
  "ORDER BY 1, 2, 3";

  //*** Synonyms list, Java names should be long ***/
  final static String SynonymsList =
    "SELECT s.owner, s.synonym_name, " +
    "s.table_owner, dbms_java.longname(s.table_name), s.db_link " +
    "FROM  sys.dba_synonyms s " +
    "WHERE s.owner like ? AND s.synonym_name like ? " +
    "ORDER BY 1,2,3";

  /**
   * Differs from SynonymsList only in returning table_name as stored, with no dbms_java.longname
   * call. The query therefore does not depend on that package. It takes two binds, owner pattern
   * and synonym name pattern, and returns owner, synonym, target owner, target name and link.
   */
  final static String SynonymsListNojava =
    "SELECT s.owner, s.synonym_name, " +
    "s.table_owner, s.table_name, s.db_link " +
    "FROM  sys.dba_synonyms s " +
    "WHERE s.owner like ? AND s.synonym_name like ? " +
    "ORDER BY 1,2,3";

  /**
   * Takes two binds: owner pattern, synonym name pattern. The inner query t picks synonym objects
   * (type number 5) and their syn$ target. The outer query swaps the target name for its javasnm
   * long name when one exists, and the nvl falls back to the stored name. Being a scalar subquery,
   * the lookup raises an error if javasnm has more than one row for a short name. There is no
   * ORDER BY, so row order is whatever the database returns.
   */
  final static String SynonymsListPriv =
    "SELECT t.owner, t.syno, t.table_owner, nvl((select longname from javasnm where short = t.table_name), t.table_name) table_name, " +
    "t.dblink FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, " +
    "s.name table_name , s.node dblink, o.obj# obj FROM sys.user$ u, sys.syn$ s, sys.obj$ o " +
    "WHERE u.name LIKE ? AND o.name LIKE ? AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = " +
    "u.user#) t ";

  /**
   * The same inner query and two binds as SynonymsListPriv, but the target name is returned as
   * stored, without the javasnm lookup.
   */
  final static String SynonymsListPrivNojava =
    "SELECT t.owner, t.syno, t.table_owner, t.table_name, " +
    "t.dblink FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, " +
    "s.name table_name , s.node dblink, o.obj# obj FROM sys.user$ u, sys.syn$ s, sys.obj$ o " +
    "WHERE u.name LIKE ? AND o.name LIKE ? AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = u.user#) t ";

  //*** Get object type for a synonym
   final static String GetSynonymRefObjectType =
    "SELECT o.object_type " +
    "FROM sys.dba_synonyms s, sys.dba_objects o " +
    "WHERE s.owner = ? AND o.owner = s.table_owner AND s.synonym_name = ? AND " +
    "o.object_name = s.table_name AND " +
    "not(o.object_name = s.synonym_name AND o.owner = s.owner AND o.object_type = 'SYNONYM') " +
    "AND o.object_type not like '% PARTITION' AND o.object_type not like '% SUBPARTITION'";

  /*** Get object type for a synonym (priv) ***/
   final static String GetSynonymRefObjectTypePriv =
     "SELECT DECODE(po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', " +
     "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE',7, 'PROCEDURE', 8, 'FUNCTION',9, 'PACKAGE', 11, 'PACKAGE BODY',12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY',19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', 22, 'LIBRARY',23, 'DIRECTORY', 24, 'QUEUE',28, 'JAVA SOURCE', 29, 'JAVA CLASS',30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR',34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION',39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 42, 'MATERIALIZED VIEW',43, 'DIMENSION',44, 'CONTEXT', 47, 'RESOURCE PLAN',48, 'CONSUMER GROUP',   51, 'SUBSCRIPTION',52, 'LOCATION', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 'UNDEFINED') type " +
     "FROM sys.obj$ po, sys.user$ pu, " +
     "(SELECT u.name owner, o.name syno, s.owner table_owner, s.name table_name , s.node dblink, o.obj# obj " +
     "FROM sys.user$ u, sys.syn$ s, sys.obj$ o " +
     "WHERE u.name = ? AND o.name = ? AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = u.user#) t " +
     "WHERE po.name = t.table_name AND pu.name = t.table_owner AND po.owner# = pu.user# " +
     "AND po.type# not in (19, 20, 34,35,39,40)";

    /*** Get object type for object conatining in synonym 'OBJECTS TYPE'***/

      final static String GetSynonymObjectType1 =
      	"SELECT typecode " +
      	"from sys.dba_types " + 
	"WHERE owner=? and type_name=?";


      /**
       * Takes two exact binds, owner and type name, with no wildcards. It returns the collection
       * kind from dba_coll_types, and no row when the type is not a collection. It is the
       * collection-side companion of GetSynonymObjectType1, which reads typecode from dba_types.
       */
      final static String GetSynonymObjectType2 =
	 "SELECT coll_type " +
	 "from sys.dba_coll_types " + 
	 "WHERE owner=? and type_name=?";


  //*** Sequence list ***/
  final static String SequencesList =
    "SELECT sequence_owner, sequence_name, min_value,  max_value,  increment_by, cycle_flag, order_flag, cache_size " +
    "FROM sys.dba_sequences " +
    "WHERE sequence_owner like ? AND sequence_name like ?  ORDER BY 1,2,3";

  /**
   * Takes two binds: owner pattern, then sequence name pattern. cycle# and order$ become 'Y' for 1
   * and 'N' for 0. Any other value gives NULL, because those DECODEs have no default. The eight
   * columns follow the order of SequencesList, and the third sort key is the numeric minimum
   * value.
   */
  final static String SequencesListPriv =
    "SELECT u.name, o.name, s.minvalue, s.maxvalue, s.increment$, " +
    "DECODE(s.cycle#, 0, 'N', 1, 'Y'), DECODE(s.order$, 0, 'N', 1, 'Y'), s.cache " +
    "FROM sys.user$ u, sys.seq$ s, sys.obj$ o " +
    "WHERE u.name LIKE ? AND u.user# = o.owner# AND o.obj# = s.obj# AND o.name LIKE ? " +
    "ORDER BY 1, 2, 3";

// Arrays list query
  final static String ArrayTypesList =
    "SELECT owner, type_name, upper_bound, elem_type_owner, " +
    "DECODE(elem_type_name, 'CLOB', DECODE(character_set_name,'NCHAR_CS','NCLOB','CLOB'), elem_type_name) " +
    "FROM sys.dba_coll_types " +
    "WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING ARRAY' ORDER BY 1,2,3";

  /**
   * Takes two binds: owner pattern, type name pattern. Varrays are found by joining the type's
   * oid$ to collection$ and keeping rows whose collection type object is named 'VARYING ARRAY'.
   * The element owner is NULL when bit 64 of the element type's properties is set. The element
   * name is swapped for a national-character name when charsetform is 2. For example, typecode 112
   * with form 2 gives 'NCLOB', and otherwise eo.name is kept. This matches the CLOB/NCLOB switch
   * in ArrayTypesList, and the five columns keep that query's order.
   */
  final static String ArrayTypesListPriv =
    "SELECT u.name owner, o.name type_name, c.upper_bound, DECODE(BITAND(et.properties, 64), 64, " +
    "null, eu.name) ele_type_owner, " +
    "DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, " +
    "DECODE(c.charsetform, 2, 'NCHAR', eo.name), " +
    "54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), " +
    "112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), " +
    "eo.name) ele_type_name " +
    "FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, sys.user$ eu, sys.type$ et " +
    "WHERE " +
    "  u.name LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.name LIKE ? AND " +
    "  o.oid$ = c.toid AND " +
    "  o.type# <> 10 AND" +
    "  c.coll_toid = co.oid$ AND " +
    "  co.name = 'VARYING ARRAY' AND " +
    "  c.elem_toid = eo.oid$ AND " +
    "  eo.owner# = eu.user# AND " +
    "  c.elem_toid = et.toid AND " +
    "  c.elem_version# = et.version# " +
    "ORDER BY 1, 2, 3";


  // Rollback segments, excluding system-managed undo segments
  final static String RollbackSegmentsList =
    "SELECT r.segment_name, r.status, r.tablespace_name, to_char(rs.extents), " +
    "rs.rssize/1024/1024, rs.wraps, rs.shrinks,  " +
    "rs.hwmsize/1024/1024, rs.xacts " +
    "FROM sys.dba_rollback_segs r, v$rollstat rs " +
    "WHERE r.segment_name like ? AND r.segment_id = rs.usn (+) " +
    "AND substr(r.segment_name,1,7) != '_SYSSMU' " +
    "ORDER BY 1,2,3";

  /**
   * Takes five binds, all meant to carry the same name pattern. The SQL literal is
   * backslash-quote, %, backslash-quote. If the pattern starts and ends with a backslash and a
   * double quote, its first and last two characters are stripped and the name is matched
   * case-sensitively. For example, a seven-character value wrapped that way around ABC becomes
   * substr(v,3,3) = 'ABC'. Any other pattern is matched case-insensitively through UPPER. Logs
   * with status X, D or U, and deleted ones, are skipped. Rows come highest sequence# first.
   */
  final static String ArchiveLogsList =
    "SELECT name, sequence#, thread#, backup_count, first_change#, to_char(first_time,'YYYY-MM-DD HH24:MI:SS') first_time, to_char(completion_time,'YYYY-MM-DD HH24:MI:SS') completion_time   " +
    "FROM v$archived_log " +
    "WHERE (( ? like '\\\"%\\\"' " +
    "AND name like substr(?,3,length(?)-4)) " +
    "OR (? not like '\\\"%\\\"' " +
    "AND UPPER(name) like UPPER(?))) " +
    "AND status not in ('X', 'D', 'U')" +
    "AND deleted='NO' " +
    "ORDER BY 2 DESC";


  /**
   * Uses the same five-bind quoted or unquoted name matching as ArchiveLogsList, but omits
   * backup_count and the status filter. This yields six columns, so first_change# moves from
   * position 5 to 4 and the two times shift left by one. Sorting stays on sequence#, descending.
   */
  final static String ArchiveLogs8iList =
    "SELECT name, sequence#, thread#, first_change#, to_char(first_time,'YYYY-MM-DD HH24:MI:SS') first_time, to_char(completion_time,'YYYY-MM-DD HH24:MI:SS') completion_time   " +
    "FROM v$archived_log " +
    "WHERE (( ? like '\\\"%\\\"' " +
    "AND name like substr(?,3,length(?)-4)) " +
    "OR (? not like '\\\"%\\\"' " +
    "AND UPPER(name) like UPPER(?))) " +
    "AND deleted='NO' " +
    "ORDER BY 2 DESC";

  /**
   * Takes one bind, a profile name pattern. A self-join gives one row per profile, with its
   * CONNECT_TIME limit and its SESSIONS_PER_USER limit. The pattern is compared with the
   * upper-cased name, so a pattern containing lower-case letters, such as 'def%', matches nothing.
   * Pass 'DEF%' instead.
   */
  final static String ProfilesList =
    "SELECT sys.dba_profiles.profile, sys.dba_profiles.limit, p2.limit " +
    "FROM sys.dba_profiles, sys.dba_profiles p2 " +
    "WHERE upper(sys.dba_profiles.profile) like ? AND " +
    "sys.dba_profiles.resource_name='CONNECT_TIME' AND " +
    "p2.resource_name='SESSIONS_PER_USER' AND " +
    "sys.dba_profiles.profile=p2.profile " +
    "ORDER BY 1";

  /**
   * Takes two binds, both tablespace name patterns: the first filters the data-file branch and the
   * second the temporary-file branch. Columns are name, size MB, used MB, used %, free MB, status,
   * file count, contents, extent and segment space management. For most tablespaces used = size −
   * free, so 100 MB with 25 MB free gives 75 MB, 75%, 25 MB free. For UNDO, used is the active
   * plus unexpired undo extents, so 100 MB with 30 MB such extents gives 30 MB, 30%, 70 MB free.
   * Locally managed TEMPORARY tablespaces use sort-segment blocks × block size over their temp
   * files. The NVLs turn a tablespace with no files into zeros, and ORDER BY 1 sorts the whole
   * union.
   */
  final static String TablespacesList =
    "SELECT /*+first_rows */ d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), " +

    "DECODE(d.contents,'UNDO', NVL(u.bytes, 0)/1024/1024, NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024), " +

    "DECODE(d.contents,'UNDO', NVL(u.bytes / a.bytes * 100, 0), NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0)), " +

    "DECODE(d.contents,'UNDO', NVL(a.bytes - NVL(u.bytes, 0), 0)/1024/1024, NVL(f.bytes, 0) / 1024 / 1024), " +

    "d.status, a.count, d.contents, d.extent_management, d.segment_space_management " +

    "FROM sys.dba_tablespaces d,  (SELECT tablespace_name, SUM(bytes) bytes, COUNT(file_id) count     " +

    " from dba_data_files GROUP BY tablespace_name) a, (select tablespace_name, sum(bytes) bytes     " +

    " from dba_free_space group by tablespace_name) f, (SELECT tablespace_name, SUM(bytes) bytes FROM  " +

    " (SELECT tablespace_name,sum (bytes) bytes,status from dba_undo_extents       " +

    "  WHERE status ='ACTIVE' group by tablespace_name,status      UNION ALL    " +

    "      SELECT tablespace_name,sum(bytes) bytes,status from dba_undo_extents       " +

    "      WHERE status ='UNEXPIRED' group by tablespace_name,status )   group by tablespace_name " +

    " ) u WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+)" +

    " AND d.tablespace_name = u.tablespace_name(+) AND NOT (d.extent_management = 'LOCAL' AND d.contents = 'TEMPORARY') AND d.tablespace_name like ? " +

    " UNION ALL SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), NVL(t.bytes, 0)/1024/1024,    " +

    " NVL(t.bytes / a.bytes * 100, 0), (NVL(a.bytes ,0)/1024/1024 - NVL(t.bytes, 0)/1024/1024), d.status, a.count, d.contents, d.extent_management, d.segment_space_management " +

    " FROM sys.dba_tablespaces d,  (select tablespace_name, sum(bytes) bytes, count(file_id) count from dba_temp_files group by tablespace_name) a, " +

    " (select  ss.tablespace_name , sum((ss.used_blocks*ts.blocksize))  bytes from gv$sort_segment ss, " +

    " sys.ts$ ts where ss.tablespace_name = ts.name group by ss.tablespace_name) t " +

    " WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = t.tablespace_name(+)  " +

    " AND d.extent_management = 'LOCAL'  AND d.contents = 'TEMPORARY' and d.tablespace_name like ? ORDER BY 1";

  final static String Tablespaces11gList =
  	"SELECT /*+first_rows */ d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), " +

    "DECODE(d.contents,'UNDO', NVL(u.bytes, 0)/1024/1024, NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024), " +

    "DECODE(d.contents,'UNDO', NVL(u.bytes / a.bytes * 100, 0), NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0)), " +

    "DECODE(d.contents,'UNDO', NVL(a.bytes - NVL(u.bytes, 0), 0)/1024/1024, NVL(f.bytes, 0) / 1024 / 1024), " +

    "d.status, a.count, d.contents, d.extent_management, d.segment_space_management/*, d.encrypted*/ " +

    "FROM sys.dba_tablespaces d,  (SELECT tablespace_name, SUM(bytes) bytes, COUNT(file_id) count     " +

    " from dba_data_files GROUP BY tablespace_name) a, (select tablespace_name, sum(bytes) bytes     " +

    " from dba_free_space group by tablespace_name) f, (SELECT tablespace_name, SUM(bytes) bytes FROM  " +

    " (SELECT tablespace_name,sum (bytes) bytes,status from dba_undo_extents       " +

    "  WHERE status ='ACTIVE' group by tablespace_name,status      UNION ALL    " +

    "      SELECT tablespace_name,sum(bytes) bytes,status from dba_undo_extents       " +

    "      WHERE status ='UNEXPIRED' group by tablespace_name,status )   group by tablespace_name " +

    " ) u WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+)" +

    " AND d.tablespace_name = u.tablespace_name(+) AND NOT (d.extent_management = 'LOCAL' AND d.contents = 'TEMPORARY') AND d.tablespace_name like ? " +

    " UNION ALL SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), NVL(t.bytes, 0)/1024/1024,    " +

    " NVL(t.bytes / a.bytes * 100, 0), (NVL(a.bytes ,0)/1024/1024 - NVL(t.bytes, 0)/1024/1024), d.status, a.count, d.contents, d.extent_management, d.segment_space_management/*, d.encrypted*/ " +

    " FROM sys.dba_tablespaces d,  (select tablespace_name, sum(bytes) bytes, count(file_id) count from dba_temp_files group by tablespace_name) a, " +

    " (select  ss.tablespace_name , sum((ss.used_blocks*ts.blocksize))  bytes from gv$sort_segment ss, " +

    " sys.ts$ ts where ss.tablespace_name = ts.name group by ss.tablespace_name) t " +

    " WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = t.tablespace_name(+)  " +

    " AND d.extent_management = 'LOCAL'  AND d.contents = 'TEMPORARY' and d.tablespace_name like ? ORDER BY 1";




  /**
   * Takes two name binds, as in TablespacesList, but returns nine columns (no segment space
   * management). It has no UNDO case: used is always size − free for the data-file branch, so 200
   * MB with 50 MB free gives 150 MB and 75%. Temp tablespaces still come from temp files and sort
   * segments.
   */
  final static String Tablespaces8iList =
    "SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), " +
    "NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024, " +
    "NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), NVL(f.bytes, 0)/1024/1024, d.status, a.count, d.contents, d.extent_management " +
    "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes, count(file_id) count from dba_data_files group by tablespace_name) a, " +
    "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
    "WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+) " +
    "AND NOT (d.extent_management = 'LOCAL' AND d.contents = 'TEMPORARY') and d.tablespace_name like ? " +
    "UNION ALL SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), NVL(t.bytes, 0)/1024/1024, " +
    "NVL(t.bytes / a.bytes * 100, 0), NVL(a.bytes ,0)/1024/1024 - NVL(t.bytes, 0)/1024/1024, d.status, a.count, d.contents, d.extent_management " +
    "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes, count(file_id) count from dba_temp_files group by tablespace_name) a, " +
    "(select  ss.tablespace_name , sum((ss.used_blocks*ts.blocksize))  bytes from gv$sort_segment ss, sys.ts$ ts " +
    "where ss.tablespace_name = ts.name group by ss.tablespace_name) t " +
    "WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = t.tablespace_name(+) " +
    "AND d.extent_management = 'LOCAL' AND d.contents = 'TEMPORARY' and d.tablespace_name like ? ORDER BY 1";

  /**
   * Takes a single name bind and returns six columns: name, size MB, used MB, used %, free MB,
   * contents. It has no temp-file branch, so every tablespace is measured from data files and free
   * space alone. For example, 80 MB with 20 MB free gives 60 MB used and 75%.
   */
  final static String Tablespaces80List =
    "SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), " +
    "NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0), " +
    "NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), NVL(f.bytes, 0)/1024/1024, d.contents " +
    "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, " +
    "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
    "WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+) and d.tablespace_name like ? " + // add 1 space avoid syntax error
    " ORDER BY 1";

  //*** All roles list ***/
  final static String RolesList =
    "SELECT role, password_required FROM sys.dba_roles " +
    "WHERE upper(role) like ? " +
    "ORDER BY 1";



  //*** Temporary tablespace group list
  final static String TmptbsgrpList =
  	"SELECT g.group_name, count(g.tablespace_name), SUM(t.total_mb), 'No'   " +
  	"FROM dba_tablespace_groups g, (Select tablespace_name,  sum(bytes)/1024/1024 total_mb " +
  	"from dba_temp_files " +
	"group by tablespace_name) t " +
	"Where g.tablespace_name = t.tablespace_name " +
	"and g.group_name like ?  " +
	"and g.group_name != (select props.value$ from sys.props$ props where props.name = 'DEFAULT_TEMP_TABLESPACE') " +
	"group by g.group_name " +
	"UNION ALL  " +
	"SELECT g.group_name, count(g.tablespace_name), SUM(t.total_mb), 'Yes'   " +
	"FROM dba_tablespace_groups g, (Select tablespace_name,  sum(bytes)/1024/1024 total_mb " +
	"from dba_temp_files " +
	"group by tablespace_name) t " +
	"Where g.tablespace_name = t.tablespace_name " +
	"and g.group_name like ?  " +
	"and g.group_name = (select props.value$ from sys.props$ props where props.name = 'DEFAULT_TEMP_TABLESPACE') " +
	"group by g.group_name";

  //*** All users list ***/
  final static String UsersList =
    "SELECT username,account_status,to_char(expiry_date,'YYYY-MM-DD HH24:MI:SS') expiry_date,default_tablespace, temporary_tablespace, profile,to_char(created,'YYYY-MM-DD HH24:MI:SS') created " +
    "FROM sys.dba_users " +
    "WHERE upper(username) like ? " +
    "ORDER BY 1";

 //*** All users list including PUBLIC ***/
  final static String UsersListWithPUBLIC =
    "SELECT username, account_status, TO_CHAR(expiry_date,'YYYY-MM-DD HH24:MI:SS') expiry_date, default_tablespace, temporary_tablespace, profile, " +
    "TO_CHAR(created,'YYYY-MM-DD HH24:MI:SS') created FROM (select 'PUBLIC' as username, 'OPEN' as account_status, TO_DATE(NULL) as expiry_date, '' as default_tablespace, " +
    "'' as temporary_tablespace, '' as profile, TO_DATE(NULL) as created from dual UNION ALL select username, " +
    "account_status, expiry_date, default_tablespace, temporary_tablespace, profile, created from sys.dba_users ) " +

    "WHERE upper(username) like ? ORDER BY 1";


  // Object Types query
  final static String ObjectTypesList =
    "SELECT owner, type_name, incomplete, attributes, methods " +
    "FROM sys.dba_types " +
    "WHERE typecode='OBJECT' AND owner like ? AND type_name like ? " +
    "ORDER BY 1,2";

  /**
   * Takes two binds: owner pattern, type name pattern. o.oid$ is joined to t.tvoid, and only
   * typecode 108 is kept, with no subname, type number other than 10, and bit 2048 of properties
   * clear. BITAND with 256 can only be 256 or 0, so incomplete is always 'YES' or 'NO'. The owner
   * is NULL when bit 64 is set. The five columns follow the order of ObjectTypesList.
   */
  final static String ObjectTypesListPriv =
    "SELECT DECODE(BITAND(t.properties, 64), 64, null, u.name) owner, o.name, " +
    "DECODE(BITAND(t.properties, 256), 256, 'YES', 0, 'NO') incomplete, t.attributes, t.methods " +
    "FROM sys.user$ u, sys.type$ t, sys.obj$ o " +
    "WHERE u.name like ? AND  o.name like ? AND " +
    "o.owner# = u.user# AND t.typecode = 108 AND o.oid$ = t.tvoid AND " +
    "o.subname IS NULL AND o.type# <> 10 AND " +
    "BITAND(t.properties, 2048) = 0 ORDER BY 1, 2";

  // Table Types query
  final static String TableTypesList =
    "SELECT owner, type_name, elem_type_owner, " +
    "DECODE(elem_type_name, 'CLOB', DECODE(character_set_name,'NCHAR_CS','NCLOB','CLOB'), elem_type_name) " +
    "FROM sys.dba_coll_types " +
    "WHERE owner like ? AND type_name like ? and coll_type = 'TABLE' ORDER by 1";

  /**
   * Built like ArrayTypesListPriv, with two binds and the same national-character element name
   * switch (charsetform 2). It keeps collections whose collection type object is named 'TABLE' and
   * drops upper_bound, so it returns four columns in the order of TableTypesList. Rows are sorted
   * by owner only.
   */
  final static String TableTypesListPriv =
    "SELECT u.name owner, o.name type_name, " +
    "DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, " +
    "DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, " +
    "DECODE(c.charsetform, 2, 'NCHAR', eo.name), " +
    "54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), " +
    "112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), " +
    "eo.name) ele_type_name " +
    "FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, sys.user$ eu, sys.type$ et " +
    "WHERE u.name LIKE ? AND o.owner# = u.user# AND " +
    "o.name LIKE ? AND " +
    "c.toid = o.oid$ AND o.type# <> 10 AND " +
    "c.coll_toid = co.oid$ AND " +
    "co.name = 'TABLE' AND " +
    "c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND " +
    "c.elem_toid = et.toid AND c.elem_version# = et.version# " +
    "ORDER BY 1";

  // Java Sources query (including LONGNAME)
 final static String JavaSourcesList =
    "SELECT s.owner, NVL(l.longname, s.object_name), " +
    " to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created, " +
    " to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    " NLS_INITCAP(s.status) " +
    " FROM sys.dba_objects s, javasnm l WHERE s.object_type = 'JAVA SOURCE' AND s.owner LIKE ? " +
    " AND s.status LIKE ? " +
    " AND (s.object_name LIKE ? or l.longname LIKE ?) " +
    " AND s.object_name = l.short(+) ORDER by 1,2";

 	//JAVA SOURCES PRIV
	final static String JavaSourcesListPriv =
    "SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
    "FROM sys.user$ u,  sys.obj$ o, javasnm l " +
     "WHERE " +
    "  u.name LIKE ? AND " +
    "  (o.name LIKE ? or l.longname LIKE ?) AND " +
    "  o.status LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 28 AND " +
    "  o.name = l.short(+) " +
    "ORDER BY 1,2";

    /**
     * Takes four binds in order: owner, short-name pattern, long-name pattern, status pattern (NOT
     * LIKE on numeric status). To match either form of the name with one pattern, bind it to both
     * name placeholders. When no javasnm row exists, longname is NULL, so only the short-name test
     * can succeed and the short name is shown. Type number 28 is labelled 'JAVA SOURCE' by the
     * type lists here.
     */
    final static String InvalidJavaSourcesListPriv =
    "SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
    "FROM sys.user$ u,  sys.obj$ o, javasnm l " +
   "WHERE " +
    "  u.name LIKE ? AND " +
    "  (o.name LIKE ? or l.longname LIKE ?) AND " +
    "  o.status NOT LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 28 AND " +
    "  o.name = l.short(+) " +
    "ORDER BY 1,2";


 /**
  * Takes four binds in order: owner, short-name pattern, long-name pattern, status pattern.
  * JavaSourcesList binds its status pattern second, so the two cannot share bind code unchanged.
  * The outer join to javasnm on the short name lets NVL show the long name when one exists. Status
  * is the dictionary text in initial capitals, such as 'Valid'.
  */
 final static String JavaClassesList =
    "SELECT s.owner, NVL(l.longname, s.object_name), " +
    " to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created, " +
    " to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    " NLS_INITCAP(s.status) " +
    " FROM sys.dba_objects s , javasnm l WHERE s.object_type = 'JAVA CLASS' AND s.owner LIKE ? " +
    " AND (s.object_name LIKE ? or l.longname LIKE ?) " +
    " AND s.status LIKE ? " +
    " AND s.object_name = l.short(+) ORDER by 1,2";


 /**
  * Takes the same four binds, in the same order, as InvalidJavaSourcesListPriv, but with LIKE on
  * the numeric status and type number 29, which the type lists label 'JAVA CLASS'. Binding '1'
  * returns only classes labelled 'Valid'.
  */
 final static String JavaClassesListPriv =
    "SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
    "FROM sys.user$ u,  sys.obj$ o, javasnm l " +
     "WHERE " +
    "  u.name LIKE ? AND " +
    "  (o.name LIKE ? or l.longname LIKE ?) AND " +
    "  o.status LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 29 AND " +
    "  o.name = l.short(+) " +
    "ORDER BY 1,2";

    /**
     * The NOT LIKE status variant of JavaClassesListPriv. With '1' bound it returns Java classes
     * labelled 'N/A' or 'Invalid', showing long names where javasnm has them.
     */
    final static String InvalidJavaClassesListPriv =
    "SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, " +
    "to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, " +
    "DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
    "FROM sys.user$ u,  sys.obj$ o, javasnm l " +
     "WHERE " +
    "  u.name LIKE ? AND " +
    "  (o.name LIKE ? or l.longname LIKE ?) AND " +
    "  o.status NOT LIKE ? AND " +
    "  o.owner# = u.user# AND " +
    "  o.linkname is null AND " +
    "  o.type# = 29 AND " +
    "  o.name = l.short(+) " +
    "ORDER BY 1,2";


  /**
   * Takes one bind, matched with LIKE against the numeric group#. The number is compared as text,
   * so '1%' matches groups 1, 10, 11 and so on. Size is reported in kilobytes through the
   * '99999990' mask, so 52428800 bytes prints as 51200. Status and archived come back in initial
   * capitals, and thread# is the last column.
   */
  final static String RedoLogsList =
    "SELECT  group#, NLS_INITCAP(status), members, NLS_INITCAP(archived), TO_CHAR((bytes / 1024),'99999990'), sequence#, first_change#, thread# " +
    "FROM v$log " +
    "WHERE group# LIKE ? " +
    "ORDER BY 1";

  //for rac
  final static String RacRedoLogsList =
    "SELECT  group#, NLS_INITCAP(status), members, thread#, NLS_INITCAP(archived), TO_CHAR((bytes / 1024),'99999990'), sequence#, first_change#, thread# " +
    "FROM v$log " +
    "WHERE group# LIKE ? " +
    "ORDER BY 1";

  // Datafile list; used space is taken from the undo extents for undo files
  final static String df_1_sql_10gR2 =
    new StringBuffer(
        "SELECT /*+ all_rows use_concat */ ddf.file_name, ddf.tablespace_name, ")
    .append("ddf.online_status, TO_CHAR(NVL(ddf.bytes / 1024 / 1024, 0), '99999990.000'), ")
    .append("TO_CHAR(DECODE(NVL(u.bytes/1024/1024, 0), 0, NVL((ddf.bytes - NVL(s.bytes, 0))/1024/1024, 0), NVL(u.bytes/1024/1024, 0)), '99999999.999'), ")
    .append("TO_CHAR(DECODE((NVL(u.bytes, 0) / ddf.bytes * 100), 0, NVL((ddf.bytes - NVL(s.bytes, 0)) / ddf.bytes * 100, 0), (NVL(u.bytes, 0) / ddf.bytes * 100)), '990.00') ")
    .append(" FROM sys.dba_data_files ddf, ")
    .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_free_space GROUP BY file_id) s, ")
    .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_undo_extents WHERE status <> 'EXPIRED' GROUP BY file_id) u ")
    .append(" WHERE (ddf.file_id = s.file_id(+) and ddf.file_id=u.file_id(+) and ddf.file_name like ?)")
    .toString();

  /**
   * Takes one file name pattern. Used space depends on the non-expired undo extents of the file.
   * If they sum to 0 or are absent, used = size − free: a 200 MB file with 50 MB free gives 150 MB
   * and 75%. Otherwise used is the undo total: 80 MB of undo in that file gives 80 MB and 40%.
   * Status comes from v$datafile, joined by file number. Unlike df_1_sql_10gR2, the numbers are
   * returned unformatted.
   */
  final static String df_1_sql_10g =
    new StringBuffer(
        "SELECT /*+ all_rows use_concat */ ddf.file_name, ddf.tablespace_name, ")
    .append("vdf.status, NVL(ddf.bytes / 1024 / 1024, 0), ")
    .append("DECODE(NVL(u.bytes/1024/1024, 0), 0, NVL((ddf.bytes - NVL(s.bytes, 0))/1024/1024, 0), NVL(u.bytes/1024/1024, 0)), ")
    .append("DECODE((NVL(u.bytes, 0) / ddf.bytes * 100), 0, NVL((ddf.bytes - NVL(s.bytes, 0)) / ddf.bytes * 100, 0), (NVL(u.bytes, 0) / ddf.bytes * 100)) ")
    .append(" FROM sys.dba_data_files ddf, v$datafile vdf, ")
    .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_free_space GROUP BY file_id) s, ")
    .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_undo_extents WHERE status <> 'EXPIRED' GROUP BY file_id) u ")
    .append(" WHERE (ddf.file_id= vdf.file# and ddf.file_id = s.file_id(+) and ddf.file_id=u.file_id(+) and ddf.file_name like ?)")
    .toString();

  /**
   * Text identical to df_1_sql_10g, with the same one bind, six columns and undo-or-free
   * used-space rule. The only change is the optimizer hint, rule instead of all_rows use_concat.
   */
  final static String df_1_sql_9i =
    new StringBuffer(
        "SELECT /*+ rule */ ddf.file_name, ddf.tablespace_name, ")
    .append("vdf.status, NVL(ddf.bytes / 1024 / 1024, 0), ")
    .append("DECODE(NVL(u.bytes/1024/1024, 0), 0, NVL((ddf.bytes - NVL(s.bytes, 0))/1024/1024, 0), NVL(u.bytes/1024/1024, 0)), ")
    .append("DECODE((NVL(u.bytes, 0) / ddf.bytes * 100), 0, NVL((ddf.bytes - NVL(s.bytes, 0)) / ddf.bytes * 100, 0), (NVL(u.bytes, 0) / ddf.bytes * 100)) ")
    .append(" FROM sys.dba_data_files ddf, v$datafile vdf, ")
    .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_free_space GROUP BY file_id) s, ")
    .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_undo_extents WHERE status <> 'EXPIRED' GROUP BY file_id) u ")
    .append(" WHERE (ddf.file_id= vdf.file# and ddf.file_id = s.file_id(+) and ddf.file_id=u.file_id(+) and ddf.file_name like ?)")
    .toString();

  /**
   * Takes one file name pattern and omits the undo subquery, so used is always size − free. For
   * example, a 10 MB file with 4 MB free gives 6 MB and 60%. The status comes from v$datafile, and
   * a file with no free-space rows reports full use.
   */
  final static String df_1_sql =
    new StringBuffer(
        "SELECT /*+ rule */ ddf.file_name, ddf.tablespace_name, ")
    .append("vdf.status, NVL(ddf.bytes / 1024 / 1024, 0), ")
    .append(" NVL((ddf.bytes - NVL(s.bytes, 0))/1024/1024, 0), ")
    .append(" NVL((ddf.bytes - NVL(s.bytes, 0)) / ddf.bytes * 100, 0) ")
    .append(" FROM sys.dba_data_files ddf, v$datafile vdf, ")
    .append(" (SELECT file_id, SUM(bytes) bytes FROM sys.dba_free_space GROUP BY file_id) s ")
    .append(" WHERE (ddf.file_id= vdf.file# and ddf.file_id = s.file_id(+) and ddf.file_name like ?)")
    .toString();

  // Temp file list
  final static String df_2_sql =
    new StringBuffer("SELECT dtf.file_name, dtf.tablespace_name ,")
           .append("vtf.status , NVL(dtf.bytes / 1024 / 1024, 0), NVL(t.bytes_used/1024/1024, 0), ")
	   .append("NVL(t.bytes_used / dtf.bytes * 100, 0) FROM sys.dba_temp_files dtf, v$tempfile vtf, v$temp_extent_pool t")
	   .append(" WHERE    dtf.file_id = vtf.file# and dtf.file_id = t.file_id(+) and dtf.file_name like ?")
       .toString();

  // Data and temp files, grouped by file name
  final static String DatafilesList =
    "select c1,c2,c3,max(c4),max(c5),max(c6) from ( " +
    " SELECT  v.name c1, t.name c2, v.status c3, " +
    "TO_CHAR(NVL(v.bytes / 1024   / 1024, 0), '99999990.000') c4 ,  " +
    "TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) /1024/1024, 0),'99999999.999') c5, " +
    "TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) / v.bytes * 100, 0), '990.00') c6 " +
    "FROM (SELECT file_id, SUM(bytes) bytes  " +
    "FROM sys.dba_free_space  " +
    "GROUP BY file_id) s ," +
    "v$datafile v, sys.ts$ t " +
    "WHERE (" +
    "    (s.file_id  = v.file# ) and " +
    "	    t.ts# = v.ts# " +
    ") " +

    "UNION    SELECT  v.name c1 , t.name c2, v.status c3, " +
    "TO_CHAR(NVL(v.bytes / 1024 / 1024, 0), '99999990.000') c4,  " +
    "TO_CHAR( 0,'99999999.999') c5, " +
    "TO_CHAR( 0, '990.00') c6 " +
    "From v$datafile v, sys.ts$ t " +
    "where t.ts#=v.ts# " +

    "UNION  SELECT d.file_name c1, d.tablespace_name c2, v.status c3, " +
    "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') c4, " +
    "TO_CHAR(NVL(t.bytes_cached/1024/1024, 0),'99999999.999') c5, " +
    "TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), '990.00') c6 " +
    "FROM sys.dba_temp_files d, v$temp_extent_pool t, v$tempfile v " +
    "WHERE t.file_id (+)= d.file_id AND (d.file_id = v.file#)  ) s " +
    "where UPPER(c1) like UPPER(?) " +
    "group by c1,c2,c3 " +
    "order by 1";




  //for fetch  all Database DBlinks
  final static String DbLinkList =
    "SELECT owner, db_link, username, host, to_char(created,'YYYY-MM-DD HH24:MI:SS') created " +
    "FROM sys.dba_db_links " +
    "WHERE owner LIKE ? AND db_link LIKE ?";

  //***  Object informations ***/

  // Selects the object's incomplete property
  final static String ObjectCompleteTest =
    "SELECT incomplete FROM sys.dba_types WHERE typecode='OBJECT' " +
    "AND owner=? AND type_name=? ";

  /**
   * Takes two binds: owner pattern, dimension name pattern. The third column inverts the invalid
   * flag, so 'Y' becomes 'N' and 'N' becomes 'Y', and any other value becomes NULL. It therefore
   * reads as a validity flag.
   */
  final static String DimensionsList =
    "SELECT owner, dimension_name, decode(invalid, 'Y', 'N', 'N', 'Y') " +
    "FROM sys.dba_dimensions " +
    "WHERE owner like ? AND dimension_name like ? " +
    "ORDER BY 1,2";

  // Materialized views, logs and refresh groups
  final static String MViewList =
    "SELECT owner, name, master_owner, master, master_link, type,  updatable, can_use_log,  " +
    "to_char(last_refresh,'YYYY-MM-DD HH24:MI:SS') last_refresh from dba_snapshots " +
    "WHERE owner LIKE ? AND name LIKE ?";

  /**
   * Takes two binds, log owner pattern and log table pattern. It returns owner, log table and
   * master table. There is no ORDER BY, so row order is left to the database.
   */
  final static String MViewLogList =
    "SELECT log_owner, log_table, master FROM dba_snapshot_logs " +
    "WHERE log_owner LIKE ? and log_table LIKE ?";

  /**
   * Takes two binds: refresh group owner pattern, group name pattern. The broken flag reads 'YES'
   * only for 'Y', and anything else, NULL included, reads 'NO'. next_date is formatted with the
   * shared date pattern, and interval is returned as stored.
   */
  final static String RefGroupList =
    "SELECT rowner, rname, decode(broken, 'Y', 'YES', 'NO'), " +
    "to_char(next_date,'YYYY-MM-DD HH24:MI:SS') next_date, interval " +
    "FROM dba_refresh WHERE rowner LIKE ? and rname LIKE ?";

  // Analytic workspaces (AW$ tables)
  final static String AnalyticsList =
    "SELECT owner, table_name, 'Y' FROM all_tables " +
    "WHERE owner like ? AND table_name like ? AND table_name like 'AW$%' " +
    "ORDER BY 1,2";

  /**
   * Takes one catalog name pattern. For each catalog it returns the parent's name, found by a
   * scalar subquery that yields NULL when no parent id matches, and the number of entity uses. The
   * left outer join keeps catalogs with no uses, which then count 0. It also repeats a catalog
   * once per use, and UNIQUE folds those repeats back into one row.
   */
  final static String MeasfldrsList =
    "SELECT UNIQUE c.catalog_name, " +
    "(SELECT catalog_name from olapsys.all$olap_catalogs WHERE catalog_id = c.parent_catalog_id), " +
    "(SELECT COUNT(*) FROM olapsys.all$olap_catalog_entity_uses WHERE catalog_id = c.catalog_id) " +
    "FROM olapsys.all$olap_catalogs c left outer join olapsys.all$olap_catalog_entity_uses ceu ON c.catalog_id = ceu.catalog_id " +
    "WHERE c.catalog_name LIKE ? ORDER BY 1,2,3";

  /**
   * Takes two binds: owner pattern, cube name pattern. The inner join with dimension uses keeps
   * only cubes with at least one dimension use, and UNIQUE removes the repeats it creates. Measure
   * and dimension counts match on cube_name alone. The last column inverts the invalid flag, as in
   * DimensionsList.
   */
  final static String CubesList =
    "SELECT UNIQUE c.owner, c.cube_name, " +
    "(SELECT COUNT(*) FROM olapsys.all$olap_cube_measures cm WHERE cm.cube_name = c.cube_name), " +
    "(SELECT COUNT(*) FROM olapsys.all$olap_cube_dim_uses cdu WHERE cdu.cube_name = c.cube_name), " +
    "DECODE(c.invalid, 'Y', 'N', 'N', 'Y') " +
    "FROM olapsys.all$olap_cube_dim_uses cdu, olapsys.all$olap_cubes c " +
    "WHERE c.owner LIKE ? and c.cube_name LIKE ? and c.cube_name = cdu.cube_name ORDER BY 1,2";

  //*** XML DB objects ***/
  final static String XMLSchemaListForNameAndOwner =
    "SELECT owner \"Owner\",  schema_url \"Namespace\", decode( local, 'NO', 'YES', 'NO') \"Public\"  , " +
    "decode( BINARY, 'YES', 'BINARY', decode( extract(schema,'/schema/element/@oraxdb:SQLType'," +
    "' xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:oraxdb=\"http://xmlns.oracle.com/xdb\"'), " +
    "'CLOB', 'CLOB', 'CLOB / OBJECT-RELATIONAL'))  \"StorageType\"  " +
    "FROM SYS.DBA_XML_SCHEMAS WHERE owner LIKE ? and schema_url LIKE ? ORDER BY 1, 2";

  /**
   * Takes two binds: owner pattern, display name pattern. Both are matched against text extracted
   * from the resource XML. under_path with depth 1 and path '/' limits the list to entries
   * directly under the repository root. Creation and modification dates use the shared date
   * pattern. The kind reads 'Container' only when the Container attribute is 'true'.
   */
  final static String XDBResForRootFolderAndNameAndOwner =
    "SELECT extract( res, '/Resource/Owner/text()' ).getStringVal(), " +
    "extract( res, '/Resource/DisplayName/text()' ).getStringVal(), " +
    "TO_CHAR( extractValue( res, '/Resource/CreationDate' ), 'YYYY-MM-DD HH24:MI:SS' ), " +
    "TO_CHAR( extractValue( res, '/Resource/ModificationDate' ), 'YYYY-MM-DD HH24:MI:SS' ), " +
    "decode ( extract ( res, '/Resource/@Container' ).getStringVal(), 'true', 'Container', 'Resource' ) " +
    "FROM resource_view WHERE under_path( res, 1, '/' ) = 1 " +
    "AND extract( res, '/Resource/Owner/text()' ).getStringVal() like ? " +
    "AND extract( res, '/Resource/DisplayName/text()' ).getStringVal() like ? ORDER BY 1,2";

  /**
   * Takes two binds, owner pattern and table name pattern. It returns the owner, table, XML
   * schema, element and storage type of each table listed in DBA_XML_TABLES, sorted by owner and
   * table.
   */
  final static String XMLTablesList =
    "SELECT owner, table_name, xmlschema, element_name, storage_type " +
    "FROM SYS.DBA_XML_TABLES WHERE owner like ? AND table_name like ? ORDER BY 1, 2";

  /**
   * Takes two binds: owner pattern, then a column name pattern. The second pattern filters
   * column_name, not table_name. Rows are still sorted by owner and table.
   */
  final static String XMLColumnsList =
    "SELECT owner, table_name, column_name, xmlschema, element_name, storage_type " +
    "from SYS.DBA_XML_TAB_COLS WHERE owner like ? AND column_name like ? ORDER BY 1, 2";

  /**
   * Takes two binds, owner pattern and view name pattern, applied after the union of two sources.
   * The first source gives XMLTYPE views with NULL schema and element. The second gives
   * DBA_XML_VIEWS rows with both filled in. UNION drops rows that are identical in all four
   * columns.
   */
  final static String XMLViewsList =
    "SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM ( " +
    "(SELECT OWNER, VIEW_NAME, NULL AS XMLSCHEMA, NULL AS ELEMENT_NAME FROM SYS.DBA_VIEWS, SYS.OBJ$ " +
    "WHERE NAME=VIEW_NAME AND STATUS!=1 AND VIEW_TYPE='XMLTYPE') " +
    "UNION (SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM SYS.DBA_XML_VIEWS)) " +
    "WHERE OWNER LIKE ? AND VIEW_NAME LIKE ? ORDER BY 1,2";

  /**
   * Takes two binds: owner pattern, path pattern. A path must also contain '/acls', so binding '%'
   * as the path lists every ACL resource of matching owners. Dates use the shared date pattern.
   */
  final static String XMLACLsList =
    "SELECT extract( res, '/Resource/Owner/text()' ).getStringVal(), any_path, " +
    "TO_CHAR( extractValue( res, '/Resource/CreationDate' ), 'YYYY-MM-DD HH24:MI:SS' ), " +
    "TO_CHAR( extractValue( res, '/Resource/ModificationDate' ), 'YYYY-MM-DD HH24:MI:SS' ) " +
    "FROM resource_view WHERE extract( res, '/Resource/Owner/text()' ).getStringVal() like ? " +
    "AND any_path LIKE ? AND any_path LIKE ('%/acls%' ) ORDER BY 1, 2";

  // the stylesheet renders the index path list as "[path,path,...]", prefixed by "EXCLUDE:" for exclusion lists
  final static String XMLIndexList =
    "SELECT INDEX_OWNER, INDEX_NAME, TABLE_OWNER, TABLE_NAME, PATH_TABLE_NAME, " +
    "XMLTRANSFORM(PARAMETERS, XMLTYPE.CREATEXML('<?xml version=\"1.0\" encoding=\"UTF-8\" ?>" +
    "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">" +
    "<xsl:template match=\"/\">" +
    "<xsl:if test=\"parameters/paths/@exclude\"><xsl:text>EXCLUDE:</xsl:text></xsl:if>" +
    "<xsl:text>[</xsl:text>" +
    "<xsl:for-each select=\"parameters/paths/path\"><xsl:value-of select=\".\"/>" +
    "<xsl:if test=\"position()!=last()\"><xsl:text>,</xsl:text></xsl:if></xsl:for-each>" +
    "<xsl:text>]</xsl:text></xsl:template></xsl:stylesheet>')).getStringVal(), " +
    "ASYNC, STALE, PEND_TABLE_NAME FROM SYS.DBA_XML_INDEXES " +
    "WHERE INDEX_OWNER like ? AND INDEX_NAME like ? ORDER BY 1, 2";

  /**
   * Takes three exact binds: owner, object name, object type. There are no wildcards. The query
   * returns the dictionary status text, and no row when the object does not exist.
   */
  final static String GetObjectStatus =
    "select status from sys.dba_objects where owner=? and object_name=? and object_type=?";


  ////////////////////////////////////////////
  //***                                  ***/
  //***         Java Construction        ***/
  //***                                  ***/
  ////////////////////////////////////////////

  //*** Checks whether the Java option (JAVASNM view) is installed ***/
  final static String CheckJavaOption =
    "SELECT count(*) FROM sys.all_views WHERE view_name='JAVASNM'";

  //*** Long name of a Java object ***/
  final static String GetJavaObjectRealName =
    "select NVL(l.longname, o.object_name) from sys.dba_objects o, javasnm l " +
    "where o.object_type = ? and (o.object_name = ? or l.longname = ?) and o.object_name = l.short(+)";

    // Invalid objects of a user; Java objects are listed by their long names
    final static String GetInvalidObjectsWithJavaOptionPriv =
      "SELECT /*+ all_rows */ o.name object_name, " +
      "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', " +
                "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', " +
                "7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', " +
                "11, 'PACKAGE BODY', 12, 'TRIGGER', " +
                "13, 'TYPE', 14, 'TYPE BODY', " +
                "19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', " +
                "22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', " +
                "28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', " +
                "32, 'INDEXTYPE', 33, 'OPERATOR', " +
                "34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', " +
                "39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', " +
                "42, 'MATERIALIZED VIEW', " +
                "43, 'DIMENSION', " +
                "44, 'CONTEXT', 47, 'RESOURCE PLAN', " +
                "48, 'CONSUMER GROUP', " +
                "51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', "     +
                "57, 'SECURITY PROFILE', " +
               "'UNDEFINED') object_type, 'INVALID'" +
      "FROM sys.obj$ o, sys.user$ u " +
      "WHERE u.user# = o.owner# AND " +
      "u.name = ? AND " +
      "o.status NOT IN (0,1) AND o.type# NOT IN (28,29,30) " +
      "AND ( ((u.name='SYS' or u.name='PUBLIC') and (o.name NOT LIKE 'DBA_HIST_%' " +
      "     and o.name !='DBMS_SWRF_REPORT_INTERNAL')) or (u.name !='SYS' and u.name != 'PUBLIC') ) " +
      "UNION ALL SELECT * FROM ( SELECT  nvl(l.longname, o.name) object_name, " +
      "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', " +
                 "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', " +
                 "7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', " +
                 "11, 'PACKAGE BODY', 12, 'TRIGGER', " +
                 "13, 'TYPE', 14, 'TYPE BODY', " +
                 "19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', " +
                 "22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', " +
                 "28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', " +
                 "32, 'INDEXTYPE', 33, 'OPERATOR', " +
                 "34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', " +
                 "39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', " +
                 "42, 'MATERIALIZED VIEW', " +
                 "43, 'DIMENSION', " +
                 "44, 'CONTEXT', 47, 'RESOURCE PLAN', " +
                 "48, 'CONSUMER GROUP', " +
                 "51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', " +
                 "57, 'SECURITY PROFILE', " +
                "'UNDEFINED') object_type, 'INVALID'" +
      "FROM sys.obj$ o, javasnm l, sys.user$ u " +
      "WHERE o.name = l.short(+) AND o.type# IN (28, 29, 30) " +
      "AND o.owner# = u.user# " +
      "AND u.name = ? " +
      "AND o.status NOT IN (0,1)) WHERE LENGTH(object_name) <= 1000";

    /**
     * Takes one exact bind, the user name. Status values other than 0 and 1 are returned, which
     * the other queries here label 'N/A' and 'Valid', and every row is tagged 'INVALID'. Unlike
     * GetInvalidObjectsWithJavaOptionPriv, Java types are not split out, so they appear under
     * their short names. For SYS and PUBLIC, names matching 'DBA_HIST_%' and
     * DBMS_SWRF_REPORT_INTERNAL are skipped. Each underscore in that LIKE pattern matches any
     * single character.
     */
    final static String GetInvalidObjectsWithoutJavaOptionPriv =
      "SELECT /*+ all_rows */" +
      "o.name object_name, " +
      "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', " +
                    "4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', " +
                    "7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', " +
                    "11, 'PACKAGE BODY', 12, 'TRIGGER', " +
                    "13, 'TYPE', 14, 'TYPE BODY', " +
                    "19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', " +
                    "22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', " +
                    "28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', " +
                    "32, 'INDEXTYPE', 33, 'OPERATOR', " +
                    "34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', " +
                    "39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', " +
                    "42, 'MATERIALIZED VIEW', " +
                    "43, 'DIMENSION', " +
                    "44, 'CONTEXT', 47, 'RESOURCE PLAN', " +
                    "48, 'CONSUMER GROUP', " +
                    "51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', " +
                    "57, 'SECURITY PROFILE', " +
                   "'UNDEFINED') object_type, 'INVALID'" +
      "FROM sys.obj$ o, sys.user$ u " +
      "WHERE u.user# = o.owner# AND " +
      "u.name = ? AND " +
      "o.status NOT IN (0,1) " +
      "AND ( ((u.name='SYS' or u.name='PUBLIC') and (o.name NOT LIKE 'DBA_HIST_%' " +
      "     and o.name !='DBMS_SWRF_REPORT_INTERNAL')) or (u.name !='SYS' and u.name != 'PUBLIC') )" ;

  /**
   * Takes one exact owner bind and reads dba_objects rows whose status is 'INVALID'. It applies
   * the same SYS/PUBLIC name exclusion as the Priv queries and returns name, type and the status
   * text.
   */
  final static String GetInvalidObjects =
   "select object_name, object_type, status from sys.dba_objects " +
    "where status='INVALID' AND owner = ? and ( ((owner='SYS' or owner='PUBLIC') and (object_name NOT LIKE 'DBA_HIST_%' " +
    "     and object_name !='DBMS_SWRF_REPORT_INTERNAL')) or (owner !='SYS' and owner != 'PUBLIC') )" ;

    /**
     * Takes two binds: target name, then target type. The subquery finds that target's host_name,
     * and the outer query returns every 'host' target on that host with its emd_url. If the target
     * is unknown, the subquery yields NULL and no row matches. If it returns more than one row,
     * the database raises an error.
     */
    final static String getHostForTarget =
    "select target_name, target_type, emd_url from mgmt$target where  host_name = "+
    "(select host_name from mgmt$target where  target_name = ? and target_type = ? ) "+
    "and target_type='host' ";

  /**
   * Takes no binds. Each execution advances db_job_sequence and returns its next value as a single
   * row from dual, so two runs never return the same value.
   */
  final static String getNextSequence = "select db_job_sequence.nextval from dual";
}
