/*
 * Builds the ordered list of DBMS_REPCAT PL/SQL blocks that create or change a replication master
 * group described by a MasterGroup bean. getCreateSQLs and getEditSQLs are the entry points, and
 * each appends statements to one Vector through private helpers. The helpers read per-object
 * attribute arrays and link-to-site maps from the bean. Every statement comes from a
 * MasterGroupSQLList template filled by doSubs, with bindings lined up in the order of the
 * template's %s slots. Values bound into quoted slots go through escapeLiteral first, while flag
 * values go in bare. In the create path, group creation comes first, then objects, then column
 * settings, then replication support, then site additions.
 */
package oracle.sysman.emo.dist.advRepl.masterGrp;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

import org.apache.log4j.Category;

public class MasterGroupSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Logger used only for the debug trace in getEditSQLs when nothing changed.
   */
  private static final Category s_log = Category.getInstance("MasterGroupSQLGenerator.class");
  /**
   * @param object
   * @return Vector
   */
  @Override
  public Vector getDropSQLs(DBObject object)
  {
    // No drop statements are built here, so callers get null instead of a Vector.
    return null;
  }

  /**
   * Appends statements in a fixed order: comment change, object additions, object drops, support
   * regeneration for modified objects, master definition site relocation, then site removals
   * followed by site additions. Each step runs only when its bean flag or list reports a change.
   */
  @Override
  public Vector getEditSQLs(BaseAdminObject object)
   {
    StringBuffer sql = new StringBuffer();
    Vector sqls = new Vector();
    MasterGroup bean = (MasterGroup)object;
    MasterGroupAttributes currAttributes = (MasterGroupAttributes) bean.getCurrentAttributes( );
    MasterGroupAttributes origAttributes = (MasterGroupAttributes) bean.getOriginalAttributes( );

    // When the attribute objects compare equal, an empty Vector is returned, not null, so callers
    // can iterate it without a check.
    if (currAttributes.equals( origAttributes ))
    {
      if (s_log.isDebugEnabled( ))
      {
        s_log.debug("MasterGroupSQLGenerator.getEditSQL: OUT . Current and Original Attributes are same. Returning Null");
      }

      return sqls;
    }

    // description changed or not...
    if (bean.isDescChanged( ))
    {
      sqls.add(getChangeCommentSQL(bean));
    }
    // check for added objects
    if (bean.getAddedObjects( ).size( ) != 0)
    {
      addObjectsSQL(sqls, bean);
    }
    // check for deleted objects
    if (bean.getDeletedObjects( ).size( ) != 0)
    {
       deleteObjectsSQL(sqls, bean);
    }
    // check for modified objects
    if (bean.getModifiedObjects( ).size( ) != 0)
    {
      // Modified objects only get replication support regenerated; no other statement is built for
      // them.
      modifiedObjectsSQL(sqls, bean);
    }

    if (bean.isMasterDefSiteChanged( ))
    {
      sqls.add(getChangeMasterDefSiteSQL(bean));
    }

    if (bean.isMasterSitesChanged( ))
    {
      // remove Sites , first check the removed sites
      removeSitesSQL(sqls, bean);
      // add the new sites
      addNewSitesSQL(sqls, bean);
    }  // end if isMasterDbLinks changed
    return sqls;
   }  // end editSQL

  /**
   * Each list element is cast to a String[] laid out as described on getAddObjectToMasterGroupSQL;
   * any other element type throws ClassCastException.
   */
  private void modifiedObjectsSQL(Vector sqls, MasterGroup bean)
   {
    List modifiedbjects = bean.getModifiedObjects( );
    int totalObjs = modifiedbjects.size( );
    String objAttr[] ;

    for (int i = 0; i< totalObjs; i++)
    {
      objAttr = (String [])modifiedbjects.get(i);
      getGenerateReplSupportSQL(bean, objAttr, sqls);
    }
   }

  /**
   * Generate SQLs for Added Objects
   * @param sqls
   * @param bean
   */
  private void addObjectsSQL(Vector sqls, MasterGroup bean)
  {
        // Makes three passes over the same list. The first adds every CREATE_MASTER_REPOBJECT
        // call, the second sets columns for tables in getPrimaryKeyTables, and the third adds
        // replication support. As a result, support statements come after every object and
        // key-column statement in the Vector.
        List addedObjects = bean.getAddedObjects( );
        int totalObjs = addedObjects.size( );
        String objAttr[];

        for (int i = 0; i< totalObjs ; i++)
        {
          objAttr = (String [])addedObjects.get(i);
          getAddObjectToMasterGroupSQL( bean,objAttr, sqls);
        }
            // set primary keys
        if (bean.getPrimaryKeyTables( ).size( ) != 0)
        {
              setPrimaryKeyColumns(bean, sqls);
        }


       // need to generate the replication support if required
        for (int i = 0; i< totalObjs; i++)
      {
          objAttr = (String [])addedObjects.get(i);
          // Index 7 is compared ignoring case, so "TRUE" and "true" both request support, while
          // "yes" or "false" skip it. A null at index 7 throws NullPointerException.
          if(objAttr[7].equalsIgnoreCase("true"))
          {
            getGenerateReplSupportSQL(bean, objAttr,sqls);
          }
        }


  }

  /**
   * Generate Sql for deleted objects
   * @param sqls
   * @param bean
   */
  private void deleteObjectsSQL(Vector sqls, MasterGroup  bean)
  {

    // Bindings follow DROP_MASTER_REPOBJECT's oname, type, sname order: index 8 object name, index
    // 1 type, index 0 schema. One array is reused because every slot is overwritten on each pass.
    List deletedObjects = bean.getDeletedObjects( );
    String dropObjSQL = MasterGroupSQLList.DROP_MASTER_REPOBJECT;
    String [] objAttr;
    String binding[] = new String[3];
    int totalObjs = deletedObjects.size( );

    for (int i =0; i< totalObjs; i++)
    {
        objAttr = (String[])deletedObjects.get(i);
        binding[0] = escapeLiteral(objAttr[8]);
        binding[1] = escapeLiteral(objAttr[1]);
        binding[2] = escapeLiteral(objAttr[0]);

        sqls.add(doSubs(dropObjSQL,binding));
        sqls.add("");
    }
  }

  /**
   * Generate SQLs for remove Master Sites
   * @param sqls
   * @param bean
   */
  private void removeSitesSQL(Vector sqls , MasterGroup  bean)
  {
        // A site is removed when its link key is in the original map but not in the current one.
        // The match is exact and case-sensitive, and the link is upper-cased only for the
        // statement. For example, original {A, B} and current {A} give one REMOVE_MASTER_DATABASES
        // call with master_list 'B'. The current map must be non-null whenever the original has
        // entries.
        Map linksToSitesOrg = ((MasterGroupAttributes) bean.getOriginalAttributes( )).getLinkToMasterSites( );
        Map linksToSitesCurr = ((MasterGroupAttributes) bean.getCurrentAttributes( )).getLinkToMasterSites( );
        String [] bindings = new String[5];
        if (linksToSitesOrg != null &&  linksToSitesOrg.size( ) > 0)
        {
          String [] links = new String[linksToSitesOrg.size()];
          bean.getMasterDefSite( );
          bindings = new String[2];
          String grpName = bean.getGrpName( ).toUpperCase( );
          links = (String[])linksToSitesOrg.keySet( ).toArray(links);
          String linkName = "";
          for (int i = 0 ; i < links.length ; i++)
          {
            linkName = links[i];
            if (!linksToSitesCurr.containsKey(linkName))
            {
              String removeMSSQl = MasterGroupSQLList.REMOVE_MASTER_DATABASE;
              bindings[0] = escapeLiteral(grpName);
              bindings[1] = escapeLiteral(linkName.toUpperCase( ));
              removeMSSQl = doSubs(removeMSSQl, bindings);
              sqls.add(removeMSSQl);
              sqls.add("");
            }
          }
        }
  }



  private void addNewSitesSQL(Vector sqls ,  MasterGroup  bean )
  {
       // Emits ADD_MASTER_DATABASE for each link in the bean's map except the master definition
       // site, compared ignoring case, and skips links whose option array is null. Options are 0
       // use_existing_objects, 1 copy_rows and 2 propagation_mode. The first two go in bare as
       // boolean text and only the mode is escaped. getMasterDefSite must be non-null when the map
       // has entries.
       Map linksToSites = bean.getLinkToMasterSites( );
        String [] bindings = new String[5];
        if (linksToSites != null &&  linksToSites.size( ) > 0)
        {
          String [] links = new String[linksToSites.size()];
          String mDefSite = bean.getMasterDefSite( );
          bindings = new String[5];
          String grpName = bean.getGrpName( ).toUpperCase( );
          links = (String[])linksToSites.keySet( ).toArray(links);
          String linkName = "";
          String [] linkOptions;
          for (int i = 0 ; i < links.length ; i++)
          {
            linkName = links[i];
            if(!mDefSite.equalsIgnoreCase(linkName))
            {
              String addMSSQl = MasterGroupSQLList.ADD_MASTER_DATABASE;
              linkOptions = (String[])linksToSites.get(linkName);
              if (linkOptions != null)
              {
                bindings[0] = escapeLiteral(grpName);
                bindings[1] = escapeLiteral(linkName.toUpperCase( ));
                bindings[2] = linkOptions[0];
                bindings[3] = linkOptions[1];
                bindings[4] = escapeLiteral(linkOptions[2]);

                addMSSQl = doSubs(addMSSQl, bindings);
                sqls.add(addMSSQl);
                sqls.add("");
              }
            }
          }
       }
  }

  /**
   * The old site comes from the original attributes and the new site from the bean. Each flag is
   * turned into text by Boolean.toString and upper-cased, so true becomes TRUE for the bare
   * notify_masters slot. isNotifyCurrentMDef fills include_old_masterdef.
   */
  private String  getChangeMasterDefSiteSQL(MasterGroup bean)
  {
    String changeMDSSql = MasterGroupSQLList.CHANGE_MASTER_DEF_SITE;
    /**
     * 0 group name
     * 1 old master def site
     * 2 new master def site
     * 3 Notify Master Def
     * 4 Notify current masterdef site
     */
    String [] bindings = new String[5];
    bindings[0] = escapeLiteral(bean.getGrpName( ).toUpperCase( ));
    bindings[1] = escapeLiteral(((MasterGroupAttributes)bean.getOriginalAttributes( )).getMasterDefSite( ));
    bindings[2] = escapeLiteral(bean.getMasterDefSite( ));
    bindings[3] = new String( (new Boolean(bean.isNotifyMasters( )).toString( )).toUpperCase( ));
    bindings[4] = new String( (new Boolean(bean.isNotifyCurrentMDef( )).toString( )).toUpperCase( ));

    return doSubs(changeMDSSql, bindings);
  }

  /**
   * The group name is upper-cased before escaping, but the description keeps its case and only has
   * quotes doubled. For example, it's shared becomes it''s shared inside the quoted comment.
   */
  private String getChangeCommentSQL(MasterGroup bean)
  {
    String descSQL = MasterGroupSQLList.CHANGE_COMMENT;
    String [] bindings = new String [2];
    bindings[0] = escapeLiteral(bean.getGrpName( ).toUpperCase( ));
    bindings[1] = escapeLiteral(bean.getDescription( ));
    return doSubs(descSQL, bindings);
  }

  /**
   * Each map key is split at its first '?' and maps to a List of column names, and one SET_COLUMNS
   * call is emitted per table. For example, key "HR?EMP" with [ID, DEPT] gives idx 2, schema "HR",
   * table "EMP" and column_list "ID,DEPT". A key with no '?' makes idx -1 and substring throws. No
   * empty entry follows these statements.
   */
  private void setPrimaryKeyColumns(MasterGroup  bean, Vector sqls)
  {
    Map keyTab = bean.getPrimaryKeyTables( );
    String [] hashKeys = new String[keyTab.size( )];
    hashKeys = (String[])keyTab.keySet( ).toArray(hashKeys);
    List altKeys;
    StringBuffer tmp;
    String sql;
    String [] bindings = new String [3];
    int idx;
    for (int i = 0 ; i < hashKeys.length; i++)
    {
        sql = MasterGroupSQLList.SET_TABLE_COLUMNS;
        // keys have the form "schema?table"
        idx = hashKeys[i].indexOf("?");
        bindings[0] = escapeLiteral(hashKeys[i].substring(0,idx));
        bindings[1] = escapeLiteral(hashKeys[i].substring(idx +1 , hashKeys[i].length( )));
        altKeys = (List)keyTab.get(hashKeys[i]);
        tmp = new StringBuffer( );

        for (int j = 0; j<altKeys.size( );j++)
        {
          tmp.append((String)altKeys.get(j));
          // A comma is placed only between entries, so one column gets no separator and an empty
          // list yields an empty column_list.
          if (j + 1 < altKeys.size( ))
            tmp.append(",");
        }
        bindings[2] = escapeLiteral(tmp.toString( ));
        sqls.add(doSubs(sql,bindings));
    }  // end of keys loop
  }

  /**
   * Create SQLs
   * --------------------------------------------------------------------------
   * 1. Create MasterGroup;
   * 2. Add Objects to the MasterGroup;
   * 3. Set Primary Key columns;
   * 4. Generate Replication support;
   * 5. Add Master Sites;
   * 6. Resume Replication;
   *---------------------------------------------------------------------------
   * @param object
   * @return Vector
   */
  @Override
  public Vector getCreateSQLs(BaseAdminObject object)
  {
    // Group creation is always the first entry. Object handling mirrors addObjectsSQL but reads
    // the values of getRepObjects. Unlike addNewSitesSQL, site additions here do not skip null
    // option arrays, so every link other than the master definition site must map to a
    // three-element array.
    MasterGroup bean = (MasterGroup)object;
    StringBuffer sql = new StringBuffer();
    Vector sqls = new Vector();
    String createMGSql = MasterGroupSQLList.CREATE_MASTER_GROUP1;
    String [] bindings = new String[3];
    bindings[0] = escapeLiteral(bean.getGrpName( ).toUpperCase( ));
    bindings[1] = escapeLiteral(bean.getLinkQualifier( ));
    bindings[2] = escapeLiteral(bean.getDescription( ));
    createMGSql = doSubs(createMGSql, bindings);
    sqls.add(createMGSql);
    sqls.add("");


    Map repObjects = bean.getRepObjects( );
    // add objects to master group
     if (repObjects != null && repObjects.size( ) > 0)
     {
        String [] keys = new String[repObjects.size()];
       bean.getGrpName( ).toUpperCase( );
        keys = (String[]) repObjects.keySet( ).toArray(keys);
        String [] objAttr;
        for (int i = 0 ; i < keys.length ; i++)
        {
          // The map values are the attribute arrays; keys only fetch them, so statement order
          // follows the map's key iteration order.
          objAttr = (String[]) repObjects.get(keys[i]);
          getAddObjectToMasterGroupSQL( bean,objAttr, sqls);
        }


        // set primary keys

        if (bean.getPrimaryKeyTables( ).size( ) != 0)
        {
              setPrimaryKeyColumns(bean, sqls);
        }
       // need to generate the replication support if required
        for (int i = 0 ; i < keys.length; i++)
        {
          objAttr = (String[]) repObjects.get(keys[i]);
          if(objAttr[7].equalsIgnoreCase("true"))
          {
            getGenerateReplSupportSQL(bean, objAttr,sqls);
          }
        }
     }     // end if repObject != null

    // if masterdefsite and master sites are added while
    // creation of objects, we first create the objects
    // then add the master sites
    Map linksToSites = bean.getLinkToMasterSites( );

        if (linksToSites != null &&  linksToSites.size( ) > 0)
        {
          String [] links = new String[linksToSites.size()];
          String mDefSite = bean.getMasterDefSite( );
          bindings = new String[5];
          String grpName = bean.getGrpName( ).toUpperCase( );
          links = (String[])linksToSites.keySet( ).toArray(links);
          String linkName = "";
          String [] linkOptions;
          for (int i = 0 ; i < links.length ; i++)
          {
            linkName = links[i];
            if(!mDefSite.equalsIgnoreCase(linkName))
            {
              String addMSSQl = MasterGroupSQLList.ADD_MASTER_DATABASE;
              linkOptions = (String[])linksToSites.get(linkName);
              bindings[0] = escapeLiteral(grpName);
              bindings[1] = escapeLiteral(linkName.toUpperCase( ));
              // Options 0 and 1 fill the bare use_existing_objects and copy_rows slots unescaped,
              // so they must already be boolean text.
              bindings[2] = linkOptions[0];
              bindings[3] = linkOptions[1];
              bindings[4] = escapeLiteral(linkOptions[2]);

              addMSSQl = doSubs(addMSSQl, bindings);
              sqls.add(addMSSQl);
              sqls.add("");
            }
          }
       }


       // resume replication activity if required..
     if (bean.isGenRepSupportNReplication( ))
     {
          // The resume call is added last, only when isGenRepSupportNReplication is set, and no
          // empty entry follows it.
          String resumeRepSql =  MasterGroupSQLList.RESUME_REPLICATION;
          bindings = new String[1];
          bindings[0] = escapeLiteral(bean.getGrpName( ).toUpperCase( ));
          resumeRepSql = doSubs(resumeRepSql, bindings) ;
          sqls.add(resumeRepSql);
     }

    return sqls;
  }

  /**
   *  Added objects to master group
   * @param bean
   * @param objAttr The string Array contains the object's attribute values
   *        (0 schema, 1 type, 5 use existing object, 6 copy rows,
   *         7 generate replication support, 8 object name)
   * @param sqls
   */

  private void getAddObjectToMasterGroupSQL(MasterGroup bean, String[] objAttr, Vector sqls)
  {
          // The group name is escaped but not upper-cased here. Index 6 fills copy_rows and index
          // 5 fills use_existing_object; both are upper-cased and inserted bare, so they must be
          // boolean text such as true or false.
          String sql = MasterGroupSQLList.ADD_OBJECT_TO_MASTER_GROUP;

          String [] bindings = new String[6];
          bindings[0] = escapeLiteral(bean.getGrpName( ));
          bindings[1] = escapeLiteral(objAttr[1]);
          bindings[2] = escapeLiteral(objAttr[8]);
          bindings[3] = escapeLiteral(objAttr[0]);
          bindings[4] = (objAttr[6]).toUpperCase( );
          bindings[5] = (objAttr[5]).toUpperCase( );

          sqls.add(doSubs(sql,bindings));
          sqls.add("");
  }

  private void getGenerateReplSupportSQL(MasterGroup bean , String objAttr[], Vector sqls)
  {
     // sname, oname and type come from indexes 0, 8 and 1, and generate_80_compatible is fixed at
     // FALSE.
     String genSQL = "BEGIN    DBMS_REPCAT.GENERATE_REPLICATION_SUPPORT(      sname => '%s',     oname => '%s',     type =>  '%s',     generate_80_compatible => FALSE); END;\n";
     String [] bindings = new String[3];
     bindings[0] =  escapeLiteral(objAttr[0]);
     bindings[1] = escapeLiteral(objAttr[8]);
     bindings[2] = escapeLiteral(objAttr[1]);
     sqls.add(doSubs(genSQL, bindings));
     sqls.add("");
  }

  private static String escapeLiteral(String value)
  {
    // Doubles every single quote so the value fits inside a '...' SQL literal, so it's becomes
    // it''s. Null passes through as null.
    return (value == null) ? null : value.replace("'", "''");
  }
}
