// Stand-in for an outside list made with its first capacity (not served).
package containers

class SizedContainer(capacity: Int) : ArrayList<Any?>(capacity)
