/*
 * Gives the root par element the ParTypeImpl content: display-name, description and modules in the
 * ProvisioningArchive namespace.
 */
package oracle.sysman.pp.paf.xml.jaxb.par;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

public class ParImpl extends ParTypeImpl
    implements Par
{
    public ParImpl(XMLDocument ownerDoc)
    {
        super("par", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
    }
    public ParImpl(String name, String namespace, XMLDocument ownerDoc)
    {
        super(name, namespace, ownerDoc);
    }
    public ParImpl(XMLElement node)
    {
        super(node);
    }
}
