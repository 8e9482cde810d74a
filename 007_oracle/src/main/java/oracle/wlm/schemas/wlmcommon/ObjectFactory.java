/*
 * Creates empty content objects of the common WLM types, each bound to the XMLDocument the factory
 * holds at the moment of the call. The document starts as a new XMLDocument for each factory and
 * can be swapped with setOwnerDocument, which affects only create calls made afterwards. The three
 * creators of message values also set the element's text from their argument before returning the
 * element.
 */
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
      return new PerfObjectiveTypeImpl( ownerDocument );
   }

   public MsgType createMsgType()
   {
      return new MsgTypeImpl( ownerDocument );
   }

   public MsgPartType createMsgPartType()
   {
      return new MsgPartTypeImpl( ownerDocument );
   }

   /**
    * The StrParm element is built first and only then given its value, so the value is stored as
    * that element's text; the NumParm and DTParm creators below follow the same order.
    */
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
      return new ActionTypeImpl( ownerDocument );
   }

   public ResultsType createResultsType()
   {
      return new ResultsTypeImpl( ownerDocument );
   }

   public PCProjectionsType createPCProjectionsType()
   {
      return new PCProjectionsTypeImpl( ownerDocument );
   }

   public AllocationType createAllocationType()
   {
      return new AllocationTypeImpl( ownerDocument );
   }

   public CGMappingType createCGMappingType()
   {
      return new CGMappingTypeImpl( ownerDocument );
   }

   public DomainType createDomainType()
   {
      return new DomainTypeImpl( ownerDocument );
   }

   public PDBSharesType createPDBSharesType()
   {
      return new PDBSharesTypeImpl( ownerDocument );
   }

   public RsrcMetricType createRsrcMetricType()
   {
      return new RsrcMetricTypeImpl( ownerDocument );
   }

   public ServerPoolType createServerPoolType()
   {
      return new ServerPoolTypeImpl( ownerDocument );
   }

   public SliceCPUCountType createSliceCPUCountType()
   {
      return new SliceCPUCountTypeImpl( ownerDocument );
   }

   public SliceType createSliceType()
   {
      return new SliceTypeImpl( ownerDocument );
   }

   public SvrPoolSizeType createSvrPoolSizeType()
   {
      return new SvrPoolSizeTypeImpl( ownerDocument );
   }

   public SysMetricsType createSysMetricsType()
   {
      return new SysMetricsTypeImpl( ownerDocument );
   }

   public void setOwnerDocument( XMLDocument doc )
   {
      // No check is made here: a null doc is kept and passed to every later constructor.
      ownerDocument = doc;
   }

   public XMLDocument getOwnerDocument()
   {
      return ownerDocument;
   }

   /**
    * Each factory has its own document, so objects made by two factories that never called
    * setOwnerDocument belong to different documents.
    */
   private XMLDocument ownerDocument = new XMLDocument();
}
