package oracle.install.commons.base.util;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads a component file (component elements, each with its id and the components under it) and
 * chooses components for the install.
 */
public class ComponentConfigBuilder
{
  private static final ComponentConfigBuilder instance = new ComponentConfigBuilder();

  public static ComponentConfigBuilder getInstance()
  {
    return instance;
  }

  /**
   * @return the root component of the file
   * @throws Exception when the file cannot be read
   */
  public ComponentConfig getComponentBean(URL url) throws Exception
  {
    try (InputStream in = url.openStream())
    {
      return read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
    }
  }

  private static ComponentConfig read(Element element)
  {
    ComponentConfig component = new ComponentConfig(element.getAttribute("id"));
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
        component.getComponents().add(read((Element)child));
    }
    return component;
  }

  /**
   * Chooses the components of the ids (and only them) under the component.
   */
  public void selectForInstall(ComponentConfig component, String[] ids)
  {
    select(component, (ids == null) ? Arrays.<String>asList() : Arrays.asList(ids));
  }

  private static void select(ComponentConfig component, List<String> ids)
  {
    component.setSelected(ids.contains(component.getId()));
    for (ComponentConfig child : component.getComponents())
      select(child, ids);
  }
}
