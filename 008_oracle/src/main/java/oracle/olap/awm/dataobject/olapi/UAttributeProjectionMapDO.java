/*
 * Exposes the wrapped metadata object as an attribute for projection mapping; languages come back
 * as a new empty list on each call, multilingual is false, and there is no lookup map.
 */
package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;

import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmObject;

public class UAttributeProjectionMapDO extends UModelMapDO {

  public UAttributeProjectionMapDO(MdmObject metadataObject){
    super(metadataObject);
  }

  public List getLanguages() {
    return new ArrayList();
  }

  public boolean isMultiLingual() { return false; }

  public UModelMapDO getLookupMapDO() {
    return null;
  }
  
  public void clearLookup() {
  }

  /**
   * The cast throws ClassCastException when the wrapped object is not an MdmAttribute; a null
   * passes through.
   */
  public MdmAttribute getAttribute() {
    return (MdmAttribute)getMetadataObject();
  }

  public String getAttributeName() {
    if ( getAttribute() != null ) {
      return getAttribute().getName();
    }
    return null;
  }
  
};
