// Library-name alias: Sentry's SamplingContext (8.64.0); b = its transaction context.
package country

import io.sentry.SamplingContext
import io.sentry.TransactionContext

typealias Q_2 = SamplingContext

val SamplingContext.b: TransactionContext get() = transactionContext
