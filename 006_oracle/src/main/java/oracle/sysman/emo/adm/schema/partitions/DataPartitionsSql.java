/*
 * Holds, as string constants, the SQL that reads partitioning metadata from the database's
 * sys.dba_* dictionary views and sys base tables: partition type, key columns, partition and
 * subpartition lists, storage attributes, LOB storage, statistics and local indexes. Beside the
 * queries, the ..._POS byte constants give the 1-based position of each ? marker, and the ..._COL
 * constants give the 1-based position of each select-list item. Each constant's value must
 * therefore match the marker or column position in every query it serves. Suffixed variants in a
 * family keep the same column layout, filling columns they do not read with constants such as 0,
 * -1 or null. Null sizes and counts are mostly turned into -1 or 0, and text flags into small
 * integer codes, inside the SQL.
 */
package oracle.sysman.emo.adm.schema.partitions;

/**
 *  This class has all of the sql statements I will need for data partitions
 */
public class DataPartitionsSql
{

  // SqlTableInitPartitionType

  public static final String InitDataPartitionType80 =
        "SELECT partitioning_type, null"+
        " FROM sys.dba_part_tables"+
        " WHERE owner = ?"+
        " AND table_name = ?";

  /**
   * Adds the subpartitioning type and default subpartition count, giving three columns. The 80
   * variant selects a literal null in the second position and has no third column, so
   * IPT_SUBPARTITION_COUNT_COL can only be read from this variant. Both variants bind owner, then
   * table name, as markers 1 and 2.
   */
  public static final String InitDataPartitionType81 =
        "SELECT partitioning_type, subpartitioning_type, def_subpartition_count"+
        " FROM sys.dba_part_tables"+
        " WHERE owner = ?"+
        " AND table_name = ?";

  /**
   * Index counterpart of the partition-type query, with three markers (owner, index name, table
   * name), locality in column 3 and a literal null where the subpartitioning type would be. A row
   * comes back only when the index belongs to the named table, so a mismatched table name yields
   * no row.
   */
  public static final String InitIndexPartitionType80 =
        "SELECT partitioning_type, null, locality"+
        " FROM sys.dba_part_indexes"+
        " WHERE owner = ?"+
        " AND index_name = ?"+
        " AND table_name = ?";

  /**
   * Same markers and layout as the 80 index variant, but column 2 holds the real subpartitioning
   * type.
   */
  public static final String InitIndexPartitionType81 =
        "SELECT partitioning_type, subpartitioning_type, locality"+
        " FROM sys.dba_part_indexes"+
        " WHERE owner = ?"+
        " AND index_name = ?"+
        " AND table_name = ?";


  // inputs for PartitionType
  public static final byte IPT_OWNER_POS=1;           // owner is the first input parameter
  /**
   * Shared by all four partition-type queries: the table name for the data queries, the index name
   * for the index queries.
   */
  public static final byte IPT_NAME_POS=2;            // name, i.e. table or index name is the 2nd input parameter
  /**
   * Only the two index partition-type queries have a third marker; the two table queries stop at
   * marker 2.
   */
  public static final byte IPT_TABLE_NAME_POS=3;      // need the table names for index init


  // outputs from PartitionType
  public static final byte IPT_PARTITION_COL=1;       // SqlPartitionType object takes partitioning type in the first output position
  /**
   * partitioning_type sits in column 1 in all four partition-type queries.
   */
  public static final byte IPT_SUBPARTITION_COL=2;    // Takes sub-partitioning type in the second output position
  /**
   * Reads as null from the two 80 variants, which select a literal null here.
   */
  public static final byte IPT_SUBPARTITION_COUNT_COL=3;  // 81 only - takes subpartition count as well
  /**
   * Shares position 3 with IPT_SUBPARTITION_COUNT_COL: the data queries put the default
   * subpartition count there, the index queries put locality there, so the meaning of column 3
   * depends on which query ran.
   */
  public static final byte IPT_LOCALITY_COL=3;        // index partitioning_type queries also return the locality in position 3


  // SqlIndexPartitionColumns

  public static final String InitDataPartitionColumns =
        "SELECT t.column_name, t.data_type"+
        " FROM sys.dba_part_key_columns p, sys.dba_tab_columns t"+
        " WHERE p.owner = ? AND p.name = ?"+
        " AND TRIM(p.object_type)='TABLE'"+
        " AND p.owner = t.owner"+
        " AND p.name = t.table_name"+
        " AND p.column_name = t.column_name"+
        " ORDER BY p.column_position";

  /**
   * Resolves an index's partition key columns to table column data types. Key columns of object
   * type INDEX are matched to dba_ind_columns by owner, index name and column name, then to
   * dba_tab_columns through the index's table owner and table name. Rows come out in key order via
   * column_position, so a key declared as (A, B) yields A then B. TRIM makes the object_type
   * comparison ignore leading and trailing blanks.
   */
  public static final String InitIndexPartitionColumns =
        "SELECT t.column_name, t.data_type"+
        " FROM dba_part_key_columns p, sys.dba_tab_columns t, dba_ind_columns i"+
        " WHERE p.owner = ? AND p.name = ?"+
        " AND TRIM(p.object_type)='INDEX'"+
        " AND p.owner = i.index_owner"+
        " AND p.name = i.index_name"+
        " AND p.column_name = i.column_name"+
        " AND i.table_owner = t.owner"+
        " AND i.table_name = t.table_name"+
        " AND i.column_name = t.column_name"+
        " ORDER BY p.column_position";

  /**
   * Same shape as InitDataPartitionColumns, but it reads the subpartition key columns; a table
   * with no subpartition key columns returns no rows. Markers and output columns follow the IPC_
   * constants.
   */
  public static final String InitDataSubpartitionColumns =
        "SELECT t.column_name, t.data_type"+
        " FROM sys.dba_subpart_key_columns p, sys.dba_tab_columns t"+
        " WHERE p.owner = ?"+
        " AND p.name = ?"+
        " AND TRIM(p.object_type)='TABLE'"+
        " AND p.owner = t.owner"+
        " AND p.name = t.table_name"+
        " AND p.column_name = t.column_name"+
        " ORDER BY p.column_position";

  // inputs for Columns
  public static final byte IPC_OWNER_POS=1;           // owner is the first input parameter
  /**
   * Used by all three key-column queries: the index name for InitIndexPartitionColumns, otherwise
   * the table name.
   */
  public static final byte IPC_NAME_POS=2;            // name, i.e. table or index name is the 2nd input parameter

  // outputs from Columns
  public static final byte IPC_COLUMN_COL=1;          // SqlIndexPartitionColumnssObject takes column name in the first output position
  /**
   * data_type comes from dba_tab_columns, so for index keys it is the type of the underlying table
   * column.
   */
  public static final byte IPC_DATATYPE_COL=2;        // takes the column data type in the second output position


  // SqlTableInitPartitions



  public static final String InitDataPartitions80 =
        "SELECT partition_name, high_value, tablespace_name,"+
        " 0, 0"+
        " FROM sys.dba_tab_partitions"+
        " WHERE table_owner = ?"+
        " AND table_name = ? ORDER BY partition_position";

  /**
   * Five columns in the short IP_ layout. Column 4 is the constant 0 in the position IP_STATUS_COL
   * names, which the index list queries fill with status. Column 5 is subpartition_count, where
   * the 80 variant returns 0. Rows are ordered by partition_position.
   */
  public static final String InitDataPartitions81 =
        "SELECT partition_name, high_value, tablespace_name,"+
        " 0, subpartition_count"+
        " FROM sys.dba_tab_partitions"+
        " WHERE table_owner = ?"+
        " AND table_name = ? ORDER BY partition_position";

  /**
   * Full attribute listing of a table's partitions in the 19-column IP_ layout, joined to
   * dba_tablespaces for extent management. Extents are turned from bytes into kilobytes, with null
   * mapped first: NVL(null, -1024)/1024 gives -1, while 1048576 bytes gives 1024. Logging becomes
   * 1 for YES, 0 for NO and -1 otherwise. In this variant column 17 is the constant 0 and column
   * 19 is -1; the 90, 92 and 11 variants fill them. The inner join returns only partitions whose
   * tablespace_name matches a dba_tablespaces row.
   */
  public static final String InitDataPartitionsFull81 =
        "SELECT p.partition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " 0,"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY partition_position";

  /* This query should be changed if the next bulk changes affect the partitions */
  public static final String InitDataPartitionsFull90 =
        "SELECT p.partition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY partition_position";

  /* This query should be changed if the next bulk changes affect the partitions */
  public static final String InitDataPartitionsFull92 =
        "SELECT p.partition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY partition_position";

