/*
 * Abstract unchecked exception that carries the Fragment it concerns along with its message.
 */
package app.fragment

import androidx.fragment.app.Fragment

public abstract class FragmentException(
    public val fragment: Fragment,
    message: String?,
) : RuntimeException(message)
