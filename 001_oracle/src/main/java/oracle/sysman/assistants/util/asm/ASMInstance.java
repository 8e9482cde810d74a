package oracle.sysman.assistants.util.asm;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import oracle.ops.mgmt.asm.ASMConfigurationException;
import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceNotExistException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The ASM instance of a step context (its home and SID): whether it is configured on this host
 * and running, and SQL on it through the home's SQL*Plus, logged in as SYSASM by the operating
 * system.
 */
public class ASMInstance
{
  /** validateASM: no ASM instance of this SID is configured on this host */
  public static final int ASM_NOT_PRESENT = 2;
  /** validateASM: the instance is configured and started */
  public static final int ASM_RUNNING = 4;
  /** validateASM: the instance is configured but does not run */
  public static final int ASM_NOT_RUNNING = 8;

  private static final String ROLE = "sysasm";

  protected final StepContext m_context;
  private SQLEngine m_sqlEngine = null;

  protected ASMInstance(StepContext context)
  {
    m_context = context;
  }

  /**
   * @return the ASM instance of the context
   * @throws ASMInstanceException when the context's SID names no ASM instance (+ASM...)
   * @throws ASMInstanceNotExistException when its home does not exist
   */
  public static ASMInstance getInstance(StepContext context)
    throws ASMInstanceNotExistException, ASMInstanceException
  {
    String sid = context.getCommonAttributes().getSID();
    String home = context.getCommonAttributes().getOracleHome();
    if (sid == null || !sid.startsWith("+"))
    {
      throw new ASMInstanceException(sid + " is not an ASM instance");
    }
    if (home == null || !new File(home).isDirectory())
    {
      throw new ASMInstanceNotExistException("the home " + home + " of the ASM instance " + sid + " does not exist");
    }
    return new ASMInstance(context);
  }

  public String getSID()
  {
    return m_context.getCommonAttributes().getSID();
  }

  public String getOracleHome()
  {
    return m_context.getCommonAttributes().getOracleHome();
  }

  /**
   * @return ASM_NOT_PRESENT when this host's oratab lists no such ASM instance of the home,
   *         ASM_RUNNING when its v$instance answers, ASM_NOT_RUNNING when it does not
   * @throws ASMConfigurationException when SQL*Plus of the home cannot be run
   */
  public int validateASM() throws ASMConfigurationException
  {
    if (!Arrays.asList(OsUtilsBase.getOsUtils().enumerateASMSIDs(getOracleHome())).contains(getSID()))
    {
      Trace.out("ASM instance " + getSID() + " of " + getOracleHome() + " is not configured");
      return ASM_NOT_PRESENT;
    }
    try
    {
      String[] status = getSQLEngine().executeQuery("select status from v$instance");
      Trace.out("ASM instance " + getSID() + ": " + Arrays.toString(status));
      return (status.length > 0) ? ASM_RUNNING : ASM_NOT_RUNNING;
    }
    catch (SQLFatalErrorException sfe)
    {
      Trace.out("ASM instance " + getSID() + " does not run: " + sfe.getMessage());
      return ASM_NOT_RUNNING;
    }
    catch (InterruptedException ie)
    {
      throw new ASMConfigurationException(ie.getMessage(), ie);
    }
  }

  /**
   * @return the SQL*Plus of the instance, logged in when first asked for
   * @throws SQLFatalErrorException when it cannot be started or the login fails
   */
  public SQLEngine getSQLEngine() throws SQLFatalErrorException
  {
    if (m_sqlEngine == null)
    {
      try
      {
        SQLEngine engine = new SQLPlusEngine(getOracleHome(), getSID());
        engine.connect(null, null, ROLE);
        m_sqlEngine = engine;
      }
      catch (IOException ioe)
      {
        throw new SQLFatalErrorException(ioe.getMessage(), ioe);
      }
      catch (InterruptedException ie)
      {
        throw new SQLFatalErrorException(ie.getMessage(), ie);
      }
    }
    return m_sqlEngine;
  }

  /** ends the SQL*Plus of the instance */
  public void destroy()
  {
    if (m_sqlEngine != null)
    {
      try
      {
        m_sqlEngine.done();
      }
      catch (IOException ioe)
      {
        Trace.out(ioe);
      }
      m_sqlEngine = null;
    }
  }
}
