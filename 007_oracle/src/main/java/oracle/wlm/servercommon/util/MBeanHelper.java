package oracle.wlm.servercommon.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.management.Descriptor;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.modelmbean.InvalidTargetObjectTypeException;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanOperationInfo;
import javax.management.modelmbean.RequiredModelMBean;

import oracle.cluster.wlm.container.framework.Version;
import oracle.cluster.wlm.container.mbean.WLMConstants;
import oracle.wlm.servercommon.exceptions.WLMException;
import oracle.wlm.servercommon.exceptions.WLMInternalErrorException;

public final class MBeanHelper
{
    // newly created empty set.
    private static final Set<String> S_EMPTY_SET = Collections.emptySet();

    // newly created, empty map of descriptors.
    private static final Map<String, Descriptor> S_EMPTY_MAP = 
        Collections.emptyMap();

    /**
     * Static helpers only; no instances.
     */
    private MBeanHelper()
    {
    }

    /**
     * Create a ModelMBeanInfo for the specified object instance.  The method
     * uses Java reflection to introspect the specified object and generate
     * MBean information for all public methods defined within the object.
     * The method will also generate descriptors for each operation of the
     * generated MBean info.  No attributes are added to the generated 
     * MBean info.
     * 
     * @param mbeanDisplayName the user-friendly name of the MBean generated.
     * @param objectInstance the object that will be managed by this ModelMBean.
     * @return a ModelMBeanInfo object constructed from the specified the object
     * instance's public methods. 
     */
    public static ModelMBeanInfo createModelMBeanInfo(
        String mbeanDisplayName, Object objectInstance)
    {
        // With empty sets, every public declared method becomes an operation. No inherited
        // operations, no attributes and no descriptors are added.
        return createModelMBeanInfo(mbeanDisplayName, objectInstance,
            S_EMPTY_SET, S_EMPTY_SET, false, S_EMPTY_SET, S_EMPTY_MAP);
    }

    /**
     * Create a ModelMBeanInfo for the specified object instance.  The method
     * uses Java reflection to introspect the specified object and generate
     * MBean information for all public methods defined within the object.
     * The method will also generate descriptors for each operation of the
     * generated MBean info.   No attributes are added to the generated 
     * MBean info.
     * 
     * @param mbeanDisplayName a user-friendly name for the generated MBean.
     * @param objectInstance the object to create a generated MBean for.
     * @param filterOperationNames a set of filter operations to exclude from the
     *      MBean info generation.
     * @param inheritedOperationNames a set of operation names from super classes
     *      to include in the ModelMBeanInfo.
     * @return a ModelMBeanInfo object constructed from the specified the object
     *      instance's public methods. 
     */
    public static ModelMBeanInfo createModelMBeanInfo(
        String mbeanDisplayName, Object objectInstance,
        Set<String> filterOperationNames, Set<String> inheritedOperationNames)
    {
        // Attributes stay excluded on this path even when descriptors would be available.
        return createModelMBeanInfo(mbeanDisplayName, objectInstance,
            filterOperationNames, inheritedOperationNames, false,
            S_EMPTY_SET, S_EMPTY_MAP);
    }

