package oracle.sysman.oip.oipc.oipcr;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;

/**
 * The prerequisite checker's rules engine: runs rules, each a public static method
 * (OipcrIRulesEngine, String reference file) of a class that returns an OipcrIResult, and gives
 * them the knowledge sources "host" (this machine, built when first asked for) and
 * "sessioncontext" (the installer's variables).
 */
public class OipcrRulesEngine implements OipcrIRulesEngine
{
  private static final String RES = "oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes";

  private final Map m_sources = new HashMap();
  private final OiisVariableOwner m_context = new OiisVariableOwner();

  public OipcrRulesEngine()
  {
    m_sources.put("sessioncontext", m_context);
  }

  public OiisVariableOwner getSessionContext()
  {
    return m_context;
  }

  /** Gives a knowledge source in place of the one the engine would build. */
  public void setKnowledgeSource(String name, Object source)
  {
    m_sources.put(name, source);
  }

  public Object getKnowledgeSource(String name)
    throws OipckUnknownKnowledgeSourceException, OipckKnowledgeSourceException, OipckUnknownBuilderException
  {
    Object source = m_sources.get(name);
    if (source != null)
      return source;
    if (!name.equals("host"))
      throw new OipckUnknownKnowledgeSourceException(OiixResourceBundle.getString(RES, "OUI-15044", new Object[] {name}));
    try
    {
      source = new OipchHost(System.getProperty("os.arch"), OipchOS.getLocalOS());
    }
    catch (IOException e)
    {
      throw new OipckKnowledgeSourceException(e.toString(), e);
    }
    m_sources.put(name, source);
    return source;
  }

  /**
   * Runs a rule named "class.method". A rule that cannot be run (no such class or method, or one
   * that throws) gives NOT_EXECUTED with the reason (OUI-15043).
   */
  public OipcrIResult executeRule(String rule, String refFile)
  {
    try
    {
      int dot = rule.lastIndexOf('.');
      if (dot < 0)
        throw new NoSuchMethodException(rule);
      Method m = Class.forName(rule.substring(0, dot)).getMethod(rule.substring(dot + 1),
                                                                 new Class[] {OipcrIRulesEngine.class, String.class});
      return (OipcrIResult)m.invoke(null, new Object[] {this, refFile});
    }
    catch (InvocationTargetException e)
    {
      return notExecuted(rule, e.getCause());
    }
    catch (Exception e)
    {
      return notExecuted(rule, e);
    }
  }

  private static OipcrIResult notExecuted(String rule, Throwable t)
  {
    return OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15043",
      OiixResourceBundle.getString(RES, "OUI-15043", new Object[] {rule, t.toString()})));
  }

  /**
   * Runs the rules named on the command line (class.method), after NAME=VALUE arguments that set
   * session variables and -ref FILE (the reference host file handed to the rules). Prints each
   * rule's state and details; the exit status is 0 when all passed, else 1.
   */
  public static void main(String[] args)
  {
    OipcrRulesEngine engine = new OipcrRulesEngine();
    String refFile = null;
    boolean allPassed = true;
    int rules = 0;
    for (int i = 0; i < args.length; i++)
    {
      if (args[i].equals("-ref") && i + 1 < args.length)
        refFile = args[++i];
      else if (args[i].indexOf('=') > 0)
        engine.getSessionContext().setVariable(args[i].substring(0, args[i].indexOf('=')),
                                               args[i].substring(args[i].indexOf('=') + 1));
      else
      {
        rules++;
        OipcrIResult result = engine.executeRule(args[i], refFile);
        System.out.println(args[i] + ": " + result);
        List details = result.getDetails();
        for (int j = 0; j < details.size(); j++)
        {
          OipcrResultDetails d = (OipcrResultDetails)details.get(j);
          if (d.getActualValue() != null)
            System.out.println("  " + d.getActualValue());
          if (d.getExpectedValue() != null)
            System.out.println("  expected: " + d.getExpectedValue());
        }
        allPassed &= result.getResult() == OipcrIResult.PASSED;
      }
    }
    if (rules == 0)
    {
      System.err.println("Usage: OipcrRulesEngine [-ref FILE] [NAME=VALUE ...] class.method ...");
      System.exit(2);
    }
    System.exit(allPassed ? 0 : 1);
  }
}