   /* This query should be changed if the next bulk changes affect the partitions */
  public static final String InitDataPartitionsFull11 =
        "SELECT p.partition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, DECODE(p.compression, 'ENABLED', decode (p.COMPRESS_FOR, 'FOR ALL OPERATIONS', 2, 1), 'DISABLED', 0, -1)"+
        " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY partition_position";

   /*
    * This query should be changed if the next bulk changes affect the subpartition
    * The subpartition high value is not selected here (null in the second column).
    */
  public static final String InitDataSubpartitions90 =
        "SELECT subpartition_name, null, tablespace_name"+
        " FROM sys.dba_tab_subpartitions"+
        " WHERE table_owner = ?"+
        " AND table_name = ?"+
        " AND partition_name = ?"+
        " ORDER BY subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitDataSubpartitions92 =
        "SELECT subpartition_name, high_value, tablespace_name"+
        " FROM sys.dba_tab_subpartitions"+
        " WHERE table_owner = ?"+
        " AND table_name = ?"+
        " AND partition_name = ?"+
        " ORDER BY subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitDataPartitionSubpartitions90 =
        "SELECT a.partition_name, a.subpartition_name, a.tablespace_name, null"+
        " FROM sys.dba_tab_subpartitions a, sys.dba_tab_partitions b"+
        " WHERE a.table_owner = ?"+
        " AND a.table_name = ?"+
        " AND a.table_owner = b.table_owner"+
        " AND a.table_name = b.table_name"+
        " AND a.partition_name = b.partition_name"+
        " ORDER BY b.partition_position, a.subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitDataPartitionSubpartitions90Priv =
        "SELECT sub.part_name, sub.sub_name, sub.ts_name, null"+
        " FROM (SELECT po.subname part_name, so.subname sub_name, ts.name ts_name,"+
              " tsp.subpart#"+
              " FROM sys.obj$ so, sys.obj$ po, sys.tabsubpart$ tsp,"+
                   "sys.user$ u, sys.ts$ ts"+
              " WHERE u.name = ?"+
              " AND po.name = ?"+
              " AND so.obj# = tsp.obj#"+
              " AND po.obj# = tsp.pobj#"+
              " AND tsp.ts# = ts.ts#"+
              " AND u.user# = po.owner#"+
              " ) sub,"+
        " (SELECT o.subname part_name "+
              ", tp.part#"+
              " FROM sys.obj$ o, sys.tabpart$ tp"+
              " WHERE o.name = ? AND o.obj# = tp.obj#"+
           " UNION ALL "+
            "SELECT o.subname, tcp.part# FROM sys.obj$ o, sys.tabcompart$ tcp "+
             "WHERE o.name = ? AND o.obj# = tcp.obj#"+
            " ) part"+
        " WHERE part.part_name = sub.part_name"+
        " ORDER BY part.part#, sub.subpart#";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitDataPartitionSubpartitions92 =
        "SELECT a.partition_name, a.subpartition_name, a.tablespace_name,"+
        "  a.high_value"+
        " FROM sys.dba_tab_subpartitions a, sys.dba_tab_partitions b"+
        " WHERE a.table_owner = ?"+
        " AND a.table_name = ?"+
        " AND a.table_owner = b.table_owner"+
        " AND a.table_name = b.table_name"+
        " AND a.partition_name = b.partition_name"+
        " ORDER BY b.partition_position, a.subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitDataPartitionSubpartitions92Priv =
        "SELECT sub.part_name, sub.sub_name, sub.ts_name, sub.high_value"+
        " FROM (SELECT po.subname part_name, so.subname sub_name, ts.name ts_name,"+
                  " tsp.subpart#,"+
                  " tsp.hiboundval high_value"+
              " FROM sys.obj$ so, sys.obj$ po, sys.tabsubpart$ tsp,"+
                   "sys.user$ u, sys.ts$ ts"+
              " WHERE u.name = ?"+
              " AND po.name = ?"+
              " AND so.obj# = tsp.obj#"+
              " AND po.obj# = tsp.pobj#"+
              " AND tsp.ts# = ts.ts#"+
              " AND u.user# = po.owner#"+
              " ) sub,"+
        " (SELECT o.subname part_name "+
              ", tp.part#"+
              ", tp.hiboundval high_value"+
              " FROM sys.obj$ o, sys.tabpart$ tp"+
              " WHERE o.name = ? AND o.obj# = tp.obj#"+
           " UNION ALL "+
            "SELECT o.subname, tcp.part#, tcp.hiboundval high_value"+
             " FROM sys.obj$ o, sys.tabcompart$ tcp"+
             " WHERE o.name = ? AND o.obj# = tcp.obj#"+
            " ) part"+
        " WHERE part.part_name = sub.part_name"+
        " ORDER BY part.part#, sub.subpart#";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitIndexPartitionSubpartitions90 =
        "SELECT a.partition_name, a.subpartition_name, a.tablespace_name,"+
        " null FROM sys.dba_ind_subpartitions a, sys.dba_ind_partitions b"+
        " WHERE a.index_owner = ?"+
        " AND a.index_name = ?"+
        " AND a.index_owner = b.index_owner"+
        " AND a.index_name = b.index_name"+
        " AND a.partition_name = b.partition_name"+
        " ORDER BY b.partition_position, a.subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitIndexPartitionSubpartitions92 =
        "SELECT a.partition_name, a.subpartition_name, a.tablespace_name,"+
        "  a.high_value"+
        " FROM sys.dba_ind_subpartitions a, sys.dba_ind_partitions b"+
        " WHERE a.index_owner = ?"+
        " AND a.index_name = ?"+
        " AND a.index_owner = b.index_owner"+
        " AND a.index_name = b.index_name"+
        " AND a.partition_name = b.partition_name"+
        " ORDER BY b.partition_position, a.subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitDataSubpartitionsFull81 =
        "SELECT p.subpartition_name, null, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " 0,"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.subpartition_position";
  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitDataSubpartitionsFull90 =
        "SELECT p.subpartition_name, null, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitDataSubpartitionsFull92 =
        "SELECT p.subpartition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitDataSubpartitionsFull11 =
        "SELECT p.subpartition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, DECODE(p.compression, 'ENABLED', decode (p.COMPRESS_FOR, 'FOR ALL OPERATIONS', 2, 1), 'DISABLED', 0, -1)"+
        " FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.subpartition_position";


  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitIndexPartitions80 =
        "SELECT partition_name, high_value, tablespace_name,"+
        " status, 0"+
        " FROM sys.dba_ind_partitions"+
        " WHERE index_owner = ?"+
        " AND index_name = ? ORDER BY partition_position";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitIndexPartitions81 =
        "SELECT partition_name, high_value, tablespace_name,"+
        " status, subpartition_count"+
        " FROM sys.dba_ind_partitions"+
        " WHERE index_owner = ?"+
        " AND index_name = ? ORDER BY partition_position";


  /**
   * Pairs each partition of an IOT's index with the overflow table's partition of the same name.
   * dba_tables supplies the overflow table: the row with iot_type IOT_OVERFLOW whose iot_name is
   * marker 3. Column 4 is that overflow partition's tablespace (IP_OVERFLOW_TS_COL), and column 3
   * is the index partition's own tablespace. Markers 1 and 2 are the index owner and index name.
   * Because every join is inner, an IOT with no overflow table returns no rows.
   */
  public static final String InitIOTPartitions =
        "SELECT i.partition_name, i.high_value, i.tablespace_name, p.tablespace_name"+
        " FROM sys.dba_ind_partitions i,"+
        " sys.dba_tab_partitions p,"+
        " sys.dba_tables t"+
        " WHERE index_owner = ?"+
        " AND index_name = ?"+
        " AND t.iot_name = ?"+
        " AND t.iot_type = 'IOT_OVERFLOW'"+
        " AND i.index_owner = p.table_owner"+
        " AND p.table_owner = t.owner"+
        " AND p.table_name = t.table_name"+
        " AND p.partition_name = i.partition_name"+
        " ORDER BY i.partition_position";

