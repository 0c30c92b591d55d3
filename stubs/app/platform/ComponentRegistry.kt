// Library-name alias: firebase-components' ComponentContainer (com.google.firebase.components,
// 18.0.0), the container a Firebase component factory reads its dependencies from.
package app.platform

typealias ComponentRegistry = com.google.firebase.components.ComponentContainer
