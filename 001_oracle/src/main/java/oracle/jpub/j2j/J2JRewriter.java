/*
 * Turns each configured Java class into a generated wrapper class, and optionally an interface,
 * whose members forward to a held instance of the original class. The public generate() loads
 * every configured class before rewriting any of them, then calls the per-class generate for each.
 * That method builds the source text in string buffers, has the parameter rewriter adapt each
 * constructor and method, and has JavaMethodWriter print them. A name-keyed table records each
 * class already handled so that repeated or nested requests reuse the earlier outcome. The file
 * writer collects the output paths, which are returned at the end.
 */
package oracle.jpub.j2j;

import java.lang.reflect.Modifier;
import java.util.Hashtable;

import oracle.jpub.JPubException;
import oracle.jpub.Options;
import oracle.jpub.genproxy.WriteFile;
import oracle.jpub.javarefl.JavaArrayClass;
import oracle.jpub.javarefl.JavaClass;
import oracle.jpub.javarefl.JavaClassFactory;
import oracle.jpub.javarefl.JavaMethod;
import oracle.jpub.mesg.Messages;
import oracle.jpub.publish.ConnectionWriter;
import oracle.jpub.publish.ConnectionWriterFactory;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.sqlrefl.SqlReflector;
import oracle.jpub.util.Util;

public class J2JRewriter
{
   private Options m_options;
   private Messages m_mesg;
   private WriteFile m_writer;
   private J2JParamMethodRewriter m_methodRewriter;
   private JavaMethodWriter m_methodWriter;
   private ConnectionWriter m_connectionWriter;
   /**
    * Maps a wrapped class name to a Boolean: FALSE while the class is being built, then whether
    * any style was applied to its members.
    */
   private Hashtable m_generated;
   private JavaClassFactory m_javaClassFactory;
   /** Name of the value field in wrapper class */
   public static final String _VALUE = "m_instance";
   
   public J2JRewriter(Options options, SqlReflector reflector, Messages mesg)
   {
      m_options = options;
      m_mesg = mesg;
      m_writer = new WriteFile(null, m_options, m_mesg);
      m_generated = new Hashtable();
      m_javaClassFactory = new JavaClassFactory(m_mesg);
      m_methodRewriter = new J2JParamMethodRewriter(m_options, reflector, m_mesg);
      m_connectionWriter = ConnectionWriterFactory.getJdbcConnectionWriter(options);
      m_methodWriter = new JavaMethodWriter(m_connectionWriter, m_options, m_mesg);
   }
   
   public String[] generate() throws JPubException
   {
      String[] j2JClasses = m_options.getJ2JClasses();
      
      // load the java classes
      JavaClass[] jcs = new JavaClass[j2JClasses.length];
      // Every class is loaded in this first pass, before any rewriting starts in the second.
      for (int i = 0; i < j2JClasses.length; i++)
      {
         jcs[i] = m_javaClassFactory.newInstance(j2JClasses[i]);
      }
      
      // rewrite the java classes
      for (int i = 0; i < jcs.length; i++)
      {
         // Top-level classes get generateAll and withInterface both true, so their files are
         // written even when no style applies.
         generate(jcs[i], true, true);
      }
      
      // get the output files
      String[] files = m_writer.getFiles();
      
      // print out the output files
      String s = "";
      // Builds one line per generated file and reports the whole list through the error output of
      // the message channel.
      for (int i = 0; i < files.length; i++) s += files[i] + "\n";
      m_mesg.printError(s);
      
      return files;
   }
   
