// Library-name alias: kotlinx.serialization's Json builder.
package json

typealias JsonSettings = kotlinx.serialization.json.JsonBuilder
