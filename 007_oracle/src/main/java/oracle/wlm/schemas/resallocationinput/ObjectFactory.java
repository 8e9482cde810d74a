/*
 * Creates resource-allocation input objects under a shared owner document, and maps the parsed
 * root element back to a RescAllocInput object. The create methods and newInstance use the
 * ownerDocument field, which setOwnerDocument replaces, while unmarshal works from the node it is
 * given.
 */
package oracle.wlm.schemas.resallocationinput;

import java.io.File;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

public class ObjectFactory 
{
   public SGAllocationType createSGAllocationType()
   {
      return new SGAllocationTypeImpl( ownerDocument );
   }

   public RescAllocInput createRescAllocInput()
   {
      return new RescAllocInputImpl( ownerDocument );
   }

   public RescAllocInputType createRescAllocInputType()
   {
      return new RescAllocInputTypeImpl( ownerDocument );
   }

   public CGMapAllocationType createCGMapAllocationType()
   {
      return new CGMapAllocationTypeImpl( ownerDocument );
   }

   public FetchAllocationType createFetchAllocationType()
   {
      return new FetchAllocationTypeImpl( ownerDocument );
   }

   /**
    * Keyed on the Java interface name RescAllocInput, while unmarshal is keyed on the XML element
    * name. The two names differ, so each check must be edited separately if either name changes.
    */
   public Object newInstance(Class javaContentInterface) throws JAXBException
   {
      Object newInstance = null;
      String elemName = javaContentInterface.getName();
      
      try
      {
         if( elemName.equals( "oracle.wlm.schemas.resallocationinput.RescAllocInput" ) )
         {
             newInstance = new RescAllocInputImpl( ownerDocument );
             return newInstance;
         }
      }
      catch( Exception e )
      {
         throw new JAXBException( e.toString() );
      }

      return null;
   }
   
   public Object getProperty(String name)
   {
      return null;
   }

   public void setProperty(String name, Object value)
   {
   }

   public Object unmarshal(Node node) throws UnmarshalException
   {
           String elemName = node.getLocalName();
           
	   try
           {
              // The schema root is spelled RescAlloc_Input with an underscore, so a node named
              // RescAllocInput would not match and would yield null.
              if( elemName.equals( "RescAlloc_Input" ) )
              {
                    RescAllocInput unode = new RescAllocInputImpl((XMLElement)node);
                    return unode;
              }
           }
           catch( Exception e )
           {
              throw new UnmarshalException( e.toString() );
           }

           return null;
   }
   
   public void setOwnerDocument( XMLDocument doc )
   {
      ownerDocument = doc;
   }

   public XMLDocument getOwnerDocument()
   {
      return ownerDocument;
   }

    /**
     * Builds a file: URL for the RescAlloc_Input.xsd path without reading the file, so a caller
     * gets the URL even if nothing exists there.
     */
    public Object getSchemaLocation() throws Exception 
    {
	return new File("/ade_autofs/ud60_db/WLM_19.0.0.0.0_LINUX.X64.rdd/190303/wlm/jsrc/oracle/wlm/schemas/resallocationinput/RescAlloc_Input.xsd").toURI().toURL();
    }
   
   private XMLDocument ownerDocument = new XMLDocument();
}