  /**
   * Returns the same four columns as InitIOTPartitions, read from sys base tables. The ind
   * subquery unions three index-partition branches: indpart$ with its tablespace, indcompart$
   * outer-joined to its default tablespace, and indpart$ rows with indpart_param$ and a null
   * tablespace. Each branch is filtered by index name, owner, co.name and a bit test on tab$
   * property and flags. The tab_part subquery unions three table-partition branches for the owner;
   * the second returns a null tablespace when file# and block# are 0. Results join on table and
   * partition name, ordered by part#.
   */
  public static final String InitIOTPartitionsPriv =
        "SELECT ind.partition_name, ind.high_value, ind.its_name, tab_part.ts_name"+
        " FROM (SELECT io.subname partition_name, ip.hiboundval high_value,"+
              " ts.name its_name, u.user# owner#,"+
              " ot.name table_name, ip.part#"+
              " FROM sys.obj$ io, sys.indpart$ ip, sys.ts$ ts, sys.user$ u,"+
              " sys.tab$ t, sys.obj$ co, sys.obj$ ot"+
              " WHERE io.name = ?"+
              " AND u.name = ?"+
              " AND BITAND(t.property, 512)+BITAND(t.flags, 536870912) != 0"+
              " AND BITAND(t.property, 512) = 512"+
              " AND co.name = ?"+
              " AND io.obj# = ip.obj#"+
              " AND ts.ts# = ip.ts#"+
              " AND io.owner# = u.user#"+
              " AND t.bobj# = co.obj#"+
              " AND t.obj# = ot.obj#"+
              " UNION ALL"+
              " SELECT io.subname partition_name, icp.hiboundval high_value,"+
              " ts.name its_name, u.user# owner#,"+
              " ot.name table_name, icp.part#"+
              " FROM sys.obj$ io, sys.indcompart$ icp, sys.ts$ ts, sys.user$ u,"+
              " sys.tab$ t, sys.obj$ co, sys.obj$ ot"+
              " WHERE io.name = ?"+
              " AND u.name = ?"+
              " AND BITAND(t.property, 512)+BITAND(t.flags, 536870912) != 0"+
              " AND bitand(t.property, 512) = 512"+
              " AND co.name = ?"+
              " AND io.obj# = icp.obj#"+
              " AND icp.defts# = ts.ts# (+)"+
              " AND u.user# = io.owner#"+
              " AND t.bobj# = co.obj#"+
              " AND t.obj# = ot.obj#"+
              " UNION ALL"+
              " SELECT io.subname partition_name, ip.hiboundval high_value,"+
              " null its_name, u.user# owner#,"+
              " ot.name table_name, ip.part#"+
              " FROM sys.obj$ io, sys.indpart$ ip, sys.user$ u, sys.ind$ i,"+
              " sys.indpart_param$ ipp, sys.tab$ t,"+
              "sys.obj$ co, sys.obj$ ot"+
              " WHERE io.name = ?"+
              " AND u.name = ?"+
              " AND BITAND(t.property, 512)+BITAND(t.flags, 536870912) != 0"+
              " AND BITAND(t.property, 512) = 512"+
              " AND co.name = ?"+
              " AND io.obj# = ip.obj#"+
              " AND io.owner# = u.user#"+
              " AND ip.bo# = i.obj#"+
              " AND ip.obj# = ipp.obj#"+
              " AND t.bobj# = co.obj#"+
              " AND t.obj# = ot.obj#) ind,"+
        " (SELECT o.name table_name, o.subname partition_name, ts.name ts_name"+
              " FROM sys.obj$ o, sys.tabpart$ tp, sys.ts$ ts, sys.user$ u"+
              " WHERE u.name = ?"+
              " AND o.obj# = tp.obj#"+
              " AND ts.ts# = tp.ts#"+
              " AND u.user# = o.owner#"+
              " UNION ALL"+
              " SELECT o.name table_name, o.subname partition_name, null ts_name"+
              " FROM sys.obj$ o, sys.tabpart$ tp, sys.user$ u"+
              " WHERE u.name = ?"+
              " AND o.obj# = tp.obj#"+
              " AND o.owner# = u.user#"+
              " AND tp.file#=0"+
              " and tp.block#=0"+
              " UNION ALL"+
              " SELECT o.name table_name,  o.subname partition_name, ts.name ts_name"+
              " FROM sys.obj$ o, sys.tabcompart$ tcp, sys.ts$ ts, sys.user$ u"+
              " WHERE u.name = ?"+
              " AND o.obj# = tcp.obj#"+
              " AND tcp.defts# = ts.ts#"+
              " AND u.user# = o.owner#) tab_part"+
        " WHERE ind.partition_name = tab_part.partition_name"+
        " AND ind.table_name = tab_part.table_name"+
        " ORDER BY part#";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitIndexPartitionsFull81 =
        "SELECT p.partition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " 0,"+
        " -1,"+
        " DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_ind_partitions p, sys.dba_tablespaces t"+
        " WHERE index_owner = ?"+
        " AND index_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.partition_position";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitIndexPartitionsFull90 =
        "SELECT p.partition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " -1,"+
        " DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_ind_partitions p, sys.dba_tablespaces t"+
        " WHERE index_owner = ?"+
        " AND index_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.partition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitIndexSubpartitions90 =
        "SELECT subpartition_name, null, tablespace_name, status"+
        " FROM sys.dba_ind_subpartitions"+
        " WHERE index_owner = ?"+
        " AND index_name = ?"+
        " AND partition_name = ?"+
        " ORDER BY subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitIndexSubpartitions92 =
        "SELECT subpartition_name, high_value, tablespace_name, status"+
        " FROM sys.dba_ind_subpartitions"+
        " WHERE index_owner = ?"+
        " AND index_name = ?"+
        " AND partition_name = ?"+
        " ORDER BY subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitIndexSubpartitionsFull81 =
        "SELECT p.subpartition_name, null, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " 0,"+
        " -1,"+
        " -1"+
        " FROM sys.dba_ind_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.index_owner = ?"+
        " AND p.index_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitIndexSubpartitionsFull90 =
        "SELECT p.subpartition_name, null, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " -1,"+
        " -1"+
        " FROM sys.dba_ind_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.index_owner = ?"+
        " AND p.index_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.subpartition_position";

  /*
   * This query should be changed if the next bulk changes affect the subpartition
   */
  public static final String InitIndexSubpartitionsFull92 =
        "SELECT p.subpartition_name, p.high_value, p.tablespace_name,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " -1,"+
        " -1"+
        " FROM sys.dba_ind_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.index_owner = ?"+
        " AND p.index_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name"+
        " ORDER BY p.subpartition_position";


  // inputs for Partitions
  public static final byte IP_OWNER_POS=1;           // owner is the first input parameter
  /**
   * Shared by the partition list, subpartition list and full queries: the table name for data
   * queries, the index name for index queries.
   */
  public static final byte IP_NAME_POS=2;            // name, i.e. table or index name is the 2nd input parameter
  /**
   * Third marker of the per-partition subpartition queries. Its value equals IP_NAME2_POS and
   * IP_IOT_NAME_POS, each of which serves a different query.
   */
  public static final byte IP_PARTITION_NAME_POS=3;  // partition name is used for init subpartitions
  /**
   * In InitDataPartitionSubpartitions90Priv and 92Priv, markers 1 and 2 are the owner and table
   * name for the sub subquery. Markers 3 and 4 each bind the table name again, one for each UNION
   * ALL branch of the part subquery.
   */
  public static final byte IP_NAME2_POS=3;
  /**
   * Fourth marker of those Priv queries, which binds the same table name as IP_NAME2_POS. The
   * branch using it reads tabcompart$, while the marker-3 branch reads tabpart$.
   */
  public static final byte IP_NAME3_POS=4;
  /**
   * Markers 1 to 3 of InitIOTPartitionsPriv belong to its first index branch, matched against
   * io.name, u.name and co.name in that order.
   */
  public static final byte IP_INDEX_NAME_PRIV_POS=1; // inputs for the privileged IOT partitions query
  /**
   * Owner name, matched to u.name in the first index branch.
   */
  public static final byte IP_OWNER_PRIV_POS=2;
  /**
   * Matched to co.name, the object that tab$ rows point to through bobj#, in the first branch.
   */
  public static final byte IP_IOT_NAME_PRIV_POS=3;
  /**
   * Markers 4 to 6 repeat index name, owner and co.name for the indcompart$ branch, and markers 7
   * to 9 repeat them for the indpart_param$ branch. Each must carry the same value as its
   * first-branch twin, or the branches filter different objects.
   */
  public static final byte IP_INDEX_NAME2_PRIV_POS=4;// repeated for the second and third index branches
  public static final byte IP_OWNER2_PRIV_POS=5;
  public static final byte IP_IOT_NAME2_PRIV_POS=6;
  /**
   * Third-branch index name; 647 and 648 complete that branch with owner and co.name.
   */
  public static final byte IP_INDEX_NAME3_PRIV_POS=7;
  public static final byte IP_OWNER3_PRIV_POS=8;
  public static final byte IP_IOT_NAME3_PRIV_POS=9;
  /**
   * Markers 10 to 12 bind the owner once for each branch of the tab_part subquery: tabpart$ with a
   * tablespace, tabpart$ with file# and block# of 0, and tabcompart$.
   */
  public static final byte IP_OWNER4_PRIV_POS=10;    // owner for each table partition branch
  public static final byte IP_OWNER5_PRIV_POS=11;
  public static final byte IP_OWNER6_PRIV_POS=12;
  /**
   * Third marker of InitIOTPartitions, matched to dba_tables.iot_name to find the overflow table.
   */
  public static final byte IP_IOT_NAME_POS=3;        // IOT name for the IOT partitions query