    /**
     * Create a ModelMBeanInfo for the specified object instance.  The method
     * uses Java reflection to introspect the specified object and generate
     * MBean information for all public methods defined within the object.
     * The method will also generate descriptors for each operation of the
     * generated MBean info.
     *
     * @param mbeanDisplayName a user-friendly name for the generated MBean.
     * @param objectInstance the object to create a generated MBean for.
     * @param includeAttributes when true, attributes are added to the MBean
     *      info built from class attributes.
     * @param filterOperationNames a set of filter operations to exclude from the
     *      MBean info generation.
     * @param inheritedOperationNames a set of operation names from super classes
     *      to include in the ModelMBeanInfo; if empty then no inherited
     *      operations are added with the ModelMBeanInfo.
     * @param filterAttribNames the names of attributes to filter from MBeanInfo.
     * @param attribDescriptors a map of descriptors for the MBean attributes.  
     *      The map is keyed by the attribute Name, with the value equalling the 
     *      Descriptor.  The descriptors are used in generating attribute information.
     * @return a ModelMBeanInfo object constructed from the specified the object
     *      instance's public methods. 
     */
    public static ModelMBeanInfo createModelMBeanInfo(String mbeanDisplayName,
                                                      Object objectInstance,
                                                      Set<String> filterOperationNames,
                                                      Set<String> inheritedOperationNames,
                                                      boolean includeAttributes,
                                                      Set<String> filterAttribNames,
                                                      Map<String, Descriptor> attribDescriptors)
    {
        ModelMBeanOperationInfo operationInfo = null;
        ModelMBeanConstructorInfo constructorInfo = null;
        Class<?> objectClassDef = objectInstance.getClass();
        // getDeclaredMethods() returns methods of every access level declared by this class only.
        // Inherited methods are handled below, and the reflection order is unspecified.
        Method[] allDeclaredMethods = objectClassDef.getDeclaredMethods();
        ArrayList<ModelMBeanOperationInfo> operationInfoList =
            new ArrayList<ModelMBeanOperationInfo>();

        ArrayList<String> publicDeclaredMethodsList = 
            new ArrayList<String>(allDeclaredMethods.length);

        // Loop through and add only public methods
        for (Method method : allDeclaredMethods)
        {
            // only add in operations not present in the filter list
            if ( !filterOperationNames.contains(method.getName()))
            {
                if (Modifier.isPublic(method.getModifiers()))
                {
                    publicDeclaredMethodsList.add(method.getName());
                    operationInfo = createOperationInfo(method);
                    if (operationInfo != null)
                    {
                        operationInfoList.add(operationInfo);
                    }
                }                
            }
        }

        // If any inherited methods were specified add them
        if (!inheritedOperationNames.isEmpty())
        {
            // getMethods() returns public methods including inherited ones. Each overload of a
            // listed name becomes its own operation.
            Method[] publicMethods = objectClassDef.getMethods();
        
            for (Method method : publicMethods)
            {
                if (inheritedOperationNames.contains(method.getName()))
                {
                    // An inherited operation is skipped when any public declared method has the
                    // same name, whatever its parameters. A declared public method whose name is
                    // in the filter set never enters this list, so the same name in the inherited
                    // set brings it back through getMethods(). The filter set is not applied to
                    // inherited names.
                    if (!publicDeclaredMethodsList.contains(method.getName()))
                    {
                        operationInfo = createOperationInfo(method);
                        if (operationInfo != null)
                        {
                            operationInfoList.add(operationInfo);
                        }
                    }
                }
            }
        }    

        //getConsturctors() gets only public consturctors
        Constructor[] publicConstructors = objectClassDef.getConstructors();
        ArrayList<ModelMBeanConstructorInfo> constructorInfoList = 
            new ArrayList<ModelMBeanConstructorInfo>();

        for (Constructor constructor : publicConstructors)
        {
            constructorInfo = createConstructorInfo(constructor);
            if (constructor != null)
            {
                constructorInfoList.add(constructorInfo);
            }
        }
        
        // optionally populate attribute info list with entries from 
        // the class's declared fields
        ModelMBeanAttributeInfo[] attributes = null;
        // When attributes are off, a null array is passed. MBeanInfo treats a null array as empty.
        if (includeAttributes)
        {
            attributes = createAttributeInfos(
                objectClassDef, filterAttribNames, attribDescriptors);
        }

        // finally, return the newly created MBean info object.
        return new ModelMBeanInfoSupport(objectClassDef.getName(), 
            mbeanDisplayName, 
            attributes, 
            constructorInfoList.toArray( new ModelMBeanConstructorInfo[]{}),
            operationInfoList.toArray( new ModelMBeanOperationInfo[]{}), null);
    }

