/*
 * Renders cells of the replay options table to HTML and checks the editor each option gets. Row
 * 0's value is a TRUE/FALSE choice. Row 1's value is a six-character text field checked as a
 * decimal, with a "%" span in the cell's second slot. After editing is turned off, row 3 shows as
 * plain text. The html helper renders any returned node into a buffer, so whole markup strings can
 * be compared.
 */
package oracle.sysman.emo.util.workload;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.validate.DecimalValidater;

import org.junit.jupiter.api.Test;

/**
 * The replay options' table: a yes/no option edited in a choice, a percentage in a short field
 * checked as a decimal and followed by "%", and every value shown as text when not editable.
 */
class ReplayInfoParametersUIDataSourceTest
{
  @Test
  void optionsEditedByTheirType()
  {
    ReplayInfoParametersDataSource options = new ReplayInfoParametersDataSource();
    // The table shows these defaults: TRUE selected in row 0 and 100 in row 1.
    options.populateDefault();
    ReplayInfoParametersUIDataSource table = new ReplayInfoParametersUIDataSource(options);
    int value = ReplayInfoParametersDataSource.COLUMN_INDEX_VALUE;

    assertEquals("<select name=\"2\" title=\"synchronization\"><option value=\"TRUE\" selected>TRUE</option>"
                 + "<option value=\"FALSE\">FALSE</option></select>", html(table.getDataAt(0, value, 0)));
    TextInputBean scale = (TextInputBean)table.getDataAt(1, value, 0);
    assertEquals("<input type=\"text\" name=\"2\" value=\"100\" size=\"6\" maxlength=\"6\" title=\"connect_time_scale\">", html(scale));
    assertTrue(scale.getOnBlurValidater() instanceof DecimalValidater);
    assertEquals("<span class=\"\" title=\"connect_time_scale\">%</span>", html(table.getDataAt(1, value, 1)));
    // The name column stays read-only even while values are editable.
    assertTrue(table.isReadOnly(1, ReplayInfoParametersDataSource.COLUMN_INDEX_NAME));

    // With editing off, value cells come back as spans instead of input controls, and they report
    // read-only too.
    table.setEditable(false);
    assertEquals("<span class=\"\" title=\"think_time_auto_correct\">TRUE</span>", html(table.getDataAt(3, value, 0)));
    assertTrue(table.isReadOnly(1, value));
  }

  /**
   * Casts to BaseMutableUINode, so a cell that is not a UI node fails here with a
   * ClassCastException.
   */
  private static String html(Object bean)
  {
    StringBuffer out = new StringBuffer();
    ((BaseMutableUINode)bean).render(out);
    return out.toString();
  }
}
