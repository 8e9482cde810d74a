package oracle.sysman.pp.paf.xml.jaxb.data;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

/**
 * The object factory for classes in package oracle.sysman.pp.paf.xml.jaxb.data.
 */

public class ObjectFactory
{
  /* Factory method for TargetListType*/
    public TargetListType  createTargetListType()
    {
	// Every factory method builds its node in this factory's single ownerDocument, so all objects
	// from one factory share that document.
	return new TargetListTypeImpl(ownerDocument);
    }


  /* Factory method for TargetListTypeElementsType*/
    public TargetListType.ElementsType  createTargetListTypeElementsType()
    {
	// The wrapper is created on its own and is attached to a parent list through that parent's
	// setElements.
	return new TargetListTypeImpl.ElementsTypeImpl(ownerDocument);
    }


  /* Factory method for JobCredRecordType*/
    public JobCredRecordType  createJobCredRecordType()
    {
	return new JobCredRecordTypeImpl(ownerDocument);
    }


  /* Factory method for RuntimeDataType*/
    public RuntimeDataType  createRuntimeDataType()
    {
	return new RuntimeDataTypeImpl(ownerDocument);
    }


  /* Factory method for TargetType*/
    public TargetType  createTargetType()
    {
	return new TargetTypeImpl(ownerDocument);
    }


  /* Factory method for CredRowRecordType*/
    public CredRowRecordType  createCredRowRecordType()
    {
	return new CredRowRecordTypeImpl(ownerDocument);
    }


  /* Factory method for ScalarType*/
    public ScalarType  createScalarType()
    {
	return new ScalarTypeImpl(ownerDocument);
    }


  /* Factory method for AbstractCredRecordType*/
    public AbstractCredRecordType  createAbstractCredRecordType()
    {
	return new AbstractCredRecordTypeImpl(ownerDocument);
    }


  /* Factory method for CredRecordType*/
    public CredRecordType  createCredRecordType()
    {
	return new CredRecordTypeImpl(ownerDocument);
    }


  /* Factory method for ListType*/
    public ListType  createListType()
    {
	return new ListTypeImpl(ownerDocument);
    }


  /* Factory method for ListTypeElementsType*/
    public ListType.ElementsType  createListTypeElementsType()
    {
	return new ListTypeImpl.ElementsTypeImpl(ownerDocument);
    }


  /* Factory method for ListTypeElementsTypeMap*/
    public ListType.ElementsType.Map  createListTypeElementsTypeMap()
    {
	// Method names follow the nesting path: outer type, ElementsType, then the choice name.
	return new ListTypeImpl.ElementsTypeImpl.MapImpl(ownerDocument);
    }


  /* Factory method for ListTypeElementsTypeList*/
    public ListType.ElementsType.List  createListTypeElementsTypeList()
    {
	return new ListTypeImpl.ElementsTypeImpl.ListImpl(ownerDocument);
    }


  /* Factory method for ListTypeElementsTypeTargetList*/
    public ListType.ElementsType.TargetList  createListTypeElementsTypeTargetList()
    {
	return new ListTypeImpl.ElementsTypeImpl.TargetListImpl(ownerDocument);
    }


  /* Factory method for ListTypeElementsTypeTarget*/
    public ListType.ElementsType.Target  createListTypeElementsTypeTarget()
    {
	return new ListTypeImpl.ElementsTypeImpl.TargetImpl(ownerDocument);
    }


  /* Factory method for ListTypeElementsTypeScalar*/
    public ListType.ElementsType.Scalar  createListTypeElementsTypeScalar()
    {
	return new ListTypeImpl.ElementsTypeImpl.ScalarImpl(ownerDocument);
    }


  /* Factory method for BaseDataType*/
    public BaseDataType  createBaseDataType()
    {
	return new BaseDataTypeImpl(ownerDocument);
    }


  /* Factory method for RuntimeData*/
    public RuntimeData  createRuntimeData()
    {
	return new RuntimeDataImpl(ownerDocument);
    }


  /* Factory method for SimpleMapType*/
    public SimpleMapType  createSimpleMapType()
    {
	return new SimpleMapTypeImpl(ownerDocument);
    }


  /* Factory method for SimpleMapTypeElementsType*/
    public SimpleMapType.ElementsType  createSimpleMapTypeElementsType()
    {
	return new SimpleMapTypeImpl.ElementsTypeImpl(ownerDocument);
    }


  /* Factory method for SimpleMapTypeElementsTypeMap*/
    public SimpleMapType.ElementsType.Map  createSimpleMapTypeElementsTypeMap()
    {
	return new SimpleMapTypeImpl.ElementsTypeImpl.MapImpl(ownerDocument);
    }


