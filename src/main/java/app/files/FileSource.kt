/*
 * A Gate built from the config with 25 that stores the file's absolute path once.
 */
package app.files

import config.GateConfig
import country.Gate
import java.io.File

class FileSource(file: File, config: GateConfig) : Gate(config, 25) {
	val absolutePath: String = file.absolutePath
}
