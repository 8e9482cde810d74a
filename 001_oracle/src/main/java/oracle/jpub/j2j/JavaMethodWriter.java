/*
 * Prints the source text of one forwarding wrapper member into a class buffer and, when requested,
 * its abstract declaration into an interface buffer. userMethodDeclaration writes the header,
 * parameter list and throws clause. It then writes a body that runs the before-call text, invokes
 * the wrapped constructor or method on the given target, runs the after-call and before-return
 * text and returns the result. The body is wrapped in try/catch when a subclass exception is
 * configured or connection handling is requested. getHeader builds a signature string on its own,
 * without touching any buffer.
 */
package oracle.jpub.j2j;

import java.lang.reflect.Modifier;

import oracle.jpub.Options;
import oracle.jpub.javarefl.JavaMethod;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.publish.ConnectionWriter;
import oracle.jpub.publish.StyleMapFactory;
import oracle.jpub.util.Util;

public class JavaMethodWriter
{
   Options m_options;
   AbstractMessages m_mesg;
   ConnectionWriter m_connectionWriter;
   
   public JavaMethodWriter(ConnectionWriter connectionWriter,
         Options options, AbstractMessages mesg)
   {
      m_options = options;
      m_mesg = mesg;
      m_connectionWriter = connectionWriter;
   }
   
   /**
    * For constructors the header uses the simple name of target and nothing goes to the interface
    * buffer; for methods target is the name the call in the body is qualified with, and a null
    * target leaves the call unqualified.
    */
   public void userMethodDeclaration(
         JavaMethod m, StringBuffer buffer, StringBuffer interfaceBuffer,
         String target, boolean generateInterface, boolean genConnect)
   {
      // write the header
      if (m.isConstructor())
        buffer.append("   public " + Util.getClassName(target) + "(");
      else
      {
         buffer.append("   public " +
            Util.printClass(m.getReturnTypeName()) +
            " " + m.getUserName() + "(" );
         if (generateInterface)
            interfaceBuffer.append("   public " +
            Util.printClass(m.getReturnTypeName()) +
            " " + m.getUserName() + "(" );
      }
      
      String[] params = m.getParamTypeNames();
      for (int i = 0; i < params.length; i++)
      {
         // With genConnect set, the parameter whose name equals the connection writer's CONNECTION
         // name is left out of the signature, because the body declares and opens that connection
         // itself.
         if (!genConnect || (genConnect &&
         !m_connectionWriter.CONNECTION(genConnect).equals(m.getParamNames()[i])))
         {
            // A comma is added only when the buffer does not end with the opening parenthesis, so
            // the first parameter follows "foo(" directly.
            if (buffer.charAt(buffer.length() - 1) != '(') buffer.append(",");
            buffer.append(Util.printClass(params[i]) + " " + m.getParamNames()[i]);
            if (!m.isConstructor() && generateInterface)
            {
               if (interfaceBuffer.charAt(interfaceBuffer.length() - 1) != '(') interfaceBuffer.append(",");
               interfaceBuffer.append(Util.printClass(params[i]) + " " + m.getParamNames()[i]);
            }
         }
      }
      buffer.append(")\n");
      if (!m.isConstructor() && generateInterface)
         interfaceBuffer.append(")");
      
      // When the style map supplies a subclass exception, it alone forms the throws clause,
      // because the loop below runs only when it is null; in that case each declared exception is
      // printed, separated by commas.
      String subclassException = StyleMapFactory.getSubclassStyleMap().getSubclassException();
      String[] exceptions = m.getExceptionTypes();
      
      // write the exceptions
      if (exceptions.length > 0 || subclassException != null)
      {
         buffer.append("      throws " + ((subclassException == null) ? "" : subclassException));
         if (!m.isConstructor() && generateInterface)
            interfaceBuffer.append("      throws " + ((subclassException == null) ? "" : subclassException));
         for (int i = 0; subclassException == null && i < exceptions.length; i++)
         {
            if (!exceptions[i].equals(subclassException))
            {
               if (subclassException != null || i > 0)
               {
                  buffer.append(", ");
               }
               buffer.append(Util.printClass(exceptions[i]));
               if (!m.isConstructor() && generateInterface)
               {
                  if (subclassException != null || i > 0)
                  {
                     interfaceBuffer.append(", ");
                  }
                  interfaceBuffer.append(Util.printClass(exceptions[i]));
               }
            }
         }
      }
      if (!m.isConstructor() && generateInterface)
         interfaceBuffer.append(";\n");
      
      String lineInit = "      ";
      
      // write the method body
      buffer.append("\n   {\n");
      // The declaration of the result variable may be empty, which is why the indent before the
      // try depends on it.
      buffer.append(lineInit + m.getBodyDeclReturn());
      if (genConnect)
         buffer.append(lineInit + "java.sql.Connection " + m_connectionWriter.CONNECTION(genConnect) + "=null;\n");
      
      if (subclassException != null || genConnect)
      {
         if (!m.getBodyDeclReturn().equals("")) buffer.append(lineInit);
            // The try opened here is closed by the catch or finally written after the call.
            buffer.append("try {\n  " + lineInit);
         }
         if (genConnect)
            buffer.append(lineInit + m_connectionWriter.CONNECTION(genConnect) + "=" +
                  m_connectionWriter.DATA_SOURCE() + ".getConnection();\n");
         
         buffer.append(m.getBodyBeforeCall());
         
         // A wrapped constructor call stores a new instance of the declaring class in the
         // wrapper's m_instance field.
         if (m.isConstructor())
            buffer.append("    " +J2JRewriter._VALUE + " = new " + m.getDeclaringClass() + "(");
         else
         {
            // Only non-void methods capture the call result, in the variable named by
            // getCallResultName.
            if (m.getReturnTypeName() != null &&
                  !m.getReturnTypeName().equals("void"))
               buffer.append("    " + m.getCallResultName() + " = ");
            buffer.append((target == null ? "" : target + ".") + m.getName() + "(");
         }
         for (int i = 0; i < params.length; i++)
         {
            if (i > 0) buffer.append(",");
            // The rewriter may supply its own argument expressions for the call; without them the
            // wrapper's parameter names are passed through, and unlike the header this list
            // includes every parameter.
            if (m.getBodyCallParamNames() == null)
            {
               buffer.append(m.getParamNames()[i]);
            }
            else
            {
               buffer.append(m.getBodyCallParamNames()[i]);
            }
         }
         buffer.append(");\n");
         
         buffer.append(m.getBodyAfterCall());
         buffer.append(m.getBodyBeforeReturn());
         
         if (subclassException != null || genConnect)
         {
            // Any Throwable is rethrown with the original as cause, as the subclass exception or,
            // when only genConnect applies, as RuntimeException.
            buffer.append("      } catch (java.lang.Throwable e) {\n");
            buffer.append("         throw new " + (subclassException == null ? "java.lang.RuntimeException" : subclassException) +
                  "(\"Exception caught\",e);\n");
         }
         
         if (genConnect)
         {
            // The finally block closes the connection obtained from the data source and ignores
            // any SQLException raised by the close.
            buffer.append("      } finally {\n");
            buffer.append("         try { if (" + m_connectionWriter.CONNECTION(genConnect) + " != null) " +
            m_connectionWriter.CONNECTION(genConnect) +
            ".close(); } catch (java.sql.SQLException sqle) { }");
            buffer.append("      }\n");
         }
         else if (subclassException != null)
            buffer.append("      }\n");
         
         // The returned variable is the one named by getReturnName, which need not be the call
         // result variable when after-call text converts the value.
         if (m.getReturnTypeName() != null && !m.getReturnTypeName().equals("void"))
            buffer.append("      return " + m.getReturnName() + ";\n");
         buffer.append("   }\n\n");
      }
      
