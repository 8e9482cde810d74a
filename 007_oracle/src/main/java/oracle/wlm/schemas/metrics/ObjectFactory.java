/*
 * Builds metrics content objects tied to one shared XMLDocument, and turns a parsed DOM root
 * element back into one. Each create method and newInstance pass the factory's current
 * ownerDocument to the new implementation object, so setOwnerDocument must run first if new
 * objects should belong to a different document. unmarshal instead works from an existing element.
 * Both newInstance and unmarshal recognise only the WLMMetrics root and return null for anything
 * else.
 */
package oracle.wlm.schemas.metrics;

import java.io.File;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

public class ObjectFactory
{
   public PCMetricsType createPCMetricsType()
   {
      return new PCMetricsTypeImpl( ownerDocument );
   }

   public WLMMetrics createWLMMetrics()
   {
      return new WLMMetricsImpl( ownerDocument );
   }

   public WLMMetricsType createWLMMetricsType()
   {
      return new WLMMetricsTypeImpl( ownerDocument );
   }

   public SPMetricType createSPMetricType()
   {
      return new SPMetricTypeImpl( ownerDocument );
   }

   public PerfDetailType createPerfDetailType()
   {
      return new PerfDetailTypeImpl( ownerDocument );
   }

   public PSMTrendType createPSMTrendType()
   {
      return new PSMTrendTypeImpl( ownerDocument );
   }

   /**
    * Matches on the fully qualified interface name, so WLMMetrics.class yields a WLMMetricsImpl,
    * while any other class, including WLMMetricsImpl.class itself, returns null.
    */
   public Object newInstance(Class javaContentInterface) throws JAXBException
   {
      Object newInstance = null;
      String elemName = javaContentInterface.getName();
      
      try
      {
         if( elemName.equals( "oracle.wlm.schemas.metrics.WLMMetrics" ) )
         {
             newInstance = new WLMMetricsImpl( ownerDocument );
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

   /**
    * Compares the node's local name, so a prefixed m:WLMMetrics still matches. A matching node
    * that is not an XMLElement fails the cast, and that failure is rethrown as UnmarshalException.
    */
   public Object unmarshal(Node node) throws UnmarshalException
   {
           String elemName = node.getLocalName();
           
	   try
           {
              if( elemName.equals( "WLMMetrics" ) )
              {
                    WLMMetrics unode = new WLMMetricsImpl((XMLElement)node);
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

    public Object getSchemaLocation() throws Exception 
    {
	return new File("/ade_autofs/ud60_db/WLM_19.0.0.0.0_LINUX.X64.rdd/190303/wlm/jsrc/oracle/wlm/schemas/metrics/WLMMetrics.xsd").toURI().toURL();
    }
   
   private XMLDocument ownerDocument = new XMLDocument();
}
