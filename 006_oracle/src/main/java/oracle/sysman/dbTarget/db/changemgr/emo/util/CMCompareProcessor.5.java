package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.log4j.Category;

/**
 * Compares a left and a right side, each either a baseline (ID plus version) or a live connection,
 * against the stored previous comparison, and records what changed.
 */
public class CMCompareProcessor extends CMProcessor
{
  private CMDiff                      m_differ;
  
  private Connection                  m_leftConn;
  private Connection                  m_rightConn;
  private RAW                         m_leftID;
  private int                         m_leftVersion;
  private RAW                         m_rightID;
  private int                         m_rightVersion;
  
  private OracleCallableStatement       m_addInitParamStmt = null;
  private OracleCallableStatement       m_removeInitParamStmt = null;

  /**
   * As read in this class, the stored comparison row has the state in column 4, the left and right
   * timestamps in 5 and 6, the left and right hash keys in 7 and 8, the grants key in 9 and the
   * comments hash in 10.
   */
  ResultSet                           m_compRS = null;
  private ResultSet                   m_compParams = null;
  private ResultSet                   m_leftDBRS = null;
  private ResultSet                   m_rightDBRS = null;
                                      
  private StringBuffer                m_grantsDiffXML = null;
  
  private boolean                     m_first = false;
  
  private HashMap                     m_blHashMap = null;
  
