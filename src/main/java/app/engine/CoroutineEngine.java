/*
 * A coroutine scope that can also be closed.
 */
package app.engine;

import kotlinx.coroutines.CoroutineScope;

import java.io.Closeable;

public interface CoroutineEngine extends CoroutineScope, Closeable {}
