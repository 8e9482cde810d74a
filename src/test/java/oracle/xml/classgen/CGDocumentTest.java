/*
 * Checks CGDocument and CGNode, the base classes of generated element classes, against a small DTD
 * written and parsed at run time. Elements are checked against the content model as they are added
 * and again when the document is printed, and entities declared in the DTD can be looked up.
 * Catalog hands s_dtd to its super constructor, so s_dtd has to be set before a Catalog is built.
 */
package oracle.xml.classgen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Documents built by classes such as the class generator makes from a DTD. */
class CGDocumentTest
{
  /**
   * Static because Catalog and Text read it from their constructors and getDTDNode;
   * elementsGoWhereTheDtdAllows sets it.
   */
  static DTD s_dtd;

  /** The class generated for the root element catalog: (title, book*). */
  static class Catalog extends CGDocument
  {
    Catalog()
    {
      super("catalog", s_dtd);
    }

    protected DTD getDTDNode()
    {
      return s_dtd;
    }

    /**
     * Both serialization methods pass through to the base class's two-argument forms, each with a
     * new CXMLContext.
     */
    public void writeExternal(java.io.ObjectOutput out) throws java.io.IOException
    {
      writeExternal(new oracle.xml.io.XMLObjectOutput(out), new oracle.xml.comp.CXMLContext());
    }

    public void readExternal(java.io.ObjectInput in) throws java.io.IOException, ClassNotFoundException
    {
      readExternal(in, new oracle.xml.comp.CXMLContext());
    }

    void add(CGNode child) throws InvalidContentException
    {
      addNode(child);
    }

    String print() throws InvalidContentException
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // print throws InvalidContentException when the content is incomplete, as the test shows
      // with an empty catalog.
      print(out);
      return out.toString();
    }
  }

  /** The class generated for a text element. */
  static class Text extends CGNode
  {
    Text(String name, String text) throws InvalidContentException
    {
      super(name);
      addData(text);
    }

    protected DTD getDTDNode()
    {
      return s_dtd;
    }
  }

  @TempDir
  Path dir;

  @Test
  void elementsGoWhereTheDtdAllows() throws Exception
  {
    Path dtd = Files.writeString(dir.resolve("catalog.dtd"), "<!ELEMENT catalog (title, book*)>\n"
                                 + "<!ELEMENT title (#PCDATA)>\n<!ELEMENT book (#PCDATA)>\n<!ENTITY corp \"Example Corp\">\n");
    DOMParser parser = new DOMParser();
    // catalog is given as the root element; getDoctype then returns the parsed DTD that the
    // element classes here all use.
    parser.parseDTD(dtd.toUri().toURL(), "catalog");
    s_dtd = parser.getDoctype();

    Catalog catalog = new Catalog();
    // title has to come first, so book is refused, and the message lists the elements expected at
    // that point.
    InvalidContentException e = assertThrows(InvalidContentException.class, () -> catalog.add(new Text("book", "x")));
    assertEquals("Invalid element 'book', expected elements are [title]", e.getMessage());
    // Printing an empty catalog fails too, because title is still missing.
    assertEquals("Expected elements are [[title]]",
                 assertThrows(InvalidContentException.class, catalog::print).getMessage());

    catalog.add(new Text("title", "Books"));
    catalog.add(new Text("book", "One"));
    catalog.add(new Text("book", "Two"));
    // A second title is refused: after the books, the model (title, book*) allows only more book
    // elements.
    assertThrows(InvalidContentException.class, () -> catalog.add(new Text("title", "again")));
    String xml = catalog.print();
    // The output has a DOCTYPE with the DTD's URL and the elements in the order added, with no
    // whitespace between them.
    assertTrue(xml.contains("<!DOCTYPE catalog SYSTEM \"" + dtd.toUri().toURL() + "\">"), xml);
    assertTrue(xml.contains("<catalog><title>Books</title><book>One</book><book>Two</book></catalog>"), xml);
    // corp is declared in the DTD and so is valid, while an undeclared name is not.
    assertTrue(catalog.validEntity("corp") && !catalog.validEntity("nosuch"));
  }

  @Test
  void deletingDataRemovesEveryMatchingText() throws Exception
  {
    Text book = new Text("book", "x");
    book.addData("x");
    book.addData("y");
    // The data holds x, x and y; deleteData removes both x pieces, not just the first, which
    // leaves y.
    book.deleteData("x");
    assertEquals("y", book.getData());
  }
}
