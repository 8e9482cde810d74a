/*
 * Holds a function declaration's name and updating flag as a parse-tree node and writes it out as
 * XQueryX SAX events. dumpSAX picks one of two output forms from XPath.newXQueryXGrammar. The new
 * form reads children by position: an optional parameter list, an optional return type, then
 * either an external marker or the body. The old form puts name and kind in attributes and passes
 * all children on in order.
 */
package oracle.xquery.parser;

public class FunctionDefn extends SimpleNode {
  String name;
  boolean isUpdating;

  public void setName(String name){
    this.name = name;
  }

  public String getName(){
    return name;
  }
  
  /**
   * Only the old output form reads this flag, as its type attribute.
   */
  public void setUpdating(boolean isUpdating){
    this.isUpdating = isUpdating;
  }
  
  public FunctionDefn(int id) {
    super(id);
  }

  public FunctionDefn(XPath p, int id) {
    super(p, id);
  }

  @Override
  public void dumpSAX(XQXGen xqxgen) {
    if (XPath.newXQueryXGrammar) {
      xqxgen.startElement("functionDecl");
      XQueryXUtils.printQName(xqxgen, name, "functionName");
      // curIndex points at the next unread child, so a parameter list plus a return type leaves it
      // at 2.
      int curIndex = 0;
      // node type 3: parameter list
      if (children[0] instanceof SplNode && ((SplNode)children[0]).getNodeType() == 3) {
        curIndex = 1;
        children[0].dumpSAX(xqxgen);
      } else {
        // A missing parameter list still yields an empty paramList element.
        xqxgen.startElement("paramList");
        xqxgen.endElement("paramList");
      }
      // node type 40: return type declaration
      if (children[curIndex] instanceof SplNode && ((SplNode)children[curIndex]).getNodeType() == 40) {
        xqxgen.startElement("typeDeclaration");
        SplNode typeDeclNode = (SplNode)children[curIndex];
        for (int i = 0; i < typeDeclNode.children.length; i++) {
          typeDeclNode.children[i].dumpSAX(xqxgen);
        }
        xqxgen.endElement("typeDeclaration");
        curIndex++;
      }
      // node type 49: external definition
      if (children[curIndex] instanceof SplNode && ((SplNode)children[curIndex]).getNodeType() == 49) {
        xqxgen.startElement("externalDefinition");
        xqxgen.endElement("externalDefinition");
      } else {
        xqxgen.startElement("functionBody");
        children[curIndex].dumpSAX(xqxgen);
        xqxgen.endElement("functionBody");
      }
      xqxgen.endElement("functionDecl");
    } else {
      xqxgen.startElement("functionDefinition",
                        XQXGen.createAttrs("funcName", name, "type", isUpdating?"updating":"normal"));
      // The old form also adds an empty paramList when no type-3 child comes first.
      if (!(children[0] instanceof SplNode) || ((SplNode)children[0]).getNodeType() != 3) {
        xqxgen.startElement("paramList");
        xqxgen.endElement("paramList");
      }
      dumpSAXChildren(xqxgen);
      xqxgen.endElement("functionDefinition");
    }
  }

}
