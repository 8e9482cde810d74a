/*
 * Supplies factory methods for recommendation content objects, each constructed around the shared
 * ownerDocument, together with the root lookup used when building or reading a WLMRecommendations
 * tree. Callers that want new objects in a particular document pass it to setOwnerDocument first.
 * getOwnerDocument returns whichever document is current, which is initially an empty one created
 * with the factory.
 */
package oracle.wlm.schemas.recommendations;

import java.io.File;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

public class ObjectFactory
{
   public ProbFoundType createProbFoundType()
   {
      return new ProbFoundTypeImpl( ownerDocument );
   }

   public WLMRecommendations createWLMRecommendations()
   {
      return new WLMRecommendationsImpl( ownerDocument );
   }

   public SitAnalysisType createSitAnalysisType()
   {
      return new SitAnalysisTypeImpl( ownerDocument );
   }

   public TrgtPerfClassType createTrgtPerfClassType()
   {
      return new TrgtPerfClassTypeImpl( ownerDocument );
   }

   public WLMRecommendationsType createWLMRecommendationsType()
   {
      return new WLMRecommendationsTypeImpl( ownerDocument );
   }

   public AltActionsType createAltActionsType()
   {
      return new AltActionsTypeImpl( ownerDocument );
   }

   public ProposalType createProposalType()
   {
      return new ProposalTypeImpl( ownerDocument );
   }

   public TrgtResourceType createTrgtResourceType()
   {
      return new TrgtResourceTypeImpl( ownerDocument );
   }

   public PSMType createPSMType()
   {
      return new PSMTypeImpl( ownerDocument );
   }

   public NoProbFoundType createNoProbFoundType()
   {
      return new NoProbFoundTypeImpl( ownerDocument );
   }

   /**
    * Only the WLMRecommendations interface maps to an object here. For example, ProposalType.class
    * falls through the single check and returns null rather than throwing.
    */
   public Object newInstance(Class javaContentInterface) throws JAXBException
   {
      Object newInstance = null;
      String elemName = javaContentInterface.getName();
      
      try
      {
         if( elemName.equals( "oracle.wlm.schemas.recommendations.WLMRecommendations" ) )
         {
             newInstance = new WLMRecommendationsImpl( ownerDocument );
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
    * Dispatch is on the local name WLMRecommendations, and a non-matching name returns null. A
    * matching node must also be an XMLElement; otherwise the ClassCastException is caught and
    * reported as UnmarshalException.
    */
   public Object unmarshal(Node node) throws UnmarshalException
   {
           String elemName = node.getLocalName();
           
	   try
           {
              if( elemName.equals( "WLMRecommendations" ) )
              {
                    WLMRecommendations unode = new WLMRecommendationsImpl((XMLElement)node);
                    return unode;
              }
           }
           catch( Exception e )
           {
              throw new UnmarshalException( e.toString() );
           }

           return null;
   }
   
   /**
    * Replaces the document handed to later create calls and to newInstance; it has no effect on
    * unmarshal.
    */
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
	return new File("/ade_autofs/ud60_db/WLM_19.0.0.0.0_LINUX.X64.rdd/190303/wlm/jsrc/oracle/wlm/schemas/recommendations/Recommendations.xsd").toURI().toURL();
    }
   
   /**
    * Each factory instance starts with its own fresh, empty XMLDocument.
    */
   private XMLDocument ownerDocument = new XMLDocument();
}
