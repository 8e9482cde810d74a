/*
 * Binds the procedure element to ProcedureTypeImpl. The ownerDoc constructor creates an element
 * named procedure in the file's namespace, and the other two constructors pass straight through.
 */
package oracle.sysman.pp.paf.xml.jaxb;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

public class ProcedureImpl extends ProcedureTypeImpl  implements Procedure {
  public ProcedureImpl(XMLDocument ownerDoc) {
        super("procedure", "http://www.oracle.com/paf/provisioningAdvisorXML", ownerDoc);
    }
    public ProcedureImpl(String name, String namespace, XMLDocument ownerDoc) {
        super(name, namespace, ownerDoc);
    }
    public ProcedureImpl(XMLElement node) {
        super(node);
    }
    
 
}