    /**
     * Helper method creating a ModelMBeanAttributeInfo from the given fields and 
     * descriptors.
     *
     * @param field the field for this attribute.
     * @param descriptor the descriptor to base the attribute information.
     * @return ModelMBeanAttributeInfo representing the specified field.
     */
    private static ModelMBeanAttributeInfo createAttribInfo(
        Field field, Descriptor descriptor)
    {
        // The attribute is readable only when the descriptor has a getMethod field and writable
        // only when it has a setMethod field. It is marked as an "is" getter when it is readable,
        // the field type is boolean and the field name starts with the JMXIS prefix. A display
        // name that is not a String throws ClassCastException.
        return new ModelMBeanAttributeInfo(field.getName(),
            field.getType().getName(),
            (String)descriptor.getFieldValue(WLMConstants.JMXDISPLAYNAME.value()),
            descriptor.getFieldValue(WLMConstants.JMXGETMETHOD.value()) != null,
            descriptor.getFieldValue(WLMConstants.JMXSETMETHOD.value()) != null,
            descriptor.getFieldValue(WLMConstants.JMXGETMETHOD.value()) != null
                && (field.getType().equals(boolean.class) || field.getType().equals(Boolean.class))
                && field.getName().startsWith(WLMConstants.JMXIS.value()),
            descriptor);
    }

    /**
     * Helper method to create attribute info from a given MBean Class.  The
     * method uses reflection to introspect the given MBeanClass for attributes.
     * The method will add in an attribute based on public field definitions found
     * within the MBean class.  For non-public fields, the method looks for
     * declared 'getter/setter' methods and adds the attribute when either
     * is found; other fields are ignored.  Note, the JMX spec defines a get and set 
     * method as follows:
     * 
     * <pre>
     * This is a method of the form getXxx that takes no parameters and returns
     * something.  This method, together with the corresponding setXxx method and
     * the caching policy, defines the getting and setting behavior of a cached 
     * attribute, as described above. If you also provide a second method, 
     * setXxx, that takes a single parameter whose type is the same as the return 
     * value of the getXxx method, then the Xxx attribute will be readable and
     * writable.
     * 
     * This method takes the same parameters and has the same effects as the 
     * getter operation of an Open MBean, as defined in the JMX specification.
     * </pre>
     * 
     * <em> Note: attributes with a descriptor entry will be overridden, using
     *  the descriptor values. </em>
     *
     * @param mbeanClassDef a class definition for the MBean class.
     * @param filterAttribNames the names of attributes to filter from MBeanInfo.
     * @param attribDescriptors a map of descriptors for the MBean attributes.  
     *      The map is keyed by the attribute Name, with the value equalling the 
     *      Descriptor.  The descriptors are used in generating attribute 
     *      information.
     * @return an array of ModelMBeanAttributeInfo elements describing the 
     *      MBean class's attributes.
     */
    public static ModelMBeanAttributeInfo[] createAttributeInfos(
        Class<?> mbeanClassDef,
        Set<String> filterAttribNames,
        Map<String, Descriptor> attribDescriptors)
    {
        // get all declared fields and prepare to process them
        Field[] fields = mbeanClassDef.getDeclaredFields();
        // Keyed by field name, which is unique within one class. The order of the returned array
        // is the HashMap's iteration order, not declaration order.
        Map<String, ModelMBeanAttributeInfo> allAttribs = 
            new HashMap<String, ModelMBeanAttributeInfo>(fields.length);

        for (Field field : fields)
        {
            Descriptor descriptor = null;

            boolean readable = false;
            boolean writable = false;
            boolean boolAttrib  = false;
            // An empty signature means only a no-argument getter matches.
            Class<?>[] getterSig= new Class[0];
            Class<?>[] setterSig= new Class[1];;
            Method getter = null;;
            Method setter = null;
            int modifiers = field.getModifiers();
            String attribName = field.getName();

            // only add in attributes not in the filter list
            if ( !filterAttribNames.contains(attribName))
            {
                ModelMBeanAttributeInfo attribInfo = null;
            
                // If a descriptor exists for the attribute then that will define its
                // reflection
                if (attribDescriptors.containsKey(attribName))
                {
                    descriptor = attribDescriptors.get(attribName);
                }

                // if a valid descriptor is found, create an attribInfo element.
                if (descriptor != null)
                {
                    attribInfo = createAttribInfo(field, descriptor);
                    allAttribs.put(attribName, attribInfo);
                }
                else
                {                
                    Class<?> attribType = field.getType();
                
                    // Public fields need no accessors. They are always readable and writable
                    // unless final. Only primitive boolean counts as a boolean attribute here.
                    if ( Modifier.isPublic(modifiers) )
                    {
                        readable = true;
                        if ( !Modifier.isFinal(modifiers))
                        {
                            writable = true;
                        }

                        if (field.getType().equals(boolean.class))
                        {
                            boolAttrib = true;
                        }
                
                        attribInfo = new ModelMBeanAttributeInfo(attribName, 
                            attribType.getName(), 
                            attribName,
                            readable,
                            writable,
                            boolAttrib);
                
                        allAttribs.put(attribName, attribInfo);
                    }
                    else
                    {
                        // Accessor names are the prefix joined to the field name with its first
                        // letter capitalised, so a field "count" is matched by "getCount".
                        String accessorName = Character.toUpperCase(attribName.charAt(0))
                            + attribName.substring(1);
                        try
                        {
                            // Only primitive boolean fields are looked up with the "is" prefix,
                            // with no fallback to "get". A java.lang.Boolean field goes through
                            // the "get" branch.
                            if (attribType.equals(boolean.class))
                            {
                                boolAttrib = true;
                                // getDeclaredMethod finds methods declared in this class at any
                                // access level, never inherited ones.
                                getter = mbeanClassDef.getDeclaredMethod(
                                    "is" + accessorName, getterSig);
                            }
                            else
                            {
                                getter = mbeanClassDef.getDeclaredMethod(
                                    "get" + accessorName, getterSig);
                            }
                            if (getter != null)
                            {
                                readable = true;
                            }
                        }
                        catch (NoSuchMethodException ne)
                        {
                            readable = false;
                        }
                
                        try
                        {
                            // The setter must take exactly the field's declared type. A setter
                            // taking a supertype or a boxed type is not found, and the attribute
                            // is then read-only.
                            setterSig[0] = attribType;
                            setter = 
                                mbeanClassDef.getDeclaredMethod("set" + accessorName, setterSig);
                            if (setter != null)
                            {
                                writable = true;
                            }
                        }
                        catch (NoSuchMethodException ne)
                        {
                            writable = false;
                        }

                        // Either have a getter or a setter add attributeinfo
                        if (getter != null || setter != null)
                        {
                            attribInfo = new ModelMBeanAttributeInfo(
                                attribName, 
                                attribType.getName(), 
                                attribName,
                                readable,
                                writable,
                                readable && boolAttrib);
                            allAttribs.put(attribName, attribInfo);
                        }
                    }
                }
            }
        }
        
        return allAttribs.values().toArray(new ModelMBeanAttributeInfo[] {});
    }

