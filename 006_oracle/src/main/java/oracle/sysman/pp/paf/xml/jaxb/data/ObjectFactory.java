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
	TargetListType elem =  new TargetListTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for TargetListTypeElementsType*/
    public TargetListType.ElementsType  createTargetListTypeElementsType()
    {
	// The wrapper is created on its own and is attached to a parent list through that parent's
	// setElements.
	TargetListType.ElementsType elem =  new TargetListTypeImpl.ElementsTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for JobCredRecordType*/
    public JobCredRecordType  createJobCredRecordType()
    {
	JobCredRecordType elem =  new JobCredRecordTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for RuntimeDataType*/
    public RuntimeDataType  createRuntimeDataType()
    {
	RuntimeDataType elem =  new RuntimeDataTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for TargetType*/
    public TargetType  createTargetType()
    {
	TargetType elem =  new TargetTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for CredRowRecordType*/
    public CredRowRecordType  createCredRowRecordType()
    {
	CredRowRecordType elem =  new CredRowRecordTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for ScalarType*/
    public ScalarType  createScalarType()
    {
	ScalarType elem =  new ScalarTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for AbstractCredRecordType*/
    public AbstractCredRecordType  createAbstractCredRecordType()
    {
	AbstractCredRecordType elem =  new AbstractCredRecordTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for CredRecordType*/
    public CredRecordType  createCredRecordType()
    {
	CredRecordType elem =  new CredRecordTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for ListType*/
    public ListType  createListType()
    {
	ListType elem =  new ListTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for ListTypeElementsType*/
    public ListType.ElementsType  createListTypeElementsType()
    {
	ListType.ElementsType elem =  new ListTypeImpl.ElementsTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for ListTypeElementsTypeMap*/
    public ListType.ElementsType.Map  createListTypeElementsTypeMap()
    {
	// Method names follow the nesting path: outer type, ElementsType, then the choice name.
	ListType.ElementsType.Map elem =  new ListTypeImpl.ElementsTypeImpl.MapImpl(ownerDocument);
	return elem;
    }


  /* Factory method for ListTypeElementsTypeList*/
    public ListType.ElementsType.List  createListTypeElementsTypeList()
    {
	ListType.ElementsType.List elem =  new ListTypeImpl.ElementsTypeImpl.ListImpl(ownerDocument);
	return elem;
    }


  /* Factory method for ListTypeElementsTypeTargetList*/
    public ListType.ElementsType.TargetList  createListTypeElementsTypeTargetList()
    {
	ListType.ElementsType.TargetList elem =  new ListTypeImpl.ElementsTypeImpl.TargetListImpl(ownerDocument);
	return elem;
    }


  /* Factory method for ListTypeElementsTypeTarget*/
    public ListType.ElementsType.Target  createListTypeElementsTypeTarget()
    {
	ListType.ElementsType.Target elem =  new ListTypeImpl.ElementsTypeImpl.TargetImpl(ownerDocument);
	return elem;
    }


  /* Factory method for ListTypeElementsTypeScalar*/
    public ListType.ElementsType.Scalar  createListTypeElementsTypeScalar()
    {
	ListType.ElementsType.Scalar elem =  new ListTypeImpl.ElementsTypeImpl.ScalarImpl(ownerDocument);
	return elem;
    }


  /* Factory method for BaseDataType*/
    public BaseDataType  createBaseDataType()
    {
	BaseDataType elem =  new BaseDataTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for RuntimeData*/
    public RuntimeData  createRuntimeData()
    {
	RuntimeData elem =  new RuntimeDataImpl(ownerDocument);
	return elem;
    }


  /* Factory method for SimpleMapType*/
    public SimpleMapType  createSimpleMapType()
    {
	SimpleMapType elem =  new SimpleMapTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for SimpleMapTypeElementsType*/
    public SimpleMapType.ElementsType  createSimpleMapTypeElementsType()
    {
	SimpleMapType.ElementsType elem =  new SimpleMapTypeImpl.ElementsTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for SimpleMapTypeElementsTypeMap*/
    public SimpleMapType.ElementsType.Map  createSimpleMapTypeElementsTypeMap()
    {
	SimpleMapType.ElementsType.Map elem =  new SimpleMapTypeImpl.ElementsTypeImpl.MapImpl(ownerDocument);
	return elem;
    }


  /* Factory method for SimpleMapTypeElementsTypeList*/
    public SimpleMapType.ElementsType.List  createSimpleMapTypeElementsTypeList()
    {
	SimpleMapType.ElementsType.List elem =  new SimpleMapTypeImpl.ElementsTypeImpl.ListImpl(ownerDocument);
	return elem;
    }


  /* Factory method for SimpleMapTypeElementsTypeTargetList*/
    public SimpleMapType.ElementsType.TargetList  createSimpleMapTypeElementsTypeTargetList()
    {
	SimpleMapType.ElementsType.TargetList elem =  new SimpleMapTypeImpl.ElementsTypeImpl.TargetListImpl(ownerDocument);
	return elem;
    }


  /* Factory method for SimpleMapTypeElementsTypeTarget*/
    public SimpleMapType.ElementsType.Target  createSimpleMapTypeElementsTypeTarget()
    {
	SimpleMapType.ElementsType.Target elem =  new SimpleMapTypeImpl.ElementsTypeImpl.TargetImpl(ownerDocument);
	return elem;
    }


  /* Factory method for SimpleMapTypeElementsTypeScalar*/
    public SimpleMapType.ElementsType.Scalar  createSimpleMapTypeElementsTypeScalar()
    {
	SimpleMapType.ElementsType.Scalar elem =  new SimpleMapTypeImpl.ElementsTypeImpl.ScalarImpl(ownerDocument);
	return elem;
    }


  /* Factory method for SimpleMapTypeElementsTypeJobCredRecordList*/
    public SimpleMapType.ElementsType.JobCredRecordList  createSimpleMapTypeElementsTypeJobCredRecordList()
    {
	SimpleMapType.ElementsType.JobCredRecordList elem =  new SimpleMapTypeImpl.ElementsTypeImpl.JobCredRecordListImpl(ownerDocument);
	return elem;
    }


  /* Factory method for JobCredRecordListType*/
    public JobCredRecordListType  createJobCredRecordListType()
    {
	JobCredRecordListType elem =  new JobCredRecordListTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for JobCredRecordListTypeElementsType*/
    public JobCredRecordListType.ElementsType  createJobCredRecordListTypeElementsType()
    {
	JobCredRecordListType.ElementsType elem =  new JobCredRecordListTypeImpl.ElementsTypeImpl(ownerDocument);
	return elem;
    }


  /* Factory method for JobCredRecordListTypeElementsTypeJobCredRecord*/
    public JobCredRecordListType.ElementsType.JobCredRecord  createJobCredRecordListTypeElementsTypeJobCredRecord()
    {
	JobCredRecordListType.ElementsType.JobCredRecord elem =  new JobCredRecordListTypeImpl.ElementsTypeImpl.JobCredRecordImpl(ownerDocument);
	return elem;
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
