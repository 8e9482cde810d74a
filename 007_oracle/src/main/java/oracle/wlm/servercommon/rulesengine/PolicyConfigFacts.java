package oracle.wlm.servercommon.rulesengine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.cluster.wlm.dbwlm.DBWLMMediator;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.rulefacts.InputNames;
import oracle.wlm.rulefacts.Jts;
import oracle.wlm.rulefacts.PerfObj;
import oracle.wlm.rulefacts.PolicyInfo;
import oracle.wlm.rulefacts.Rank;
import oracle.wlm.rulefacts.ServerPool;

/**
 * A class to abstract out the static parts of the policy that change only when the policy changes.
 */
public class PolicyConfigFacts implements WLMFacts {

  private DBWLMMediator m_DBWLMMediator;
  private WLMInstanceContext m_WLMInstanceContext;
  private WLMLogger m_WLMLogger;

  public PolicyConfigFacts(DBWLMMediator mediator, WLMInstanceContext ctxt) {
    m_DBWLMMediator = mediator;
    m_WLMInstanceContext = ctxt;
    m_WLMLogger = ctxt.getLogger();
  }

  /**
   * This returns no dynamic facts since all the facts are static as they pertain to configuration
   */
  @Override
  public List<Jts> getDynamicFacts(int time) {
    return Collections.emptyList();
  }

  /**
   * Returns the static facts:
   *
   * <ul>
   *   <li>the topology snapshot
   *   <li>the performance objective facts
   *   <li>the server pool facts
   *   <li>the InputNames fact with the PC names and server pool ids
   * </ul>
   */
  @Override
  public List<Object> getStaticFacts() {
    // All facts here come from the mediator's current policy and are asserted once rather than per
    // time step.
    List<Object> factList = new ArrayList<Object>();

    // the topology snapshot is treated as static here
    factList.add(m_DBWLMMediator.getTopologySnapshot());

    PolicyInfo policyInfo = m_DBWLMMediator.getPolicyInfo();

    // add the performance objectives
    Map<String, PerfObj> perfObjs = policyInfo.getPerfObjectives();

    for (String pcName : perfObjs.keySet()) {
      PerfObj perfObj = perfObjs.get(pcName);
      // A null rank is replaced with Rank.Lowest on the PerfObj held in the policy info itself, so
      // later reads of that object also see Lowest.
      if (perfObj.getPoRank() == null) {
        perfObj.setPoRank(Rank.Lowest);
        m_WLMLogger.log(WLMLogger.WLMLogLevel.WARNING, "Got an null rank value  . Use lowest");
      }

      factList.add(perfObj);
      m_WLMLogger.log(
          WLMLogger.WLMLogLevel.FINE,
          "Successfully added a new performance objective fact (static) to the list to be asserted. ",
          perfObj.toString());
    }

    // add all server pool facts.
    Set<ServerPool> serverPools = policyInfo.getServerPoolRFs();
    for (ServerPool sp : serverPools) {
      factList.add(sp);

      m_WLMLogger.log(
          WLMLogger.WLMLogLevel.FINE,
          "Successfully added a new server pool fact (static) to the list to be asserted.",
          sp.toString());
    }

    // add the arrays of PC names and server pool ids to the Input Facts
    TreeSet<String> PCs = new TreeSet<String>(policyInfo.getPCNames());
    // TreeSets drop duplicate names and sort them in natural string order. InputNames therefore
    // always receives sorted, distinct PC names and server pool ids.
    TreeSet<String> SPs = new TreeSet<String>(policyInfo.getDbSpIds());
    // Arrays are sized to the set so toArray fills and returns these same arrays.
    String[] pcs = new String[PCs.size()];
    String[] sps = new String[SPs.size()];
    InputNames inputs = new InputNames();
    inputs.setPcNames(PCs.toArray(pcs));
    inputs.setSpIds(SPs.toArray(sps));
    factList.add(inputs);

    m_WLMLogger.log(
        WLMLogger.WLMLogLevel.FINE,
        "Successfully added the InputNames pcNames="
            + PCs.toString()
            + " and spNames="
            + SPs.toString()
            + " (static) to the list to be asserted.");

    return factList;
  }
}
