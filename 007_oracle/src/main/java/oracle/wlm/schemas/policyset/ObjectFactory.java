package oracle.wlm.schemas.policyset;

import java.io.File;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

/**
 * Builds policy set content objects. Every create method passes the current ownerDocument to the
 * new object, so objects made between two setOwnerDocument calls share one document.
 */
public class ObjectFactory
{
   public ASClassifierType createASClassifierType()
   {
      ASClassifierType elem = new ASClassifierTypeImpl( ownerDocument );
      return elem;
   }

   public CAMDomainType createCAMDomainType()
   {
      CAMDomainType elem = new CAMDomainTypeImpl( ownerDocument );
      return elem;
   }

   public SysStructureType createSysStructureType()
   {
      SysStructureType elem = new SysStructureTypeImpl( ownerDocument );
      return elem;
   }

   public SPDOverrideType createSPDOverrideType()
   {
      SPDOverrideType elem = new SPDOverrideTypeImpl( ownerDocument );
      return elem;
   }

   public WLMPolicySetType createWLMPolicySetType()
   {
      WLMPolicySetType elem = new WLMPolicySetTypeImpl( ownerDocument );
      return elem;
   }

   public SPDirectiveType createSPDirectiveType()
   {
      SPDirectiveType elem = new SPDirectiveTypeImpl( ownerDocument );
      return elem;
   }

   public WorkReqClassType createWorkReqClassType()
   {
      WorkReqClassType elem = new WorkReqClassTypeImpl( ownerDocument );
      return elem;
   }

   public MASFarmType createMASFarmType()
   {
      MASFarmType elem = new MASFarmTypeImpl( ownerDocument );
      return elem;
   }

   public DBClassifierType createDBClassifierType()
   {
      DBClassifierType elem = new DBClassifierTypeImpl( ownerDocument );
      return elem;
   }

   public GeneratedType createGeneratedType()
   {
      GeneratedType elem = new GeneratedTypeImpl( ownerDocument );
      return elem;
   }

   public AuthDirectiveType createAuthDirectiveType()
   {
      AuthDirectiveType elem = new AuthDirectiveTypeImpl( ownerDocument );
      return elem;
   }

   public EntryPtSetType createEntryPtSetType()
   {
      EntryPtSetType elem = new EntryPtSetTypeImpl( ownerDocument );
      return elem;
   }

   public PerfClassType createPerfClassType()
   {
      PerfClassType elem = new PerfClassTypeImpl( ownerDocument );
      return elem;
   }

   public KnobType createKnobType()
   {
      KnobType elem = new KnobTypeImpl( ownerDocument );
      return elem;
   }

   public PerfPolicyType createPerfPolicyType()
   {
      PerfPolicyType elem = new PerfPolicyTypeImpl( ownerDocument );
      return elem;
   }

   public WLMPolicySet createWLMPolicySet()
   {
      WLMPolicySet elem = new WLMPolicySetImpl( ownerDocument );
      return elem;
   }

   public CRSClusterType createCRSClusterType()
   {
      CRSClusterType elem = new CRSClusterTypeImpl( ownerDocument );
      return elem;
   }

   public SvrPoolType createSvrPoolType()
   {
      SvrPoolType elem = new SvrPoolTypeImpl( ownerDocument );
      return elem;
   }

   public TierType createTierType()
   {
      TierType elem = new TierTypeImpl( ownerDocument );
      return elem;
   }

   public UpdatedType createUpdatedType()
   {
      UpdatedType elem = new UpdatedTypeImpl( ownerDocument );
      return elem;
   }

   /**
    * Only the root WLMPolicySet interface is recognised, compared by its fully qualified name.
    * Every other class, including the nested types above, gives null rather than an exception. A
    * constructor failure is rethrown as JAXBException carrying only its toString text.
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
    * No properties are supported: reads always give null and setProperty discards its arguments.
    */
   public Object getProperty(String name)
   {
      return null;
   }

   public void setProperty(String name, Object value)
   {
   }

   /**
    * Matches the local name only, so the namespace is not checked. A node with that name that is
    * not an XMLElement fails the cast and is reported as UnmarshalException. Any other name
    * returns null.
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
   
   /**
    * The field is read on each create call, so only objects made after this call use the new
    * document.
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
	// toURI does not check that the file exists, so a URL is returned whether or not the schema is
	// there.
	return new File("/ade_autofs/ud60_db/WLM_19.0.0.0.0_LINUX.X64.rdd/190303/wlm/jsrc/oracle/wlm/schemas/policyset/WLMPolicySet.xsd").toURI().toURL();
    }
   
   /**
    * Starts with a fresh document so the factory is usable without setOwnerDocument.
    */
   private XMLDocument ownerDocument = new XMLDocument();
}
