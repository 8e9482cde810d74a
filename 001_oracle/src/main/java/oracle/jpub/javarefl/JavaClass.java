package oracle.jpub.javarefl;

/**
 * A Java class as JPub sees it: read by reflection (JavaBaseClass over a Class), from a class
 * file (ClassFileResolver), or an array of such a class (JavaArrayClass). A class may be given a
 * target name and interface, and then knows how to wrap and unwrap its values.
 */
public interface JavaClass
{
  public String getName();

  public int getModifiers();

  public boolean isInterface();

  public String getSuperclass();

  public String[] getInterfaces();

  public JavaClass getSuperJavaClass();

  public JavaMethod[] getDeclaredMethods();

  public JavaMethod[] getDeclaredConstructors();

  public boolean isSerializable();

  public String getTargetName(String javaPackage);

  public String getTargetInterface();

  public void setTargetName(String targetName);

  public void setTargetInterface(String targetInterface);

  public String unwrap(String indent, String to, String from);

  public String wrap(String indent, String from, String to, String packageName);
}
