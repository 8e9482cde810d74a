package oracle.aurora.server.tools.shell;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import oracle.aurora.rdbms.ExecutePermissionException;
import oracle.aurora.util.tools.ToolException;
import oracle.aurora.vm.ClassNotResolvedException;
import oracle.aurora.vm.EnvironmentSpecific;

import sun.reflect.misc.MethodUtil;

/**
 * This file specifies the implementation of the <tt>java</tt> command.
 *
 * This command has the format
 * <dl>
 * <dt><pre>java &lt;classname&gt;</pre></dt>
 * <dt><pre>java &lt;schema&gt;:&lt;classname&gt;</pre></dt>
 * </dl>
 */
public class Java extends ToolImpl 
{

/**
 * The name of the class we will invoke the <tt>main</tt> method on
 */
public String className;

/**
 * The name of the schema the class belongs to
 */
public String schema;

/**
 * A variable to store the default schema
 */
public static String setschema;

/**
 * The array of arguments to pass to the commands <tt>main</tt> method
 */
public String[] args=new String[0];

/**
 * The name of the method that is invoked
 */
static final String MAIN = "main";

/**
 * Loads the class and invokes the <tt>main</tt> method.
 * <p>
 * We load the named class, find its <tt>main</tt> method and
 * invoke it. The class is looked up in the named schema if one
 * is given.
 * <p>
 * Any exception raised by the main method is displayed
 * with its stack trimmed of the frames below the outermost
 * frame whose method name contains <tt>main</tt>, so the
 * internal machinery of the shell is not shown.
 */
public void invoke() throws ToolException 
{
  String classNameAndSchema = (schema == null) ? className :
                                      schema + ":" + className;
  Class cls = null;
  try
  {
    cls = (schema == null) ?
      oracle.aurora.vm.EnvironmentSpecific.
      classForNameAndSchema(className, EnvironmentSpecific.CurrentSchema, 1) :
        oracle.aurora.vm.EnvironmentSpecific.classForNameAndSchema(
                                                 className, schema);
  }
  catch (IllegalArgumentException e)
  {
    error("Schema doesn't exist: "+schema);
  }
  catch (ExecutePermissionException ep)
  {
    fail1("NO_PERMISSION", ep.toString());
  }
  catch (ClassNotResolvedException ep)
  {
    error("Class cannot be resolved: "+ep.toString());
  }
  catch (ClassNotFoundException cnf)
  {
    // error and fail1 always throw a ToolException, so the method lookup below is reached only
    // when the class lookup returned normally.
    fail1("CLASS_NOT_FOUND", (schema == null) ? 
                                  className : schema + ":" + className);
  }

  Method method = null;
  try
  {
    method = MethodUtil.getMethod(cls, MAIN, new Class[]{args.getClass()});
  }
  catch (NoSuchMethodException nsm)
  {
    fail1("NOT_FOUND", ((schema == null) ? className:schema + ":" + className)+
                                           "."+
                                           MAIN);
  }
  catch (IllegalArgumentException iar)
  {
    iar.printStackTrace();
  }
  try
  {
    // The target is static, so the receiver is null. args is wrapped in an Object[] so the whole
    // array reaches main as its single parameter instead of being spread as separate arguments.
    method.invoke(null, new Object[]{args});
  }
  catch (InvocationTargetException it)
  {
    Throwable t = it.getTargetException();
    StackTraceElement[] ste = t.getStackTrace();
    int nf = ste.length;
    int ntos = 0;
    // Scan from the bottom of the stack, where the outermost frame is, so the match is the
    // outermost frame whose method name contains "main". Any name containing it, such as "domain",
    // also matches. With 9 frames where frame 5 is Foo.main and frames 6 to 8 belong to the shell,
    // ntos is 5 and 6 frames are kept.
    for (int i = nf-1; i >= 0; i--)
    {
      if (ste[i].getMethodName().indexOf(MAIN) != -1)
      {
        ntos = i;
        break;
      }
    }
    // If no frame matches, ntos stays 0 and only the top frame is kept.
    StackTraceElement[] nste = new StackTraceElement[ntos+1];
    System.arraycopy(ste, 0, nste, 0, ntos+1);
    t.setStackTrace(nste);
    t.printStackTrace();
  }
  catch (ExceptionInInitializerError e)
  {
    // A failure in the class's static initializer arrives here and is printed with its full stack.
    e.printStackTrace();
  }
  catch (IllegalAccessException iac)
  {
    error("Class is not public: " +
                 ((schema == null) ? 
                   className : 
                   schema + ":" + className));
  }
}

/**
 * Parse the command line arguments for <tt>java</tt>.
 * <p>
 * Arguments are
 * <ul>
 *   <li>[-schema scname] javaclassname args ...</li>
 * </ul>
 */
protected void parseArgs(String[] argv) throws ToolException 
{
  if (argv.length == 0) error(usage());
  if (argv[0].equals("-schema"))
  {
    if (argv.length == 1) error(usage());
    schema = argv[1].toUpperCase();
    String[] newArgs = new String[argv.length-2];
    System.arraycopy(argv, 2, newArgs, 0, argv.length-2);
    argv = newArgs;
    if (argv.length == 0) error(usage());
  }
  if (argv[0].equals("setschema"))
  {
    // set schema should only have
    // 1 argument
    if (argv.length == 1) error(usage());
    // The field is static, so the default persists for later java commands in the same VM. This
    // form returns without setting className.
    setschema = argv[1].toUpperCase();
    return;
  }
  // The default from setschema applies only when no -schema was given and the class name carries
  // no "schema:" prefix.
  if (schema == null && argv[0].indexOf(':') == -1)
  {
    schema = setschema;
  }
  if (argv.length == 0) error(usage());
  className = argv[0];
  // With only a class name, args stays the zero-length array.
  if (argv.length == 1) return;
  // Everything after the class name goes to main, so "java Foo a b" passes {"a", "b"}.
  args = new String[argv.length-1];
  System.arraycopy(argv, 1, args, 0, argv.length-1);
  // The default is never applied to a prefixed name, so a conflict here means -schema was combined
  // with a "schema:class" name.
  if (schema != null && className.indexOf(':') != -1)
  {
    fail0("CONFLICTING_SCHEMA");
  }
}

}
