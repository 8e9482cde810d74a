package oracle.install.commons.pilot.javafx.util;

import javafx.scene.control.ToggleButton;

/**
 * An on/off switch of the job pilot's editor, its text telling its state.
 */
public class ToggleSwitch extends ToggleButton
{
  public ToggleSwitch()
  {
    textProperty().bind(javafx.beans.binding.Bindings.when(selectedProperty()).then("ON").otherwise("OFF"));
  }
}
