/*
 * Runs the database side of versioning searches through one shared instance. doObjectSearch picks
 * one of four queries from VersionEnabledObjectSQLList using two flags on the
 * VersionEnabledObject: versioned only or all, and tables or topologies. It then binds the
 * converted search patterns and fills the object's SingleVEObjectsList. fetchRICSetfor builds one
 * block of DBMS_WM.FindRICSet calls that write into the global temporary RIC set table. It then
 * reads that table back on the same connection and passes the result through intersect with the
 * input list. isSpatialDatabase reports whether the MDSYS geometry type is installed.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceObjectCommandHandler;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class VersionEnabledObjectCommandHandler extends DBObjectCommandHandler
{
    /**
     * Created when the class loads; every caller of getInstance shares this one object.
     */
    private static VersionEnabledObjectCommandHandler instance = new VersionEnabledObjectCommandHandler();

      public static VersionEnabledObjectCommandHandler getInstance()
    {
        return instance;
    }

    protected String getDeleteSQL( AdminObjectContext context )
    throws DBObjectCommandException
    {
        return null;
    }


    public  VersionEnabledObject doObjectSearch(VersionEnabledObject versionEnabledDBObject, EMConnection con)
    throws AdminObjectException{


        // Both patterns go through SearchKeyUtils.convertSearchKey before they are bound to the
        // LIKE placeholders.
        String schema = SearchKeyUtils.convertSearchKey(versionEnabledDBObject.getSelSchema());
        String tableName = SearchKeyUtils.convertSearchKey(versionEnabledDBObject.getSelObjectName());
        SingleVEObjectsList list = versionEnabledDBObject.getVersionedObjectsList();
         String sql ="";
        boolean searchVersionOption = versionEnabledDBObject.getSearchVersionOption();
        if(searchVersionOption){
            if(versionEnabledDBObject.isTopologiesSelected()){
                sql = VersionEnabledObjectSQLList.GET_VERSIONED_TOPO_LIST;
            }
            else{
                 sql = VersionEnabledObjectSQLList.GET_VERSIONED_TABLE_LIST;
            }


        }else{
                    if(versionEnabledDBObject.isTopologiesSelected()){
                        sql = VersionEnabledObjectSQLList.GET_ALL_TOPO_LIST;
                    }else{
                              sql =VersionEnabledObjectSQLList.GET_ALL_TABLE_LIST;
                    }

        }

        // The results land in the list owned by versionEnabledDBObject, and that same object is
        // returned rather than a new one.
        WorkspaceObjectCommandHandler.getInstance().executeAndPopulateList(con,sql,list,getSearchSQLoptions(schema,tableName,searchVersionOption,versionEnabledDBObject.isTopologiesSelected()));

        return versionEnabledDBObject;

     }


     private Object[][] getSearchSQLoptions(String schema, String tableName, boolean searchVersionOption, boolean isTopo){
        // Binds follow placeholder order, table name then owner. The versioned-only queries have
        // two placeholders, while the union queries repeat the pair for their second branch to
        // make four; for example ("EMP%", "HR") becomes EMP%, HR, EMP%, HR.
        if(searchVersionOption) {
                        Object[][] options = {  {WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, tableName},{WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, schema}};
                        return options;
        }

        Object[][] options = {{WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, tableName},{WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, schema},{WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, tableName},{WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, schema}};
        return options;


     }
     public SingleVEObjectsList fetchRICSetfor(SingleVEObjectsList objectsList, EMConnection con)
     throws AdminObjectException
     {
       SingleVEObjectsList ricSetList = new  SingleVEObjectsList(false);

       List objectList = objectsList.getMylist();
       // An empty input skips the database entirely and returns an empty list.
       if( objectList.isEmpty() || objectList.size()==0)
       {
          return ricSetList;
       }

       List sqlList = new ArrayList(objectList.size());

       for (int index = 0; index < objectList.size(); index++)
       {

            SingleVEObject versionedObject = (SingleVEObject) objectList.get(index);
            String tablenames = versionedObject.getFullyQualifiedName();

            // Uses the same template as FIND_RIC_SET_SQL: the first %s takes the quoted table name
            // and the second the temporary table that collects the set.
            String sql=" DBMS_WM.FindRICSet( '%s' , '%s' );";
            String[] bindings = {escapeLiteral(tablenames),  VersionEnabledObjectSQLList.GLOBAL_TEMP_RIC_SET_TABLE_NAME} ;
            sql = WorkspaceUtils.doSubstitutionInSQL(sql, bindings);
              sqlList.add(sql);

       }

       String finalSQL  = WorkspaceObjectCommandHandler.wrapSQLsInBeginEndBlock(sqlList);

       System.out.println(finalSQL);

       // The block must run before the select below, because that select reads only what these
       // calls wrote into the temporary table.
       WorkspaceObjectCommandHandler.getInstance().createAndExecuteCallableStatements(con,finalSQL);


        // read back the RIC set collected in the temporary table
        WorkspaceObjectCommandHandler.getInstance().executeAndPopulateList(con,VersionEnabledObjectSQLList.SELECT_GLOBAL_TEMP_RIC_SET_TABLE_SQL,ricSetList,(Object[][])null);

        System.out.println("ricSetList:::"+ricSetList);

        ricSetList.intersect(objectsList);

        System.out.println("ricSetList:::"+ricSetList);
         return  ricSetList;

     }


     private static String escapeLiteral(String value)
     {
         // Doubles each single quote so that A'B becomes A''B and stays inside its quoted SQL
         // literal; null passes through as null.
         return value == null ? null : value.replaceAll("'", "''");
     }


     public boolean isSpatialDatabase(EMConnection conn)
     {
         boolean retval = false;
         PreparedStatement stmt = null;
         ResultSet rs = null;
         try
         {
                 String sqlStatement = VersionEnabledObjectSQLList.IS_SPATIAL_DATABASE;

                 stmt  = conn.prepareStatement(sqlStatement);
                 System.out.println(stmt);
                 rs = stmt.executeQuery();

                 // COUNT(*) returns a single row, and any positive count means a SDO_GEOMETRY type
                 // exists under MDSYS.
                 if(rs!=null && rs.next()){
                     int count = rs.getInt(1);
                     if (count > 0)
                     {
                         retval = true;
                     }
                 }
         }
         catch (Exception exp)
         {
             // Any failure is printed, and the method returns false instead of throwing.
             System.out.println(exp.getMessage());
             System.out.println(exp);
         }
         finally
         {
             // Runs on both success and failure, so the statement and result set are always
             // released.
             JDBCUtil.close(stmt,rs);
         }
         return retval;
     }
}
