// Firebase's executor (minified aa.b_2) is a java.util.concurrent.Executor.
package aa

typealias b_2 = java.util.concurrent.Executor
