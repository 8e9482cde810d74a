package oracle.install.commons.base.summary;

import java.util.ArrayList;
import java.util.List;

/**
 * What the summary page shows before the setup: a title, a description and categories of
 * variables. There is one summary, which the summary action rebuilds each time.
 */
public class Summary
{
  private static Summary instance;

  private String title;
  private String description;
  private final List<Category> categories = new ArrayList<Category>();

  public static synchronized Summary getInstance()
  {
    if (instance == null)
      instance = new Summary();
    return instance;
  }

  public void clear()
  {
    title = null;
    description = null;
    categories.clear();
  }

  public String getTitle()
  {
    return title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void addCategory(Category category)
  {
    categories.add(category);
  }

  public List<Category> getCategories()
  {
    return categories;
  }

  /**
   * The summary as text: its title and description, then each category with its variables.
   */
  public String toString()
  {
    StringBuilder text = new StringBuilder();
    text.append(title).append(" - ").append(description).append('\n');
    for (Category category : categories)
    {
      text.append("  ").append(category.getDescription()).append('\n');
      for (Variable variable : category.getVariables())
        text.append("    ").append(variable.getDescription()).append(' ').append(variable.getValue()).append('\n');
    }
    return text.toString();
  }
}
