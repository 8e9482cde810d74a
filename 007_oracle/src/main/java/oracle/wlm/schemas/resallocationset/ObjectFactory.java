package oracle.wlm.schemas.resallocationset;

import oracle.xml.parser.v2.XMLDocument;

/**
 * Builds the content objects of the resource allocation set. Every create method passes the
 * current ownerDocument to the new object.
 */
public class ObjectFactory
{
   public RescAllocSet createRescAllocSet()
   {
      return new RescAllocSetImpl( ownerDocument );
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
