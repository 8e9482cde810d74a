/*
 * Asks the repository which hosts share one storage resource and keeps the answer for later reads.
 * setModelData calls a stored procedure with the target name, the target type and the resource
 * identifier given to the constructor. It then reads a time zone region, a collection timestamp
 * and a one-column result set, copies that result set into a list and closes it. The getters
 * return these values, which stay null until setModelData has run.
 */
package oracle.sysman.eml.storage.host;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.eml.storage.common.StorageBaseModelBean;
import oracle.sysman.eml.storage.common.StorageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Model Bean class holding the hosts that share a storage resource. It stores the data retrieved from
 * the repository
 *
 */
public class HostsSharingResourceModelBean extends StorageBaseModelBean
{
  private String m_targetTimeZoneRegion;  
  private ArrayList m_hostsSharingResource;
  private String m_resourceGlobalUniqueID;
  private Timestamp m_collectionTimestamp;
	
  HostsSharingResourceModelBean()
  {
	super();
  }
  
  /**
   * The identifier is sent as the third procedure input; with the no-argument constructor it stays
   * null.
   */
  HostsSharingResourceModelBean(String resourceGlobalUniqueID)
  {
	super();
	m_resourceGlobalUniqueID = resourceGlobalUniqueID;
  }
 
  public void setModelData(Connection conn, String targetName, String targetType) throws SQLException, RepositoryOperationException
  {
    
	if ( s_logger.isDebugEnabled())
    	s_logger.debug("Inside HostsSharingResourceModelBean.setModelData");
	
    OracleConnection connection = (OracleConnection)conn;    
    ResultSet hostsSharingResourceRset = null;
    
    try
    {
      /* in types, in values, in positions, out types, out positions */
      Object[] objects = TrackUtilities.executeCallableStatement(
          connection,
          "begin storage_ui_host_pkg.get_hosts_sharing_resource( ?, ?, ?, ?, ?, ? ); end;",
          new int[] {
              1,
              1,
              1},
          new Object[] {
              targetName,
              targetType,
              m_resourceGlobalUniqueID},
          new int[] {1, 2, 3},
          new int[] {
              1,
              4,
              6},
          new int[] {4, 5, 6});
      
      // The outputs come back in the order of out positions 4, 5 and 6, so the casts must follow
      // that same order. Reordering either list makes a String or Timestamp cast fail with a
      // ClassCastException.
      int objectIndex = 0;
     
      m_targetTimeZoneRegion = (String)objects[objectIndex++];    /* time zone region */	    
      m_collectionTimestamp =  (Timestamp)objects[objectIndex++];
      hostsSharingResourceRset = (ResultSet)objects[objectIndex++];
      m_hostsSharingResource = StorageUtil.getResultsFromResultSet(
    		  hostsSharingResourceRset,
		      new int[] {1});
     
      
    }
    finally
    {
      // Closes the result set even when copying fails; fields assigned before the failure keep
      // their new values.
      JDBCUtil.close(hostsSharingResourceRset);
    }
	  
  }
  
  
  public ArrayList getHostsSharingResource()
  {
	return m_hostsSharingResource;	  
  }
  
  public Timestamp getCollectionTimestamp()
  {
	return m_collectionTimestamp;	  
  }
  
  
  public String getTargetTimeZoneRegion()
  {
	return m_targetTimeZoneRegion;	  
  }
  
  private final static org.apache.log4j.Category s_logger =
    Category.getInstance(HostsSharingResourceModelBean.class);
}