  /**
   * The first bind is a hex string turned into RAW by hextoraw; five more binds follow.
   */
  private static String s_addInitParamToComp = "begin mgmt_cm.add_init_prm_to_comp( hextoraw(?), "+
                                                   "?, ?, ?, ?, ?);"+
                                               " end;";
  private static String s_removeInitParamFromComp = "begin mgmt_cm.remove_init_prm_from_comp( hextoraw(?), "+
                                                             "?, ?);"+
                                                           " end;";
  private static final Category s_log = Category.getInstance( CMCompareProcessor.class );
  /**
   * Handles one comparison finding when one side is static: 1 means cmo1 only, 2 means cmo2 only,
   * anything else means both. cmo1 is the static side, and m_compRS must be on the stored row for
   * this object.
   */
  private void compareLoopFindingOneSideStatic( int finding, CMDBObjID cmo1, CMDBObjID cmo2
                                             , Object context )
                throws SQLException
  {
    if ( finding == 1)
    {
      // db value
      int compState = m_compRS.getInt(4);
      // States 3, 4 and 5 mean the object was on both sides; 1 or 2 means it was already recorded
      // as one-sided.
      if ( compState != 3 &&
           compState != 4 &&
           compState != 5 )
      {
        // Any other one-sided state leaves the stored record untouched.
        if  ( (leftStatic() && compState == 2) ||
              (rightStatic() && compState == 1 )  )
        {
          // nothing to do - they chose to compare both sides or this static only 
          // just remove object from comp
          removeObjFromComparison( cmo1 );
        }
        
      }
      else
      {
          
        // existed and it no longer does
        if (!isNonMTimeNonSchemaType( cmo1.getType() ) )
        {
          Timestamp blObjTimestamp = (Timestamp) ( (leftStatic()) ? m_compRS.getTimestamp(5) 
                                                               : m_compRS.getTimestamp(6) ); 
          cmo1.setTimestamp( blObjTimestamp);
        }
        else
        {
          String blObjHashKey = ((leftStatic()) ? m_compRS.getString(7) 
                                                : m_compRS.getString(8) ); 
          cmo1.setHashKey( blObjHashKey );
          cmo1.setTimestamp( null );//needs to be set to null for nonmtimenonschematype objects
        }
        // found an object one this side only
        int adjustedFinding = 2;
        CMDBObjID leftCMO = null;
        CMDBObjID rightCMO = cmo1;
                
        if ( leftStatic() ) //left is static
        {
          adjustedFinding = 1;
          leftCMO = cmo1;
          rightCMO = null;
        }
        CMCompareProcessor.this.addNewComparisonObject( adjustedFinding, leftCMO, rightCMO, 
                                                        1 );
      }
    }
    else
    if (finding ==  2)
    {
      // now one - just stick it out there
      if (isNonMTimeNonSchemaType(cmo2.getType()))
      {
        String masterTable = null;
        // The master table is read only when the non-static side is a live database; otherwise it
        // stays null.
        if ((leftStatic() && this.rightDB()) || (rightStatic() && this.leftDB()))
        {
          masterTable = (leftStatic()) ? 
                     m_rightDBRS.getString(5): m_leftDBRS.getString(5); 
        }
        String hashV = getHashKey(cmo2,leftStatic(),null,masterTable);
        cmo2.setHashKey( hashV );
        cmo2.setTimestamp( null );//needs to be set to null for nonmtimenonschematype objects
      }
      int adjustedFinding = 1;
      CMDBObjID leftCMO = cmo2;
      CMDBObjID rightCMO = null;
      
      if ( leftStatic() ) //left is static
      {
        adjustedFinding = 2;
        leftCMO = null;
        rightCMO =  cmo2;
      }
      CMCompareProcessor.this.addNewComparisonObject( adjustedFinding, leftCMO, rightCMO, 
                                                      2 );
    }
    else
    {
      // need to compare the MTIME for both object and comp
      int compState = m_compRS.getInt(4);
      if (!isNonMTimeNonSchemaType(cmo1.getType()))
      {
        Timestamp blObjTimestamp = (Timestamp) ( (leftStatic()) ? m_compRS.getTimestamp(5)
                                                               : m_compRS.getTimestamp(6) );   
        cmo1.setTimestamp( blObjTimestamp);
      }
      
      String blObjHashKey = ((leftStatic()) ? m_compRS.getString(7)
                                            : m_compRS.getString(8) );
      cmo1.setHashKey( blObjHashKey);

      // The stored state says the object was only on the static side, and it now exists on both.
      if (  (leftStatic() && compState == 1) ||
            (rightStatic() && compState == 2) )
      {
        if (!isNonMTimeNonSchemaType(cmo1.getType()))
        {
          CMDBObjID leftCMO = cmo2;
          CMDBObjID rightCMO = cmo1;
          
          if ( leftStatic() ) //left is static
          {
            leftCMO = cmo1;
            rightCMO = cmo2;
          }
          addNewComparisonObject( finding, leftCMO, rightCMO, 1 );
        }
        else
        {
          DocumentHolder dh = new DocumentHolder();
          String   masterTable = null;
          if ((leftStatic() && this.rightDB()) || (rightStatic()&& this.leftDB()))
          {
            masterTable = (leftStatic()) ? 
                           m_rightDBRS.getString(5): m_leftDBRS.getString(5); 
          }
          String dbHashKey = getHashKey(cmo2,leftStatic(),dh,masterTable);
          cmo2.setHashKey( dbHashKey );
          XMLDocument dbXml = dh.theDocument;
          String dbDDL=dh.theDDL;
          // The full object compare runs only when the stored hash differs from the current one.
          if ( !cmo1.sameDelta(dbHashKey) )
          {
            int state = doNonMtimeObjCompare( cmo2.getType(), cmo2.getSchema(), cmo2.getName(),
                                            !leftStatic(), dbXml, dbDDL, dh.getUnmappedDDL());
            String leftHash =  (leftStatic()) ? cmo1.getHashKey() : cmo2.getHashKey();
            String rightHash =  (leftStatic()) ? cmo2.getHashKey() : cmo1.getHashKey();
            addNonMtimeObj( cmo2.getType(), cmo2.getSchema(), cmo2.getName(),
                            state, leftHash , rightHash , null,
                            1 );
          }
        }
      }
      else
      if ( compState == 3 || compState == 4 
                                            || compState == 5)
      {
        boolean changed = false;
        boolean commentsCompared = false;
        if (!isNonMTimeNonSchemaType( cmo2.getType()))
        {
          // These are the columns opposite to the ones read for cmo1, because cmo2 is the
          // non-static side.
          Timestamp dbObjTimestamp = (Timestamp) ((leftStatic()) ? m_compRS.getTimestamp(6)
                                                                : m_compRS.getTimestamp(5) );
          // The hash is recomputed only when the timestamp moved; if it did not, nothing is
          // recorded for this object.
          if ( !cmo2.sameDelta(dbObjTimestamp) )
          {
            String prevDbHashKey = ((leftStatic()) ? m_compRS.getString(8) 
                                                  : m_compRS.getString(7) );
            String dbHashKey = null;
            
            // When the non-static side is a live database the hash is computed; otherwise it is
            // taken from column 5 of that side's result set.
            if ((leftStatic() && this.rightDB()) || (rightStatic() && this.leftDB()))
            {
              dbHashKey = getHashKey( cmo2,leftStatic(),null, null);
            }
            else
            {
              dbHashKey = ((leftStatic()) ? m_rightDBRS.getString(5)
                                          : m_leftDBRS.getString(5));
            }
            cmo2.setHashKey( dbHashKey );
            
            if ( !cmo2.sameDelta( prevDbHashKey )) 
            {
              // database change
              changed = true;
            }
            else
            {
              // see if comments changed for the col/tab/view
              String commentsDiff = compareCommentsForObject( cmo1);
              String commentsHash = null;
              if (commentsDiff != null)
              {
                try
                {
                  // If the digest algorithm is unavailable, commentsHash stays null, so any stored
                  // comments hash then counts as a change.
                  commentsHash = CMIOUtils.getEncodedKey(commentsDiff);
                }
                catch (NoSuchAlgorithmException e)
                {
                  if (s_log.isDebugEnabled() )
                    s_log.debug("Caught NoSuchAlgorithmException\n");
                }
              }
              commentsCompared = true;
              m_differ.setCommentDiffsXML(commentsDiff);
              String compCommentsHash =  m_compRS.getString(10);              

              // This is a null-aware inequality: a change is flagged when exactly one hash is null
              // or both differ, so two null hashes count as unchanged.
              if ( (commentsHash != null && !commentsHash.equals(compCommentsHash)) ||
                   (compCommentsHash != null && !compCommentsHash.equals(commentsHash)) )
              {
                changed = true;
              }
            }
            if ( changed ) 
            {
              CMDBObjID leftCMO = cmo2;
              CMDBObjID rightCMO = cmo1;
              
              if (leftStatic())
              {
                leftCMO = cmo1;
                rightCMO = cmo2;
              }
              
              addNewComparisonObject( finding, leftCMO, rightCMO, 1,
                                      commentsCompared );
            }
          }
        }
        else
        {
          //nonmtimenonschematype
          //add type to the record only if either grant/DDLphysical has changed
          int state = 5 ;
          boolean updateNeeded = false;
          String  grantsKey = null;
          if (getGrantMode() && (cmo2.getType() == 17 ||
                                 cmo2.getType() == 16) )
          {
            //get grants Diff
            String diffString = diffGrants(cmo2.getName());
            String compGrantsKey =  m_compRS.getString(9);
            if (diffString != null)
            {
              m_differ.setGrantDiffsXML(diffString);
              try
              {
                grantsKey = CMIOUtils.getEncodedKey(diffString);
                if (!grantsKey.equals(compGrantsKey))
                  updateNeeded = true;
                state = 4;
              }
              catch (NoSuchAlgorithmException e)
              {
                if (s_log.isDebugEnabled() )
                  s_log.debug("Caught NoSuchAlgorithmException\n");
              }
            }
            else
            {
              // The grants difference has gone but a key is still stored, so the record must be
              // updated to clear it.
              if (compGrantsKey != null)// the diff is over now
              {
                m_differ.setGrantDiffsXML(null);
                updateNeeded = true;
              }
            }
            
          }     
          String prevDbHashKey = ((leftStatic()) ? m_compRS.getString(8) 
                                                 : m_compRS.getString(7) );
          String dbHashKey = null;
          DocumentHolder dh = null;
          if ((leftStatic() && this.rightDB()) || (rightStatic() && this.leftDB()))
          {        
            // get the db value
            String masterTable =  (leftStatic()) ? 
                           m_rightDBRS.getString(5): m_leftDBRS.getString(5);                
            dh = new DocumentHolder();
            dbHashKey = getHashKey( cmo2,leftStatic(),dh, masterTable);
          }
          else
          {
            dbHashKey = ((leftStatic()) ? m_rightDBRS.getString(5)
                                        : m_leftDBRS.getString(5));
          }
          cmo2.setHashKey( dbHashKey );

          // A grants change alone (updateNeeded) forces the object compare even when the stored
          // and current hashes match.
          if ( !cmo2.sameDelta( prevDbHashKey )||updateNeeded) 
          {
            // database change
            updateNeeded=true;
            // dh is still null when the hash came from the result set, so the document and DDL are
            // fetched here, with a null master table.
            if (dh==null)
            {
              dh= new DocumentHolder();
              // fills the document holder for the object
              getHashKey(cmo2,leftStatic(),dh,null);
            }
            int objState = doNonMtimeObjCompare( cmo2.getType(), cmo2.getSchema(), cmo2.getName(),
                                            !leftStatic(), dh.theDocument, 
                                            dh.theDDL,dh.getUnmappedDDL() );
            // State 4 from a grants difference wins over the object compare result; otherwise the
            // compare result replaces the default 5.
            if (state != 4)
              state= objState;
          }
          if (updateNeeded)
          {
          String leftHash =  (leftStatic()) ? cmo1.getHashKey() : cmo2.getHashKey();
          String rightHash =  (leftStatic()) ? cmo2.getHashKey() : cmo1.getHashKey();
          addNonMtimeObj( cmo2.getType(), cmo2.getSchema(), cmo2.getName(),
                            state, leftHash , rightHash , grantsKey,
                            1 );
          }
        }
      }
    }
    // This runs after every finding, so grant and comment diff XML set on the differ for this
    // object does not carry over to the next one.
    m_differ.init();
  }
  /**
   * Builds a CompareRecord for one finding and stores it by type/name key. Finding 4 adds nothing,
   * and a finding outside 1 to 4 is stored with state -1.
   */
  private void compareLoopFindingNSBLtoComp(int finding, CMDBObjID blCmo, CMDBObjID compCmo,
                                            int blSide ) throws SQLException
  {
    String nameKey = null;
    if (finding==4)
      return;
    else
    {
      CMDBObjID cmo = (finding == 2) ? compCmo : blCmo;
      nameKey = getTypeNameKey( cmo.getType(), cmo.getSchema(), cmo.getName());
    }
    int state      = -1;
    String grantsHash = null;
    String commentsHash = null;
    String blHash = null;
    String dbHash = null;
    boolean modified = false;
    int blOnly  = 1;
    int dbOnly  = 2;
    
    int blHashIndex = 7;
    int dbHashIndex =8;
    // With blSide 12 the baseline is on the right, so the one-side states and hash columns swap;
    // for example, the baseline hash is then read from column 8 instead of 7.
    if (blSide == 12)
    {
      blOnly  = 2;
      dbOnly  = 1;
      blHashIndex = 8;
      dbHashIndex =7;
    }
    int oldState;
    switch (finding)
    {
    case 1: //BL only -if modified tell the user
      state = blOnly; 
      blHash = blCmo.getHashKey();
      modified = true;
      break;
    case 2: // DB only - if this is different from oldstate
      //(ADDED) then the modification is ok
      
      state = dbOnly;
      oldState  =m_compRS.getInt(4);
      // Modified only when the stored state differs from the database-only state.
      modified = !(state == oldState);
      dbHash = m_compRS.getString(dbHashIndex);
      break;
    case 3: //  if old diff and new one are diff mark modified
      //this bl and db are the same now.
      //  a. old diff = deleted, 
      oldState = m_compRS.getInt(4);
      //the hashes for this object
      blHash = blCmo.getHashKey();
    
      if (oldState == blOnly)
      {
        //was deleted and is still deleted - not modified...
        state = blOnly;
        //if the hash differs we are still deleted but user should know
        //about the modification
        String oldBlHash = m_compRS.getString(blHashIndex);
        modified = !oldBlHash.equals(blHash);
      } 
      else if (oldState == dbOnly)
      {
        //was added and now not even changed - change state
        state = 4;
        modified  = true;
        dbHash    = m_compRS.getString(dbHashIndex);
      }
      else //was modified or diff comp
      {
        String oldBlHash = m_compRS.getString(blHashIndex);
        if (oldBlHash.equals(blHash))
          state = oldState;
        else
        {
          state    = 4;
          modified =true;
        }
        dbHash = m_compRS.getString(dbHashIndex);
      }
      break;
    }
    // The grants and comments hashes are copied from the stored row for every finding that gets
    // this far.
    grantsHash = m_compRS.getString( 9);
    commentsHash = m_compRS.getString(10);

    String leftHash = blHash;
    String rightHash = dbHash;
    if (blSide==12)
    {
      leftHash  =dbHash;
      rightHash=blHash;
    }
    CompareRecord compRec = new CompareRecord(state, leftHash , rightHash ,
                                              grantsHash,commentsHash);
    compRec.setModified(modified);
    // A later record with the same name key replaces an earlier one.
    m_blHashMap.put(nameKey,compRec); 

   }
  private void compareGrant( int finding, CMDBObjID g1, CMDBObjID g2, Object context )
  {
    
    switch (finding)
    {
      case 1 :
      case 2 :
        addGrantDiffRecord( finding, g1, g2 );
        break;
        
      case 3 :
        // Grants present on both sides are recorded only when their deltas differ; other findings
        // are ignored.
        if ( !g1.sameDelta(g2) )
          addGrantDiffRecord( finding, g1, g2 );
        break;
    }
  }
  
