/*
 * Adapts a FeaturePatchesRecoTableDataSource to the table UI. Cell data comes from the base class,
 * while image, URL and onClick values come from the wrapped data source, which each method gets
 * back by casting getTwoDDataSource.
 */
package oracle.sysman.db.featurePatches;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI data source for the feature patches recommendation table.
 *
 */
public class FeaturePatchesRecoTableUIDataSource extends SimpleTableUIDataSource {
  /**
   * Requires this specific data source type because the image, URL and onClick methods cast back
   * to it; the view starts at row zero.
   */
  public FeaturePatchesRecoTableUIDataSource(FeaturePatchesRecoTableDataSource ds){
    super(ds);

    
    /*
     * Start display at the first row
     */
    indexOfFirstVisibleRow = 0;
  }


  @Override
  public Object getDataAt(
      int rowIndex, int columnIndex) 
  {  	
    return super.getDataAt(rowIndex , columnIndex);
  }
  
  @Override
  public String getImageAt(
      int rowIndex, int columnIndex) 
  {
    FeaturePatchesRecoTableDataSource ds = 
      (FeaturePatchesRecoTableDataSource)getTwoDDataSource();
    return ds.getImageAt(rowIndex, columnIndex);
  }
  
  @Override
  public String getFormValueName(int columnIndex) 
  {
    // Every column reports the same form value name, RecoTable, whatever the index.
    return "RecoTable";
  }
      
  @Override
  public String getUrlAt(
      int row, int column) 
  {
    FeaturePatchesRecoTableDataSource ds = 
      (FeaturePatchesRecoTableDataSource)getTwoDDataSource();
    
    String destination = 
      ds.getUrlAt(row, column);
    
    return destination;
  }


  
  public String getOnClickAt(int row, int column) 
  {
    FeaturePatchesRecoTableDataSource ds = 
      (FeaturePatchesRecoTableDataSource)getTwoDDataSource();
    
    String destination = 
      ds.getOnClickAt(row, column);
    
    return destination;
  }

}
