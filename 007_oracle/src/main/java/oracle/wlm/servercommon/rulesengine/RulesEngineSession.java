package oracle.wlm.servercommon.rulesengine;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.rules.rl.RLClass;
import oracle.rules.rl.RLObject;
import oracle.rules.rl.RLProperty;
import oracle.rules.rl.RuleSession;
import oracle.rules.rl.exceptions.JavaException;
import oracle.rules.rl.exceptions.RLException;
import oracle.rules.rl.exceptions.RLIllegalArgumentException;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.rulefacts.HistFact;
import oracle.wlm.rulefacts.Jts;
import oracle.wlm.rulessupport.RulesDebugCtl;
import oracle.wlm.rulessupport.RulesLoader;
import oracle.wlm.rulessupport.RulesMailBox;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInstallProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.log.LogTags;
import oracle.wlm.servercommon.log.LoggableFact;
import oracle.wlm.servercommon.util.ExceptionHelper;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookLocation;

/**
 * Encapsulates the rules engine session.
 *
 */
public final class RulesEngineSession {

  /** The rules engine session object */
  private RuleSession m_RuleSession;

  private final RulesDebugCtl m_rulesDebugCtl;

  private final WLMLogger m_WLMLogger;

  private final TestHookDispatcher m_testHookDispatcher;

  private static final String RTS_CLASS = "main.Rts";
  private static final String RTS_TIME = "time";

  public RulesEngineSession(WLMInstanceContext ctxt, RulesDebugCtl rulesDebugCtl) {
    m_rulesDebugCtl = rulesDebugCtl;
    // The debug control gets a back-reference to this session before the logger and test hook are
    // assigned.
    m_rulesDebugCtl.setRulesEngineSession(this);
    m_WLMLogger = ctxt.getLogger();
    m_testHookDispatcher = ctxt.getTestHookDispatcher();
  }

