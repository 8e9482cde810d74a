/*
 * Base for rule-fact analyses that turns the difference between current performance data
 * (PerfInfo) and a ProposedConfig into an ActionType holding the action line, per-change details,
 * duration, rationale and projected results. buildProposedConfig scans server-pool sizes, PDB
 * shares, per-slice CPU, per-PC CG values and per-PC lambda in that order. It throws an internal
 * error on unsupported mixes, then fills results from maps of both inputs. Subclasses share the
 * physical domain, which supplies display names, and a keyed map of cached actions kept in
 * insertion order. The domain must be set before buildProposedConfig meets a changed pool, slice
 * or PDB, since those steps call it.
 */
package oracle.wlm.rulefacts;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.helpers.RoundingHelper;
import oracle.wlm.schemas.wlmcommon.ActionType;
import oracle.wlm.schemas.wlmcommon.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.PCProjectionsType;
import oracle.wlm.schemas.wlmcommon.ResultsType;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.util.WLMLoggerImpl;

public abstract class AnalysisCommon extends JtsImpl
{
  /* Following are the static constants defined for internal usage in this class */
  private enum AnalysisCommonConst
  {
    /**
     * Logger name the three-argument constructor falls back to when no logger is given.
     */
    DEFAULT_LOGGER_LOC("oracle.wlm.rulefacts"),
    BASE_SCHEMA_LOC("oracle/wlm/schemas/wlmcommon/WLM_Common.xsd");

    private String m_AnalysisCommonConst;

    private AnalysisCommonConst(String value)
    {
      m_AnalysisCommonConst = value;
    }

    private String value()
    {
      return m_AnalysisCommonConst;
    }
  };

  protected PhysDomain m_physDomain;

  /**
   * Cached actions by key; LinkedHashMap keeps first-insertion order, so iteration yields actions
   * in the order their keys were first saved.
   */
  protected volatile LinkedHashMap<String, CachedAction> m_currValidAction = null;
  protected WLMLogger m_logger = null;
  protected SimpleDateFormat m_sdf = null;
  protected TimeZone m_utc = null;

  /**
   * Unboxes the mapped Double, so a key absent from m throws NullPointerException; getSDO returns
   * the boxed value instead, null when absent.
   */
  protected double getSD(Map<String, Double> m, String s)
  {
    return m.get(s);
  }

  /**
   * Same lookup as getSD, passed through RoundingHelper.roundTo6; buildProposedConfig uses it for
   * every projected value.
   */
  protected double getRoundedSD(Map<String, Double> m, String s)
  {
    return RoundingHelper.roundTo6(getSD(m, s));
  }

  protected Double getSDO(Map<String, Double> m, String s)
  {
    return m.get(s);
  }

  /**
   * Integer counterpart of getSD, so every key read from the current config must also exist in the
   * proposed one.
   */
  protected int getSI(Map<String, Integer> m, String s)
  {
    return m.get(s);
  }

  /**
   * Time 0, default logger and no physical domain; setPhysDomain must be called before
   * buildProposedConfig reports any pool, slice or share change.
   */
  public AnalysisCommon()
  {
    this(0, null, null);
  }

  public AnalysisCommon(int time, PhysDomain pd)
  {
    this(time, null, pd);
  }

  /**
   * Every constructor ends here, so each instance gets an empty action map, a logger and a UTC
   * formatter; a null logger is replaced by a WLMLoggerImpl built from DEFAULT_LOGGER_LOC.
   */
  public AnalysisCommon(int time, WLMLogger logger, PhysDomain pd)
  {
    super(time);

    m_currValidAction = new LinkedHashMap<String, CachedAction>();

    if (logger == null)
    {
      m_logger = new WLMLoggerImpl(AnalysisCommonConst.DEFAULT_LOGGER_LOC.value());
    }
    else
    {
      m_logger = logger;
    }
    // 'Z' is a literal here, not a computed offset, which is why the zone must be set to UTC
    // below. "SSS" prints milliseconds with three digits: 5 ms gives "005" and 123 ms gives
    // "123".
    m_sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    m_utc = TimeZone.getTimeZone("UTC");
    m_sdf.setTimeZone(m_utc);

    m_physDomain = pd;
  }

