// Stand-in for the clusterware's credential store (library clscred), for the native methods of oracle.clscred.impl.CredNative: a tree of domains with attributes and credential sets, kept in a properties file.
package standin.oracle.clscred.impl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.clscred.CredAttribute;
import oracle.clscred.CredDom;
import oracle.clscred.CredFlags;
import oracle.clscred.CredRet;
import oracle.clscred.CredSet;
import oracle.clscred.CredType;

import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The store is the file the setting standin.clscred.file names, else clscred.properties beside
 * the stand-in clusterware's registry (CRSRegistry.file()). A domain is named by its path from the
 * root, its labels joined by "/" (the root is ""); the file holds, by key:
 * <pre>
 *   D|PATH                      the domain exists
 *   A|PATH|ATTR                 an attribute of the domain
 *   S|PATH|TYPE                 its credential set of the type: the count of members
 *   SA|PATH|TYPE|ATTR           an attribute of the set
 *   M|PATH|TYPE|INDEX|ATTR      an attribute of a member (username, userpass, ...)
 * </pre>
 * A store made anew holds the root and the management repository's domain GIMR, which the
 * clusterware's configuration makes. A domain's handle holds its path, a set's "PATH|TYPE". Exporting a domain as a section of a wrap
 * file writes its keys (the domain and all under it, paths from the domain's own label on) as
 * SECTION.KEY lines; importing a section puts them under the domain imported into.
 */
public class CredNative
{
  /**
   * Each call reads the whole properties file anew through store() and load(), and each change
   * writes the whole file back with save(), so nothing is cached between calls. Domain and set
   * handles are only the UTF-8 bytes of a path, or of "PATH|TYPE", which text() decodes again.
   * CredDom and CredSet objects are built through their private constructors by reflection, with
   * the path's label count as the depth. A failure puts its message into the receiver's m_err and
   * m_errExt fields and returns the code. Making a store from a file section, and creating
   * targets, always fail with BAD_ARG.
   */
  private static final String SEP = "|";

  /** the domains the clusterware's configuration makes: that of its management repository */
  private static final String[] CLUSTERWARE_DOMAINS = {"GIMR"};

  private static File store()
  {
    String file = System.getProperty("standin.clscred.file");
    return (file != null) ? new File(file) : new File(CRSRegistry.file().getAbsoluteFile().getParentFile(), "clscred.properties");
  }

  private static Properties load(File f) throws IOException
  {
    Properties p = new Properties();
    if (f.isFile())
    {
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
    }
    return p;
  }

  private static void save(File f, Properties p) throws IOException
  {
    f.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, "credential store");
    }
  }

  private static ByteBuffer handle(String text)
  {
    return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
  }

  private static String text(ByteBuffer handle)
  {
    if (handle == null)
      return null;
    ByteBuffer b = handle.duplicate();
    b.rewind();
    byte[] bytes = new byte[b.remaining()];
    b.get(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }

  private static String child(String path, String label)
  {
    return path.isEmpty() ? label : path + "/" + label;
  }

  /** the message of a failure, for the receiver's handleCredRet */
  private static int fail(Object self, CredRet rc, String err, String errExt)
  {
    try
    {
      for (String[] f : new String[][] {{"m_err", err}, {"m_errExt", errExt}})
      {
        Field field = self.getClass().getDeclaredField(f[0]);
        field.setAccessible(true);
        field.set(self, f[1]);
      }
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
    return rc.getRC();
  }

  private static CredDom dom(Object self, String path)
  {
    try
    {
      Constructor<CredDom> c = CredDom.class.getDeclaredConstructor(int.class, ByteBuffer.class, oracle.clscred.Cred.class);
      c.setAccessible(true);
      return c.newInstance(path.isEmpty() ? 0 : path.split("/").length, handle(path), self);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static CredSet set(Object self, String path, CredType type)
  {
    try
    {
      Constructor<CredSet> c = CredSet.class.getDeclaredConstructor(CredType.class, int.class, ByteBuffer.class,
                                                                    oracle.clscred.Cred.class);
      c.setAccessible(true);
      return c.newInstance(type, path.isEmpty() ? 0 : path.split("/").length, handle(path + SEP + type.name()), self);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static void setInt(Object mutableInt, int value)
  {
    try
    {
      Field f = mutableInt.getClass().getDeclaredField("m_int");
      f.setAccessible(true);
      f.setInt(mutableInt, value);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  private static String attrName(int code)
  {
    for (CredAttribute a : CredAttribute.values())
      if (a.getAttr() == code)
        return a.getName();
    return null;
  }

  // ---- the context

  public static int _credInit(oracle.clscred.impl.CredNative self, CredFlags flags)
  {
    try
    {
      File f = store();
      Properties p = load(f);
      if (p.getProperty("D" + SEP) == null)
      {
        // made with the root and the domains the clusterware's configuration makes in it
        p.setProperty("D" + SEP, "");
        for (String dom : CLUSTERWARE_DOMAINS)
          p.setProperty("D" + SEP + dom, "");
        save(f, p);
      }
      Field ctx = self.getClass().getDeclaredField("m_pCtx");
      ctx.setAccessible(true);
      ctx.set(self, handle(f.getAbsolutePath()));
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.STORAGE, "cannot open the credential store", e.getMessage());
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public static int _credInitFromXMLFileSection(oracle.clscred.impl.CredNative self, String xmlFile, String section,
                                                CredFlags flags)
  {
    return fail(self, CredRet.BAD_ARG, "a store made from a file section is not supported", xmlFile + " " + section);
  }

  public static int _term(oracle.clscred.impl.CredNative self, ByteBuffer pCtx)
  {
    return (pCtx == null) ? fail(self, CredRet.BAD_ARG, "not initialized", "term") : CredRet.SUCC.getRC();
  }

  // ---- domains

  public static CredDom _getRootDom(oracle.clscred.impl.CredNative self, ByteBuffer pCtx)
  {
    return (pCtx == null) ? null : dom(self, "");
  }

  public static CredDom _createSubDom(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pBaseDom,
                                      String lblName, CredFlags flags)
  {
    return _createDom(self, pCtx, pBaseDom, lblName, flags);
  }

  /** a new domain under the base (an existing one of the label is given back as it is) */
  public static CredDom _createDom(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pBaseDom,
                                   String lblName, CredFlags flags)
  {
    String base = text(pBaseDom);
    if (base == null || lblName == null || lblName.isEmpty() || lblName.contains("/") || lblName.contains(SEP))
      return null;
    try
    {
      File f = store();
      Properties p = load(f);
      if (p.getProperty("D" + SEP + base) == null)
        return null;
      String path = child(base, lblName);
      if (p.getProperty("D" + SEP + path) == null)
      {
        p.setProperty("D" + SEP + path, "");
        p.setProperty("A" + SEP + path + SEP + CredAttribute.CREATE_TIME.getName(), String.valueOf(System.currentTimeMillis() / 1000));
        p.setProperty("A" + SEP + path + SEP + CredAttribute.OWNER.getName(), System.getProperty("user.name"));
        save(f, p);
      }
      return dom(self, path);
    }
    catch (IOException e)
    {
      fail(self, CredRet.STORAGE, "cannot write the credential store", e.getMessage());
      return null;
    }
  }

  /** the domain of the label under the base, or null when there is none */
  public static CredDom _findDom(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pBaseDom,
                                 CredFlags flags, String lblName)
  {
    String base = text(pBaseDom);
    if (base == null || lblName == null)
      return null;
    try
    {
      String path = child(base, lblName);
      return (load(store()).getProperty("D" + SEP + path) != null) ? dom(self, path) : null;
    }
    catch (IOException e)
    {
      fail(self, CredRet.STORAGE, "cannot read the credential store", e.getMessage());
      return null;
    }
  }

  public static int _flushDom(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom)
  {
    return exists(self, pDom, "flushDom");
  }

  public static int _closeDom(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom)
  {
    return CredRet.SUCC.getRC();
  }

  private static int exists(Object self, ByteBuffer pDom, String what)
  {
    try
    {
      String path = text(pDom);
      if (path == null || load(store()).getProperty("D" + SEP + path) == null)
        return fail(self, CredRet.NOT_FOUND, "no such domain", what + " " + path);
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.STORAGE, "cannot read the credential store", e.getMessage());
    }
  }

  /** is the key of the domain of the path or of one under it */
  private static boolean under(String key, String path)
  {
    String[] f = key.split("\\|", -1);
    if (f.length < 2)
      return false;
    return path.isEmpty() || f[1].equals(path) || f[1].startsWith(path + "/");
  }

  /** removes the domain with all its domains, attributes and sets (not the root) */
  public static int _deleteDom(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, CredFlags flags)
  {
    String path = text(pDom);
    if (path == null || path.isEmpty())
      return fail(self, CredRet.BAD_ARG, "the root domain cannot be deleted", "deleteDom");
    try
    {
      File f = store();
      Properties p = load(f);
      if (p.getProperty("D" + SEP + path) == null)
        return fail(self, CredRet.NOT_FOUND, "no such domain", "deleteDom " + path);
      p.keySet().removeIf(k -> under((String) k, path));
      save(f, p);
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.STORAGE, "cannot write the credential store", e.getMessage());
    }
  }

  // ---- attributes of domains and sets

  private static int put(Object self, String existsKey, String key, String value)
  {
    try
    {
      File f = store();
      Properties p = load(f);
      if (p.getProperty(existsKey) == null)
        return fail(self, CredRet.NOT_FOUND, "no such domain or set", existsKey);
      if (value == null)
        p.remove(key);
      else
        p.setProperty(key, value);
      save(f, p);
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.STORAGE, "cannot write the credential store", e.getMessage());
    }
  }

  private static String get(Object self, String key)
  {
    try
    {
      return load(store()).getProperty(key);
    }
    catch (IOException e)
    {
      fail(self, CredRet.STORAGE, "cannot read the credential store", e.getMessage());
      return null;
    }
  }

  public static int _attrSet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, CredFlags flags,
                             String attr, String attrValue)
  {
    String path = text(pDom);
    return put(self, "D" + SEP + path, "A" + SEP + path + SEP + attr, attrValue);
  }

  public static String _attrGet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, CredFlags flags,
                                int attribute)
  {
    String name = attrName(attribute);
    return (name == null) ? null : get(self, "A" + SEP + text(pDom) + SEP + name);
  }

  public static String _attrGet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, CredFlags flags,
                                String attribute)
  {
    return get(self, "A" + SEP + text(pDom) + SEP + attribute);
  }

  public static String _attrGet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pCredSet, int attribute)
  {
    String name = attrName(attribute);
    return (name == null) ? null : get(self, "SA" + SEP + text(pCredSet) + SEP + name);
  }

  public static String _attrGet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pCredSet, String attribute)
  {
    return get(self, "SA" + SEP + text(pCredSet) + SEP + attribute);
  }

  public static int _attrSet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pCredSet, String attribute,
                             String attrValue)
  {
    String set = text(pCredSet);
    return put(self, "S" + SEP + set, "SA" + SEP + set + SEP + attribute, attrValue);
  }

  // ---- credential sets and their members

  public static CredSet _createCredSet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, CredDom osDom,
                                       ByteBuffer pDom, CredFlags flags, CredType credType)
  {
    String path = text(pDom);
    try
    {
      File f = store();
      Properties p = load(f);
      if (p.getProperty("D" + SEP + path) == null)
      {
        fail(self, CredRet.NOT_FOUND, "no such domain", "createCredSet " + path);
        return null;
      }
      String key = "S" + SEP + path + SEP + credType.name();
      if (p.getProperty(key) != null)
      {
        fail(self, CredRet.EXISTS, "the domain has a set of the type", "createCredSet " + path + " " + credType);
        return null;
      }
      p.setProperty(key, "0");
      save(f, p);
      CredSet set = set(self, path, credType);
      osDom.addCredSet(set);
      return set;
    }
    catch (IOException e)
    {
      fail(self, CredRet.STORAGE, "cannot write the credential store", e.getMessage());
      return null;
    }
  }

  public static CredSet _getCredSet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, CredDom osDom, ByteBuffer pDom,
                                    CredFlags flags, CredType credType)
  {
    String path = text(pDom);
    return (get(self, "S" + SEP + path + SEP + credType.name()) != null) ? set(self, path, credType) : null;
  }

  private static int removeSet(Object self, ByteBuffer pCredSet)
  {
    String set = text(pCredSet);
    try
    {
      File f = store();
      Properties p = load(f);
      if (set == null || p.getProperty("S" + SEP + set) == null)
        return fail(self, CredRet.NOT_FOUND, "no such set", "deleteCredSet " + set);
      p.keySet().removeIf(k -> ((String) k).equals("S" + SEP + set) || ((String) k).startsWith("SA" + SEP + set + SEP)
                               || ((String) k).startsWith("M" + SEP + set + SEP));
      save(f, p);
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.STORAGE, "cannot write the credential store", e.getMessage());
    }
  }

  public static int _deleteCredSet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pCredSet)
  {
    return removeSet(self, pCredSet);
  }

  public static int _delCredSet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, ByteBuffer pCredSet)
  {
    return removeSet(self, pCredSet);
  }

  public static int _addMemberUserPass(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pCredSet,
                                       String userName, int userNameLen, String password, int passwordLen, Object mIdx)
  {
    String set = text(pCredSet);
    try
    {
      File f = store();
      Properties p = load(f);
      String count = (set == null) ? null : p.getProperty("S" + SEP + set);
      if (count == null)
        return fail(self, CredRet.NOT_FOUND, "no such set", "addMemberUserPass " + set);
      int i = Integer.parseInt(count);
      String member = "M" + SEP + set + SEP + i + SEP;
      p.setProperty(member + CredAttribute.USERNAME.getName(), userName.substring(0, userNameLen));
      p.setProperty(member + CredAttribute.USERPASS.getName(), password.substring(0, passwordLen));
      p.setProperty("S" + SEP + set, String.valueOf(i + 1));
      save(f, p);
      setInt(mIdx, i);
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.STORAGE, "cannot write the credential store", e.getMessage());
    }
  }

  public static String _memberAttrGet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pCredSet,
                                      int mindex, int attr)
  {
    String name = attrName(attr);
    return (name == null) ? null : get(self, "M" + SEP + text(pCredSet) + SEP + mindex + SEP + name);
  }

  public static int _memberAttrSet(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pCredSet, int mindex,
                                   String attr, String attrValue)
  {
    String set = text(pCredSet);
    String count = get(self, "S" + SEP + set);
    if (count == null || mindex < 0 || mindex >= Integer.parseInt(count))
      return fail(self, CredRet.NOT_FOUND, "no such member", "memberAttrSet " + set + " " + mindex);
    return put(self, "S" + SEP + set, "M" + SEP + set + SEP + mindex + SEP + attr, attrValue);
  }

  public static int _getCount(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pCredSet, Object count)
  {
    String n = get(self, "S" + SEP + text(pCredSet));
    if (n == null)
      return fail(self, CredRet.NOT_FOUND, "no such set", "getCount " + text(pCredSet));
    setInt(count, Integer.parseInt(n));
    return CredRet.SUCC.getRC();
  }

  // ---- export and import

  /** the keys of the domain and all under it, their paths from the domain's label on */
  private static Properties subtree(Properties p, String path)
  {
    Properties out = new Properties();
    int cut = path.contains("/") ? path.lastIndexOf('/') + 1 : 0;
    for (String key : p.stringPropertyNames())
    {
      if (!path.isEmpty() && under(key, path))
      {
        String[] f = key.split("\\|", -1);
        f[1] = f[1].substring(cut);
        out.setProperty(String.join(SEP, f), p.getProperty(key));
      }
    }
    return out;
  }

  private static int exportTo(Object self, String path, String section, String fileName, boolean replace)
  {
    try
    {
      Properties p = load(store());
      if (path == null || p.getProperty("D" + SEP + path) == null)
        return fail(self, CredRet.NOT_FOUND, "no such domain", "export " + path);
      File f = new File(fileName);
      if (f.exists() && !replace && section == null)
        return fail(self, CredRet.EXISTS, "the file exists", fileName);
      Properties file = load(f);
      String prefix = (section == null) ? "" : section + ".";
      if (section == null)
        file.clear();
      else
        file.keySet().removeIf(k -> ((String) k).startsWith(prefix));
      Properties tree = subtree(p, path);
      for (String key : tree.stringPropertyNames())
        file.setProperty(prefix + key, tree.getProperty(key));
      save(f, file);
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.BAD_FILE, "cannot write " + fileName, e.getMessage());
    }
  }

  public static int _exportToXMLFile(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, String fileName,
                                     CredFlags flags)
  {
    return exportTo(self, text(pDom), null, fileName, flags == CredFlags.REPLACEEXISTING);
  }

  public static int _exportToXMLFileAsSection(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom,
                                              String section, String fileName, CredFlags flags)
  {
    return exportTo(self, text(pDom), section, fileName, flags == CredFlags.REPLACEEXISTING);
  }

  public static String _exportToXMLBuf(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, CredFlags flags)
  {
    try
    {
      Properties tree = subtree(load(store()), text(pDom));
      StringBuilder buf = new StringBuilder();
      for (String key : new java.util.TreeSet<String>(tree.stringPropertyNames()))
        buf.append(key).append('=').append(tree.getProperty(key)).append('\n');
      return buf.toString();
    }
    catch (IOException e)
    {
      fail(self, CredRet.STORAGE, "cannot read the credential store", e.getMessage());
      return null;
    }
  }

  private static int importFrom(Object self, String path, String section, String fileName, boolean replace)
  {
    try
    {
      File f = new File(fileName);
      if (!f.isFile())
        return fail(self, CredRet.BAD_FILE, "no such file", fileName);
      Properties file = load(f);
      String prefix = (section == null) ? "" : section + ".";
      List<String[]> keys = new ArrayList<String[]>();
      for (String key : file.stringPropertyNames())
        if (key.startsWith(prefix) && key.substring(prefix.length()).split("\\|", -1).length >= 2)
          keys.add(new String[] {key.substring(prefix.length()), file.getProperty(key)});
      if (keys.isEmpty())
        return fail(self, CredRet.BAD_XML, "no credentials in " + (section == null ? "the file" : "section " + section), fileName);
      File s = store();
      Properties p = load(s);
      if (path == null || p.getProperty("D" + SEP + path) == null)
        return fail(self, CredRet.NOT_FOUND, "no such domain", "import " + path);
      for (String[] kv : keys)
      {
        String[] k = kv[0].split("\\|", -1);
        k[1] = child(path, k[1]);
        String key = String.join(SEP, k);
        if (p.getProperty(key) != null && !replace && !k[0].equals("D"))
          return fail(self, CredRet.EXISTS, "the store holds " + key, fileName);
        p.setProperty(key, kv[1]);
      }
      save(s, p);
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.BAD_FILE, "cannot read " + fileName, e.getMessage());
    }
  }

  public static int _importFromXMLFile(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, String fileName,
                                       CredFlags flags)
  {
    return importFrom(self, text(pDom), null, fileName, flags == CredFlags.REPLACEEXISTING);
  }

  public static int _importFromXMLFileSection(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom,
                                              String section, String fileName, CredFlags flags)
  {
    return importFrom(self, text(pDom), section, fileName, flags == CredFlags.REPLACEEXISTING);
  }

  public static int _createTarget(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, ByteBuffer pDom, String targetName,
                                  String credXmlFile, CredFlags flags)
  {
    return fail(self, CredRet.BAD_ARG, "targets are not supported", targetName);
  }

  // ---- properties of a section of a file

  public static int _addPropsToXMLFileSection(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, String section,
                                              String fileName, Map properties, CredFlags flags)
  {
    for (Object e : properties.entrySet())
    {
      Map.Entry<?, ?> me = (Map.Entry<?, ?>) e;
      int rc = _addPropToXMLFileSection(self, pCtx, section, fileName, (String) me.getKey(), (String) me.getValue(), flags);
      if (rc != CredRet.SUCC.getRC())
        return rc;
    }
    return CredRet.SUCC.getRC();
  }

  public static int _addPropToXMLFileSection(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, String section,
                                             String file, String propName, String propValue, CredFlags flags)
  {
    try
    {
      File f = new File(file);
      Properties p = load(f);
      p.setProperty(section + "." + propName, propValue == null ? "" : propValue);
      save(f, p);
      return CredRet.SUCC.getRC();
    }
    catch (IOException e)
    {
      return fail(self, CredRet.BAD_FILE, "cannot write " + file, e.getMessage());
    }
  }

  public static String[] _getPropsFromXMLFileSection(oracle.clscred.impl.CredNative self, ByteBuffer pCtx, String section,
                                                     String file, CredFlags flags)
  {
    try
    {
      Properties p = load(new File(file));
      List<String> out = new ArrayList<String>();
      for (String key : new java.util.TreeSet<String>(p.stringPropertyNames()))
        if (key.startsWith(section + ".") && key.substring(section.length() + 1).split("\\|").length == 1)
        {
          out.add(key.substring(section.length() + 1));
          out.add(p.getProperty(key));
        }
      return out.toArray(new String[0]);
    }
    catch (IOException e)
    {
      fail(self, CredRet.BAD_FILE, "cannot read " + file, e.getMessage());
      return new String[0];
    }
  }
}
