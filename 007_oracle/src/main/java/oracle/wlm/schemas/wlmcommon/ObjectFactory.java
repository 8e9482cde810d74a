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

   public AllocationType createAllocationType()
   {
      AllocationType elem = new AllocationTypeImpl( ownerDocument );
      return elem;
   }

   public CGMappingType createCGMappingType()
   {
      CGMappingType elem = new CGMappingTypeImpl( ownerDocument );
      return elem;
   }

   public DomainType createDomainType()
   {
      DomainType elem = new DomainTypeImpl( ownerDocument );
      return elem;
   }

   public PDBSharesType createPDBSharesType()
   {
      PDBSharesType elem = new PDBSharesTypeImpl( ownerDocument );
      return elem;
   }

   public RsrcMetricType createRsrcMetricType()
   {
      RsrcMetricType elem = new RsrcMetricTypeImpl( ownerDocument );
      return elem;
   }

   public ServerPoolType createServerPoolType()
   {
      ServerPoolType elem = new ServerPoolTypeImpl( ownerDocument );
      return elem;
   }

   public SliceCPUCountType createSliceCPUCountType()
   {
      SliceCPUCountType elem = new SliceCPUCountTypeImpl( ownerDocument );
      return elem;
   }

   public SliceType createSliceType()
   {
      SliceType elem = new SliceTypeImpl( ownerDocument );
      return elem;
   }

   public SvrPoolSizeType createSvrPoolSizeType()
   {
      SvrPoolSizeType elem = new SvrPoolSizeTypeImpl( ownerDocument );
      return elem;
   }

   public SysMetricsType createSysMetricsType()
   {
      SysMetricsType elem = new SysMetricsTypeImpl( ownerDocument );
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
