// Library-name alias for Kotlin users: tint.TintAttributes, a made-up name of appcompat's TintTypedArray;
// its typedArray (libnames/MediaNames.kt) is the wrapped TypedArray.
package tint

import androidx.appcompat.widget.TintTypedArray

typealias TintAttributes = TintTypedArray

