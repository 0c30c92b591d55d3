// Stand-in for an element of an observed outside collection (minified R7.c_2; not served).
package R7

interface c_2