  // outputs from Partitions
  public static final byte IP_PARTITION_NAME_COL=1;          // SqlIndexPartitionssObject takes partition name in the first output position
  /**
   * The high_value text; the subpartition queries that select a literal null here return null.
   */
  public static final byte IP_HIGH_VALUE_COL=2;              // takes high value for partitioned objects
  /**
   * For InitIOTPartitions this is the index partition's tablespace, while column 4 carries the
   * overflow tablespace.
   */
  public static final byte IP_TABLESPACE_COL=3;              // takes tablespace name in the third output position for non IOT overflows
  /**
   * Logging code in the full queries: 1 for YES, 0 for NO, -1 for anything else, including null.
   */
  public static final byte IP_LOGGING_COL=4;                 // ditto
  /**
   * Kilobytes, or -1 when the dictionary value is null; for example, 65536 bytes reads as 64.
   */
  public static final byte IP_INITIAL_EXTENT_COL=5;          // ditto
  /**
   * Same kilobyte conversion and -1 rule as the initial extent.
   */
  public static final byte IP_NEXT_EXTENT_COL=6;             // ditto
  /**
   * -1 when null; min and max extents follow the same rule without a unit conversion.
   */
  public static final byte IP_PCT_INCREASE_COL=7;            // ditto
  public static final byte IP_MIN_EXTENT_COL=8;              // ditto
  public static final byte IP_MAX_EXTENT_COL=9;              // ditto
  /**
   * pct_free, ini_trans and max_trans are selected without NVL, so a null in the view arrives as
   * null.
   */
  public static final byte IP_PCT_FREE_COL=10;               // ditto
  public static final byte IP_INI_TRANS_COL=11;              // ditto
  public static final byte IP_MAX_TRANS_COL=12;              // ditto
  /**
   * -1 when null; freelist groups use the same rule.
   */
  public static final byte IP_FREELISTS_COL=13;              // ditto
  public static final byte IP_FREELIST_GROUPS_COL=14;        // ditto
  /**
   * The view's buffer_pool text, not a numeric code.
   */
  public static final byte IP_BUFFER_POOL_COL=15;            // ditto
  /**
   * 1 when the tablespace's extent_management is LOCAL, otherwise 0.
   */
  public static final byte IP_EXTENT_MANAGEMENT_COL=16;      // ditto
  /**
   * 1 when segment_space_management is AUTO, otherwise 0; the Full81 queries return the constant 0
   * here.
   */
  public static final byte IP_SEGMENT_SPACE_MANAGEMENT_COL=17;
  /**
   * Table queries return p.pct_used as stored, while the index full queries return the constant
   * -1.
   */
  public static final byte IP_PCT_USED_COL=18;               // ditto
  /**
   * 1 for ENABLED, 0 for DISABLED, -1 otherwise. The 11 table variants return 2 when compress_for
   * is FOR ALL OPERATIONS and 1 for any other enabled setting. The data Full81 and Full90 queries
   * and the index subpartition full queries return the constant -1.
   */
  public static final byte IP_COMPRESSION_COL=19;            // ditto
  /**
   * Shares position 4 with IP_LOGGING_COL and IP_STATUS_COL; which meaning applies depends on
   * which query produced the row.
   */
  public static final byte IP_OVERFLOW_TS_COL=4;             // takes tablespace name for IOT overflow
  /**
   * Index partition and subpartition list queries return status here; the data partition list
   * queries return the constant 0.
   */
  public static final byte IP_STATUS_COL=4;                  // takes index partition status for non-subpartition init
  /**
   * subpartition_count for the 81 list queries, the constant 0 for the 80 ones.
   */
  public static final byte IP_SUB_COUNT_COL=5;               // takes subpartition count for non-subparitition init


