package oracle.sysman.assistants.util.xmlParsing;

import org.xml.sax.Attributes;

/**
 * Handles the elements under one element of a document that the ParseManager hands to it (the
 * element itself included), and gives what it built from them.
 */
public abstract class BaseElementHandler
{
  public abstract void startElement(String name, Attributes atts);

  public abstract void endElement(String name);

  public abstract void characters(char[] ch, int start, int length);

  /** what the handler built from the element last ended */
  public abstract Object getAttributes();
}
