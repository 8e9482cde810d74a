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
  private boolean successfullInstall;
  private boolean successfulConfig;
  private boolean successfullRemoteInstall;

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

  /**
   * Whether the setup installed the product (the finish page tells the session's outcome).
   */
  public boolean isSuccessfullInstall()
  {
    return successfullInstall;
  }

  public void setSuccessfullInstall(boolean successfullInstall)
  {
    this.successfullInstall = successfullInstall;
  }

  /**
   * Whether the configuration tools of the setup succeeded.
   */
  public boolean isSuccessfulConfig()
  {
    return successfulConfig;
  }

  public void setSuccessfulConfig(boolean successfulConfig)
  {
    this.successfulConfig = successfulConfig;
  }

  /**
   * Whether the setup succeeded on the other nodes too.
   */
  public boolean isSuccessfullRemoteInstall()
  {
    return successfullRemoteInstall;
  }

  public void setSuccessfullRemoteInstall(boolean successfullRemoteInstall)
  {
    this.successfullRemoteInstall = successfullRemoteInstall;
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