    /**
     * Create a descriptor describing a JMX attribute.  The descriptor supports
     * display name field, and declaration of a getMethod/setMethod values.
     *
     * @param attribName the attribute name.
     * @param getMethodName the getter method name.
     * @param setMEthodName the setter method name.
     * @param displayName an optional display name for this descriptor.
     * @return the newly created descriptor.
     */
    public static Descriptor createAttributeDescriptor( String attribName,
                                                        String getMethodName,
                                                        String setMEthodName,
                                                        String displayName)
    {
        Descriptor desc = new javax.management.modelmbean.DescriptorSupport();
        desc.setField(WLMConstants.JMXNAMEKEY.value(), attribName);
        // The descriptor type marks this as an attribute descriptor. createAttribInfo relies on
        // its getMethod and setMethod fields to decide readability and writability.
        desc.setField(WLMConstants.JMXDESCRIPTORTYPE.value(), WLMConstants.JMXATTRIBUTE.value());
        desc.setField(WLMConstants.JMXGETMETHOD.value(), getMethodName);
        desc.setField(WLMConstants.JMXSETMETHOD.value(), setMEthodName);
        // A null display name falls back to the attribute name. Note that get/set method names are
        // stored even when null.
        if (displayName == null)
        {
            desc.setField(WLMConstants.JMXDISPLAYNAME.value(), attribName);
        }
        else
        {
            desc.setField(WLMConstants.JMXDISPLAYNAME.value(), displayName);
        }

        return desc;
    }

