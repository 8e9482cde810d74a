package oracle.wlm.schemas.wlmcommon;

import oracle.xml.parser.v2.XMLDocument;

/**
 * Builds the content objects of the WLM common schema (those that the policy set, metrics and
 * recommendations documents share). Every create method passes the current ownerDocument to the
 * new object.
 */
public class ObjectFactory
{
   public PerfObjectiveType createPerfObjectiveType()
   {
      PerfObjectiveType elem = new PerfObjectiveTypeImpl( ownerDocument );
      return elem;
   }

   public void setOwnerDocument( XMLDocument doc )
   {
      ownerDocument = doc;
   }

   public XMLDocument getOwnerDocument()
   {
      return ownerDocument;
   }

   private XMLDocument ownerDocument = new XMLDocument();
}
