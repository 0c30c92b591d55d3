/*
 * Exception for failed deserialization that carries the names of required fields found missing,
 * exposed as a Java field.
 */
package serialization

import kotlinx.serialization.SerializationException

public class MissingFieldsException : SerializationException {
	@JvmField
	public val missingFields: ArrayList<String>

	public constructor(missingFields: ArrayList<String>, message: String?, cause: MissingFieldsException?) : super(message, cause) {
		this.missingFields = missingFields
	}
}