    /**
     * Helper method for creating ModelMBeanOperationInfo for the specified 
     * method.  The operation information, including its parameters, is
     * derived from the method itself.
     *
     * @param method the method to base the operation info on.
     * @return a ModelMBeanOperationInfo created from the specified method.
     */
    public static ModelMBeanOperationInfo createOperationInfo(Method method)
    {
        ModelMBeanOperationInfo operationInfo = null;
        // This constructor derives the signature and return type from the Method itself. The
        // method name doubles as the description.
        operationInfo = 
            new ModelMBeanOperationInfo(method.getName(), method);
        return operationInfo;
    }

    /**
     * Helper method for creating ModelMBeanOperationInfo for the specified 
     * method.  The method also allows the user to specify parameter information
     * for the specified method impl.  The method will return a constructed 
     * operation.
     *
     * @param method the method to base the operation info.
     * @param paramInfo parameter info.
     * @return a ModelMBeanOperationInfo created from the specified method.
     */
    public static ModelMBeanOperationInfo createOperationInfo(Method method, 
                                                              MBeanParameterInfo[] paramInfo)
    {
        ModelMBeanOperationInfo operationInfo = null;
        String methodName = method.getName();
        String methodDisplayNameKey = method.getName();
        // The method name is passed as the operation description. The impact is always
        // ACTION_INFO, regardless of the return type.
        operationInfo = new ModelMBeanOperationInfo(methodName,
            methodDisplayNameKey,
            paramInfo,
            method.getReturnType().getName(),
            MBeanOperationInfo.ACTION_INFO); 
        return operationInfo;
    }

    /**
     * Helper method for creating an array MBeanParameterInfo instances.
     * The method iterates over the specified method's parameter types, and
     * uses the parameter types for a simple description.
     */
    public static MBeanParameterInfo[] createParamInfo(Method method)
    {
        Class<?>[] paramTypes = method.getParameterTypes();
        MBeanParameterInfo[] paramInfo = new MBeanParameterInfo[paramTypes.length];

        for (int i = 0; i < paramInfo.length; i++)
        {
            // Names and descriptions follow the parameter position and type. For (int, String)
            // this gives p0 described as "int" and p1 described as "java.lang.String".
            paramInfo[i] = new MBeanParameterInfo("p" + i, 
                paramTypes[i].getName(), paramTypes[i].getName());
        }

        return paramInfo;
    }

    /**
     * Helper method to return the short classname for the specified Java 
     * class name.
     *
     * @param fullClassName the java fully qualified class name.
     * @return the short classname (i.e. WLMInternalErrorException) from a
     *     fully qualified java classname (i.e., oracle.cluster.wlm...).
     */
    private static String getShortClassname(String fullClassName)
    {
        int ndx = fullClassName.lastIndexOf(".");
        // Returns the text after the last dot, e.g. "java.lang.String" gives "String". Names with
        // no dot, like "int", come back unchanged. An array type name such as
        // "[Ljava.lang.String;" gives "String;".
        if (ndx > 0)
        {
            return fullClassName.substring(ndx + 1);
        }

        return fullClassName;
    }

