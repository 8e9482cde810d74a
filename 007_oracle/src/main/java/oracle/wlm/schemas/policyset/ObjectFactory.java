/*
 * Creates policy-set content objects, with one create method per schema type, each built against
 * the factory's ownerDocument. It also converts a parsed WLMPolicySet root element into its
 * implementation object. The document field is the only state the methods share: setOwnerDocument
 * swaps it for every later creation, while objects made earlier keep the document they were
 * constructed with. newInstance and unmarshal each recognise a single root and return null for
 * anything else.
 */
package oracle.wlm.schemas.policyset;

import java.io.File;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

public class ObjectFactory
{
   public ASClassifierType createASClassifierType()
   {
      return new ASClassifierTypeImpl( ownerDocument );
   }

   public CAMDomainType createCAMDomainType()
   {
      return new CAMDomainTypeImpl( ownerDocument );
   }

   public SysStructureType createSysStructureType()
   {
      return new SysStructureTypeImpl( ownerDocument );
   }

   public SPDOverrideType createSPDOverrideType()
   {
      return new SPDOverrideTypeImpl( ownerDocument );
   }

   public WLMPolicySetType createWLMPolicySetType()
   {
      return new WLMPolicySetTypeImpl( ownerDocument );
   }

   public SPDirectiveType createSPDirectiveType()
   {
      return new SPDirectiveTypeImpl( ownerDocument );
   }

   public WorkReqClassType createWorkReqClassType()
   {
      return new WorkReqClassTypeImpl( ownerDocument );
   }

   public MASFarmType createMASFarmType()
   {
      return new MASFarmTypeImpl( ownerDocument );
   }

   public DBClassifierType createDBClassifierType()
   {
      return new DBClassifierTypeImpl( ownerDocument );
   }

   public GeneratedType createGeneratedType()
   {
      return new GeneratedTypeImpl( ownerDocument );
   }

   public AuthDirectiveType createAuthDirectiveType()
   {
      return new AuthDirectiveTypeImpl( ownerDocument );
   }

   public EntryPtSetType createEntryPtSetType()
   {
      return new EntryPtSetTypeImpl( ownerDocument );
   }

   public PerfClassType createPerfClassType()
   {
      return new PerfClassTypeImpl( ownerDocument );
   }

   public KnobType createKnobType()
   {
      return new KnobTypeImpl( ownerDocument );
   }

   public PerfPolicyType createPerfPolicyType()
   {
      return new PerfPolicyTypeImpl( ownerDocument );
   }

   /**
    * Builds the root element object; newInstance produces the same kind of object when given the
    * WLMPolicySet interface.
    */
   public WLMPolicySet createWLMPolicySet()
   {
      return new WLMPolicySetImpl( ownerDocument );
   }

   public CRSClusterType createCRSClusterType()
   {
      return new CRSClusterTypeImpl( ownerDocument );
   }

   public SvrPoolType createSvrPoolType()
   {
      return new SvrPoolTypeImpl( ownerDocument );
   }

   public TierType createTierType()
   {
      return new TierTypeImpl( ownerDocument );
   }

   public UpdatedType createUpdatedType()
   {
      return new UpdatedTypeImpl( ownerDocument );
   }

   /**
    * The comparison is exact and case-sensitive on Class.getName(), so only
    * oracle.wlm.schemas.policyset.WLMPolicySet succeeds. Any exception thrown while constructing
    * is reported as a JAXBException carrying just its toString text.
    */
   public Object newInstance(Class javaContentInterface) throws JAXBException
   {
      Object newInstance = null;
      String elemName = javaContentInterface.getName();
      
      try
      {
         if( elemName.equals( "oracle.wlm.schemas.policyset.WLMPolicySet" ) )
         {
             newInstance = new WLMPolicySetImpl( ownerDocument );
             return newInstance;
         }
      }
      catch( Exception e )
      {
         throw new JAXBException( e.toString() );
      }

      return null;
   }
   
   /**
    * No properties are kept: getProperty returns null for every name, and setProperty discards its
    * arguments.
    */
   public Object getProperty(String name)
   {
      return null;
   }

   public void setProperty(String name, Object value)
   {
   }

   /**
    * Unlike newInstance, this path does not use ownerDocument; it passes the node itself to the
    * implementation constructor.
    */
   public Object unmarshal(Node node) throws UnmarshalException
   {
           String elemName = node.getLocalName();
           
	   try
           {
              if( elemName.equals( "WLMPolicySet" ) )
              {
                    WLMPolicySet unode = new WLMPolicySetImpl((XMLElement)node);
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
	// Resolves a fixed absolute path to a file: URL without opening or checking the file. A failed
	// URL conversion surfaces through the declared Exception.
	return new File("/ade_autofs/ud60_db/WLM_19.0.0.0.0_LINUX.X64.rdd/190303/wlm/jsrc/oracle/wlm/schemas/policyset/WLMPolicySet.xsd").toURI().toURL();
    }
   
   private XMLDocument ownerDocument = new XMLDocument();
}