  /**
   * Reads one table partition's storage in the IPS_ layout, bound by owner, table name and
   * partition name. Unlike the IP_ full layout, there are no name or high-value columns and
   * logging comes after buffer pool. An allocation type column is added: UNIFORM 1, SYSTEM 2,
   * anything else 0. This variant returns 0 for segment space management and -1 for compression,
   * which the 90, 11 and 92 variants fill. No row is returned when the partition's tablespace has
   * no dba_tablespaces row.
   */
  public static final String InitPartitionStorage81 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " 0,"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitPartitionStorage90 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitPartitionStorage11 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, DECODE(p.compression, 'ENABLED', decode (p.COMPRESS_FOR, 'FOR ALL OPERATIONS', 2, 1), 'DISABLED', 0, -1)"+
        " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /*
   * This query should be changed if the next bulk changes affect the partitions
   */
  public static final String InitPartitionStorage92 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_tab_partitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /**
   * Index partition storage in the same IPS_ layout: segment space management is 0 and pct_used is
   * -1, while compression is decoded to 1, 0 or -1. Markers are owner, index name and partition
   * name.
   */
  public static final String InitIndexPartitionStorage81 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " 0, -1,"+
        " DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_ind_partitions p, sys.dba_tablespaces t"+
        " WHERE p.index_owner = ?"+
        " AND p.index_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /**
   * Like InitIndexPartitionStorage81, except segment_space_management is decoded to 1 for AUTO and
   * 0 otherwise.
   */
  public static final String InitIndexPartitionStorage90 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " -1,"+
        " DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_ind_partitions p, sys.dba_tablespaces t"+
        " WHERE p.index_owner = ?"+
        " AND p.index_name = ?"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /**
   * Storage of an IOT overflow partition. Marker 2 is the IOT name rather than a table name: the
   * overflow table is found through the dba_tables row with iot_type IOT_OVERFLOW and that
   * iot_name, so IPS_NAME_POS binds the IOT name here. Marker 3 is the partition name, and the
   * tablespace flags come from the ts alias.
   */
  public static final String InitIOTOverflowPartitionStorage81 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(ts.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(ts.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " 0,"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_partitions p,"+
        " sys.dba_tables t,"+
        " sys.dba_tablespaces ts"+
        " WHERE p.table_owner = ?"+
        " AND t.iot_name = ?"+
        " AND t.iot_type = 'IOT_OVERFLOW'"+
        " AND p.table_owner = t.owner"+
        " AND p.table_name = t.table_name"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = ts.tablespace_name";

  /**
   * Same as the 81 overflow query, plus the AUTO segment space management flag; compression stays
   * -1.
   */
  public static final String InitIOTOverflowPartitionStorage90 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(ts.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(ts.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(ts.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_partitions p,"+
        " sys.dba_tables t,"+
        " sys.dba_tablespaces ts"+
        " WHERE p.table_owner = ?"+
        " AND t.iot_name = ?"+
        " AND t.iot_type = 'IOT_OVERFLOW'"+
        " AND p.table_owner = t.owner"+
        " AND p.table_name = t.table_name"+
        " AND p.partition_name = ?"+
        " AND p.tablespace_name = ts.tablespace_name";

  /**
   * Table subpartition storage. Marker 3 (IPS_PARTITION_NAME_POS) carries a subpartition name,
   * matched on subpartition_name, with owner and table name narrowing it.
   */
  public static final String InitSubpartitionStorage81 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " 0,"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.subpartition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /**
   * Adds segment space management; compression stays -1.
   */
  public static final String InitSubpartitionStorage90 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, -1"+
        " FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.subpartition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /**
   * Compression uses the three-way code: 2 for FOR ALL OPERATIONS, 1 for other enabled settings, 0
   * for disabled, -1 otherwise.
   */
  public static final String InitSubpartitionStorage11 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, DECODE(p.compression, 'ENABLED', decode (p.COMPRESS_FOR, 'FOR ALL OPERATIONS', 2, 1), 'DISABLED', 0, -1)"+
        " FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.subpartition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /**
   * Compression is decoded only to 1, 0 or -1.
   */
  public static final String InitSubpartitionStorage92 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " p.pct_used, DECODE(p.compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_tab_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.table_owner = ?"+
        " AND p.table_name = ?"+
        " AND p.subpartition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /**
   * Index subpartition storage: segment space management is 0, and pct_used and compression are
   * both -1.
   */
  public static final String InitIndexSubpartitionStorage81 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " 0, -1, -1"+
        " FROM sys.dba_ind_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.index_owner = ?"+
        " AND p.index_name = ?"+
        " AND p.subpartition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

  /**
   * Like the 81 index subpartition query, but segment space management is decoded from the
   * tablespace.
   */
  public static final String InitIndexSubpartitionStorage90 =
        "SELECT p.tablespace_name,"+
        " (NVL(p.initial_extent, -1024) / 1024), (NVL(p.next_extent, -1024) / 1024),"+
        " NVL(p.pct_increase, -1), NVL(p.min_extent, -1), NVL(p.max_extent, -1),"+
        " p.pct_free, p.ini_trans, p.max_trans, NVL(p.freelists, -1),"+
        " NVL(p.freelist_groups, -1), p.buffer_pool,"+
        " DECODE(p.logging, 'YES', 1, 'NO', 0, -1),"+
        " DECODE(t.extent_management, 'LOCAL', 1, 0),"+
        " DECODE(t.allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(t.segment_space_management, 'AUTO', 1, 0),"+
        " -1, -1"+
        " FROM sys.dba_ind_subpartitions p, sys.dba_tablespaces t"+
        " WHERE p.index_owner = ?"+
        " AND p.index_name = ?"+
        " AND p.subpartition_name = ?"+
        " AND p.tablespace_name = t.tablespace_name";

   /**
    * LOB partition storage for one table partition, padded to the 30-column IPS_ layout so the
    * same positions read it. pct_free, ini_trans, max_trans and columns 14 to 18 are -1. Size and
    * count columns map both null and the text DEFAULT to -1, and extents are divided by 1024.
    * Cache maps YES to 1, NO to 2, CACHEREADS to 3 and anything else to 0. Several rows can match,
    * one per LOB partition row, told apart by column_name. Columns 25 to 30 are the constants 0,
    * 1, 0, 0, 0, 0.
    */
   public static final String InitLOBPartitionStorage =
         "SELECT p.tablespace_name," +
                " DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024)," +
                " DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024)," +
                " DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase)," +
                " DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents)," +
                " DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents)," +
                " -1, -1, -1, DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists)," +
                " DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups),"+
                " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1), -1, -1, -1, -1, -1,"+
                " p.column_name, p.lob_partition_name, NVL(p.chunk, -1), NVL(p.pctversion, -1), DECODE(p.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), DECODE(p.in_row, 'YES', 1, 0)," +
               " 0, 1, 0, 0, 0, 0"+
         " FROM sys.dba_lob_partitions p"+
         " WHERE p.table_owner = ?" +
         " AND p.table_name = ?" +
         " AND p.partition_name = ?";

   /**
    * Fills the last six columns from the LOB partition row. Securefile is 1 for YES, else 0.
    * Retention maps MAX to 3, MIN to 2, NONE to 0 and anything else to 1. For MAX, max retention
    * is max_size times the tablespace block size, or max_size alone when the outer-joined
    * tablespace row is absent; 10 with block size 8192 gives 81920. For MIN, min retention is
    * minretention. Deduplication is 1 for LOB, and compression maps HIGH to 3, MEDIUM to 2, LOW to
    * 1, else 0. The (+) join keeps rows without a matching tablespace.
    */
   public static final String InitLOBPartitionStorage11g =
         "SELECT p.tablespace_name," +
                " DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024)," +
                " DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024)," +
                " DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase)," +
                " DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents)," +
                " DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents)," +
                " -1, -1, -1, DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists)," +
                " DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups),"+
                " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1), -1, -1, -1, -1, -1,"+
                " p.column_name, p.lob_partition_name, NVL(p.chunk, -1), NVL(p.pctversion, -1), DECODE(p.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), DECODE(p.in_row, 'YES', 1, 0)," +
                " DECODE(p.securefile, 'YES', 1, 0), DECODE(p.retention, 'MAX', 3, 'MIN', 2, 'NONE', 0, 1),"+
                " DECODE(p.retention, 'MAX', NVL(p.max_size * ts.block_size, p.max_size), 0),"+
                " DECODE(p.retention, 'MIN', p.minretention, 0), DECODE(p.deduplication, 'LOB', 1, 0), DECODE(p.compression, 'HIGH', 3, 'MEDIUM', 2, 'LOW', 1, 0)" +
         " FROM sys.dba_lob_partitions p, sys.dba_tablespaces ts" +
         " WHERE p.table_owner = ?" +
         " AND p.table_name = ?" +
         " AND p.partition_name = ?"+
         " AND p.tablespace_name = ts.tablespace_name(+)";

   /**
    * Subpartition form of InitLOBPartitionStorage: marker 3 is the subpartition name, and column
    * 20 is lob_subpartition_name.
    */
   public static final String InitLOBSubpartitionStorage =
         "SELECT p.tablespace_name," +
                " DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024)," +
                " DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024)," +
                " DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase)," +
                " DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents)," +
                " DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents)," +
                " -1, -1, -1, DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists)," +
                " DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups),"+
                " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1), -1, -1, -1, -1, -1,"+
                " p.column_name, p.lob_subpartition_name, NVL(p.chunk, -1), NVL(p.pctversion, -1), DECODE(p.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), DECODE(p.in_row, 'YES', 1, 0)," +
               " 0, 1, 0, 0, 0, 0" +
         " FROM sys.dba_lob_subpartitions p"+
         " WHERE p.table_owner = ?" +
         " AND p.table_name = ?" +
         " AND p.subpartition_name = ?";

   /**
    * Subpartition form of the 11g LOB query, with the same retention, deduplication and
    * compression codes and the same outer join to dba_tablespaces.
    */
   public static final String InitLOBSubpartitionStorage11g =
         "SELECT p.tablespace_name," +
                 " DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024)," +
                 " DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024)," +
                 " DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase)," +
                 " DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents)," +
                 " DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents)," +
                 " -1, -1, -1, DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists)," +
                 " DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups)," +
                 " p.buffer_pool, DECODE(p.logging, 'YES', 1, 'NO', 0, -1), -1, -1, -1, -1, -1,"+
                 " p.column_name, p.lob_subpartition_name, NVL(p.chunk, -1), NVL(p.pctversion, -1), DECODE(p.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), DECODE(p.in_row, 'YES', 1, 0)," +
                 " DECODE(p.securefile, 'YES', 1, 0), DECODE(p.retention, 'MAX', 3, 'MIN', 2, 'NONE', 0, 1),"+
                 " DECODE(p.retention, 'MAX', NVL(p.max_size * ts.block_size, p.max_size), 0),"+
                 " DECODE(p.retention, 'MIN', p.minretention, 0), DECODE(p.deduplication, 'LOB', 1, 0), DECODE(p.compression, 'HIGH', 3, 'MEDIUM', 2, 'LOW', 1, 0)" +
          " FROM sys.dba_lob_subpartitions p, sys.dba_tablespaces ts" +
          " WHERE p.table_owner = ?"+
          " AND p.table_name = ?" +
          " AND p.subpartition_name = ?"+
          " AND p.tablespace_name = ts.tablespace_name(+)";

   /**
    * Builds the 30-column LOB subpartition storage row from sys base tables. Markers are owner
    * (u.name), table (o.name) and table subpartition name (spo.subname). The LOB fragment is
    * reached through lob$, lobcomppart$ and lobfrag$, and its segment through file# and block# in
    * seg$. Sizes are block counts times block size over 1024, so 8 blocks of 8192 bytes give 64.
    * Next extent and pct_increase are -1 when the low two bits of ts.flags equal 1. A stored 0 for
    * freelists or groups reads as 1. Cachehint 0, 1 and 2 become DEFAULT, KEEP and RECYCLE.
    */
   public static final String InitLOBSubpartitionStoragePriv =
        "SELECT ts.name tablespace_name, "+
            "DECODE((s.iniexts * ts.blocksize), NULL, -1, 'DEFAULT', -1, (s.iniexts * ts.blocksize)/1024) initial_extent," +
            " DECODE(BITAND(ts.flags, 3), 1, -1, (s.extsize * ts.blocksize)/1024) next_extent," +
            " DECODE(BITAND(ts.flags, 3), 1, -1, s.extpct) pct_increase," +
            " DECODE(s.minexts, NULL, -1, 'DEFAULT', -1, s.minexts) min_extents," +
            " DECODE(s.maxexts, NULL, -1, 'DEFAULT', -1, s.maxexts) max_extents," +
            " -1, -1, -1,"+                                                // pct_free, ini_trans and max_trans
            " DECODE(s.lists, null, -1, 'DEFAULT', -1, DECODE(s.lists, 0, 1, s.lists)) freelists," +
            " DECODE(s.groups, null, -1, 'DEFAULT', -1, DECODE(s.groups, 0, 1, s.groups)) freelist_groups,"+
            " DECODE(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', NULL) buffer_pool,"+
            " DECODE(DECODE(BITAND(lf.fragflags, 18), 2, 'NO', 16, 'NO', 'YES'), 'YES', 1, 'NO', 0, -1) logging,"+    // logging
            " -1, -1, -1, -1, -1,"+                                        // extent management, allocation type, segment space management, pct_used and compression
            " DECODE(BITAND(c.property, 1), 1, a.name, c.name) column_name,"+
            " lspo.subname lob_subpartition_name,"+
            " NVL(lf.chunk * ts.blocksize,-1) chunk,"+
            " NVL(lf.pctversion$,-1) pct_version,"+
            " DECODE(BITAND(lf.fragflags,27), 1, 2, 2, 2, 8, 3, 16, 3, 1) cache,"+
            " DECODE(lf.fragpro, 0, 0, 1) in_row,"+
            " 0, 1, 0, 0, 0, 0"+
     " FROM sys.obj$ o, sys.col$ c, sys.lob$ l, sys.obj$ lo,"+
       " sys.lobcomppart$ lcp, sys.obj$ lpo, sys.lobfrag$ lf, sys.obj$ lspo,"+
       " sys.obj$ spo, sys.obj$ lispo, sys.partobj$ pobj,"+
       " sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.attrcol$ a"+
     " WHERE u.name = ?"+
            " AND o.name = ?"+
            " AND spo.subname = ?"+
            " AND o.owner# = u.user#"+
            " AND pobj.obj# = o.obj#"+
            " AND MOD(pobj.spare2, 256) != 0"+
            " AND o.obj# = c.obj#"+
            " AND c.obj# = l.obj#"+
            " AND c.intcol# = l.intcol#"+
            " AND l.lobj# = lo.obj#"+
            " AND l.lobj# = lcp.lobj#"+
            " AND lcp.partobj# = lpo.obj#"+
            " AND lf.parentobj# = lcp.partobj#"+
            " AND lf.tabfragobj# = spo.obj#"+
            " AND lf.fragobj# = lspo.obj#"+
            " AND lf.indfragobj# = lispo.obj#"+
            " AND lf.file# = s.file#"+
            " AND lf.block# = s.block#"+
            " AND lf.ts# = ts.ts#"+
            " AND s.ts# = ts.ts#"+
            " AND BITAND(c.property,32768) != 32768" +
            " AND c.obj# = a.obj#(+) AND c.intcol# = a.intcol#(+)";

   /**
    * Same joins as InitLOBSubpartitionStoragePriv, but over lobcomppartv$ and lobfragv$, and
    * columns 25 to 30 come from bit tests instead of constants. Securefile is 1 when its
    * seg$.spare1 bit is set. Under that bit, retention passes s.lists values 0 to 3 through and
    * maps other values to 1; without the bit, retention is 1. Max retention is bitmapranges times
    * block size when its own bit is set. Min retention is s.groups under the securefile bit.
    * Deduplication and compression map fragflags masks to 1 and to 1 through 3.
    */
   public static final String InitLOBSubpartitionStoragePriv11g =
        "SELECT ts.name tablespace_name, "+
            "DECODE((s.iniexts * ts.blocksize), NULL, -1, 'DEFAULT', -1, (s.iniexts * ts.blocksize)/1024) initial_extent," +
            " DECODE(BITAND(ts.flags, 3), 1, -1, (s.extsize * ts.blocksize)/1024) next_extent," +
            " DECODE(BITAND(ts.flags, 3), 1, -1, s.extpct) pct_increase," +
            " DECODE(s.minexts, NULL, -1, 'DEFAULT', -1, s.minexts) min_extents," +
            " DECODE(s.maxexts, NULL, -1, 'DEFAULT', -1, s.maxexts) max_extents," +
            " -1, -1, -1,"+                                                // pct_free, ini_trans and max_trans
            " DECODE(s.lists, null, -1, 'DEFAULT', -1, DECODE(s.lists, 0, 1, s.lists)) freelists," +
            " DECODE(s.groups, null, -1, 'DEFAULT', -1, DECODE(s.groups, 0, 1, s.groups)) freelist_groups,"+
            " DECODE(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', NULL) buffer_pool,"+
            " DECODE(DECODE(BITAND(lf.fragflags, 18), 2, 'NO', 16, 'NO', 'YES'), 'YES', 1, 'NO', 0, -1) logging,"+    // logging
            " -1, -1, -1, -1, -1,"+                                        // extent management, allocation type, segment space management, pct_used and compression
            " DECODE(BITAND(c.property, 1), 1, a.name, c.name) column_name,"+
            " lspo.subname lob_subpartition_name,"+
            " NVL(lf.chunk * ts.blocksize,-1) chunk,"+
            " NVL(lf.pctversion$,-1) pct_version,"+
            " DECODE(BITAND(lf.fragflags,27), 1, 2, 2, 2, 8, 3, 16, 3, 1) cache,"+
            " DECODE(lf.fragpro, 0, 0, 1) in_row,"+
            " DECODE(BITAND(s.spare1, 2097152), 2097152, 1, 0) securefile,"+
            " DECODE(BITAND(s.spare1, 2097152), 2097152, DECODE(s.lists, 0, 0, 1, 1, 2, 2, 3, 3, 1), 1) retention,"+
            " DECODE(BITAND(s.spare1, 4194304), 4194304, (bitmapranges * ts.blocksize), 0) max_retention,"+
            " DECODE(BITAND(s.spare1, 2097152), 2097152, s.groups, 0) min_retention,"+
            " DECODE(BITAND(lf.fragflags,458752), 65536, 1,  0) deduplication,"+
            " DECODE(BITAND(lf.fragflags,57344), 8192, 1, 16384, 2, 32768, 3, 0) compression"+
     " FROM sys.obj$ o, sys.col$ c, sys.lob$ l, sys.obj$ lo,"+
       " sys.lobcomppartv$ lcp, sys.obj$ lpo, sys.lobfragv$ lf, sys.obj$ lspo,"+
       " sys.obj$ spo, sys.obj$ lispo, sys.partobj$ pobj,"+
       " sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.attrcol$ a"+
     " WHERE u.name = ?"+
            " AND o.name = ?"+
            " AND spo.subname = ?"+
            " AND o.owner# = u.user#"+
            " AND pobj.obj# = o.obj#"+
            " AND MOD(pobj.spare2, 256) != 0"+
            " AND o.obj# = c.obj#"+
            " AND c.obj# = l.obj#"+
            " AND c.intcol# = l.intcol#"+
            " AND l.lobj# = lo.obj#"+
            " AND l.lobj# = lcp.lobj#"+
            " AND lcp.partobj# = lpo.obj#"+
            " AND lf.parentobj# = lcp.partobj#"+
            " AND lf.tabfragobj# = spo.obj#"+
            " AND lf.fragobj# = lspo.obj#"+
            " AND lf.indfragobj# = lispo.obj#"+
            " AND lf.file# = s.file#"+
            " AND lf.block# = s.block#"+
            " AND lf.ts# = ts.ts#"+
            " AND s.ts# = ts.ts#"+
            " AND BITAND(c.property,32768) != 32768" +
            " AND c.obj# = a.obj#(+) AND c.intcol# = a.intcol#(+)";

  // inputs for Partition Storage
  public static final byte IPS_OWNER_POS=1;           // owner is the first input parameter
  /**
   * Table or index name; for the IOT overflow storage queries it is the IOT name.
   */
  public static final byte IPS_NAME_POS=2;            // table or index name is the 2nd input parameter
  /**
   * Carries a subpartition name in the subpartition storage queries, including spo.subname in the
   * Priv LOB queries.
   */
  public static final byte IPS_PARTITION_NAME_POS=3;  // partition name is the 3rd input parameter

  // outputs from Partition Storage
  public static final byte IPS_TABLESPACE_COL=1;      // type takes tablespace in the first output position
  /**
   * Kilobytes; -1 when the value is null, and in the LOB view queries also when it reads DEFAULT.
   */
  public static final byte IPS_INITIAL_EXTENT_COL=2;
  /**
   * Same unit and -1 rule; the Priv LOB queries also return -1 when the low two bits of ts.flags
   * equal 1.
   */
  public static final byte IPS_NEXT_EXTENT_COL=3;
  /**
   * -1 when null; the Priv LOB queries apply the same ts.flags test as for the next extent.
   */
  public static final byte IPS_PCT_INCREASE_COL=4;
  /**
   * Extent counts are not divided; -1 when null.
   */
  public static final byte IPS_MIN_EXTENT_COL=5;
  public static final byte IPS_MAX_EXTENT_COL=6;
  /**
   * pct_free, ini_trans and max_trans come through as stored in the table and index queries, and
   * are the constant -1 in every LOB query.
   */
  public static final byte IPS_PCT_FREE_COL=7;
  public static final byte IPS_INI_TRANS_COL=8;
  public static final byte IPS_MAX_TRANS_COL=9;
  /**
   * -1 when null; the Priv LOB queries report a stored 0 as 1.
   */
  public static final byte IPS_FREELISTS_COL=10;
  public static final byte IPS_FREELIST_GROUPS_COL=11;
  /**
   * Text, not a code; the Priv LOB queries turn cachehint 0, 1 and 2 into DEFAULT, KEEP and
   * RECYCLE, and anything else into null.
   */
  public static final byte IPS_BUFFER_POOL_COL=12;
  /**
   * 1, 0 or -1; here it follows buffer pool, whereas in the IP_ full layout logging is column 4.
   */
  public static final byte IPS_LOGGING_COL=13;
  /**
   * 1 for a LOCAL tablespace, else 0; -1 in the LOB queries.
   */
  public static final byte IPS_EXTENT_MANAGEMENT_COL=14;
  /**
   * UNIFORM 1, SYSTEM 2, anything else 0; -1 in the LOB queries.
   */
  public static final byte IPS_ALLOCATION_TYPE_COL=15;
  /**
   * AUTO 1, else 0; the constant 0 in the 81 queries and -1 in the LOB queries.
   */
  public static final byte IPS_SEGMENT_SPACE_MANAGEMENT_COL=16;
  /**
   * -1 in the index and LOB queries; table queries return pct_used as stored.
   */
  public static final byte IPS_PCT_USED_COL=17;
  /**
   * For table storage, 1, 0 or -1, with 2 in the 11 variants for FOR ALL OPERATIONS. -1 for index
   * subpartitions and in the LOB queries.
   */
  public static final byte IPS_COMPRESSION_COL=18;
  /**
   * Only the LOB storage queries go past column 18; column 19 is the LOB's column name.
   */
  public static final byte IPS_LOB_COLUMN_COL=19;
  /**
   * LOB partition name, or LOB subpartition name in the subpartition LOB queries.
   */
  public static final byte IPS_LOB_PARTITION_COL=20;
  /**
   * -1 when null; the Priv LOB queries return chunk times the tablespace block size.
   */
  public static final byte IPS_LOB_CHUNK_COL=21;
  /**
   * -1 when null.
   */
  public static final byte IPS_LOB_PCTVERSION_COL=22;
  /**
   * YES 1, NO 2, CACHEREADS 3, anything else 0 in the view queries; the Priv queries derive 1 to 3
   * from fragflags bits.
   */
  public static final byte IPS_LOB_CACHE_COL=23;
  /**
   * 1 when in_row is YES, or when fragpro is nonzero in the Priv queries; else 0.
   */
  public static final byte IPS_LOB_IN_ROW_COL=24;
  /**
   * Columns 25 to 30 are the constants 0, 1, 0, 0, 0, 0 in the LOB queries without the 11g suffix.
   */
  public static final byte IPS_LOB_SECURE_FILE_COL=25;
  /**
   * In the 11g view queries: MAX 3, MIN 2, NONE 0, anything else 1.
   */
  public static final byte IPS_LOB_RETENTION_COL=26;
  /**
   * Nonzero in the 11g view queries only when retention is MAX.
   */
  public static final byte IPS_LOB_MAX_RETENTION_COL=27;
  /**
   * Nonzero in the 11g view queries only when retention is MIN, taken from minretention.
   */
  public static final byte IPS_LOB_MIN_RETENTION_COL=28;
  /**
   * 1 when deduplication is LOB, else 0.
   */
  public static final byte IPS_LOB_DEDUPLICATION_COL=29;
  /**
   * HIGH 3, MEDIUM 2, LOW 1, else 0.
   */
  public static final byte IPS_LOB_COMPRESSION_COL =30;

  /**
   * Reads defaults from one tablespace row, the only marker, so an unknown tablespace yields no
   * row. The column order differs from the IPS_ layout: min and max extents come before
   * pct_increase, so it is read with the INPS_ positions. Logging is 1 only for LOGGING and 0 for
   * anything else, with no -1 case. This variant returns 0 for segment space management and -1 for
   * compression.
   */
  public static final String InitNewPartitionStorage81 =
        "SELECT (NVL(initial_extent, -1024) / 1024), (NVL(next_extent, -1024) / 1024),"+
        " NVL(min_extents, -1), NVL(max_extents, -1), NVL(pct_increase, -1),"+
        " DECODE(logging, 'LOGGING', 1, 0),"+
        " DECODE(extent_management, 'LOCAL', 1, 0),"+
        " DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), 0, -1"+
        " FROM sys.dba_tablespaces"+
        " WHERE tablespace_name = ?";

   /*
    * This is for 9.0
    */
   public static final String InitNewPartitionStorage90 =
        "SELECT (NVL(initial_extent, -1024) / 1024), (NVL(next_extent, -1024) / 1024),"+
        " NVL(min_extents, -1), NVL(max_extents, -1), NVL(pct_increase, -1),"+
        " DECODE(logging, 'LOGGING', 1, 0),"+
        " DECODE(extent_management, 'LOCAL', 1, 0),"+
        " DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(segment_space_management, 'AUTO', 1, 0), -1"+
        " FROM sys.dba_tablespaces"+
        " WHERE tablespace_name = ?";

   /**
    * Compression comes from def_tab_compression with the three-way code: 2 for FOR ALL OPERATIONS,
    * 1 for other enabled settings, 0 for disabled, -1 otherwise.
    */
   public static final String InitNewPartitionStorage11 =
        "SELECT (NVL(initial_extent, -1024) / 1024), (NVL(next_extent, -1024) / 1024),"+
        " NVL(min_extents, -1), NVL(max_extents, -1), NVL(pct_increase, -1),"+
        " DECODE(logging, 'LOGGING', 1, 0),"+
        " DECODE(extent_management, 'LOCAL', 1, 0),"+
        " DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(segment_space_management, 'AUTO', 1, 0),"+
        " DECODE(def_tab_compression, 'ENABLED', decode (COMPRESS_FOR, 'FOR ALL OPERATIONS', 2, 1), 'DISABLED', 0, -1)"+
        " FROM sys.dba_tablespaces"+
        " WHERE tablespace_name = ?";

   /**
    * Compression is decoded only to 1, 0 or -1.
    */
   public static final String InitNewPartitionStorage101 =
        "SELECT (NVL(initial_extent, -1024) / 1024), (NVL(next_extent, -1024) / 1024),"+
        " NVL(min_extents, -1), NVL(max_extents, -1), NVL(pct_increase, -1),"+
        " DECODE(logging, 'LOGGING', 1, 0),"+
        " DECODE(extent_management, 'LOCAL', 1, 0),"+
        " DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(segment_space_management, 'AUTO', 1, 0),"+
        " DECODE(def_tab_compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_tablespaces"+
        " WHERE tablespace_name = ?";



  //inputs for Storage
  public static final byte INPS_TABLESPACE_POS=1;

  //outputs from Storage
  public static final byte INPS_INITIAL_EXTENT_COL=1;
  /**
   * Kilobytes, -1 when null, as with the initial extent.
   */
  public static final byte INPS_NEXT_EXTENT_COL=2;
  /**
   * Position 3 here, while in the IPS_ layout min extent is 5 and pct_increase is 4.
   */
  public static final byte INPS_MIN_EXTENT_COL=3;
  /**
   * -1 when null.
   */
  public static final byte INPS_MAX_EXTENT_COL=4;
  /**
   * Position 5 here, after the extent counts.
   */
  public static final byte INPS_PCT_INCREASE_COL=5;
  /**
   * 1 for LOGGING, otherwise 0.
   */
  public static final byte INPS_LOGGING_COL=6;
  /**
   * 1 for LOCAL, otherwise 0.
   */
  public static final byte INPS_EXTENT_MANAGEMENT_COL=7;
  /**
   * UNIFORM 1, SYSTEM 2, else 0.
   */
  public static final byte INPS_ALLOCATION_TYPE_COL=8;
  /**
   * The constant 0 in the 81 query.
   */
  public static final byte INPS_SEGMENT_SPACE_MANAGEMENT_COL=9;
  /**
   * The constant -1 in the 81 and 90 queries.
   */
  public static final byte INPS_COMPRESSION_COL=10;



  /**
   * Returns only four tablespace flags, read with the ILS_ positions: extent management,
   * allocation type, segment space management (0 here) and compression (-1 here).
   */
  public static final String InitLOBStorage81 =
        "SELECT DECODE(extent_management, 'LOCAL', 1, 0),"+
        " DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0), 0, -1"+
        " FROM sys.dba_tablespaces"+
        " WHERE tablespace_name = ?";

   /*
    * This is for 9.0
    */
   public static final String InitLOBStorage90 =
        "SELECT DECODE(extent_management, 'LOCAL', 1, 0),"+
        " DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(segment_space_management, 'AUTO', 1, 0), -1"+
        " FROM sys.dba_tablespaces"+
        " WHERE tablespace_name = ?";

   /**
    * Fills all four flags from the tablespace, with compression as 1, 0 or -1.
    */
   public static final String InitLOBStorage101 =
        "SELECT DECODE(extent_management, 'LOCAL', 1, 0),"+
				" DECODE(allocation_type, 'UNIFORM', 1, 'SYSTEM', 2, 0),"+
        " DECODE(segment_space_management, 'AUTO', 1, 0),"+
        " DECODE(def_tab_compression, 'ENABLED', 1, 'DISABLED', 0, -1)"+
        " FROM sys.dba_tablespaces"+
        " WHERE tablespace_name = ?";


  //inputs for LOBStorage
  public static final byte ILS_TABLESPACE_POS=1;

  //outputs from LOBStorage
  public static final byte ILS_EXTENT_MANAGEMENT_COL=1;
  /**
   * UNIFORM 1, SYSTEM 2, else 0.
   */
  public static final byte ILS_ALLOCATION_TYPE_COL=2;
  /**
   * AUTO 1, else 0; 0 in the 81 query.
   */
  public static final byte ILS_SEGMENT_SPACE_MANAGEMENT_COL=3;
  /**
   * -1 in the 81 and 90 queries.
   */
  public static final byte ILS_COMPRESSION_COL=4;


  // SqlTablespaceExists
  public static final String TablespaceExists =
        "SELECT COUNT(*) FROM sys.dba_tablespaces WHERE tablespace_name = ?";

  // SqlGetPrimaryKey
  public static final String GetPrimaryKey =
        "SELECT constraint_name FROM dba_constraints"+
        " WHERE owner = ? AND table_name = ? AND constraint_type = 'P'";

  // inputs for GetPrimaryKey
  public static final byte GPK_OWNER_POS=1;           // owner is the first input parameter
  /**
   * Table name, the second marker of GetPrimaryKey.
   */
  public static final byte GPK_NAME_POS=2;            // name, i.e. table or index name is the 2nd input parameter
  /**
   * constraint_type 'P' selects the primary key constraint, so a table without one returns no row.
   */
  public static final byte GPK_KEYNAME_COL=1;          // SqlGPKObject takes the constraint name in the first output position


  /**
   * Statistics for one table partition, bound by owner, table name and partition name. Null counts
   * become 0, so a partition without statistics reads all zeros, while last_analyzed is not
   * wrapped in NVL and may be null.
   */
  public static final String InitDataPartitionStats =
        "SELECT last_analyzed, NVL(blocks, 0), NVL(empty_blocks, 0), NVL(avg_space, 0),"+
        " NVL(num_rows, 0), NVL(sample_size, 0), NVL(avg_row_len, 0), NVL(chain_cnt, 0)"+
        " FROM sys.dba_tab_partitions"+
        " WHERE table_owner = ?"+
        " AND table_name = ?"+
        " AND partition_name = ?";

  /**
   * Same columns for a table subpartition; marker 3 is the subpartition name.
   */
  public static final String InitDataSubpartitionStats =
        "SELECT last_analyzed, NVL(blocks, 0), NVL(empty_blocks, 0), NVL(avg_space, 0),"+
        " NVL(num_rows, 0), NVL(sample_size, 0), NVL(avg_row_len, 0), NVL(chain_cnt, 0)"+
        " FROM sys.dba_tab_subpartitions"+
        " WHERE table_owner = ?"+
        " AND table_name = ?"+
        " AND subpartition_name = ?";

  /**
   * Marker order for both data stats queries; the index stats queries take owner, index name and
   * (sub)partition name in the same order.
   */
  public static final byte IDPS_OWNER_POS=1;
  public static final byte IDPS_NAME_POS=2;
  /**
   * Binds a subpartition name for InitDataSubpartitionStats.
   */
  public static final byte IDPS_PARTITION_NAME_POS=3;
  /**
   * Not wrapped in NVL, so it can be null.
   */
  public static final byte IDPS_LAST_ANALYZED_COL=1;
  /**
   * Every column from here on reads 0 when the view value is null.
   */
  public static final byte IDPS_BLOCKS_COL=2;
  public static final byte IDPS_EMPTY_BLOCKS_COL=3;
  public static final byte IDPS_AVG_SPACE_COL=4;
  public static final byte IDPS_NUM_ROWS_COL=5;
  public static final byte IDPS_SAMPLE_SIZE_COL=6;
  public static final byte IDPS_AVG_ROW_LEN_COL=7;
  public static final byte IDPS_CHAIN_CNT_COL=8;


  // Index partition stats

  public static final String InitIndexPartitionStats =
        "SELECT last_analyzed, NVL(blevel, 0), NVL(distinct_keys, 0), NVL(clustering_factor, 0),"+
        " NVL(leaf_blocks, 0), NVL(avg_leaf_blocks_per_key, 0), NVL(avg_data_blocks_per_key, 0),"+
        " NVL(num_rows, 0), NVL(sample_size, 0)"+
        " FROM sys.dba_ind_partitions"+
        " WHERE index_owner = ?"+
        " AND index_name = ?"+
        " AND partition_name = ?";

  /**
   * Index subpartition statistics; the third marker is the subpartition name.
   */
  public static final String InitIndexSubpartitionStats =
        "SELECT last_analyzed, NVL(blevel, 0), NVL(distinct_keys, 0), NVL(clustering_factor, 0),"+
        " NVL(leaf_blocks, 0), NVL(avg_leaf_blocks_per_key, 0), NVL(avg_data_blocks_per_key, 0),"+
        " NVL(num_rows, 0), NVL(sample_size, 0)"+
        " FROM sys.dba_ind_subpartitions"+
        " WHERE index_owner = ?"+
        " AND index_name = ?"+
        " AND subpartition_name = ?";


  /**
   * Nine-column layout shared by both index stats queries; last_analyzed may be null, and every
   * other column is 0 when null.
   */
  public static final byte IIPS_LAST_ANALYZED_COL=1;
  /**
   * 0 when null, as for all the following columns.
   */
  public static final byte IIPS_BLEVEL_COL=2;
  public static final byte IIPS_DISTINCT_KEYS_COL=3;
  public static final byte IIPS_CLUSTERING_FACTOR_COL=4;
  public static final byte IIPS_LEAF_BLOCKS_COL=5;
  public static final byte IIPS_AVG_LEAF_BLOCKS_COL=6;
  public static final byte IIPS_AVG_DATA_BLOCKS_COL=7;
  public static final byte IIPS_NUM_ROWS_COL=8;
  public static final byte IIPS_SAMPLE_SIZE_COL=9;


    // SqlIndexLocalIndexList
  public static final String InitLocalIndexList =
        "SELECT p.owner, p.index_name"+
        " FROM sys.dba_part_indexes p, sys.dba_indexes i"+
        " WHERE i.table_owner = ?"+
        " AND i.table_name = ?"+
        " AND p.locality = 'LOCAL'"+
        " AND i.index_type IN ('NORMAL','BITMAP','CLUSTER')"+
        " AND p.owner = i.owner"+
        " AND p.index_name = i.index_name"+
        " AND p.table_name = i.table_name";

  // inputs for LocalIndexList
  public static final byte LIL_OWNER_POS=1;           // owner is the first input parameter
  /**
   * Name of the indexed table. The query returns the owner and name of each LOCAL partitioned
   * index of type NORMAL, BITMAP or CLUSTER on that table, and no rows when there are none.
   */
  public static final byte LIL_NAME_POS=2;            // name, i.e. table or index name is the 2nd input parameter

  // outputs from LocalIndexList
  public static final byte LIL_INDEX_OWNER_COL=1;          // takes the index owner in the first output position
  /**
   * Index name from dba_part_indexes, matched to dba_indexes by owner, index name and table name.
   */
  public static final byte LIL_INDEX_NAME_COL=2;          // takes the index name in the second output position

}
