package oracle.aurora.server.tools.loadjava;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.aurora.server.tools.ojvmtc.OjvmTcMain;
import oracle.aurora.util.IOCopy;
import oracle.aurora.util.tools.ToolException;

/**
 * Finds the classes that the classes being loaded refer to but that neither they nor the
 * database hold, and generates stand-ins for them whose methods throw NoClassDefFoundError.
 * The type checker (ojvmtc) does the work; here the classes come from loadjava instead of files,
 * and classes are looked up in the database that loadjava is connected to.
 */
class GenMissing extends OjvmTcMain {

  private GenMissingOptions opts;
  private LoadJavaState state;

  GenMissing(GenMissingOptions opts, LoadJavaState state) {
    super(state.getConnection(), new URLClassLoader(new URL[0], null));
    this.opts = opts;
    this.state = state;
  }

  /** Notes the class and the classes it refers to. */
  void add(String name, InputStream in) {
    try {
      add(new ByteArrayInputStream(new IOCopy().toBytes(in)));
    } catch (IOException ex) {
      state.err(ex, MkMsg.mkMsg.m("examining {0} for missing classes", name));
    } catch (ToolException ex) {
      state.err(ex, MkMsg.mkMsg.m("examining {0} for missing classes", name));
    }
  }

  protected void noteExists(String name) {
    super.noteExists(name.replace('.', '/'));
  }

  int countMissing() {
    return missingSet.size();
  }

  /** The slash names of the missing classes. */
  Iterator missing() {
    return new ArrayList(missingSet).iterator();
  }

  void generate(String className, ByteArrayOutputStream out) {
    super.generate(className, out);
    state.ld_genmissing++;
  }

  /** Writes a generated class for each missing class into the jar. */
  void generateAll(ZipOutputStream jar) throws IOException {
    Iterator m = missing();
    while (m.hasNext()) {
      String className = (String) m.next();
      ByteArrayOutputStream b = new ByteArrayOutputStream();
      generate(className, b);
      jar.putNextEntry(new ZipEntry(className + ".class"));
      jar.write(b.toByteArray());
      jar.closeEntry();
    }
  }
}
