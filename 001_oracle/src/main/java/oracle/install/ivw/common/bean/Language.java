package oracle.install.ivw.common.bean;

/**
 * A language a product is offered in: its code (en, fr, zh_CN, ...) and its name; languages
 * sort by code.
 */
public class Language implements Comparable<Language>
{
  private final String code;
  private final String name;

  public Language(String code, String name)
  {
    this.code = code;
    this.name = name;
  }

  public int compareTo(Language other)
  {
    return code.compareTo(other.code);
  }

  public boolean equals(Object other)
  {
    return (other instanceof Language) && code.equals(((Language)other).code);
  }

  public int hashCode()
  {
    return code.hashCode();
  }

  public String toString()
  {
    return name != null ? name : code;
  }
}