  /** create session */
  private void createSession() {
    try {
      Map<String, Object> rulesConfig = new HashMap<String, Object>();
      rulesConfig.put("oracle.rules.rl.algorithm", 1);
      // Disable the config logging by the rules engine
      rulesConfig.put("oracle.rules.rl.configLogging", Boolean.FALSE);

      // Any RLException while building the session is rethrown unchecked as Wlmf-3016.
      m_RuleSession = new RuleSession(rulesConfig);

    } catch (RLException re) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", re);
    }
  }

  /** Initialize the first rule session and load the rules. */
  public void init() {
    // Set session
    createSession();

    // load rules
    RulesMailBox.set(m_rulesDebugCtl);
    // The debug control is published through RulesMailBox only while the rules file loads, then
    // the mailbox is emptied.
    loadRules(m_rulesDebugCtl.getRulesFileName());
    RulesMailBox.empty();
  }

  /** Load the rule set */
  public void loadRules(String fileName) {
    try {
      // Set session
      if (m_RuleSession == null) {
        createSession();
      }

      // Create a RulesLoader object
      RulesLoader ldr = new RulesLoader(m_RuleSession);

      // Init the rules engine object with the rules definition file
      ldr.load(fileName);
    } catch (JavaException je) {
      // A JavaException wraps a Java exception raised while running rules; its cause is handed to
      // launderThrowable. Other rule-language errors become Wlmf-3016.
      ExceptionHelper.launderThrowable(je.getCause());
    } catch (RLException re) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", re);
    }

    m_WLMLogger.log(
        WLMLogger.WLMLogLevel.FINEST,
        "Loaded rules sets for file " + fileName + " in the RulesEngineSession constructor.");
  }

  /**
   * Assert the static facts for a list of WLMFacts objects.
   *
   * @param factSources A list of WLMFacts objects that have at least one static fact.
   */
  void assertStaticFacts(List<WLMFacts> factSources) {
    // Sources are asserted in list order, and each source's facts in the order it returned them.
    for (WLMFacts factSource : factSources) {
      for (Object fact : factSource.getStaticFacts()) {
        assertFact(fact);
      }
    }
  }

  /**
   * Assert the dynamic facts for a list of WLMFacts objects.
   *
   * @param time The time associated with the dynamic facts.
   * @param factSources A list of WLMFacts objects that have dynamic facts for this specified time.
   */
  void assertDynamicFacts(int time, List<WLMFacts> factSources) {
    // Each source builds fresh dynamic facts for the given time, which are asserted in list order.
    for (WLMFacts factSource : factSources) {
      for (Jts fact : factSource.getDynamicFacts(time)) {
        assertFact(fact);
      }
    }

    m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Exiting assertDynamicFacts()");
  }

  /**
   * Method to call a function without any arguments
   *
   * @param funcName The name of the function to call
   */
  public void callFunctionWrapper(String funcName) {
    try {
      m_WLMLogger.log(WLMLogger.WLMLogLevel.FINEST, "Rules engine session calling function " + funcName);
      m_RuleSession.callFunction(funcName);
    } catch (JavaException je) {
      ExceptionHelper.launderThrowable(je.getCause());
    } catch (RLException re) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", re);
    }
  }

  /** Dump all facts from the rules session to the log for tracing. */
  public void logAllFacts() {
    m_testHookDispatcher.invoke(TestHookLocation.RulesEngineSession_1, this);

    // Logged at SEVERE, so the dump appears whenever SEVERE is enabled, independent of the FINE
    // gate used by logInputFacts.
    m_WLMLogger.log(WLMLogger.WLMLogLevel.SEVERE, "Entering logAllFacts()");
    StringBuilder logMsg = new StringBuilder(LogTags.getTag("LogTags.BeginFactDump")).append("\n");
    String bf = LogTags.getTag("LogTags.BeginFact");
    String ef = LogTags.getTag("LogTags.EndFact");

    // get the fact objects
    Iterator<?> iter = getFactObjects();
    while (iter.hasNext()) {
      Object fact = iter.next();
      logMsg.append(bf).append(fact.toString()).append(ef);
      if (fact instanceof LoggableFact) {
        logMsg.append(((LoggableFact) fact).logFact());
      }
    }

    logMsg.append(LogTags.getTag("LogTags.EndFactDump"));
    m_WLMLogger.log(WLMLogger.WLMLogLevel.SEVERE, logMsg.toString());
  }

  /**
   * Dump the WLMFacts set to the log for tracing.
   *
   * @param currTimeStep The time for which the metrics were collected.
   */
  public void logInputFacts(int currTimeStep, Calendar ts) {

    if (m_WLMLogger.isLoggable(WLMLogger.WLMLogLevel.FINE)) {
      try {
        // "SSS" prints milliseconds with three digits: 5 ms becomes "005" and 123 ms stays
        // "123". The 'Z' is a literal, matching the UTC zone set below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder logMsg =
            new StringBuilder("Logged for timestamp : " + sdf.format(ts.getTime()));

        logMsg.append(LogTags.getTag("LogTags.BeginFactBlock")).append("\n");
        // get the objects
        Iterator<?> iter = m_RuleSession.getFactObjects();
        while (iter.hasNext()) {
          Object fact = iter.next();
          if (fact instanceof Jts) {
            // Time-stamped facts are logged only for the requested step, so facts left from
            // earlier steps are skipped.
            if (((Jts) fact).getTime() == currTimeStep) {
              if (fact instanceof LoggableFact) {
                logMsg.append(((LoggableFact) fact).logFact());
              }
            }
          } else if (fact instanceof LoggableFact) {
            // facts without a time step are logged every time
            logMsg.append(((LoggableFact) fact).logFact());
          }
        }
        logMsg.append(LogTags.getTag("LogTags.EndFactBlock"));
        m_WLMLogger.log(WLMLogger.WLMLogLevel.FINE, logMsg.toString());
      } catch (Exception e) {
        // Any failure while building or writing the dump is rethrown unchecked as Wlmf-3005.
        throw new WLMUncheckedInstallProblemException("Wlmf-3005", e);
      }
    }
  }

  /**
   * A fact class name paired with the number of facts of that class seen in working memory.
   */
  protected static class FactCount {
    private final String m_factClass;
    private int m_count;

    FactCount(String factClass) {
      m_factClass = factClass;
      m_count = 0;
    }

    FactCount(String factClass, int count) {
      m_factClass = factClass;
      m_count = count;
    }

    public String getFactClass() {
      return m_factClass;
    }

    public int getCount() {
      return m_count;
    }

    public void increment() {
      m_count++;
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof FactCount)) return false;
      FactCount other = (FactCount) obj;
      // Equality covers both class name and count, so two counts for the same class differ once
      // their counts differ; hashCode uses the same two fields.
      return m_factClass.equals(other.m_factClass) && m_count == other.m_count;
    }

    @Override
    public int hashCode() {
      return m_factClass.hashCode() + Integer.hashCode(m_count);
    }

    @Override
    public String toString() {
      return m_factClass + "=" + m_count;
    }
  }

  private static final class FactCountComparator implements Comparator<FactCount> {
    private final boolean m_ascendant;

    FactCountComparator(boolean ascendant) {
      m_ascendant = ascendant;
    }

    @Override
    public int compare(FactCount fc1, FactCount fc2) {
      // With ascendant false, the larger count sorts first. Ties keep the order of the input list,
      // which comes from HashMap iteration and so is unspecified.
      return m_ascendant
          ? Integer.compare(fc1.getCount(), fc2.getCount())
          : Integer.compare(fc2.getCount(), fc1.getCount());
    }
  }

  /**
   * Get the historical facts.
   *
   * @return List of HistFact objects.
   */
  public List<HistFact> getHistFacts() {
    List<HistFact> histFacts = new ArrayList<HistFact>();

    Iterator<?> factsIterator = m_RuleSession.getFactObjects();
    while (factsIterator.hasNext()) {
      Object fact = factsIterator.next();
      if (fact instanceof HistFact) {
        histFacts.add((HistFact) fact);
      }
    }

    return histFacts;
  }

  /**
   * Get the count of facts by type.
   *
   * @return List of FactCount objects.
   */
  public List<FactCount> getFactsCount() {
    Map<String, FactCount> factsCountMap = new HashMap<String, FactCount>();

    Iterator<?> factsIterator = m_RuleSession.getFactObjects();
    while (factsIterator.hasNext()) {
      Object fact = factsIterator.next();
      String factClass = fact.getClass().getName();
      // Rule-language instances all share the RLObject Java class, so they are counted under their
      // RL class name instead.
      if (RLObject.class.getName().equals(factClass)) {
        RLObject rlFact = (RLObject) fact;
        factClass = rlFact.getRLClass().getName();
      }
      if (!factsCountMap.containsKey(factClass)) {
        factsCountMap.put(factClass, new FactCount(factClass));
      }
      factsCountMap.get(factClass).increment();
    }

    List<FactCount> factCountSet = new ArrayList<FactCount>(factsCountMap.values());
    Collections.sort(factCountSet, new FactCountComparator(false));
    return factCountSet;
  }

  /**
   * Get the count of facts by time and type.
   *
   * @return Map from time to the list of FactCount objects for that time.
   */
  public Map<Integer, List<FactCount>> getFactsCountByTime() {
    Map<Integer, Map<String, FactCount>> factsCountMap = new HashMap<Integer, Map<String, FactCount>>();

    Iterator<?> factsIterator = m_RuleSession.getFactObjects();
    while (factsIterator.hasNext()) {
      Object fact = factsIterator.next();
      String factClass = fact.getClass().getName();
      boolean collectIt = false;
      // Facts counted here are either RL objects whose direct superclass is main.Rts or Java Jts
      // facts; all others are ignored.
      int time = 0;
      if (RLObject.class.getName().equals(factClass)) {
        RLObject rlFact = (RLObject) fact;
        RLClass superClass = rlFact.getRLClass().getSuperclass();
        // Only a direct main.Rts superclass qualifies; deeper subclasses are not counted.
        if (superClass != null && RTS_CLASS.equals(superClass.getName())) {
          factClass = rlFact.getRLClass().getName();
          RLProperty timeProperty = superClass.getDeclaredProperty(RTS_TIME);
          try {
            // If the time property cannot be read, the stack trace is printed and the fact is left
            // uncounted.
            time = (Integer) timeProperty.get(rlFact);
            collectIt = true;
          } catch (RLIllegalArgumentException e) {
            e.printStackTrace();
          }
        }
      } else if (fact instanceof Jts) {
        collectIt = true;
        time = ((Jts) fact).getTime();
      }
      if (collectIt) {
        if (!factsCountMap.containsKey(time)) {
          factsCountMap.put(time, new HashMap<String, FactCount>());
        }
        if (!factsCountMap.get(time).containsKey(factClass)) {
          factsCountMap.get(time).put(factClass, new FactCount(factClass));
        }
        factsCountMap.get(time).get(factClass).increment();
      }
    }
    // TreeMap keys the result by time in ascending order, and each time's list is sorted by
    // descending count.
    TreeMap<Integer, List<FactCount>> factsByTime = new TreeMap<Integer, List<FactCount>>();
    FactCountComparator cmp = new FactCountComparator(false);
    for (Integer time : factsCountMap.keySet()) {
      List<FactCount> list = new ArrayList<FactCount>(factsCountMap.get(time).values());
      Collections.sort(list, cmp);
      factsByTime.put(time, list);
    }
    return factsByTime;
  }

  /**
   * Method to call a function with arguments
   *
   * @param funcName The name of the function to call
   * @param arg The arguments to the function to call
   */
  private void callFunctionWrapperWithArgument(String funcName, Object arg) {
    try {
      m_WLMLogger.log(
          WLMLogger.WLMLogLevel.FINEST, "Rules engine session calling function  with argument " + funcName);
      m_RuleSession.callFunctionWithArgument(funcName, arg);
    } catch (JavaException je) {
      ExceptionHelper.launderThrowable(je.getCause());
    } catch (RLException re) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", re);
    }
  }

  /** To clear all the working memory and start on a different run */
  public void reset() {
    RulesMailBox.set(m_rulesDebugCtl);
    // Working memory is cleared by the rules' own "reset" function, with the debug control
    // published in RulesMailBox for the call.
    callFunctionWrapper("reset");
    RulesMailBox.empty();
  }

  /**
   * Get an iterator over all the objects in working memory
   *
   * @return An iterator over all the objects in working memory.
   */
  Iterator<?> getFactObjects() {
    return m_RuleSession.getFactObjects();
  }

  /**
   * To assert a fact object into working memory
   *
   * @param fact Fact to be asserted into the working memory
   */
  public void assertFact(Object fact) {
    // Facts go through the rule function "assert", so exceptions follow
    // callFunctionWrapperWithArgument's handling.
    callFunctionWrapperWithArgument("assert", fact);
  }

  /**
   * To assert a list of fact objects into working memory
   *
   * @param factsList A list of Fact objects to be asserted into the working memory
   */
  public void assertFacts(List<? extends Object> factsList) {
    for (Object fact : factsList) {
      assertFact(fact);
    }
  }

  /**
   * Execute the named ruleset.
   *
   * @param ruleset name of rule set to execute
   */
  public void executeRuleset(String ruleset) {
    try {
      m_RuleSession.executeRuleset(ruleset);
    } catch (JavaException je) {
      ExceptionHelper.launderThrowable(je.getCause());
    } catch (RLException re) {
      throw new WLMUncheckedInternalErrorException("Wlmf-3016", re);
    }
  }
}
