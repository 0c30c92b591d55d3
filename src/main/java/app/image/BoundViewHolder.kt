/*
 * Extends ViewContext for a view and adds the Window that owns it, which may be null.
 */
package app.image

import android.view.View
import app.viewhierarchy.Window

internal class BoundViewHolder(val owner: Window?, view: View) : ViewContext(view)
