/*
 * Collects translation log entries and passes each entry's text to an AbstractMessages sink,
 * counting every entry as an error. When no sink is given, a shared default is used that prints to
 * standard output. The variants that take a position ignore it and delegate to the single-argument
 * addEntry, so they raise the error count the same way. The warning count changes only through
 * incWarningCount.
 */
package oracle.jpub;

import oracle.jpub.mesg.AbstractMessages;

import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.LogEntry;
import sqlj.framework.error.Position;

/**
 * JPub Error Log.  Defaulting to System.out.println().
 */
public class 
JpubErrorLog 
implements ErrorLog
{ 
    /**
     * Shared default sink; handleException routes through printError, so exceptions are also
     * printed as their toString text on System.out.
     */
    private static AbstractMessages m_am_default
      = new AbstractMessages()
        { public void 
          handleException(Exception e)
          { this.printError(e.toString()); }
    
    	  public void
    	  printError(String mesg)
          { System.out.println(mesg); }
        };
  public static AbstractMessages
  getDefaultAbstractMessages()
  { return m_am_default; }  
  
  private AbstractMessages m_am;
  /**
   * Both counters start at zero and nothing here resets them, so they keep accumulating over the
   * lifetime of this log.
   */
  int m_errorCount = 0, m_warningCount = 0;
  
  /**
   * Default constructor, using the default messages.
   */
  public 
  JpubErrorLog()
  { this(null); }
  
  
  /**
   * A null argument selects the shared default sink, so m_am is never null afterwards.
   */
  public 
  JpubErrorLog(AbstractMessages am)
  { this.m_am = (am == null ? getDefaultAbstractMessages() : am); }
   
  
  String m_fileName = null;
  public void addEntry(LogEntry e) 
  { incErrorCount(); m_am.printError(e.toString()); }
  /**
   * Logs the entry; line and column are ignored.
   * @param e
   * @param line
   * @param col
   */
  public void
  addEntry(LogEntry e, int line, int col)
  { this.addEntry(e); }
  


  /**
   * The region coordinates are discarded; the effect is identical to addEntry(e).
   */
  public void
  addEntryRegion(LogEntry e, int lStart, int cStart, int lEnd, int cEnd)
  { this.addEntry(e); }
  

  /** Total errors for the current translation. */
  public int     errorCount() { return m_errorCount; }
  public void    incErrorCount() { ++m_errorCount; }
  public int     warningCount() { return m_warningCount; }
  public void    incWarningCount() { ++m_warningCount; }
  public void    setFileName(String name) { this.m_fileName = name; }
  public String  getFileName() { return this.m_fileName; }
  

  /**
   * @return <code>null</code>
   */
  public Position getDefaultRegion() { return null; }  
}
