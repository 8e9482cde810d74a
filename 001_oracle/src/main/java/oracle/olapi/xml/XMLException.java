/*
 * Extends a batched, localizable exception with an optional source position, taken either from a
 * SAX Locator or from explicit line and column values. Each constructor first sets both position
 * fields to -1, meaning unknown, and then fills them in. When a localized message is requested,
 * the text comes from the attached cause if there is one, and otherwise from the base pattern. A
 * localized "XMLLineColumn" prefix is placed in front only when the line number is not -1.
 */
package oracle.olapi.xml;

import java.util.Locale;

import oracle.olapi.BatchedException;
import oracle.olapi.HasLocalizedMessage;

import org.xml.sax.Locator;

/* This class is used in places where a BatchedException is appropriate, but
associates the exception object with line and column numbers.
 */
public class  XMLException
    extends  BatchedException
{
    /**
     * Both fields stay -1 when no position is known, and only the line value decides whether the
     * position prefix is shown.
     */
    private int                   m_LineNum;
    private int                   m_ColumnNum;
    
    /*==============================================
      constructors
      ==============================================*/
    public  XMLException(
        String pattern)
    {
        super( pattern );
        m_LineNum = -1;
        m_ColumnNum = -1;
    }
    
    public  XMLException(
        String pattern,
        String[]  parms)
    {
        super( pattern, parms );
        m_LineNum = -1;
        m_ColumnNum = -1;
    }
    
    public XMLException (
        String pattern,
        String[]  parms,
        boolean isWarning)
    {
        super( pattern, parms, isWarning );
        m_LineNum = -1;
        m_ColumnNum = -1;
    }
    
    public  XMLException (
        String pattern,
        String []parms,
        boolean isWarning,
        Locator locator)
    {
        super( pattern, parms, isWarning );
        m_LineNum = -1;
        m_ColumnNum = -1;
        
        // Without a locator the position stays at -1, so the message gets no line and column
        // prefix.
        if( locator != null )
        {
            setLineNumber( locator.getLineNumber() );
            setColumnNumber( locator.getColumnNumber() );
        }
        
    }
    
    public  XMLException (
        String pattern,
        String []parms,
        boolean isWarning,
        int line,
        int column)
    {
        super( pattern, parms, isWarning );
        m_LineNum = -1;
        m_ColumnNum = -1;
        
        setLineNumber( line );
        setColumnNumber( column );
    }
    
    public  XMLException(
        Exception ex,
        boolean isWarning,
        int line,
        int column)
    {
        // No pattern is passed here because the wrapped exception supplies the message text, which
        // getLocalizedMessage reads back through getCause.
        super( null );
        initCause( ex );
        setIsWarning( isWarning );
        
        m_LineNum = -1;
        m_ColumnNum = -1;
        
        setLineNumber( line );
        setColumnNumber( column );
    }

    /*==============================================
      trivial accessors
      ==============================================*/
    private void setLineNumber( int line )
    {
        m_LineNum = line;
    }
    private void setColumnNumber( int column )
    {
        m_ColumnNum = column;
    }

    public String getLocalizedMessage( Locale locale )
    {
        String message = null;
        Throwable cause = getCause();
        
        // A cause that can localize itself is given the requested locale, while any other cause
        // can only use its own default getLocalizedMessage.
        if( cause instanceof HasLocalizedMessage )
        {
            message = ((HasLocalizedMessage)cause).getLocalizedMessage( locale );
        }
        else if( null == cause )
        {
            message = super.getLocalizedMessage( locale );
        }
        else
        {
            message = cause.getLocalizedMessage();
        }

        if (-1 !=getLineNumber())
        {
            message = 
                getMessage(
                    "XMLLineColumn",
                    new String[]{
                    Integer.toString(getLineNumber()),
                    Integer.toString(getColumnNumber())}, 
                    locale) + message;
        }
        return message;        
    }
    public final int getLineNumber(){return m_LineNum;}
    public final int getColumnNumber(){return m_ColumnNum;}
}