    /**
     * Helper method for creating an array MBeanParameterInfo instances.
     * The method iterates over the specified method's parameter types, and
     * uses the parameter types for a simple description.
     *
     * @param method the java reflection method.
     * @param paramNames an array of parameter names; may be null.  otherwise,
     *      the array equals the parameters for the method.
     * @param paramDesc an array of parameter description; may be null.  otherwise,
     *      the array equals the parameters described for the method.
     * @return the created MBeanParameterInfo array.
     */
    public static MBeanParameterInfo[] createParamInfo(Method method, 
                                                       String[] paramNames, 
                                                       String[] paramDesc)
    {
        Class<?>[] paramTypes = method.getParameterTypes();
        MBeanParameterInfo[] paramInfo = new MBeanParameterInfo[paramTypes.length];

        for (int i = 0; i < paramInfo.length; i++)
        {
            String name;
            // A null or empty name falls back to "p" plus the index. A non-null array shorter than
            // the parameter count throws ArrayIndexOutOfBoundsException.
            if (paramNames != null && paramNames[i] != null && !paramNames[i].equals(""))
            {
                name = paramNames[i];
            }
            else
            {
                name = "p" + i;
            }

            String desc;
            if (paramDesc != null && paramDesc[i] != null && !paramDesc[i].equals(""))
            {
                desc = paramDesc[i];
            }
            else
            {
                // The default description is the short type name, e.g. a java.util.Map parameter
                // is described as "Map".
                desc = getShortClassname(paramTypes[i].getName());
            }

            paramInfo[i] = new MBeanParameterInfo(name,
                                                  paramTypes[i].getName(),
                                                  desc);
        }

        return paramInfo;
    }

    /**
     * Helper method for creating ModelMBeanConstructorInfo for the specified 
     * constructor.
     *
     * @param constructor the constructor to base the constructor info.
     * @return a ModelMBeanConstructorInfo created from the specified 
     *      constructor.
     */
    public static ModelMBeanConstructorInfo createConstructorInfo(Constructor<?> constructor)
    {
        ModelMBeanConstructorInfo constructorInfo = null;
        // Constructor.getName() returns the fully qualified class name, so every constructor info
        // carries the same name and differs only in signature.
        String constructorMethodName = constructor.getName();
        constructorInfo = new ModelMBeanConstructorInfo(constructorMethodName, 
            constructor);
        return constructorInfo;
    }

    /**
     * Helper method to find the dbwlm release <em>factory</em> mbean.
     *
     * @param mbeanServer the mbean server to query for the WLM factory name within.
     * @param version the parent container version domain to query within.
     * @return the wlm factory mbean object instance.  null is returned when
     *      the object is not found.
     */
    public static ObjectInstance findFactoryMBean(
        MBeanServer mbeanServer, Version version) throws WLMException
    {
        // The version is keyed by its toString() value, so it must equal the string used when the
        // factory MBean was registered.
        ObjectName on = createWLMFactoryMBeanName(
            version.toString(), 
            WLMConstants.DBWLMMBEANSDOMAINNAME.value());

        // Zero matches gives null. More than one match is treated as an internal error rather than
        // picking one.
        Set<ObjectInstance> oi = mbeanServer.queryMBeans(on, null);
        if (oi.size() > 1)
        {
            throw new WLMInternalErrorException("Wlmf-3016");
        }
        return (oi.size() == 1) ? oi.iterator().next() : null;
    }



    /**
     * Helper method to find the dbwlm release <em>service</em> mbean.
     *
     * @param mbeanServer the mbean server to query for the WLM mbean behin.
     * @param systemID the system id of the database instance.
     * @param version the wlm container version domain.
     * @return the wlm mbean object instance.  null is returned when the 
     *      object is not found.
     */
    public static ObjectInstance findServiceMBean(
        MBeanServer mbeanServer, String systemID, Version version) throws WLMException
    {
        ObjectName on = createWLMServiceMBeanName(
            systemID, 
            version.toString(),
            WLMConstants.DBWLMMBEANSDOMAINNAME.value());

        // Same rule as the factory lookup. A unique match is required, and an absent one returns
        // null.
        Set<ObjectInstance> oi = mbeanServer.queryMBeans(on, null);
        if (oi.size() > 1)
        {
            throw new WLMInternalErrorException("Wlmf-3016");
        }
        return (oi.size() == 1) ? oi.iterator().next() : null;
    }