      /** Get the signature string */
      public String getHeader(JavaMethod m)
      {
         // Unlike the member header, this keeps the method's own modifiers and original name, and
         // consults the subclass exception only for user methods.
         StringBuffer buffer = new StringBuffer();
         buffer.append(Modifier.toString(m.getModifiers()) + " " +
               Util.printClass(m.getReturnTypeName()) + " " +
               m.getName() + "(" );
         
         String[] params = m.getParamTypeNames();
         for (int i = 0; i < params.length; i++)
         {
            if (i > 0) buffer.append(",");
            buffer.append(Util.printClass(params[i]) + " " + m.getParamNames()[i]);
         }
         buffer.append(")");
         
         String subclassException = null;
         if (m.isUserMethod())
         {
            subclassException = StyleMapFactory.getSubclassStyleMap().getSubclassException();
         }
         String[] exceptions = m.getExceptionTypes();
         // write the exceptions
         buffer.append(" throws " + ((subclassException == null) ? "" : subclassException));
         for (int i = 0; subclassException == null && i < exceptions.length; i++)
         {
            if (!exceptions[i].equals(subclassException))
            {
               if (subclassException != null || i > 0)
               {
                  buffer.append(", ");
               }
               buffer.append(Util.printClass(exceptions[i]));
            }
         }
         return buffer.toString();
      }
   }
