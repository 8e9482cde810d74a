/*
 * Creates empty content objects for the provisioning archive schema, all bound to one XMLDocument
 * held by the factory. It also turns a parsed par element into a ParImpl. newInstance and
 * unmarshal recognise only the par root and return null for anything else. Exceptions raised while
 * building a recognised root are rethrown as JAXB exceptions.
 */
package oracle.sysman.pp.paf.xml.jaxb.par;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

public class ObjectFactory
{
    public DlfType createDlfType(){
        return new DlfTypeImpl(ownerDocument);
    }

    public SwlibType createSwlibType(){
        return new SwlibTypeImpl(ownerDocument);
    }

    public SqlType createSqlType(){
        return new SqlTypeImpl(ownerDocument);
    }

    public ParType createParType(){
        return new ParTypeImpl(ownerDocument);
    }

    public ParType.ModulesType createParTypeModulesType(){
        return new ParTypeImpl.ModulesTypeImpl(ownerDocument);
    }

    public ParType.ModulesType.Sql createParTypeModulesTypeSql(){
        return new ParTypeImpl.ModulesTypeImpl.SqlImpl(ownerDocument);
    }

    public ParType.ModulesType.Swlib createParTypeModulesTypeSwlib(){
        return new ParTypeImpl.ModulesTypeImpl.SwlibImpl(ownerDocument);
    }

    public ParType.ModulesType.Dlf createParTypeModulesTypeDlf(){
        return new ParTypeImpl.ModulesTypeImpl.DlfImpl(ownerDocument);
    }

    public FileType createFileType(){
        return new FileTypeImpl(ownerDocument);
    }

    public Par createPar(){
        return new ParImpl(ownerDocument);
    }

    /**
     * Matching uses the fully qualified interface name. For example, Par.class yields a new
     * ParImpl, while DlfType.class yields null.
     */
    public Object newInstance(Class javaContentInterface) 
        throws JAXBException
    {
        Object newInstance = null;
        String elemName = javaContentInterface.getName();
        try {
           if (elemName.equals("oracle.sysman.pp.paf.xml.jaxb.par.Par")) {
               newInstance = new ParImpl (ownerDocument);
           } else {
               // Unknown element
              return null;
           }
        } catch (Exception e) {
            throw new JAXBException(e.toString());
        }
        return newInstance;
    }
    public Object getProperty(String name)
    {
        return null;
    }
    public void setProperty(String name, Object value)
    { }

    /**
     * Only the local name is compared, so a par element in any namespace is accepted. The node
     * must be an XMLElement, or the failed cast surfaces as an UnmarshalException.
     */
    public Object unmarshal(Node node)
        throws UnmarshalException
    {
        Object unode = null;
        String elemName = node.getLocalName();
        try {
           if (elemName.equals("par")) {
              unode = new ParImpl ((XMLElement)node);
           } else {
              // Unknown element
              return null;
           }
        } catch (Exception e) {
            throw new UnmarshalException(e.toString());
        }
        return unode;
    }

public Object getSchemaLocation()
    throws Exception
{
// The leading slash makes the path absolute on the classpath. Class.getResource returns null when
// the schema is not found.
return getClass().getResource("/oracle/sysman/pp/paf/xml/par.xsd");
}
    /**
     * One document is shared by every object this factory creates.
     */
    private XMLDocument ownerDocument = new XMLDocument();
}
