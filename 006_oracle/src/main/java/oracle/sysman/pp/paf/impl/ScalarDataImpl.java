/*
 * Holds one scalar value as two string attributes, value and classname, and maps it to and from a
 * JAXB ScalarTypeImpl. setObject stores strings and booleans as text and any other object as
 * Base64 of its serialized form, along with the class name; getObject uses that class name to pick
 * the decoding.
 */
package oracle.sysman.pp.paf.impl;

import java.io.IOException;
import java.io.Serializable;

import oracle.sysman.pp.paf.util.Base64;
import oracle.sysman.pp.paf.xml.jaxb.data.ScalarTypeImpl;

public class ScalarDataImpl extends BaseDataImpl
{
   public static final String  VALUE                      = "value";
   
   public static final String  CLASSNAME                  = "classname";

   /**
    * Last object passed to setObject; getObject does not read it and rebuilds the value from the
    * attributes.
    */
   protected Object objValue;

   public ScalarDataImpl()
   {
   }

   public void setValue(String value)
   {
      setAttributeValue(VALUE, value);
   }

   public void setClassname(String cls)
   {
      setAttributeValue(CLASSNAME, cls);
   }

   /**
    * Example: Boolean.TRUE stores value "true" and classname java.lang.Boolean, while an Integer 5
    * is serialized and Base64-encoded under java.lang.Integer. Any object other than a String or
    * Boolean must be Serializable, or the cast throws.
    */
   public void setObject(Object obj) throws IOException
   {
      objValue = obj;
      if (obj instanceof String || obj instanceof Boolean)
         setValue(obj.toString());
      else
         setValue((new Base64()).encodeObject((Serializable)obj));
      setClassname(obj == null ? null : obj.getClass().getName());
   }

   public String getValue()
   {
      return (String) getAttributeValue(VALUE);
   }

   public String getClassname()
   {
      return (String) getAttributeValue(CLASSNAME);
   }

   /**
    * The checks run in order: String, EncryptedString, UnencryptedString, Boolean, no class name
    * (the raw text is returned), and finally Base64 deserialization. Example: classname
    * java.lang.Boolean with value "true" gives Boolean.TRUE, and any other text gives false.
    */
   public Object getObject() throws IOException, ClassNotFoundException
   {
      if(String.class.getName().equals(getClassname()))
      {
        return (String) getAttributeValue(VALUE);
      }
      else if (EncryptedString.class.getName().equals(getClassname()))
      {
        String stringValue = (String) getAttributeValue(VALUE);
        return EncryptedString.restoreEncrypted(stringValue);
      }
      else if (getClassname() != null &&
               getClassname().equals("oracle.sysman.pp.paf.impl.UnencryptedString"))
      {
        String stringValue = (String) getAttributeValue(VALUE);
        return EncryptedString.createNotEncrypted(stringValue);
      }
      else if (Boolean.class.getName().equals(getClassname()))
      {
        String stringValue = (String) getAttributeValue(VALUE);
        return Boolean.valueOf(stringValue);
      }
      else if (getClassname() == null)
      {
        return (String)getAttributeValue(VALUE);
      }
      else
      {
        return (new Base64()).decodeObject(getValue());
      }
   }

   /**
    * Only non-null fields overwrite the current attributes.
    */
   public void unmarshall(Object jaxb, String key)
   {
      super.unmarshall(jaxb, key);
      if (jaxb instanceof ScalarTypeImpl)
      {
         ScalarTypeImpl impl = (ScalarTypeImpl) jaxb;
         if (impl.getValue() != null)
         {
            setValue(impl.getValue());
         }
         if (impl.getClassname() != null)
         {
            setClassname(impl.getClassname());
         }
      }
   }

   /**
    * Creates a new JAXB object when none is given; attributes that are null are left unset.
    */
   public Object marshall(Object doc, Object jaxb, String key)
   {
      ScalarTypeImpl impl = null;

      if (jaxb == null)
         impl = (ScalarTypeImpl) createJaxbObject(ScalarTypeImpl.class, doc);
      else
         impl = (ScalarTypeImpl) jaxb;

      if (getValue() != null)
         impl.setValue(getValue());
      if (getClassname() != null)
         impl.setClassname(getClassname());

      return super.marshall(doc, impl, key);
   }

}