   /**
    * Returns whether any rewritten constructor or method had a style applied; generateAll forces
    * the files out even when that result is false, and withInterface controls whether a companion
    * interface is produced.
    */
   boolean generate(JavaClass jc, boolean generateAll, boolean withInterface)
   {
      if (jc == null) return false;
      // Arrays are handled through their element class, so Foo[] and Foo share one table entry.
      if (jc instanceof JavaArrayClass)
         jc = ((JavaArrayClass) jc).getBase();
      
      // check if already generated
      if (m_generated.get(jc.getName()) != null)
         return ((Boolean)m_generated.get(jc.getName())).booleanValue();
      
      // Marking the class FALSE before its members are rewritten means a nested request for the
      // same class, made while it is still being built, returns false at once instead of
      // recursing.
      m_generated.put(jc.getName(), Boolean.FALSE);
      
      boolean styleApplied = false;
      StringBuffer classBuffer = new StringBuffer();
      StringBuffer interfaceBuffer = new StringBuffer();
      
      // emit package
      int index = 0;
      emitPackage(classBuffer, jc.getTargetName(m_options.getPackage()));
      classBuffer.append("public class " +
            Util.getClassName(jc.getTargetName(m_options.getPackage())));
      
      if ((jc.getTargetInterface() != null) && (withInterface))
      {
         classBuffer.append(" implements " + jc.getTargetInterface());
         emitPackage(interfaceBuffer, jc.getTargetInterface());
         interfaceBuffer.append("public interface " +
               Util.getClassName(jc.getTargetInterface()) + "\n" );
      }
      
      String subclassInterface = StyleMapFactory.getSubclassStyleMap().getSubclassInterface();
      if (subclassInterface != null)
         classBuffer.append((jc.getTargetInterface() != null && withInterface ? ", " : " implements ") + subclassInterface);
      classBuffer.append("\n");
      
      JavaMethod[] declaredConstructors = jc.getDeclaredConstructors();
      JavaMethod[] declaredMethods = jc.getDeclaredMethods();
      
      classBuffer.append("{\n");
      
      
      // emit constructor
      String targetName = jc.getTargetName(m_options.getPackage());
      // Only the simple name is kept for constructor names, e.g. a target of a.b.FooWrapper yields
      // FooWrapper.
      if (targetName.indexOf(".") > -1)
      {
         targetName = targetName.substring(targetName.lastIndexOf(".") + 1);
      }
      // The wrapping constructor stores the given instance in the field named by _VALUE, which is
      // declared at the end of the class body.
      classBuffer.append("   public " + targetName + "(" + jc.getName() + " _instance) \n");
      classBuffer.append("   { m_instance = _instance; } \n");
      
      if (withInterface) interfaceBuffer.append("{\n");
      
      // emit the methods as Java methods
      if (declaredConstructors.length > 0)
      {
         for (int i = 0; i < declaredConstructors.length; i++)
         {
            // Constructors are passed the full target name, which the method writer reduces to the
            // simple class name for the header.
            JavaMethod m = m_methodRewriter.rewrite(declaredConstructors[i], this, generateAll);
            if (!styleApplied) styleApplied = m.styleApplied();
            m_methodWriter.userMethodDeclaration(
                  m, classBuffer, interfaceBuffer,
                  jc.getTargetName(m_options.getPackage()),
                  withInterface, false);
         }
      }
      
      if (declaredMethods.length > 0)
      {
         String callTarget = _VALUE;
         // For a class whose modifiers include static, calls are qualified with the wrapped class
         // name instead of the instance field.
         if (Modifier.isStatic(jc.getModifiers())) callTarget = jc.getName();
         
         for (int i = 0; i < declaredMethods.length; i++)
         {
            JavaMethod m = m_methodRewriter.rewrite(declaredMethods[i], this, generateAll);
            m_methodWriter.userMethodDeclaration(
                  m, classBuffer, interfaceBuffer,
                  callTarget, withInterface, false);
            if (!styleApplied) styleApplied = m.styleApplied();
         }
      }
      
      if ((declaredMethods.length == 0) && (declaredConstructors.length == 0))
      {
         classBuffer.append("   // No publishable methods in class\n");
      }
      
      // emit connection dependent methods
      if (m_options.getGenConn() == Options.ALWAYS ||
            (m_options.getGenConn() == Options.ENABLED && index != 0))
      {
         classBuffer.append("   public " + targetName +
         "(java.sql.Connection conn) throws java.sql.SQLException\n");
         classBuffer.append("   { m_ctx = new " +
         "sqlj.runtime.ref.DefaultContext(conn); }\n\n");
         
         classBuffer.append("   public " + targetName +
         "(sqlj.runtime.ref.DefaultContext ctx)\n");
         classBuffer.append("   { m_ctx = ctx; }\n\n");
         
         classBuffer.append("   public " + targetName +
         "() throws java.sql.SQLException\n" +
         "   {} \n\n");
         
         classBuffer.append("   public void " +
         "_setConnectionContext(sqlj.runtime.ref.DefaultContext ctx)\n");
         classBuffer.append("   { m_ctx = ctx; }\n\n");
         
         classBuffer.append("   protected sqlj.runtime.ref.DefaultContext " +
         "_context()\n");
         classBuffer.append("   { return m_ctx; }\n\n");
         
         classBuffer.append("   public void "
               + "_close(boolean closeJdbcConnection) throws java.sql.SQLException\n");
         classBuffer.append("   { m_ctx.close(closeJdbcConnection); }\n");
         
         classBuffer.append("   private sqlj.runtime.ref.DefaultContext m_ctx;\n\n");
      }
      
      classBuffer.append("   public " + jc.getName() + " " + _VALUE + "; \n");
      classBuffer.append("}\n");
      if (withInterface) interfaceBuffer.append("}\n");
      
      // write the class and interface
      if (styleApplied || generateAll)
      {
         m_writer.writeJavaFile(
               jc.getTargetName(m_options.getPackage()), classBuffer,
               null, m_options.getPackage(), true);
         if ((jc.getTargetInterface() != null) && (withInterface))
            m_writer.writeJavaFile(
                  jc.getTargetInterface(), interfaceBuffer,
                  null, m_options.getPackage(), true);
      }
      
      // remember that this was generated
      m_generated.put(jc.getName(), new Boolean(styleApplied));
      
      return styleApplied;
   }
   
   /**
    * A non-empty package option wins, an empty one suppresses the package line, and a null one
    * falls back to the package part of the given type name; a blank line is always appended.
    */
   private void emitPackage(StringBuffer buffer, String s)
   {
      if (m_options.getPackage() != null)
      {
         if (!m_options.getPackage().equals(""))
            buffer.append("package " + m_options.getPackage() + ";\n");
      }
      else
      {
         String s1 = Util.getPackage(s);
         if (s1 != null && !s1.equals(""))
            buffer.append("package " + s1 + ";\n");
      }
      buffer.append("\n");
   }
}
