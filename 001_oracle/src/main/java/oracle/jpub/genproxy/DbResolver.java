/*
 * Turns a newline-separated text description of classes into SClass entries registered with the
 * resolver. addResolution dispatches each line: class or interface headers start processClass,
 * which consumes member lines until the next header or error marker. A begin_error block is joined
 * up to end_error and printed, and blank lines are skipped. Any other line is reported as an
 * internal error. A one-line pushback in m_pushed lets peek look ahead without consuming, which
 * processClass relies on to stop before the next header.
 */
package oracle.jpub.genproxy;

import java.util.StringTokenizer;

import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;

/** 
 * DbResolver parses the textual results of reflecting Java classes
 * in the database into SClass entries.
 */
public class 
DbResolver extends Resolver {

  private StringTokenizer m_input;
  private String m_pushed = null;
  private String m_package;
  private AbstractMessages m_mesg;

  public DbResolver(AbstractMessages mesg, Options opts) 
   { super(opts); this.m_mesg = mesg; }

  /**
   * Add resolution information.
   * @param buffer newline-separated class descriptions
   */
  public void
  addResolution(String buffer)
  {
    // StringTokenizer drops empty tokens, so only whitespace-only lines reach the blank-line
    // check.
    m_input = new StringTokenizer(buffer, "\n");
    while (hasMore())
      {
        String line = peek();

        // Process class or interface declaration(s)
        if (line.startsWith("class ") || line.startsWith("interface"))
		{
          boolean isInterface = line.startsWith("interface ");
          next();
          if (!isInterface) 
		  	{ processClass(line.substring("class ".length()), isInterface);}
		  else
		  	{ processClass(line.substring("interface ".length()), isInterface);}
          continue;
        }

        // Print out error message(s)
        if (line.startsWith("begin_error "))
		{
          next();
          processError(line.substring("begin_error ".length()));
          continue;
        }

        // Skip blank lines
        if (line.trim().equals(""))
		{
          next();
          continue;
        }

        next();
        m_mesg.printError("INTERNAL ERROR: DB reflection returns '" + line + "'");
      }
  }

  private void
  processError(String msg)
  {
    String curr;
    // An error block without end_error runs to the end of the input.
    while ((curr = next()) != null)
	{
      if (curr.equals("end_error"))
	  { break; }
      msg += "\n" + curr;
    }
    m_mesg.printError("ERROR: error reflecting Java class in server: " + msg);
  }

  private void 
  processClass(String className, boolean isInterface)
  {
    SClass clazz = new SClass(this, className, isInterface);
    putClass(className, clazz);
    String curr;

    while ((curr = peek()) != null &&
	   ! curr.startsWith("class ") && ! curr.startsWith("interface ") &&
	   ! curr.startsWith("begin_error ") && ! curr.equals("begin_error"))
      {
	next();
	curr = curr.trim();
	if (curr.equals("")) {
	  // Skip null lines
	} else if (curr.startsWith("implements ")) {
	  clazz.setInterfaces(curr.substring("implements ".length()).trim());
	} else if (curr.startsWith("extends ")) {
	  clazz.setSuperclass(curr.substring("extends ".length()).trim());
	} else if (curr.startsWith(className) ||
		   (className.indexOf(".") >= 0) &&
		   curr.startsWith(className.substring(className.lastIndexOf(".")+1))) {
	  clazz.addConstructor(new SConstructor(curr));
	} else {
	  clazz.addMethod(new SMethod(curr));
	}
      }
  }

  /**
   * @return whether another line is available.
   */

  private boolean
  hasMore()
  { return m_pushed != null ? true : m_input.hasMoreTokens(); }
  /**
   * Advances to next line
   */
  private String
  next()
  {
    // A line stored by peek is returned first, so peek followed by next yields the same line.
    if (m_pushed != null)
	{
      String s = m_pushed;
      m_pushed = null;
      return s;
    }
    return m_input.hasMoreTokens() ? m_input.nextToken() : null;
  }

  /**
   * @return the next line without consuming it, or <code>null</code> if there is none.
   */
  private String
  peek()
  {
    if (m_pushed == null && m_input.hasMoreTokens()) 
	{ m_pushed = m_input.nextToken(); }
    return m_pushed;
  }

}
