/*
 * Builds FunctionDefn parse nodes by hand and checks the XQueryX they write through XQXGen into a
 * SAX transformer. The static flag XPath.newXQueryXGrammar chooses between the functionDecl form
 * and the functionDefinition form. The test turns it off for one check and restores it in finally,
 * because the flag is shared by the whole JVM.
 */
package oracle.xquery.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;

/** A function declaration written as XQueryX, in the recommendation's grammar and in the draft's. */
class FunctionDefnTest
{
  @Test
  void functionDeclarationAsXQueryX() throws Exception
  {
    FunctionDefn f = new FunctionDefn(1);
    f.setName("local:twice");
    SplNode params = new SplNode(3);
    SplNode external = new SplNode(49);
    // children is set directly; with these two children the output has an externalDefinition and
    // no paramList.
    f.children = new SimpleNode[] {params, external};

    assertEquals("<xqx:functionDecl><xqx:functionName prefix=\"local\">twice</xqx:functionName>"
                 + "<xqx:externalDefinition/></xqx:functionDecl>", xqueryx(f));

    FunctionDefn g = new FunctionDefn(1);
    g.setName("local:one");
    // With this single child the output has both an empty paramList and an empty functionBody.
    g.children = new SimpleNode[] {new SimpleNode(7)};
    assertEquals("<xqx:functionDecl><xqx:functionName prefix=\"local\">one</xqx:functionName>"
                 + "<xqx:paramList/><xqx:functionBody/></xqx:functionDecl>", xqueryx(g));

    XPath.newXQueryXGrammar = false;
    try
    {
      // In this form the name becomes a funcName attribute and updating becomes a type attribute.
      g.setUpdating(true);
      assertEquals("<xqx:functionDefinition funcName=\"local:one\" type=\"updating\"><xqx:paramList/>"
                   + "</xqx:functionDefinition>", xqueryx(g));
    }
    finally
    {
      XPath.newXQueryXGrammar = true;
    }
  }

  private static String xqueryx(SimpleNode node) throws Exception
  {
    TransformerHandler th = ((SAXTransformerFactory)SAXTransformerFactory.newInstance()).newTransformerHandler();
    // The XML declaration is left out and the xqx namespace declaration is cut from the result, so
    // the expected strings hold only the elements.
    th.getTransformer().setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    StringWriter out = new StringWriter();
    th.setResult(new StreamResult(out));
    th.startDocument();
    node.dumpSAX(new XQXGen(th));
    th.endDocument();
    return out.toString().replace(" xmlns:xqx=\"" + XQXGen.XQUERYX_NAMESPACE + "\"", "");
  }
}
