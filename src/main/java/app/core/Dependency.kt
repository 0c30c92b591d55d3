package app.core

/**
 * A model class that represents a dependency of the work with id [workSpecId] on the completion of the work with
 * the id [prerequisiteId].
 *
 * @property workSpecId The work identifier for the dependent work
 * @property prerequisiteId The work identifier upon which [workSpecId] depends to run
 */
class Dependency(
  val workSpecId: String,
  val prerequisiteId: String
)