  /* Factory method for SimpleMapTypeElementsTypeList*/
    public SimpleMapType.ElementsType.List  createSimpleMapTypeElementsTypeList()
    {
	return new SimpleMapTypeImpl.ElementsTypeImpl.ListImpl(ownerDocument);
    }


  /* Factory method for SimpleMapTypeElementsTypeTargetList*/
    public SimpleMapType.ElementsType.TargetList  createSimpleMapTypeElementsTypeTargetList()
    {
	return new SimpleMapTypeImpl.ElementsTypeImpl.TargetListImpl(ownerDocument);
    }


  /* Factory method for SimpleMapTypeElementsTypeTarget*/
    public SimpleMapType.ElementsType.Target  createSimpleMapTypeElementsTypeTarget()
    {
	return new SimpleMapTypeImpl.ElementsTypeImpl.TargetImpl(ownerDocument);
    }


  /* Factory method for SimpleMapTypeElementsTypeScalar*/
    public SimpleMapType.ElementsType.Scalar  createSimpleMapTypeElementsTypeScalar()
    {
	return new SimpleMapTypeImpl.ElementsTypeImpl.ScalarImpl(ownerDocument);
    }


  /* Factory method for SimpleMapTypeElementsTypeJobCredRecordList*/
    public SimpleMapType.ElementsType.JobCredRecordList  createSimpleMapTypeElementsTypeJobCredRecordList()
    {
	return new SimpleMapTypeImpl.ElementsTypeImpl.JobCredRecordListImpl(ownerDocument);
    }


  /* Factory method for JobCredRecordListType*/
    public JobCredRecordListType  createJobCredRecordListType()
    {
	return new JobCredRecordListTypeImpl(ownerDocument);
    }


  /* Factory method for JobCredRecordListTypeElementsType*/
    public JobCredRecordListType.ElementsType  createJobCredRecordListTypeElementsType()
    {
	return new JobCredRecordListTypeImpl.ElementsTypeImpl(ownerDocument);
    }


  /* Factory method for JobCredRecordListTypeElementsTypeJobCredRecord*/
    public JobCredRecordListType.ElementsType.JobCredRecord  createJobCredRecordListTypeElementsTypeJobCredRecord()
    {
	return new JobCredRecordListTypeImpl.ElementsTypeImpl.JobCredRecordImpl(ownerDocument);
    }

  /**
   *Required: the creation of a new instance is done here
   *@param javaContentInterface is one of the java interface classes implemented
   *by this set of jaxb classes.
   */

  public  Object newInstance( Class javaContentInterface)
    throws JAXBException {
    Object newInstance = null;
    // A null argument throws NullPointerException here, before the try block.
    String elemName = javaContentInterface.getName();
    try {
      // Only the RuntimeData interface, matched by its fully qualified name, is supported. Any
      // other class, including the Impl classes, returns null instead of throwing.
      if( elemName.equals("oracle.sysman.pp.paf.xml.jaxb.data.RuntimeData")) {
         newInstance = new RuntimeDataImpl( ownerDocument);
         return newInstance;     }
      else 
         return null;
    }
    catch( Exception e) {
      // A constructor failure is rethrown as JAXBException carrying only the text of the original
      // exception.
      throw new javax.xml.bind.JAXBException(e.toString());
    }
  }

  /**
   * Get a named property value. No standard property is defined at current version
   * so null is always returned.
   */
  public  Object  getProperty(String name) {
    return null;
  }

  /**
   * Set a named property value. No standard property is defined at current version
   * so do nothing.
   */
  public  void  setProperty(String name, Object value) {
  }
 
  /**
   *Required: converting the document tree to one of the java content objects.
   */

      public Object unmarshal( Node node)
		 throws UnmarshalException
  {
      RuntimeData unode;
      // Only the local name is checked, so a "runtimeData" element in any namespace is
      // unmarshalled. A null name or a failed cast ends up as UnmarshalException.
      String elemName = node.getLocalName();
      try {
	  if( elemName.equals("runtimeData")) {
	      unode = new RuntimeDataImpl((XMLElement) node);
	      return unode;
	  }
	  else
	      return null;
      } catch (Exception e) {
	  throw new UnmarshalException(e.toString());
      }
  }
 
/**
return schemaLocation url
*/
public Object getSchemaLocation()
    throws Exception
{
    // Resolved from the classpath root through Class.getResource. The result is a URL, or null
    // when the .xsd cannot be found.
    return this.getClass().getResource("/oracle/sysman/pp/paf/xml/data.xsd");
}


/**
 * Created once per factory instance and never replaced. It owns every node this factory creates.
 */
private XMLDocument ownerDocument =  new XMLDocument();
 
}
