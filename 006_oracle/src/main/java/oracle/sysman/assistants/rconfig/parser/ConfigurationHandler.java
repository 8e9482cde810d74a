/*
 * Turns an rconfig XML document, fed through SAX callbacks, into one Request object held in the
 * public request field. The root RConfig element is ignored, and the first element under it picks
 * the request type in processElement. A stack of StackEntry records mirrors the open elements:
 * deeper start and end events go to the ConfigElement on top of the stack through startChild and
 * endChild. chData collects the text between tags and is cleared at every start and end tag, so
 * each call sees only the text since the previous tag.
 */
package oracle.sysman.assistants.rconfig.parser;

import java.util.Stack;

import javax.xml.parsers.SAXParser;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.engine.ASMConvertToRAC;
import oracle.sysman.assistants.rconfig.engine.AddInstanceToRAC;
import oracle.sysman.assistants.rconfig.engine.DeleteInstanceFromRAC;
import oracle.sysman.assistants.rconfig.engine.RACConversion;
import oracle.sysman.assistants.rconfig.engine.Request;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ConfigurationHandler extends DefaultHandler
{
  /**
   * Holds one StackEntry per open element except RConfig, pushed in startElement and popped in
   * endElement, so it is empty exactly when no request element is open.
   */
  private Stack stack;
  private SAXParser parser = null;
  /**
   * Set by processElement and stays null if no recognised top-level element appears; a second
   * top-level element replaces it.
   */
  public Request request = null;

  /**
   * Starts non-null but is set to null after each tag, so every reader treats null as empty text.
   */
  private transient StringBuffer chData = new StringBuffer();
  
  public ConfigurationHandler()
  {
    stack = new Stack();
  }
  
  public void startDocument()
  {
  }


  /**
   * Maps the four top-level names to new request objects, records the match in request, and
   * returns null for any other name.
   */
  public ConfigElement processElement( String uri,
                                       String localName,
                                       String qName,
                                       Attributes attributes )
  {
    if( localName.equals("ConvertToRAC") )
    {
      RACConversion racConversion = new RACConversion();
      request = racConversion;
      Trace.out("RACConversion request created");
      return racConversion;
    }
    else if( localName.equals("AddInstanceToRAC") )
    {
      AddInstanceToRAC addInstance = new AddInstanceToRAC();
      request = addInstance;
      Trace.out("AddInstanceToRAC request created");
      return addInstance;
    }
    else if( localName.equals("DeleteInstanceFromRAC") )
    {
      DeleteInstanceFromRAC deleteInstance = new DeleteInstanceFromRAC();
      request = deleteInstance;
      Trace.out("DeleteInstanceFromRAC request created");
      return deleteInstance;
    }
    else if( localName.equals("ConvertToClusteredASM") )
    {
    	ASMConvertToRAC asmRACConversion = new ASMConvertToRAC();
    	request = asmRACConversion;
    	Trace.out("ASMRACConversion request created");
    	return asmRACConversion;
    }
    
    return null;
  }
 

  public void startElement( String uri,
                            String localName,
                            String qName,
                            Attributes attributes )
  {
    Trace.out("localName=" + localName);

    // RConfig is neither pushed nor popped, so its children are handled as top-level elements.
    if(localName.equals("RConfig"))
    {
      return;
    }

    ConfigElement ret = null;


    if( stack.empty() )
    {
      ret = processElement(uri,
                           localName,
                           qName,
                           attributes);
    }
    else
    {
      StackEntry sep = (StackEntry) stack.peek();
      // When the parent is null, as under an unrecognised element, ret stays null and the whole
      // subtree is ignored, though each element is still pushed so pops stay balanced.
      if( sep._parentObject != null )
      {
        ret = sep._parentObject.startChild( uri,
                                            localName,
                                            qName,
                                            attributes,
                                            (chData==null)?"":chData.toString());
      }
    }

    // Pushed even when ret is null, so every endElement other than RConfig has an entry to pop.
    StackEntry se = new StackEntry( localName,
                                    ret );

    stack.push( se );
    chData = null;
  }


  public void endElement( String uri,
                         String localName,
                         String name
                         ) throws SAXException
  {

    Trace.out("endElement localName=" + localName);
    
    if(localName.equals("RConfig"))
    {
      return;
    }
    
    if( !stack.empty() )
    {
      StackEntry sep = (StackEntry) stack.pop();
      if( sep._parentObject != null )
      {
        // The element's text is trimmed here, unlike the text passed to startChild; an element
        // without text gives "".
        sep._parentObject.endChild( uri,
                                    localName,
                                    name,
                                    (chData==null)?"":chData.toString().trim());
      }
    }
    chData=null;
  }


  public void characters( char[] ch,
                          int start,
                          int length
                          ) throws SAXException
  {
    // SAX may deliver one text run in several calls, so pieces are appended rather than replaced.
    if( chData==null)
    {
      chData = new StringBuffer();
    }
    chData.append( ch,
                   start,
                   length );
  }


  private class StackEntry
  {
    String _localName        = null;
    ConfigElement _parentObject = null;

    StackEntry( String nodeName,
                ConfigElement element )
    {
      _localName        = nodeName;
      _parentObject     = element;
    }
  }
}
