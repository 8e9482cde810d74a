/*
 * Loads the volume storage data of one host from the repository and keeps it for later reads
 * through the getters. setModelData makes one stored procedure call with the target name, the
 * target type and the selected resource type. It reads an integer and three result sets from that
 * call, copies each result set into a list, then closes them. The integer decides which column
 * layout is used to read the storage result set. Until setModelData has run, every getter returns
 * null or zero.
 */
package oracle.sysman.eml.storage.host;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleConnection;
import oracle.sysman.eml.ecm.track.RepositoryOperationException;
import oracle.sysman.eml.ecm.track.TrackUtilities;
import oracle.sysman.eml.storage.common.StorageBaseModelBean;
import oracle.sysman.eml.storage.common.StorageUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Model Bean class holding the volumes storage data of a host target
 *
 */
public class HostStorageVolumesModelBean extends StorageBaseModelBean
{
  private ArrayList m_volumesStorageData;
  private ArrayList m_volumesVendorProductData;
  private ArrayList m_volumesResourceTypesData;
  private String m_resourceTypeSelected;
  private int m_vendorProdCombinations;
	
	
  HostStorageVolumesModelBean()
  {
	super();
  }
  
  
  /**
   * Stores the resource type sent as the third procedure input; the no-argument constructor leaves
   * it null.
   */
  HostStorageVolumesModelBean(String resourceTypeSelected)
  {
	super();
	m_resourceTypeSelected = resourceTypeSelected;
  }

  
  public void setModelData(Connection conn, String targetName, String targetType) throws SQLException, RepositoryOperationException
  {
    
	if ( s_logger.isDebugEnabled())
    	s_logger.debug("Inside HostStorageVolumesModelBean.setModelData");
	
    OracleConnection connection = (OracleConnection)conn;    
    ResultSet hostVolumesVendorProductCombinationsRset = null;
    ResultSet hostVolumesStorageRset = null;
    ResultSet hostVolumesResourceTypesRset = null;
  	
    // Inputs bind to placeholders 1 to 3 and outputs to placeholders 4 to 7. The returned array
    // holds the outputs in that order, so objects[0] is the count and objects[1] to objects[3] are
    // the result sets.
    try
    {
      /* in types, in values, in positions, out types, out positions */
      Object[] objects = TrackUtilities.executeCallableStatement(
          connection,
          "begin storage_ui_host_pkg.get_host_volumes_storage( ?, ?, ?, ?, ?, ?, ? ); end;",
          new int[] {
              1,
              1,
              1},
          new Object[] {
              targetName,
              targetType,
              m_resourceTypeSelected},
          new int[] {1, 2, 3},
          new int[] {
              2,
              6,
              6,
              6},
          new int[] {4, 5, 6, 7});
      
      
      m_vendorProdCombinations =  ((Integer)objects[0]).intValue();  /* if 1, single vendor/prod, else multiple */
     
      
      hostVolumesVendorProductCombinationsRset = (ResultSet)objects[1];
      hostVolumesStorageRset = (ResultSet)objects[2];
      hostVolumesResourceTypesRset = (ResultSet)objects[3];
      
      m_volumesVendorProductData = StorageUtil.getResultsFromResultSet(
    		  hostVolumesVendorProductCombinationsRset,
    		  new int[] { 1, 1});
      // The test uses <= rather than ==, so a count of 0 also takes the ten-column layout. For
      // example, 0 or 1 reads ten columns, while 2 or more reads twelve, which adds two more
      // entries of the first code.
      if (m_vendorProdCombinations <= 1)
      {
	      m_volumesStorageData = StorageUtil.getResultsFromResultSet(
	    		  hostVolumesStorageRset,
			      new int[] { 1, 
	                1,
	                1, 
	                1,
	                2, 
	                7,
	                7,
	                7,
	                1, 
	                1 });
      }
      else
      {
      	m_volumesStorageData = StorageUtil.getResultsFromResultSet(
        		  hostVolumesStorageRset,
			      new int[] { 1, 
	                1,
	                1,
	                1,
	                1,
	                1,
	                2, 
	                7,
	                7,
	                7,
	                1, 
	                1 });    	  
      }

      m_volumesResourceTypesData = StorageUtil.getResultsFromResultSet(
    		  hostVolumesResourceTypesRset,
		      new int[] {  1 });
      
      
      
    }
    finally
    {
      // Runs whether or not reading succeeded, so each result set is closed; fields assigned
      // before a failure keep their new values.
      JDBCUtil.close(hostVolumesVendorProductCombinationsRset);
      JDBCUtil.close(hostVolumesStorageRset);
      
      JDBCUtil.close(hostVolumesResourceTypesRset);
    }
	  
  }
  
  /**
   * Returns the stored list itself, not a copy, so changes a caller makes show in this bean.
   */
  public ArrayList getVolumesStorageData()
  {
	return m_volumesStorageData;	  
  }
  
  public ArrayList getVolumesVendorProductData()
  {
	return m_volumesVendorProductData;	  
  }
  
  public ArrayList getVolumesResourceTypesData()
  {
    return m_volumesResourceTypesData;        
  }
  
  public int getVendorProductCombinations()
  {
    return m_vendorProdCombinations;
  }
  
  private final static org.apache.log4j.Category s_logger =
    Category.getInstance(HostStorageVolumesModelBean.class);
}