    /**
     * Helper method creating the object name of a WLM service MBean for the 
     * specified domain and instance.
     * 
     * @param systemID database instance system id.
     * @param version release version of this mbean.
     * @param domain the JMX domain the mbean is registered under.
     * @return the name of the WLM MBean.
     */
    public static ObjectName createWLMServiceMBeanName(
        String systemID, String version, String domain)
            throws WLMInternalErrorException
    {
        try
        {
            Hashtable<String, String> properties = new Hashtable<String, String>();
            properties.put(
                WLMConstants.WLMTYPEKEY.value(),         
                WLMConstants.DBWLMMBEANTYPE.value());

            properties.put(
                WLMConstants.WLMRELEASEVERSIONKEY.value(), 
                version);

            properties.put(
                WLMConstants.WLMINSTANCEKEY.value(), 
                systemID);

            // Key order in the table does not affect the name's identity. Values that are not
            // legal ObjectName values raise MalformedObjectNameException. A null systemID or
            // version throws NullPointerException from Hashtable.put, not the wrapped error.
            return new ObjectName(domain, properties);
        }
        catch (MalformedObjectNameException mone)
        {
            throw new WLMInternalErrorException("Wlmf-3016", mone);
        }
    }

    /**
     * Helper method creating the object name of a WLM Test MBean for the 
     * specified domain and instance.
     * 
     * @param systemID database instance system id.
     * @param version release version of this mbean.
     * @param domain the JMX domain the mbean is registered under.
     * @return the name of the WLM MBean.
     */
    public static ObjectName createWLMTestServiceMBeanName(
        String systemID, String version, String domain)
            throws WLMInternalErrorException
    {
        try
        {
            Hashtable<String, String> properties = new Hashtable<String, String>();
            properties.put(
                WLMConstants.WLMTYPEKEY.value(),         
                WLMConstants.DBWLMTESTMBEANTYPE.value());

            properties.put(
                WLMConstants.WLMRELEASEVERSIONKEY.value(), 
                version);

            properties.put(
                WLMConstants.WLMINSTANCEKEY.value(), 
                systemID);

            return new ObjectName(domain, properties);
        }
        catch (MalformedObjectNameException mone)
        {
            throw new WLMInternalErrorException("Wlmf-3016", mone);
        }
    }

    /**
     * Helper method creating the object name of an MPA Test MBean for the 
     * specified domain and instance.
     * 
     * @param systemID database instance system id.
     * @param version release version of this mbean.
     * @param domain the JMX domain the mbean is registered under.
     * @return the name of the MPA test MBean.
     */
    public static ObjectName createMPATestServiceMBeanName(
        String systemID, String version, String domain)
            throws WLMInternalErrorException
    {
        try
        {
            Hashtable<String, String> properties = new Hashtable<String, String>();
            // MPA names use their own key set, so they never match the WLM-typed names built
            // above.
            properties.put(
                WLMConstants.MPA_KEY_TYPE.value(),         
                WLMConstants.MPA_TYPE_TEST_MBEAN.value());

            properties.put(
                WLMConstants.MPA_KEY_VERSION.value(),
                version);

            properties.put(
                WLMConstants.MPA_KEY_SYSTEM.value(), 
                systemID);

            return new ObjectName(domain, properties);
        }
        catch (MalformedObjectNameException mone)
        {
            throw new WLMInternalErrorException("Wlmf-3016", mone);
        }
    }

    /**
     * Helper method creating the object name of a WLM Release <em>Factory
     * </em> MBean for the specified domain.
     * 
     * @param version release version of this mbean.
     * @param domain the JMX domain the mbean is registered under.
     * @return the name of the WLM factory MBean.
     */
    public static ObjectName createWLMFactoryMBeanName(String version, String domain)
            throws WLMInternalErrorException
    {
        try
        {
            Hashtable<String, String> properties = new Hashtable<String, String>();
            properties.put(
                WLMConstants.WLMTYPEKEY.value(),         
                WLMConstants.FACTORYMBEANTYPE.value());

            properties.put(
                WLMConstants.WLMRELEASEVERSIONKEY.value(), 
                version);

            // The factory name has no instance key, so there is one factory name per version and
            // domain.
            return new ObjectName(domain, properties);
        }
        catch (MalformedObjectNameException mone)
        {
            throw new WLMInternalErrorException("Wlmf-3016", mone);
        }
    }

