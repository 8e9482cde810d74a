/*
 * Collects the SQL text used by the versioning handler. The search queries read Workspace Manager
 * and data-dictionary views and return TABLE_NAME, OWNER and a literal VERSIONED column for
 * SingleVEObject.mapFromResultSet. The PL/SQL call templates have %s markers filled by
 * substitution, and further statements manage the temporary table that holds RIC set results. Each
 * search query binds the table name, then the owner, for every branch.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

public interface VersionEnabledObjectSQLList
{
  public static final String GLOBAL_TEMP_RIC_SET_TABLE_NAME="SYSTEM.WM$RICSET";
   public static final String GET_VERSIONED_TABLE_LIST =  "select TABLE_NAME, OWNER, 'TRUE' as VERSIONED  from WMSYS.ALL_WM_VERSIONED_TABLES where table_name like ? and OWNER like ?";

   public static final String GET_NOT_VERSIONED_TABLE_LIST = "select TABLE_NAME, OWNER,'FALSE' as VERSIONED  from sys.dba_tables where  table_name not like '%_AUX' and table_name not like '%_LT' and table_name like ? and OWNER like ? ";

    /**
     * UNION drops only rows that are identical in all three columns, so the versioned branch's
     * 'TRUE' rows and the dictionary branch's 'FALSE' rows stay separate.
     */
    public static final String GET_ALL_TABLE_LIST = "select TABLE_NAME, OWNER ,'TRUE' as VERSIONED  from WMSYS.ALL_WM_VERSIONED_TABLES where table_name like ? and OWNER like ? union select TABLE_NAME, OWNER , 'FALSE' as VERSIONED  from sys.dba_tables where  table_name not like '%_AUX' and table_name not like '%_LT' and table_name like ? and OWNER like ?";

    /**
     * A topology counts as versioned when its info row names a table equal to a versioned table's
     * name plus '_LT' under the same owner.
     */
    public static final String GET_ALL_TOPO_LIST = "select  distinct ti.topology as table_name, vt.owner as OWNER ,'TRUE' as VERSIONED  from mdsys.all_sdo_topo_info ti , wmsys.all_wm_versioned_tables vt where ti.owner = vt.owner and ti.table_name = vt.table_name || '_LT' and ti.topology like ? and vt.OWNER like ?  Union  select distinct topology as table_name, owner,'FALSE' as VERSIONED  from MDSYS.ALL_SDO_TOPO_INFO where (table_name is not null) and  table_name not like '%_AUX' and table_name not like '%_LT' and topology like ? and OWNER like ? ";

    public static final String GET_VERSIONED_TOPO_LIST = "select  distinct topology as table_name, vt.owner as OWNER ,'TRUE' as VERSIONED  from mdsys.all_sdo_topo_info ti , wmsys.all_wm_versioned_tables vt where ti.owner = vt.owner and ti.table_name = vt.table_name || '_LT' and ti.topology like ? and vt.OWNER like ? ";

    /**
     * The last two %s markers are not quoted, so they take bare PL/SQL values such as TRUE or
     * FALSE.
     */
    public static final String ENABLE_VERSIONING_SQL = " DBMS_WM.EnableVersioning( '%s' , hist => '%s' , isTopology => %s , validtime => %s );";

    public static final String DISABLE_VERSIONING_SQL = " DBMS_WM.DisableVersioning ( '%s' , isTopology => %s , keepWMValid => %s );";

     public static final String FIND_RIC_SET_SQL=" DBMS_WM.FindRICSet( '%s' , '%s' );";

     /**
      * ON COMMIT PRESERVE ROWS keeps each session's rows across commits until the session ends or
      * the table is truncated.
      */
     public static final String CREATE_GLOBAL_TEMP_RIC_SET_TABLE_SQL="create GLOBAL TEMPORARY Table SYSTEM.WM$RICSET( TABLE_OWNER varchar2(30 byte),TABLE_NAME varchar2(30 byte) )on commit preserve rows;";

     /**
      * Renames TABLE_OWNER to OWNER and marks every row 'FALSE' so that the rows fit
      * SingleVEObject.mapFromResultSet.
      */
     public static final String SELECT_GLOBAL_TEMP_RIC_SET_TABLE_SQL ="select distinct TABLE_OWNER as OWNER, TABLE_NAME, 'FALSE' as VERSIONED from  SYSTEM.WM$RICSET";

     public static final String TRUNCATE_GLOBAL_TEMP_RIC_SET_TABLE_SQL="TRUNCATE TABLE SYSTEM.WM$RICSET";

     public static final String IS_SPATIAL_DATABASE = "SELECT count(*) FROM sys.dba_objects where owner='MDSYS' and  object_name='SDO_GEOMETRY' and object_type='TYPE'";




}
