package oracle.sysman.assistants.rconfig.parser;

import org.xml.sax.Attributes;

/**
 * An object of an rconfig request that is built from an element of the request document: each
 * child element is offered to it (startChild gives the object that takes the child's own children,
 * or null to skip them) and closed with its text (endChild).
 */
public interface ConfigElement
{
  public ConfigElement startChild(String uri, String localName, String qName,
                                  Attributes attributes, String chData);

  public void endChild(String uri, String localName, String name, String chData);
}
