package app.state;

import app.parcel.ContentState;

import android.os.Parcel;
import android.os.Parcelable;

/** Base Parcelable for saved state that wraps the state of a superclass. */
public abstract class AbstractSavedState implements Parcelable {
  public static final IconPainter EMPTY_STATE = new IconPainter();

  public static final Parcelable.Creator<AbstractSavedState> CREATOR =
      new ContentState(9);

  public final Parcelable superState;

  /** Creates a state without a superclass state. */
  public AbstractSavedState() {
    this.superState = null;
  }

  /**
   * Wraps the given superclass state; {@link #EMPTY_STATE} is stored as no state.
   */
  public AbstractSavedState(Parcelable superState) {
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    // A null superclass state is rejected. Passing EMPTY_STATE stores null, so writeToParcel later
    // writes a null parcelable.
    this.superState = superState == EMPTY_STATE ? null : superState;
  }

  /**
   * Constructor used when reading from a Parcel. Reads the state of the superclass.
   *
   * @param source parcel to read from
   */
  public AbstractSavedState(Parcel source, ClassLoader loader) {
    // When the parcel holds null, this becomes EMPTY_STATE, so superState is never null after
    // reading.
    Parcelable superState = source.readParcelable(loader);
    this.superState = superState != null ? superState : EMPTY_STATE;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(superState, flags);
  }
}
