/*
 * Wraps a metadata object through UModelMapDO; getAttribute returns null whatever object was
 * passed in.
 */
package oracle.olap.awm.dataobject.olapi;

import oracle.olapi.metadata.mdm.MdmAttribute;
import oracle.olapi.metadata.mdm.MdmObject;

public class UAttributeMapDO extends UModelMapDO {

  public UAttributeMapDO(MdmObject metadataObject) {
    super(metadataObject);
  }

  public MdmAttribute getAttribute() { return null; }
  
}
