package oracle.install.commons.pilot.javafx.util;

import java.util.List;

import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.control.Label;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.Region;

/**
 * Helpers of the job pilot editor's panes.
 */
public class UIUtil
{
  public static final Insets DEFAULT_INSETS = new Insets(5);

  /**
   * An empty region that fills the space of its cell.
   */
  public static Region createGlue()
  {
    return new Region();
  }

  /**
   * Sets the label's text; an '&' marks its mnemonic, as JavaFX's '_' does.
   */
  public static void setText(Label label, String text)
  {
    label.setMnemonicParsing(text != null && text.contains("&"));
    label.setText((text == null || !text.contains("&")) ? text : text.replace("_", "__").replace("&", "_"));
  }

  /**
   * A filter of typed characters that drops those of the list.
   */
  public static EventHandler<KeyEvent> handleInvalidChars(final List<String> invalidChars)
  {
    return event -> {
      if (invalidChars != null && invalidChars.contains(event.getCharacter()))
        event.consume();
    };
  }
}