    /**
     * Helper method to create a ModelMBean for the specified managed resource
     * resource, and register this new ModelMBean to the specified MBeanServer
     * using the specified OBjectname.
     * 
     * @param mbeanServer the mbeanServer to register this MBean with.
     * @param mbeanInfo the MBean info.
     * @param managedResource the resource the mbean provides management
     *      access to. 
     * @param mbeanName the name under which the MBean is to be registered.
     */
    public static void createAndRegisterModelMBean(
        MBeanServer mbeanServer,
        ModelMBeanInfo mbeanInfo,
        Object managedResource,
        ObjectName mbeanName)
            throws WLMInternalErrorException
    {
        RequiredModelMBean wlmMBean = null;
        try
        {
            // RequiredModelMBean's unchecked RuntimeOperationsException is not caught here and
            // propagates as is.
            wlmMBean = new RequiredModelMBean(mbeanInfo);
            // "ObjectReference" is the resource type every RequiredModelMBean supports. The
            // resource is set before registration, so the MBean has a target as soon as it is
            // visible.
            wlmMBean.setManagedResource(managedResource, "ObjectReference");
        }
        catch (MBeanException me)
        {
            throw new WLMInternalErrorException("Wlmf-3016", me);
        }
        catch (InstanceNotFoundException infe)
        {
            throw new WLMInternalErrorException("Wlmf-3016", infe);
        }
        catch (InvalidTargetObjectTypeException ite)
        {
            throw new WLMInternalErrorException("Wlmf-3016", ite);
        }
        // Registration happens only after the managed resource is attached.
        registerWLMMBean(mbeanServer, wlmMBean, mbeanName);
    }

    /**
     * The method will register the specified MBean with the specified
     * MBeanServer.  The MBean will be registered using the specified
     * ObjectName.
     * 
     * @param mbeanServer the mbeanServer to register this MBean with.
     * @param mbeanObject the mbean instance.
     * @param mbeanName the name under which the MBean is to be registered.
     * @throws WLMInternalErrorException on error registering the MBean.
     * @see javax.management.modelmbean.RequiredModelMBean
     */
    public static void registerWLMMBean(
        MBeanServer mbeanServer,
        Object mbeanObject,
        ObjectName mbeanName)
            throws WLMInternalErrorException
    {
        try                            // register the MBean.
        {
            // A name already in use fails with a wrapped error rather than replacing the existing
            // MBean.
            mbeanServer.registerMBean(mbeanObject, mbeanName);
        }
        catch (InstanceAlreadyExistsException ie)
        {
            throw new WLMInternalErrorException("Wlmf-3016", ie);
        }
        catch (MBeanRegistrationException re)
        {
            throw new WLMInternalErrorException("Wlmf-3016", re);
        }
        catch (NotCompliantMBeanException ne)
        {
            throw new WLMInternalErrorException("Wlmf-3016", ne);
        }
    }

    /**
     * The method will unregister the MBean with the specified ObjectName
     * from the specified MBeanServer.
     * 
     * @param mbeanServer the mbeanServer to unregister this MBean from.
     * @param mbeanObjectName the object name of the MBean to unregister.
     * @throws WLMInternalErrorException on error unregistering the MBean.
     * @see javax.management.modelmbean.RequiredModelMBean
     */
    public static void unregisterWLMMBean(
        MBeanServer mbeanServer,
        ObjectName mbeanObjectName)
            throws WLMInternalErrorException
    {
        try
        {
            // Unregistering a name that is not registered throws, so a repeated unregister is not
            // a no-op.
            mbeanServer.unregisterMBean(mbeanObjectName);
        }
        catch (InstanceNotFoundException ie)
        {
            throw new WLMInternalErrorException("Wlmf-3016", ie);
        }
        catch (MBeanRegistrationException re)
        {
            throw new WLMInternalErrorException("Wlmf-3016", re);
        }
    }
}
