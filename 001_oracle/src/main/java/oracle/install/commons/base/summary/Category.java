/*
 * One named group of summary variables under a description, kept in the order they are added;
 * Summary.toString prints the description, then each variable.
 */
package oracle.install.commons.base.summary;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of variables of the summary, under its description.
 */
public class Category
{
  private final String name;
  private final String description;
  private final List<Variable> variables = new ArrayList<Variable>();

  public Category(String name, String description)
  {
    this.name = name;
    this.description = description;
  }

  public String getName()
  {
    return name;
  }

  public String getDescription()
  {
    return description;
  }

  public void addVariable(Variable variable)
  {
    variables.add(variable);
  }

  /**
   * Returns the live list, not a copy; changes made through it change this category.
   */
  public List<Variable> getVariables()
  {
    return variables;
  }
}
