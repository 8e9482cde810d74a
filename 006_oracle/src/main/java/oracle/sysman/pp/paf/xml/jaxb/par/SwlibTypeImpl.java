/*
 * Binds the swlibType element of the ProvisioningArchive namespace as a JaxbNode with no members
 * of its own. Its constructors either create a new element in an owner document, possibly under
 * another name, or wrap an existing element.
 */
package oracle.sysman.pp.paf.xml.jaxb.par;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

/**
 * Binds swlibType, a software library module of a provisioning archive.
 */
public class SwlibTypeImpl extends JaxbNode
    implements SwlibType
{
    public SwlibTypeImpl(XMLDocument ownerDoc)
    {
        super("swlibType", "http://xmlns.oracle.com/ProvisioningArchive", ownerDoc);
    }
    public SwlibTypeImpl(String name, String namespace, XMLDocument ownerDoc)
    {
        super(name, namespace, ownerDoc);
    }
    public SwlibTypeImpl(XMLElement node)
    {
        super(node);
    }
}
