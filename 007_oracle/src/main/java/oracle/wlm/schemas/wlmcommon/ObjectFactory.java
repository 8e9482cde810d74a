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

   public MsgType createMsgType()
   {
      MsgType elem = new MsgTypeImpl( ownerDocument );
      return elem;
   }

   public MsgPartType createMsgPartType()
   {
      MsgPartType elem = new MsgPartTypeImpl( ownerDocument );
      return elem;
   }

   public MsgPartType.StrParm createMsgPartTypeStrParm( String value )
   {
      MsgPartType.StrParm elem = new MsgPartTypeImpl.StrParmImpl( ownerDocument );
      elem.setValue( value );
      return elem;
   }

   public MsgPartType.NumParm createMsgPartTypeNumParm( double value )
   {
      MsgPartType.NumParm elem = new MsgPartTypeImpl.NumParmImpl( ownerDocument );
      elem.setValue( value );
      return elem;
   }

   public MsgPartType.DTParm createMsgPartTypeDTParm( java.util.Calendar value )
   {
      MsgPartType.DTParm elem = new MsgPartTypeImpl.DTParmImpl( ownerDocument );
      elem.setValue( value );
      return elem;
   }

   public ActionType createActionType()
   {
      ActionType elem = new ActionTypeImpl( ownerDocument );
      return elem;
   }

   public ResultsType createResultsType()
   {
      ResultsType elem = new ResultsTypeImpl( ownerDocument );
      return elem;
   }

   public PCProjectionsType createPCProjectionsType()
   {
      PCProjectionsType elem = new PCProjectionsTypeImpl( ownerDocument );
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
