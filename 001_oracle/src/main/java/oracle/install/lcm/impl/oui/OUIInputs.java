/*
 * Reads and writes a component's product variables as an XML file in a home, and clears the
 * installer's parameter file property. getProductVariablesXml builds the path. getProductVariables
 * and getProductVariableValue parse the file with the JDK DOM parser. setProductVariables parses
 * or creates the document, updates or adds VAR elements, and writes the whole file back.
 */
package oracle.install.lcm.impl.oui;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.install.lcm.api.Inputs;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The product variables as the universal installer keeps them in a home: for each component
 * inventory/Components/COMPONENT/product_variables.xml, whose VAR elements give each variable's
 * NAME and value (VAL).
 */
public class OUIInputs implements Inputs
{
  private static final Logger logger = Logger.getLogger(OUIInputs.class.getName());

  public String getProductVariablesXml(String home, String component)
  {
    // Example: with / as separator, home /u01/app and component comp give
    // /u01/app/inventory/Components/comp/product_variables.xml. The file need not exist.
    return new File(home, "inventory" + File.separator + "Components" + File.separator + component
                          + File.separator + "product_variables.xml").getPath();
  }

  public Map<String, String> getProductVariables(String xml)
  {
    // Insertion order follows the order of the file. A later VAR with the same NAME overwrites the
    // earlier value. Any read or parse failure, including a missing file, is logged and yields an
    // empty map.
    Map<String, String> variables = new LinkedHashMap<String, String>();
    try
    {
      NodeList vars = read(xml).getElementsByTagName("VAR");
      for (int i = 0; i < vars.getLength(); i++)
      {
        Element var = (Element)vars.item(i);
        variables.put(var.getAttribute("NAME"), var.getAttribute("VAL"));
      }
    }
    catch (Exception e)
    {
      logger.log(Level.WARNING, "Cannot read the product variables " + xml, e);
    }
    return variables;
  }

  public void setProductVariables(String xml, Map<String, String> variables)
  {
    try
    {
      File file = new File(xml);
      // A missing file starts from an empty document, which gets a VARIABLES root element. An
      // existing file keeps its own root.
      Document doc = file.isFile() ? read(xml)
                                   : DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      if (doc.getDocumentElement() == null)
        doc.appendChild(doc.createElement("VARIABLES"));
      NodeList vars = doc.getElementsByTagName("VAR");
      for (Map.Entry<String, String> entry : variables.entrySet())
      {
        Element var = null;
        // Finds the first VAR with the entry's NAME and replaces its VAL; otherwise a new VAR is
        // appended to the root. vars is a live DOM list, so VARs appended for earlier entries are
        // found too.
        for (int i = 0; i < vars.getLength() && var == null; i++)
        {
          if (entry.getKey().equals(((Element)vars.item(i)).getAttribute("NAME")))
            var = (Element)vars.item(i);
        }
        if (var == null)
        {
          var = doc.createElement("VAR");
          var.setAttribute("NAME", entry.getKey());
          doc.getDocumentElement().appendChild(var);
        }
        var.setAttribute("VAL", entry.getValue());
      }
      // The parent directories are created so that a new file can be written. The whole document
      // is then rewritten with indentation.
      file.getParentFile().mkdirs();
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, "yes");
      transformer.transform(new DOMSource(doc), new StreamResult(file));
    }
    catch (Exception e)
    {
      // Unlike the read methods, this one does not swallow a write failure. It surfaces as an
      // unchecked exception that carries the path.
      throw new IllegalStateException("Cannot write the product variables " + xml, e);
    }
  }

  private static Document read(String xml) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(xml));
  }

  public String getProductVariableValue(String xml, String name)
  {
    // A missing file gives null without a parse attempt, so no warning is logged for it.
    return new File(xml).isFile() ? getProductVariables(xml).get(name) : null;
  }

  public void resetOraParam()
  {
    System.clearProperty("oracle.installer.paramFile");
  }
}
