package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Words that pages of every part of the console share (column headers, buttons, message titles).
 */
public class CommonResourceBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {"NAME", "Name"},
    {"VALUE", "Value"},
    {"OK", "OK"},
    {"CONTINUE", "Continue"},
    {"ERROR", "Error"},
    {"CONFIRMATION", "Confirmation"},
    {"INFORMATION", "Information"},
    {"WARNING", "Warning"},
  };
}
