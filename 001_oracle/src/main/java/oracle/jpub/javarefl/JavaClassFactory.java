/*
 * Turns a type specification into a JavaClass by resolving its class name through a
 * ClassFileResolver, which is created once for each factory. It then attaches any target name and
 * target interface given in the specification.
 */
package oracle.jpub.javarefl;

import oracle.jpub.mesg.AbstractMessages;

public class JavaClassFactory {
    private AbstractMessages m_mesg;
    private Resolver m_resolver;
    public JavaClassFactory(AbstractMessages mesg) {
        m_mesg = mesg;
        m_resolver = new ClassFileResolver();
    }

    /**
     * typeName uses the form class:target#interface, e.g. "a.Foo:Bar#IBar". The target settings
     * are applied to the instance the resolver returned. Returns null when the class cannot be
     * resolved.
     */
    public JavaClass newInstance(String typeName) {

        JavaClass jc = null;
        
        try {
            String targetName = null;
            String targetInterface = null;
            JavaClass cls = null;

            String className = typeName;

            int idx = className.indexOf(':');
            if (idx >= 0) {
                targetName = className.substring(idx+1);
                className = className.substring(0, idx);        
            }

            // privileged class
            if (targetName != null) {
                idx = targetName.indexOf('#');
                if (idx >= 0) {
                    targetInterface = targetName.substring(idx+1);
                    targetName = targetName.substring(0, idx);        
                }
            } else {
                targetName = null;
            }

            jc = m_resolver.getClass(className);

            if (targetName != null) {
                jc.setTargetName(targetName);
            }

            if (targetInterface != null) {
                jc.setTargetInterface(targetInterface);
            }


        } catch (ClassNotFoundException nf) {
            jc = null;
        }

        return jc;
    }

}