  private void addGrantDiffRecord( int finding, CMDBObjID g1, CMDBObjID g2 )
  {
    // The root element is opened on the first record and is not closed here.
    if ( m_grantsDiffXML == null )
    {
      m_grantsDiffXML = new StringBuffer("<GRANTS>");
    }
    
    // g1 is null for finding 2, so the type then comes from g2.
    int grantType = ( g1 != null ) ? g1.getType() : g2.getType();
    String tag = getGrantTag(grantType);
    
    m_grantsDiffXML.append("<").append(tag);
    
    switch ( finding )
    {
      
      case 2 :
        {
          m_grantsDiffXML.append(" ").append("DIFF").append("=\"2\">").
                          append(getGrantName(g2));
          break;
        }
      case 1 :
        {
          m_grantsDiffXML.append(" ").append("DIFF").append("=\"1\">").
                          append(getGrantName(g1));
          break;
        }
      case 3:
        {
          m_grantsDiffXML.append(" ").append("NAME").append("=\"")
                                     .append(getGrantName(g1))
                                     .append("\">");
          // Flag bit 1 is the admin or grant option; bit 2 is the per-type second flag (HIERARCHY,
          // DEFAULT or INITIAL).
          boolean leftAdmin = ((g1.getFlag()&1 )==1);
          boolean rightAdmin= ((g2.getFlag()&1 )==1);
          boolean leftOther = ((g1.getFlag()&2 )==2);
          boolean rightOther= ((g2.getFlag()&2 )==2);
          
          switch ( grantType )
          {
            case 3: 
                genYesNoDiff( leftAdmin, rightAdmin, "GRANT_OPTION");
                genYesNoDiff( leftOther, rightOther, "HIERARCHY");
                break;
              
            case 7:
                {
                // The quota element is written even when both quotas are equal, unlike the yes/no
                // flags.
                String leftQ =getQuota(g1.getMaxbytes());
                String rightQ=getQuota(g2.getMaxbytes());
                m_grantsDiffXML.append("<").append("MAX_SIZE").
                  append(">").append(leftQ).
                  append("<?").append("UPDATE").append(" ").append(rightQ).
                  append("?></").append("MAX_SIZE").
                  append(">");
                }
                break;
                
            case 4:
                genYesNoDiff( leftAdmin, rightAdmin, "ADMIN_OPTION");
                break;
                
            case 5:
                genYesNoDiff( leftAdmin, rightAdmin, "ADMIN_OPTION");
                genYesNoDiff( leftOther, rightOther, "DEFAULT");
                    
                break;
                
            case 9:
                genYesNoDiff( leftAdmin, rightAdmin, "ADMIN_OPTION");
                genYesNoDiff( leftOther, rightOther, "INITIAL");
            

          }
          
          break;
        }
    }
    m_grantsDiffXML.append("</").append(tag).append(">");
  }

