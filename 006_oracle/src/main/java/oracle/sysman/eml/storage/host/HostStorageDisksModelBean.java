/*
 * Reads a host target's disk storage from the repository's host storage package in one procedure
 * call: a count of vendor/product combinations, then three result sets (the combinations, the
 * disks and the resource types), each turned into a list of Object[] rows by StorageUtil. The
 * count decides the column layout of the disk rows, so readers of getDisksStorageData must check
 * getVendorProductCombinations before indexing columns. The resource type given to the constructor
 * is the procedure's third input. The getters return null until setModelData has run.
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
 * Model Bean class holding the disks storage data of a host target
 *
 */
public class HostStorageDisksModelBean extends StorageBaseModelBean
{
  private ArrayList m_disksStorageData;
  private ArrayList m_disksVendorProductData;
  private ArrayList m_disksResourceTypesData;
  private String m_resourceTypeSelected;
  private int m_vendorProdCombinations;
	
	
  /**
   * Leaves the resource type null, and null is then passed as the procedure's third input.
   */
  HostStorageDisksModelBean()
  {
	super();
  }
  
  
  HostStorageDisksModelBean(String resourceTypeSelected)
  {
	super();
	m_resourceTypeSelected = resourceTypeSelected;
  }

  
  public void setModelData(Connection conn, String targetName, String targetType) throws SQLException, RepositoryOperationException
  {
    
	if ( s_logger.isDebugEnabled())
    	s_logger.debug("Inside HostStorageDisksModelBean.setModelData");
	
    // The cast throws ClassCastException unless the connection is an OracleConnection.
    OracleConnection connection = (OracleConnection)conn;    
    ResultSet hostDisksVendorProductCombinationsRset = null;
    ResultSet hostDisksStorageRset = null;
    ResultSet hostDisksResourceTypesRset = null;
  	
    try
    {
      /* in types, in values, in positions, out types, out positions */
      Object[] objects = TrackUtilities.executeCallableStatement(
          connection,
          "begin storage_ui_host_pkg.get_host_disks_storage( ?, ?, ?, ?, ?, ?, ? ); end;",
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
      
      
      // objects holds the outputs in the order of out positions 4 to 7: an Integer first, then
      // three result sets.
      m_vendorProdCombinations =  ((Integer)objects[0]).intValue();  /* if 1, single vendor/prod, else multiple */
     
      
      hostDisksVendorProductCombinationsRset = (ResultSet)objects[1];
      hostDisksStorageRset = (ResultSet)objects[2];
      hostDisksResourceTypesRset = (ResultSet)objects[3];
      
      m_disksVendorProductData = StorageUtil.getResultsFromResultSet(
    		  hostDisksVendorProductCombinationsRset,
    		  new int[] { 1, 1});
      // With one combination or none, each disk row has ten columns: four Strings, an Integer,
      // three Doubles and two Strings. With more than one, two extra String columns come before
      // the Integer, twelve in all.
      if (m_vendorProdCombinations <= 1)
      {
	      m_disksStorageData = StorageUtil.getResultsFromResultSet(
	    		  hostDisksStorageRset,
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
      	m_disksStorageData = StorageUtil.getResultsFromResultSet(
        		  hostDisksStorageRset,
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

      // Each resource type row holds one String column.
      m_disksResourceTypesData = StorageUtil.getResultsFromResultSet(
    		  hostDisksResourceTypesRset,
		      new int[] {  1 });
      
      
      
    }
    finally
    {
      // These closes run even when reading fails partway, so no result set is left open;
      // getResultsFromResultSet also closes each set it reads to the end.
      JDBCUtil.close(hostDisksVendorProductCombinationsRset);
      JDBCUtil.close(hostDisksStorageRset);
      
      JDBCUtil.close(hostDisksResourceTypesRset);
    }
	  
  }
  
  public ArrayList getDisksStorageData()
  {
	return m_disksStorageData;	  
  }
  
  public ArrayList getDisksVendorProductData()
  {
	return m_disksVendorProductData;	  
  }
  
  public ArrayList getDisksResourceTypesData()
  {
    return m_disksResourceTypesData;        
  }
  
  /**
   * A value above 1 means the disk rows use the twelve-column layout.
   */
  public int getVendorProductCombinations()
  {
    return m_vendorProdCombinations;
  }
  
  private final static org.apache.log4j.Category s_logger =
    Category.getInstance(HostStorageDisksModelBean.class);
}
