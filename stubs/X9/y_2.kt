// Stand-in for an item that a Firebase filter evaluates (minified X9.y_2; not served).
package X9

interface y_2
