package oracle.sysman.assistants.rconfig.engine;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.RConfigException;
import oracle.sysman.assistants.rconfig.util.Log;
import oracle.sysman.assistants.rconfig.util.XMLHelper;

/**
 * Executes rconfig requests and writes their result document: to the output file when one is
 * named, else to standard output.
 */
public class RConfigEngine
{
  private static RConfigEngine s_engine = null;

  private RConfigEngine()
  {
  }

  public static synchronized RConfigEngine getInstance()
  {
    if (s_engine == null)
    {
      s_engine = new RConfigEngine();
    }
    return s_engine;
  }

  /**
   * Executes the request's steps and writes the result document.
   *
   * @param bAsyncJob whether an asynchronous EM job runs the request: a step that throws then
   *        ends it with the exception instead of a result
   */
  public void execute(Request request, String fileOut, boolean bAsyncJob) throws RConfigException
  {
    Trace.out("executing request " + request.getName() + " for " + request.getCaller());
    request.execute(bAsyncJob);
    output(document(request.toXML()), fileOut);
  }

  /**
   * Writes a result document that reports the error (of the request, when it is known).
   */
  public static void outputException(Throwable e, Request request)
  {
    outputException((e == null) ? null : e.getMessage(), request);
  }

  public static void outputException(String message, Request request)
  {
    StringBuffer buf = new StringBuffer();
    String name = (request == null) ? null : request.getName();
    if (name != null)
    {
      buf.append("  " + XMLHelper.createStartNode(name));
    }
    buf.append("    " + XMLHelper.createStartNode("Response"));
    buf.append("      <Result code=\"1\" >" + Step.EXCEPTION + "</Result>\n");
    buf.append("      <ErrorMessage>" + Response.escape(message) + "</ErrorMessage>\n");
    buf.append("    " + XMLHelper.createEndNode("Response"));
    if (name != null)
    {
      buf.append("  " + XMLHelper.createEndNode(name));
    }
    output(document(buf.toString()), null);
  }

  private static String document(String body)
  {
    return "<?xml version=\"1.0\" ?>\n<RConfig version=\"1.1\" >\n" + body + "</RConfig>";
  }

  private static void output(String document, String fileOut)
  {
    if (fileOut == null)
    {
      Log.printResult(document);
      return;
    }
    try (PrintWriter out = new PrintWriter(new FileWriter(fileOut)))
    {
      out.println(document);
      Trace.out(document);
    }
    catch (IOException ioe)
    {
      Trace.out(ioe);
      Log.printResult(document);
    }
  }
}
