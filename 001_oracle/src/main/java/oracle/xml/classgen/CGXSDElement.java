package oracle.xml.classgen;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import oracle.xml.parser.v2.XMLOutputStream;

/* a container for XML data */

public abstract class CGXSDElement
{
  Vector  childElem = new Vector();
  Hashtable attributes = new Hashtable();
  String nodeValue = null;
  protected Object type;
  /**
   * Static, so shared by every instance and thread. The XML header is written once and header is
   * never reset.
   */
  private static Stack elemStack = new Stack();
  private static String curNamespace;
  private static String curPrefix;
  private static int prefixCount = 1;
  private static boolean header = false;
  private static boolean defineNS = false;
  private static Hashtable nsHash = new Hashtable();
 
  /* Adds a child element */
  protected void addElement(Object X) 
  {
    childElem.addElement(X);
  }

  public Vector getChildElements() 
  {
    return childElem;
  }

  /* Stores Attributes into a Hashtable*/
  protected void addAttribute(String name, Object value) 
  {
    attributes.put(name, value);
  }

  public Hashtable getAttributes() 
  {
    return attributes;
  }

  /* Stores NodeValue */
  protected void setNodeValue(String nodeValue) {
    this.nodeValue = nodeValue;
  }
    
  public String getNodeValue() 
  {
    return nodeValue;
  }

  /* Prints out CGXSDElements by nested from the object*/
  /* pw = The XML stream */
  public void print(XMLOutputStream pw) throws IOException
  {
    if (nodeValue != null)
    {
      int len = nodeValue.length();
      char chars[] = new char[len];
      nodeValue.getChars(0,len,chars,0);
      for (int i=0;i<len;i++)
      {
        if (chars[i] == '&') 
        {
          pw.writeChars("&amp;");
        }
        else if (chars[i] == '<') 
        {
          pw.writeChars("&lt;");
        }
	else if ( chars[i] == '"') 
	{
	  pw.writeChars("&quot;");
        } 
	else if (chars[i] == '\'') 
	{
	  pw.writeChars("&apos;");
        }
	else 
	{
          // A '>' is escaped only after "]]", the one spot where it must be: "a]]>b" becomes
          // "a]]&gt;b". The first two characters cannot follow "]]", so they are written as is.
          if ( i > 1 )
	  {
	    if( chars[i] == '>' )
	    {
	      if( (chars[i-1] == ']') && (chars[i-2] == ']'))
	      {
	        pw.writeChars("&gt;");
	      }
	      else
	      {
	        pw.write('>');
	      }		  
	    }
	    else
	    {
	      pw.write(chars[i]);
	      pw.flush();
	    }
          }
	  else
	  {
            pw.write(chars[i]);
	    pw.flush();
	  }
        }
      }
    }

    pw.flush();

    Enumeration e = childElem.elements();
    Object oe = null; 
    /*recursive loop over all the elements, prints the nested element 
    and its respective attributes */
    while (e.hasMoreElements()) 
    {
      oe = e.nextElement();
      // String children are written verbatim, without the escaping applied to nodeValue.
      if (oe instanceof String)
      {
	 pw.writeChars(oe.toString());
         pw.flush();
      }
      else
      {
        ((CGXSDElement)oe).print(pw);
        pw.flush();
      }
    }      
  }
 
  /* pw = The XML stream */
  /* localName = The element name */
  /* namespace = The element namespace */
  public void printAttributes(XMLOutputStream pw, String localName, String namespace)
    throws IOException
  {
    boolean define = false;
    if (!header)
    {
      pw.writeChars("<?xml version=\"1.0\"?>");
      header = true;
    }
    pw.writeNewLine();

    /* Prefix-namepsace mapping routines */
    String prefix = (String)nsHash.get(namespace);
    // A null namespace throws here, because Hashtable rejects null keys. The first new namespace
    // gets "ns1".
    if (prefix == null)
    {
      prefix = "ns" + prefixCount++;
      nsHash.put(namespace, prefix);
      define = true;
    }

    // empty namespace handling
    if (!"".equals(namespace))
    {
      pw.writeChars("<" + prefix + ":" + localName);
      // declare the namespace if this prefix was newly defined
      if (define)
        pw.writeChars(" xmlns:" + prefix + " = \"" + namespace + "\"");
    }
    else
    {
       // An empty namespace still takes a prefix number, but no prefix or declaration is written.
       pw.writeChars("<" + localName);
    }

    if (type instanceof CGXSDElement)
    {
      Hashtable h = ((CGXSDElement)type).getAttributes();
      Enumeration e = h.keys();

      /* Loop routine for setting attributes for each element*/
      while (e.hasMoreElements()) 
      {
        String key = (String)e.nextElement();
	Object value = h.get(key);
	// Attribute values are escaped before writing.
	pw.writeChars(" " + key + "=\"" + escapeAttr(value.toString()) + "\"");
      }
      pw.writeChars(">");
    
      ((CGXSDElement)type).print(pw);
    } 
    else 
    {
      pw.writeChars(">");
      if (type != null)
      {
        pw.writeChars(type.toString());
     }
    }

    /* closing off the nested invocation of print with the appropriate prefix mapping */
    if (!"".equals(namespace))
    {
      pw.writeChars("</" + prefix + ":" + localName + ">");
    }
    else
    {
      pw.writeChars("</" + localName + ">");
    }
    
    // Dropping the mapping after the closing tag scopes the prefix to this element's subtree.
    // Nested elements in the same namespace reuse it undeclared; siblings redeclare it and reuse
    // the same number.
    if (define) 
    {
      nsHash.remove(namespace);
      prefixCount--;
    }
    pw.flush();
  }  

  private static String escapeAttr(String s)
  {
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '&')
        sb.append("&amp;");
      else if (c == '<')
        sb.append("&lt;");
      else if (c == '"')
        sb.append("&quot;");
      else
        sb.append(c);
    }
    return sb.toString();
  }
}