  /**
   * put replaces any action already stored under key, and LinkedHashMap keeps that key at its
   * original position.
   */
  protected void saveAction(String key, CachedAction action)
  {
    m_currValidAction.put(key, action);
  }

  /**
   * Returns the live map, not a copy, so callers see later saves and clears, and their own edits
   * reach this object.
   */
  public LinkedHashMap<String, CachedAction> getCurrValidAction()
  {
    return m_currValidAction;
  }

  /**
   * Empties the map in place, so a reference obtained earlier from getCurrValidAction becomes
   * empty too.
   */
  public void clearCurrValidAction()
  {
    m_currValidAction.clear();
  }

  public void setPhysDomain(PhysDomain pd)
  {
    m_physDomain = pd;
  }

  public PhysDomain getPhysDomain()
  {
    return m_physDomain;
  }

  /**
   * Each dimension is scanned twice, shrinks then grows, so actionDetails lists shrinks before
   * grows, and only the last shrink and grow seen keep their size and id. Lookups unbox, so every
   * pool, slice and PC id read from pi must be in the matching pcfg map or a NullPointerException
   * follows. dur is in milliseconds.
   */
  protected void buildProposedConfig(PerfInfo pi, ProposedConfig pcfg, String desc, String why[], long dur, ActionType at,
      boolean generateAipMsg)
  {
    // Cleared when the action line already names the change or when nothing changed; otherwise the
    // details are attached to the action.
    boolean printAD = true;

    // Counts PCs whose CG value differs, in either direction.
    int cgChngCnt = 0;
    String pcCgChngName = "";
    boolean cgDemote = false;

    // Set when any PC's lambda differs; any load change forces the desc-based action line.
    boolean loadChng = false;

    // Find max of one grow and one shrink, for a total of up to 2 SPs changing
    int spGrowCnt = 0;
    int spGrowSize = 0;
    String spGrowName = "";
    int spShrinkCnt = 0;
    int spShrinkSize = 0;
    String spShrinkName = "";

    // Find max of one grow and one shrink or one move, for a total of up to 2 CGs changing
    int sliceGrowCnt = 0;
    int sliceGrowSize = 0;
    String sliceGrowId = "";
    int sliceShrinkCnt = 0;
    int sliceShrinkSize = 0;
    String sliceShrinkId = "";

    // Find max of one grow and one shrink, for a total of up to 2 Shares changing
    int shareGrowCnt = 0;
    int shareGrowSize = 0;
    String shareGrowId = "";
    int shareShrinkCnt = 0;
    int shareShrinkSize = 0;
    String shareShrinkId = "";

    Msg actionDetails = new Msg();

    // Shrink pass: a pool shrinks when its current size exceeds the proposed one, e.g. 4 to 2
    // records size 2.
    for (Iterator<String> spIterd = pi.getConf().getSpMap().keySet().iterator(); spIterd.hasNext();)
    {
      String spId = spIterd.next();
      int piVal = getSI(pi.getConf().getSpMap(), spId);
      int pcfgVal = getSI(pcfg.getConf().getSpMap(), spId);
      if (piVal > pcfgVal)
      {
        spShrinkCnt++;
        spShrinkSize = (piVal - pcfgVal);
        spShrinkName = spId;

        actionDetails.addMsgPart("Shrink_SP", m_physDomain.getSpDisplayName(spId), piVal, pcfgVal);
      }
    }
    for (Iterator<String> spIteri = pi.getConf().getSpMap().keySet().iterator(); spIteri.hasNext();)
    {
      String spId = spIteri.next();
      int piVal = getSI(pi.getConf().getSpMap(), spId);
      int pcfgVal = getSI(pcfg.getConf().getSpMap(), spId);
      if (piVal < pcfgVal)
      {
        spGrowCnt++;
        spGrowSize = (pcfgVal - piVal);
        spGrowName = spId;

        actionDetails.addMsgPart("Grow_SP", m_physDomain.getSpDisplayName(spId), piVal, pcfgVal);
      }
    }

    // Pools may only stay put or trade as a single pair: one grow plus one shrink passes, while
    // two shrinks, or a grow without a shrink, throws Wlmf-3016. Sizes may still differ here;
    // equal size is tested only when picking the action line.
    if (!((spGrowCnt == 0 && spShrinkCnt == 0) || (spGrowCnt == 1 && spShrinkCnt == 1)))
    {
      //Throw internal error. Data was in error
      throw (new WLMUncheckedInternalErrorException("Wlmf-3016"));
    }
    // PDB Share Map
    Map<String, Integer> currShareMap = pi.getConf().getPdbSharesMap();
    Map<String, Integer> newShareMap = pcfg.getConf().getPdbSharesMap();

    // Detect share changes and record how many and the delta
    for (String pdbId : currShareMap.keySet())
    {
      // Only PDBs present in both maps are compared, so a PDB added or dropped by the proposal
      // adds no detail.
      if (newShareMap.containsKey(pdbId))
      {
        int currShares = currShareMap.get(pdbId);
        int newShares = newShareMap.get(pdbId);
        if (newShares < currShares)
        {
          shareShrinkCnt++;
          shareShrinkSize = (currShares - newShares);
          shareShrinkId = pdbId;

          actionDetails.addMsgPart("Less_Shares", m_physDomain.getPdbDisplayName(pdbId), currShares, newShares);
        }
      }
    }
    for (String pdbId : currShareMap.keySet())
    {
      if (newShareMap.containsKey(pdbId))
      {
        int currShares = currShareMap.get(pdbId);
        int newShares = newShareMap.get(pdbId);
        if (newShares > currShares)
        {
          shareGrowCnt++;
          shareGrowSize = (newShares - currShares);
          shareGrowId = pdbId;

          actionDetails.addMsgPart("More_Shares", m_physDomain.getPdbDisplayName(pdbId), currShares, newShares);
        }
      }
    }
    // Passes when grow and shrink counts match, e.g. 2 and 2 or 0 and 0; 1 grow with 0 shrinks
    // throws.
    if (!((shareGrowCnt == 0 && shareShrinkCnt == 0) || (shareGrowCnt == shareShrinkCnt)))
    {
      //Throw internal error. Nothing is wrong with data. Nothing known to explain it
      throw (new WLMUncheckedInternalErrorException("Wlmf-3016"));
    }
    // Any number of slices may shrink; the grow pass below allows only one.
    for (Iterator<String> sliceIterd = pi.getConf().getConfigCpuMap().keySet().iterator(); sliceIterd.hasNext();)
    {
      String sliceId = sliceIterd.next();
      int piVal = getSI(pi.getConf().getConfigCpuMap(), sliceId);
      int pcfgVal = getSI(pcfg.getConf().getConfigCpuMap(), sliceId);
      if (piVal > pcfgVal)
      {
        sliceShrinkCnt++;
        sliceShrinkSize = (piVal - pcfgVal);
        sliceShrinkId = sliceId;

        actionDetails.addMsgPart("Less_Cpu", m_physDomain.getSliceDisplayName(sliceId), piVal, pcfgVal);
      }
    }
    for (Iterator<String> sliceIteri = pi.getConf().getConfigCpuMap().keySet().iterator(); sliceIteri.hasNext();)
    {
      String sliceId = sliceIteri.next();
      int piVal = getSI(pi.getConf().getConfigCpuMap(), sliceId);
      int pcfgVal = getSI(pcfg.getConf().getConfigCpuMap(), sliceId);
      if (piVal < pcfgVal)
      {
        sliceGrowCnt++;
        sliceGrowSize = (pcfgVal - piVal);
        sliceGrowId = sliceId;

        actionDetails.addMsgPart("More_Cpu", m_physDomain.getSliceDisplayName(sliceId), piVal, pcfgVal);

        // Checked inside the loop, so the error fires on the second growing slice, after its
        // More_Cpu part was added.
        if (!(sliceGrowCnt == 1))
        {
          //Throw internal error. Nothing is wrong with data. Nothing known to explain it
          throw (new WLMUncheckedInternalErrorException("Wlmf-3016"));
        }
      }
    }
    // A proposed CG value lower than the current one is reported as Promote_PC, a higher one as
    // Demote_PC; only PCs in pi's PoSM map are checked.
    for (Iterator<String> pcIterp = pi.getPoSMMap().keySet().iterator(); pcIterp.hasNext();)
    {
      String pcName = pcIterp.next();
      int piVal = getSI(pi.getConf().getCgMap(), pcName);
      int pcfgVal = getSI(pcfg.getConf().getCgMap(), pcName);
      if (piVal > pcfgVal)
      {
        cgChngCnt++;
        cgDemote = false;
        pcCgChngName = pcName;

        actionDetails.addMsgPart("Promote_PC", pcName, piVal, pcfgVal);
      }
    }
    for (Iterator<String> pcIterd = pi.getPoSMMap().keySet().iterator(); pcIterd.hasNext();)
    {
      String pcName = pcIterd.next();
      int piVal = getSI(pi.getConf().getCgMap(), pcName);
      int pcfgVal = getSI(pcfg.getConf().getCgMap(), pcName);
      if (piVal < pcfgVal)
      {
        cgChngCnt++;
        cgDemote = true;
        pcCgChngName = pcName;

        actionDetails.addMsgPart("Demote_PC", pcName, piVal, pcfgVal);
      }
    }
    for (Iterator<String> pcLambdaIterd = pi.getPoSMMap().keySet().iterator(); pcLambdaIterd.hasNext();)
    {
      String pcName = pcLambdaIterd.next();
      double piVal = getSD(pi.getLambdaMap(), pcName);
      double pcfgVal = getSD(pcfg.getLambdaMap(), pcName);
      // NaN != NaN is true in Java, so the second test keeps two NaN loads from counting as a
      // change; NaN against a number, e.g. NaN versus 3.0, still counts.
      if (piVal != pcfgVal && !((Double.isNaN(piVal)) && (Double.isNaN(pcfgVal))))
      {
        loadChng = true;

        actionDetails.addMsgPart("WhatIf_Lambda", pcName, piVal, pcfgVal);
      }
    }

    // The following changes get the action line of the proposed config:
    //   - Change PC CG
    //   - 1-SP Grow_SP   +     1-SP Shrink_SP of equal size
    //   - 1-CG More_Cpu
    //   - More_Shares   +   Less_Shares of equal size
    //
    // All other changes (e.g. load changes) get an action line built from desc.
    //
    if (spGrowCnt == 0 && spShrinkCnt == 0 && sliceGrowCnt == 0 && sliceShrinkCnt == 0 && cgChngCnt == 1 && !loadChng
        && shareGrowCnt == 0 && shareShrinkCnt == 0)
    {
      // Exactly one PC's CG moved, e.g. CG 2 to 1, with no other change.
      simpleActionLine(at, pcfg, generateAipMsg);

      printAD = false;
    }
    else if (spGrowCnt == 1 && spShrinkCnt == 1 && !loadChng && sliceGrowCnt == 0 && sliceShrinkCnt == 0
        && spGrowSize == spShrinkSize && cgChngCnt == 0 && shareGrowCnt == 0 && shareShrinkCnt == 0)
    {
      // One pool pair of equal size, e.g. A 4 to 2 with B 2 to 4; A 4 to 3 with B 2 to 4 falls
      // through to the desc line with details.
      simpleActionLine(at, pcfg, generateAipMsg);

      printAD = false;
    }
    else if (spGrowCnt == 0 && spShrinkCnt == 0 && !loadChng && sliceGrowCnt == 1 && cgChngCnt == 0 && shareGrowCnt == 0
        && shareShrinkCnt == 0)
    {
      // One slice grows; slice shrinks are not tested here, so CPU moved from one slice to another
      // also takes this branch.
      simpleActionLine(at, pcfg, generateAipMsg);

      printAD = false;
    }
    else if (spGrowCnt == 0 && spShrinkCnt == 0 && !loadChng && sliceGrowCnt == 0 && sliceShrinkCnt == 0 && cgChngCnt == 0
        && shareGrowCnt == 1 && shareShrinkCnt == 1 && shareGrowSize == shareShrinkSize)
    {
      // One share pair of equal size, e.g. 10 to 6 with 4 to 8.
      simpleActionLine(at, pcfg, generateAipMsg);

      printAD = false;
    }
    else
    {
      // desc becomes the action line as a single message part.
      MsgPart mpt = new MsgPart(desc);
      at.setActionLine(mpt.getMsgPartType());

      // Nothing changed at all, so no empty detail block is attached.
      if (spGrowCnt == 0 && spShrinkCnt == 0 && sliceGrowCnt == 0 && sliceShrinkCnt == 0 && !loadChng && cgChngCnt == 0
          && shareGrowCnt == 0 && shareShrinkCnt == 0)
      {
        printAD = false;
      }
    }

    if (printAD)
    {
      at.setActionDetail(actionDetails.getMsgType());
    }

    try
    {
      // newInstance throws DatatypeConfigurationException when no factory implementation can be
      // loaded; that is wrapped as Wlmf-3016.
      DatatypeFactory dtf = DatatypeFactory.newInstance();

      // newDurationDayTime reads dur as milliseconds; toString gives the XML Schema duration text.
      at.setDuration(dtf.newDurationDayTime(dur).toString());
    }
    catch (DatatypeConfigurationException dce)
    {
      //Throw internal error. Nothing is wrong with data. Nothing known to explain it
      throw (new WLMUncheckedInternalErrorException("Wlmf-3016", dce));
    }

    // A null why leaves the rationale unset; an empty array sets a rationale with no parts.
    if (why != null)
    {
      Msg rationaleMsg = new Msg();

      for (String msgID : why)
      {
        rationaleMsg.addMsgPart(msgID);
      }
      at.setRationale(rationaleMsg.getMsgType());
    }

    ObjectFactory commonFactory = new ObjectFactory();

    ResultsType rt = commonFactory.createResultsType();

    // Entries are added to the list rt returns and never set back, so this depends on that list
    // being the one rt holds.
    List<PCProjectionsType> pcProjectionsList = rt.getPCProjections();

    // One projection per PC of pi's PoSM map; each PC must be keyed in all five maps read below,
    // or unboxing throws.
    for (Iterator<String> pcIterm = pi.getPoSMMap().keySet().iterator(); pcIterm.hasNext();)
    {
      String pcName = pcIterm.next();

      PCProjectionsType pcpt = commonFactory.createPCProjectionsType();

      pcpt.setPcName(pcName);
      pcpt.setCurObjValue(getRoundedSD(pi.getRtEstMap(), pcName));
      pcpt.setTrgtObjValue(getRoundedSD(pi.getTargetMap(), pcName));
      pcpt.setProjObjValue(getRoundedSD(pcfg.getP().getProjRespTimes(), pcName));
      pcpt.setProjPSMValue(getRoundedSD(pcfg.getP().getPoSMMap(), pcName));
      pcpt.setProjPSMDelta(getRoundedSD(pcfg.getP().getPoSMDeltaMap(), pcName));

      pcProjectionsList.add(pcpt);
    }

    Msg evalMsg = new Msg();

    // Both values are scaled by 100 before rounding, e.g. 0.25 becomes 25.0.
    evalMsg.addMsgPart("Eval_RcvrVal", RoundingHelper.roundTo6(100.0 * pcfg.getP().getRcvrValue()));
    evalMsg.addMsgPart("Eval_NetVal", RoundingHelper.roundTo6(100.0 * pcfg.getP().getNetValue()));

    // A part is added for each of the three checks that failed, and Eval_OK when the overall
    // evaluation holds, so several parts can appear together.
    if (!pcfg.getE().getEvalViolations())
    {
      evalMsg.addMsgPart("Eval_Viol");
    }
    if (!pcfg.getE().getEvalRcvr())
    {
      evalMsg.addMsgPart("Eval_Rcvr");
    }
    if (!pcfg.getE().getEvalNet())
    {
      evalMsg.addMsgPart("Eval_Net");
    }
    if (pcfg.getE().getEval())
    {
      evalMsg.addMsgPart("Eval_OK");
    }

    rt.setEvaluation(evalMsg.getMsgType());

    at.setResults(rt);
  }

  /**
   * generateAipMsg picks pcfg's action-in-progress message over its normal action line.
   */
  private void simpleActionLine(ActionType at, ProposedConfig pcfg, boolean generateAipMsg)
  {
    if (generateAipMsg)
    {
      at.setActionLine(pcfg.getActionInProgress().getMsgPartType());
    }
    else
    {
      at.setActionLine(pcfg.getActionLine().getMsgPartType());
    }
  }
}