  private static String getGrantName( CMDBObjID g )
  {
    String name = null;
    if ( g.getType() == 3 )
    {
      // For type 3 the name takes the form "PRIV ON S.T(C)", where the column part is present only
      // when a column name is set.
      StringBuffer sb = new StringBuffer(g.getPrivilege())
                            .append(" ON ").append(g.getSchema())
                            .append(".").append(g.getName());
      
      if (g.getColName() != null)
        sb.append("(").append(g.getColName()).append(")");
      
      name = new String(sb);
    }
    else
    {
      name = g.getPrivilege();
    }
    return name;
  }
  private static String getGrantTag(int grantType)
  {
    String tag = null;
    switch ( grantType )
    {
      case 9 :
        tag = "CONSUMER_GROUP";
        break;

      case 3:
        tag = "OBJPRIV";
        break;
        
      case 8:
        tag = "PROXY_USER";
        break;
        
      case 7:
        tag = "USERQUOTA";
        break;
        
      case 5:
        tag = "ROLE";
        break;
        
      case 4:
        tag = "SYSPRIV";
        break;
    }
    return tag;
  }
  private void genYesNoDiff( boolean left, boolean right, String attribute)
  {
    // Output appears only when the flags differ, e.g. <ADMIN_OPTION>YES<?UPDATE
    // NO?></ADMIN_OPTION>.
    if ( left ^ right )
    {
      m_grantsDiffXML.append("<").append(attribute).append(">").append(left?"YES":"NO")
                     .append("<?").append("UPDATE").append(" ")
                     .append(right?"YES":"NO").append("?></").append(attribute).append(">");
    }
  }
  
