// Stand-in for the native compiler's code generator (which the first commit lacks): a C header file being generated: its name, guard token, title, description and items in order.
package oracle.aurora.ncomp.jvmc;

import java.util.Vector;

import oracle.aurora.ncomp.java.Identifier;

class CHeaderFile
{
  final String fileName;
  final Identifier token;
  final String title;
  final String description;
  final Vector items = new Vector();

  CHeaderFile(String fileName, Identifier token, String title, String description)
  {
    this.fileName = fileName;
    this.token = token;
    this.title = title;
    this.description = description;
  }

  void add(Object item)
  {
    items.addElement(item);
  }
}
