package app.ui.attach;

import java.util.List;

/**
 * MaskProvider interface defines a method to request masked regions for a screen.
 */
public interface MaskProvider {
  // Returns a list of Masks to be applied to the screen.
  List onScreenMasksRequested();
}