  /**
   * Returns the text before the first dot, e.g. "10.2" gives "10", or null when there is no dot.
   */
  private static String getMajorVersion( String v)
  {
    int i=-1;
    if (v != null && (i=v.indexOf("."))>=0)
      return v.substring(0, i);
    else
      return null;
    
  }
  /**
   * -1 means unlimited. Other sizes are whole kilobytes, truncated: 1536 gives "1 K" and 500 gives
   * "0 K".
   */
  private static String  getQuota(long maxSize)
  {
    String quota = null;
    if ( maxSize == -1 )
      quota = "UNLIMITED";
    else
    if (maxSize==0)
      quota = "0 K";
    else
      quota = ( maxSize/ 1024 ) + " K";
    return quota;
  }
  
  private void compareInitParams()
    throws SQLException
  {
    OracleCallableStatement leftStmt = null;
    ResultSet leftParams = null;
    OracleCallableStatement rightStmt = null;
    ResultSet rightParams = null;
    OracleCallableStatement compStmt = null;
    
    try
    {
      // A baseline side is read from the repository by ID and version; a live side is queried
      // directly on its own connection.
      if ( leftBL() )
      {
        leftStmt = (OracleCallableStatement) getReposConnection()
                                                .prepareCall( "begin MGMT_CM.GET_BASELINE_VERSION_INIT_PRMS(?, ?, ?); end;");
        leftStmt.setRAW(1,m_leftID);
        leftStmt.setInt(2,m_leftVersion);
        leftStmt.registerOutParameter(3, OracleTypes.CURSOR);
        leftStmt.execute();
        leftParams = leftStmt.getCursor(3);

      }
      else
      {
        leftStmt = (OracleCallableStatement) m_leftConn.prepareCall(getInitParamsSQL());
        leftStmt.setFetchSize(300);
        leftParams = leftStmt.executeQuery();
      }
      
      if ( rightBL() )
      {
        rightStmt = (OracleCallableStatement) getReposConnection()
                                                .prepareCall( "begin MGMT_CM.GET_BASELINE_VERSION_INIT_PRMS(?, ?, ?); end;");
        rightStmt.setRAW(1,m_rightID);
        rightStmt.setInt(2,m_rightVersion);
        rightStmt.registerOutParameter(3, OracleTypes.CURSOR);
        rightStmt.execute();
        rightParams = rightStmt.getCursor(3);

      }
      else
      {
        rightStmt = (OracleCallableStatement) m_rightConn.prepareCall(getInitParamsSQL());
        rightStmt.setFetchSize(300);
        rightParams = rightStmt.executeQuery();
      }
      
      // These statements are opened before the sequence comparison and closed in the finally
      // block, so they are open only for this call.
      m_addInitParamStmt = (OracleCallableStatement) getReposConnection()
                                                            .prepareCall(s_addInitParamToComp);
        
      // Stored parameters and the remove statement are needed only when a previous comparison
      // exists.
      if (!m_first)
      {
        m_removeInitParamStmt = (OracleCallableStatement) getReposConnection()
                                                               .prepareCall(s_removeInitParamFromComp);
        compStmt = (OracleCallableStatement) getReposConnection()
                                                        .prepareCall( "begin MGMT_CM.GET_COMP_VERSION_INIT_PARAMS(hextoraw(?), ?, ?); end;");
        compStmt.setString(1, getCMObjectID());
        compStmt.setInt(2, getPreviousVersion() );
        compStmt.registerOutParameter(3, OracleTypes.CURSOR);
        compStmt.execute();
        m_compParams = compStmt.getCursor(3);
        // This must run before compareObjSequences so the stored side is ready when findings
        // arrive.
        this.initParamsCompCMO();
      }
      compareObjSequences( leftParams, rightParams, new Integer(13) );
    }
    finally
    {
      JDBCUtil.close(leftStmt, leftParams);
      JDBCUtil.close(rightStmt, rightParams);
      JDBCUtil.close( compStmt, m_compParams );
      JDBCUtil.close( m_addInitParamStmt );
      JDBCUtil.close( m_removeInitParamStmt );
    }
  }
}
